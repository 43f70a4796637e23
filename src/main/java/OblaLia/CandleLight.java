package OblaLia;

import Exceptions.AlreadyStarted;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * Starts the component agents of product "pl" from the installed package the user chose in
 * jstart_CandleLight: the agent is started the way CandleAgent starts any agent, for the
 * architecture of that package. The outcome is written to the message area of the manage window
 * (to standard output without one); nothing is thrown.
 */
public class CandleLight {

    public CandleLight() {
    }

    /**
     * Starts the agent of a product for an architecture.
     *
     * @param arch architecture code of the installed package, for example "li6263"
     */
    public void StartCandleLight(String candleHome, String arch, String pc) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, arch, pc });
        Object[] bind = { new ProductDB(candleHome).getProdDescFromPC(pc) + " @ " + arch };
        // CandleAgent takes the architecture from its static field; the chosen package's one is set
        // for this start only.
        String savedArch = CandleAgent.Architecture;
        // The architecture saved above is put back in finally. A failed or already-started agent
        // then does not leave the chosen package's architecture behind for later CandleAgent
        // objects.
        try {
            CandleAgent.Architecture = arch;
            report(MessageFormat.format(Messages.getString("KCIIN1073I"), bind));
            new CandleAgent(candleHome, pc, null, null).StartAgent();
            report(MessageFormat.format(Messages.getString("KCIIN1075I"), bind));
        } catch (AlreadyStarted e) {
            RAS.exception(e);
            report(MessageFormat.format(Messages.getString("KCIIN1144E"), bind));
        } catch (Exception e) {
            RAS.exception(e);
            report(MessageFormat.format(Messages.getString("KCIIN1074E"), bind));
            // The exception text is added only when there is one, so "null" is never written.
            if (e.getMessage() != null)
                report(e.getMessage());
        } finally {
            CandleAgent.Architecture = savedArch;
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Writes a message to the manage window, or to standard output when there is none. */
    private static void report(String message) {
        if (jmanage_agents1.manage_agents1 != null)
            jmanage_agents1.WriteMessage(message);
        else
            System.out.println(message);
    }
}
