package qihoo.open.v1.service.request.keyword;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 关键词状态接口->获取关键词状态列表(GetKeywordStatusByIdList)<br>
 * 此操作通过输入一个关键词ID列表，来获取关键词列表相应的状态
 * 
 * 
 */
public class GetKeywordStatusByIdListRequest extends IdListRequest {

}
