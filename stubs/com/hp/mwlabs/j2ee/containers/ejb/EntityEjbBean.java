// Stand-in for the application server's EJB container: the instance container of one entity. It
// is also the bean's EntityContext and answers the EJBObject methods of its entity.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EntityEjbBean extends EjbBean {

	protected EntityEjbHome m_home = null;
	private Object m_pk = null;

	public EntityEjbBean() throws RemoteException {
	}

	void bind(EntityEjbHome home, Object bean, Object pk) throws RemoteException {
		m_home = home;
		m_bean = bean;
		m_pk = pk;
		((EntityBean) bean).setEntityContext((EntityContext) Proxy.newProxyInstance(getEjbClassLoader(), new Class[] { EntityContext.class }, this::answerContext));
	}

	/**
	 * The bean's EntityContext is answered by this container's public method of the same name
	 * (getPrimaryKey, getEJBObject, getEJBHome). This container offers no other context.
	 */
	private Object answerContext(Object context, Method method, Object[] args) throws Throwable {
		try {
			return EntityEjbBean.class.getMethod(method.getName(), method.getParameterTypes()).invoke(this, args);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(method.getName() + " is not supported by this container");
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}

	public Object getPrimaryKey() {
		return m_pk;
	}

	public void setPrimaryKey(Object pk) {
		m_pk = pk;
	}

	public ClassLoader getEjbClassLoader() {
		return m_home.getEjbClassLoader();
	}

	public Object onBeforeMethod(String name, String[] signature, int systemType) {
		return m_bean;
	}

	/**
	 * The home stores the bean's state once the call is over.
	 */
	public void onAfterMethod(String name, String[] signature, int systemType) {
	}

	public void onNonAppException(Throwable e, String name, String[] signature, int systemType) throws RemoteException {
		m_home.onNonAppException(e, this, name, signature, systemType);
	}

	public void remove() throws RemoteException, RemoveException {
		((EntityBean) m_bean).ejbRemove();
		m_home.forget(m_pk);
	}

	public EJBHome getEJBHome() {
		return m_home.m_delegator;
	}

	public EJBObject getEJBObject() throws RemoteException {
		return m_home.getRemoteForClient(m_pk);
	}

	public Handle getHandle() throws RemoteException {
		return new EntityHandle(getEJBObject());
	}

	/**
	 * True for a reference to the same home and an equal key: an in-VM reference, or one that this
	 * server handed out over IIOP, whose local servant is the in-VM reference that its tie serves.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		Object target = EjbHome.inVmReference(other);
		return target instanceof EntityDelegatorProxy
			&& ((EntityDelegatorProxy) target).hpmw_getDelegator() == m_home.getRemoteEntityDelegator()
			&& m_pk.equals(((EJBObject) target).getPrimaryKey());
	}

	static class EntityHandle implements Handle {

		private EJBObject m_object;

		EntityHandle(EJBObject object) {
			m_object = object;
		}

		public EJBObject getEJBObject() {
			return m_object;
		}
	}
}
