// Stand-in for the outside remote access library (package com.ibm.tivoli.remoteaccess), which no
// package registry serves. It was written from its callers (OblaLia.JRXA) and holds only what they use.
package com.ibm.tivoli.remoteaccess;

/**
 * What one remote command left behind: its exit status and everything it wrote to stdout and
 * stderr, decoded with the platform charset. The return code is -1 when the remote side reported
 * none (for example when the command was killed by a signal over SSH).
 */
public class ProgramOutput {

	private final int returnCode;
	private final String stdout;
	private final String stderr;

	public ProgramOutput(int returnCode, String stdout, String stderr) {
		this.returnCode = returnCode;
		this.stdout = stdout == null ? "" : stdout;
		this.stderr = stderr == null ? "" : stderr;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getStdout() {
		return stdout;
	}

	public String getStderr() {
		return stderr;
	}

	@Override
	public String toString() {
		return "ProgramOutput[rc=" + returnCode + ", stdout=" + stdout.length() + " chars, stderr="
				+ stderr.length() + " chars]";
	}
}
