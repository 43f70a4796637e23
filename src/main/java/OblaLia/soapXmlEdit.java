/*
 * Swing dialog that edits a tree of SOAP hubs. Each child of the root is a host node labeled
 * host[port]; its first three children are entries formatted from the transport and alias, and its
 * fourth child groups two role nodes that hold user names. The panel fields feed addHost and
 * addUser, which add nodes to hubTreeModel. Selecting a node runs getHubInfoFromNode, which parses
 * the labels back into the fields and records selectedNode and selectedNodeType for the Delete
 * button and the Delete key. Only the model-taking constructor sets hubTreeModel, which adding and
 * deleting need; OK passes the model to editXmlSH.dtm and Cancel sets that field to null before
 * disposing.
 */
package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import utilities.NLSTextField;

public class soapXmlEdit extends JDialog {
    // set base variables
    DefaultMutableTreeNode selectedNode = null;
    DefaultMutableTreeNode selectedHubNode = null;

    /**
     * Set to the role node (path[3]) each time a user node is selected.
     */
    DefaultMutableTreeNode selectedParentNode = null;

    /**
     * Path length of the selected node: 1 root, 2 host, 3 host entry or role group, 4 role node, 5
     * user. Deleting acts only on 2 and 5.
     */
    int selectedNodeType = 0;
    /**
     * Only the model-taking constructor sets this, to the caller's own model object. Added and
     * removed nodes therefore change that model directly, even if the dialog is later cancelled.
     */
    DefaultTreeModel hubTreeModel = null;

