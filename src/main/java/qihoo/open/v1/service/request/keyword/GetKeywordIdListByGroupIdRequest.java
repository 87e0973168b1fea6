/*
 * Holds a group ID with optional keyword status and match type filters, and maps the set ones to
 * post parameters for listing the keyword IDs in that group.
 */
package qihoo.open.v1.service.request.keyword;

import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.model.type.KeyworkStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;

/**
 * 关键词接口->获取关键词ID列表(GetKeywordIdListByGroupId) <br>
 * 此操作通过输入组ID和匹配类型来获取关键词的ID列表，输入的匹配类型为EXACT，全匹配; PHRASE，短语匹配;
 * BROAD，智能匹配 组id下所有关键词
 * 
 * 
 * 
 */
public class GetKeywordIdListByGroupIdRequest extends ParticularRequest {
	private Long groupId;
	private KeyworkStatusType status;
	private KeywordMatchType matchType;

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public KeyworkStatusType getStatus() {
		return status;
	}

	public void setStatus(KeyworkStatusType status) {
		this.status = status;
	}

	public KeywordMatchType getMatchType() {
		return matchType;
	}

	public void setMatchType(KeywordMatchType matchType) {
		this.matchType = matchType;
	}

	/**
	 * The group ID is sent raw, while status and match type are sent as their codes. Each is
	 * appended only if non-null, so leaving both filters unset sends the group ID alone. Each call
	 * appends to the same inherited list and returns it.
	 */
	public List<PostParameter> getPostParameters() {
		if (groupId != null) {
			postParameters.add(new PostParameter(FieldType.GROUPID.getCode(),
					groupId));
		}
		if (status != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(),
					status.getCode()));
		}
		if (matchType != null) {
			postParameters
					.add(new PostParameter(FieldType.MATCHTYPE.getCode(),
							matchType.getCode()));
		}
		return postParameters;
	}

}
