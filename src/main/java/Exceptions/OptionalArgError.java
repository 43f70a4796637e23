package Exceptions;

/**
 * Thrown when an optional command-line argument is missing or invalid.
 */
public class OptionalArgError extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public OptionalArgError()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public OptionalArgError(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
