package qihoo.open.v1.service.request.group;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 组接口->获取组信息(GetGroupInfoById) <br>
 * 此操作通过输入一个组ID，来获取相应组的详细信息
 * 
 * 
 */
public class GetGroupInfoByIdRequest extends ObjectRequest {

}
