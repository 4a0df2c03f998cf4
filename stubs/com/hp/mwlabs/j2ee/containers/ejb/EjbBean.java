// Stand-in for the application server's EJB container: an instance container, holding one bean.
package com.hp.mwlabs.j2ee.containers.ejb;

public abstract class EjbBean {

	protected Object m_bean = null;

	public Object getEJBBean() {
		return m_bean;
	}
}
