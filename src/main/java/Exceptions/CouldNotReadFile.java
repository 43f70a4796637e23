package Exceptions;

/**
 * Thrown when a configuration or environment file cannot be read or gives no records.
 */
public class CouldNotReadFile extends ITMException
{
  /**
   * AgentConfig.configureAgent throws this with KCIIN2000E, the ini file path as parameter and
   * return code 0.
   */
  public CouldNotReadFile()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public CouldNotReadFile(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
