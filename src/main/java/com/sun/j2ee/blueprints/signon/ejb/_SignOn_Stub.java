package com.sun.j2ee.blueprints.signon.ejb;

/**
 * Holds the repository ids that a SignOn reference advertises: the interface and its EJB parent.
 */
public class _SignOn_Stub {

	static String[] _interfaces = {
		"RMI:com.sun.j2ee.blueprints.signon.ejb.SignOn:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000" };
}
