/*
 * Encodes raw strings through an injected Spring Security PasswordEncoder, which must be injected
 * before encode is called.
 */
package com.galtebex.bean.common;

import javax.inject.Inject;

import org.springframework.security.crypto.password.PasswordEncoder;

public class EncryptionProvider {

	@Inject
	PasswordEncoder passwordEncoder;

	public String encode(String rawString) { 

		return passwordEncoder.encode(rawString);

	}
}
