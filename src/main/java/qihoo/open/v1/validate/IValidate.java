package qihoo.open.v1.validate;

import qihoo.open.v1.common.QihooOpenException;

/**
 * 
 * 验证参数接口.<br>
 */
public interface IValidate {
	<T> boolean validate(T t) throws QihooOpenException;
}
