package qihoo.open.v1.service.request.keyword;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 关键词接口->删除关键词列表(DeleteKeywordByIdList)<br>
 * 此操作通过输入一个关键词ID列表来删除多个关键词
 * 
 * 
 */
public class GetKeywordDeleteByIdListRequest extends IdListRequest {

}
