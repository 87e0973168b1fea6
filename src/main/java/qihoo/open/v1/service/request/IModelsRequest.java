package qihoo.open.v1.service.request;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that carries several models under one parent, e.g. the keywords to add to a group.
 */
public class IModelsRequest<T> extends ParticularRequest {

	/**
	 * The id of the parent that all models are added under, e.g. a group for keywords.
	 */
	protected Long parentId;

	/**
	 * Starts empty so getModels().add works; setModels replaces the list as a whole.
	 */
	private List<T> models = new ArrayList<T>();

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public List<T> getModels() {
		return models;
	}

	public void setModels(List<T> models) {
		this.models = models;
	}
}
