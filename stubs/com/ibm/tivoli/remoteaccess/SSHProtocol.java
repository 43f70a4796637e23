// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.JSchSessionDisconnectException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.nio.charset.Charset;

/**
 * Runs commands over SSH (port 22 unless set), through JSch. A session is one authenticated SSH
 * connection; each run(...) is one "exec" channel on it.
 * <p>
 * Logging in is either by password (password, then keyboard-interactive answered with the same
 * password) or by a private key file (public key only). The server's host key is accepted without
 * checking, as no known-hosts store is kept.
 */
public class SSHProtocol extends RemoteAccess {

	public static final int DEFAULT_PORT = 22;

	private final String user;
	private final byte[] password;
	private final File keyFile;
	private final byte[] passphrase;

	private Session session;

	/** Password login. */
	public SSHProtocol(String user, byte[] password) {
		super(DEFAULT_PORT);
		this.user = user == null ? "" : user;
		this.password = password == null ? new byte[0] : password.clone();
		this.keyFile = null;
		this.passphrase = null;
	}

	/** Key login with a private key file; the passphrase may be null for an unencrypted key. */
	public SSHProtocol(File keyFile, String user, byte[] passphrase) {
		super(DEFAULT_PORT);
		this.user = user == null ? "" : user;
		this.password = null;
		this.keyFile = keyFile;
		this.passphrase = passphrase == null ? null : passphrase.clone();
	}

	@Override
	public void beginSession() throws ConnectException, RemoteAccessAuthException {
		endSession();
		String host = requireHost();
		JSch jsch = new JSch();
		if (keyFile != null) {
			try {
				jsch.addIdentity(keyFile.getPath(), passphrase == null ? null : passphrase.clone());
			} catch (JSchException e) {
				throw new RemoteAccessAuthException("The SSH key file \"" + keyFile + "\" cannot be used: "
						+ e.getMessage(), e);
			}
		}
		Session s;
		try {
			s = jsch.getSession(user, host, getPort());
		} catch (JSchException e) {
			throw connectFailure("SSH to " + host + ":" + getPort() + ": " + e.getMessage(), e);
		}
		s.setConfig("StrictHostKeyChecking", "no");
		if (keyFile != null) {
			s.setConfig("PreferredAuthentications", "publickey");
		} else {
			s.setConfig("PreferredAuthentications", "password,keyboard-interactive");
			s.setPassword(password.clone());
			s.setUserInfo(new PasswordAnswer(password));
		}
		try {
			s.connect(getTimeout());
		} catch (JSchException e) {
			s.disconnect();
			if (isAuthFailure(e))
				throw new RemoteAccessAuthException("SSH login as \"" + user + "\" on " + host + ":" + getPort()
						+ " was refused: " + e.getMessage(), e);
			throw connectFailure("SSH to " + host + ":" + getPort() + " failed: " + e.getMessage(), e);
		}
		session = s;
	}

	@Override
	public ProgramOutput run(String command, int timeout) throws ConnectException, RemoteAccessAuthException {
		boolean ownSession = session == null || !session.isConnected();
		if (ownSession)
			beginSession();
		try {
			return exec(command, timeout);
		} finally {
			if (ownSession)
				endSession();
		}
	}

	private ProgramOutput exec(String command, int timeout) throws ConnectException {
		String what = "SSH " + getHost() + ":" + getPort();
		final ChannelExec ch;
		InputStream out;
		InputStream err;
		try {
			ch = (ChannelExec) session.openChannel("exec");
			ch.setCommand(command.getBytes(Charset.defaultCharset()));
			out = ch.getInputStream();
			err = ch.getErrStream();
			OutputStream in = ch.getOutputStream();
			ch.connect(getTimeout());
			in.close(); // end of file on the command's stdin
		} catch (JSchException | IOException e) {
			throw connectFailure(what + ": the command could not be started: " + e.getMessage(), e);
		}
		try {
			long started = System.nanoTime();
			Runnable abort = new Runnable() {
				public void run() {
					ch.disconnect();
				}
			};
			byte[][] output = drain(out, err, timeout, abort, what);
			// The exit status arrives just before the channel closes, after the end of the output.
			while (!ch.isClosed()) {
				long left = timeout > 0 ? timeout - (System.nanoTime() - started) / 1000000L : 1;
				if (left <= 0)
					throw new ConnectException(what + ": the command did not end within " + timeout + " ms");
				if (!session.isConnected())
					break;
				try {
					Thread.sleep(Math.min(left, 10));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new ConnectException(what + ": interrupted while waiting for the command to end");
				}
			}
			return new ProgramOutput(ch.getExitStatus(), decode(output[0]), decode(output[1]));
		} finally {
			ch.disconnect();
		}
	}

	@Override
	public void endSession() {
		if (session != null) {
			session.disconnect();
			session = null;
		}
	}

	/** Whether JSch gave up because the server refused every way of logging in that was offered. */
	private static boolean isAuthFailure(JSchException e) {
		String m = e.getMessage() == null ? "" : e.getMessage();
		if (m.startsWith("Auth fail") || m.startsWith("Auth cancel") || m.startsWith("USERAUTH fail"))
			return true;
		if (e instanceof JSchSessionDisconnectException) {
			int reason = ((JSchSessionDisconnectException) e).getReasonCode();
			// 13 auth cancelled by user, 14 no more auth methods available, 15 illegal user name
			if (reason == 13 || reason == 14 || reason == 15)
				return true;
			return m.toLowerCase().contains("authentication fail");
		}
		return false;
	}

	/**
	 * Answers keyboard-interactive password prompts with the password, once per session (a second
	 * round means it was refused), and declines every other question, so that JSch never loops
	 * or waits for a user.
	 */
	private static final class PasswordAnswer implements UserInfo, UIKeyboardInteractive {
		private final byte[] password;
		private boolean answered;

		PasswordAnswer(byte[] password) {
			this.password = password.clone();
		}

		@Override
		public String[] promptKeyboardInteractive(String destination, String name, String instruction,
				String[] prompt, boolean[] echo) {
			if (prompt == null || prompt.length == 0)
				return new String[0];
			if (answered)
				return null;
			String[] answers = new String[prompt.length];
			for (int i = 0; i < prompt.length; i++)
				answers[i] = echo[i] ? "" : new String(password, Charset.defaultCharset());
			answered = true;
			return answers;
		}

		@Override
		public String getPassphrase() {
			return null;
		}

		@Override
		public String getPassword() {
			return null;
		}

		@Override
		public boolean promptPassword(String message) {
			return false; // the password set on the session was already tried
		}

		@Override
		public boolean promptPassphrase(String message) {
			return false;
		}

		@Override
		public boolean promptYesNo(String message) {
			return false;
		}

		@Override
		public void showMessage(String message) {
		}
	}
}
