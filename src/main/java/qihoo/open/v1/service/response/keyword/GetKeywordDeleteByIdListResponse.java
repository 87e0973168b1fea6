package qihoo.open.v1.service.response.keyword;

import qihoo.open.v1.service.response.DeleteByIdResponse;

/**
 * 
 * 按ID列表删除关键词的响应.<br>
 */
public class GetKeywordDeleteByIdListResponse extends DeleteByIdResponse {
}
