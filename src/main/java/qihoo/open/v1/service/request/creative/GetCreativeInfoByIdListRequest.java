package qihoo.open.v1.service.request.creative;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 创意接口->获取创意信息列表(GetCreativeInfoByIdList) <br>
 * 此操作通过输入一个创意ID列表，来获取相应创意ID的详细信息
 * 
 * 
 */
public class GetCreativeInfoByIdListRequest extends IdListRequest {

}
