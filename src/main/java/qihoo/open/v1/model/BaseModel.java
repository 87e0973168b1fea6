package qihoo.open.v1.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.common.Failure;

/**
 * A model that an add or update request sends; getParameters turns its set fields into post
 * parameters.
 */
public abstract class BaseModel {

	/**
	 * Kept for the life of the model. Every getParameters call appends to it, so a second call
	 * repeats each field.
	 */
	protected List<PostParameter> postParameters = new ArrayList<PostParameter>();

	/**
	 * Keeps Jackson from writing the parameters out as a "parameters" property.
	 */
	@JsonIgnore
	public abstract List<PostParameter> getParameters();

	public abstract List<Failure> getFailures();

	public abstract void setFailures(List<Failure> failures);

	protected abstract Long getModelId();

	/**
	 * The class name and model id, then the given values, e.g. "Group#12[12, 3, name]".
	 */
	protected String makeIdentifiableString(Object model, Object... values) {
		// A model without an id prints as "Campaign#null[...]".
		return model.getClass().getSimpleName() + "#" + getModelId() + Arrays.toString(values);
	}
}
