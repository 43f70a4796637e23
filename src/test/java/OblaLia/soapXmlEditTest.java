/*
 * Drives the hub editor dialog end to end against a copied install tree: each test parses the hubs
 * XML, opens the modal editor on a second thread, clicks through it, then checks the file on disk.
 * The edit helper fixes the order of calls: parseXmlFileSH comes before editXmlGUI, whose fields
 * start out with the parsed hub, and writeXmlFileSH runs only when the returned answer starts with
 * save. Field changes go through Dialogs.onEdt, and button presses go through Dialogs.release.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The SOAP hub editor as the server dialog runs it for a hub: parse kshxhubs.xml, edit it in
 * soapXmlEdit through editXmlSH.editXmlGUI, and write the file when the answer is save.
 */
public class soapXmlEditTest
{
	/**
	 * A fresh folder for each test, so each test edits its own copy of the tree and no test sees
	 * another's writes.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Path of the hubs XML inside the copy; edit and read both use it.
	 */
	private String hubs;

	@Before
	public void setUp() throws Exception
	{
		File home = StubHome.copy(tmp);
		// Both static home fields point at the copy before any editor call is made.
		JFrame1.CandleHome = home.getPath();
		sessionParms.CandleHome = home.getPath();
		// the stand-in file lists the hub TEMS2 (localhost, ip.pipe 1920) with query user *
		hubs = new File(home, StubHome.ARCH + "/ms/bin/HTML/kshxhubs.xml").getPath();
	}

	/** Runs parse, editXmlGUI with the given steps on the open editor, and write on save. */
	private String edit(Step step) throws Exception
	{
		editXmlSH.parseXmlFileSH(hubs);
		// A one-element array lets the lambda, which cannot assign a local variable, hand back the
		// dialog's answer.
		String[] answer = new String[1];
		try (Dialogs dialogs = new Dialogs(soapXmlEdit.class))
		{
			// editXmlGUI blocks while the modal dialog is up, so it runs on its own thread,
			// leaving the test thread free to find and drive the dialog.
			Thread modal = Dialogs.open(() -> answer[0] = editXmlSH.editXmlGUI("TEMS2"));
			soapXmlEdit e = Dialogs.find(soapXmlEdit.class);
			step.run(e);
			// Waits until the step has closed the dialog; answer[0] is read only after this join.
			Dialogs.join(modal);
			// The collector must have recorded no message during the session, so a session that
			// raised one fails here.
			assertEquals("[]", dialogs.messages.toString());
		}
		// Only a save answer writes the file; cancelKeepsTheFile relies on cancel leaving it
		// untouched.
		if (answer[0].startsWith("save"))
			editXmlSH.writeXmlFileSH(hubs);
		return answer[0];
	}

	private String read() throws Exception
	{
		// ISO-8859-1 maps each byte to one char, so any content reads back without decoding errors
		// and compares byte for byte.
		return new String(Files.readAllBytes(new File(hubs).toPath()), StandardCharsets.ISO_8859_1);
	}

	interface Step
	{
		void run(soapXmlEdit e) throws Exception;
	}

	@Test
	public void addHostAndUserThenDeleteTheHost() throws Exception
	{
		assertEquals("save", edit(e -> {
			Dialogs.onEdt(() -> {
				assertEquals("localhost", e.soapHost.getText());
				assertEquals("1920", e.soapPort.getText());
				e.soapHost.setText("hub2.example.com");
				e.soapPort.setText("1918");
				e.soapAlias.setText("SOAP2");
				e.soapTransport.setSelectedItem("ip.spipe");
				return null;
			});
			// As the expected XML shows, the user added next lands under this newly added host.
			Dialogs.release(e.AddHostButton);
			Dialogs.onEdt(() -> {
				e.soapUser.setText("sysadmin");
				e.updateButton.setSelected(true);
				return null;
			});
			Dialogs.release(e.AddUserButton);
			Dialogs.release(e.okButton);
		}));
		String xml = read();
		assertTrue(xml, xml.contains("<CMS_Name>ip.pipe:localhost[1920]</CMS_Name>"));
		// The new entry is written as transport:host[port], with the alias also used as
		// Service_Name and the user under Access/Update because updateButton was selected.
		assertTrue(xml, xml.contains("<CMS_Name>ip.spipe:hub2.example.com[1918]</CMS_Name>\n<Service_Name>SOAP2</Service_Name>\n"
			+ "<Alias>SOAP2</Alias>\n<Access>\n\t<Update>\n\t\t<User>sysadmin</User>\n\t</Update>\n</Access>\n"));

		// Delete removes the selected host
		assertEquals("save", edit(e -> {
			Dialogs.onEdt(() -> {
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) e.hubTree.getModel().getRoot();
				// Child 1 of the root is the host added in the first session; child 0 is the
				// original localhost entry, which must remain.
				e.hubTree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(1)).getPath()));
				return null;
			});
			Dialogs.release(e.deleteButton);
			Dialogs.release(e.okButton);
		}));
		xml = read();
		assertFalse(xml, xml.contains("hub2.example.com"));
		assertTrue(xml, xml.contains("<CMS_Name>ip.pipe:localhost[1920]</CMS_Name>"));
	}

	@Test
	public void cancelKeepsTheFile() throws Exception
	{
		// Snapshot taken before the session, to compare with afterwards.
		String before = read();
		assertEquals("cancel", edit(e -> {
			Dialogs.onEdt(() -> {
				e.soapHost.setText("hub3.example.com");
				return null;
			});
			Dialogs.release(e.AddHostButton);
			// Cancel after Add: the added host exists only in the editor, so the file must match
			// the snapshot exactly.
			Dialogs.release(e.cancelButton);
		}));
		assertEquals(before, read());
	}
}
