package qihoo.open.v1.service.response;

/**
 * The id of the object that an add call made.
 */
public class AddResponse extends BaseResponse {
	/**
	 * Null until set, e.g. when the answer carries no id.
	 */
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return String.format("[id:%s,failures:%s]", id, getFailures());
	}
}
