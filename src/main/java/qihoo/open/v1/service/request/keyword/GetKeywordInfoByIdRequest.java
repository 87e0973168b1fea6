package qihoo.open.v1.service.request.keyword;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 关键词接口->获取关键词信息(GetKeywordInfoById)<br>
 * 此操作输入一个关键词ID，来获取相应ID的详细信息
 * 
 * 
 */
public class GetKeywordInfoByIdRequest extends ObjectRequest {

}
