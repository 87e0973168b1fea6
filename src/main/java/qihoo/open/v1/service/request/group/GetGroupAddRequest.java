package qihoo.open.v1.service.request.group;

import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 组接口->新增组(AddGroup)<br>
 * 此操作通过输入一个组，将一个新的组添加到已经存在的计划下。
 * 
 * 
 */
public class GetGroupAddRequest extends IModelRequest<Group> {

}
