package Exceptions;

/**
 * Thrown when an agent could not be stopped.
 */
public class UnableToStopAgent extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id or parameters.
   */
  public UnableToStopAgent()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnableToStopAgent(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
