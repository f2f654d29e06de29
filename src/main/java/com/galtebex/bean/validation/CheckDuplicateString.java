/*
 * Bean Validation check for @Duplicate on String properties. The annotation names an entity class
 * and a property, and a value passes only when no stored row of that class already holds it, which
 * is checked with a Hibernate Criteria query in the current session.
 */
package com.galtebex.bean.validation;

import java.util.List;

import javax.inject.Inject;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CheckDuplicateString implements
		ConstraintValidator<Duplicate,String> {

	private Class classname;
	private String propertyname;
	
	@Inject
	 SessionFactory sessionFactory;

	public void initialize(Duplicate constraintAnnotation) {
		classname = constraintAnnotation.classname();
		propertyname = constraintAnnotation.propertyname();
	}

	public boolean isValid(String object, ConstraintValidatorContext context) {

		List<?> list = null;

		// A null value passes without any query.
		if (object == null) {
			return true;
		}
		
		// valid only when no stored entity already has this property value
		Criteria criteria = sessionFactory.getCurrentSession()
				.createCriteria(classname)
				.add(Restrictions.eq("this." + propertyname, object));

		// Projects only the named property, so for value X on property username, any matching row
		// makes the list non-empty and the value invalid.
		list = criteria.setProjection(Projections.projectionList().add(
				Projections.property(propertyname)))
				.setResultTransformer(
						Criteria.DISTINCT_ROOT_ENTITY).list();

		if (list.isEmpty()) {
			return true;

		} else {
			return false;
		}
	}

}
