/*
 * Campaign subtype of AddResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.campaign;

import qihoo.open.v1.service.response.AddResponse;

public class GetCampaignAddResponse extends AddResponse {

}
