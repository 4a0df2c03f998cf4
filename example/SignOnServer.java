import java.util.Properties;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

import com.hp.mwlabs.j2ee.Application;
import com.sun.j2ee.blueprints.signon.ejb.SignOnEJBHome_Impl;

/**
 * The host's part: starts an ORB, deploys the SignOn home in the container stand-in, prints the
 * home's IOR as one line and serves until stopped.
 */
public class SignOnServer {

	private static final String SERVER_HOST = "com.sun.corba.ee.ORBServerHost";

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		properties.setProperty(SERVER_HOST, System.getProperty(SERVER_HOST, "127.0.0.1"));
		ORB orb = ORB.init(args, properties);
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();

		Tie tie = Util.getTie(new SignOnEJBHome_Impl().deploy(new Application("signon"), "SignOnEJB"));
		tie.orb(orb);
		System.out.println(orb.object_to_string(tie.thisObject()));
		orb.run();
	}
}
