package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which one instance of a multi-instance agent to start or stop. The caller passes the list:
 * the instances configured in k&lt;pc&gt;env for a start, the running ones ("Default" for the
 * agent without instance) for a stop. OK stores the chosen instance in JFrame1.agentInstance and
 * sets JFrame1.Answer to true; OK with nothing chosen is refused. Cancel or closing the window
 * sets JFrame1.Answer to false and JFrame1.agentInstance to null, which the caller reads as a
 * cancel. The dialog shows itself from the constructor.
 */
public class jstartstop_AgentInstance extends InstanceDialog {

    /**
     * @param list instance names; null or empty entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     * @param start true to start the chosen instance, false to stop it
     */
    public jstartstop_AgentInstance(Frame parent, String[] list, boolean modal, boolean start) {
        // Title, prompt and button label all switch together between the start and stop keys. The
        // true flag allows one instance only.
        super(parent, Messages.getString(start ? "LKCIIN1189" : "LKCIIN1192"),
                Messages.getString(start ? "LKCIIN1800" : "LKCIIN1801"), list,
                Messages.getString(start ? "LKCIIN1186" : "LKCIIN1191"), true, modal);
        // a modal dialog is closed here: no answer means no instance
        if (modal && !JFrame1.Answer)
            JFrame1.agentInstance = null;
    }

    /** Stores the chosen instance in JFrame1.agentInstance. */
    protected void setChoice(String[] chosen) {
        // Only a modal dialog is reset to null on cancel in the constructor; a non-modal one
        // returns before any choice, so agentInstance keeps its earlier value until OK.
        JFrame1.agentInstance = chosen[0];
    }
}
