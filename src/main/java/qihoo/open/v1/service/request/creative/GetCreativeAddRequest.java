package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.model.creative.Creative;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 创意接口->新增创意(AddCreative)<br>
 * 此操作通过输入一个创意，来新增一条新的创意
 * 
 * 
 */
public class GetCreativeAddRequest extends IModelRequest<Creative> {

}
