package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * <p>
 * Agent object of the MQ monitoring agent (product code "mq"), whose instances are
 * queue managers. StartAgent(String) and StopAgent(String)
 * start and stop one queue manager (instance), or the agent without an instance for null, with
 * CandleAgent's own StartAgent() and StopAgent() on an agent object made for that instance: this
 * object when it was made for it, otherwise a new one that shares the file lock and the
 * force-stop flag.
 * </p>
 */
public class CandleMQAgent extends CandleAgent
{
  /**
   * queue manager (instance) this object was made for, or null
   */
  private String queueManager = null;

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
  public CandleMQAgent(String candleHome, String productCode) throws Exception
  {
    super(candleHome, productCode);
    RAS.entry(RASLevel.DEBUG_MID, candleHome, productCode);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Creates the agent object of one queue manager (instance).
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   * @param qmgr
   *          queue manager (instance)
   *           Any general exception is thrown
   */
  public CandleMQAgent(String candleHome, String productCode, String qmgr)
      throws Exception
  {
    super(candleHome, productCode, qmgr, null);
    Object[] parms =
    { candleHome, productCode, qmgr };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    // Set after the super constructor returns. agentFor compares requests against this value.
    queueManager = qmgr;
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Starts the agent for a queue manager (instance).
   * </p>
   * 
   * @param qmgr
   *          queue manager (instance), or null (or "", "None") for the agent without an instance
   *           as CandleAgent.StartAgent(), for example AlreadyStarted
   */
  public void StartAgent(String qmgr) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MID, qmgr);
    agentFor(qmgr).StartAgent();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Stops the agent of a queue manager (instance).
   * </p>
   * 
   * @param qmgr
   *          queue manager (instance), or null (or "", "None") for the agent without an instance
   *           as CandleAgent.StopAgent(), for example NoRunningProcess
   */
  public void StopAgent(String qmgr) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MID, qmgr);
    agentFor(qmgr).StopAgent();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Returns this object when it was made for qmgr, otherwise a new agent object for it.
   */
  private CandleAgent agentFor(String qmgr) throws Exception
  {
    // Values that Utilities.isDefined rejects are treated as null. They therefore select the agent
    // without an instance.
    if (!Utilities.isDefined(qmgr))
    {
      qmgr = null;
    }
    // This object's own queue manager is normalised the same way. An object made with an undefined
    // name then matches a null request.
    String current = Utilities.isDefined(queueManager) ? queueManager : null;
    // This equality test is null-safe. For example, "QM1" matches only an object made for "QM1",
    // and null matches only one made without an instance.
    if ((qmgr == null) ? (current == null) : qmgr.equals(current))
    {
      return this;
    }

    RAS.traceText(RASLevel.DEBUG_MID, "Creating the agent object for instance " + qmgr);
    CandleMQAgent agent;
    if (qmgr == null)
    {
      // The new object is always a CandleMQAgent built from this object's CandleHome and
      // ProductCode. A null instance goes to the two-argument constructor.
      agent = new CandleMQAgent(CandleHome, ProductCode);
    }
    else
    {
      agent = new CandleMQAgent(CandleHome, ProductCode, qmgr);
    }
    // Sharing the lock and the force-stop flag makes a start or stop through the new object use
    // the same lock and force-stop setting as this one.
    agent.setSyncLock(syncLockA);
    agent.setForceStoppage(forceStoppage);
    return agent;
  }
}
