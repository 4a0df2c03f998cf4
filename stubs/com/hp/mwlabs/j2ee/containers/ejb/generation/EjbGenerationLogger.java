// Stand-in for the application server's EJB container: the logger shared by the generated classes.
package com.hp.mwlabs.j2ee.containers.ejb.generation;

import com.hp.mw.common.util.logging.Logger;

public class EjbGenerationLogger {

	private static Logger s_logger = new Logger("com.hp.mwlabs.j2ee.containers.ejb");

	public static Logger getLogger() {
		return s_logger;
	}
}
