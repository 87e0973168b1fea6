/*
 * Gives each request its own empty parameter list for subclasses to fill.
 */
package qihoo.open.v1.service.request;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;

public class ParticularRequest {

	protected List<PostParameter> postParameters = new ArrayList<PostParameter>();

}
