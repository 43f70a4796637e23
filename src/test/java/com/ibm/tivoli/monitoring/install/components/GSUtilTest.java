package com.ibm.tivoli.monitoring.install.components;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * isSafeToInstall: GSKit goes on when the media has a newer one for the architecture; from 7 to
 * 8 only when every installed library (ax) below 630 has a 630 or later package on the media.
 */
public class GSUtilTest
{
	private static Hashtable pkgs(String... keyAndVrmfAndVer)
	{
		Hashtable t = new Hashtable();
		for (int i = 0; i < keyAndVrmfAndVer.length; i += 3)
			t.put(keyAndVrmfAndVer[i], new Vector(Arrays.asList("VRMF=" + keyAndVrmfAndVer[i + 1], "ver=" + keyAndVrmfAndVer[i + 2])));
		return t;
	}

	@Test
	public void isSafeToInstall()
	{
		Hashtable none = new Hashtable();
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", none, pkgs("gsli6263", "08000000", "800")));
		assertEquals(GSUtil.GS_NOT_SUPPORTED, GSUtil.isSafeToInstall(false, "li6263", none, pkgs("gsaix523", "08000000", "800")));
		assertEquals(GSUtil.GS_OLD_VERSION, GSUtil.isSafeToInstall(false, "li6263", pkgs("gsli6263", "08000000", "800"),
			pkgs("gsli6263", "08000000", "800")));
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", pkgs("gsli6263", "08000000", "800"),
			pkgs("gsli6263", "08000100", "800")));
		Hashtable gs7 = pkgs("gsli6263", "07400000", "740", "axli6263", "06230000", "623");
		assertEquals(GSUtil.GS_NOT_SUPPORTED, GSUtil.isSafeToInstall(false, "li6263", gs7, pkgs("gsli6263", "08000000", "800")));
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", gs7,
			pkgs("gsli6263", "08000000", "800", "axli6263", "06300000", "630")));
	}
}
