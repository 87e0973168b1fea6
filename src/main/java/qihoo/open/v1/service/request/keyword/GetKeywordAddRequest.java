/*
 * Builds an add-keyword request for a group. The inherited parentId goes out as the group ID. The
 * inherited keyword models are sorted by match type into one AddKeywords bean, which is sent as a
 * single JSON value under the KEYWORDS code.
 */
package qihoo.open.v1.service.request.keyword;

import java.util.List;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.common.AddKeywords;
import qihoo.open.v1.model.common.Addkeyword;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.IModelsRequest;
import qihoo.open.v1.util.ConvertUtil;

/**
 * 关键词接口->新增关键词列表(AddKeyword)<br>
 * 此操作通过输入一个关键词列表来新增关键词
 * 
 * 
 * 
 * 
 */
public class GetKeywordAddRequest extends IModelsRequest<Keyword> {

	public List<PostParameter> getParameters() {
		if (parentId != null) {
			postParameters.add(new PostParameter(FieldType.GROUPID.getCode(),
					parentId));
		}
		if (!ObjectUtils.isEmpty(getModels())) {
			AddKeywords addKeywords = new AddKeywords();
			for (Keyword keyword : getModels()) {
				// Routes each keyword by match type. EXACT and BROAD go to their own lists, and
				// every other value, null included, falls into the phrase list; for example, a
				// keyword with no match type is sent as phrase.
				if (KeywordMatchType.EXACT.equals(keyword.getKeywordMatchType())) {
					addKeywords.getExact().add(copyKeywordToAdd(keyword));
				} else if (KeywordMatchType.BROAD.equals(keyword
						.getKeywordMatchType())) {
					addKeywords.getBroad().add(copyKeywordToAdd(keyword));
				} else {
					addKeywords.getPhrase().add(copyKeywordToAdd(keyword));
				}
			}
			String json = ConvertUtil.beanTojson(addKeywords);
			postParameters
					.add(new PostParameter(FieldType.KEYWORDS.getCode(), json));
		}
		return postParameters;
	}

	/**
	 * Copies only the price, the destination URL (stored as url) and the word; other keyword
	 * fields are not sent.
	 */
	private Addkeyword copyKeywordToAdd(Keyword keyword) {
		Addkeyword addKeyword = new Addkeyword();
		addKeyword.setPrice(keyword.getPrice());
		addKeyword.setUrl(keyword.getDestinationUrl());
		addKeyword.setWord(keyword.getWord());
		return addKeyword;
	}

}
