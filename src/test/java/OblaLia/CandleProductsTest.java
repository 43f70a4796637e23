package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * CandleProducts.main, whose install directory and image directory are fixed in the code: the
 * test makes a stand-in image there (two packages of one product for two operating systems) and
 * removes it again. Skipped where those directories cannot be made.
 */
public class CandleProductsTest
{
	/**
	 * These paths must match the directories fixed in CandleProducts; changing them here alone
	 * breaks the test.
	 */
	private static final File USER = new File("/users/testuser");
	private static final File HOME = new File(USER, "00r1f5E");
	private static final File CD = new File(USER, "myCD");
	private boolean made;
	private boolean madeParent;

	private static void write(File f, String text) throws IOException
	{
		// ISO-8859-1 writes one byte per character.
		Files.write(f.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
	}

	/** A package holding tmp/NAME.ver, as the image's *.jar packages do. */
	private static void pkg(String name, String runArch, int kb) throws IOException
	{
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(CD, name + ".jar"))))
		{
			zip.putNextEntry(new ZipEntry("tmp/" + name + ".ver"));
			zip.write(("desc=Monitoring Agent for UNIX OS\nver=630\nrel=0\nVRMF=06300000\nrunArch=" + runArch
				+ "\npreReqALL=none\nsize=" + kb + "\n").getBytes(StandardCharsets.ISO_8859_1));
		}
	}

	@After
	public void removeImage() throws IOException
	{
		// made is set only after USER was found absent, so a directory that existed before the
		// test is never deleted.
		if (made && USER.exists())
		{
			try (Stream<java.nio.file.Path> paths = Files.walk(USER.toPath()))
			{
				// Reverse order deletes children before their directories, because File.delete
				// fails on a non-empty directory.
				paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
		if (madeParent)
			USER.getParentFile().delete(); // only if nothing else was put there meanwhile
	}

	@Test
	public void listsSystemsProductsAndTheSpaceTheChosenPackageNeeds() throws Exception
	{
		Assume.assumeFalse("left alone: " + USER + " exists", USER.exists());
		made = true;
		// Recorded before anything is created, so teardown removes the parent only if this test
		// made it.
		madeParent = !USER.getParentFile().exists();
		Assume.assumeTrue("cannot create " + CD, CD.mkdirs() && HOME.mkdirs());
		write(new File(CD, "proddsc.tbl"), "ux|Monitoring Agent for UNIX OS|\n");
		write(new File(CD, "archdsc.tbl"), "li6263|Linux Intel R2.6 (32 bit)|\naix536|AIX R5.3 (64 bit)|\n");
		pkg("uxli6263", "li6263", 51200);
		pkg("uxaix536", "aix536", 40960);

		// Enter x3, list the systems, choose one and a product as listed; then a system and a
		// product not on the image; then quit.
		String in = "\n\n\n\nLinux Intel R2.6 (32 bit)\nMonitoring Agent for UNIX OS  V06.30.00.00\n"
			+ "\nSolaris\nNone\nq\n";
		StubHome.Run run = StubHome.java(null, in, "OblaLia.CandleProducts", new String[0]);
		String out = run.out;
		assertEquals(out, 0, run.exit);

		assertTrue(out, out.contains("KCIIN0408I The product packages in " + CD + " are available."));
		assertTrue(out, out.contains("KCIIN0411I Operating system: AIX R5.3 (64 bit)\nKCIIN0411I Operating system: Linux Intel R2.6 (32 bit)\n"));
		assertTrue(out, out.contains("KCIIN0413I Number of products available: 1\n"));
		assertTrue(out, out.contains("KCIIN0414I Product: Monitoring Agent for UNIX OS  V06.30.00.00\n"));
		assertTrue(out, out.contains("uxli6263.jar|ALL|"));
		// 51,200 is the size=51200 in the .ver file of uxli6263, the chosen package.
		assertTrue(out, out.contains("KCIIN0417I Disk space required: 51,200 KB"));
		// The listing extracts the .ver file of every package into the install directory,
		// including the one not chosen.
		assertTrue(new File(HOME, "tmp/uxaix536.ver").isFile());
		// the wrong choice: no products, an empty package selected, and the space can no longer be
		// worked out
		assertTrue(out, out.contains("KCIIN0413I Number of products available: 0\n"));
		// With no product chosen the size comes out as -1.
		assertTrue(out, out.contains("KCIIN0417I Disk space required: -1 KB"));
		assertTrue(out, out.contains("KCIIN0418I Disk space required, excluding products that are already installed: -1 KB"));
	}
}
