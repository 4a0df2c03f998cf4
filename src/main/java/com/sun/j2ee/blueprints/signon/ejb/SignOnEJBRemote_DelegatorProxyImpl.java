/*
 * Gives each client a serializable SignOn reference for one entity key. Every business or
 * EJBObject call first stores m_pk in the shared delegator's thread-local slot and then calls the
 * same method on it, so the key must be set on the same thread just before the call. Serialization
 * drops the transient delegator and keeps the bean name and application, which readObject uses to
 * find the home again.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegatorProxy;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SignOnEJBRemote_DelegatorProxyImpl implements SignOn, EntityDelegatorProxy, Serializable {

	private Object m_pk = null;
	private Application m_application = null;
	private String m_beanName = null;
	/**
	 * This is transient because one delegator serves every proxy of the home; it is restored from
	 * the deployed home on read.
	 */
	transient private SignOnEJBRemote_DelegatorImpl m_delegator = null;
// Public Constructor

public SignOnEJBRemote_DelegatorProxyImpl(
		 SignOnEJBRemote_DelegatorImpl _delegator, Object _pk)
		 throws java.rmi.RemoteException {
	m_delegator = _delegator;
	m_pk = _pk;
}

public EntityDelegator hpmw_getDelegator() {
return m_delegator;
}
// Public Methods

	public com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails()   throws java.rmi.RemoteException {
		m_delegator.hpmw_setPrimaryKey( m_pk );
                {
                        return m_delegator.getDetails();
                }
	}

	public void updatePassWord( java.lang.String  _password )   throws java.rmi.RemoteException {
		m_delegator.hpmw_setPrimaryKey( m_pk );
                m_delegator.updatePassWord( _password);
	}

	public javax.ejb.EJBHome getEJBHome()   throws java.rmi.RemoteException {
	m_delegator.hpmw_setPrimaryKey( m_pk );
		return  m_delegator.getEJBHome();
	}
	
	public javax.ejb.Handle getHandle()   throws java.rmi.RemoteException {
	m_delegator.hpmw_setPrimaryKey( m_pk );
		return  m_delegator.getHandle();
	}
	
	public Object getPrimaryKey()   throws java.rmi.RemoteException {
		// Answered from the stored key without going through the delegator.
		return  m_pk;
	}
	
	public boolean isIdentical( javax.ejb.EJBObject _object )   throws java.rmi.RemoteException {
	m_delegator.hpmw_setPrimaryKey( m_pk );
		return  m_delegator.isIdentical( _object );
	}
	
	public void remove()   throws java.rmi.RemoteException, javax.ejb.RemoveException {
	m_delegator.hpmw_setPrimaryKey( m_pk );
		 m_delegator.remove();
		return ;
	}
// Private Methods

private void writeObject(ObjectOutputStream out) throws IOException {
// Requires a live delegator; the name and application are captured at write time.
m_beanName = m_delegator.hpmw_getEjbName();
m_application = m_delegator.hpmw_getApplication();
out.defaultWriteObject();
}
private void readObject(ObjectInputStream in)
				throws IOException, ClassNotFoundException {
in.defaultReadObject();
EntityEjbHome home = (EntityEjbHome) DeployedBeanRepository.getByEjbName(m_application, m_beanName);
// An unknown application or bean name leaves no home to attach to, so reading fails with
// ClassNotFoundException.
if( home == null )
	throw new ClassNotFoundException( "Unable to reacquire home." );
m_delegator = (SignOnEJBRemote_DelegatorImpl) home.getRemoteEntityDelegator();
}
}
