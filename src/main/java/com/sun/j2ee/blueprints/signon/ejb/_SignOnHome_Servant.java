/*
 * Receives CORBA requests for the SignOn home interface and turns each one into a call on an
 * abstract Java method. A static table, built when the class loads, maps each wire operation name
 * to a public skeleton method that takes the request's input stream and reply handler. _invoke
 * looks up that name and calls the skeleton reflectively. Each skeleton reads its arguments from
 * the stream in order, calls the matching abstract home method that a subclass supplies, and
 * writes either the result or a declared exception into a reply stream. Class objects are loaded
 * lazily through classForName and cached in static fields that the table and _this share.
 */
package com.sun.j2ee.blueprints.signon.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract  class _SignOnHome_Servant
	extends Servant
	implements InvokeHandler, SignOnHome

{
			/**
			 * Returns the repository ID list held by the stub class and ignores both the POA and
			 * the object ID it is given.
			 */
			public String[] _all_interfaces(POA poa, byte[] objectId) 
				{
					return _SignOnHome_Stub._interfaces;
				}
			
			/**
			 * Maps each operation name to its skeleton Method; the static initializer fills it and
			 * _invoke reads it.
			 */
			static Map methods = new HashMap();
			/**
			 * Cached Class objects; each stays null until the first expression that needs it loads
			 * it through classForName.
			 */
			static Class inputStreamClass;
			static Class responseHandlerClass;
			static Class signOnHomeServantClass;
			static Class signOnHomeClass;
			// Maps each CORBA operation name to the skeleton method that dispatches it.
			static {
				// Every skeleton has the same (InputStream, ResponseHandler) parameters, so one
				// array serves all lookups; each ternary loads its class only while its cache
				// field is still null.
				final Class[] args =
					new Class[] {
						inputStreamClass == null ?
							inputStreamClass =
								classForName("org.omg.CORBA.portable.InputStream") :
							inputStreamClass,
						responseHandlerClass == null ?
							responseHandlerClass =
								classForName("org.omg.CORBA.portable.ResponseHandler") :
							responseHandlerClass };
				
							
				try {
					// The overloaded remove methods get distinct mangled names, one per parameter
					// type, so the table can tell them apart; this entry is the Object-key form.
					methods.put (
						"remove__java_lang_Object",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("remove__java_lang_Object", args));
							
					methods.put (
						"remove__javax_ejb_Handle",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("remove__javax_ejb_Handle", args));
							
					// The lookup goes by parameter types, so it finds the two-argument skeleton
					// and not the no-argument abstract getEJBMetaData of the same name.
					methods.put (
						"getEJBMetaData",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("getEJBMetaData", args));
							
					methods.put (
						"getHomeHandle",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("getHomeHandle", args));
							
					methods.put (
						"create",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("create", args));
							
					methods.put (
						"findByPrimaryKey",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("findByPrimaryKey", args));
							
					// getStubCodebase has no abstract home counterpart; its skeleton answers the
					// request itself.
					methods.put (
						"getStubCodebase",
						(signOnHomeServantClass == null ?
							 signOnHomeServantClass =
								classForName("com.sun.j2ee.blueprints.signon.ejb._SignOnHome_Servant") :
							 signOnHomeServantClass).getDeclaredMethod ("getStubCodebase", args));
							
				}
				catch (NoSuchMethodException e) {
					// BAD_OPERATION is unchecked, so a missing skeleton makes class initialization
					// fail instead of leaving the table usable.
					throw new BAD_OPERATION(e.toString());
				}
			}


			/**
			 * Returns the reply stream that the matching skeleton built.
			 */
			public OutputStream _invoke(String method, InputStream input,ResponseHandler handler) {
				Method m = (Method) methods.get(method);
				// An unmapped name such as "foo" is rejected with the message "no such method :
				// foo".
				if (m == null)
				throw new BAD_OPERATION ("no such method : " + method);
				
				try {
					// The two arguments are passed in the skeleton's parameter order.
					return (OutputStream)m.invoke(this, new Object[] { input, handler });
				}
				catch (InvocationTargetException e) {
					// Skeletons catch only declared checked exceptions, so anything else arrives
					// here wrapped; CORBA system exceptions go back to the ORB unchanged, and all
					// other failures, such as a runtime exception from the home implementation,
					// become UnknownException.
					if (e.getTargetException() instanceof org.omg.CORBA.SystemException)
						throw (org.omg.CORBA.SystemException) e.getTargetException();
					throw new org.omg.CORBA.portable.UnknownException(e.getTargetException());
				}
				catch (IllegalAccessException e) {
					// A reflection access failure is reported as a BAD_OPERATION with no message.
					throw new BAD_OPERATION();
				}
			}


			public OutputStream remove__java_lang_Object(InputStream input, ResponseHandler reply)
			{

               // The key is read as a serializable value from the request stream.
               java.io.Serializable p1 = com.iona.gnippam.ValueHandler.readValue(
										    input);

				try {
				
					// Because p1 has the static type Serializable, this resolves to the Object
					// overload of remove.
					remove ( p1 );
					
					
					// A void operation answers with an empty normal reply.
					return reply.createReply();
				} 
				catch (java.rmi.RemoteException e) {
					// A declared exception is written into an exception reply instead of being
					// thrown out of the skeleton.
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (javax.ejb.RemoveException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  void remove ( java.lang.Object p1 )
			throws java.rmi.RemoteException, javax.ejb.RemoveException;

			public OutputStream remove__javax_ejb_Handle(InputStream input, ResponseHandler reply)
			{

               // If the value read is not a Handle, the cast throws ClassCastException, which
               // _invoke reports as UnknownException.
               javax.ejb.Handle p1 = (javax.ejb.Handle)com.iona.gnippam.ValueHandler.readValue(
										    input);

				try {
				
					// Because p1 has the static type Handle, this resolves to the Handle overload
					// of remove.
					remove ( p1 );
					
					
					return reply.createReply();
				} 
				catch (java.rmi.RemoteException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (javax.ejb.RemoveException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  void remove ( javax.ejb.Handle p1 )
			throws java.rmi.RemoteException, javax.ejb.RemoveException;

			public OutputStream getEJBMetaData(InputStream input, ResponseHandler reply)
			{

				
				try {
				
							
					// The metadata is cast to Serializable so the value handler can write it by
					// value.
					java.io.Serializable _retval =
						(java.io.Serializable) 
						getEJBMetaData( );
					
							
					// The normal reply is created only after the home method returns, so a failing
					// call leaves no partly written normal reply.
					OutputStream replyStream = reply.createReply();
					
					com.iona.gnippam.ValueHandler.writeValue (replyStream, _retval);
					
					
					
					return replyStream;
				} 
				catch (java.rmi.RemoteException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  javax.ejb.EJBMetaData getEJBMetaData( )
			throws java.rmi.RemoteException;

			public OutputStream getHomeHandle(InputStream input, ResponseHandler reply)
			{

				
				try {
				
							
					// The home handle, like the metadata, goes back as a serialized value.
					javax.ejb.HomeHandle _retval =
						getHomeHandle( );
					
							
					OutputStream replyStream = reply.createReply();
					
					com.iona.gnippam.ValueHandler.writeValue (replyStream, _retval);
					
					
					
					return replyStream;
				} 
				catch (java.rmi.RemoteException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  javax.ejb.HomeHandle getHomeHandle( )
			throws java.rmi.RemoteException;

			public OutputStream create(InputStream input, ResponseHandler reply)
			{

               // Arguments are read in declaration order, p1 and then p2; swapping these reads
               // would swap the two strings passed to create.
               java.lang.String p1 = (java.lang.String)com.iona.gnippam.ValueHandler.readValue(
										    input);
               java.lang.String p2 = (java.lang.String)com.iona.gnippam.ValueHandler.readValue(
										    input);

				try {
				
							
					com.sun.j2ee.blueprints.signon.ejb.SignOn _retval =
						create ( p1,p2 );
					
							
					OutputStream replyStream = reply.createReply();
							
					// Unlike the metadata and handle results, the new SignOn goes back as a remote
					// object reference, not by value.
					Util.writeRemoteObject(
						replyStream,
						_retval);
					
					
					return replyStream;
				} 
				catch (java.rmi.RemoteException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (javax.ejb.DuplicateKeyException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (javax.ejb.CreateException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  com.sun.j2ee.blueprints.signon.ejb.SignOn create ( java.lang.String p1,java.lang.String p2 )
			throws java.rmi.RemoteException, javax.ejb.DuplicateKeyException, javax.ejb.CreateException, com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;

			public OutputStream findByPrimaryKey(InputStream input, ResponseHandler reply)
			{

               java.lang.String p1 = (java.lang.String)com.iona.gnippam.ValueHandler.readValue(
										    input);

				try {
				
							
					com.sun.j2ee.blueprints.signon.ejb.SignOn _retval =
						findByPrimaryKey ( p1 );
					
							
					OutputStream replyStream = reply.createReply();
							
					// The found SignOn also goes back as a remote object reference.
					Util.writeRemoteObject(
						replyStream,
						_retval);
					
					
					return replyStream;
				} 
				catch (java.rmi.RemoteException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
				catch (javax.ejb.FinderException e) {
					OutputStream replyStream = reply.createExceptionReply();
					com.iona.gnippam.ValueHandler.writeException (replyStream, e);
					return replyStream;
				}	
			}
			public abstract  com.sun.j2ee.blueprints.signon.ejb.SignOn findByPrimaryKey ( java.lang.String p1 )
			throws java.rmi.RemoteException, javax.ejb.FinderException;

			public OutputStream getStubCodebase(InputStream input, ResponseHandler reply)
			{

				// Passes the runtime class of this servant, which is the concrete subclass, so the
				// helper sees the actual servant type.
				return com.iona.gnippam.Util.getStubCodebase(this.getClass(), input, reply);
			}

			 /**
			  * Obtains this servant's object reference from _this_object and narrows it to the
			  * SignOnHome interface class, caching that class on first use.
			  */
			 public org.omg.CORBA.Object _this()
			{
				return (org.omg.CORBA.Object)
					PortableRemoteObject.narrow(_this_object(), signOnHomeClass == null ?
								signOnHomeClass = classForName("com.sun.j2ee.blueprints.signon.ejb.SignOnHome") :
								signOnHomeClass);
			}
				
			/**
			 * Same as _this(), but the reference is obtained through the given ORB.
			 */
			public org.omg.CORBA.Object _this(org.omg.CORBA.ORB orb)
			{
				return(org.omg.CORBA.Object)
					PortableRemoteObject.narrow(_this_object(orb), signOnHomeClass == null ?
								signOnHomeClass = classForName("com.sun.j2ee.blueprints.signon.ejb.SignOnHome") :
								signOnHomeClass);
			}
			
			/**
			 * Turns a missing class into NoClassDefFoundError, an Error, so static initializers
			 * and inline cache expressions can call it without handling a checked exception.
			 */
			static Class classForName(String className) {
				try {
					return Class.forName(className);
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			}
