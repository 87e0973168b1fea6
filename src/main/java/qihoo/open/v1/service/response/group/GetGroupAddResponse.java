/*
 * Group subtype of AddResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.group;

import qihoo.open.v1.service.response.AddResponse;

public class GetGroupAddResponse extends AddResponse {

}
