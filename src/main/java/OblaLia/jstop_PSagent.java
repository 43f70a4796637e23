package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which PeopleSoft agent instances to stop. stopService shows it unless exactly one instance runs.
 * OK stores the chosen ones (at least one, in list order) in JFrame1.PSs and sets JFrame1.Answer
 * to true; OK with nothing chosen is refused. Cancel or closing the window sets JFrame1.Answer to
 * false. The dialog shows itself from the constructor.
 */
public class jstop_PSagent extends InstanceDialog {

    /**
     * @param list the running instances recorded in RunInfo (DBUtils.ListOfInstances); null or
     *            empty entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstop_PSagent(Frame parent, String[] list, boolean modal) {
        // Uses the stop title and button keys shared with jstop_R3agent. The false flag lets
        // several running instances be chosen.
        super(parent, Messages.getString("LKCIIN1192"), Messages.getString("LKCIIN1806"), list,
                Messages.getString("LKCIIN1191"), false, modal);
    }

    /** Stores the chosen entries in JFrame1.PSs. */
    protected void setChoice(String[] chosen) {
        // The array is stored as given, in list order, and replaces any earlier value.
        JFrame1.PSs = chosen;
    }
}
