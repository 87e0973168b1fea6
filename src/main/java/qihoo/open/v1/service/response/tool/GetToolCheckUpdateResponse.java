package qihoo.open.v1.service.response.tool;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The newest version of the app that checkUpdate asked about.
 */
public class GetToolCheckUpdateResponse extends BaseResponse {
	/**
	 * Kept as plain text; nothing here parses or compares versions, so ordering is up to the
	 * caller.
	 */
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return String.format("[version:%s,failures:%s]", version, getFailures());
	}
}
