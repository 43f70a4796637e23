package Exceptions;

/**
 * Thrown when the permissions of a generated script cannot be changed.
 */
public class UnabletoChmod extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public UnabletoChmod()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnabletoChmod(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
