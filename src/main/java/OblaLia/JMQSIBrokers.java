package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

/**
 * Asks which broker agents (product "qi") to start or stop. An agent watches one broker under an
 * agent name, and is handed back as "&lt;broker&gt;*%*&lt;agent name&gt;", the form the callers
 * split for CandleMQSIAgent.StartAgent and StopAgent. The dialog is modal and shows itself from
 * the constructor.
 * <p>
 * For a start it offers the agents that have a configuration file
 * config/&lt;host&gt;_qi_&lt;broker&gt;_##_&lt;agent name&gt;.xml (as CandleMQSIAgent names them)
 * and are not running, and the agent without broker when its default file config/kqi.xml exists
 * and it is not running. For a stop it offers the running agents recorded in RunInfo
 * ("&lt;broker&gt;_##_&lt;agent name&gt;", or "None" for the agent without broker). Agents
 * recorded with an agent name alone cannot be handed back in that form and are not offered.
 * <p>
 * OK stores up to six chosen agents in JFrame1.mqsi_brokers (always six entries, the unused ones
 * empty) and their count in JFrame1.nummqsi_brokers; the agent without broker sets
 * JFrame1.nummqsi_brokers to "None". Either sets JFrame1.Answer to true. OK with nothing chosen, with
 * more than six agents, or with the agent without broker together with others, is refused. Cancel
 * or closing the window sets JFrame1.Answer to false.
 */
public class JMQSIBrokers extends JInstanceManager {

    /** Entries of JFrame1.mqsi_brokers: the callers read exactly this many. */
    static final int MAX_BROKERS = 6;
    /** Separator of broker and agent name in the entries handed back. */
    static final String ENTRY_SEP = "*%*";
    /** Separator of broker and agent name in file and instance names. */
    static final String NAME_SEP = "_##_";

    /**
     * @param start true to start the chosen agents, false to stop them
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public JMQSIBrokers(Frame parent, boolean start, boolean modal) {
        // Passing MAX_BROKERS as maxChoice makes okPressed refuse more than six, so setChoice
        // never gets more entries than mqsi_brokers holds.
        super(parent, start, Messages.getString(start ? "LKCIIN1817" : "LKCIIN1818"), brokerChoices(start),
                MAX_BROKERS, modal);
    }

    /** "Broker B, agent A" for "B*%*A"; the label of the agent without broker for NONE. */
    protected String display(String value) {
        int sep = value.indexOf(ENTRY_SEP);
        // No separator, or an empty broker part, falls back to the base text: NONE gets its label,
        // and anything else shows as it is.
        if (sep <= 0)
            return super.display(value);
        return MessageFormat.format(Messages.getString("LKCIIN1810"),
                new Object[] { value.substring(0, sep), value.substring(sep + ENTRY_SEP.length()) });
    }

    /** Stores the choice in JFrame1.mqsi_brokers and JFrame1.nummqsi_brokers. */
    protected void setChoice(String[] chosen) {
        String[] brokers = new String[MAX_BROKERS];
        for (int i = 0; i < MAX_BROKERS; i++)
            brokers[i] = (chosen != null && i < chosen.length) ? chosen[i] : "";
        JFrame1.mqsi_brokers = brokers;
        JFrame1.nummqsi_brokers = (chosen == null) ? NONE : String.valueOf(chosen.length);
    }

    /** The broker agents to offer: see the class comment. NONE first, the others sorted. */
    private static String[] brokerChoices(boolean start) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(start));
        DBUtils db = new DBUtils(thisHost(), JFrame1.CandleHome, "qi", null);
        Vector running = new Vector();
        try {
            addNew(running, db.ListOfInstances());
        } catch (ITMException e) {
            RAS.exception(e);
        }
        Vector runningAgents = new Vector();
        for (int i = 0; i < running.size(); i++) {
            // Running names use "_##_" while offered values use "*%*". Converting here lets a
            // running agent be matched against the file names below.
            String entry = toEntry((String) running.elementAt(i));
            if (entry != null)
                runningAgents.addElement(entry);
            else if (!NONE.equals(running.elementAt(i)))
                RAS.traceText(RASLevel.DEBUG_MAX, "Running agent without broker not offered: " + running.elementAt(i));
        }
        Vector agents = new Vector();
        boolean withNone;
        if (start) {
            String config = JFrame1.CandleHome + File.separator + "config";
            withNone = new File(config, "kqi.xml").exists() && !running.contains(NONE);
            String tag = fileTag();
            String prefix = tag + "_qi_";
            String[] files = new File(config).list();
            // Without a host name no configuration file can be matched, so only the agent without
            // broker can be offered.
            for (int i = 0; tag != null && files != null && i < files.length; i++) {
                if (!files[i].startsWith(prefix) || !files[i].endsWith(".xml"))
                    continue;
                // The prefix ends in "_", so it cannot overlap ".xml" and the substring bounds
                // stay valid. With host "h", "h_qi_BRK_##_AG.xml" gives "BRK_##_AG", then
                // "BRK*%*AG".
                String entry = toEntry(files[i].substring(prefix.length(), files[i].length() - 4));
                if (entry != null && !runningAgents.contains(entry) && !agents.contains(entry))
                    agents.addElement(entry);
            }
        } else {
            withNone = running.contains(NONE);
            agents = runningAgents;
        }
        String[] list = sorted(agents, withNone);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(list.length));
        return list;
    }

    /** "B*%*A" for "B_##_A" with both parts given, else null. */
    private static String toEntry(String name) {
        int sep = name.indexOf(NAME_SEP);
        // Both parts must be non-empty, so "_##_AG" and "BRK_##_" give null.
        if (sep <= 0 || sep + NAME_SEP.length() >= name.length())
            return null;
        return name.substring(0, sep) + ENTRY_SEP + name.substring(sep + NAME_SEP.length());
    }

    /** The host name CandleMQSIAgent starts its configuration file names with. */
    private static String fileTag() {
        try {
            // This uses the system host name, which the configuration files carry, rather than
            // JFrame1.CurrentHost as thisHost does; thisHost is only the fallback.
            return Utilities.GetHostName();
        } catch (java.net.UnknownHostException e) {
            RAS.exception(e);
            return thisHost();
        }
    }
}
