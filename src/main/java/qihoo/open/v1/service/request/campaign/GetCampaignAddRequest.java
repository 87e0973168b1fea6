package qihoo.open.v1.service.request.campaign;

import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.service.request.IModelRequest;

/**
 * 计划接口->新增计划(AddCampaign)<br>
 * 此操作通过输入一个计划，来新增一条新的计划。
 * 
 * 
 */
public class GetCampaignAddRequest extends IModelRequest<Campaign> {

}
