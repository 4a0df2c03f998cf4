// Stand-in for the application server's EJB container: binds the instance container that serves
// one call. This stand-in runs no transactions.
package com.hp.mwlabs.j2ee.containers.ejb.transaction;

import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbBean;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;

public class TxEntityBeanProxy {

	private Object m_pk;
	private EntityEjbBean m_bean = null;

	public TxEntityBeanProxy(EntityEjbHome home, Object pk) {
		m_pk = pk;
	}

	public Object getPrimaryKey() {
		return m_pk;
	}

	public EntityEjbBean getBean() {
		return m_bean;
	}

	public void setBean(EntityEjbBean bean) {
		m_bean = bean;
	}
}
