package Exceptions;

/**
 * Thrown when a product is used that is not installed in the install home.
 */
public class ProductNotInstalled extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public ProductNotInstalled()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public ProductNotInstalled(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
