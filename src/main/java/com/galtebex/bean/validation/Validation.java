/*
 * Plain bean that Jackson writes as one object of a report; the tests expect its keys in field
 * order.
 */
package com.galtebex.bean.validation;

/**
 * One constraint violation as GenericValidation reports it.
 */
public class Validation {

	private String errormsg;
	/**
	 * The code after | in a message, so "Name required|E101" gives E101.
	 */
	private String errorcode;
	private String propertyname;

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public String getPropertyname() {
		return propertyname;
	}

	public void setPropertyname(String propertyname) {
		this.propertyname = propertyname;
	}

}
