package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Frame;

/**
 * Asks which monitoring server to start (or to work with) when the install has more than one
 * startable one: the names configured in kmsenv for the server's architecture that are not
 * running, as DBUtils.ListOfStartableCMS gives them. Exactly one is chosen; OK stores it in
 * JFrame1.CurrentCMS and sets JFrame1.Answer to true, Cancel sets JFrame1.Answer to false and
 * leaves JFrame1.CurrentCMS alone. The dialog shows itself from the constructor.
 */
public class jstart_CMS extends InstanceDialog {

    /**
     * @param cmsList names of the monitoring servers to choose from
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstart_CMS(Frame parent, String title, String[] cmsList, String prompt, boolean modal) {
        // The true flag allows exactly one choice, matching the class rule. The caller supplies
        // the title and prompt, and the OK key serves as the button label.
        super(parent, title, prompt, cmsList, Messages.getString("LKCIIN1518"), true, modal);
    }

    /** Stores the chosen monitoring server in JFrame1.CurrentCMS. */
    protected void setChoice(String[] chosen) {
        // Only one server can be chosen, so the first entry is the whole choice.
        RAS.traceText(RASLevel.DEBUG_MAX, "CurrentCMS = " + chosen[0]);
        JFrame1.CurrentCMS = chosen[0];
    }
}
