/*
 * Maps gender codes 1 to 3 to display strings and back through two static maps.
 */
package com.galtebex.bean.constants;

import java.util.HashMap;
import java.util.Map;

public class Gender {

	public static final int MALE = 1;
	public static final int FEMALE = 2;
	public static final int DEFERRED = 3;

	private static final Map<String, Integer> genderCodes = new HashMap<String, Integer>();
	private static final Map<Integer, String> genderValues = new HashMap<Integer, String>();

	/**
	 * The static maps are filled here, so both lookups return null until at least one Gender has
	 * been constructed; later instances refill the same entries.
	 */
	public Gender() {

		genderCodes.put("Male", Gender.MALE);
		genderCodes.put("Female", Gender.FEMALE);
		genderCodes.put("Deferred", Gender.DEFERRED);

		genderValues.put(Gender.MALE, "Male");
		genderValues.put(Gender.FEMALE, "Female");
		genderValues.put(Gender.DEFERRED, "Deferred");

	}

	public Integer getGenderCode(String value) {
		return genderCodes.get(value);
	}

	public String getGenderValue(Integer code) {
		return genderValues.get(code);
	}

}
