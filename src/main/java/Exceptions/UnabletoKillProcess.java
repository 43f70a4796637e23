package Exceptions;

/**
 * Thrown when a product process could not be killed or must not be killed.
 */
public class UnabletoKillProcess extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public UnabletoKillProcess()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnabletoKillProcess(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
