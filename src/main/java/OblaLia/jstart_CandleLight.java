package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.awt.Frame;

/**
 * Asks which installed package of the component agents (product "pl") to start, one per
 * operating system it is installed for. The caller passes the installed packages as
 * "&lt;description&gt; V&lt;version&gt; @ &lt;OS description&gt;" (InstalledProducts); OK stores
 * the chosen entry in JFrame1.CLAffinity and sets JFrame1.Answer to true, OK with nothing chosen is
 * refused. Cancel or closing the window sets JFrame1.Answer to false. The dialog shows itself from
 * the constructor.
 */
public class jstart_CandleLight extends InstanceDialog {

    /**
     * @param list the installed packages of product "pl"; null or empty entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jstart_CandleLight(Frame parent, String[] list, boolean modal) {
        // The true flag allows a single package, since one entry names both the package and its
        // operating system.
        super(parent, Messages.getString("LKCIIN1819"), Messages.getString("LKCIIN1820"), list,
                Messages.getString("LKCIIN1186"), true, modal);
    }

    /** Stores the chosen entry in JFrame1.CLAffinity. */
    protected void setChoice(String[] chosen) {
        // The whole display entry, with description, version and OS, is stored as it was shown.
        JFrame1.CLAffinity = chosen[0];
    }
}
