package Exceptions;

/**
 * Thrown when the configuration database or the records built from it are unusable.
 */
public class DataBaseProblem extends ITMException
{
  /**
   * AgentConfig.configureAgent throws this with KCIIN2210E, the ini file path as parameter and
   * return code 0.
   */
  public DataBaseProblem()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public DataBaseProblem(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
