// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

/**
 * Finds the first of several ways of reaching a host that works.
 * <p>
 * connect tries the given objects one after the other, in array order, skipping null slots: each
 * gets the host and its beginSession is called (open the connection and authenticate). The first
 * that succeeds is returned with its session still open; the caller ends it. Each failure is kept
 * in the slot of getExceptions() with the same index as the object that failed; the slots of
 * objects skipped or not tried stay null. So a host with only rexec running is reached after SSH
 * fails, and a refused SSH password still lets rexec or rsh be tried.
 */
public class ProtocolSelector {

	private Exception[] exceptions = new Exception[0];

	public ProtocolSelector() {
	}

	/**
	 * Returns the first object that connected and authenticated to the host, or null if none did
	 * (then getExceptions() says why).
	 */
	public RemoteAccess connect(String host, RemoteAccess[] protocols) {
		RemoteAccess[] list = protocols == null ? new RemoteAccess[0] : protocols;
		exceptions = new Exception[list.length];
		for (int i = 0; i < list.length; i++) {
			RemoteAccess ra = list[i];
			if (ra == null)
				continue;
			ra.setHost(host);
			try {
				ra.beginSession();
				return ra;
			} catch (Exception e) {
				exceptions[i] = e;
				ra.endSession();
			}
		}
		return null;
	}

	/**
	 * The failures of the last connect, one slot per object passed to it (null where that object
	 * was null, not tried or succeeded). Empty before the first connect.
	 */
	public Exception[] getExceptions() {
		return exceptions.clone();
	}
}
