/*
 * Tests the kuxenv record file as the programs use it. MoreCSI.getBigKFile reads the lines,
 * DBUtils picks the section of a key and falls back to the "default" records, and createKpcenvRecs
 * with MoreCSI.createBigKFile writes them back. sessionParms.CandleHome is static, so it is set
 * for each test and cleared afterwards.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The k&lt;pc&gt;env record database, read and written as the programs do it: MoreCSI.getBigKFile,
 * DBUtils, MoreCSI.createBigKFile, with the install directory known to the session.
 */
public class DBUtilsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private String kuxenv;

	@Before
	public void setUp() throws Exception
	{
		home = StubHome.copy(tmp);
		// The session has to know the copied home before the file is read or written. tearDown
		// resets it so later tests start without it.
		sessionParms.CandleHome = home.getPath();
		kuxenv = new File(home, "config/.ConfigData/kuxenv").getPath();
	}

	@After
	public void tearDown()
	{
		sessionParms.CandleHome = null;
	}

	@Test
	public void findsTheSectionOfAKeyOverTheDefaults()
	{
		DBUtils db = new DBUtils("li6263", MoreCSI.getBigKFile(kuxenv));
		assertTrue(db.dbOK());
		assertFalse(db.isDefaultHostDB());
		assertEquals("/opt/candlehome", db.getHostDB().get("CANDLEHOME"));
		assertEquals("ux", db.getHostDB().get("PRODUCTCODE"));
		// "HostName" is compared with the key itself, while "HOSTNAME" is compared with the stored
		// value.
		assertTrue(db.FindValue("HostName", "li6263"));
		assertTrue(db.FindValue("HOSTNAME", "temshost"));
		assertFalse(db.FindValue("HostName", "otherhost"));
		// A key with no section of its own gets the default records.
		assertTrue(new DBUtils("otherhost", MoreCSI.getBigKFile(kuxenv)).isDefaultHostDB());
	}

	@Test
	public void updatesAndDeletesTheRecordsOfAKey() throws Exception
	{
		DBUtils db = new DBUtils("li6263", MoreCSI.getBigKFile(kuxenv));
		Hashtable vars = db.getHostDB();
		vars.put("CMSHOST", "tems1");
		// Adding CMSHOST and writing it back must show up when the file is read again.
		MoreCSI.createBigKFile(kuxenv, db.createKpcenvRecs("li6263", vars));
		assertEquals("tems1", new DBUtils("li6263", MoreCSI.getBigKFile(kuxenv)).getHostDB().get("CMSHOST"));

		db = new DBUtils("li6263", MoreCSI.getBigKFile(kuxenv));
		db.DeleteAllValues();
		// After the key's values are deleted, writing with another key and an empty table leaves
		// only the header and the default records.
		MoreCSI.createBigKFile(kuxenv, db.createKpcenvRecs("otherhost", new Hashtable()));
		Vector lines = MoreCSI.getBigKFile(kuxenv);
		assertEquals(Arrays.asList("FIELDSEP=|", "default|ARCHITECTURE|li6263|", "default|BINARCH|li6263|",
			"default|PRODUCTCODE|ux|"), lines);
	}

	@Test
	public void aMissingRecordFileHasNoDatabaseButAMissingRunInfoIsCreated()
	{
		Vector lines = MoreCSI.getBigKFile(new File(home, "config/.ConfigData/kxxenv").getPath());
		// A missing record file reads as null, and a DBUtils built from null is not usable.
		assertNull(lines);
		assertFalse(new DBUtils(lines).dbOK());

		File runInfo = new File(home, "config/.ConfigData/RunInfo");
		// A missing RunInfo is created with just its header line.
		assertEquals(Arrays.asList("FIELDSEP=|"), MoreCSI.getBigKFile(runInfo.getPath()));
		assertTrue(runInfo.isFile());
	}
}
