package qihoo.open.v1.service.request.keyword;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 关键词接口->获取关键词信息列表(GetKeywordInfoByIdList)<br>
 * 此操作通过输入一个关键词ID列表来获取关键词的详细信息
 * 
 * 
 */
public class GetKeywordInfoByIdListRequest extends IdListRequest {

}
