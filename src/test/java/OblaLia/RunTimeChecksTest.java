/*
 * Builds the product tables RunTimeChecks needs from an install copy used as both install and
 * image directory. It then checks the binary and library architecture resolved for product ux.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The steps of RunTimeChecks.main (whose install and image paths are fixed), on a copy of the
 * stand-in install used as both.
 */
public class RunTimeChecksTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void findsTheBinaryAndLibraryArchitectureOfAnInstalledProduct() throws Exception
	{
		File home = StubHome.copy(tmp);
		InstalledProducts installed = new InstalledProducts(home.getPath());
		assertTrue(installed.isProdInfoAvailable());
		assertTrue(installed.getAllProdInfo().toString(), installed.getAllProdInfo()
			.contains("Monitoring Agent for UNIX OS V06.30.00.00 @ Linux Intel R2.6 (32 bit)"));

		// arePkgsAvail is called before the getters that return the image's product and
		// architecture tables.
		CandleProducts image = new CandleProducts(home.getPath(), home.getPath());
		image.arePkgsAvail();
		Hashtable imageInfo = image.getProdInfo();
		RunTimeChecks rt = new RunTimeChecks(home.getPath(), StubHome.ARCH, "ux", imageInfo, false);
		rt.setArchTbl(image.getArchTbl());
		rt.setProdTbl(image.getProdTbl());
		assertEquals("li6263", rt.getBinArch());
		assertEquals("li6263", rt.getLibArch("li6263"));

		// For an architecture the copy does not hold, getBinArch answers "None", here even without
		// setArchTbl or setProdTbl.
		assertEquals("None", new RunTimeChecks(home.getPath(), "aix536", "ux", imageInfo, false).getBinArch());
	}
}
