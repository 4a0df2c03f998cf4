// Stand-in for the application server's EJB container: the named application a bean is deployed in.
package com.hp.mwlabs.j2ee;

import java.io.Serializable;

public class Application implements Serializable {

	private String m_name;

	public Application(String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}
}
