// Stand-in for the application server's EJB container: the homes deployed in this VM, by
// application name and EJB name.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.hp.mwlabs.j2ee.Application;

public class DeployedBeanRepository {

	private static Map s_homes = new ConcurrentHashMap();

	static void register(EjbHome home) {
		s_homes.put(home.getApplication().getName() + "/" + home.getEjbName(), home);
	}

	public static EjbHome getByEjbName(Application application, String ejbName) {
		return (EjbHome) s_homes.get(application.getName() + "/" + ejbName);
	}
}
