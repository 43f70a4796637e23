package Exceptions;

/**
 * Thrown when the TEMS (CMS) name needed for configuration cannot be found.
 */
public class CMSNameNotFound extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public CMSNameNotFound()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public CMSNameNotFound(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
