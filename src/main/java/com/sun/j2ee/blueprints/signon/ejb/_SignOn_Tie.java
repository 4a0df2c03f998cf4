/*
 * Tie that connects the SignOn skeleton to a separate target object. The inherited _invoke decodes
 * a request and calls one of the business methods here. Each of those looks up a same-named public
 * method on the delegate by reflection and invokes it. The delegate must be set, through a
 * constructor, _delegate or setTarget, before any request arrives, since every business method
 * dereferences it. Failures come back as RemoteException (or RemoveException for remove), which
 * the skeleton writes as an exception reply.
 */
package com.sun.j2ee.blueprints.signon.ejb;

public class _SignOn_Tie
	extends _SignOn_Servant
	implements javax.rmi.CORBA.Tie {
	/**
	 * The target of every call; it is found by method name and exact parameter types through
	 * getMethod, so it needs matching public methods but is never checked against the SignOn type.
	 */
	Object delegate;
	/**
	 * Stays null unless it is given to a constructor or to _poa; see _default_POA.
	 */
	org.omg.PortableServer.POA poa;
	org.omg.CORBA.ORB orb;

	public void _delegate(Object delegate) {
		this.delegate = delegate;
	}

	public Object _delegate() {
		return this.delegate;
	}

	public void _poa(org.omg.PortableServer.POA poa) {
		this.poa = poa;
	}

	/**
	 * Falls back to the servant's inherited default POA when no POA was supplied.
	 */
	public org.omg.PortableServer.POA _default_POA() {
		if (poa != null) {
			return poa;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * Any exception from servant_to_reference, for example when this servant is not active in that
	 * POA, falls back to _this(), which returns a reference narrowed to SignOn.
	 */
	public org.omg.CORBA.Object thisObject() {
		try {
			return _poa().servant_to_reference(this);
		} catch (Exception e) {
			return _this();
		}
	}

	public void deactivate() {
	}
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}
	public void orb(org.omg.CORBA.ORB orb) {
		((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
	}
	/**
	 * setTarget and getTarget are the javax.rmi.CORBA.Tie view of the same delegate field;
	 * getTarget casts, so a delegate that is not Remote fails there with ClassCastException.
	 */
	public void setTarget(java.rmi.Remote target) {
		_delegate(target);
	}
	public java.rmi.Remote getTarget() {
		return (java.rmi.Remote) _delegate();
	}
	/**
	 * With no arguments the delegate stays null until setTarget or _delegate is called.
	 */
	public _SignOn_Tie() {
		super();
	}
	public _SignOn_Tie(Object delegate) {
		super();
		this.delegate = delegate;
	}

	public _SignOn_Tie(Object delegate, org.omg.PortableServer.POA poa) {
		super();
		this.delegate = delegate;
		this.poa = poa;
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#remove()
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		{
			// The empty type array selects the no-argument public remove on the delegate's runtime
			// class.
			Class [] types = new Class[] {
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("remove", types);
				Object [] args = new Object[] {
				};
				Object result = method.invoke(delegate, args);
			} catch (java.lang.reflect.InvocationTargetException exception) {
				// Unwraps what the delegate threw: RemoveException and RemoteException keep their
				// own types so the skeleton reports them as such, and any other throwable is
				// wrapped in a RemoteException with an empty message.
				if(exception.getTargetException() instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)exception.getTargetException();
				} else if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#getEJBHome()
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		{
			Class [] types = new Class[] {
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("getEJBHome", types);
				Object [] args = new Object[] {
				};
				Object result = method.invoke(delegate, args);
				// If the delegate returns some other type, this cast throws ClassCastException,
				// which the RuntimeException handler below turns into a RemoteException.
				return (javax.ejb.EJBHome) result;
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#getHandle()
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		{
			Class [] types = new Class[] {
			};
			try {
				// Same reflective pattern as getEJBHome; only the method name and the result cast
				// differ.
				java.lang.reflect.Method method = delegate.getClass().getMethod("getHandle", types);
				Object [] args = new Object[] {
				};
				Object result = method.invoke(delegate, args);
				return (javax.ejb.Handle) result;
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#getPrimaryKey()
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		{
			Class [] types = new Class[] {
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("getPrimaryKey", types);
				Object [] args = new Object[] {
				};
				Object result = method.invoke(delegate, args);
				// Returned uncast; the skeleton later writes it as a Serializable value.
				return result;
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#isIdentical(javax.ejb.EJBObject)
	 */
	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
		{
			// getMethod matches parameter types exactly, so only a delegate method whose parameter
			// is declared as EJBObject is found, not one declared with a subtype.
			Class [] types = new Class[] {javax.ejb.EJBObject.class,
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("isIdentical", types);
				Object [] args = new Object[] {arg0
				};
				Object result = method.invoke(delegate, args);
				// Reflection returns the primitive boolean boxed as a Boolean; the cast and
				// auto-unboxing turn it back into a boolean.
				return (Boolean) result;
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#getDetails()
	 */
	public com.sun.j2ee.blueprints.signon.model.SignOnModel getDetails() throws java.rmi.RemoteException {
		{
			Class [] types = new Class[] {
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("getDetails", types);
				Object [] args = new Object[] {
				};
				Object result = method.invoke(delegate, args);
				// A result of the wrong type fails this cast and is reported as a RemoteException
				// through the RuntimeException handler.
				return (com.sun.j2ee.blueprints.signon.model.SignOnModel) result;
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.sun.j2ee.blueprints.signon.ejb.SignOn#updatePassWord(java.lang.String)
	 */
	public void updatePassWord(String arg0) throws java.rmi.RemoteException {
		{
			// Looks up updatePassWord(String) exactly; a delegate overload with another parameter
			// type is not matched.
			Class [] types = new Class[] {java.lang.String.class,
			};
			try {
				java.lang.reflect.Method method = delegate.getClass().getMethod("updatePassWord", types);
				Object [] args = new Object[] {arg0
				};
				// The result is ignored because updatePassWord returns nothing.
				Object result = method.invoke(delegate, args);
			} catch (java.lang.reflect.InvocationTargetException exception) {
				if(exception.getTargetException() instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)exception.getTargetException();
				} else {
					throw new java.rmi.RemoteException("", exception.getTargetException()); 
				}
			} catch (RuntimeException ex) {
				throw new java.rmi.RemoteException("", ex); 
			} catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException) {
					throw (java.rmi.RemoteException)ex;
				} else {
					throw new java.rmi.RemoteException("", ex); 
				}
			}
		}
	}


	/**
	 * Same helper as the superclass's, and it hides that one; ClassNotFoundException becomes the
	 * unchecked NoClassDefFoundError.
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
