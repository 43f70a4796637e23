package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which UM collectors (Universal Agent instances) to start when collectors besides the
 * default one are configured. The caller passes the list; OK stores the chosen ones (at least one,
 * in list order) in JFrame1.UMs and sets JFrame1.Answer to true, Cancel sets JFrame1.Answer to
 * false. The dialog shows itself from the constructor.
 */
public class jstart_UMagent extends InstanceDialog {

    /**
     * @param list the stopped collectors ("Default" for the default one) as doStartService builds
     *            them from DBUtils.ListOfConfiguredUM and ListOfRunningUM; null or empty entries
     *            are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstart_UMagent(Frame parent, String[] list, boolean modal) {
        // This dialog has its own title key, unlike the other start dialogs. The false flag lets
        // several collectors, "Default" among them, be chosen.
        super(parent, Messages.getString("LKCIIN1187"), Messages.getString("LKCIIN1751"), list,
                Messages.getString("LKCIIN1186"), false, modal);
    }

    /** Stores the chosen entries in JFrame1.UMs. */
    protected void setChoice(String[] chosen) {
        // The array is stored as given, in list order, and replaces any earlier value.
        JFrame1.UMs = chosen;
    }
}
