// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

/**
 * The target host was reached but refused the given credentials (wrong password, unusable key,
 * login not allowed). A host that cannot be reached at all is reported with
 * {@link java.net.ConnectException} instead.
 * <p>
 * Callers compare the exact class, so this library never throws subclasses of it.
 */
public class RemoteAccessAuthException extends Exception {

	private static final long serialVersionUID = 1L;

	public RemoteAccessAuthException() {
		super();
	}

	public RemoteAccessAuthException(String message) {
		super(message);
	}

	public RemoteAccessAuthException(String message, Throwable cause) {
		super(message, cause);
	}
}
