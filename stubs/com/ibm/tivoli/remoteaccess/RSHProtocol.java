// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

import org.apache.commons.net.bsd.RCommandClient;
import org.apache.commons.net.bsd.RExecClient;

import java.io.IOException;
import java.net.BindException;
import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Runs commands with the rsh protocol (port 514 unless set). No password is sent: the host trusts
 * this side's address and local user name (that of this JVM, "user.name") through its hosts.equiv
 * or .rhosts files. The protocol requires connections from a reserved local port (512-1023), which
 * only root can bind. See {@link BsdProtocol} for how sessions, exit status and stderr are handled.
 */
public class RSHProtocol extends BsdProtocol {

	public static final int DEFAULT_PORT = RCommandClient.DEFAULT_PORT;

	private final String user;

	public RSHProtocol(String user) {
		super(DEFAULT_PORT);
		this.user = user == null ? "" : user;
	}

	@Override
	String protocolName() {
		return "rsh";
	}

	@Override
	RExecClient newClient() {
		return new RCommandClient();
	}

	/**
	 * Tries the reserved local ports from the top down until one can be bound. A refused or timed
	 * out connection ends the search at once.
	 */
	@Override
	void open(RExecClient client, InetAddress address, int port) throws IOException {
		RCommandClient rsh = (RCommandClient) client;
		InetAddress any = InetAddress.getByName(address instanceof Inet6Address ? "::" : "0.0.0.0");
		for (int local = RCommandClient.MAX_CLIENT_PORT; local >= RCommandClient.MIN_CLIENT_PORT; local--) {
			try {
				rsh.connect(address, port, any, local);
				return;
			} catch (BindException e) {
				disconnect(rsh); // port taken (or not allowed): try the next one
			}
		}
		throw new BindException("No local port in " + RCommandClient.MIN_CLIENT_PORT + "-"
				+ RCommandClient.MAX_CLIENT_PORT + " could be bound (rsh needs root)");
	}

	@Override
	void send(RExecClient client, String command) throws IOException {
		String localUser = System.getProperty("user.name", "");
		((RCommandClient) client).rcommand(localUser, user, command, true);
	}
}
