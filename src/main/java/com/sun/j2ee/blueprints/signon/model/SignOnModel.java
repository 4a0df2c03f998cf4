package com.sun.j2ee.blueprints.signon.model;

import java.io.Serializable;

/**
 * The details of one sign-on: the user name and its password.
 */
public class SignOnModel implements Serializable {

	private String m_userName;
	private String m_password;

	public SignOnModel(String userName, String password) {
		m_userName = userName;
		m_password = password;
	}

	public String getUserName() {
		return m_userName;
	}

	public String getPassword() {
		return m_password;
	}
}
