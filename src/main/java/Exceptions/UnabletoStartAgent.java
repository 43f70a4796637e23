package Exceptions;

/**
 * Thrown when an agent could not be started.
 */
public class UnabletoStartAgent extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id or parameters.
   */
  public UnabletoStartAgent()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnabletoStartAgent(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
