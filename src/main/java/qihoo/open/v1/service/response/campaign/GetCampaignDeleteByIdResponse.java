/*
 * Campaign subtype of DeleteByIdResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.campaign;

import qihoo.open.v1.service.response.DeleteByIdResponse;

public class GetCampaignDeleteByIdResponse extends DeleteByIdResponse {

}
