// Stand-in for the application server's EJB container: the base of a home delegator. A serialized
// home delegator keeps its application and EJB name and is read back as the deployed one.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;

import com.hp.mwlabs.j2ee.Application;

public class HomeSerializationController implements Serializable {

	transient protected EjbHome m_home = null;
	private Application m_application = null;
	private String m_ejbName = null;

	public HomeSerializationController(EjbHome home) throws RemoteException {
		m_home = home;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		m_application = m_home.getApplication();
		m_ejbName = m_home.getEjbName();
		out.defaultWriteObject();
	}

	protected Object readResolve() throws ObjectStreamException {
		EjbHome home = DeployedBeanRepository.getByEjbName(m_application, m_ejbName);
		if (home == null)
			throw new InvalidObjectException("Unable to reacquire home.");
		return home.m_delegator;
	}
}
