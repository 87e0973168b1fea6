package qihoo.open.v1.service.request.campaign;

import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 计划接口->更新计划信息(UpdateCampaign)<br>
 * 
 * 此操作通过输入一个计划的信息，来更新一个已存在的计划。
 * 
 * 
 */
public class GetCampaignUpdateRequest extends IModelRequest<Campaign> {

}
