/*
 * Integer codes for the eight ABO and Rh blood groups, numbered 1 to 8, with no text lookup.
 */
package com.galtebex.bean.constants;

public class Bloodgroup {

	public static final int O_Positive = 1;
	
	public static final int O_Negative = 2;
	
	public static final int A_Positive = 3;
	
	public static final int A_Negative = 4;
	
	public static final int B_Positive = 5;
	
	public static final int B_Negative = 6;
	
	public static final int AB_Positive = 7;
	
	public static final int AB_Negative = 8;
}
