/*
 * Server-side tie that forwards each SignOn home operation to a separate target object. It
 * inherits request decoding from _SignOnHome_Servant and supplies the abstract home methods. Each
 * method finds the public method of the same name on the delegate's runtime class by reflection
 * and invokes it. Target exceptions that are declared, or that are RemoteException, pass through
 * unchanged, and any other failure is wrapped in a RemoteException with an empty message. The
 * delegate has to be set through a constructor, _delegate or setTarget before a request arrives;
 * if it is null, the request fails with a RemoteException that wraps a NullPointerException.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public  class _SignOnHome_Tie extends _SignOnHome_Servant
	implements Tie

{
			/**
			 * Target object that receives every forwarded call; setTarget and getTarget read and
			 * write this same field.
			 */
			Object delegate;	
			/**
			 * POA chosen by the constructor or _poa; while it is null, the inherited default POA
			 * is used.
			 */
			POA poa;
			ORB orb;
			/**
			 * Cached parameter classes for the reflective lookups, each loaded on first use.
			 */
			static Class objectClass;
			static Class handleClass;
			static Class stringClass;

			public _SignOnHome_Tie() { }
			public _SignOnHome_Tie(Object delegate) {
				this.delegate = delegate;
				
			}
			public _SignOnHome_Tie(Object delegate, POA poa) {
				this.delegate = delegate;
				this.poa = poa;
			}
			public void _delegate(Object delegate) {
				this.delegate = delegate;
			}
			public Object _delegate() {
				return delegate;
			}

			public void _poa(POA poa) {
				this.poa = poa;
			}

			public POA _default_POA()
			{
				// Falls back to the servant's inherited default POA when none was set.
				if (poa == null)
				return super._default_POA();
				else
				return poa;
			}
			
			/**
			 * Asks the POA for this servant's reference; on any exception it falls back to
			 * _this().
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
			
			/**
			 * Returns the ORB reported by the inherited _orb().
			 */
			public ORB orb() { 
				return _orb();
			}
			
			/**
			 * Casts the ORB to the CORBA 2.3 ORB type and registers this servant through
			 * set_delegate; any other ORB type throws ClassCastException.
			 */
			public void orb(ORB orb) {
				((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
			}
			
			/**
			 * Stores the target in the same delegate field that _delegate writes.
			 */
			public void setTarget(Remote target)
			{
				_delegate(target);
			}
			
			/**
			 * Casts the delegate back to Remote; a non-Remote delegate set through _delegate
			 * throws ClassCastException here.
			 */
			public Remote getTarget()
			{
				return (Remote)_delegate();
			}
			
			public void remove (java.lang.Object p0)
				throws java.rmi.RemoteException, javax.ejb.RemoveException
			{

				// The signature uses Object so that getMethod picks remove(Object) on the
				// delegate, not remove(Handle).
				Class[] sig = new Class[] { objectClass == null ? objectClass =
								classForName("java.lang.Object") : objectClass };
			try {
				
				
					// The public method, inherited ones included, is looked up again on every
					// call; if it is missing, the NoSuchMethodException reaches the last catch and
					// is wrapped.
					Method method =
						delegate.getClass().getMethod("remove", sig);
					Object[] args = new Object[] { p0 };
					
					method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            // Unwraps what the target threw, passing RemoveException and RemoteException on
            // unchanged; for example, an IllegalStateException from the target becomes a
            // RemoteException with an empty message and that cause.
            if (ite.getTargetException() instanceof javax.ejb.RemoveException)
							throw (javax.ejb.RemoveException)ite.getTargetException();
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				// Runtime failures raised by the reflection itself, such as NullPointerException
				// for a null delegate or IllegalArgumentException, are wrapped the same way.
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				// The remaining checked reflection failures, such as NoSuchMethodException or
				// IllegalAccessException, end up as a RemoteException.
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			public void remove (javax.ejb.Handle p0)
				throws java.rmi.RemoteException, javax.ejb.RemoveException
			{

				// The Handle signature selects the remove(Handle) overload on the delegate.
				Class[] sig = new Class[] { handleClass == null ? handleClass =
								classForName("javax.ejb.Handle") : handleClass };
			try {
				
				
					Method method =
						delegate.getClass().getMethod("remove", sig);
					Object[] args = new Object[] { p0 };
					
					method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            if (ite.getTargetException() instanceof javax.ejb.RemoveException)
							throw (javax.ejb.RemoveException)ite.getTargetException();
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			public javax.ejb.EJBMetaData getEJBMetaData ( )
				throws java.rmi.RemoteException
			{

				// An empty signature selects the no-argument getEJBMetaData.
				Class[] sig = new Class[] { };
			try {
				
				
					Method method =
						delegate.getClass().getMethod("getEJBMetaData", sig);
					Object[] args = new Object[] {  };
					
					// If the target returns some other type, this cast throws ClassCastException,
					// which the RuntimeException catch wraps.
					return (javax.ejb.EJBMetaData)
						method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			public javax.ejb.HomeHandle getHomeHandle ( )
				throws java.rmi.RemoteException
			{

				Class[] sig = new Class[] { };
			try {
				
				
					Method method =
						delegate.getClass().getMethod("getHomeHandle", sig);
					Object[] args = new Object[] {  };
					
					return (javax.ejb.HomeHandle)
						method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			public com.sun.j2ee.blueprints.signon.ejb.SignOn create (java.lang.String p0,java.lang.String p1)
				throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException
			{

				// Array elements are evaluated left to right, so the first element loads and
				// caches String and the second reuses stringClass.
				Class[] sig = new Class[] { stringClass == null ? stringClass =
								classForName("java.lang.String") : stringClass,stringClass == null ? stringClass =
								classForName("java.lang.String") : stringClass };
			try {
				
				
					Method method =
						delegate.getClass().getMethod("create", sig);
					Object[] args = new Object[] { p0,p1 };
					
					return (com.sun.j2ee.blueprints.signon.ejb.SignOn)
						method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            // The declared create exceptions are checked before RemoteException, and each is
            // rethrown with its own type.
            if (ite.getTargetException() instanceof javax.ejb.DuplicateKeyException)
							throw (javax.ejb.DuplicateKeyException)ite.getTargetException();
            if (ite.getTargetException() instanceof javax.ejb.CreateException)
							throw (javax.ejb.CreateException)ite.getTargetException();
            if (ite.getTargetException() instanceof com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException)
							throw (com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException)ite.getTargetException();
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			public com.sun.j2ee.blueprints.signon.ejb.SignOn findByPrimaryKey (java.lang.String p0)
				throws java.rmi.RemoteException, javax.ejb.FinderException
			{

				// Reuses the String class if create has already cached it.
				Class[] sig = new Class[] { stringClass == null ? stringClass =
								classForName("java.lang.String") : stringClass };
			try {
				
				
					Method method =
						delegate.getClass().getMethod("findByPrimaryKey", sig);
					Object[] args = new Object[] { p0 };
					
					return (com.sun.j2ee.blueprints.signon.ejb.SignOn)
						method.invoke(delegate, args);
				
			}
            catch (InvocationTargetException ite) {
            // A FinderException from the target reaches the caller unwrapped.
            if (ite.getTargetException() instanceof javax.ejb.FinderException)
							throw (javax.ejb.FinderException)ite.getTargetException();
            if (ite.getTargetException() instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ite.getTargetException();
            throw new java.rmi.RemoteException("", ite.getTargetException()); 
			}
			catch (java.lang.RuntimeException e) {
				throw new java.rmi.RemoteException("", e); 
			} 
			catch (Exception ex) {
				if (ex instanceof java.rmi.RemoteException)
							throw (java.rmi.RemoteException)ex;
				else
					throw new java.rmi.RemoteException("", ex); 
			}
		      		
			}
			/**
			 * Hides the servant's helper of the same name and behaves the same; the tie's own
			 * class caches use it.
			 */
			static Class classForName(String className) {
				try {
					return Class.forName(className);
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			}
