package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * Silent response files of a configured product, for the "Generate response files" action of the
 * manage window.
 * <p>
 * The configuration response file holds the stored settings of one configured section of
 * CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env as "NAME=value" lines, sorted by name, after
 * comment lines starting with "# ". That is the form the -p file of the configuration commands
 * (CandleConfigAgent -p, CandleConfigCMS -p) is read in: every line with "=" sets the variable
 * named before the first "=" to the rest of the line, an empty value keeps the stored one. The
 * variables the configuration sets itself (CANDLEHOME, PRODUCTCODE, ARCHITECTURE, BINARCH) are
 * left out. Password values (variables whose name holds PASSWORD or PW, the ones k&lt;pc&gt;env
 * keeps encrypted) are written in plain text; their names are handed back so the caller can warn
 * about them.
 * <p>
 * The remote deployment response file holds the same settings without the ones naming this host
 * (HOSTNAME, IP6HOSTNAME), after a PRODUCT_CODE line. The installation response file holds the
 * PRODUCT_CODE line.
 */
public class CandleResponse implements Constants
{
    /** File names, with the product code in place of {0}. */
    private static final String INSTALL_FILE = "silent_install_{0}.txt";
    /**
     * MessageFormat replaces {0} with the product code, for example "ux" gives
     * "silent_config_ux.txt".
     */
    private static final String CONFIG_FILE = "silent_config_{0}.txt";
    private static final String DEPLOY_FILE = "silent_deploy_{0}.txt";

    /** Variable naming the product in the installation and remote deployment files. */
    static final String PRODUCT_CODE = "PRODUCT_CODE";

    /** Variables the configuration sets itself for the install it runs in. */
    private static final String[] SET_BY_CONFIGURATION = { "CANDLEHOME", "PRODUCTCODE", "ARCHITECTURE", "BINARCH" };

    /** Variables that name this host, left out of the remote deployment file. */
    private static final String[] HOST_SETTINGS = { "HOSTNAME", "IP6HOSTNAME" };

    /** Products configured without k&lt;pc&gt;env (the browser client). */
    private static final String[] NOT_SUPPORTED = { "cw" };

    /** TEMS section of a kmsenv written before the TEMS is named. */
    private static final String CMS_PLACEHOLDER = "PLACEHOLDER";

    /**
     * The class offers static methods only, so no instances are made.
     */
    private CandleResponse()
    {
    }

    /**
     * @return true when response files can be written for the product: its configuration is kept
     *         in k&lt;pc&gt;env
     */
    public static boolean isProductSupported(String pc)
    {
        RAS.entry(RASLevel.DEBUG_MID, pc);
        // A null or undefined product code is never supported. The loop stops at the first match
        // in NOT_SUPPORTED.
        boolean supported = Utilities.isDefined(pc);
        for (int i = 0; supported && i < NOT_SUPPORTED.length; i++)
        {
            if (NOT_SUPPORTED[i].equals(pc))
                supported = false;
        }
        RAS.exit(RASLevel.DEBUG_MID, supported);
        return supported;
    }

    /**
     * @return true when k&lt;pc&gt;env has a section other than "default" with CANDLEHOME set
     */
    public static boolean isAgentConfigured(String candleHome, String pc)
    {
        RAS.entry(RASLevel.DEBUG_MID, candleHome, pc);
        Vector lines = readEnvFile(candleHome, pc);
        // A missing or unreadable k<pc>env gives null here and counts as not configured.
        boolean configured = lines != null && !configuredSections(lines).isEmpty();
        RAS.exit(RASLevel.DEBUG_MID, configured);
        return configured;
    }

    /**
     * Asks for the directory the response files are written to, and whether existing files there
     * are overwritten. A directory that does not exist is created.
     *
     * @param parent component the dialog is shown over
     * @return { String directory, Boolean overwrite }, or null when cancelled
     */
    public static Object[] guiGetOutputPath(Component parent, String defaultPath)
    {
        RAS.entry(RASLevel.DEBUG_MID, defaultPath);
        OutputPathDialog dialog = new OutputPathDialog(JOptionPane.getFrameForComponent(parent), defaultPath);
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        Object[] result = dialog.result;
        // result is null when the dialog was cancelled or closed; it is read only after the modal
        // dialog has returned.
        RAS.exit(RASLevel.DEBUG_MID, result == null ? "cancelled" : result[0] + ", overwrite=" + result[1]);
        return result;
    }

