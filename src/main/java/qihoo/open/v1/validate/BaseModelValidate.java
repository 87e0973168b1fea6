/*
 * Checks a value and picks the rule by its runtime type: null fails, an empty CharSequence fails,
 * a List fails when ObjectUtils.isEmpty reports it empty, and an IModelsRequest needs a parent id
 * and non-empty models. A BaseModel is checked by reflection, so each named required field must be
 * non-null and each named forbidden field must be null. Any other type passes. The two field lists
 * come from the constructor or the setters and are read on every call.
 */
package qihoo.open.v1.validate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.model.BaseModel;
import qihoo.open.v1.service.request.IModelsRequest;

/**
 * 检验基础的属性.<br>
 */
public class BaseModelValidate implements IValidate {
	private Log log = LogFactory.getLog(BaseModelValidate.class);

	// 必须存在的列表
	private List<String> requiredFields = new ArrayList<String>();
	// 必须不存在的列表
	private List<String> forbiddenFields = new ArrayList<String>();
	
	private Object id = null;
	private List<Long> idList = null;
	
	/**
	 * With no lists given, both stay empty, so any BaseModel passes.
	 */
	public BaseModelValidate() {
	}

	public BaseModelValidate(List<String> requiredFields,
			List<String> forbiddenFields) {
		this.requiredFields = requiredFields;
		this.forbiddenFields = forbiddenFields;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public <T> boolean validate(T model) throws QihooOpenException {
		// Defaults to true, so any type not matched below passes validation; a BaseModel that fails
		// reflection does not.
		boolean returnV = true;
		if (model == null) {
			returnV = false;
		} else if (model instanceof CharSequence) {
			if (((CharSequence) model).length() == 0) {
				returnV = false;
			}
		} else if (model instanceof List) {
			if (ObjectUtils.isEmpty((List<?>) model)) {
				returnV = false;
			}
		} else if (model instanceof IModelsRequest) {
			IModelsRequest<?> param = (IModelsRequest) model;
			if (param.getParentId() == null || ObjectUtils.isEmpty(param.getModels())) {
				returnV = false;
			}
		} else if (model instanceof BaseModel) {
			if (ObjectUtils.isEmpty(this.requiredFields)
					&& ObjectUtils.isEmpty(this.forbiddenFields)) {
				returnV = true;
			}
			Class<?> clazz = model.getClass();
			Field field = null;
			try {
				// 必须存在的字段不能为空
				if (!ObjectUtils.isEmpty(this.requiredFields)) {
					// The first null required field returns false at once, and forbidden fields
					// are only checked after every required one passes. Example: required ["id"]
					// and forbidden ["groupId"]; id 5 with groupId null gives true, while groupId
					// 3 gives false.
					for (String f : requiredFields) {
						// The field may be declared on the model's class or on any class above it.
						field = getField(clazz, f);
						// Lets private fields be read; without it, get would throw
						// IllegalAccessException and the model would fail.
						field.setAccessible(true);
						if (field.get(model) == null) {
							return false;
						}
					}
				}
				// 必须不存在的字段必须为空
				if (!ObjectUtils.isEmpty(this.forbiddenFields)) {
					for (String f : forbiddenFields) {
						field = getField(clazz, f);
						field.setAccessible(true);
						if (field.get(model) != null) {
							return false;
						}
					}
				}
			} catch (IllegalAccessException | NoSuchFieldException e) {
				// A field that cannot be read or found fails validation.
				this.log.info(e);
				e.printStackTrace();
				returnV = false;
			}
		}
		return returnV;
	}

	private static Field getField(Class<?> clazz, String name) throws NoSuchFieldException {
		// Starts at the model's own class, so a field redeclared in a subclass wins over one of
		// the same name higher up; the loop ends after Object, whose superclass is null.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	public List<String> getRequiredFields() {
		return requiredFields;
	}

	public void setRequiredFields(List<String> requiredFields) {
		this.requiredFields = requiredFields;
	}

	public List<String> getForbiddenFields() {
		return forbiddenFields;
	}

	public void setForbiddenFields(List<String> forbiddenFields) {
		this.forbiddenFields = forbiddenFields;
	}

	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public List<Long> getIdList() {
		return this.idList;
	}
	
	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}
}
