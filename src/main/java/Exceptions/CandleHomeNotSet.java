package Exceptions;

/**
 * Thrown when the install home directory is needed but not set; it adds nothing to ITMException.
 */
public class CandleHomeNotSet extends ITMException
{
  public CandleHomeNotSet()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public CandleHomeNotSet(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
