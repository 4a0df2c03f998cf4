package com.sun.j2ee.blueprints.signon.ejb;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import org.omg.PortableServer.POAHelper;

import com.hp.mwlabs.j2ee.Application;
import com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;
import com.sun.j2ee.blueprints.signon.model.SignOnModel;

/**
 * Deploys the SignOn home in the container stand-in as the host example does, then calls it in-VM
 * and, through a second ORB, over IIOP.
 */
class SignOnTest {

	/**
	 * The in-VM home delegator that deploy returns.
	 */
	static SignOnHome home;
	/**
	 * A stub from a separate client ORB, so requests on it are marshalled over IIOP to the server
	 * ORB's tie.
	 */
	static ObjectImpl remoteHome;

	@BeforeAll
	static void deploy() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		// The server host is pinned so that the IOR names the loopback address the client ORB
		// connects to.
		ORB server = ORB.init(new String[0], properties);
		// Activating the root POA manager lets the server ORB dispatch incoming requests instead
		// of holding them.
		POAHelper.narrow(server.resolve_initial_references("RootPOA")).the_POAManager().activate();
		home = (SignOnHome) new SignOnEJBHome_Impl().deploy(new Application("test"), "SignOnEJB");
		Tie tie = Util.getTie(home);
		tie.orb(server);
		String ior = server.object_to_string(tie.thisObject());
		// The client ORB gets no properties and reaches the home only through the stringified IOR.
		remoteHome = (ObjectImpl) ORB.init(new String[0], null).string_to_object(ior);
	}

	@Test
	void createsSignOnsAndGivesTheirDetails() throws Exception {
		SignOnModel ann = home.create("ann", "secret").getDetails();
		SignOnModel bob = home.create("bob", "hidden").getDetails();
		assertEquals("ann", ann.getUserName());
		assertEquals("secret", ann.getPassword());
		assertEquals("bob", bob.getUserName());
		assertEquals("hidden", bob.getPassword());
		assertEquals("secret", passwordInTable("ann"));
	}

	@Test
	void findsASignOnByUserName() throws Exception {
		home.create("cat", "meow");
		assertEquals("meow", home.findByPrimaryKey("cat").getDetails().getPassword());
	}

	@Test
	void changedPasswordIsSeenAfterANewFind() throws Exception {
		home.create("dan", "old").updatePassWord("new");
		// The find sees the new password because the container stores the bean after
		// updatePassWord and loads it again on the next call.
		assertEquals("new", home.findByPrimaryKey("dan").getDetails().getPassword());
		assertEquals("new", passwordInTable("dan"));
	}

	@Test
	void removesByReferenceByKeyAndByHandle() throws Exception {
		SignOn byReference = home.create("eve", "a");
		home.create("fay", "b");
		SignOn byHandle = home.create("gus", "c");
		// These are three removal paths: the reference itself, the home by key, and the home by
		// handle.
		byReference.remove();
		home.remove("fay");
		home.remove(byHandle.getHandle());
		for (String userName : new String[] { "eve", "fay", "gus" }) {
			assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(userName));
			assertNull(passwordInTable(userName));
		}
		// The stale reference fails because loading the bean finds no row, which the container
		// reports as NoSuchObjectException.
		assertThrows(NoSuchObjectException.class, () -> byReference.getDetails());
	}

	@Test
	void referencesHandlesAndMetaDataIdentifyTheirEntity() throws Exception {
		SignOn hal = home.create("hal", "x");
		SignOn ida = home.create("ida", "y");
		assertEquals("hal", hal.getPrimaryKey());
		assertSame(home, hal.getEJBHome());
		assertTrue(hal.isIdentical(home.findByPrimaryKey("hal")));
		assertFalse(hal.isIdentical(ida));
		// isIdentical compares the home's delegator and the key, so a reference read back from a
		// serialized handle still matches.
		assertTrue(hal.isIdentical(copy(hal.getHandle()).getEJBObject()));
		// A serialized home is read back as the deployed delegator, so the copy is the same
		// object.
		assertSame(home, copy(home.getHomeHandle()).getEJBHome());
		EJBMetaData metaData = home.getEJBMetaData();
		assertSame(home, metaData.getEJBHome());
		assertEquals(SignOnHome.class, metaData.getHomeInterfaceClass());
		assertEquals(SignOn.class, metaData.getRemoteInterfaceClass());
		assertEquals(String.class, metaData.getPrimaryKeyClass());
		assertFalse(metaData.isSession());
	}

	@Test
	void serializedReferenceStillWorks() throws Exception {
		// The copied reference still reaches the same entity, and the update is stored and then
		// reloaded for the next call.
		SignOn jon = copy(home.create("jon", "before"));
		jon.updatePassWord("after");
		assertEquals("after", jon.getDetails().getPassword());
	}

	@Test
	void createRejectsAMissingUserNameOrPasswordAndATakenUserName() throws Exception {
		assertThrows(SignOnAppException.class, () -> home.create(null, "p"));
		assertThrows(SignOnAppException.class, () -> home.create("kim", ""));
		home.create("kim", "p");
		assertThrows(DuplicateKeyException.class, () -> home.create("kim", "q"));
	}

	@Test
	void servesEachOperationOverIiop() throws Exception {
		// Operations are named as in the Java interface; create replies with an object reference,
		// which is read with read_Object.
		ObjectImpl lou = (ObjectImpl) invoke(remoteHome, "create", "lou", "one").read_Object();
		assertEquals("one", ((SignOnModel) invoke(lou, "getDetails").read_value()).getPassword());
		invoke(lou, "updatePassWord", "two");
		ObjectImpl found = (ObjectImpl) invoke(remoteHome, "findByPrimaryKey", "lou").read_Object();
		assertEquals("two", ((SignOnModel) invoke(found, "getDetails").read_value()).getPassword());
		// The argument is a reference, so it is written with write_Object here rather than through
		// invoke, which writes values.
		OutputStream out = (OutputStream) lou._request("isIdentical", true);
		out.write_Object(found);
		assertTrue(lou._invoke(out).read_boolean());
		invoke(found, "remove");
		assertNull(passwordInTable("lou"));
		ObjectImpl mia = (ObjectImpl) invoke(remoteHome, "create", "mia", "three").read_Object();
		// The overloaded remove that takes a Handle is addressed by its mangled IDL name; the
		// handle travels as a value.
		invoke(remoteHome, "remove__javax_ejb_Handle", invoke(mia, "getHandle").read_value());
		assertNull(passwordInTable("mia"));
	}

	@Test
	void declaredExceptionsFailuresAndUnknownOperationsComeBackOverIiop() throws Exception {
		ApplicationException reply = assertThrows(ApplicationException.class, () -> invoke(remoteHome, "findByPrimaryKey", "nobody"));
		// The reply for a declared exception holds its repository id first, then the exception as
		// a value.
		InputStream in = (InputStream) reply.getInputStream();
		assertEquals("IDL:javax/ejb/ObjectNotFoundEx:1.0", in.read_string());
		assertInstanceOf(ObjectNotFoundException.class, in.read_value());
		assertThrows(BAD_OPERATION.class, () -> invoke(remoteHome, "drop"));
		Serializable homeHandle = invoke(remoteHome, "getHomeHandle").read_value();
		ObjectImpl ned = (ObjectImpl) invoke(remoteHome, "create", "ned", "p").read_Object();
		// A home handle where an entity handle is expected, and an Integer where a String is
		// expected, both fail with ClassCastException in the server, and the client receives it
		// wrapped in UnknownException.
		for (Executable call : new Executable[] { () -> invoke(remoteHome, "remove__javax_ejb_Handle", homeHandle), () -> invoke(ned, "updatePassWord", 5) })
			assertInstanceOf(ClassCastException.class, assertThrows(UnknownException.class, call).originalEx);
	}

	/**
	 * Sends the operation by its name with the values as values, as a client of the servants does.
	 */
	static InputStream invoke(ObjectImpl target, String operation, Serializable... values) throws Exception {
		// The true flag asks for a reply; _invoke then returns the reply stream, or throws
		// ApplicationException for a declared exception.
		OutputStream out = (OutputStream) target._request(operation, true);
		for (Serializable value : values)
			out.write_value(value);
		return (InputStream) target._invoke(out);
	}

	static String passwordInTable(String userName) throws Exception {
		// The URL names the same in-memory database that the bean opened, without its INIT script,
		// so it reads the rows the bean wrote.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:signon");
			PreparedStatement statement = connection.prepareStatement("SELECT password FROM signon WHERE username = ?")) {
			statement.setString(1, userName);
			ResultSet result = statement.executeQuery();
			return result.next() ? result.getString(1) : null;
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T copy(T value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(value);
		// Writing and reading back yields a separate copy, like the one a client in another
		// process would hold.
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}
