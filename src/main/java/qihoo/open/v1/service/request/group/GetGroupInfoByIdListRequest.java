package qihoo.open.v1.service.request.group;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 组接口->获取组信息列表(GetGroupInfoByIdList) <br>
 * 此操作通过输入一个组ID列表，来获取组的详细信息
 * 
 * 
 */
public class GetGroupInfoByIdListRequest extends IdListRequest {

}
