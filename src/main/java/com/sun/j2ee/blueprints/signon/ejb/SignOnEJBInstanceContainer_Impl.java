/*
 * Wraps the sign-on bean instance for business calls. Each _hpmw_ method gets the bean from
 * onBeforeMethod, calls the matching bean method, hands any Throwable to onNonAppException, and
 * always ends with onAfterMethod. A false _hpmw_isLocal gives system type 1, and that type also
 * switches on the to-remote flag of EjbMarshaller for arguments and results.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import com.hp.mw.common.util.logging.Logger;
import com.hp.mwlabs.j2ee.containers.ejb.EjbMarshaller;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.generation.EjbGenerationLogger;

public class SignOnEJBInstanceContainer_Impl extends EntityEjbBean  {
// Protected Static Data Members

	protected static Logger m_logger = EjbGenerationLogger.
                                       getLogger();


// Public Constructor

	public SignOnEJBInstanceContainer_Impl() throws java.rmi.RemoteException {
		super();
	}

// Public Methods

	public com.sun.j2ee.blueprints.signon.model.SignOnModel _hpmw_getDetails( boolean _hpmw_isLocal ) throws java.rmi.RemoteException  {
		String _hpmw_methodName = "getDetails";
		int _hpmw_systemType 	  = _hpmw_isLocal ? 2 : 1;
                com.sun.j2ee.blueprints.signon.model.SignOnModel _hpmw_returnValue = null;
                try {
                // onBeforeMethod returns the bean instance for this call; it gets an empty
                // signature because getDetails takes no arguments.
                _hpmw_returnValue = ((com.sun.j2ee.blueprints.signon.ejb.SignOnEJB)onBeforeMethod( _hpmw_methodName, new String[0 ], _hpmw_systemType)).getDetails();

                }catch ( Throwable _hpmw_e ) {
                    	m_logger.warn( "exceptionRaised", _hpmw_e.getMessage() ); onNonAppException( _hpmw_e, _hpmw_methodName, new String[0 ], _hpmw_systemType );
                }finally {
                    onAfterMethod( _hpmw_methodName, new String[0 ], _hpmw_systemType);
                }
                // Example: the remote delegator passes false, so the type is 1 and the model is
                // marshalled with the flag true. If an exception was absorbed above, null is what
                // reaches the marshaller.
                return (com.sun.j2ee.blueprints.signon.model.SignOnModel)EjbMarshaller.get( _hpmw_returnValue, _hpmw_systemType == 1, m_home.getEjbClassLoader() );
	}

	public void _hpmw_updatePassWord( java.lang.String  _password, boolean _hpmw_isLocal ) throws java.rmi.RemoteException  {
		String _hpmw_methodName = "updatePassWord";
		int _hpmw_systemType 	  = _hpmw_isLocal ? 2 : 1;
                try {
                ((com.sun.j2ee.blueprints.signon.ejb.SignOnEJB)onBeforeMethod( _hpmw_methodName, new String[] { "java.lang.String", }, _hpmw_systemType)).
                                updatePassWord(
                                        (java.lang.String) EjbMarshaller.get( _password, _hpmw_systemType == 1, getEjbClassLoader() )
                                                    );
                        // The password is marshalled under the same flag rule before
                        // updatePassWord sees it. The return inside the try still lets the finally
                        // call onAfterMethod.
                        return;
                }catch ( Throwable _hpmw_e ) {
                        m_logger.warn( "exceptionRaised", _hpmw_e.getMessage() ); onNonAppException( _hpmw_e, _hpmw_methodName, new String[] { "java.lang.String", }, _hpmw_systemType );
                }finally {
                        onAfterMethod( _hpmw_methodName, new String[] { "java.lang.String", }, _hpmw_systemType);
                }
	}
}
