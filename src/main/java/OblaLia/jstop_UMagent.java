package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which UM collectors (Universal Agent instances) to stop. stopService shows it when
 * collectors are configured, with the running ones. OK stores the chosen ones (at least one, in
 * list order) in JFrame1.UMs and sets JFrame1.Answer to true; OK with nothing chosen is refused.
 * Cancel or closing the window sets JFrame1.Answer to false. The dialog shows itself from the
 * constructor.
 */
public class jstop_UMagent extends InstanceDialog {

    /**
     * @param list the running collectors ("Default" for the default one) that stopService finds
     *            among those configured in kumenv (DBUtils.ListOfConfiguredUM and
     *            ListOfRunningUM); null or empty entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstop_UMagent(Frame parent, String[] list, boolean modal) {
        // The first message key differs from the TX and WE dialogs, which share LKCIIN1192;
        // LKCIIN1191 is common to all three.
        super(parent, Messages.getString("LKCIIN1187"), Messages.getString("LKCIIN1804"), list,
                Messages.getString("LKCIIN1191"), false, modal);
    }

    /** Stores the chosen entries in JFrame1.UMs. */
    protected void setChoice(String[] chosen) {
        // The names stored here include "Default" for the default collector; UMs holds a choice
        // only when JFrame1.Answer is true.
        JFrame1.UMs = chosen;
    }
}
