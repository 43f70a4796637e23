package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * <p>
 * Agent object of the Universal Agent (product code "um"). It is started and stopped by the
 * inherited StartAgent() and StopAgent(); the stop already handles the UM instance and its
 * daemons. The UM instance (-p) is kept in UMInstance by the CandleAgent constructor, which
 * ignores the instance argument for "um".
 * </p>
 * <p>
 * The one difference is the run record: StartAgent records the started process under the
 * agent's Instance, which is never set for "um", whereas StopAgent looks the process up by its
 * UM instance, "None" for the default one. ManageFiles therefore records a process without an
 * instance under the UM instance.
 * </p>
 */
public class CandleUniversalAgent extends CandleAgent
{
  /**
   * <p>
   * Creates the agent object of a UM instance.
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code ("um")
   * @param instance
   *          value of -o, not used for "um"
   * @param umInstance
   *          UM instance, or null for the default one
   *           Any general exception is thrown
   */
  public CandleUniversalAgent(String candleHome, String productCode, String instance,
      String umInstance) throws Exception
  {
    // The CandleAgent constructor keeps umInstance in UMInstance, which ManageFiles reads.
    super(candleHome, productCode, instance, umInstance);
    Object[] parms =
    { candleHome, productCode, instance, umInstance };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Updates the run records as CandleAgent.ManageFiles does; a process given without an
   * instance is recorded under the UM instance, or "None" for the default one.
   * </p>
   */
  public void ManageFiles(String PID, String AgentInstance, int action)
      throws ITMException
  {
    // Only a null instance is replaced. An instance the caller gives, even an empty one, is kept
    // as it is.
    if (AgentInstance == null)
    {
      // An undefined UM instance is recorded under Constants.NONE, the value given for the default
      // instance.
      AgentInstance = Utilities.isDefined(UMInstance) ? UMInstance : Constants.NONE;
      RAS.traceText(RASLevel.DEBUG_MID, "Run record instance of PID " + PID + ": " + AgentInstance);
    }
    super.ManageFiles(PID, AgentInstance, action);
  }
}
