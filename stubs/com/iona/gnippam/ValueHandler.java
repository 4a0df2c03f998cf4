// Stand-in for the ORB vendor's value helpers: reads and writes values and user-exception reply
// bodies on the GlassFish ORB's streams.
package com.iona.gnippam;

import java.io.Serializable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ValueHandler {

	public static Serializable readValue(InputStream in) {
		return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
	}

	public static void writeValue(OutputStream out, Serializable value) {
		((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(value);
	}

	/**
	 * Writes the exception's Java-to-IDL repository id, e.g. IDL:javax/ejb/CreateEx:1.0, then the
	 * exception itself as a value.
	 */
	public static void writeException(OutputStream out, Exception exception) {
		String name = exception.getClass().getName().replace('.', '/');
		if (name.endsWith("Exception"))
			name = name.substring(0, name.length() - "Exception".length());
		out.write_string("IDL:" + name + "Ex:1.0");
		writeValue(out, exception);
	}
}
