package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.model.creative.Creative;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 创意接口->更新创意(UpdateCreative)<br>
 * 输入相应创意的信息，更新相应创意
 * 
 * 
 */
public class GetCreativeUpdateRequest extends IModelRequest<Creative> {

}
