/*
 * Bean Validation constraint annotation checked by CheckDuplicateString; message, groups and
 * payload are the members every Bean Validation constraint must declare.
 */
package com.galtebex.bean.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Fails when a stored classname entity already has this value in propertyname.
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = CheckDuplicateString.class)
public @interface Duplicate {

	String message();

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// Has no default, so each use names its entity, as Person gives Person.class.
	Class classname();

	String propertyname();
}
