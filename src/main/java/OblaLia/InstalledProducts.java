package OblaLia;

import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * What is installed in a CANDLEHOME, read from its registry: every registry/&lt;pc&gt;&lt;arch&gt;.ver
 * whose architecture is described in archdsc.tbl is an installed product, listed as
 * "&lt;product description&gt; V&lt;version&gt; @ &lt;architecture description&gt;", for example
 * "Monitoring Agent for UNIX OS V06.20.00.00 @ AIX R5.3 (64 bit)". The shared library (ax),
 * installer (ci) and Java runtime (jr) packages are not listed.
 * <p>
 * Products whose application support is installed for the monitoring server have a
 * &lt;pc&gt;tms.ver. Which of them have been seeded into a monitoring server is recorded in
 * CANDLEHOME/tables/&lt;server name&gt;/.seeded, one product code per line.
 */
public class InstalledProducts extends ProductDB
{
	/** Packages that are not products of their own. */
	private static final String[] NOT_PRODUCTS = { "ax", "ci", "jr" };
	/** Architecture of the monitoring server application support packages. */
	private static final String SEED_ARCH = "tms";
	/** Name of the seeded products record in a monitoring server's tables directory. */
	private static final String SEED_RECORD = ".seeded";

	private String candlehome;
	private boolean prodInfoAvailable = false;
	/** .ver key (pc + arch) -> .ver lines, for every listed product. */
	private Hashtable installed = new Hashtable();
	/** .ver key -> entry of allProdInfo. */
	private Hashtable entries = new Hashtable();
	private Vector allProdInfo = new Vector(50, 10);
	private Vector seedProdInfo = new Vector(20, 10);

	public InstalledProducts(String home)
	{
		super(home);
		RAS.entry(RASLevel.DEBUG_MID, home);
		candlehome = home;
		prodInfoAvailable = load();
		RAS.exit(RASLevel.DEBUG_MID, prodInfoAvailable);
	}

	/**
	 * Reads the registry and builds the product lists. Returns false when the registry or the
	 * tables cannot be read, or nothing is installed.
	 */
	private boolean load()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Both checks come first; nothing is read from the registry if either fails.
		if (!canReadReg() || !areTblsAccessible())
		{
			RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cannot read the registry or the description tables of " + candlehome);
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		Hashtable verFiles = loadVerFiles(getRegPath(), getVerFileNames());
		// products known only from the "desc" line of their .ver get a table record
		buildProdTbl(verFiles);
		// Sorted keys give allProdInfo a fixed order.
		Vector keys = sortedKeys(verFiles);
		for (int i = 0; i < keys.size(); i++)
		{
			String key = (String) keys.elementAt(i);
			// A key of two characters or fewer has no architecture. The prefix test skips ax, ci
			// and jr on every architecture.
			if (key.length() <= 2 || isNotProduct(key))
				continue;
			String pc = key.substring(0, 2);
			String arch = key.substring(2);
			String osDesc = getArchDesc(arch);
			String prodDesc = getProdDescFromPC(pc);
			// A description equal to the product code counts as no description.
			if (osDesc == null || prodDesc.equals(pc))
			{
				RAS.traceText(RASLevel.DEBUG_MAX, "Not listed, no description for product or architecture: " + key);
				continue;
			}
			Vector lines = (Vector) verFiles.get(key);
			String entry = prodDesc + " " + versionOf(lines) + " @ " + osDesc;
			installed.put(key, lines);
			entries.put(key, entry);
			// Two keys giving the same entry text are listed once; entries still maps both keys to
			// it.
			if (!allProdInfo.contains(entry))
				allProdInfo.addElement(entry);
			// One seed entry per product description, however many tms .ver files carry it.
			if (arch.equals(SEED_ARCH) && !seedProdInfo.contains(prodDesc))
				seedProdInfo.addElement(prodDesc);
		}
		boolean ok = !installed.isEmpty();
		RAS.exit(RASLevel.DEBUG_MID, ok);
		return ok;
	}

	private static boolean isNotProduct(String key)
	{
		for (int i = 0; i < NOT_PRODUCTS.length; i++)
		{
			if (key.startsWith(NOT_PRODUCTS[i]))
				return true;
		}
		return false;
	}

