package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which PeopleSoft agent configuration (domain) to configure: one of those already configured
 * in kpsenv, or a new one named by the user. The dialog shows itself from the constructor. OK
 * stores the name in JFrame1.PStoConfig, sets JFrame1.NewPSConfig to true for a new name (false for
 * a listed one) and JFrame1.Answer to true; Cancel sets JFrame1.Answer to false. See
 * jconfig_R3list.
 */
public class jconfig_PSlist extends jconfig_R3list {

    /**
     * @param list the domains configured in kpsenv (DBUtils.ListOfConfiguredPS); empty entries are
     *     not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jconfig_PSlist(Frame parent, String[] list, boolean modal) {
        // Only the title key and setChoice differ from the SAP dialog. The dialog is built and
        // shown inside this call, and a modal one is already closed when it returns.
        super(parent, Messages.getString("LKCIIN1852"), list, modal);
    }

    /** Stores the choice in JFrame1.PStoConfig and JFrame1.NewPSConfig. */
    protected void setChoice(String name, boolean isNew) {
        // Runs from okPressed, which for a modal dialog happens while the base constructor is
        // still running, so it uses only the static JFrame1 fields.
        JFrame1.PStoConfig = name;
        JFrame1.NewPSConfig = isNew;
    }
}
