package qihoo.open.v1.service.request.keyword;

import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 关键词接口->更新关键词列表(UpdateKeyword)<br>
 * 此操作通过输入一个关键词信息，来修改一个关键词
 * 
 * 
 */
public class GetKeywordUpdateRequest extends  IModelRequest<Keyword> {

}
