package com.sun.j2ee.blueprints.signon.ejb;

/**
 * Holds the repository ids that the SignOn home advertises: the interface and its EJB parent.
 */
public class _SignOnHome_Stub {

	static String[] _interfaces = {
		"RMI:com.sun.j2ee.blueprints.signon.ejb.SignOnHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000" };
}
