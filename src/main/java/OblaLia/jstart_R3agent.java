package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which SAP agent instances to start when more than one is configured. The caller passes the
 * list; OK stores the chosen ones (at least one, in list order) in JFrame1.R3s and sets
 * JFrame1.Answer to true, Cancel sets JFrame1.Answer to false. The dialog shows itself from the
 * constructor.
 */
public class jstart_R3agent extends InstanceDialog {

    /**
     * @param list the instances configured in ksaenv (DBUtils.ListOfConfiguredSAP)
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstart_R3agent(Frame parent, String[] list, boolean modal) {
        // The false flag lets several instances be chosen; the title and button keys are shared
        // with the other start dialogs.
        super(parent, Messages.getString("LKCIIN1189"), Messages.getString("LKCIIN1754"), list,
                Messages.getString("LKCIIN1186"), false, modal);
    }

    /** Stores the chosen entries in JFrame1.R3s. */
    protected void setChoice(String[] chosen) {
        // The array is stored as given, in list order, and replaces any earlier value.
        JFrame1.R3s = chosen;
    }
}
