package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * <p>
 * Agent object of the MQ configuration agent (product code "mc"). StartAgent(String) and StopAgent(String)
 * start and stop one instance, or the agent without an instance for null, with
 * CandleAgent's own StartAgent() and StopAgent() on an agent object made for that instance: this
 * object when it was made for it, otherwise a new one that shares the file lock and the
 * force-stop flag.
 * </p>
 */
public class CandleMCAgent extends CandleAgent
{
  /**
   * instance this object was made for, or null
   */
  private String agentInstance = null;

  /**
   * <p>
   * Creates the agent object without an instance.
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   * @throws Exception
   *           Any general exception is thrown
   */
  public CandleMCAgent(String candleHome, String productCode) throws Exception
  {
    super(candleHome, productCode);
    RAS.entry(RASLevel.DEBUG_MID, candleHome, productCode);
    RAS.exit(RASLevel.DEBUG_MID);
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
   * @throws Exception
   *           Any general exception is thrown
   */
  public CandleMCAgent(String candleHome, String productCode, String instance)
      throws Exception
  {
    super(candleHome, productCode, instance, null);
    Object[] parms =
    { candleHome, productCode, instance };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    agentInstance = instance;
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Starts the agent for a instance.
   * </p>
   * 
   * @param instance
   *          instance, or null (or "", "None") for the agent without an instance
   * @throws Exception
   *           as CandleAgent.StartAgent(), for example AlreadyStarted
   */
  public void StartAgent(String instance) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MID, instance);
    agentFor(instance).StartAgent();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Stops the agent of a instance.
   * </p>
   * 
   * @param instance
   *          instance, or null (or "", "None") for the agent without an instance
   * @throws Exception
   *           as CandleAgent.StopAgent(), for example NoRunningProcess
   */
  public void StopAgent(String instance) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MID, instance);
    agentFor(instance).StopAgent();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Returns this object when it was made for instance, otherwise a new agent object for it.
   */
  private CandleAgent agentFor(String instance) throws Exception
  {
    if (!Utilities.isDefined(instance))
    {
      instance = null;
    }
    String current = Utilities.isDefined(agentInstance) ? agentInstance : null;
    if ((instance == null) ? (current == null) : instance.equals(current))
    {
      return this;
    }

    RAS.traceText(RASLevel.DEBUG_MID, "Creating the agent object for instance " + instance);
    CandleMCAgent agent;
    if (instance == null)
    {
      agent = new CandleMCAgent(CandleHome, ProductCode);
    }
    else
    {
      agent = new CandleMCAgent(CandleHome, ProductCode, instance);
    }
    agent.setSyncLock(syncLockA);
    agent.setForceStoppage(forceStoppage);
    return agent;
  }
}
