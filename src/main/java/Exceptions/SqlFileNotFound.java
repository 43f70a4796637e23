package Exceptions;

/**
 * Thrown when an SQL file needed for seeding cannot be found.
 */
public class SqlFileNotFound extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id or parameters.
   */
  public SqlFileNotFound()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public SqlFileNotFound(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
