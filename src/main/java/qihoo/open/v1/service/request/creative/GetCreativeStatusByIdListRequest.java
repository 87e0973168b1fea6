package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 创意接口->获取创意状态列表(GetCreativeStatusByIdList)<br>
 * 此操作通过输入一个ID列表，来获取相应ID列表的状态
 * 
 * 
 */
public class GetCreativeStatusByIdListRequest extends IdListRequest {

}
