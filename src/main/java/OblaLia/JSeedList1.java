package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.table.AbstractTableModel;

/**
 * Lets the user choose the application support to seed into a monitoring server.
 * <p>
 * Each entry of the list is an Object[] {product code, description, Boolean upgrade}, where
 * upgrade tells that the support was seeded before (on a hub only). Every entry starts selected.
 * On a hub the dialog also asks how the default distribution list is set, with the answers of
 * the command-line seeding (SupportSeeder): 2 for all supports, 3 for none, 1 only for the new
 * supports (offered when there are both new and upgraded supports). On a remote monitoring server
 * the option is not asked and is 3 (none). A check box lets the seeding go ahead even when the
 * self-describing agent settings disable it.
 * <p>
 * setVisible(true) is modal. JFrame1.Answer is true after OK and false after Cancel or the close
 * button; then getSelectedData, getDistributionListOption and isSkipSdaCheckSelected give the
 * choices.
 */
public class JSeedList1 extends JDialog {

    private static final int WIDTH = 560;

    /** Distribution list answers, as SupportSeeder.ANSWER_ONLY_NEW / ANSWER_ALL / ANSWER_NONE. */
    static final int DISTRIBUTION_ONLY_NEW = 1;
    static final int DISTRIBUTION_ALL = 2;
    static final int DISTRIBUTION_NONE = 3;

    private Object[] entries;

    private boolean[] selected;

    private boolean isHub;

    SeedTableModel tableModel;
    JTable table;
    JRadioButton allRadio = new JRadioButton();
    JRadioButton noneRadio = new JRadioButton();
    JRadioButton onlyNewRadio = new JRadioButton();
    JCheckBox skipSdaCheckBox = new JCheckBox();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();

    /**
     * @param entries the supports, each an Object[] {product code, description, Boolean upgrade}
     * @param isHub whether the monitoring server is a hub
     */
    public JSeedList1(Frame parent, Object[] entries, boolean isHub) {
        super(parent, true);
        // A null list is logged as 0 entries.
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { new Integer(entries == null ? 0 : entries.length),
                new Boolean(isHub) });
        // Null is taken as an empty list; selected[i] always belongs to entries[i].
        this.entries = (entries == null) ? new Object[0] : entries;
        this.isHub = isHub;
        selected = new boolean[this.entries.length];
        for (int i = 0; i < selected.length; i++)
            selected[i] = true;
        // Set first, so that the close button, which only disposes, leaves Answer false.
        JFrame1.Answer = false;

