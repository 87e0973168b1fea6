/*
 * Creative subtype of DeleteByIdResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.creative;

import qihoo.open.v1.service.response.DeleteByIdResponse;

public class GetCreativeDeleteByIdListResponse extends DeleteByIdResponse {

}
