/*
 * Runs in two phases on one install copy. First, the server dialog for TEMS1 with address
 * translation checked proposes tables/TEMS1/partition.txt, and Modify creates that file and
 * reports it in one message. Then the partition file chooser, opened with JFrame1.Answer false,
 * must refuse a missing path with a warning and leave jconfig_cms's static partition fields as
 * they were. Given the existing file, it stores its path and name and sets Answer true.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

/** Address translation of the server dialog (hub TEMS1 of the stand-in tree). */
public class JPartitionFileTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void modifyCreatesTheFileAndOkTakesOnlyAnExistingFile() throws Exception
	{
		File home = StubHome.copy(tmp);
		// Several classes keep their own static CandleHome or arch, so each is pointed at the copy
		// before a dialog reads it.
		JFrame1.CandleHome = home.getPath();
		JFrame1.CandleArch = StubHome.ARCH;
		sessionParms.CandleHome = home.getPath();
		JFrameDNDTree.CandleHome = home.getPath();
		File partition = new File(home, "tables/TEMS1/partition.txt");

		// Modify of the server dialog creates the partition file and opens its editor
		try (Dialogs dialogs = new Dialogs(jconfig_cms.class))
		{
			Thread modal = Dialogs.open(() -> new jconfig_cms(new Frame(), "ms", "TEMS1", true, false));
			jconfig_cms d = Dialogs.find(jconfig_cms.class);
			Dialogs.onEdt(() -> {
				d.JCheckBoxAddress.setSelected(true);
				assertEquals(partition.getPath(), d.partitionFileJField.getText());
				return null;
			});
			assertFalse(partition.exists());
			Dialogs.release(d.JModifyButton);
			assertTrue(partition.isFile());
			assertEquals(1, dialogs.messages.size());
			// The message starts with two catalog texts and the created path, joined by single
			// spaces.
			assertTrue(dialogs.messages.get(0), dialogs.messages.get(0)
				.startsWith(Messages.getString("LKCIIN0879") + " " + Messages.getString("LKCIIN0880") + " " + partition.getPath()));
			Dialogs.release(d.CancelButton);
			Dialogs.join(modal);
		}

		// the partition file chooser: OK refuses a missing file, then stores an existing one
		try (Dialogs dialogs = new Dialogs(JPartitionFile.class))
		{
			// Answer starts false, so finding it true at the end shows the chooser's OK went
			// through.
			JFrame1.Answer = false;
			Thread modal = Dialogs.open(() -> new JPartitionFile(new Frame()).setVisible(true));
			JPartitionFile p = Dialogs.find(JPartitionFile.class);
			Dialogs.onEdt(() -> {
				assertEquals(partition.getPath(), p.JTextField1.getText());
				p.JTextField1.setText(partition.getPath() + ".none");
				p.JTextField2.setText("PART1");
				return null;
			});
			Dialogs.release(p.JOKButton);
			assertTrue(p.isVisible());
			assertEquals(1, dialogs.messages.size());
			assertTrue(dialogs.messages.get(0), dialogs.messages.get(0).contains(Messages.getString("KCIIN0168W")));
			// The refused OK keeps the path the server dialog stored and leaves the name empty.
			assertEquals(partition.getPath(), jconfig_cms.cfgCMSKDCPartitionFile);
			assertEquals("", jconfig_cms.cfgCMSKDCPartitionName);

			Dialogs.onEdt(() -> {
				p.JTextField1.setText(partition.getPath());
				return null;
			});
			Dialogs.release(p.JOKButton);
			Dialogs.join(modal);
			assertTrue(JFrame1.Answer);
			assertEquals(partition.getPath(), jconfig_cms.cfgCMSKDCPartitionFile);
			assertEquals("PART1", jconfig_cms.cfgCMSKDCPartitionName);
		}
	}
}
