package Exceptions;

/**
 * Exception for GSKit-Exceptions from the local system
 * 
 */
public class LocalGSKitException extends ITMException
{
	/**
	 * Default constructor
	 *
	 */
	public LocalGSKitException() {
		// Kept for callers that throw without a message ID, parameters or nested cause.
		super();
	}

	public LocalGSKitException(Throwable nestedException, String messageId,
			Object[] messageParams, int returnCode) {
		super(nestedException, messageId, messageParams, returnCode);
	}
}
