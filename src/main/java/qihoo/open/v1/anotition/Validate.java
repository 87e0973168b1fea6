/*
 * Runtime method annotation naming extra validator classes, which Open.register appends after any
 * @Required validator for that method.
 */
package qihoo.open.v1.anotition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qihoo.open.v1.validate.IValidate;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Validate {

	public Class<? extends IValidate>[] validates();

}
