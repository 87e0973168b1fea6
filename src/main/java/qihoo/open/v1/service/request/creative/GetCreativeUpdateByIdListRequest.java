/*
 * Collects creative IDs plus an optional new status, title, destination URL and display URL, and
 * converts the set fields into post parameters for a bulk creative update. The ID list is sent as
 * one JSON value and each other field as a plain value, each under its FieldType code.
 */
package qihoo.open.v1.service.request.creative;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.type.CreativeStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.ConvertUtil;

/**
 * 创意接口->更新创意列表(UpdateCreativeByIdList)<br>
 * 输入相应创意ID和状态，更新相应创意的状态
 * 
 * 
 */
public class GetCreativeUpdateByIdListRequest extends ParticularRequest {
	/**
	 * Starts as an empty list, so callers can add IDs through getIdList without calling the
	 * setter; setIdList replaces the list.
	 */
	private List<Long> idList = new ArrayList<Long>();
	private CreativeStatusType status;
	private String title;
	private String destinationUrl;
	private String displayUrl;

	public CreativeStatusType getStatus() {
		return status;
	}

	public void setStatus(CreativeStatusType status) {
		this.status = status;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDestinationUrl() {
		return destinationUrl;
	}

	public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}

	public String getDisplayUrl() {
		return displayUrl;
	}

	public void setDisplayUrl(String displayUrl) {
		this.displayUrl = displayUrl;
	}

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}

	@Override
	public String toString() {
		return String
				.format("idList:%s,title:%s,status:%s,destinationUrl:%s,displayUrl%s",
						getIdList(), title, status, destinationUrl, displayUrl);
	}

	/**
	 * Each field is appended only when it is set, and the ID list only when ObjectUtils.isEmpty
	 * does not report it empty. For example, IDs [1,2] with only status set yield two parameters:
	 * the JSON ID list and the status code. Each call appends again to the same inherited list.
	 */
	public List<PostParameter> getPostParameters() {
		if (!ObjectUtils.isEmpty(idList)) {
			postParameters.add(new PostParameter(FieldType.IDLIST.getCode(),
					ConvertUtil.listTojson(idList)));
		}
		if (status != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(),
					status.getCode()));
		}
		if (title != null) {
			postParameters.add(new PostParameter(FieldType.TITLE.getCode(),
					title));
		}
		if (destinationUrl != null) {
			postParameters.add(new PostParameter(FieldType.DESTINATIONURL
					.getCode(), destinationUrl));
		}
		if (displayUrl != null) {
			postParameters.add(new PostParameter(FieldType.DISPLAYURL.getCode(),
					displayUrl));
		}
		return postParameters;
	}

}
