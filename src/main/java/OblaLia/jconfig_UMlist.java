package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which Universal Agent instance to configure: one of those already configured in kumenv, or a
 * new one named by the user. The dialog shows itself from the constructor. OK stores the name in
 * JFrame1.UMtoConfig, sets JFrame1.NewUMConfig to true for a new name (false for a listed one) and
 * JFrame1.Answer to true; Cancel sets JFrame1.Answer to false. See jconfig_R3list.
 */
public class jconfig_UMlist extends jconfig_R3list {

    /**
     * @param list the instances configured in kumenv (DBUtils.ListOfConfiguredUM); empty entries
     *     are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jconfig_UMlist(Frame parent, String[] list, boolean modal) {
        // Only the title key and setChoice differ from the SAP dialog. The dialog is built and
        // shown inside this call, and a modal one is already closed when it returns.
        super(parent, Messages.getString("LKCIIN1853"), list, modal);
    }

    /** Stores the choice in JFrame1.UMtoConfig and JFrame1.NewUMConfig. */
    protected void setChoice(String name, boolean isNew) {
        // Runs from okPressed, which for a modal dialog happens while the base constructor is
        // still running, so it uses only the static JFrame1 fields.
        JFrame1.UMtoConfig = name;
        JFrame1.NewUMConfig = isNew;
    }
}
