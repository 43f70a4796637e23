// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.nio.charset.Charset;

/**
 * One way of running commands on a remote host (SSH, rexec or rsh). An object is built with its
 * credentials, gets its host from {@link ProtocolSelector#connect}, and is then used as
 * <code>beginSession()</code>, any number of <code>run(...)</code>, <code>endSession()</code>.
 * <p>
 * <code>beginSession</code> opens the connection and authenticates. Failures come out as
 * {@link ConnectException} (host unknown or unreachable, no server on the port, timeout, connection
 * lost) or {@link RemoteAccessAuthException} (server reached but credentials refused); nothing
 * else checked is thrown.
 */
public abstract class RemoteAccess {

	/** Used when setTimeout is never called: 60 seconds. */
	static final int DEFAULT_TIMEOUT = 60000;

	private String host;
	private int port;
	private int timeout = DEFAULT_TIMEOUT;

	RemoteAccess(int defaultPort) {
		this.port = defaultPort;
	}

	/**
	 * Sets the time allowed, in milliseconds, to open the connection and log in. 0 means no limit.
	 * It does not limit how long a command may run; run(...) takes its own limit.
	 */
	public void setTimeout(int milliseconds) {
		this.timeout = Math.max(0, milliseconds);
	}

	/** Sets the TCP port of the remote service, instead of the protocol's well-known one. */
	public void setPortNumber(int portNumber) {
		if (portNumber <= 0 || portNumber > 65535)
			throw new IllegalArgumentException("Invalid port number: " + portNumber);
		this.port = portNumber;
	}

	/**
	 * Opens the connection to the host and authenticates. A session already open is closed first.
	 */
	public abstract void beginSession() throws ConnectException, RemoteAccessAuthException;

	/**
	 * Runs one command line on the host and waits for it to end, for at most <code>timeout</code>
	 * milliseconds (0 or less: no limit). The command gets an empty stdin. A command that outlives
	 * the limit is abandoned and reported as a ConnectException, as is a connection lost meanwhile.
	 * Called outside a session, it opens one for the command and closes it afterwards.
	 */
	public abstract ProgramOutput run(String command, int timeout)
			throws ConnectException, RemoteAccessAuthException;

	/** Closes the session, if one is open. Never fails. */
	public abstract void endSession();

	/* ---- for this package ---- */

	void setHost(String host) {
		this.host = host;
	}

	String getHost() {
		return host;
	}

	int getPort() {
		return port;
	}

	int getTimeout() {
		return timeout;
	}

	/** The host to talk to, or a ConnectException when none (or an empty one) was given. */
	String requireHost() throws ConnectException {
		if (host == null || host.trim().length() == 0)
			throw new ConnectException("No host name was given");
		return host.trim();
	}

	static ConnectException connectFailure(String message, Throwable cause) {
		ConnectException ce = new ConnectException(message);
		if (cause != null)
			ce.initCause(cause);
		return ce;
	}

	static String decode(byte[] bytes) {
		return new String(bytes, Charset.defaultCharset());
	}

	/**
	 * Reads stdout and stderr to their ends at the same time (so that a full stderr cannot stall
	 * stdout), for at most <code>timeout</code> ms (0 or less: no limit). On timeout, or when a read
	 * fails, <code>abort</code> is run to drop the connection and a ConnectException is thrown.
	 * Returns { stdout bytes, stderr bytes }; <code>err</code> may be null.
	 */
	static byte[][] drain(InputStream out, InputStream err, long timeout, Runnable abort, String what)
			throws ConnectException {
		Pump po = new Pump(out, what + " stdout");
		Pump pe = err == null ? null : new Pump(err, what + " stderr");
		long deadline = timeout > 0 ? System.nanoTime() + timeout * 1000000L : 0;
		boolean finished = po.await(deadline) && (pe == null || pe.await(deadline));
		if (!finished) {
			abort.run();
			throw new ConnectException(what + ": the command did not end within " + timeout + " ms");
		}
		IOException failure = po.failure != null ? po.failure : (pe == null ? null : pe.failure);
		if (failure != null) {
			abort.run();
			throw connectFailure(what + ": the connection failed while reading the command output: "
					+ failure.getMessage(), failure);
		}
		return new byte[][] { po.data.toByteArray(), pe == null ? new byte[0] : pe.data.toByteArray() };
	}

	/** Copies one stream to memory on its own thread. */
	private static final class Pump extends Thread {
		private final InputStream in;
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		volatile IOException failure;

		Pump(InputStream in, String name) {
			super("remoteaccess " + name);
			this.in = in;
			setDaemon(true);
			start();
		}

		@Override
		public void run() {
			byte[] buf = new byte[8192];
			try {
				int n;
				while ((n = in.read(buf)) >= 0) {
					synchronized (data) {
						data.write(buf, 0, n);
					}
				}
			} catch (IOException e) {
				failure = e;
			}
		}

		/** Waits for the end of the stream; false if the deadline (0: none) passed first. */
		boolean await(long deadline) {
			try {
				while (isAlive()) {
					if (deadline == 0) {
						join();
					} else {
						long left = (deadline - System.nanoTime()) / 1000000L;
						if (left <= 0)
							return false;
						join(left);
					}
				}
				return true;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
	}
}
