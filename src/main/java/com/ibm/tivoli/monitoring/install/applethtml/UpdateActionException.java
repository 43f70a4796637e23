package com.ibm.tivoli.monitoring.install.applethtml;

/**
 * Thrown by {@link Main} when one of the updates of the browser client files cannot be completed:
 * a file made from its template cannot take the place of the old one. The old file is then left as
 * it was.
 */
public class UpdateActionException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param message what could not be updated (for the trace)
	 * @param cause the error that stopped the update
	 */
	public UpdateActionException(String message, Throwable cause)
	{
		// The cause keeps the IOException from the permission copy or the move, so the trace shows
		// why.
		super(message, cause);
	}
}
