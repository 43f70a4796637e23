// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

import org.apache.commons.net.bsd.RExecClient;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.Charset;

/**
 * Runs commands with the rexec protocol (port 512 unless set): user name and password are sent
 * in clear text with each command. See {@link BsdProtocol} for how sessions, exit status and
 * stderr are handled.
 */
public class REXECProtocol extends BsdProtocol {

	public static final int DEFAULT_PORT = RExecClient.DEFAULT_PORT;

	private final String user;
	private final byte[] password;

	public REXECProtocol(String user, byte[] password) {
		super(DEFAULT_PORT);
		this.user = user == null ? "" : user;
		this.password = password == null ? new byte[0] : password.clone();
	}

	@Override
	String protocolName() {
		return "rexec";
	}

	@Override
	RExecClient newClient() {
		return new RExecClient();
	}

	@Override
	void open(RExecClient client, InetAddress address, int port) throws IOException {
		client.connect(address, port);
	}

	@Override
	void send(RExecClient client, String command) throws IOException {
		client.rexec(user, new String(password, Charset.defaultCharset()), command, true);
	}
}
