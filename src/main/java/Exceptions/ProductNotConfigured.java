package Exceptions;

/**
 * Thrown when a product is used before it has been configured.
 */
public class ProductNotConfigured extends ITMException
{
  /**
   * Creates the exception with no nested exception, message id, parameters or return code.
   */
  public ProductNotConfigured()
  {
    super();
  }

  /**
   * @param nestedException
   * @param messageId
   * @param messageParams
   * @param returnCode
   */
  public ProductNotConfigured(Throwable nestedException, String messageId,
      Object[] messageParams, int returnCode)
  {
    super(nestedException, messageId, messageParams, returnCode);
  }
}
