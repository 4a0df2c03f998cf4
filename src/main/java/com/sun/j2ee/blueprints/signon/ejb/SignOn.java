package com.sun.j2ee.blueprints.signon.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.sun.j2ee.blueprints.signon.model.SignOnModel;

/**
 * Remote interface of one sign-on entity, whose primary key is the user name.
 */
public interface SignOn extends EJBObject {

	public SignOnModel getDetails() throws RemoteException;

	public void updatePassWord(String password) throws RemoteException;
}
