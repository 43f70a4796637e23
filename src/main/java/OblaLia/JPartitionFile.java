/*
 * Shows a modal dialog where the user picks a partition file path and a partition name, prefilled
 * from the jconfig_cms settings or from a default path under JFrame1.CandleHome. OK checks that
 * the file exists, writes both values back to jconfig_cms and sets JFrame1.Answer to true, while
 * Return sets it to false. Modify makes sure the file exists, copying a template from the config
 * directory if needed, and that it opens for read-write, then opens JPartitionModifyDialog on it.
 * One SymMouse listener routes mouse releases on the three registered buttons to their handlers.
 */
package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JDialog;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

public class JPartitionFile extends JDialog {

    public JPartitionFile(Frame parent) {
        super (parent);
        this_parent = parent;
        RAS.entry(RASLevel.DEBUG_MID);
        //{{INIT_CONTROLS
        setTitle(Messages.getString("LKCIIN0208")
        );
        setModal(true);
        // With a null layout, every control is placed only by the setBounds calls below, and
        // 568x209 is the content size that addNotify later grows by the window insets.
        getContentPane().setLayout(null);
        setSize(568,209);
        setVisible(false);
        JOKButton.setText(Messages.getString("LKCIIN0209")
        );
        JOKButton.setActionCommand("OK");
        JOKButton.setBorder(bevelBorder3);
        getContentPane().add(JOKButton);
        JOKButton.setBounds(386,19,160,24);
        JHelpButton.setText(Messages.getString("LKCIIN0210")
        );
        JHelpButton.setActionCommand("Help");
        JHelpButton.setBorder(bevelBorder3);
        getContentPane().add(JHelpButton);
        JHelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JHelpButton.setBounds(386,110,160,24);
        JReturnButton.setText(Messages.getString("LKCIIN0211")
        );
        JReturnButton.setActionCommand("Return");
        JReturnButton.setBorder(bevelBorder3);
        getContentPane().add(JReturnButton);
        JReturnButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JReturnButton.setBounds(386,144,160,24);
        JLabel1.setText(Messages.getString("LKCIIN0212")
        );
        getContentPane().add(JLabel1);
        JLabel1.setBounds(22,24,340,20);
        getContentPane().add(JTextField1);
        JTextField1.setBounds(22,50,338,26);
        JLabel2.setText(Messages.getString("LKCIIN0213")
        );
        getContentPane().add(JLabel2);
        JLabel2.setBounds(22,108,340,20);
        getContentPane().add(JTextField2);
        JTextField2.setBounds(22,132,338,26);
        JModifyButton.setText(Messages.getString("LKCIIN0214")
        );
        JModifyButton.setActionCommand("Help");
        JModifyButton.setBorder(bevelBorder3);
        getContentPane().add(JModifyButton);
        JModifyButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JModifyButton.setBounds(386,53,160,24);
        //}}

        //{{REGISTER_LISTENERS
        SymMouse aSymMouse = new SymMouse();
        JReturnButton.addMouseListener(aSymMouse);
        JOKButton.addMouseListener(aSymMouse);
        JModifyButton.addMouseListener(aSymMouse);
        //}}

        JTextField2.setText(jconfig_cms.cfgCMSKDCPartitionName);

        // A previously configured file wins; otherwise a default is proposed, e.g. CandleHome
        // "/opt/ITM" and cell "C1" give "/opt/ITM/tables/C1/partition.txt".
        if (!jconfig_cms.cfgCMSKDCPartitionFile.equals("")) {
          File PF = new File(jconfig_cms.cfgCMSKDCPartitionFile);
          JTextField1.setText(jconfig_cms.cfgCMSKDCPartitionFile);
        }
        else {
          String LocalFile = JFrame1.CandleHome + "/tables/" + jconfig_cms.cfgCMSCellName + "/partition.txt";
          File PF = new File(LocalFile);
          JTextField1.setText(LocalFile);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        // Centering uses integer division: a 1280x1024 screen and a 568x209 dialog give location
        // (356, 407).
        if (b) {
            // Center the dialog on the screen
            Dimension screenSize = getToolkit().getScreenSize();
            Rectangle bounds = getBounds();
            setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        RAS.entry(RASLevel.DEBUG_MID);
        // The size is read before super.addNotify because the insets are only known once the
        // native peer exists.
        Dimension d = getSize();
        super.addNotify();

        // addNotify can run more than once, so the flag keeps the insets from being added a second
        // time.
        if (frameSizeAdjusted)
        {
            RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because frameSizeAdjusted is set to true");
            return;
        }
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        // Adds the decorations so the content area keeps its designed size, e.g. insets 30/4/4/4
        // turn 568x209 into 576x243.
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Owner passed to every error box and to the modify dialog opened from here.
     */
    Frame this_parent;

    boolean frameSizeAdjusted = false;

    //{{DECLARE_CONTROLS
    javax.swing.JButton JOKButton = new javax.swing.JButton();
    javax.swing.JButton JHelpButton = new javax.swing.JButton();
    javax.swing.JButton JReturnButton = new javax.swing.JButton();
    javax.swing.border.BevelBorder bevelBorder1 = new javax.swing.border.BevelBorder(BevelBorder.RAISED);
    javax.swing.border.EtchedBorder etchedBorder1 = new javax.swing.border.EtchedBorder(EtchedBorder.RAISED);
    javax.swing.border.BevelBorder bevelBorder2 = new javax.swing.border.BevelBorder(BevelBorder.LOWERED);
    javax.swing.border.BevelBorder bevelBorder3 = new javax.swing.border.BevelBorder(BevelBorder.RAISED);
    javax.swing.JLabel JLabel1 = new javax.swing.JLabel();
    javax.swing.JTextField JTextField1 = new NLSTextField();
    javax.swing.JLabel JLabel2 = new javax.swing.JLabel();
    javax.swing.JTextField JTextField2 = new NLSTextField();
    javax.swing.JButton JModifyButton = new javax.swing.JButton();
    //}}


    class SymMouse extends java.awt.event.MouseAdapter {
        /**
         * Only mouse releases are handled, so activating a button from the keyboard does not reach
         * these handlers.
         */
        public void mouseReleased(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            RAS.entry(RASLevel.DEBUG_MID, object);
            if (object == JReturnButton)
                JReturnButton_mouseReleased(event);
            else if (object == JOKButton)
                JOKButton_mouseReleased(event);
            else if (object == JModifyButton)
                JModifyButton_mouseReleased(event);
            RAS.exit(RASLevel.DEBUG_MID);
        }
    }

    void JReturnButton_mouseReleased(java.awt.event.MouseEvent event) {
        // The dialog is modal, so the code that showed it resumes after dispose and can read this
        // flag.
        JFrame1.Answer = false;
        dispose();
    }

    void JOKButton_mouseReleased(java.awt.event.MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        String FName = JTextField1.getText();
        File PF = new File(FName);
        // The check is for existence only, and an early return leaves the dialog open so the user
        // can correct the path.
        if (!PF.exists()) {
            JErrorBox ed = new JErrorBox(this_parent,
                                        Messages.getString("LKCIIN0215"),
                                        Messages.getString("KCIIN0168W"),
                                        true);
            ed.setVisible(true);
            RAS.exit(RASLevel.DEBUG_MID, true, "Exiting early because !PF.exists() is set to true");
            return;
        }

        // Both settings are committed together, and only after the file check has passed.
        jconfig_cms.cfgCMSKDCPartitionFile = FName;
        jconfig_cms.cfgCMSKDCPartitionName = JTextField2.getText();
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void JModifyButton_mouseReleased(java.awt.event.MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID, event);

        String FName = JTextField1.getText();
        File PF = new File(FName);
        // A missing file is created by copying a template, with the hidden .partition.txt
        // preferred over partition.txt, and a failed copy stops before the write test.
        if (!PF.exists()) {
            File TF = new File(JFrame1.CandleHome + "/config/.partition.txt");
            try {
	    if (TF.exists()) {
                Utilities.CopyFile(JFrame1.CandleHome + "/config/.partition.txt", FName);
	    }
	    else {
                 Utilities.CopyFile(JFrame1.CandleHome + "/config/partition.txt", FName);
	    }
            }
	    catch (IOException exc) {
                RAS.traceText(RASLevel.DEBUG_MIN, "Invalid File Name");
                JErrorBox ed = new JErrorBox(this_parent,
                                             Messages.getString("LKCIIN0216"),
                                             Messages.getString("KCIIN0169E"),
                                             true);
                ed.setVisible(true);
                RAS.exit(RASLevel.DEBUG_MID);
                return;
	    }
        }

        // Rebuilt because the copy above may have just created the file.
        PF = new File(FName);
        RandomAccessFile x = null;

        try {
            // Opening in "rw" mode and closing at once tests that the file can be written, and it
            // creates an empty file if it is still missing.
            x = new RandomAccessFile(PF, "rw");
            x.close();
        } catch (IOException exc) {
            RAS.traceText(RASLevel.DEBUG_MIN, "Invalid File Name");
            JErrorBox ed = new JErrorBox(this_parent,
                                         Messages.getString("LKCIIN0217"),
                                         Messages.getString("KCIIN0170E"),
                                         true);
            ed.setVisible(true);
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }

        // The modify dialog gets the file that passed both checks, while this dialog stays open
        // beneath it.
        JPartitionModifyDialog atb = new JPartitionModifyDialog(this_parent, PF);
        atb.setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
