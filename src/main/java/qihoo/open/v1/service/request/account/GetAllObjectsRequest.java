package qihoo.open.v1.service.request.account;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 工具接口->获取账号下所有计划、组ID<br>
 * 此接口获取账户下所有的计划、组的id和状态等信息
 * 
 * 
 */
public class GetAllObjectsRequest extends IdListRequest {

}
