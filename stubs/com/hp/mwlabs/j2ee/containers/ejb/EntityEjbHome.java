// Stand-in for the application server's EJB container: the container's side of an entity home. It
// keeps one instance container for each entity in use; it runs no transactions, security or pooling.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;

import com.hp.mwlabs.j2ee.containers.ejb.transaction.TxEntityBeanProxy;

public abstract class EntityEjbHome extends EjbHome {

	protected EntityDelegator m_remoteEntityDelegator = null;
	protected EntityDelegator m_localEntityDelegator = null;
	protected String m_remoteImplClassName = null;
	protected String m_beanInstanceClassName = null;
	/**
	 * The instance container of each entity that has been created or called, by primary key.
	 */
	private Map m_instances = new ConcurrentHashMap();

	public abstract EJBObject getRemoteProxyDelegator(Object pk) throws RemoteException;

	public EntityDelegator getRemoteEntityDelegator() {
		return m_remoteEntityDelegator;
	}

	public void onBeforeCreate(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) {
		proxy.setBean(newInstance(null));
	}

	/**
	 * After a create that set the key, its instance serves that entity.
	 */
	public void onAfterCreate(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) {
		EntityEjbBean bean = proxy.getBean();
		if (bean != null && bean.getPrimaryKey() != null)
			m_instances.put(bean.getPrimaryKey(), bean);
	}

	public void onBeforeFind(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) {
		proxy.setBean(newInstance(null));
	}

	/**
	 * The instance that ran the finder is dropped with the proxy.
	 */
	public void onAfterFind(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) {
	}

	/**
	 * The declared exception goes on to the caller: the generated code rethrows it.
	 */
	public void onAppException(Throwable e, EntityEjbBean bean) {
	}

	public EJBObject getRemoteForClient(Object pk) throws RemoteException {
		EJBObject reference = getRemoteProxyDelegator(pk);
		export(reference, EJBObject.class);
		return reference;
	}

	public EntityEjbBean getInstanceContainerImpl(Object pk) {
		return (EntityEjbBean) m_instances.computeIfAbsent(pk, this::newInstance);
	}

	/**
	 * Binds the instance for the proxy's key, with its state loaded from the bean's store.
	 */
	public void preInvokeMethod(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) throws RemoteException {
		EntityEjbBean bean = getInstanceContainerImpl(proxy.getPrimaryKey());
		try {
			((EntityBean) bean.getEJBBean()).ejbLoad();
		} catch (NoSuchEntityException e) {
			m_instances.remove(proxy.getPrimaryKey());
			throw new NoSuchObjectException("No entity for key " + proxy.getPrimaryKey());
		}
		proxy.setBean(bean);
	}

	/**
	 * Stores the state of the bound instance, unless nothing was bound or it has been removed.
	 */
	public void onAfterMethod(String name, String[] signature, int systemType, TxEntityBeanProxy proxy) throws RemoteException {
		EntityEjbBean bean = proxy.getBean();
		if (bean != null && m_instances.get(bean.getPrimaryKey()) == bean)
			((EntityBean) bean.getEJBBean()).ejbStore();
	}

	void forget(Object pk) {
		m_instances.remove(pk);
	}

	public void remove(Object pk) throws RemoteException, RemoveException {
		getRemoteProxyDelegator(pk).remove();
	}

	/**
	 * A handle sent back over IIOP holds the ORB's stub, so the key is asked of its in-VM reference.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException {
		remove(((EJBObject) inVmReference(handle.getEJBObject())).getPrimaryKey());
	}

	/**
	 * The remote interface and the key class are those of the home's findByPrimaryKey.
	 */
	public EJBMetaData getEJBMetaData() {
		Class home = remoteInterface(m_delegator, EJBHome.class);
		Method finder = Arrays.stream(home.getMethods()).filter(m -> m.getName().equals("findByPrimaryKey")).findFirst().get();
		return new EntityMetaData(m_delegator, home, finder.getReturnType(), finder.getParameterTypes()[0]);
	}

	private EntityEjbBean newInstance(Object pk) {
		try {
			EntityEjbBean container = (EntityEjbBean) getEjbClassLoader().loadClass(m_remoteImplClassName).getDeclaredConstructor().newInstance();
			container.bind(this, getEjbClassLoader().loadClass(m_beanInstanceClassName).getDeclaredConstructor().newInstance(), pk);
			return container;
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	static class EntityMetaData implements EJBMetaData, Serializable {

		private EJBHome m_home;
		private Class m_homeInterface;
		private Class m_remoteInterface;
		private Class m_primaryKeyClass;

		EntityMetaData(EJBHome home, Class homeInterface, Class remoteInterface, Class primaryKeyClass) {
			m_home = home;
			m_homeInterface = homeInterface;
			m_remoteInterface = remoteInterface;
			m_primaryKeyClass = primaryKeyClass;
		}

		public EJBHome getEJBHome() {
			return m_home;
		}

		public Class getHomeInterfaceClass() {
			return m_homeInterface;
		}

		public Class getRemoteInterfaceClass() {
			return m_remoteInterface;
		}

		public Class getPrimaryKeyClass() {
			return m_primaryKeyClass;
		}

		public boolean isSession() {
			return false;
		}

		public boolean isStatelessSession() {
			return false;
		}
	}
}
