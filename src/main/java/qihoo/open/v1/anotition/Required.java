/*
 * Runtime annotation that Open.register reads to list a method's required and forbidden request
 * fields and its first validator class.
 */
package qihoo.open.v1.anotition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.IValidate;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface Required {

	// The default single empty name is skipped, adding none.
	String[] required() default "";

	String[] forbidden() default "";

	Class<? extends IValidate> validate() default BaseModelValidate.class;
	   
}
