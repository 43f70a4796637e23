package OblaLia;

/**
 * <p>
 * Agent object of the MQ configuration agent (product code "mc"). Its instances are started and
 * stopped as the queue managers of the MQ monitoring agent are: StartAgent(String) and
 * StopAgent(String) of CandleMQAgent, on an agent object made for that instance.
 * </p>
 */
public class CandleMCAgent extends CandleMQAgent
{
  /**
   * <p>
   * Creates the agent object without an instance.
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   *           Any general exception is thrown
   */
  public CandleMCAgent(String candleHome, String productCode) throws Exception
  {
    // Nothing is added to CandleMQAgent, so "mc" objects resolve instances through the same
    // agentFor lookup.
    super(candleHome, productCode);
  }

  /**
   * <p>
   * Creates the agent object of one instance.
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   * @param instance
   *          instance
   *           Any general exception is thrown
   */
  public CandleMCAgent(String candleHome, String productCode, String instance)
      throws Exception
  {
    // The instance is handed on as the queue manager that CandleMQAgent compares against in
    // agentFor.
    super(candleHome, productCode, instance);
  }
}
