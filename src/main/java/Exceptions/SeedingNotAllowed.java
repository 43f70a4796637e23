package Exceptions;

/**
 * Thrown when seeding of support into a TEMS is not permitted.
 */
public class SeedingNotAllowed extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public SeedingNotAllowed()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public SeedingNotAllowed(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
