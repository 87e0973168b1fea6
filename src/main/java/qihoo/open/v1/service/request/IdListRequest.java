package qihoo.open.v1.service.request;

import java.util.List;

/**
 * A request that carries a list of ids.
 */
public class IdListRequest {

	/**
	 * Null until set; unlike the model lists, it does not start empty.
	 */
	private List<Long> idList;

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
}
