// Stand-in for the application server's EJB container: its logger, writing through java.util.logging.
package com.hp.mw.common.util.logging;

public class Logger {

	private java.util.logging.Logger m_logger;

	public Logger(String name) {
		m_logger = java.util.logging.Logger.getLogger(name);
	}

	public void warn(String key, String message) {
		m_logger.warning(key + ": " + message);
	}
}
