/*
 * Converts name-prefix codes to their display text and back, using two static maps shared by all
 * instances.
 */
package com.galtebex.bean.constants;

import java.util.HashMap;
import java.util.Map;

public class Prefix {

	public static final int MR = 1;
	public static final int MRS = 2;
	public static final int MISS = 3;
	public static final int MS = 4;
	public static final int Dr = 5;
	
	private static final Map<String, Integer> prefixCodes = new HashMap<String, Integer>();
	private static final Map<Integer, String> prefixValues = new HashMap<Integer, String>();

	/**
	 * Fills the shared maps, so lookups return null before any Prefix is constructed. They also
	 * return null for strings other than the four listed, and the match is case-sensitive.
	 */
	public Prefix() {

		prefixCodes.put("Mr", Prefix.MR);
		prefixCodes.put("Mrs", Prefix.MRS);
		prefixCodes.put("Miss", Prefix.MISS);
		prefixCodes.put("Ms", Prefix.MS);

		prefixValues.put(Prefix.MR, "Mr");
		prefixValues.put(Prefix.MRS, "Mrs");
		prefixValues.put(Prefix.MISS, "Miss");
		prefixValues.put(Prefix.MS, "Ms");

	}

	public Integer getPrefixCode(String value) {
		return prefixCodes.get(value);
	}

	public String getPrefixValue(Integer code) {
		return prefixValues.get(code);
	}

}
