/*
 * Serves remote business and EJBObject calls for whichever sign-on entity the calling thread has
 * selected. The home holds one instance, so the primary key lives in a ThreadLocal that a proxy
 * sets with hpmw_setPrimaryKey just before each call, and every method reads it back. Business
 * methods and remove wrap a TxEntityBeanProxy between preInvokeMethod and onAfterMethod and then
 * call the instance container. getEJBHome, getHandle, getPrimaryKey and isIdentical instead look
 * the container up by key and invoke the named method through the home.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.EjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

public class SignOnEJBRemote_DelegatorImpl implements javax.ejb.EJBObject, com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator {
// Protected Static Data Members

	protected static Logger m_logger = EjbGenerationLogger.
                                       getLogger();

// Private  Data Members
	private EntityEjbHome m_home           = null;
	/**
	 * The key is kept per thread, so two threads using different proxies over this shared
	 * delegator each see their own key; a thread that never set one reads null.
	 */
	private ThreadLocal m_pk               = new ThreadLocal();

// Public Constructor

	public SignOnEJBRemote_DelegatorImpl( EntityEjbHome  home ) throws java.rmi.RemoteException {
		m_home = home;
	}

// Public Methods

	public Object hpmw_getPrimaryKey() {
		return m_pk.get();
	}

	public void hpmw_setPrimaryKey( Object _pk ) {
		m_pk.set( _pk );
	}
	public com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails()   throws java.rmi.RemoteException {
		String _hpmw_methodName     = "getDetails";
		String[] _hpmw_methodSig = {  };
		int _hpmw_systemType = 1;
                // The bean proxy is bound to the key that the calling proxy just stored for this
                // thread.
                TxEntityBeanProxy _hpmw_beanProxy = new TxEntityBeanProxy( m_home, hpmw_getPrimaryKey() );
                try {
                        // There is no catch here. Exceptions from the pre-invoke hook or the bean
                        // reach the caller, and the finally still runs onAfterMethod.
                        m_home.preInvokeMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );

                        // Passing false marks the call as non-local, so the instance container
                        // uses system type 1 and marshals the returned model for remote use.
                        return((com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)(_hpmw_beanProxy.getBean()))._hpmw_getDetails(false);

                }finally {
                        m_home.onAfterMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy);
                }

	}

	public void updatePassWord( java.lang.String  _password )   throws java.rmi.RemoteException {
		String _hpmw_methodName     = "updatePassWord";
		String[] _hpmw_methodSig = { "java.lang.String" };
		int _hpmw_systemType = 1;
                // This follows the same bracket as getDetails; the raw password is passed on and
                // marshalled by the instance container.
                TxEntityBeanProxy _hpmw_beanProxy = new TxEntityBeanProxy( m_home, hpmw_getPrimaryKey() );
                try {
                        m_home.preInvokeMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );

                        ((com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)(_hpmw_beanProxy.getBean()))._hpmw_updatePassWord( _password,false); return;

                }finally {
                        m_home.onAfterMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy);
                }
	}
	public javax.ejb.EJBHome getEJBHome()   throws java.rmi.RemoteException {
		String _hpmw_methodName = "getEJBHome";
		int _hpmw_systemType = 1;
		String[] _hpmw_methodSig = { };
                // These EJBObject calls use neither the bean proxy nor preInvokeMethod. They fetch
                // the instance container for the current key and dispatch by method name.
                com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl _hpmw_re = (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl( hpmw_getPrimaryKey() );
		Object[] _hpmw_params = {  };
		return (javax.ejb.EJBHome) m_home.invokeContainerImplMethod ( _hpmw_re, _hpmw_methodName, _hpmw_methodSig, _hpmw_params, _hpmw_systemType);
	}

	public javax.ejb.Handle getHandle()   throws java.rmi.RemoteException {
		String _hpmw_methodName = "getHandle";
		int _hpmw_systemType = 1;
		String[] _hpmw_methodSig = { };
                com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl _hpmw_re = (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl( hpmw_getPrimaryKey() );
		Object[] _hpmw_params = {  };
		return (javax.ejb.Handle) m_home.invokeContainerImplMethod ( _hpmw_re, _hpmw_methodName, _hpmw_methodSig, _hpmw_params, _hpmw_systemType);
	}

	public Object getPrimaryKey()   throws java.rmi.RemoteException {
		String _hpmw_methodName = "getPrimaryKey";
		int _hpmw_systemType = 1;
		String[] _hpmw_methodSig = { };
                com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl _hpmw_re = (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl( hpmw_getPrimaryKey() );
		Object[] _hpmw_params = {  };
		// The container's result is returned uncast, since the key type is Object.
		return m_home.invokeContainerImplMethod ( _hpmw_re, _hpmw_methodName, _hpmw_methodSig, _hpmw_params, _hpmw_systemType);
	}

	public boolean isIdentical( javax.ejb.EJBObject _eo )   throws java.rmi.RemoteException {
		String _hpmw_methodName = "isIdentical";
		int _hpmw_systemType = 1;
		String[] _hpmw_methodSig = { "javax.ejb.EJBObject" };
                com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl _hpmw_re = (com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)m_home.getInstanceContainerImpl( hpmw_getPrimaryKey() );
		Object[] _hpmw_params = { _eo };
		// The argument array carries the other EJBObject, and the Boolean result is unboxed.
		return ((Boolean) m_home.invokeContainerImplMethod ( _hpmw_re, _hpmw_methodName, _hpmw_methodSig, _hpmw_params, _hpmw_systemType) ).booleanValue();
	}

	public void remove()   throws java.rmi.RemoteException, javax.ejb.RemoveException {
		String _hpmw_methodName = "remove";
		int _hpmw_systemType = 1;
		String[] _hpmw_methodSig = {  };
                TxEntityBeanProxy _hpmw_beanProxy = new TxEntityBeanProxy( m_home, hpmw_getPrimaryKey() );
                try {
                m_home.preInvokeMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );
                ((com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl)(_hpmw_beanProxy.getBean())).remove();
                return;
                }
                finally {
                m_home.onAfterMethod( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );
                }
	}

	public String hpmw_getEjbName() {
		// The bean name and the application feed the proxy's serialization so it can find this
		// home again after reading.
		return m_home.getEjbName();
	}
	Application hpmw_getApplication() {
		return ((EjbHome)m_home).getApplication();
	}
}
