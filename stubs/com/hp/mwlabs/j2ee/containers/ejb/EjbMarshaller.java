// Stand-in for the application server's EJB container: copies the values of remote calls.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.rmi.RemoteException;

public class EjbMarshaller {

	/**
	 * For a remote call, a serializable value is copied by serialization and read back through the
	 * loader, so that caller and bean never share it. Immutable strings pass as they are.
	 */
	public static Object get(Object value, boolean toRemote, final ClassLoader loader) throws RemoteException {
		if (!toRemote || value == null || value instanceof String)
			return value;
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(value);
			}
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
				protected Class resolveClass(ObjectStreamClass desc) throws ClassNotFoundException {
					return Class.forName(desc.getName(), false, loader);
				}
			};
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RemoteException("Unable to marshal " + value.getClass().getName(), e);
		}
	}
}
