package Exceptions;

/**
 * Thrown when the configuration values for a product cannot be obtained.
 */
public class CouldNotGetConfiguration extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public CouldNotGetConfiguration()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public CouldNotGetConfiguration(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
