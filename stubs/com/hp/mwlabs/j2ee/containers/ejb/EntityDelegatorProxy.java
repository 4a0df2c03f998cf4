// Stand-in for the application server's EJB container: an in-VM reference to one entity, which
// names the delegator of its home.
package com.hp.mwlabs.j2ee.containers.ejb;

public interface EntityDelegatorProxy {

	public EntityDelegator hpmw_getDelegator();
}
