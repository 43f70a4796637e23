package Exceptions;

/**
 * Thrown when seeding of support into a TEMS could not be started.
 */
public class UnabletoStartSeeding extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public UnabletoStartSeeding()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnabletoStartSeeding(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
