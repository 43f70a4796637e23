package com.ibm.tivoli.monitoring.install.config;

import static org.junit.Assert.assertEquals;

import OblaLia.StubHome;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * updateProdTableUsingVerFiles adds a "pc|description|ccc|" row to registry/proddsc.tbl for each
 * installed product whose .ver description is not in a row of that product yet, after the
 * product's last row (at the end for a new product).
 */
public class ProdDscTableUpdateerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void addsRowsForNewDescriptions() throws Exception
	{
		File home = tmp.getRoot();
		StubHome.write(home, "registry/archdsc.tbl", "li6263|Linux Intel R2.6 (32 bit)|\n");
		StubHome.write(home, "registry/proddsc.tbl", "ux|Monitoring Agent for UNIX OS|\ngs|Security Toolkit|\n");
		StubHome.write(home, "registry/gsli6263.ver", "desc=Security Toolkit\nver=800\nVRMF=08000000\n");
		StubHome.write(home, "registry/uxli6263.ver", "desc=UNIX OS Agent\nver=630\nVRMF=06300000\n");
		StubHome.write(home, "registry/udli6263.ver", "desc=Monitoring Agent for DB2\nver=630\nVRMF=06300000\n");

		ProdDscTableUpdateer.updateProdTableUsingVerFiles(home.getPath());

		// gs gets no row because its description is already there; ux's new row goes right after
		// ux's last row, and ud, a new product, goes at the end.
		assertEquals("ux|Monitoring Agent for UNIX OS|\nux|UNIX OS Agent|ccc|\ngs|Security Toolkit|\nud|Monitoring Agent for DB2|ccc|\n",
			StubHome.read(home, "registry/proddsc.tbl"));
	}
}
