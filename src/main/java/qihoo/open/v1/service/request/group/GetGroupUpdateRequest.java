package qihoo.open.v1.service.request.group;

import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 组接口->更新组信息(UpdateGroup) <br>
 * 此操作通过输入一个组的信息，来更新组的信息
 * 
 * 
 */
public class GetGroupUpdateRequest extends IModelRequest<Group> {

}
