/*
 * Checks copySupportIfAvailable in both directions on one copied install: first with media that
 * carries a ux manifest and the two jars it names, then with an empty folder. The second call must
 * undo the first, so the order of the two calls matters.
 */
package com.ibm.tivoli.monitoring.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import OblaLia.StubHome;

/**
 * copySupportIfAvailable copies the support files the media's K&lt;PC&gt;MSMAN.txt names (and the
 * manifest) to HOME/&lt;arch&gt;/&lt;pc&gt;/support and sets ITM_MANIFEST_PATH in config/&lt;pc&gt;.ini;
 * media without a manifest removes both again.
 */
public class SelfDescribeAgentUtilTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void copiesSupportNamedByManifest() throws Exception
	{
		File home = StubHome.copy(tmp);
		File media = tmp.newFolder("media");
		// The manifest names the jars through tms_package_name and tps_package_name; the manifest
		// itself is also expected among the copied files.
		StubHome.write(media, "KUXMSMAN.txt", "tms_package_name=kux_tms.jar\ntps_package_name=kux_tps.jar\n");
		StubHome.write(media, "kux_tms.jar", "tms");
		StubHome.write(media, "kux_tps.jar", "tps");

		SelfDescribeAgentUtil.copySupportIfAvailable(home.getPath(), media.getPath(), "ux", "ux", "li6263");

		File support = new File(home, "li6263/ux/support");
		String[] files = support.list();
		// File.list returns names in no fixed order, so they are sorted before comparing.
		Arrays.sort(files);
		assertEquals(Arrays.asList("KUXMSMAN.txt", "kux_tms.jar", "kux_tps.jar"), Arrays.asList(files));
		assertEquals("tps", StubHome.read(support, "kux_tps.jar"));
		String ini = StubHome.read(home, "config/ux.ini");
		// The path is written with placeholders rather than the literal home, and it ends the ini.
		assertTrue(ini, ini.endsWith("\nITM_MANIFEST_PATH=$CANDLEHOME$/$BINARCH$/$PRODUCTCODE$/support\n"));

		// Same product, code and architecture, but the media has no manifest.
		SelfDescribeAgentUtil.copySupportIfAvailable(home.getPath(), tmp.newFolder("empty").getPath(), "ux", "ux", "li6263");

		assertFalse(support.exists());
		assertFalse(StubHome.read(home, "config/ux.ini").contains("ITM_MANIFEST_PATH"));
	}
}
