/*
 * Carries the state text the server reports for one file id, together with any failures; the
 * account test expects "finished" for a file id that getAllObjects handed out.
 */
package qihoo.open.v1.service.response.account;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The state of a file that getAllObjects asked for.
 */
public class GetFileStateResponse extends BaseResponse {
	private String fileState;

	public String getFileState() {
		return fileState;
	}

	public void setFileState(String fileState) {
		this.fileState = fileState;
	}

	@Override
	public String toString() {
		return String.format("[fileState:%s,failures:%s]", fileState, getFailures());
	}
}
