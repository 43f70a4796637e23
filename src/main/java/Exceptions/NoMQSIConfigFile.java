package Exceptions;

/**
 * Thrown when the configuration file of an MQSI agent instance is missing.
 */
public class NoMQSIConfigFile extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public NoMQSIConfigFile()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public NoMQSIConfigFile(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
