package com.ibm.tivoli.monitoring.install.seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * c3, d3 and m3 are not seeded into a server that has cp, dp or os; seeding cp, dp or os takes
 * c3, d3 or m3 out of the server's seeded record.
 */
public class SeedingUtilsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void stackedCodesGiveWayToTheirBaseCodes() throws Exception
	{
		String home = tmp.getRoot().getPath();
		File seeded = new File(home, "tables/TEMS1/.seeded");
		seeded.getParentFile().mkdirs();
		Files.write(seeded.toPath(), "cp\nm3\n".getBytes(StandardCharsets.ISO_8859_1));

		// c3 is refused because cp is seeded; m3 is allowed because os is not. TEMS2 has no
		// record, so c3 is allowed there.
		assertFalse(SeedingUtils.isSeedingAllowed("c3", home, "TEMS1"));
		assertTrue(SeedingUtils.isSeedingAllowed("d3", home, "TEMS1"));
		assertTrue(SeedingUtils.isSeedingAllowed("m3", home, "TEMS1"));
		assertTrue(SeedingUtils.isSeedingAllowed("c3", home, "TEMS2"));

		// Seeding os drops m3 from the record and returns true; ux is no base code, so it changes
		// nothing and returns false.
		assertTrue(SeedingUtils.checkAndRemoveIfNeeded("os", home, "TEMS1"));
		assertFalse(SeedingUtils.checkAndRemoveIfNeeded("ux", home, "TEMS1"));
		assertEquals("cp\n", new String(Files.readAllBytes(seeded.toPath()), StandardCharsets.ISO_8859_1));
	}
}
