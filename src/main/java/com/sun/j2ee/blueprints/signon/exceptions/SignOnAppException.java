package com.sun.j2ee.blueprints.signon.exceptions;

/**
 * Application exception of the sign-on component, raised when a sign-on cannot be made as asked.
 */
public class SignOnAppException extends Exception {

	public SignOnAppException(String message) {
		super(message);
	}
}
