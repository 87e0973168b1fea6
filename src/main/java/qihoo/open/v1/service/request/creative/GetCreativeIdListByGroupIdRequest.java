/*
 * Carries a group ID and an optional creative status filter for listing creative IDs, and turns
 * whichever of them are set into post parameters.
 */
package qihoo.open.v1.service.request.creative;

import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.type.CreativeStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;

/**
 * 创意接口->获取创意ID列表(GetCreativeIdListByGroupId) <br>
 * 此操作通过输入一个组ID，来获取一个组的所有创意的ID
 * 
 * 
 */
public class GetCreativeIdListByGroupIdRequest extends ParticularRequest {
	private Long groupId;
	private CreativeStatusType status;

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public CreativeStatusType getStatus() {
		return status;
	}

	public void setStatus(CreativeStatusType status) {
		this.status = status;
	}

	/**
	 * Appends only the non-null fields to the inherited postParameters list and returns that list.
	 * The group ID is sent raw and the status as its code; if neither is set, nothing is added.
	 */
	public List<PostParameter> getPostParameters() {
		if (groupId != null) {
			postParameters.add(new PostParameter(FieldType.GROUPID.getCode(),groupId));
		}
		if (status != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(), status.getCode()));
		}
		return postParameters;
	}

}
