package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 创意接口->获取创意信息(GetCreativeInfoById)<br>
 * 此操作通过输入一个创意ID，来获取相应创意的详细信息<br>
 * 
 * 
 */
public class GetCreativeInfoByIdRequest extends ObjectRequest {

}
