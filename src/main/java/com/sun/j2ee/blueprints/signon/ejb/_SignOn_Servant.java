/*
 * Server-side CORBA skeleton for the SignOn remote interface. The ORB calls _invoke with an
 * operation name, and _invoke looks that name up in a static table of reflected dispatch methods.
 * Each dispatch method reads its arguments from the request stream and calls the matching abstract
 * business method that a subclass supplies. It then writes either a normal reply or an exception
 * reply through the response handler. The table is filled once in the static initializer, and
 * Class objects are loaded lazily into static fields through classForName.
 */
package com.sun.j2ee.blueprints.signon.ejb;


public abstract class _SignOn_Servant extends  org.omg.PortableServer.Servant  implements org.omg.CORBA.portable.InvokeHandler , SignOn {
	

	/**
	 * Maps each CORBA operation name to the reflected dispatch Method on this class; it is filled
	 * only during class initialization and only read afterwards, by _invoke.
	 */
	static java.util.Map methods = new java.util.HashMap() ;

	/**
	 * Lazily cached Class objects: each stays null until its first use loads it through
	 * classForName, and is reused after that.
	 */
	static Class ejbObjectClass = null; 
	static Class inputStreamClass = null; 
	static Class responseHandlerClass = null; 
	static Class signOnServantClass = null; 
	static Class signOnClass = null; 
	
