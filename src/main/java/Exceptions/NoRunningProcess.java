package Exceptions;

/**
 * Thrown when a product, instance or TEMS that should be running has no live process.
 */
public class NoRunningProcess extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public NoRunningProcess()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public NoRunningProcess(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
