package qihoo.open.v1.service.request;

/**
 * A request that carries the id of one object.
 */
public class ObjectRequest {

	/**
	 * Boxed, so it is null until set.
	 */
	private Long object;

	public Long getObject() {
		return object;
	}

	public void setObject(Long object) {
		this.object = object;
	}
}
