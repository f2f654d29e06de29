/*
 * JPA mapped superclass that gives entities an Integer id from AbstractPersistable and audit
 * fields for who created and last changed them, and when. These fields are exposed through Spring
 * Data's Auditable interface so that auditing support can fill them.
 */
package com.galtebex.bean.model;

import javax.persistence.MappedSuperclass;

import org.joda.time.DateTime;
import org.springframework.data.domain.Auditable;
import org.springframework.data.jpa.domain.AbstractPersistable;

@MappedSuperclass
public class AbstractAuditableEntity extends
		AbstractPersistable<Integer> implements
		Auditable<String, Integer> {

	/**
	 * Field names differ from the Auditable property names, and the accessors below translate
	 * between them; for example, setLastModifiedBy writes lastUpdateUser.
	 */
	private DateTime lastUpdated;
	private String lastUpdateUser;
	private DateTime created;
	private String createUser;

	@Override
	public String getCreatedBy() {
		return createUser;
	}

	public void setCreatedBy(String createdBy) {
		this.createUser = createdBy;
	}

	public DateTime getCreatedDate() {
		return created;
	}

	public void setCreatedDate(DateTime creationDate) {
		this.created = creationDate;
	}

	@Override
	public String getLastModifiedBy() {
		return lastUpdateUser;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastUpdateUser = lastModifiedBy;
	}

	public DateTime getLastModifiedDate() {
		return lastUpdated;
	}

	public void setLastModifiedDate(DateTime lastModifiedDate) {
		this.lastUpdated = lastModifiedDate;
	}

}
