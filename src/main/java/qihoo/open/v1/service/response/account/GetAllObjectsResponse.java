package qihoo.open.v1.service.response.account;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The id of the file that the server writes the objects to; getFileState reports on it.
 */
public class GetAllObjectsResponse extends BaseResponse {
	/**
	 * Null when the reply has no fileId; the account test passes it as is to getFileState.
	 */
	private String fileId;

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	@Override
	public String toString() {
		return String.format("[fileId:%s,failures:%s]", fileId, getFailures());
	}
}
