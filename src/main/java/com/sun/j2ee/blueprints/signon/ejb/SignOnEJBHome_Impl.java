/*
 * Runs the container lifecycle for the sign-on entity's home operations and hands out client
 * references. The constructor wires a home delegator and a remote entity delegator that both point
 * back to this home, leaves both local delegators null, and records the instance container and
 * bean class names. create and findByPrimaryKey each place the bean call between before and after
 * hooks on a TxEntityBeanProxy. They route checked application exceptions to onAppException and
 * rethrow them, and send any other Throwable to onNonAppException.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;
import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

public class SignOnEJBHome_Impl extends EntityEjbHome  {
// Protected Static Data Members

	protected static Logger m_logger = EjbGenerationLogger.
                                       getLogger();


// Public Constructor

	public SignOnEJBHome_Impl()   throws java.rmi.RemoteException {
		// The remote delegator is created once here and shared by every proxy that
		// getRemoteProxyDelegator returns, which is why it keeps the current key per thread.
		m_delegator = new com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_DelegatorImpl(this);
		m_remoteEntityDelegator = new com.sun.j2ee.blueprints.signon.ejb.SignOnEJBRemote_DelegatorImpl(this);
		// No local interface is wired, which matches getLocalProxyDelegator returning null.
		m_localDelegator = null;
		m_localEntityDelegator  = null;
		m_remoteImplClassName = "com.sun.j2ee.blueprints.signon.ejb.SignOnEJBInstanceContainer_Impl";
		m_beanInstanceClassName = "com.sun.j2ee.blueprints.signon.ejb.SignOnEJB";
	}

// Public Methods
	public com.sun.j2ee.blueprints.signon.ejb.SignOn create(  java.lang.String _userName, 
                                                                  java.lang.String _password )   throws javax.ejb.DuplicateKeyException, 
                                                                                                        javax.ejb.CreateException, 
                                                                                                        com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException, 
                                                                                                        java.rmi.RemoteException {
		String _hpmw_methodName = "create";
		String[] _hpmw_methodSig = { "java.lang.String", "java.lang.String" };
		int _hpmw_systemType 	  = 3;
		String _hpmw_primaryKey = null;
		// The proxy starts without a primary key because none exists until ejbCreate returns one.
		TxEntityBeanProxy _hpmw_beanProxy = new TxEntityBeanProxy( this, null );
                boolean _hpmw_toRemote = true;

		try {
			onBeforeCreate( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );

                        EntityEjbBean _hpmw_entityBean = _hpmw_beanProxy.getBean();
                        com.sun.j2ee.blueprints.signon.ejb.SignOnEJB ejbBean = (com.sun.j2ee.blueprints.signon.ejb.SignOnEJB)_hpmw_entityBean.getEJBBean() ;

			// Each argument passes through EjbMarshaller with the to-remote flag set and the
			// bean's class loader. The key that ejbCreate returns becomes both the wrapper's
			// identity and the value given to getRemoteForClient.
			_hpmw_primaryKey = ejbBean.ejbCreate(
                                                (java.lang.String) EjbMarshaller.get( _userName, _hpmw_toRemote, getEjbClassLoader() ), 
                                                (java.lang.String) EjbMarshaller.get( _password, _hpmw_toRemote, getEjbClassLoader() ) 
                                        );
			// The key is stored on the wrapper before ejbPostCreate, which receives the same two
			// marshalled arguments.
			_hpmw_entityBean.setPrimaryKey( _hpmw_primaryKey );
			ejbBean.ejbPostCreate(
                                (java.lang.String) EjbMarshaller.get( _userName, _hpmw_toRemote, getEjbClassLoader() ), 
                                (java.lang.String) EjbMarshaller.get( _password, _hpmw_toRemote, getEjbClassLoader() ) 
                        );
		}catch ( javax.ejb.CreateException _hpmw_e ) {
			// DuplicateKeyException extends CreateException, so a duplicate user name is also
			// logged, passed to onAppException and rethrown unchanged by this clause.
			m_logger.warn("exceptionRaised", _hpmw_e.getMessage()); onAppException( _hpmw_e, _hpmw_beanProxy.getBean() );
 			throw _hpmw_e;
		}catch ( com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException _hpmw_e ) {
			m_logger.warn("exceptionRaised", _hpmw_e.getMessage()); onAppException( _hpmw_e, _hpmw_beanProxy.getBean() );
 			throw _hpmw_e;
		}catch ( Throwable _hpmw_e ) {
			// Any other failure is logged and handed to onNonAppException; this clause does not
			// rethrow it itself.
			m_logger.warn("exceptionRaised", _hpmw_e.getMessage()); onNonAppException( _hpmw_e, _hpmw_beanProxy.getBean(), _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType );
		}finally {
			// Runs on success and on every failure path.
			onAfterCreate( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );
		}
		return (com.sun.j2ee.blueprints.signon.ejb.SignOn)getRemoteForClient( _hpmw_primaryKey );
	}

	public com.sun.j2ee.blueprints.signon.ejb.SignOn findByPrimaryKey( String _pk )   throws javax.ejb.FinderException, java.rmi.RemoteException {
		String _hpmw_methodName     = "findByPrimaryKey";
		com.sun.j2ee.blueprints.signon.ejb.SignOn _hpmw_returnValue =  null;
		String[] _hpmw_methodSig = { "java.lang.String" };
		int _hpmw_systemType = 3;
		TxEntityBeanProxy _hpmw_beanProxy = new TxEntityBeanProxy( this, null );
		try {
			onBeforeFind( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );

			{
				// The finder gets the marshalled key, and its result goes straight to
				// getRemoteForClient. The method therefore returns from inside the try, while the
				// finally still calls onAfterFind.
				return (com.sun.j2ee.blueprints.signon.ejb.SignOn) getRemoteForClient(
                                ( (com.sun.j2ee.blueprints.signon.ejb.SignOnEJB) (_hpmw_beanProxy.getBean().getEJBBean()) ).
                                        ejbFindByPrimaryKey( 
 							(java.lang.String) EjbMarshaller.get( _pk, true , getEjbClassLoader() )) );
 			}
		}catch ( javax.ejb.FinderException _hpmw_e ) {
			m_logger.warn("exceptionRaised", _hpmw_e.getMessage()); onAppException( _hpmw_e, _hpmw_beanProxy.getBean() );
 			throw _hpmw_e;
		}catch ( Throwable _hpmw_e ) {
			m_logger.warn("exceptionRaised", _hpmw_e.getMessage()); onNonAppException( _hpmw_e, _hpmw_beanProxy.getBean(), _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType );
		}finally {
			onAfterFind( _hpmw_methodName, _hpmw_methodSig, _hpmw_systemType, _hpmw_beanProxy );
		}
		// _hpmw_returnValue is never assigned, so this line yields null; it is reached only when
		// onNonAppException returns without throwing.
		return _hpmw_returnValue;
	}
	/*********************** DELEGATOR METHODS ***************************/
	public EJBObject getRemoteProxyDelegator( Object _pk ) throws  RemoteException{
			// Each call builds a new client proxy around the single shared remote delegator and
			// carries the key so the proxy can set it before every call.
			return new SignOnEJBRemote_DelegatorProxyImpl( (SignOnEJBRemote_DelegatorImpl)m_remoteEntityDelegator, _pk );
	}

	public EJBLocalObject getLocalProxyDelegator( Object _pk ) throws  EJBException{

			return null;
	}

}
