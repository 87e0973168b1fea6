package qihoo.open.v1.service.request.group;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 组接口->删除组(DeleteGroup) <br>
 * 此操作通过输入一个组ID，来删除该组
 * 
 * 
 */
public class GetGroupDeleteByIdRequest extends ObjectRequest {

}
