/*
 * Collects keyword IDs plus an optional new status, price, destination URL and match type for a
 * bulk keyword update, and turns the set fields into post parameters. The IDs go out as one JSON
 * list, and the others as scalar values under their FieldType codes.
 */
package qihoo.open.v1.service.request.keyword;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.model.type.KeyworkStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.ConvertUtil;

/**
 * 关键词接口->更新关键词信息列表 (UpdateKeywordByIdList)<br>
 * 此操作通过输入一个关键词ID列表，来修改相应关键词列表的相关信息
 * 
 * 
 */
public class GetKeywordUpdateByIdListRequest extends ParticularRequest {
	private List<Long> idList = new ArrayList<Long>();
	private KeyworkStatusType status;
	/**
	 * Boxed so that null can mark the price as unset, in which case no PRICE parameter is sent.
	 */
	private Double price;
	private String destinationUrl;
	private KeywordMatchType matchType;

	public KeyworkStatusType getStatus() {
		return status;
	}

	public void setStatus(KeyworkStatusType status) {
		this.status = status;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getDestinationUrl() {
		return destinationUrl;
	}

	public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}

	public KeywordMatchType getMatchType() {
		return matchType;
	}

	public void setMatchType(KeywordMatchType matchType) {
		this.matchType = matchType;
	}

	public List<Long> getIdList() {
		return idList;
	}

	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}

	/**
	 * Output order is ID list, price, status, match type, then URL, each only when set. The
	 * destination URL goes under the URL code, not DESTINATIONURL as in the creative update. For
	 * example, IDs [5] with price 1.5 yield the JSON ID list and 1.5 passed as a primitive double.
	 */
	public List<PostParameter> getPostParameters() {
		if (!ObjectUtils.isEmpty(idList)) {
			postParameters.add(new PostParameter(FieldType.IDLIST.getCode(),
					ConvertUtil.listTojson(idList)));
		}
		if (price != null) {
			postParameters.add(new PostParameter(FieldType.PRICE.getCode(),
					price.doubleValue()));
		}

		if (status != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(),
					status.getCode()));
		}

		if (matchType != null) {
			postParameters.add(new PostParameter(FieldType.MATCHTYPE.getCode(),
					matchType.getCode()));
		}
		if (destinationUrl != null) {
			postParameters.add(new PostParameter(FieldType.URL.getCode(),
					destinationUrl));
		}
		return postParameters;
	}
}
