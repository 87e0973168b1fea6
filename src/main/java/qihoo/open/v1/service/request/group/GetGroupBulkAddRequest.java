/*
 * Holds a target campaign ID and a list of groups to create under it. It emits the campaign ID and
 * the whole group list, serialized by ConvertUtil.listTojson as a single JSON value, as post
 * parameters.
 */
package qihoo.open.v1.service.request.group;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.ConvertUtil;

/**
 * 组接口->批量新增组(BulkAddGroup)<br>
 * 此操作通过输入计划id和组列表，来为已经存在的一个计划新增一到多条新的组。
 * 
 * 
 */
public class GetGroupBulkAddRequest extends ParticularRequest {
	private Long campaignId;
	private List<Group> groups;

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	/**
	 * Creates the list lazily on first access; with no setter, callers add groups through the
	 * returned list.
	 */
	public List<Group> getGroups() {
		if (groups == null) {
			groups = new ArrayList<Group>();
		}
		return groups;
	}

	public List<PostParameter> getPostParameters() {
		if (campaignId != null) {
			postParameters.add(new PostParameter(FieldType.CAMPAIGNID
					.getCode(), campaignId));
		}
		// An empty or unused group list adds no GROUPS parameter, leaving only the campaign ID.
		if (!ObjectUtils.isEmpty(groups)) {
			postParameters.add(new PostParameter(FieldType.GROUPS.getCode(),
					ConvertUtil.listTojson(groups)));
		}
		return postParameters;
	}

}
