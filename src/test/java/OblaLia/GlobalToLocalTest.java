/*
 * Runs GlobalToLocal's main in a child JVM on a fresh install copy with product code ux. It then
 * checks that the rewritten config/ux.ini reaches the library directory through the ICCRTE_DIR and
 * GSKLIB variables, defines both at its very end, and no longer names the fixed library path.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GlobalToLocalTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theAgentIniTakesTheGSKitFromItsVariables() throws Exception
	{
		File home = StubHome.copy(tmp);
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.GlobalToLocal", home.getPath(), "ux");
		assertEquals(run.out, 0, run.exit);
		String ini = StubHome.read(home, "config/ux.ini");
		assertTrue(ini, ini.contains("LD_LIBRARY_PATH=$ICCRTE_DIR$/$GSKLIB$:$CANDLEHOME$/$BINARCH$/ux/lib\n"));
		assertTrue(ini, ini.endsWith("ICCRTE_DIR=$ICCRTE_DIR$\nGSKLIB=$GSKLIB$\n"));
		assertFalse(ini, ini.contains("/usr/local/ibm/gsk7"));
	}
}
