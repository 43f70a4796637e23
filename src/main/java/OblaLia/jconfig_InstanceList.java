package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which configured instance of an agent to configure. The caller passes the instances
 * configured in the agent's k&lt;pc&gt;env (DBUtils.ListOfConfiguredInstances). The dialog
 * shows itself from the constructor; OK stores the chosen instance in JFrame1.agentInstance and
 * sets JFrame1.Answer to true. Cancel or closing the window sets JFrame1.Answer to false and
 * leaves JFrame1.agentInstance alone, so a caller that cleared it first finds null.
 */
public class jconfig_InstanceList extends InstanceDialog {

    /**
     * @param list the configured instances; null and empty entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jconfig_InstanceList(Frame parent, String[] list, boolean modal) {
        super(parent, Messages.getString("LKCIIN1189"), Messages.getString("LKCIIN1856"), list,
                Messages.getString("LKCIIN1518"), true, modal);
    }

    /** Stores the chosen instance in JFrame1.agentInstance. */
    protected void setChoice(String[] chosen) {
        // Only the first chosen entry is kept; one instance is configured at a time.
        JFrame1.agentInstance = chosen[0];
    }
}
