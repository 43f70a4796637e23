package Exceptions;

/**
 * Thrown when the TEMS (CMS) could not be started.
 */
public class UnabletoStartCMS extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id or parameters.
   */
  public UnabletoStartCMS()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnabletoStartCMS(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
