package Exceptions;

/**
 * Thrown when a product or instance is asked to start but is already running.
 */
public class AlreadyStarted extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public AlreadyStarted()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public AlreadyStarted(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
