// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

import org.apache.commons.net.bsd.RExecClient;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.security.SecureRandom;

import javax.net.ServerSocketFactory;

/**
 * What rexec and rsh share (through Apache Commons Net). Both protocols carry one command per TCP
 * connection, check the login only when a command is sent, and send no exit status. So:
 * <ul>
 * <li>beginSession logs in by running the no-op command <code>true</code> (the only way these
 * protocols can check a login);
 * <li>run opens a connection of its own and wraps the command so that <code>/bin/sh</code> on the
 * host prints its exit status on a last line of stdout behind a random marker, which is cut off
 * again;
 * <li>stderr comes back on the protocols' second connection, from the server to this side.
 * </ul>
 * A server that, once reached, refuses the login (with a message or by hanging up) gives a
 * RemoteAccessAuthException; anything on the way there is a ConnectException.
 */
abstract class BsdProtocol extends RemoteAccess {

	private static final SecureRandom RANDOM = new SecureRandom();

	BsdProtocol(int defaultPort) {
		super(defaultPort);
	}

	/** Short name of the protocol for messages. */
	abstract String protocolName();

	abstract RExecClient newClient();

	/** Opens the TCP connection. */
	abstract void open(RExecClient client, InetAddress address, int port) throws IOException;

	/** Sends login and command, and reads the server's answer (which throws if refused). */
	abstract void send(RExecClient client, String command) throws IOException;

	@Override
	public void beginSession() throws ConnectException, RemoteAccessAuthException {
		disconnect(start("true"));
	}

	@Override
	public ProgramOutput run(String command, int timeout) throws ConnectException, RemoteAccessAuthException {
		String marker = "__remoteaccess_rc_" + Long.toHexString(RANDOM.nextLong()) + "=";
		final RExecClient client = start(wrap(command, marker));
		byte[][] output;
		try {
			Runnable abort = new Runnable() {
				public void run() {
					disconnect(client);
				}
			};
			output = drain(client.getInputStream(), client.getErrorStream(), timeout, abort,
					protocolName() + " " + getHost() + ":" + getPort());
		} finally {
			disconnect(client);
		}
		String stdout = decode(output[0]);
		int returnCode = -1;
		int at = stdout.lastIndexOf("\n" + marker);
		if (at >= 0) {
			String tail = stdout.substring(at + 1 + marker.length()).trim();
			stdout = stdout.substring(0, at);
			try {
				returnCode = Integer.parseInt(tail);
			} catch (NumberFormatException e) {
				returnCode = -1;
			}
		}
		return new ProgramOutput(returnCode, stdout, decode(output[1]));
	}

	@Override
	public void endSession() {
		// Nothing stays open between commands.
	}

	/**
	 * <code>/bin/sh -c '( eval "$1" ) &lt;/dev/null; rc=$?; echo; echo MARKER$rc' sh 'COMMAND'</code>: the
	 * command runs in a subshell (so that even its own "exit" is caught) with an empty stdin.
	 */
	static String wrap(String command, String marker) {
		return "/bin/sh -c '( eval \"$1\" ) </dev/null; rc=$?; echo; echo " + marker + "$rc' sh "
				+ quote(command);
	}

	/** Single-quotes a word for a Bourne or C shell. */
	static String quote(String s) {
		return "'" + s.replace("'", "'\\''") + "'";
	}

	/** Connects, logs in and sends the command; the client is left open for its output. */
	private RExecClient start(String command) throws ConnectException, RemoteAccessAuthException {
		String host = requireHost();
		String what = protocolName() + " " + host + ":" + getPort();
		int timeout = getTimeout();
		RExecClient client = newClient();
		client.setConnectTimeout(timeout);
		client.setServerSocketFactory(new AcceptTimeout(timeout));
		try {
			open(client, InetAddress.getByName(host), getPort());
		} catch (UnknownHostException e) {
			throw connectFailure(what + ": unknown host", e);
		} catch (IOException | RuntimeException e) {
			disconnect(client);
			throw connectFailure(what + ": cannot connect: " + e.getMessage(), e);
		}
		try {
			client.setSoTimeout(timeout); // while waiting for the server's answer
			send(client, command);
			client.setSoTimeout(0); // a command may stay silent as long as it likes
		} catch (IOException e) {
			disconnect(client);
			if (isRefusal(e))
				throw new RemoteAccessAuthException(what + ": the server refused the login: " + e.getMessage(), e);
			throw connectFailure(what + ": " + e.getMessage(), e);
		}
		return client;
	}

	/**
	 * Whether the server, once reached, turned the login down. Commons Net reports both ways a
	 * server does that as a plain IOException: the text after the error byte ("Permission
	 * denied.", "Login incorrect.") or "Server closed connection." for a server that just hangs up
	 * (Debian's rexecd answers a wrong password so). Failures of the connection itself are
	 * subclasses (timeouts, resets); a stderr connection from an unexpected address is one too.
	 */
	private static boolean isRefusal(IOException e) {
		if (e.getClass() != IOException.class || e.getMessage() == null)
			return false;
		return !e.getMessage().startsWith("Security violation");
	}

	static void disconnect(RExecClient client) {
		try {
			client.disconnect();
		} catch (IOException | RuntimeException e) {
			// nothing left to do
		}
	}

	/**
	 * Server sockets for the stderr connection, which the host opens back to this side: waiting
	 * for it is limited by the login timeout, so a firewall cannot make it hang.
	 */
	private static final class AcceptTimeout extends ServerSocketFactory {
		private final int timeout;

		AcceptTimeout(int timeout) {
			this.timeout = timeout;
		}

		private ServerSocket limit(ServerSocket s) throws IOException {
			s.setSoTimeout(timeout);
			return s;
		}

		@Override
		public ServerSocket createServerSocket() throws IOException {
			return limit(new ServerSocket());
		}

		@Override
		public ServerSocket createServerSocket(int port) throws IOException {
			return limit(new ServerSocket(port));
		}

		@Override
		public ServerSocket createServerSocket(int port, int backlog) throws IOException {
			return limit(new ServerSocket(port, backlog));
		}

		@Override
		public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
			return limit(new ServerSocket(port, backlog, address));
		}
	}
}
