package Exceptions;

/**
 * Thrown when the configuration file of an MC agent instance is missing.
 */
public class NoMCConfigFile extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public NoMCConfigFile()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public NoMCConfigFile(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
