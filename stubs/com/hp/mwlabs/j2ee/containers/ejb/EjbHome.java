// Stand-in for the application server's EJB container: the container's side of one deployed home.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.lang.reflect.InvocationTargetException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

import com.hp.mwlabs.j2ee.Application;

public abstract class EjbHome {

	protected EJBHome m_delegator = null;
	protected EJBLocalHome m_localDelegator = null;
	private Application m_application = null;
	private String m_ejbName = null;

	/**
	 * Registers this home under the application and EJB name, exports its home delegator for IIOP
	 * and returns it.
	 */
	public EJBHome deploy(Application application, String ejbName) throws RemoteException {
		m_application = application;
		m_ejbName = ejbName;
		DeployedBeanRepository.register(this);
		export(m_delegator, EJBHome.class);
		return m_delegator;
	}

	public Application getApplication() {
		return m_application;
	}

	public String getEjbName() {
		return m_ejbName;
	}

	public ClassLoader getEjbClassLoader() {
		return getClass().getClassLoader();
	}

	public HomeHandle getHomeHandle() {
		return new EjbHomeHandle(m_delegator);
	}

	/**
	 * Calls the target's public method of that name and signature, given as class names.
	 */
	public Object invokeContainerImplMethod(Object target, String name, String[] signature, Object[] params, int systemType) throws RemoteException {
		try {
			Class[] types = new Class[signature.length];
			for (int i = 0; i < types.length; i++)
				types[i] = Class.forName(signature[i], false, getEjbClassLoader());
			return target.getClass().getMethod(name, types).invoke(target, params);
		} catch (InvocationTargetException e) {
			throw remoteException(name, e.getTargetException());
		} catch (ReflectiveOperationException e) {
			throw remoteException(name, e);
		}
	}

	public void onNonAppException(Throwable e, EjbBean bean, String name, String[] signature, int systemType) throws RemoteException {
		throw remoteException(name, e);
	}

	static RemoteException remoteException(String name, Throwable e) {
		return e instanceof RemoteException ? (RemoteException) e : new RemoteException(name + " failed", e);
	}

	/**
	 * Registers the tie of the target's remote interface X, the class _X_Tie beside X, so that the
	 * target can be written over IIOP.
	 */
	void export(Remote target, Class parent) throws RemoteException {
		Class type = remoteInterface(target, parent);
		try {
			Tie tie = (Tie) getEjbClassLoader().loadClass(type.getPackageName() + "._" + type.getSimpleName() + "_Tie").getDeclaredConstructor().newInstance();
			Util.registerTarget(tie, target);
		} catch (ReflectiveOperationException e) {
			throw remoteException("export", e);
		}
	}

	/**
	 * The interface of the target that extends parent (EJBHome or EJBObject).
	 */
	static Class remoteInterface(Object target, Class parent) {
		for (Class type : target.getClass().getInterfaces())
			if (parent.isAssignableFrom(type))
				return type;
		return parent;
	}

	/**
	 * The in-VM reference behind a reference: the reference itself, or, for one that this server
	 * handed out over IIOP and got back, its local servant, the in-VM reference that its tie serves.
	 */
	static Object inVmReference(Object reference) {
		if (reference instanceof ObjectImpl && ((ObjectImpl) reference)._is_local()) {
			ServantObject servant = ((ObjectImpl) reference)._servant_preinvoke("getPrimaryKey", Object.class);
			((ObjectImpl) reference)._servant_postinvoke(servant);
			return servant.servant;
		}
		return reference;
	}

	static class EjbHomeHandle implements HomeHandle {

		private EJBHome m_home;

		EjbHomeHandle(EJBHome home) {
			m_home = home;
		}

		public EJBHome getEJBHome() {
			return m_home;
		}
	}
}
