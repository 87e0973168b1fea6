package qihoo.open.v1.service.request.campaign;

import qihoo.open.v1.service.request.ObjectRequest;

/**
 * 计划接口->删除计划(DeleteCampaignById)<br>
 * 此操作通过输入一个计划ID来删除该计划
 * 
 * 
 */
public class GetCampaignDeleteByIdRequest extends ObjectRequest {

}