    /**
     * Builds the fixed layout. With a null layout every component is placed by absolute setBounds
     * values, so moving one means editing its numbers by hand.
     */
    public soapXmlEdit(Frame parent, boolean modal) {
        super(parent, modal);

        RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));

        setTitle(Messages.getString("LKCIIN0696"));
        setResizable(false);

        // set ini data
        getContentPane().setLayout(null);
        // This is the size of the client area; addNotify later adds the window insets to it once.
        setSize(541, 634);
        // Calls the overridden setVisible with false, so no centering happens here.
        setVisible(false);

        // panel section
        JPanel1.setBorder(bevelBorder1);
        JPanel1.setDoubleBuffered(false);
        JPanel1.setLayout(null);
        getContentPane().add(JPanel1);
        JPanel1.setBackground(new Color(204, 204, 204));
        JPanel1.setBounds(24, 32, 492, 306);

        // text fields section
        soapHost.setSelectionColor(new Color(204, 204, 255));
        soapHost.setSelectedTextColor(Color.black);
        soapHost.setCaretColor(Color.black);
        soapHost.setDisabledTextColor(new Color(153, 153, 153));
        soapHost.setBounds(200, 12, 280, 30);
        JPanel1.add(soapHost);

        // buttons section
        AddHostButton.setText(Messages.getString("LKCIIN0697"));
        AddHostButton.setActionCommand("OK");
        AddHostButton.setBorder(bevelBorder2);
        AddHostButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        AddHostButton.setBounds(12, 258, 150, 31);
        JPanel1.add(AddHostButton);
        AddUserButton.setText(Messages.getString("LKCIIN0698"));
        AddUserButton.setActionCommand("OK");
        AddUserButton.setBorder(bevelBorder2);
        AddUserButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        AddUserButton.setBounds(170, 258, 150, 31);
        JPanel1.add(AddUserButton);
        deleteButton.setText(Messages.getString("LKCIIN0699"));
        deleteButton.setActionCommand("OK");
        deleteButton.setBorder(bevelBorder2);
        deleteButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        deleteButton.setBounds(330, 258, 150, 31);
        JPanel1.add(deleteButton);

        // labels section
        JLabel2.setText(Messages.getString("LKCIIN0700"));
        JLabel2.setForeground(Color.black);
        JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel2.setBounds(12, 12, 185, 24);
        JPanel1.add(JLabel2);

        soapPort.setSelectionColor(new Color(204, 204, 255));
        soapPort.setSelectedTextColor(Color.black);
        soapPort.setCaretColor(Color.black);
        soapPort.setDisabledTextColor(new Color(153, 153, 153));
        soapPort.setBounds(200, 48, 280, 30);
        JPanel1.add(soapPort);
        JLabel3.setText(Messages.getString("LKCIIN0701"));
        JLabel3.setForeground(Color.black);
        JLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel3.setBounds(12, 48, 185, 24);
        JPanel1.add(JLabel3);

        soapAlias.setSelectionColor(new Color(204, 204, 255));
        soapAlias.setSelectedTextColor(Color.black);
        soapAlias.setCaretColor(Color.black);
        soapAlias.setDisabledTextColor(new Color(153, 153, 153));
        soapAlias.setBounds(200, 84, 280, 30);
        JPanel1.add(soapAlias);
        JLabel4.setText(Messages.getString("LKCIIN0702"));
        JLabel4.setForeground(Color.black);
        JLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel4.setBounds(12, 84, 185, 24);
        JPanel1.add(JLabel4);

        JLabel5.setText(Messages.getString("LKCIIN0703"));
        JLabel5.setForeground(Color.black);
        JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel5.setBounds(12, 208, 185, 24);
        JPanel1.add(JLabel5);

        JLabel6.setText(Messages.getString("LKCIIN0704"));
        JLabel6.setForeground(Color.black);
        JLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel6.setBounds(12, 120, 185, 24);
        JPanel1.add(JLabel6);

        JLabel7.setText(Messages.getString("LKCIIN0705"));
        JLabel7.setForeground(Color.black);
        JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel7.setBounds(12, 156, 185, 24);
        JPanel1.add(JLabel7);

        soapUser.setSelectionColor(new Color(204, 204, 255));
        soapUser.setSelectedTextColor(Color.black);
        soapUser.setCaretColor(Color.black);
        soapUser.setDisabledTextColor(new Color(153, 153, 153));
        soapUser.setBounds(200, 120, 280, 30);
        JPanel1.add(soapUser);
        JButtonGroupPanel1.setOpaque(false);
        JButtonGroupPanel1.setBorder(etchedBorder1);
        JButtonGroupPanel1.setDoubleBuffered(false);
        JButtonGroupPanel1.setLayout(new GridLayout(0, 1, 0, 0));
        JButtonGroupPanel1.setBounds(200, 156, 280, 46);
        JPanel1.add(JButtonGroupPanel1);
        queryButton.setText(Messages.getString("LKCIIN0706"));
        JButtonGroupPanel1.add(queryButton);
        updateButton.setText(Messages.getString("LKCIIN0707"));
        JButtonGroupPanel1.add(updateButton);
        soapTransport.setModel(stringComboBoxModel1);
        soapTransport.setBorder(bevelBorder1);
        soapTransport.setFont(new Font("Dialog", Font.PLAIN, 12));
        soapTransport.setBounds(200, 208, 280, 28);
        JPanel1.add(soapTransport);
        JScrollPane1.setOpaque(true);
        JScrollPane1.setBounds(24, 370, 492, 208);
        JScrollPane1.getViewport().add(hubTree);
        getContentPane().add(JScrollPane1);
        hubTree.setBounds(0, 0, 489, 205);
        JLabel1.setText(Messages.getString("LKCIIN0708"));
        JLabel1.setBounds(24, 12, 200, 18);
        getContentPane().add(JLabel1);
        JLabel8.setText(Messages.getString("LKCIIN0709"));
        JLabel8.setForeground(Color.black);
        JLabel8.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabel8.setBounds(24, 346, 312, 24);
        getContentPane().add(JLabel8);
        okButton.setText(Messages.getString("LKCIIN0710"));
        okButton.setActionCommand("OK");
        okButton.setBorder(bevelBorder2);
        okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        okButton.setBounds(22, 590, 240, 31);
        getContentPane().add(okButton);
        cancelButton.setText(Messages.getString("LKCIIN0711"));
        cancelButton.setActionCommand("OK");
        cancelButton.setBorder(bevelBorder2);
        cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        cancelButton.setBounds(276, 590, 240, 31);
        getContentPane().add(cancelButton);
        // Other
        SymMouse aSymMouse = new SymMouse();
        // Buttons react to mouse release through SymMouse, not to action events. Activating them
        // from the keyboard therefore runs none of their handlers.
        AddHostButton.addMouseListener(aSymMouse);
        AddUserButton.addMouseListener(aSymMouse);
        okButton.addMouseListener(aSymMouse);
        cancelButton.addMouseListener(aSymMouse);
        deleteButton.addMouseListener(aSymMouse);
        SymFocus aSymFocus = new SymFocus();
        JPanel1.addFocusListener(aSymFocus);
        JScrollPane1.addFocusListener(aSymFocus);
        SymKey aSymKey = new SymKey();
        // Registered on the dialog itself; SymKey acts only on events whose source is the dialog.
        addKeyListener(aSymKey);

        /*
         * Fill the input panel from the node selected in the tree.
         */
        hubTree.addTreeSelectionListener(new TreeSelectionListener() {
            // Clearing the selection makes getLastSelectedPathComponent return null, so
            // selectedNode becomes null and getHubInfoFromNode returns early, which disables
            // deletion until a node is chosen again.
            public void valueChanged(TreeSelectionEvent e) {
                selectedNode = (DefaultMutableTreeNode) hubTree.getLastSelectedPathComponent();
                getHubInfoFromNode(selectedNode);
            }
        });
        JButtonGroupPanel1.addFocusListener(aSymFocus);
        // Combo items are the toString values of every ProtocolType, so other methods select items
        // by protocol.toString() or by text parsed from tree labels.
        ProtocolType[] protocolTypes = ProtocolType.values();

        String[] NSet = new String[protocolTypes.length];

        for (int i = 0; i < protocolTypes.length; i++)
            NSet[i] = protocolTypes[i].toString();

        stringComboBoxModel1.setItems(NSet);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    // used to pull input panel data when node is selected in the tree
    public void getHubInfoFromNode(DefaultMutableTreeNode node) {
        // Fills the panel from the host that owns the given node and, for a user node, also fills
        // the user and role. Each early return logs its reason through the RAS exit trace.
        RAS.entry(RASLevel.DEBUG_MID, node);

        // A null node arrives when the selection is cleared.
        if (node == null) {
            // Nothing is selected.
            RAS.exit(RASLevel.DEBUG_MID, "Null node.");
            return;
        }

        if (node.getUserObject() == null) {
            // Nothing is selected.
            RAS.exit(RASLevel.DEBUG_MID, "Null selected data.");
            return;
        }

        if (node.getUserObject() == null) {
            // Nothing is selected.
            RAS.exit(RASLevel.DEBUG_MID, "Null node info.");
            return;
        }

        if (node.isLeaf()) {

        } else {

        }

        TreeNode[] path = node.getPath();
        // The depth is stored before the parent checks, so selecting the root still sets type 1,
        // which deleting ignores.
        selectedNodeType = path.length;
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();

        // Only the root has no parent, so selecting it leaves the fields unchanged.
        if (parent == null) {
            // Cannot find the parent node.
            RAS.exit(RASLevel.DEBUG_MID, "Null parent node.");
            return;
        }

        if (parent.getUserObject() == null) {
            // cannot find the parent node info.
            RAS.exit(RASLevel.DEBUG_MID, "Null parent data.");
            return;
        }

        // process data
        if (path.length > 1) {
            String field = path[1].toString();
            // For "hostA[1920]" this gives host "hostA" and port "1920". Host labels must contain
            // "[" and "]", or substring throws.
            soapHost.setText(field.substring(0, field.indexOf("[")));
            soapPort.setText(field.substring(field.indexOf("[") + 1, field.indexOf("]")));
            // The first two host children carry the transport and the alias after the first ':'.
            // With no ':', indexOf gives -1 and the whole label is used.
            field = path[1].getChildAt(0).toString();
            field = field.substring(field.indexOf(":") + 1);
            soapTransport.setSelectedItem(field);
            field = path[1].getChildAt(1).toString();
            field = field.substring(field.indexOf(":") + 1);

            soapAlias.setText(field);

            // For a user node, path[4] is the user and path[3] is its role node. Any role label
            // other than the literal "Query" selects the update button.
            if (selectedNodeType == 5) {
                soapUser.setText(path[4].toString());

                selectedParentNode = (DefaultMutableTreeNode) path[3];

                if (path[3].toString().equals("Query")) {
                    queryButton.setSelected(true);
                } else {
                    updateButton.setSelected(true);
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Chains to the layout constructor first, then installs the caller's model. installedServerId
     * chooses which stored configuration is read when the model has no hubs yet.
     */
    public soapXmlEdit(Frame parent, DefaultTreeModel DTM, boolean modal,
        String installedServerId) {
        this(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));
        hubTree.removeAll();
        hubTreeModel = DTM;
        hubTree.setModel(hubTreeModel);

        // getRowCount is read again on every pass, so rows revealed by each expansion are expanded
        // too, which opens the whole tree.
        for (int i = 0; i < hubTree.getRowCount(); i++) {
            hubTree.expandRow(i);
        }

        // When hubs exist, the fields start from the first hub. The root and its children must be
        // DefaultMutableTreeNodes for these casts to succeed.
        if (hubTreeModel.getChildCount(hubTreeModel.getRoot()) > 0) {
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) hubTreeModel.getRoot();
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) hubTreeModel.getChild(root, 0);
            String field = node.toString();
            soapHost.setText(field.substring(0, field.indexOf("[")));
            // The port runs up to the last character, not up to "]". "hostA[1920]" gives "1920",
            // matching getHubInfoFromNode only while "]" ends the label.
            soapPort.setText(field.substring(field.indexOf("[") + 1, field.length() - 1));
            field = node.getChildAt(0).toString();
            soapTransport.setSelectedItem(field.substring(field.indexOf(":") + 1));
            field = node.getChildAt(1).toString();
            soapAlias.setText(field.substring(field.indexOf(":") + 1));
        } else {
            // With no hubs, the defaults come from the stored configuration table for
            // installedServerId.
            Hashtable hash = Utilities.dbOpen1("ms", installedServerId);
            // IPPIPE is used unless the stored protocol name is one ProtocolType accepts.
            ProtocolType protocol = ProtocolType.IPPIPE;
            String protocolString = (String) hash.get(ITMConfigVar.NETWORKPROTOCOL.name());
            if (ProtocolType.isValidName(protocolString)) {
                protocol = ProtocolType.fromName(protocolString);
            }
            // An IPv6-family protocol takes its host from IP6HOSTNAME; every other protocol takes
            // it from HOSTNAME.
            if (protocol.getProtocolFamily() == ProtocolFamily.IPv6) {  // The HUB is running on IPv6
                soapHost.setText((String) hash.get(ITMConfigVar.IP6HOSTNAME.name()));
            } else {
                soapHost.setText((String) hash.get(ITMConfigVar.HOSTNAME.name()));
            }
            soapTransport.setSelectedItem(protocol.toString());
            // The port is looked up under the key that PortConfigVar associates with the chosen
            // protocol.
            String port = (String) hash.get(PortConfigVar.fromAssociatedProtocol(protocol));
            soapPort.setText(port);
            // A new hub starts with the alias "SOAP".
            soapAlias.setText("SOAP");
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Centers the dialog on screen before showing it. For a 1920x1080 screen and 549x668 bounds,
     * it is placed at (685, 206).
     */
    public void setVisible(boolean visible) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(visible));

        if (visible) {
            Dimension size = getToolkit().getScreenSize();
            Rectangle bounds = getBounds();
            setLocation((size.width - bounds.width) / 2, (size.height - bounds.height) / 2);
        }
        super.setVisible(visible);

        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void addNotify() {
        RAS.entry(RASLevel.DEBUG_MID);

        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        // The size is captured before super.addNotify, because the insets become known only once
        // the native peer exists.
        super.addNotify();
        // The flag makes the inset adjustment happen once, even if addNotify runs again after the
        // dialog is disposed and shown anew.
        if (frameSizeAdjusted) {
            RAS.exit(RASLevel.DEBUG_MID, "Frame size already adjusted.");
            return;
        }
        frameSizeAdjusted = true;
        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        // For a 541x634 client size and insets of 30 top, 4 on the other sides, the window becomes
        // 549x668.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        // Adjust positions from root components
        for (int i = 0; i < components.length; i++) {
            // Each direct child of the dialog is shifted right and down by the left and top
            // insets.
            Point pos = components[i].getLocation();
            pos.translate(getInsets().left, getInsets().top);
            components[i].setLocation(pos);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    // Used by addNotify
    boolean frameSizeAdjusted = false;
    /**
     * Shadow color shared by both bevel borders.
     */
    Color bevelColor1 = new Color(101, 102, 101);
    JPanel JPanel1 = new JPanel();
    JTextField soapHost = new NLSTextField();
    JButton AddHostButton = new JButton();
    JButton AddUserButton = new JButton();
    JButton deleteButton = new JButton();
    JLabel JLabel2 = new JLabel();
    JTextField soapPort = new NLSTextField();
    JLabel JLabel3 = new JLabel();
    JTextField soapAlias = new NLSTextField();
    JLabel JLabel4 = new JLabel();
    JLabel JLabel5 = new JLabel();
    JLabel JLabel6 = new JLabel();
    JLabel JLabel7 = new JLabel();
    JTextField soapUser = new NLSTextField();
    JButtonGroupPanel JButtonGroupPanel1 = new JButtonGroupPanel();
    JRadioButton queryButton = new JRadioButton();
    JRadioButton updateButton = new JRadioButton();
    JComboBox soapTransport = new JComboBox();
    /**
     * The lowered bevel frames the input panel and the transport combo; the raised bevel below
     * frames every button.
     */
    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED, null, bevelColor1, null, null);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    JScrollPane JScrollPane1 = new JScrollPane();
    JTree hubTree = new JTree();
    JLabel JLabel1 = new JLabel();
    JLabel JLabel8 = new JLabel();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    EtchedBorder etchedBorder1 = new EtchedBorder();
    /**
     * Holds the protocol names set at the end of the layout constructor.
     */
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();

    // used for mouse action
    class SymMouse extends java.awt.event.MouseAdapter {
        /**
         * Dispatches a release to the handler of whichever of the five buttons produced it; other
         * sources are ignored.
         */
        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == AddHostButton)
                AddHostButton_mouseReleased(event);
            else if (object == AddUserButton)
                AddUserButton_mouseReleased(event);
            else if (object == cancelButton)
                cancelButton_mouseReleased(event);
            else if (object == okButton)
                okButton_mouseReleased(event);
            else if (object == deleteButton)
                deleteButton_mouseReleased(event);
        }
    }

    /**
     * Adds a hub from the current panel values; addHost rejects empty ones.
     */
    void AddHostButton_mouseReleased(MouseEvent event) {
        addHost(soapHost.getText(), soapPort.getText(), soapAlias.getText(),
            (String) soapTransport.getSelectedItem());
    }

    /**
     * The user goes under the host matching the host and port fields, not under the selected tree
     * node.
     */
    void AddUserButton_mouseReleased(MouseEvent event) {
        addUser(soapUser.getText());
    }

    /**
     * Publishes the model through editXmlSH.dtm for the caller to read after dispose. It is the
     * caller's own model with the edits applied.
     */
    void okButton_mouseReleased(MouseEvent event) {
        editXmlSH.dtm = (DefaultTreeModel) hubTree.getModel();
        dispose();
    }

    /**
     * A null result tells the caller the dialog was cancelled, although edits already made remain
     * in the model object.
     */
    void cancelButton_mouseReleased(MouseEvent event) {
        editXmlSH.dtm = null;
        dispose();
    }

    /**
     * Deletes only a host (type 2) or a user (type 5). Removing a host also removes its entries,
     * roles and users.
     */
    void deleteButton_mouseReleased(MouseEvent event) {
        if (selectedNode != null && (selectedNodeType == 5 || selectedNodeType == 2)) {
            // The row is taken before removal, while the node is still in the tree.
            int pos = hubTree.getRowForPath(new TreePath(selectedNode.getPath()));
            try {
                // Any NullPointerException from the removal is swallowed, and the reload still
                // runs.
                hubTreeModel.removeNodeFromParent(selectedNode);
            } catch (NullPointerException npe) {}
            // reload collapses the tree, so every row is expanded again, with the row count
            // re-read on each pass.
            hubTreeModel.reload();
            for (int i = 0; i < hubTree.getRowCount(); i++) {
                hubTree.expandRow(i);
            }
            // The post-decrement passes the original value. If row 7 was deleted, row 7 is
            // scrolled into view, now holding whatever followed the removed node.
            hubTree.scrollRowToVisible(pos--);
        }
    }

    // used for key action on the dialog
    class SymKey extends KeyAdapter {
        /**
         * Only key presses delivered to the dialog itself reach soap_KeyPress.
         */
        public void keyPressed(KeyEvent event) {
            Object object = event.getSource();
            if (object == soapXmlEdit.this)
                soap_KeyPress(event);
        }
    }

    // the Delete key removes the selected host or user node
    void soap_KeyPress(KeyEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        // The key is matched by its display text from getKeyText, compared with "Delete" ignoring
        // case.
        String key = KeyEvent.getKeyText(event.getKeyCode());
        // Uses the same conditions and the same removal steps as the Delete button.
        if (key.equalsIgnoreCase("Delete") && selectedNode != null && (selectedNodeType == 5 || selectedNodeType == 2)) {
            int pos = hubTree.getRowForPath(new TreePath(selectedNode.getPath()));
            try {
                hubTreeModel.removeNodeFromParent(selectedNode);
            } catch (NullPointerException npe) {}
            hubTreeModel.reload();
            for (int i = 0; i < hubTree.getRowCount(); i++) {
                hubTree.expandRow(i);
            }
            hubTree.scrollRowToVisible(pos--);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    // used for focus action
    class SymFocus extends java.awt.event.FocusAdapter {
        /**
         * Only focus gained by JButtonGroupPanel1 is dispatched; focus on the other registered
         * containers does nothing.
         */
        public void focusGained(FocusEvent event) {
            Object object = event.getSource();
            if (object == JButtonGroupPanel1)
                JButtonGroupPanel1_focusGained(event);
        }
    }

    /**
     * Adds a user as the last child of the role node that newUserAdd picks. Nothing is added when
     * the name is empty or no host matches the panel.
     */
    public void addUser(String user) {
        RAS.entry(RASLevel.DEBUG_MID, user);

        if (user == null || user.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, "Null or empty user name.");
            return;
        }

        DefaultMutableTreeNode node2 = null;

        node2 = new DefaultMutableTreeNode(user);
        // The parent comes from the panel's host, port and role, not from the tree selection.
        DefaultMutableTreeNode userParent = newUserAdd();

        if (userParent == null) {
            RAS.exit(RASLevel.DEBUG_MID, "No matching host node.");
            return;
        }

        // insertNodeInto notifies the tree itself, so no reload is needed and the expanded state
        // is kept.
        hubTreeModel.insertNodeInto(node2, userParent, userParent
                .getChildCount());

        // Scrolling to the new path also expands its ancestors, so the new user is shown.
        hubTree.scrollPathToVisible(new TreePath(node2.getPath()));

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /*
     * Add a new hub to the tree, together with its entries and the Query and Update user
     * groups, unless the maximum number of hubs is reached.
     */
    public void addHost(String host, String port, String alias, String transport) {
        // The four arguments are packed only for the trace entry.
        Object data[] = new Object[4];
        data[0] = host;
        data[1] = port;
        data[2] = alias;
        data[3] = transport;

        RAS.entry(RASLevel.DEBUG_MID, data);

        // Every field must be non-empty; otherwise nothing is added and no message is shown.
        if (host == null || host.length() == 0 ||
            port == null || port.length() == 0 ||
            alias == null || alias.length() == 0 ||
            transport == null || transport.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, "Incorrect input data.");
            return;
        }

        // Clearing the selection fires the listener with null, so selectedNode is null after a hub
        // is added.
        hubTree.clearSelection();

        DefaultMutableTreeNode rootNode = null;
        rootNode = (DefaultMutableTreeNode) hubTreeModel.getRoot();

        // The new hub is refused once the count would exceed maxHubs. With maxHubs 3 and three
        // hubs, 3+1 > 3 shows the warning with the maximum.
        if(hubTreeModel.getChildCount(rootNode)+1 > editXmlSH.maxHubs) {
            Object objects[] = {new Integer( editXmlSH.maxHubs ) };
            String msg = MessageFormat.format( Messages.getString("KCIIN1280W"), objects );
            JOptionPane.showMessageDialog(this, msg, Messages.getString("LKCIIN0696"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        DefaultMutableTreeNode node1 = null;
        DefaultMutableTreeNode node2 = null;
        DefaultMutableTreeNode node3 = null;
        DefaultMutableTreeNode node4 = null;
        DefaultMutableTreeNode node5 = null;
        DefaultMutableTreeNode node6 = null;
        DefaultMutableTreeNode node7 = null;

        // There is no duplicate check: the same host[port] can be added twice, and newUserAdd then
        // matches only the first.
        node1 = new DefaultMutableTreeNode(host + "[" + port + "]");

        node7 = new DefaultMutableTreeNode(Messages.getString("LKCIIN0712"));
        node2 = new DefaultMutableTreeNode(Messages.getString("LKCIIN0713"));
        node3 = new DefaultMutableTreeNode(Messages.getString("LKCIIN0714"));

        Object args[] = {transport, alias};

        // Each entry label is formatted with the transport as argument 0 and the alias as argument
        // 1.
        node4 = new DefaultMutableTreeNode(MessageFormat.format(Messages.getString("LKCIIN0715"), args));

        node5 = new DefaultMutableTreeNode(MessageFormat.format(Messages.getString("LKCIIN0716"), args));

        node6 = new DefaultMutableTreeNode(MessageFormat.format(Messages.getString("LKCIIN0717"), args));
        node7.add(node2);
        node7.add(node3);

        // Child order is relied on elsewhere. getHubInfoFromNode parses children 0 and 1 after
        // ':', and newUserAdd takes child 3 as the role group.
        node1.add(node4);
        node1.add(node5);
        node1.add(node6);
        node1.add(node7);

        // add does not notify the model's listeners, which is why the whole model is reloaded and
        // re-expanded below.
        rootNode.add(node1);

        hubTreeModel.reload();

        for (int i = 0; i < hubTree.getRowCount(); i++) {
            hubTree.expandRow(i);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Returns the role node under which addUser inserts a user, or null. It uses only panel
     * values: all five fields must be defined, and the host must match an existing host[port]
     * label.
     */
    public DefaultMutableTreeNode newUserAdd() {
        RAS.entry(RASLevel.DEBUG_MID);

        // set all selected information from input panels
        String hostname = soapHost.getText();
        String port = soapPort.getText();
        String alias = soapAlias.getText();
        String transport = (String) soapTransport.getSelectedItem();
        String userid = soapUser.getText();

        // initialize a temporary variables
        String selected = null;
        // selected becomes "Query" or "Update" from the radio buttons. When neither is selected,
        // Query is chosen and its button is selected so the panel shows the role used.
        DefaultMutableTreeNode newNode = null;

        // All the entries on the panel should be provided,
        // otherwise return without a node.
        if (!Utilities.isDefined(hostname) || !Utilities.isDefined(port) ||
            !Utilities.isDefined(alias) || !Utilities.isDefined(transport) ||
            !Utilities.isDefined(userid)) {
            RAS.exit(RASLevel.DEBUG_MID, "Not all data defined.");
            return newNode;
        }

        // if no user activity set default
        if (queryButton.isSelected()) {
            selected = "Query";
        } else {
            if (updateButton.isSelected()) {
                selected = "Update";
            } else {
                queryButton.setSelected(true);
                selected = "Query";
            }
        }

        // Scans the hosts in order and returns on the first label equal to hostname[port]; later
        // hosts are never examined.
        int number = hubTreeModel.getChildCount(hubTreeModel.getRoot());
        for (int i = 0; i < number; i++) {
            if (hubTreeModel.getChild(hubTreeModel.getRoot(), i).toString()
                    .equals(hostname + "[" + port + "]")) {

                // get parent node
                DefaultMutableTreeNode parent = (DefaultMutableTreeNode) hubTreeModel.getChild(
                    hubTreeModel.getRoot(), i);

                // get sibling nodes
                DefaultMutableTreeNode soapEntry = (DefaultMutableTreeNode) hubTreeModel.getChild(
                    parent, 3);
                // The role nodes are matched by label against the literal selected string. If
                // neither of the first two matches, null is returned without trying other hosts.
                DefaultMutableTreeNode node1 = (DefaultMutableTreeNode) soapEntry.getChildAt(0);
                DefaultMutableTreeNode node2 = (DefaultMutableTreeNode) soapEntry.getChildAt(1);

                if (node1.toString().equals(selected)) {
                    newNode = node1;
                    RAS.exit(RASLevel.DEBUG_MID, newNode);
                    return newNode;
                } else if (node2.toString().equals(selected)) {
                    newNode = node2;
                    RAS.exit(RASLevel.DEBUG_MID, newNode);
                    return newNode;
                } else {
                    RAS.exit(RASLevel.DEBUG_MID, null);
                    return null;
                }

            }
        }

        // no host matches the panel entries
        RAS.exit(RASLevel.DEBUG_MID, null);
        // Reaching here means no host label matched the panel's host and port, so addUser adds
        // nothing.
        return null;
    }

    /**
     * Called by SymFocus when JButtonGroupPanel1 gains focus; with an empty body, that focus has
     * no effect.
     */
    void JButtonGroupPanel1_focusGained(FocusEvent event) {

    }

}
