package Exceptions;

/**
 * Thrown when the user must be prompted but no prompt is possible, e.g. in silent mode.
 */
public class UnableToPrompt extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public UnableToPrompt()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public UnableToPrompt(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
