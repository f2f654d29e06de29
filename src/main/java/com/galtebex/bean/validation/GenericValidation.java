/*
 * Runs Bean Validation on any object and turns its constraint violations into an error string
 * built by RootNode under the name errors. Each violation becomes a Validation holding its
 * message, code and property path. An empty string is returned for a null object or when no
 * constraint fails.
 */
package com.galtebex.bean.validation;

import com.galtebex.bean.common.RootNode;
import com.sun.jersey.api.core.InjectParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

@Component
public class GenericValidation<T> {

	@InjectParam
	LocalValidatorFactoryBean validator;

	public String checkValidations(T t) {
		String root = "";
		ArrayList<Validation> validationlist = new ArrayList<Validation>();
		if (t != null) {
			Set<ConstraintViolation<T>> validations;

			validations = validator.validate(t);

			if (validations.size() != 0) {
				 
				for (Iterator<ConstraintViolation<T>> iterator = validations
						.iterator(); iterator.hasNext();) {
					Validation validation = new Validation();
					ConstraintViolation<T> violation = iterator.next();
					// constraint messages are written as "message|code"
					String[] msgcode = StringUtils.delimitedListToStringArray(
							violation.getMessage(), "|");
					validation.setErrormsg(msgcode[0]);
					validation.setErrorcode(msgcode[1]);
					validation.setPropertyname(violation.getPropertyPath().toString());
					validationlist.add(validation);
				}

				if (validationlist != null) {

					root = new RootNode().ConvertRootnode("errors", validationlist);

				}

			}
		}
		return root;
	}
}
