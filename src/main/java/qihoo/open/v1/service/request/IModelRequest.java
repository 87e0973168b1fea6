package qihoo.open.v1.service.request;

import qihoo.open.v1.model.BaseModel;

/**
 * A request that carries one model, e.g. the campaign to add.
 */
public class IModelRequest<T extends BaseModel> {

	/**
	 * Null until setModel. The parameters come from the model's getParameters, not from this
	 * request.
	 */
	private T model;

	public T getModel() {
		return model;
	}

	public void setModel(T model) {
		this.model = model;
	}
}
