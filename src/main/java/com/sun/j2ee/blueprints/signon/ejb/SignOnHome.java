package com.sun.j2ee.blueprints.signon.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

import com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;

/**
 * Remote home of the SignOn entities: creates a sign-on and finds one by its user name.
 */
public interface SignOnHome extends EJBHome {

	public SignOn create(String userName, String password)
		throws DuplicateKeyException, CreateException, SignOnAppException, RemoteException;

	public SignOn findByPrimaryKey(String userName) throws FinderException, RemoteException;
}
