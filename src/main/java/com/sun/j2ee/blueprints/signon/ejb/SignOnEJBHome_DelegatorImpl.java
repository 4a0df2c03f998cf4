/*
 * Exposes the sign-on home interface by forwarding each call to the SignOnEJBHome_Impl it wraps.
 * create, findByPrimaryKey and both remove forms cast the inherited m_home and call it directly.
 * The metadata and home-handle calls go through the container's invokeContainerImplMethod by name.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.HomeSerializationController;
import com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;

import java.rmi.RemoteException;

public class SignOnEJBHome_DelegatorImpl extends HomeSerializationController implements com.sun.j2ee.blueprints.signon.ejb.SignOnHome {
// Public Constructor

	public SignOnEJBHome_DelegatorImpl(EjbHome home)  throws RemoteException {
		super( home );
	}

// Public Methods

	public com.sun.j2ee.blueprints.signon.ejb.SignOn create(  java.lang.String _userName, java.lang.String _password )   throws javax.ejb.DuplicateKeyException, javax.ejb.CreateException, SignOnAppException, java.rmi.RemoteException {
		// The cast requires the EjbHome given to the constructor to be a SignOnEJBHome_Impl, which
		// holds because that home builds this object with itself; any other home type would fail
		// here with ClassCastException.
		return ( (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_Impl)super.m_home ).create(  _userName , _password );
	}

	public com.sun.j2ee.blueprints.signon.ejb.SignOn findByPrimaryKey( String _pk )   throws javax.ejb.FinderException, java.rmi.RemoteException {
		return ( (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_Impl)super.m_home ).findByPrimaryKey( _pk );
	}

	public javax.ejb.EJBMetaData getEJBMetaData()   throws java.rmi.RemoteException {
		// There are no parameters, so the signature and argument arrays are both empty;
		// getHomeHandle below follows the same pattern.
		return (javax.ejb.EJBMetaData)super.m_home.invokeContainerImplMethod( super.m_home, "getEJBMetaData", new String[] {  }, new Object[] {  }, 3 );
	}

	public javax.ejb.HomeHandle getHomeHandle()   throws java.rmi.RemoteException {
		return (javax.ejb.HomeHandle)super.m_home.invokeContainerImplMethod( super.m_home, "getHomeHandle", new String[] {  }, new Object[] {  }, 3 );
	}

	public void remove( Object _pk )   throws java.rmi.RemoteException, javax.ejb.RemoveException {
		( (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_Impl)super.m_home ).remove( _pk );
	}

	public void remove( javax.ejb.Handle _handle )   throws java.rmi.RemoteException, javax.ejb.RemoveException {
		( (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_Impl)super.m_home ).remove( _handle );
	}
}
