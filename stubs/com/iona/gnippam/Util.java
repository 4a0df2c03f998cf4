// Stand-in for the ORB vendor's helpers: answers getStubCodebase through the GlassFish ORB.
package com.iona.gnippam;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class Util {

	/**
	 * A normal reply carrying the class's codebase as a value.
	 */
	public static OutputStream getStubCodebase(Class type, InputStream in, ResponseHandler handler) {
		OutputStream out = handler.createReply();
		ValueHandler.writeValue(out, javax.rmi.CORBA.Util.getCodebase(type));
		return out;
	}
}