	/**
	 * "V06.20.00.00" from VRMF=06200000, else "V&lt;ver&gt;R&lt;rel&gt;" from the ver and rel lines.
	 */
	private static String versionOf(Vector lines)
	{
		String vrmf = getStrgFromVerFile(lines, "VRMF");
		if (vrmf != null && vrmf.matches("\\d{8}"))
			return "V" + vrmf.substring(0, 2) + "." + vrmf.substring(2, 4) + "." + vrmf.substring(4, 6)
				+ "." + vrmf.substring(6, 8);
		if (vrmf != null && vrmf.length() > 0)
			return "V" + vrmf;
		int ver = getIntFromVerFile(lines, "ver");
		int rel = getIntFromVerFile(lines, "rel");
		return "V" + Math.max(ver, 0) + "R" + Math.max(rel, 0);
	}

	/**
	 * True when the registry and tables could be read and at least one product is installed.
	 */
	public boolean isProdInfoAvailable()
	{
		return prodInfoAvailable;
	}

	/**
	 * Every installed product as "&lt;description&gt; V&lt;version&gt; @ &lt;OS description&gt;".
	 */
	public Vector getAllProdInfo()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// Callers get a copy; changing it leaves this object's list as it is.
		Vector v = (Vector) allProdInfo.clone();
		RAS.exit(RASLevel.DEBUG_MID, v);
		return v;
	}

	/**
	 * The descriptions of the products whose monitoring server application support is
	 * installed, i.e. that can be seeded.
	 */
	public Vector getAllSeedProdInfo()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Vector v = (Vector) seedProdInfo.clone();
		RAS.exit(RASLevel.DEBUG_MID, v);
		return v;
	}

	/**
	 * The entries of list (in the form of getAllProdInfo) that belong to product pc.
	 */
	public Vector getComponentProdInfo(Vector list, String pc)
	{
		RAS.entry(RASLevel.DEBUG_MID, list, pc);
		Vector v = new Vector(10, 5);
		for (int i = 0; list != null && i < list.size(); i++)
		{
			String entry = (String) list.elementAt(i);
			int at = entry.indexOf('@');
			// An entry with no '@', or with '@' first, is matched on its whole text.
			String desc = (at > 0) ? entry.substring(0, at).trim() : entry.trim();
			if (getPCFromDesc(desc).equals(pc))
				v.addElement(entry);
		}
		RAS.exit(RASLevel.DEBUG_MID, v);
		return v;
	}

	/**
	 * The description of an architecture code, or the code itself when it is not in the
	 * architecture table.
	 */
	public String getOSDescFromOS(String os)
	{
		RAS.entry(RASLevel.DEBUG_MAX, os);
		String desc = getArchDesc(os);
		if (desc == null)
			desc = os;
		RAS.exit(RASLevel.DEBUG_MAX, desc);
		return desc;
	}

	/**
	 * The product type of a product code: the third field of its product table record, "" when
	 * there is none.
	 */
	public String getProdType(String pc)
	{
		RAS.entry(RASLevel.DEBUG_MID, pc);
		String type = "";
		Vector tbl = getProdTbl();
		for (int i = 0; i < tbl.size(); i++)
		{
			String[] f = splitRecord(tbl.elementAt(i));
			if (f != null && f[0].equals(pc))
			{
				int bar = f[2].indexOf('|');
				// The type ends at the first '|' of the third field and is then trimmed; a field
				// without '|' is returned untrimmed.
				type = (bar >= 0) ? f[2].substring(0, bar).trim() : f[2];
				break;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, type);
		return type;
	}

	/**
	 * The installed package (.ver key, for example "plli6243") of an entry
	 * "&lt;description&gt;[ V&lt;version&gt;] @ &lt;OS description&gt;".
	 * 
	 * @throws ITMException KCIIN0513E when no installed package matches
	 */
	public String getPkgNameFromFullDesc(String fullDesc) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, fullDesc);
		String pkg = null;
		// A null entry gives the text "null" in the exception; an entry without '@' is refused
		// without searching.
		int at = (fullDesc == null) ? -1 : fullDesc.indexOf('@');
		String prodDesc = (at > 0) ? fullDesc.substring(0, at).trim() : String.valueOf(fullDesc);
		String osDesc = (at > 0) ? fullDesc.substring(at + 1).trim() : "";
		if (at > 0)
		{
			for (Enumeration e = entries.keys(); e.hasMoreElements() && pkg == null;)
			{
				String key = (String) e.nextElement();
				if (((String) entries.get(key)).equals(fullDesc.trim()))
					pkg = key;
			}
			// When no entry text matches exactly, for example because the version differs, the key
			// is rebuilt from the product and OS descriptions.
			if (pkg == null)
			{
				String key = getPCFromDesc(prodDesc) + getOSFromDesc(osDesc);
				if (installed.containsKey(key))
					pkg = key;
			}
		}
		if (pkg == null)
		{
			RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
			throw new ITMException(null, "KCIIN0513E", new Object[] { prodDesc, osDesc }, 0);
		}
		RAS.exit(RASLevel.DEBUG_MID, pkg);
		return pkg;
	}

	/**
	 * Product code -> description from the "desc" lines of the installed .ver files; products
	 * without one are left out. With several .ver files the newest VRMF wins.
	 */
	public Hashtable getPcDescriptionMap()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Hashtable map = new Hashtable();
		Hashtable vrmfs = new Hashtable();
		Vector keys = sortedKeys(installed);
		for (int i = 0; i < keys.size(); i++)
		{
			String key = (String) keys.elementAt(i);
			Vector lines = (Vector) installed.get(key);
			String desc = getStrgFromVerFile(lines, "desc");
			if (desc == null || desc.length() == 0)
				continue;
			String pc = key.substring(0, 2);
			String vrmf = getStrgFromVerFile(lines, "VRMF");
			if (vrmf == null)
				vrmf = "";
			// This is a plain string comparison, which ranks equal-length digit strings correctly:
			// "06300000" beats "06200000". A missing VRMF ("") loses to any other; on a tie the
			// first key in sorted order stays.
			if (!map.containsKey(pc) || vrmf.compareTo((String) vrmfs.get(pc)) > 0)
			{
				map.put(pc, desc);
				vrmfs.put(pc, vrmf);
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, map);
		return map;
	}

	/**
	 * Returns true when product pc is recorded as seeded into monitoring server nodeName. With
	 * remove set, a recorded product is also taken out of the record.
	 */
	public boolean prodSeeded(String nodeName, String pc, boolean remove)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { nodeName, pc, new Boolean(remove) });
		File record = new File(candlehome + File.separator + "tables" + File.separator + nodeName,
			SEED_RECORD);
		boolean seeded = false;
		Vector kept = new Vector(20, 10);
		// When there is no record the answer is false and no file is created.
		if (record.isFile())
		{
			BufferedReader in = null;
			try
			{
				in = new BufferedReader(new FileReader(record));
				String line;
				while ((line = in.readLine()) != null)
				{
					// Lines are compared trimmed; every line naming pc is dropped, and the others
					// are kept as read.
					if (line.trim().equals(pc))
						seeded = true;
					else
						kept.addElement(line);
				}
			}
			catch (IOException e)
			{
				RAS.exception(e, "Cannot read " + record.getPath());
				RAS.exit(RASLevel.DEBUG_MID, false);
				// On a read error the answer is false and the record is not rewritten.
				return false;
			}
			finally
			{
				try
				{
					if (in != null)
						in.close();
				}
				catch (IOException e)
				{
					RAS.exception(e);
				}
			}
		}
		if (seeded && remove)
		{
			try
			{
				// The record is rewritten only when pc was found. A failed rewrite is logged, and
				// the answer is still true.
				PrintWriter out = new PrintWriter(new FileWriter(record));
				for (int i = 0; i < kept.size(); i++)
					out.println((String) kept.elementAt(i));
				out.close();
				RAS.traceText(RASLevel.DEBUG_MID, "Removed " + pc + " from " + record.getPath());
			}
			catch (IOException e)
			{
				RAS.exception(e, "Cannot rewrite " + record.getPath());
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, seeded);
		return seeded;
	}
}
