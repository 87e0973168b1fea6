package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 创意接口->删除创意(DeleteCretaiveById)<br>
 * 此操作通过输入一个创意ID列表来删除创意列表中的创意
 * 
 * 
 */
public class GetCreativeDeleteByIdListRequest extends IdListRequest {

}
