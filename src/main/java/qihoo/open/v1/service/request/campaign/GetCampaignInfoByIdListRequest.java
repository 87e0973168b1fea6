package qihoo.open.v1.service.request.campaign;

import qihoo.open.v1.service.request.IdListRequest;

/**
 * 计划接口->获取计划信息列表（返回所有字段）(GetCampaignInfoByIdList)<br>
 * 此操作通过输入一个计划ID列表来获取计划的详细信息<br>
 * 
 * 
 */
public class GetCampaignInfoByIdListRequest extends IdListRequest {

}
