package Exceptions;

/**
 * This thrown when the number of instances of some subnode type exceeds some prespecified limit 
 *
 */
public class SoapHubNumberLimitExceeded  extends ITMException
{
  /**
   * This limit is kept apart from the base class fields and is not part of any message text.
   */
  private int limit;
  /**
   * With no argument the limit is 50.
   */
  public SoapHubNumberLimitExceeded()  // default limit is 50
  {
    super();
    limit = 50;
  }

  public SoapHubNumberLimitExceeded(int limit)
  {
    super();
    this.limit = limit;
  }
  
  /**
   * @return Returns the limit.
   */
  public int getLimit()
  {
    return limit;
  }

/**
 * @param nestedException
 * @param messageId
 * @param messageParams
 * @param returnCode
 */
public SoapHubNumberLimitExceeded(Throwable nestedException, String messageId,
		Object[] messageParams, int returnCode) {
	super(nestedException, messageId, messageParams, returnCode);
}
}
