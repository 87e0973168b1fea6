/*
 * Asks for the ids of creatives added or changed after a given time, and sends that time as its
 * only parameter.
 */
package qihoo.open.v1.service.request.creative;

import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.CalendarUtil;

/**
 * 创意接口->获取变化的创意ID列表(GetCreativeChangedIdList)<br>
 * 此操作通过输入一个时间，来获取该时间之后新增或修改过的创意的ID
 * 
 * 
 */
public class GetCreativeChangedIdListRequest extends ParticularRequest {
	private Date fromTime;

	public Date getFromTime() {
		return fromTime;
	}

	public void setFromTime(Date fromTime) {
		this.fromTime = fromTime;
	}

	public List<PostParameter> getPostParameters() {
		// A null fromTime adds no parameter; otherwise the time is formatted by
		// CalendarUtil.toDateTime, not by the yyyy-MM-dd toDate used for the plain dates.
		if (fromTime != null) {
			postParameters.add(new PostParameter(FieldType.FROMTIME.getCode(), CalendarUtil.toDateTime(fromTime)));
		}
		return postParameters;
	}
}