	static{
		// Every dispatch method takes the same (request stream, response handler) pair, so this
		// one parameter array serves every getDeclaredMethod lookup below.
		Class [] paramTypes = new Class[] { 
            (inputStreamClass==null?(inputStreamClass=classForName("org.omg.CORBA.portable.InputStream")):inputStreamClass)
            ,(responseHandlerClass==null?(responseHandlerClass=classForName("org.omg.CORBA.portable.ResponseHandler")):responseHandlerClass)
		} ;
		
		// If any dispatch method is missing, the lookup fails and BAD_OPERATION is thrown from
		// class initialization, so the class fails to load instead of failing later on a single
		// call.
		try{
			methods.put("remove",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("remove",paramTypes));
			methods.put("getEJBHome",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("getEJBHome",paramTypes));
			methods.put("getHandle",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("getHandle",paramTypes));
			methods.put("getPrimaryKey",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("getPrimaryKey",paramTypes));
			methods.put("isIdentical",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("isIdentical",paramTypes));
			methods.put("getDetails",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("getDetails",paramTypes));
			methods.put("updatePassWord",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("updatePassWord",paramTypes));
			// getStubCodebase is registered alongside the SignOn operations, so a client can ask
			// this servant for its stub codebase through the same dispatch path.
			methods.put("getStubCodebase",
			(signOnServantClass==null?(signOnServantClass=classForName("com.sun.j2ee.blueprints.signon.ejb._SignOn_Servant")):signOnServantClass).getDeclaredMethod("getStubCodebase",paramTypes));
		} catch (NoSuchMethodException nsme){
			throw new org.omg.CORBA.BAD_OPERATION(nsme.toString());		
		}
	}
	/**
	 * Returns the repository ids held by the client stub, so servant and stub report the same
	 * interface list whatever the POA or object id.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId){
		return _SignOn_Stub._interfaces ;	
	}
	/**
	 * An unknown name raises BAD_OPERATION; otherwise the dispatch method runs on this instance.
	 * Anything it throws arrives wrapped in InvocationTargetException: CORBA system exceptions are
	 * rethrown unchanged, and everything else becomes UnknownException. Declared application
	 * exceptions do not reach this point, because each dispatch method already turns them into an
	 * exception reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		java.lang.reflect.Method method = (java.lang.reflect.Method) methods.get(opName);
		if(method == null){
			throw new org.omg.CORBA.BAD_OPERATION("no such method : " + opName);
		}	
		try{
			return (org.omg.CORBA.portable.OutputStream)
						method.invoke(this, new Object[]{_in, _handler});
		} catch (java.lang.reflect.InvocationTargetException ite){
			if (ite.getTargetException() instanceof org.omg.CORBA.SystemException)
				throw (org.omg.CORBA.SystemException) ite.getTargetException();
			throw new org.omg.CORBA.portable.UnknownException(ite.getTargetException());
		} catch (IllegalAccessException ex){
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	/**
	 * remove has no arguments, so nothing is read from _in; both RemoveException and
	 * RemoteException are written as exception replies rather than thrown.
	 */
	public org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		try {
			remove();
			// XXX: if no return or output params, could move to after try/catch
			_out = _handler.createReply();
			// XXX: no return(s) or output(s), could return here
			return _out;
		} catch (javax.ejb.RemoveException _exc) {
			// createExceptionReply must come before writeException so that the client decodes the
			// stream as an exception and not as a result.
			_out = _handler.createExceptionReply();
			com.iona.gnippam.ValueHandler.writeException(_out, _exc);
			return _out;
		} catch (java.rmi.RemoteException _exc) {
			_out = _handler.createExceptionReply();
			com.iona.gnippam.ValueHandler.writeException(_out, _exc);
			return _out;
		}
	}
	
	
	public org.omg.CORBA.portable.OutputStream getEJBHome(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		try {
		    javax.ejb.EJBHome _result;
		    _result = getEJBHome();
		    _out = _handler.createReply();
		    // The home is written as a remote object reference through the RMI-IIOP Util helper,
		    // not as a serialized value.
		    javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
		    return _out;
		} catch (java.rmi.RemoteException _exc) {
		    _out = _handler.createExceptionReply();
		    com.iona.gnippam.ValueHandler.writeException(_out, _exc);
		    return _out;
		}
	}
	
	public org.omg.CORBA.portable.OutputStream getHandle(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		try {
			javax.ejb.Handle _result;
			_result = getHandle();
			_out = _handler.createReply();
			// The handle is written by value, so the client receives a copy it can store and use
			// to reconnect.
			com.iona.gnippam.ValueHandler.writeValue(_out, _result);
			return _out;
		} catch (java.rmi.RemoteException _exc) {
			_out = _handler.createExceptionReply();
			com.iona.gnippam.ValueHandler.writeException(_out, _exc);
			return _out;
		}
	}
	
	public org.omg.CORBA.portable.OutputStream getPrimaryKey(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		try {
				java.lang.Object _result;
			_result = getPrimaryKey();
			_out = _handler.createReply();
			// The key is cast to Serializable so that it can be written as a value; a key that is
			// not Serializable fails at this cast.
			com.iona.gnippam.ValueHandler.writeValue(_out, (java.io.Serializable) _result);
			return _out;
		} catch (java.rmi.RemoteException _exc) {
				_out = _handler.createExceptionReply();
				com.iona.gnippam.ValueHandler.writeException(_out, _exc);
				return _out;
		}
	}
	
	public org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
	    // The argument is decoded before the try block, so a decoding failure propagates out
	    // through _invoke instead of becoming an exception reply; narrow turns the raw CORBA
	    // reference into an EJBObject.
	    javax.ejb.EJBObject arg0 = (javax.ejb.EJBObject) javax.rmi.PortableRemoteObject.narrow(_in.read_Object(), (ejbObjectClass == null ? (ejbObjectClass=classForName("javax.ejb.EJBObject")) : ejbObjectClass));
	
		try {
			boolean _result;
		    _result = isIdentical(arg0);
		    _out = _handler.createReply();
		    // The result goes out as a plain CORBA boolean rather than as a value type.
		    _out.write_boolean(_result);
		    return _out;
		} catch (java.rmi.RemoteException _exc) {
		    _out = _handler.createExceptionReply();
		    com.iona.gnippam.ValueHandler.writeException(_out, _exc);
		    return _out;
		}

	}


	
	public org.omg.CORBA.portable.OutputStream getDetails(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		try {
			com.sun.j2ee.blueprints.signon.model.SignOnModel _result;
			_result = getDetails();
			_out = _handler.createReply();
			com.iona.gnippam.ValueHandler.writeValue(_out, _result);
			return _out;
		} catch (java.rmi.RemoteException _exc) {
		    _out = _handler.createExceptionReply();
		    com.iona.gnippam.ValueHandler.writeException(_out, _exc);
		    return _out;
		}
	}
	
	public org.omg.CORBA.portable.OutputStream updatePassWord(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		org.omg.CORBA.portable.OutputStream _out;
		// The new password is read as a value-type String, outside the try, before the business
		// call runs.
		String arg0 = (String) com.iona.gnippam.ValueHandler.readValue(_in);
		try {
			updatePassWord(arg0);
			// updatePassWord returns nothing, so an empty normal reply is what signals success.
			_out = _handler.createReply();
			return _out;
		} catch (java.rmi.RemoteException _exc) {
			_out = _handler.createExceptionReply();
			com.iona.gnippam.ValueHandler.writeException(_out, _exc);
			return _out;
		}	
	}

	/**
	 * Handled entirely by the helper, which is passed the runtime class of this object, meaning
	 * the concrete subclass rather than this abstract class.
	 */
	public org.omg.CORBA.portable.OutputStream getStubCodebase(org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler _handler){
		return com.iona.gnippam.Util.getStubCodebase(this.getClass(),_in, _handler);
	}
	/**
	 * Both overloads narrow the servant's object reference to SignOn; the second obtains that
	 * reference through the ORB it is given.
	 */
	public org.omg.CORBA.Object _this(){
		return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow(_this_object(), (signOnClass == null ? (signOnClass=classForName("com.sun.j2ee.blueprints.signon.ejb.SignOn")) : signOnClass));
	}
	public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb){
		return (org.omg.CORBA.Object) javax.rmi.PortableRemoteObject.narrow(_this_object(orb), (signOnClass == null ? (signOnClass=classForName("com.sun.j2ee.blueprints.signon.ejb.SignOn")) : signOnClass));
	}

	/**
	 * Business methods a subclass must provide; the dispatch methods above call them, and the
	 * exception each one throws decides which exception reply is sent.
	 */
	public abstract void updatePassWord(java.lang.String arg0) throws java.rmi.RemoteException;
	public abstract com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails() throws java.rmi.RemoteException;
	public abstract void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
	public abstract boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException;
	public abstract java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
	public abstract javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
	public abstract javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;


	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so this can be called
	 * from the static initializer and from field expressions that cannot throw checked exceptions.
	 */
	static Class classForName(String x0)
       {
	      try{
	         return Class.forName(x0);
	      }catch(ClassNotFoundException cnfe){
	         throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
	      }
	      }
}
