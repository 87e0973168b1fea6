/*
 * Checks that a request carries the values it needs and picks the rule by runtime type from
 * sixteen request classes. Each branch sets the result to true only when its tested values are
 * present, so a null model, an unlisted type or a missing value all yield false. Unlike
 * BaseModelValidate, the default here is to reject. Branches are tried in order and only the first
 * matching one runs, so a class that is a subtype of two listed types is judged by the earlier
 * branch.
 */
package qihoo.open.v1.validate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.service.request.account.GetAccountClientLoginRequest;
import qihoo.open.v1.service.request.account.GetAccountManagerLoginRequest;
import qihoo.open.v1.service.request.creative.GetCreativeChangedIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeIdListByGroupIdRequest;
import qihoo.open.v1.service.request.creative.GetCreativeUpdateByIdListRequest;
import qihoo.open.v1.service.request.group.GetGroupBulkAddRequest;
import qihoo.open.v1.service.request.group.GetGroupIdListByCampaignIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordChangedIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordIdListByGroupIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordUpdateByIdListRequest;
import qihoo.open.v1.service.request.report.ReportCreativeCountRequest;
import qihoo.open.v1.service.request.report.ReportCreativeRequest;
import qihoo.open.v1.service.request.report.ReportKeywordCountRequest;
import qihoo.open.v1.service.request.report.ReportKeywordRequest;
import qihoo.open.v1.service.request.report.ReportRegionCountRequest;
import qihoo.open.v1.service.request.report.ReportRegionRequest;

/**
 * 检验特定请求的参数.<br>
 */
public class ParticularDataValidate implements IValidate {
	private Log log = LogFactory.getLog(ParticularDataValidate.class);

	@Override
	public <T> boolean validate(T model) {
		// Starts false and is only ever set to true inside a branch, never set back.
		boolean returnV = false;
		// A bulk group add needs a campaign id and a non-empty group list; a campaign id with an
		// empty list still fails.
		if (model instanceof GetGroupBulkAddRequest) {
			GetGroupBulkAddRequest param = (GetGroupBulkAddRequest) model;
			if (param.getCampaignId() != null
					&& !ObjectUtils.isEmpty(param.getGroups())) {
				returnV = true;
			}
		} else if (model instanceof GetGroupIdListByCampaignIdRequest) {
			GetGroupIdListByCampaignIdRequest param = (GetGroupIdListByCampaignIdRequest) model;
			if (param.getCampaignId() != null) {
				returnV = true;
			}
		} else if (model instanceof GetCreativeUpdateByIdListRequest) {
			GetCreativeUpdateByIdListRequest param = (GetCreativeUpdateByIdListRequest) model;
			if (!ObjectUtils.isEmpty(param.getIdList())) {
				returnV = true;
			}
		} else if (model instanceof GetCreativeChangedIdListRequest) {
			GetCreativeChangedIdListRequest param = (GetCreativeChangedIdListRequest) model;
			if (param.getFromTime() != null) {
				returnV = true;
			}
		} else if (model instanceof GetCreativeIdListByGroupIdRequest) {
			GetCreativeIdListByGroupIdRequest param = (GetCreativeIdListByGroupIdRequest) model;
			if (param.getGroupId() != null) {
				returnV = true;
			}
		} else if (model instanceof GetKeywordChangedIdListRequest) {
			GetKeywordChangedIdListRequest param = (GetKeywordChangedIdListRequest) model;
			if (param.getFromTime() != null) {
				returnV = true;
			}
		} else if (model instanceof GetKeywordIdListByGroupIdRequest) {
			GetKeywordIdListByGroupIdRequest param = (GetKeywordIdListByGroupIdRequest) model;
			if (param.getGroupId() != null) {
				returnV = true;
			}
		} else if (model instanceof GetKeywordUpdateByIdListRequest) {
			GetKeywordUpdateByIdListRequest param = (GetKeywordUpdateByIdListRequest) model;
			if (!ObjectUtils.isEmpty(param.getIdList())) {
				returnV = true;
			}
		} else if (model instanceof GetAccountClientLoginRequest) {
			GetAccountClientLoginRequest param = (GetAccountClientLoginRequest) model;
			if (param.getUsername() != null && param.getPassword() != null) {
				returnV = true;
			}
		} else if (model instanceof GetAccountManagerLoginRequest) {
			GetAccountManagerLoginRequest param = (GetAccountManagerLoginRequest) model;
			if (param.getUsername() != null && param.getPassword() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportKeywordCountRequest) {
			ReportKeywordCountRequest param = (ReportKeywordCountRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportKeywordRequest) {
			ReportKeywordRequest param = (ReportKeywordRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportCreativeCountRequest) {
			ReportCreativeCountRequest param = (ReportCreativeCountRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportCreativeRequest) {
			ReportCreativeRequest param = (ReportCreativeRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportRegionCountRequest) {
			ReportRegionCountRequest param = (ReportRegionCountRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		} else if (model instanceof ReportRegionRequest) {
			ReportRegionRequest param = (ReportRegionRequest) model;
			if (param.getLevel() != null && param.getStartDate() != null) {
				returnV = true;
			}
		}
		return returnV;
	}
}
