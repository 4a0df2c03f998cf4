// Stand-in for the application server's EJB container: the delegator shared by the references of
// one entity home.
package com.hp.mwlabs.j2ee.containers.ejb;

public interface EntityDelegator {
}
