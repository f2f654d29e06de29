/*
 * Integer codes 1 to 7 for marital status values, with no text mapping or lookup.
 */
package com.galtebex.bean.constants;

public class Maritalstatus {

	public static final int Married = 1;
	
	public static final int Single = 2;
	
	public static final int Divorced = 3;
	
	public static final int Widowed = 4;
	
	public static final int Separated = 5;
	
	public static final int Correction = 6;
	
	public static final int Domestic_Partner = 7;
}
