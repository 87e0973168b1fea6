package qihoo.open.v1.service.request.campaign;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 计划接口->获取计划信息(GetCampaignInfoById)<br>
 * 此操作通过输入一个计划ID来获取该计划的详细信息
 * 
 * 
 */
public class GetCampaignInfoByIdRequest extends ObjectRequest {

}
