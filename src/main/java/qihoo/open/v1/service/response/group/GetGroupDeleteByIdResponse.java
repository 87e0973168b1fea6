/*
 * Group subtype of DeleteByIdResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.group;

import qihoo.open.v1.service.response.DeleteByIdResponse;

public class GetGroupDeleteByIdResponse extends DeleteByIdResponse {

}
