package Exceptions;

/**
 * Thrown when the configuration file of an MQ agent instance is missing.
 */
public class NoMQConfigFile extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public NoMQConfigFile()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public NoMQConfigFile(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
