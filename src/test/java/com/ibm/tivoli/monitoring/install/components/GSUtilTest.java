/*
 * Tests GSUtil against a small GSKit jar built on the fly and against version tables given as
 * Hashtables. The media helper writes a jar holding a .ver file under tmp/ and one library under
 * li6263/gs/lib; installGSKit and extractGSKitVerFiles unpack it into a copied install. The
 * isSafeToInstall cases compare an installed table with a media table, each mapping a package key
 * to a Vector of VRMF= and ver= lines.
 */
package com.ibm.tivoli.monitoring.install.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import OblaLia.StubHome;

/**
 * isSafeToInstall: GSKit goes on when the media has a newer one for the architecture; from 7 to
 * 8 only when every installed library (ax) below 630 has a 630 or later package on the media.
 */
public class GSUtilTest
{
	/**
	 * Content of the .ver file inside the jar; the install test expects it byte for byte under
	 * registry, and the extract test expects it under tmp.
	 */
	private static final String VER = "desc=GSKit\nver=800\nVRMF=08000100\nrunArch=li6263\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Media holding the 32-bit GSKit package gsli6263.jar: its .ver and one library. */
	private File media() throws Exception
	{
		File media = tmp.newFolder("media");
		// A jar is a zip file, so ZipOutputStream builds it directly.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(media, "gsli6263.jar")));
		try
		{
			zip.putNextEntry(new ZipEntry("tmp/gsli6263.ver"));
			zip.write(VER.getBytes("UTF-8"));
			zip.putNextEntry(new ZipEntry("li6263/gs/lib/libgs.so"));
			zip.write("lib".getBytes("UTF-8"));
		}
		finally
		{
			// Closing writes the zip's central directory; without it the jar could not be read
			// back.
			zip.close();
		}
		return media;
	}

	@Test
	public void installGSKitInstallsThePackageOfTheMedia() throws Exception
	{
		File home = StubHome.copy(tmp);
		assertTrue(GSUtil.installGSKit(home.getPath(), "li6263", media().getPath(), false, false));
		assertEquals(VER, StubHome.read(home, "registry/gsli6263.ver"));
		assertEquals("lib", StubHome.read(home, "li6263/gs/lib/libgs.so"));
	}

	@Test
	public void extractGSKitVerFilesUnpacksTheVerFilesOfTheMedia() throws Exception
	{
		File home = StubHome.copy(tmp);
		assertTrue(GSUtil.extractGSKitVerFiles(home.getPath(), media().getPath(), "li6263"));
		assertEquals(VER, StubHome.read(home, "tmp/gsli6263.ver"));
	}

	private static Hashtable pkgs(String... keyAndVrmfAndVer)
	{
		Hashtable t = new Hashtable();
		// Reads the arguments in triples of key, VRMF and ver; for example, pkgs("gsli6263",
		// "08000000", "800") maps gsli6263 to [VRMF=08000000, ver=800].
		for (int i = 0; i < keyAndVrmfAndVer.length; i += 3)
			t.put(keyAndVrmfAndVer[i], new Vector(Arrays.asList("VRMF=" + keyAndVrmfAndVer[i + 1], "ver=" + keyAndVrmfAndVer[i + 2])));
		return t;
	}

	@Test
	public void isSafeToInstall()
	{
		Hashtable none = new Hashtable();
		// Nothing installed and a package for li6263 on the media, so installing is allowed.
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", none, pkgs("gsli6263", "08000000", "800")));
		// The media only has a package for another architecture.
		assertEquals(GSUtil.GS_NOT_SUPPORTED, GSUtil.isSafeToInstall(false, "li6263", none, pkgs("gsaix523", "08000000", "800")));
		// Equal VRMF on both sides is not newer.
		assertEquals(GSUtil.GS_OLD_VERSION, GSUtil.isSafeToInstall(false, "li6263", pkgs("gsli6263", "08000000", "800"),
			pkgs("gsli6263", "08000000", "800")));
		// 08000100 is above 08000000, so installing goes on.
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", pkgs("gsli6263", "08000000", "800"),
			pkgs("gsli6263", "08000100", "800")));
		// GSKit 7 is installed together with an ax library at 623, which is below 630.
		Hashtable gs7 = pkgs("gsli6263", "07400000", "740", "axli6263", "06230000", "623");
		// The media has no ax package to replace the 623 library, so the move from 7 to 8 is
		// refused.
		assertEquals(GSUtil.GS_NOT_SUPPORTED, GSUtil.isSafeToInstall(false, "li6263", gs7, pkgs("gsli6263", "08000000", "800")));
		// Adding an ax package at 630 to the same media makes the move allowed.
		assertEquals(GSUtil.GS_OK_TO_INSTALL, GSUtil.isSafeToInstall(false, "li6263", gs7,
			pkgs("gsli6263", "08000000", "800", "axli6263", "06300000", "630")));
	}
}
