/*
 * Creative subtype of AddResponse that adds no members of its own.
 */
package qihoo.open.v1.service.response.creative;

import qihoo.open.v1.service.response.AddResponse;

public class GetCreativeAddResponse extends AddResponse {

}
