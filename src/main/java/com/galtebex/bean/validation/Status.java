/*
 * Single-letter status code strings for active, deactivated and template states.
 */
package com.galtebex.bean.validation;

public class Status {

	public static String ACTIVE = "A";

	public static String DEACTIVE = "D";

	public static String TEMPLATE = "Z";
}