    /** @return the installation response file of the product in the directory */
    public static String getRspInstallFilePath(String path, String pc)
    {
        return rspFilePath(path, INSTALL_FILE, pc);
    }

    /** @return the configuration response file of the product in the directory */
    public static String getRspConfigFilePath(String path, String pc)
    {
        return rspFilePath(path, CONFIG_FILE, pc);
    }

    /** @return the remote deployment response file of the product in the directory */
    public static String getRspRemoteDeployFilePath(String path, String pc)
    {
        return rspFilePath(path, DEPLOY_FILE, pc);
    }

    private static String rspFilePath(String path, String pattern, String pc)
    {
        // File joins the directory and the name with the platform separator. For example
        // "/tmp/rsp" with "ux" gives "/tmp/rsp/silent_config_ux.txt".
        return new File(path, MessageFormat.format(pattern, new Object[] { pc })).getPath();
    }

    /**
     * Writes the installation response file of a product.
     *
     * @return true when the file was written
     */
    public static boolean generateInstallationResponseFile(String filePath, String pc)
    {
        RAS.entry(RASLevel.DEBUG_MID, filePath, pc);
        List<String> lines = new ArrayList<String>();
        lines.add("# Silent installation response file for product " + pc);
        lines.add("# Written " + new Date());
        lines.add("# Review the values before you use the file.");
        lines.add(PRODUCT_CODE + "=" + pc);
        boolean ok = writeFile(filePath, lines);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Writes the configuration response file of a product from its stored settings. The section
     * of k&lt;pc&gt;env used is the one of binArch when it is configured; for the monitoring server
     * ("ms") the first configured TEMS; otherwise the first configured section.
     *
     * @param binArch architecture of the product; may be null
     * @param passwordFields gets the names of the password fields written to the file
     * @return true when the file was written
     */
    public static boolean generateConfigurationResponseFile(String candleHome, String binArch, String filePath,
            String pc, Vector<String> passwordFields)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, binArch, filePath, pc });
        // false selects the configuration layout, with no PRODUCT_CODE line and host settings
        // kept.
        boolean ok = generateSettingsFile(candleHome, binArch, filePath, pc, passwordFields, false);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Writes the remote deployment response file of a product from its stored settings (the first
     * configured section of k&lt;pc&gt;env, for "ms" the first configured TEMS).
     *
     * @param passwordFields gets the names of the password fields written to the file
     * @return true when the file was written
     */
    public static boolean generateRemoteDeployResponseFile(String candleHome, String filePath, String pc,
            Vector<String> passwordFields)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, filePath, pc });
        // binArch is null here, so the section is always the first configured one, or for "ms" the
        // first TEMS that is not the placeholder.
        boolean ok = generateSettingsFile(candleHome, null, filePath, pc, passwordFields, true);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Warns that a response file holds the values of password fields in plain text. Nothing is
     * shown when there are none.
     *
     * @param gui true for a message box over the manage window, false to print the warning
     */
    public static void displayPasswordFieldsWarning(Vector<String> passwordFields, boolean gui)
    {
        RAS.entry(RASLevel.DEBUG_MID, passwordFields, new Boolean(gui));
        // A null or empty list shows nothing; only entry and exit are traced.
        if (passwordFields != null && !passwordFields.isEmpty())
        {
            StringBuffer names = new StringBuffer();
            for (int i = 0; i < passwordFields.size(); i++)
            {
                if (i > 0)
                    names.append(", ");
                names.append(passwordFields.elementAt(i));
            }
            String msg = MessageFormat.format(Messages.getString("KCIIN3700W"), new Object[] { names.toString() });
            // The warning goes to the trace in both modes, whether it is shown in a box or
            // printed.
            RAS.traceText(RASLevel.LOG_INFO, msg);
            if (gui)
                JOptionPane.showMessageDialog(jmanage_agents1.manage_agents1, msg, Messages.getString("LKCIIN1462"),
                        JOptionPane.WARNING_MESSAGE);
            else
                System.out.println(msg);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    // ------------------------------------------------------------------------------------------

    /** The lines of k&lt;pc&gt;env with password values decrypted; null when it cannot be read. */
    private static Vector readEnvFile(String candleHome, String pc)
    {
        // For example, pc "ux" gives CANDLEHOME/config/.ConfigData/kuxenv.
        String envFile = candleHome + File.separator + "config" + File.separator + ".ConfigData" + File.separator
                + "k" + pc + "env";
        if (!new File(envFile).isFile())
        {
            RAS.traceText(RASLevel.DEBUG_MID, "No " + envFile);
            return null;
        }
        // decrypted through MoreCSI.getBigKFile, the plain lines when that cannot be done
        Vector lines = DatabaseUtils.readRecordFile(envFile, true);
        // The null is handed back. Both callers then treat the product as having no settings.
        if (lines == null)
            RAS.traceText(RASLevel.LOG_ERR, "Cannot read " + envFile);
        return lines;
    }

    /**
     * The sections of k&lt;pc&gt;env lines other than "default" that have CANDLEHOME set (in the
     * section or in "default"), in file order.
     */
    private static List<String> configuredSections(Vector lines)
    {
        // LinkedHashMap keeps the order in which sections first appear, and "first configured
        // section" in chooseSection depends on that order.
        Map<String, Hashtable<String, String>> sections = new LinkedHashMap<String, Hashtable<String, String>>();
        // The separator starts as the default. A separator line changes it only for the lines that
        // follow.
        String sep = DatabaseUtils.DEFAULT_FIELDSEP;
        for (int i = 0; i < lines.size(); i++)
        {
            Object element = lines.elementAt(i);
            if (element == null)
                continue;
            String line = DatabaseUtils.stripEOL(element.toString());
            if (line.startsWith(DatabaseUtils.FIELDSEP_PREFIX))
            {
                sep = DatabaseUtils.separatorOf(line);
                continue;
            }
            String[] rec = DatabaseUtils.parseRecord(line, sep);
            // Lines parseRecord cannot split are skipped and do not stop the scan.
            if (rec == null)
                continue;
            Hashtable<String, String> own = sections.get(rec[0]);
            if (own == null)
            {
                own = new Hashtable<String, String>();
                sections.put(rec[0], own);
            }
            // When the same section and name appear twice, the later line wins.
            own.put(rec[1], rec[2]);
        }
        // The CANDLEHOME of "default" is the fallback for sections that do not set their own.
        Hashtable<String, String> defaults = sections.get(DatabaseUtils.DEFAULT_KEY);
        List<String> keys = new ArrayList<String>();
        for (Map.Entry<String, Hashtable<String, String>> e : sections.entrySet())
        {
            if (e.getKey().equals(DatabaseUtils.DEFAULT_KEY))
                continue;
            String home = e.getValue().get("CANDLEHOME");
            if (home == null && defaults != null)
                home = defaults.get("CANDLEHOME");
            // An empty or otherwise undefined CANDLEHOME does not make a section configured.
            if (Utilities.isDefined(home))
                keys.add(e.getKey());
        }
        return keys;
    }

    /** The section the settings are taken from, or null when none is configured. */
    private static String chooseSection(List<String> sections, String binArch, String pc)
    {
        if (sections.isEmpty())
            return null;
        // For "ms" the placeholder section is passed over. When it is the only one, it is still
        // returned rather than null.
        if (CMS.equals(pc))
        {
            for (int i = 0; i < sections.size(); i++)
            {
                if (!sections.get(i).equals(CMS_PLACEHOLDER))
                    return sections.get(i);
            }
            return sections.get(0);
        }
        // binArch is used only when it names a configured section; otherwise the first section is
        // used.
        if (Utilities.isDefined(binArch) && sections.contains(binArch))
            return binArch;
        return sections.get(0);
    }

    /** Same rule as the encryption of k&lt;pc&gt;env values (MoreCSI). */
    private static boolean isPasswordField(String name)
    {
        // This is a case-sensitive substring test. Any name containing "PW", for example
        // "CMS_PASSWORD" or "KDC_PWD", counts as a password field.
        return name.indexOf("PASSWORD") != -1 || name.indexOf("PW") != -1;
    }

    private static boolean contains(String[] list, String s)
    {
        for (int i = 0; i < list.length; i++)
        {
            if (list[i].equals(s))
                return true;
        }
        return false;
    }

    /**
     * Writes the settings of the chosen section of k&lt;pc&gt;env, as the configuration file or,
     * with remoteDeploy, as the remote deployment file.
     */
    private static boolean generateSettingsFile(String candleHome, String binArch, String filePath, String pc,
            Vector<String> passwordFields, boolean remoteDeploy)
    {
        Vector lines = readEnvFile(candleHome, pc);
        if (lines == null)
            return false;
        String section = chooseSection(configuredSections(lines), binArch, pc);
        if (section == null)
        {
            RAS.traceText(RASLevel.LOG_ERR, "No configured section in k" + pc + "env");
            return false;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Settings of section " + section + " of k" + pc + "env");
        Hashtable settings = new DBUtils(section, lines).getHostDB();

        List<String> names = new ArrayList<String>();
        // Keys are copied and sorted, so the file is ordered by name whatever the Hashtable order
        // is.
        for (Enumeration e = settings.keys(); e.hasMoreElements();)
            names.add(String.valueOf(e.nextElement()));
        Collections.sort(names);

        List<String> out = new ArrayList<String>();
        if (remoteDeploy)
            out.add("# Remote deployment response file for product " + pc);
        else
            out.add("# Silent configuration response file for product " + pc);
        out.add("# Settings of " + section + " in " + candleHome + ", written " + new Date());
        out.add("# Review the values before you use the file. Password values are in plain text.");
        // PRODUCT_CODE comes after the comment lines and before all settings.
        if (remoteDeploy)
            out.add(PRODUCT_CODE + "=" + pc);
        for (int i = 0; i < names.size(); i++)
        {
            String name = names.get(i);
            if (contains(SET_BY_CONFIGURATION, name) || (remoteDeploy && contains(HOST_SETTINGS, name)))
                continue;
            Object value = settings.get(name);
            // A null value is written as "NAME=". When the file is read, an empty value keeps the
            // stored one.
            String text = (value == null) ? "" : value.toString();
            out.add(name + "=" + text);
            // Empty passwords are not reported and names are added once. A null passwordFields is
            // allowed and simply skips the collection.
            if (isPasswordField(name) && text.length() > 0 && passwordFields != null && !passwordFields.contains(name))
                passwordFields.addElement(name);
        }
        return writeFile(filePath, out);
    }

    /**
     * Writes the lines to the file, replacing it.
     */
    private static boolean writeFile(String filePath, List<String> lines)
    {
        BufferedWriter bw = null;
        try
        {
            File file = new File(filePath);
            // FileWriter truncates an existing file and uses the platform default charset. The
            // overwrite choice is not checked here.
            bw = new BufferedWriter(new FileWriter(file));
            for (int i = 0; i < lines.size(); i++)
            {
                bw.write(lines.get(i));
                // newLine writes the platform line separator.
                bw.newLine();
            }
            bw.close();
            // Clearing bw after a successful close keeps finally from closing twice. After a
            // failure finally closes it, and an error there is only traced.
            bw = null;
            RAS.traceText(RASLevel.DEBUG_MID, "Wrote " + filePath);
            return true;
        }
        catch (IOException e)
        {
            RAS.exception(e);
            return false;
        }
        finally
        {
            if (bw != null)
            {
                try
                {
                    bw.close();
                }
                catch (IOException e)
                {
                    RAS.exception(e);
                }
            }
        }
    }

    /**
     * Asks for the response file directory and whether existing files are overwritten. result is
     * { String directory, Boolean overwrite } after OK, null otherwise.
     */
    static class OutputPathDialog extends JDialog
    {
        /**
         * The layout is null, so the bounds below are absolute and derived from this width, for
         * example the path field is 520 - 160 = 360 wide.
         */
        private static final int WIDTH = 520;

        Object[] result = null;

        NLSTextField pathField = new NLSTextField();
        JCheckBox overwriteCheckBox = new JCheckBox();

        OutputPathDialog(Frame parent, String defaultPath)
        {
            // The dialog is modal, so setVisible(true) in guiGetOutputPath returns only after
            // dispose.
            super(parent, true);
            setTitle(Messages.getString("LKCIIN1463"));
            setResizable(false);
            // Closing the window leaves result null, which callers read as cancel.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            getContentPane().setLayout(null);
            Font font = new Font("Dialog", Font.PLAIN, 12);

            JLabel pathLabel = new JLabel(Messages.getString("LKCIIN1917"));
            pathLabel.setFont(font);
            pathLabel.setForeground(Color.black);
            getContentPane().add(pathLabel);
            pathLabel.setBounds(20, 16, WIDTH - 40, 20);

            pathField.setSelectionColor(new Color(204, 204, 255));
            pathField.setSelectedTextColor(Color.black);
            pathField.setCaretColor(Color.black);
            pathField.setFont(font);
            pathField.setText(defaultPath == null ? "" : defaultPath);
            getContentPane().add(pathField);
            pathField.setBounds(20, 40, WIDTH - 160, 22);

            JButton browseButton = new JButton(Messages.getString("LKCIIN1918"));
            browseButton.setBorder(new BevelBorder(BevelBorder.RAISED));
            browseButton.setFont(font);
            getContentPane().add(browseButton);
            browseButton.setBounds(WIDTH - 130, 39, 110, 24);
            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    browse();
                }
            });

            overwriteCheckBox.setText(Messages.getString("LKCIIN1919"));
            overwriteCheckBox.setFont(font);
            getContentPane().add(overwriteCheckBox);
            overwriteCheckBox.setBounds(16, 74, WIDTH - 40, 22);

            JButton okButton = new JButton(Messages.getString("LKCIIN1325"));
            okButton.setActionCommand("OK");
            okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
            okButton.setFont(font);
            getContentPane().add(okButton);
            okButton.setBounds(WIDTH / 2 - 110, 112, 100, 26);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    okPressed();
                }
            });

            JButton cancelButton = new JButton(Messages.getString("LKCIIN1326"));
            cancelButton.setActionCommand("Cancel");
            cancelButton.setBorder(new BevelBorder(BevelBorder.RAISED));
            cancelButton.setFont(font);
            getContentPane().add(cancelButton);
            cancelButton.setBounds(WIDTH / 2 + 10, 112, 100, 26);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    result = null;
                    dispose();
                }
            });
            // Enter triggers OK.
            getRootPane().setDefaultButton(okButton);

            // The height is the content size; addNotify adds the window insets to it.
            setSize(WIDTH, 154);
        }

        /** Lets the user pick the directory. */
        void browse()
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setDialogTitle(Messages.getString("LKCIIN1463"));
            // The typed path is used as the starting directory only when it already is a
            // directory.
            File current = new File(pathField.getText().trim());
            if (current.isDirectory())
                chooser.setCurrentDirectory(current);
            if (chooser.showDialog(this, Messages.getString("LKCIIN1325")) == JFileChooser.APPROVE_OPTION)
                pathField.setText(chooser.getSelectedFile().getAbsolutePath());
        }

        /** Checks the directory, creating it when needed, and closes the dialog. */
        void okPressed()
        {
            String path = pathField.getText().trim();
            if (path.length() == 0)
            {
                String name = Messages.getString("LKCIIN1917");
                // The field label is reused in the message without a trailing colon, for example
                // "Directory:" becomes "Directory".
                if (name.endsWith(":"))
                    name = name.substring(0, name.length() - 1);
                JOptionPane.showMessageDialog(this,
                        MessageFormat.format(Messages.getString("LKCIIN1533"), new Object[] { name }),
                        Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            File dir = new File(path);
            // mkdirs also creates missing parents. A path naming an existing file fails here and
            // keeps the dialog open.
            if (!dir.isDirectory() && !dir.mkdirs())
            {
                RAS.traceText(RASLevel.LOG_ERR, "Cannot create " + path);
                JOptionPane.showMessageDialog(this,
                        MessageFormat.format(Messages.getString("KCIIN3708E"), new Object[] { path }),
                        Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The absolute path is stored, so a relative entry is resolved against the working
            // directory.
            result = new Object[] { dir.getAbsolutePath(), Boolean.valueOf(overwriteCheckBox.isSelected()) };
            dispose();
        }

        /** Grows the window by its insets once, when the native peer exists. */
        public void addNotify()
        {
            // The size is taken before super.addNotify. The flag adds the insets only once even if
            // the peer is created again, for example 520x154 with insets 4/4/30/4 becomes 528x188.
            Dimension d = getSize();
            super.addNotify();
            if (frameSizeAdjusted)
                return;
            frameSizeAdjusted = true;
            Insets insets = getInsets();
            setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        }

        boolean frameSizeAdjusted = false;
    }
}