        setTitle(Messages.getString("LKCIIN1198"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1904"));
        listLabel.setFont(font);
        listLabel.setForeground(Color.black);
        getContentPane().add(listLabel);
        listLabel.setBounds(10, 10, WIDTH - 20, 20);

        // built once isHub is known, which decides the number of columns
        tableModel = new SeedTableModel();
        table = new JTable(tableModel);
        table.setFont(font);
        // Clicking a row toggles only its check box, without highlighting the row.
        table.setRowSelectionAllowed(false);
        // Columns stay in model order, which the widths below and getValueAt rely on.
        table.getTableHeader().setReorderingAllowed(false);
        table.getColumnModel().getColumn(0).setPreferredWidth(60);
        // The widths add up to 530 either way (60+370+100 or 60+470), within the 540-pixel scroll
        // pane.
        table.getColumnModel().getColumn(1).setPreferredWidth(isHub ? 370 : 470);
        // Column 2 exists only on a hub; getColumn(2) would fail otherwise.
        if (isHub)
            table.getColumnModel().getColumn(2).setPreferredWidth(100);
        JScrollPane scrollPane = new JScrollPane(table);
        getContentPane().add(scrollPane);
        scrollPane.setBounds(10, 34, WIDTH - 20, 220);

        JButton selectAllButton = new JButton(Messages.getString("LKCIIN1905"));
        selectAllButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        selectAllButton.setFont(font);
        getContentPane().add(selectAllButton);
        selectAllButton.setBounds(10, 260, 120, 24);
        selectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectAll(true);
            }
        });

        JButton deselectAllButton = new JButton(Messages.getString("LKCIIN1906"));
        deselectAllButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        deselectAllButton.setFont(font);
        getContentPane().add(deselectAllButton);
        deselectAllButton.setBounds(140, 260, 120, 24);
        deselectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectAll(false);
            }
        });

        // Starts 12 pixels below the select buttons, which end at 284.
        int y = 296;
        if (isHub) {
            JLabel distributionLabel = new JLabel(Messages.getString("LKCIIN1907"));
            distributionLabel.setFont(font);
            distributionLabel.setForeground(Color.black);
            distributionLabel.setBorder(new EtchedBorder());
            getContentPane().add(distributionLabel);
            distributionLabel.setBounds(10, y, WIDTH - 20, 20);
            y += 24;

            ButtonGroup group = new ButtonGroup();
            JRadioButton[] radios = { allRadio, noneRadio, onlyNewRadio };
            String[] keys = { "LKCIIN1908", "LKCIIN1909", "LKCIIN1910" };
            for (int i = 0; i < radios.length; i++) {
                radios[i].setText(Messages.getString(keys[i]));
                radios[i].setFont(font);
                group.add(radios[i]);
                getContentPane().add(radios[i]);
                radios[i].setBounds(20, y, WIDTH - 40, 22);
                y += 24;
            }

            // Defaults as in the command-line seeding: with no upgraded support all supports get
            // the list, with no new support none does, with both only the new ones do. "Only the
            // new supports" is offered only when there are both.
            boolean hasNew = false;
            boolean hasUpgrade = false;
            // With no entries both flags stay false, so "all" is selected and "only new" is
            // disabled.
            for (int i = 0; i < this.entries.length; i++) {
                if (isUpgrade(i))
                    hasUpgrade = true;
                else
                    hasNew = true;
            }
            onlyNewRadio.setEnabled(hasNew && hasUpgrade);
            if (!hasUpgrade)
                allRadio.setSelected(true);
            else if (!hasNew)
                noneRadio.setSelected(true);
            else
                onlyNewRadio.setSelected(true);
            y += 6;
        }

        skipSdaCheckBox.setText(Messages.getString("LKCIIN1911"));
        skipSdaCheckBox.setFont(font);
        getContentPane().add(skipSdaCheckBox);
        skipSdaCheckBox.setBounds(10, y, WIDTH - 20, 22);
        // Leaves a gap of 14 pixels above the buttons.
        y += 36;

        okButton.setText(Messages.getString("LKCIIN1325"));
        okButton.setActionCommand("OK");
        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        okButton.setFont(font);
        getContentPane().add(okButton);
        // With WIDTH 560, OK covers 170 to 270 and Cancel 290 to 390: both 100 wide with a
        // 20-pixel gap, centered on 280.
        okButton.setBounds(WIDTH / 2 - 110, y, 100, 26);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Commits a check box still being edited, so that its value is in selected before
                // the caller reads it.
                if (table.isEditing())
                    table.getCellEditor().stopCellEditing();
                JFrame1.Answer = true;
                dispose();
            }
        });

        cancelButton.setText(Messages.getString("LKCIIN1326"));
        cancelButton.setActionCommand("Cancel");
        cancelButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        cancelButton.setFont(font);
        getContentPane().add(cancelButton);
        cancelButton.setBounds(WIDTH / 2 + 10, y, 100, 26);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame1.Answer = false;
                dispose();
            }
        });
        // Enter runs OK.
        getRootPane().setDefaultButton(okButton);

        // Button height plus a 16-pixel bottom margin; addNotify adds the window insets.
        setSize(WIDTH, y + 26 + 16);
        setLocationRelativeTo(parent);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** The upgrade flag of an entry; false when it is missing. */
    private boolean isUpgrade(int i) {
        Object[] entry = (Object[]) entries[i];
        // An entry with no third element, or with one that is not a Boolean, counts as new.
        return entry.length > 2 && entry[2] instanceof Boolean && ((Boolean) entry[2]).booleanValue();
    }

    private void selectAll(boolean value) {
        // Stops the editor first so that it cannot later write its old value over the one set
        // here.
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        for (int i = 0; i < selected.length; i++)
            selected[i] = value;
        // Repaints all rows, since every check box may have changed.
        tableModel.fireTableDataChanged();
    }

    /**
     * @return the selected entries, each the Object[] {product code, description, Boolean
     *         upgrade} given to the constructor, in list order
     */
    public Object[] getSelectedData() {
        // Returns the entry arrays given to the constructor, in list order, not copies of them;
        // still valid after the dialog is closed.
        Vector v = new Vector();
        for (int i = 0; i < entries.length; i++) {
            if (selected[i])
                v.addElement(entries[i]);
        }
        Object[] data = new Object[v.size()];
        v.copyInto(data);
        RAS.traceText(RASLevel.DEBUG_MAX, data.length + " of " + entries.length + " supports selected");
        return data;
    }

    /**
     * @return how the default distribution list is set: 2 for all supports, 3 for none, 1 only
     *         for the new supports; always 3 on a remote monitoring server
     */
    public int getDistributionListOption() {
        // With no radio button selected the answer is also 3.
        int option = DISTRIBUTION_NONE;
        if (isHub) {
            if (allRadio.isSelected())
                option = DISTRIBUTION_ALL;
            else if (onlyNewRadio.isSelected())
                option = DISTRIBUTION_ONLY_NEW;
        }
        RAS.traceText(RASLevel.DEBUG_MAX, "distribution list option " + option);
        return option;
    }

    /**
     * @return true when the support is to be seeded even if the self-describing agent settings
     *         disable it
     */
    public boolean isSkipSdaCheckSelected() {
        return skipSdaCheckBox.isSelected();
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        Dimension d = getSize();
        // addNotify runs again when a disposed dialog is shown again; the flag keeps the insets
        // from being added twice.
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;

    /**
     * The list: a check box, the description and, on a hub, whether the support is new or an
     * upgrade.
     */
    class SeedTableModel extends AbstractTableModel {

        public int getRowCount() {
            return entries.length;
        }

        public int getColumnCount() {
            return isHub ? 3 : 2;
        }

        public String getColumnName(int column) {
            switch (column) {
                case 0:
                    return Messages.getString("LKCIIN1912");
                case 1:
                    return Messages.getString("LKCIIN1913");
                default:
                    return Messages.getString("LKCIIN1914");
            }
        }

        public Class getColumnClass(int column) {
            // Boolean makes JTable draw and edit column 0 as a check box.
            return (column == 0) ? Boolean.class : String.class;
        }

        public boolean isCellEditable(int row, int column) {
            return column == 0;
        }

        public Object getValueAt(int row, int column) {
            switch (column) {
                case 0:
                    return Boolean.valueOf(selected[row]);
                case 1:
                    Object[] entry = (Object[]) entries[row];
                    // A missing or null description shows as empty text.
                    return (entry.length > 1 && entry[1] != null) ? entry[1].toString() : "";
                default:
                    // Reached only on a hub, where column 2 exists.
                    return Messages.getString(isUpgrade(row) ? "LKCIIN1916" : "LKCIIN1915");
            }
        }

        public void setValueAt(Object value, int row, int column) {
            if (column == 0) {
                // Any value but Boolean.TRUE clears the check box.
                selected[row] = Boolean.TRUE.equals(value);
                fireTableCellUpdated(row, column);
            }
        }
    }
}
