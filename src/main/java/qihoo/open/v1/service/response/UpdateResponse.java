/*
 * Marker interface, typed by a BaseModel subclass, that declares no methods.
 */
package qihoo.open.v1.service.response;

import qihoo.open.v1.model.BaseModel;

public interface UpdateResponse <T extends BaseModel> {

}
