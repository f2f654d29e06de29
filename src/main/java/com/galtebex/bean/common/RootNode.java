package com.galtebex.bean.common;

import java.util.Collections;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class RootNode {

	/**
	 * Writes value as JSON under the root name, as {"rootname":value}.
	 */
	public String ConvertRootnode(String rootname, Object value) {
		try {
			return new ObjectMapper().writeValueAsString(Collections
					.singletonMap(rootname, value));
		} catch (JsonProcessingException e) {
			throw new IllegalStateException(e);
		}
	}
}
