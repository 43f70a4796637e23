package Exceptions;

/**
 * Thrown when no configuration record could be built, e.g. for the glb_site file.
 */
public class CouldNotCreateRecord extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public CouldNotCreateRecord()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public CouldNotCreateRecord(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
