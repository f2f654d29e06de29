/*
 * Hibernate entity adding a name and a joined timestamp to the inherited id and audit fields; both
 * are required, and name must also not match a stored Person.
 */
package com.galtebex.bean.example;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonIncludeProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.galtebex.bean.common.JsonCalendarSerializer;
import com.galtebex.bean.model.AbstractAuditableEntity;
import com.galtebex.bean.validation.Duplicate;

/**
 * The web service's entity; Jackson writes only joined, as it has no module for the Joda audit
 * fields.
 */
@Entity
@JsonIncludeProperties("joined")
public class Person extends AbstractAuditableEntity {

	/**
	 * Each message is text and code joined by |, which the test expects GenericValidation to
	 * report apart.
	 */
	@NotNull(message = "Name required|E101")
	@Duplicate(classname = Person.class, propertyname = "name", message = "Name taken|E102")
	String name;

	@NotNull(message = "Joined required|E103")
	@JsonSerialize(using = JsonCalendarSerializer.class)
	Timestamp joined;

	public Person() {
	}

	public Person(String name, Timestamp joined) {
		this.name = name;
		this.joined = joined;
	}
}
