package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads the product registry of an install directory (CANDLEHOME):
 * <ul>
 * <li>registry/&lt;pc&gt;&lt;arch&gt;.ver files, one per installed package, made of
 * "key=value" lines (blank lines and lines starting with '#' are skipped). List-valued keys such
 * as runArch, comp and the preReq* keys hold several values separated by blanks or commas, for
 * example "runArch=li6243 li6263" or "preReqALL=axli6243|06200000|ALL|". A package may also carry
 * its product description in a "desc" line.</li>
 * <li>registry/proddsc.tbl and registry/archdsc.tbl, lines of the form
 * "code|description|...", which map product codes and architecture codes to descriptions. A
 * product code may have more than one row in proddsc.tbl.</li>
 * </ul>
 * A ProductDB made with a product directory (an installation image) reads the .ver files from
 * prodDir/registry when the image has one; otherwise the .ver files are expected in
 * CANDLEHOME/tmp, where they are unpacked from the image's packages.
 */
public class ProductDB
{
	/** Name of the product description table in the registry. */
	private static final String PROD_TBL = "proddsc.tbl";
	/** Name of the architecture description table in the registry. */
	private static final String ARCH_TBL = "archdsc.tbl";
	/** Key of the product description line in a .ver file. */
	private static final String DESC_KEY = "desc";
	/** Value returned by getOSType for a code that is not in the architecture table. */
	private static final String NONE = "None";
	/** Architecture suffixes of packages that do not run on a UNIX system. */
	private static final String[] NON_UNIX_ARCHS = { "winnt", "mvs", "os400" };
	/** Architecture suffixes of packages that are installed on another platform (COD packages). */
	private static final String[] COD_ARCHS = { "unix", "mvs", "winnt", "os400", "tms" };

	/**
	 * True when the .ver files are already present in the registry directory, so they do not
	 * have to be unpacked from the packages first.
	 */
	protected boolean hasRegDir = false;

	private String chPath;
	private String prodPath;
	/**
	 * The directory the .ver files are read from; the tables are searched separately in readTable.
	 */
	private String regPath;
	/** True when the .ver files of an image are unpacked into regPath, which may not exist yet. */
	private boolean unpackToReg = false;
	/**
	 * An empty table means "not loaded yet": the lookups reload it whenever it is empty.
	 */
	private Vector prodTbl = new Vector(100, 10);
	private Vector archTbl = new Vector(100, 10);

	/**
	 * Registry of an installed CANDLEHOME: the .ver files and tables are read from
	 * home/registry.
	 */
	public ProductDB(String home)
	{
		RAS.entry(RASLevel.DEBUG_MID, home);
		chPath = home;
		prodPath = home;
		regPath = home + File.separator + "registry";
		// hasRegDir is true only when home/registry exists already.
		hasRegDir = new File(regPath).isDirectory();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Registry of an installation image in prodDir, for an install into home. The .ver files
	 * come from prodDir/registry when it exists, otherwise from home/tmp.
	 */
	public ProductDB(String home, String prodDir)
	{
		RAS.entry(RASLevel.DEBUG_MID, home, prodDir);
		chPath = home;
		prodPath = prodDir;
		String imageReg = prodDir + File.separator + "registry";
		// The image's own registry is preferred over unpacking into home/tmp.
		if (new File(imageReg).isDirectory())
		{
			hasRegDir = true;
			regPath = imageReg;
		}
		else
		{
			hasRegDir = false;
			regPath = home + File.separator + "tmp";
			unpackToReg = true;
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public String getCHPath()
	{
		return chPath;
	}

	/**
	 * @return the directory the .ver files are read from.
	 */
	public String getRegPath()
	{
		return regPath;
	}

	/**
	 * Returns true if the .ver directory can be read. For an image whose .ver files still have to
	 * be unpacked, the directory is created first.
	 */
	public boolean canReadReg()
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		File reg = new File(regPath);
		// Only the tmp directory of an image is created here, never an installed registry. The
		// isDirectory check below decides, whatever mkdirs returned.
		if (unpackToReg && !reg.exists())
		{
			// the unpacked .ver files go here
			reg.mkdirs();
		}
		boolean ok = reg.isDirectory() && reg.canRead();
		RAS.exit(RASLevel.DEBUG_MAX, ok);
		return ok;
	}

	/**
	 * Loads the product and architecture tables, unless they were already loaded or set, and
	 * returns true when both hold at least one record.
	 */
	public boolean areTblsAccessible()
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		// A table set by setProdTbl or setArchTbl is not reloaded. A table whose file gave no
		// records is read again on every call.
		if (prodTbl.isEmpty())
		{
			prodTbl = readTable(PROD_TBL);
		}
		if (archTbl.isEmpty())
		{
			archTbl = readTable(ARCH_TBL);
		}
		boolean ok = !prodTbl.isEmpty() && !archTbl.isEmpty();
		RAS.exit(RASLevel.DEBUG_MAX, ok);
		return ok;
	}

	/**
	 * Reads a description table from the first of prodDir/registry, prodDir and home/registry
	 * that holds it. Only records containing '|' are kept.
	 */
	private Vector readTable(String name)
	{
		RAS.entry(RASLevel.DEBUG_MAX, name);
		// For the one-argument constructor prodPath equals chPath, so home/registry is checked
		// first, then home, then home/registry again.
		String[] dirs = { prodPath + File.separator + "registry", prodPath,
			chPath + File.separator + "registry" };
		Vector tbl = new Vector(100, 10);
		for (int i = 0; i < dirs.length; i++)
		{
			File f = new File(dirs[i], name);
			if (!f.isFile())
				continue;
			Vector lines = readLines(f);
			// An unreadable file falls through to the next directory. A readable one ends the
			// search even with no records.
			if (lines == null)
				continue;
			for (int j = 0; j < lines.size(); j++)
			{
				String line = ((String) lines.elementAt(j)).trim();
				// A record must have a code before its first '|'; a line starting with '|' is
				// skipped.
				if (line.length() == 0 || line.startsWith("#") || line.indexOf('|') <= 0)
					continue;
				tbl.addElement(line);
			}
			RAS.traceText(RASLevel.DEBUG_MAX, "Read " + tbl.size() + " records from " + f.getPath());
			break;
		}
		RAS.exit(RASLevel.DEBUG_MAX, tbl.size());
		return tbl;
	}

	/**
	 * Reads a text file into a Vector of lines, or returns null when it cannot be read.
	 */
	private static Vector readLines(File f)
	{
		Vector lines = new Vector(50, 10);
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(f));
			String line;
			while ((line = in.readLine()) != null)
				lines.addElement(line);
		}
		catch (IOException e)
		{
			RAS.exception(e, "Cannot read " + f.getPath());
			// The finally block still closes the reader before null is returned.
			return null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					RAS.exception(e);
				}
			}
		}
		return lines;
	}

	/** Loads the tables if nothing was loaded or set yet. */
	private void ensureTables()
	{
		// areTblsAccessible reloads only the table that is empty.
		if (prodTbl.isEmpty() || archTbl.isEmpty())
			areTblsAccessible();
	}

	public Vector getProdTbl()
	{
		ensureTables();
		// This returns the table itself, so changes by the caller reach the lookups.
		return prodTbl;
	}

	/**
	 * Replaces the product table. Records without '|' are ignored by the lookups.
	 */
	public void setProdTbl(Vector tbl)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		// Vector.clone is shallow; later changes to the caller's Vector do not reach this table. A
		// null table is made empty, so the next lookup loads it from file.
		prodTbl = (tbl == null) ? new Vector(100, 10) : (Vector) tbl.clone();
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	public Vector getArchTbl()
	{
		ensureTables();
		return archTbl;
	}

	/**
	 * Replaces the architecture table. Records without '|' are ignored by the lookups.
	 */
	public void setArchTbl(Vector tbl)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		archTbl = (tbl == null) ? new Vector(100, 10) : (Vector) tbl.clone();
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Returns the code (first field) of the first record whose description (second field)
	 * equals desc, or null.
	 */
	private static String codeFromDesc(Vector tbl, String desc)
	{
		String match = null;
		// An exact match anywhere beats an earlier match that differs only in case. With rows
		// "a1|Foo" and "a2|foo", "foo" gives a2.
		for (int pass = 0; pass < 2 && match == null; pass++)
		{
			for (int i = 0; i < tbl.size(); i++)
			{
				String[] f = splitRecord(tbl.elementAt(i));
				if (f == null)
					continue;
				// exact match first, then regardless of case
				if ((pass == 0 && f[1].equals(desc)) || (pass == 1 && f[1].equalsIgnoreCase(desc)))
				{
					match = f[0];
					break;
				}
			}
		}
		return match;
	}

	/**
	 * Returns the description of the first record whose code equals code, or null.
	 */
	private static String descFromCode(Vector tbl, String code)
	{
		for (int i = 0; i < tbl.size(); i++)
		{
			String[] f = splitRecord(tbl.elementAt(i));
			// For a code with several rows, the first row's description is used.
			if (f != null && f[0].equals(code))
				return f[1];
		}
		return null;
	}

	/**
	 * Splits "code|description|rest" into its trimmed fields {code, description, rest}; rest is
	 * "" when absent. Returns null for a record without '|'.
	 */
	static String[] splitRecord(Object rec)
	{
		if (rec == null)
			return null;
		String s = rec.toString();
		int i = s.indexOf('|');
		if (i <= 0)
			return null;
		int j = s.indexOf('|', i + 1);
		// For example, "ux|Agent|x|y" gives {"ux", "Agent", "x|y"}, and "li6243|Linux" gives
		// {"li6243", "Linux", ""}.
		String desc = (j > 0) ? s.substring(i + 1, j) : s.substring(i + 1);
		String rest = (j > 0) ? s.substring(j + 1) : "";
		return new String[] { s.substring(0, i).trim(), desc.trim(), rest.trim() };
	}

	/**
	 * Returns the product code for a product description. A trailing version such as
	 * " V06.20.00.00" or " V6R2" is ignored if the full text is not found. The description
	 * itself is returned when no product matches.
	 */
	public String getPCFromDesc(String desc)
	{
		RAS.entry(RASLevel.DEBUG_MAX, desc);
		ensureTables();
		// desc must not be null.
		String d = desc.trim();
		String pc = codeFromDesc(prodTbl, d);
		if (pc == null)
		{
			int v = d.lastIndexOf(" V");
			if (v > 0 && v + 2 < d.length() && Character.isDigit(d.charAt(v + 2)))
				pc = codeFromDesc(prodTbl, d.substring(0, v).trim());
		}
		if (pc == null)
			pc = desc;
		RAS.exit(RASLevel.DEBUG_MAX, pc);
		return pc;
	}

	/**
	 * Returns the architecture code for an operating system description, or the description
	 * itself when none matches.
	 */
	public String getOSFromDesc(String desc)
	{
		RAS.entry(RASLevel.DEBUG_MAX, desc);
		ensureTables();
		// Unlike product descriptions, no trailing version is stripped here.
		String os = codeFromDesc(archTbl, desc.trim());
		if (os == null)
			os = desc;
		RAS.exit(RASLevel.DEBUG_MAX, os);
		return os;
	}

	/**
	 * Returns the description of a product code from the product table, or the code itself
	 * when it is not in the table.
	 */
	public String getProdDescFromPC(String pc)
	{
		RAS.entry(RASLevel.DEBUG_MAX, pc);
		ensureTables();
		// A null code returns null.
		String desc = (pc == null) ? null : descFromCode(prodTbl, pc.trim());
		if (desc == null)
			desc = pc;
		RAS.exit(RASLevel.DEBUG_MAX, desc);
		return desc;
	}

	/**
	 * Returns the description of an architecture code, or null when the code is not in the
	 * architecture table.
	 */
	String getArchDesc(String arch)
	{
		ensureTables();
		return (arch == null) ? null : descFromCode(archTbl, arch.trim());
	}

	/**
	 * Returns the OS type of an architecture code, i.e. the characters before its first digit
	 * (for example "li" for "li6243"), or "None" when the code is not in the architecture table.
	 */
	public String getOSType(String arch)
	{
		RAS.entry(RASLevel.DEBUG_MAX, arch);
		String type = NONE;
		// The code must be in the architecture table. One that starts with a digit has no type and
		// gives "None"; one of letters only is its own type.
		if (arch != null && getArchDesc(arch) != null)
		{
			String a = arch.trim();
			int k = 0;
			while (k < a.length() && !Character.isDigit(a.charAt(k)))
				k++;
			if (k > 0)
				type = a.substring(0, k);
		}
		RAS.exit(RASLevel.DEBUG_MAX, type);
		return type;
	}

	/**
	 * Returns the product description of a product code, taken from the "desc" line of its .ver
	 * files in the registry (the newest VRMF wins when they differ), else from the product table,
	 * else the code itself.
	 */
	public String getDescriptionForProductFromVerfile(String pc)
	{
		RAS.entry(RASLevel.DEBUG_MID, pc);
		String desc = null;
		String bestVrmf = null;
		Vector names = getVerFileNames();
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.elementAt(i);
			// A prefix match on the file name: for "ux", "uxaix536.ver" qualifies, while "ux.ver"
			// itself has no architecture part and is skipped.
			if (!name.startsWith(pc) || name.length() <= pc.length() + ".ver".length())
				continue;
			Vector lines = readLines(new File(regPath, name));
			if (lines == null)
				continue;
			String d = getStrgFromVerFile(lines, DESC_KEY);
			if (d == null || d.length() == 0)
				continue;
			String vrmf = getStrgFromVerFile(lines, "VRMF");
			if (vrmf == null)
				vrmf = "";
			// VRMF values are compared as strings, which orders fixed-width values such as
			// 06200000 correctly. A missing VRMF ("") loses to any other. On equal VRMF the first
			// name in sort order keeps its description.
			if (desc == null || vrmf.compareTo(bestVrmf) > 0)
			{
				desc = d;
				bestVrmf = vrmf;
			}
		}
		if (desc == null)
			desc = getProdDescFromPC(pc);
		RAS.exit(RASLevel.DEBUG_MID, desc);
		return desc;
	}

	/**
	 * Returns the names of the .ver files in the registry directory, sorted.
	 */
	public Vector getVerFileNames()
	{
		return getVerFileNames(regPath);
	}

	/**
	 * Returns the names of the .ver files in dir, sorted; empty when there are none or the
	 * directory cannot be listed.
	 */
	public Vector getVerFileNames(String dir)
	{
		RAS.entry(RASLevel.DEBUG_MAX, dir);
		Vector names = new Vector(50, 10);
		// File.list returns null for a missing directory or one that cannot be listed.
		String[] files = (dir == null) ? null : new File(dir).list();
		if (files != null)
		{
			// Sorting before filtering makes the result ordered by name.
			Arrays.sort(files);
			for (int i = 0; i < files.length; i++)
			{
				// The suffix check is case-sensitive, so ".VER" files are not listed.
				if (files[i].endsWith(".ver") && new File(dir, files[i]).isFile())
					names.addElement(files[i]);
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, names);
		return names;
	}

	/**
	 * Reads the named .ver files of dir. The key of each entry is the file name without ".ver"
	 * (for example "uxaix536"), the value a Vector of its trimmed lines, without blank and
	 * comment lines. Files that cannot be read are left out.
	 */
	public Hashtable loadVerFiles(String dir, Vector names)
	{
		RAS.entry(RASLevel.DEBUG_MAX, dir, names);
		Hashtable verFiles = new Hashtable();
		for (int i = 0; names != null && i < names.size(); i++)
		{
			String name = names.elementAt(i).toString();
			// Names are accepted with or without ".ver". Two names with the same key leave only
			// the last one read.
			String key = name.endsWith(".ver") ? name.substring(0, name.length() - 4) : name;
			File f = new File(dir, key + ".ver");
			Vector raw = f.isFile() ? readLines(f) : null;
			if (raw == null)
			{
				RAS.traceText(RASLevel.DEBUG_MAX, "Cannot load " + f.getPath());
				continue;
			}
			Vector lines = new Vector(raw.size());
			for (int j = 0; j < raw.size(); j++)
			{
				String line = ((String) raw.elementAt(j)).trim();
				if (line.length() > 0 && !line.startsWith("#"))
					lines.addElement(line);
			}
			verFiles.put(key, lines);
		}
		RAS.exit(RASLevel.DEBUG_MAX, verFiles.size());
		return verFiles;
	}

	/**
	 * Makes sure the tables are loaded and adds a product table record for every product of
	 * verFiles that has a "desc" line but no record yet, so its description can be looked up.
	 * Returns true when the product table is not empty afterwards.
	 */
	public boolean buildProdTbl(Hashtable verFiles)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		// The file tables are loaded before rows are added. Otherwise the added rows would make
		// prodTbl non-empty and its file would never be read.
		areTblsAccessible();
		if (verFiles != null)
		{
			Vector keys = sortedKeys(verFiles);
			for (int i = 0; i < keys.size(); i++)
			{
				String key = (String) keys.elementAt(i);
				// The product code is the first two characters of the key. Keys are sorted, so the
				// first package of a product in name order supplies its description.
				if (key.length() < 2)
					continue;
				String pc = key.substring(0, 2);
				String desc = getStrgFromVerFile((Vector) verFiles.get(key), DESC_KEY);
				if (desc != null && desc.length() > 0 && descFromCode(prodTbl, pc) == null)
				{
					// The record ends in '|' so that splitRecord gives an empty rest field.
					prodTbl.addElement(pc + "|" + desc + "|");
					RAS.traceText(RASLevel.DEBUG_MAX, "Added " + pc + "|" + desc + "| from " + key + ".ver");
				}
			}
		}
		boolean ok = !prodTbl.isEmpty();
		RAS.exit(RASLevel.DEBUG_MID, ok);
		return ok;
	}

	/**
	 * Splits a "key=value" .ver line; returns null for a line without '='.
	 */
	private static String[] splitVerLine(Object line)
	{
		if (line == null)
			return null;
		String s = line.toString();
		int i = s.indexOf('=');
		// A line starting with '=' gives the key "".
		if (i < 0)
			return null;
		return new String[] { s.substring(0, i).trim(), s.substring(i + 1).trim() };
	}

	/** Adds the blank or comma separated values of value to v. */
	private static void addValues(Vector v, String value, boolean skipNone)
	{
		// '|' is not a separator, so "axli6243|06200000|ALL|" stays one value. Runs of separators
		// give no empty values.
		StringTokenizer st = new StringTokenizer(value, " \t,");
		while (st.hasMoreTokens())
		{
			String tok = st.nextToken();
			// "none" is matched in any case.
			if (skipNone && tok.equalsIgnoreCase("none"))
				continue;
			v.addElement(tok);
		}
	}

	/**
	 * Returns the values of every line of the .ver file whose key equals key, split at blanks and
	 * commas, in file order. A value "none" is kept. Empty when the key is absent.
	 */
	public static Vector getVectorFromVerFile(Vector verFile, String key)
	{
		RAS.entry(RASLevel.DEBUG_MAX, key);
		Vector v = new Vector(10, 5);
		for (int i = 0; verFile != null && i < verFile.size(); i++)
		{
			String[] kv = splitVerLine(verFile.elementAt(i));
			// Every line with the key contributes, so repeated keys add up in file order.
			// getStrgFromVerFile uses only the first.
			if (kv != null && kv[0].equals(key))
				addValues(v, kv[1], false);
		}
		RAS.exit(RASLevel.DEBUG_MAX, v);
		return v;
	}

	/**
	 * Like getVectorFromVerFile, but for every key that starts with prefix, for example all of
	 * preReqALL, preReqCMS, ... for "preReq". "none" values are left out.
	 */
	public static Vector getLVectorFromVerFile(Vector verFile, String prefix)
	{
		RAS.entry(RASLevel.DEBUG_MAX, prefix);
		Vector v = new Vector(10, 5);
		for (int i = 0; verFile != null && i < verFile.size(); i++)
		{
			String[] kv = splitVerLine(verFile.elementAt(i));
			// Any key starting with the prefix matches, not only the known preReq keys.
			if (kv != null && kv[0].startsWith(prefix))
				addValues(v, kv[1], true);
		}
		RAS.exit(RASLevel.DEBUG_MAX, v);
		return v;
	}

	/**
	 * Returns the whole value of the first line whose key equals key, or null when the key is
	 * absent.
	 */
	public static String getStrgFromVerFile(Vector verFile, String key)
	{
		RAS.entry(RASLevel.DEBUG_MAX, key);
		String value = null;
		for (int i = 0; verFile != null && i < verFile.size(); i++)
		{
			String[] kv = splitVerLine(verFile.elementAt(i));
			if (kv != null && kv[0].equals(key))
			{
				value = kv[1];
				break;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, value);
		return value;
	}

	/**
	 * Returns the value of key as an int, or -1 when the key is absent or not a number.
	 */
	public static int getIntFromVerFile(Vector verFile, String key)
	{
		RAS.entry(RASLevel.DEBUG_MAX, key);
		int n = -1;
		String value = getStrgFromVerFile(verFile, key);
		if (value != null)
		{
			try
			{
				// A leading zero is accepted: "06200000" gives 6200000. A stored -1 cannot be told
				// from a missing key.
				n = Integer.parseInt(value);
			}
			catch (NumberFormatException e)
			{
				RAS.traceText(RASLevel.DEBUG_MAX, key + " is not a number: " + value);
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, n);
		return n;
	}

	/**
	 * True for package file names: .jar, .zip and the .j00, .j01, ... parts of a split package.
	 */
	public static boolean isJar(String name)
	{
		// The whole name must match, case-sensitively. The split parts need exactly two digits, so
		// ".j100" does not count.
		return name != null && name.matches(".*\\.(jar|zip|j\\d\\d)");
	}

	/**
	 * True when this JVM runs on a UNIX system, i.e. not on Windows.
	 */
	public static boolean isUNIX()
	{
		return !System.getProperty("os.name").startsWith("Windows");
	}

	/**
	 * True when a package or .ver file name (for example "uxaix536.ver") is for a UNIX system:
	 * its architecture part, after the two-character product code, is not a Windows, z/OS or
	 * i5/OS one.
	 */
	public boolean isUNIXPkg(String name)
	{
		RAS.entry(RASLevel.DEBUG_MAX, name);
		boolean unix = false;
		if (name != null && name.length() > 2)
		{
			int dot = name.indexOf('.');
			// The arch part starts after the two-character code and ends at the first '.':
			// "uxaix536.ver" gives "aix536".
			String arch = ((dot > 0) ? name.substring(0, dot) : name).substring(2);
			// A name with nothing after the code, such as "ux.ver", is not a UNIX package.
			unix = arch.length() > 0;
			for (int i = 0; i < NON_UNIX_ARCHS.length && unix; i++)
			{
				if (arch.endsWith(NON_UNIX_ARCHS[i]))
					unix = false;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, unix);
		return unix;
	}

	/**
	 * Classifies a package from its key (the .ver name without extension) and its .ver lines:
	 * "prodPkg" for a product package, "CODPkg" for a package installed on another platform
	 * (architecture part unix, mvs, winnt, os400 or tms), "prodFix"/"CODFix" when the .ver has a
	 * "fix" line other than none or 0, and "" when it has no runArch, i.e. is no package.
	 */
	public String whatAmI(String key, Vector verFile)
	{
		RAS.entry(RASLevel.DEBUG_MAX, key);
		String what = "";
		if (key != null && key.length() > 2 && !getVectorFromVerFile(verFile, "runArch").isEmpty())
		{
			// The key must come without ".ver", or the COD suffix checks below never match.
			String arch = key.substring(2);
			boolean cod = false;
			for (int i = 0; i < COD_ARCHS.length && !cod; i++)
				cod = arch.endsWith(COD_ARCHS[i]);
			String fix = getStrgFromVerFile(verFile, "fix");
			// "fix=none" (any case), "fix=0" or an empty fix value counts as a package, not a fix.
			boolean isFix = fix != null && fix.length() > 0 && !fix.equalsIgnoreCase("none")
				&& !fix.equals("0");
			what = (cod ? "COD" : "prod") + (isFix ? "Fix" : "Pkg");
		}
		RAS.exit(RASLevel.DEBUG_MAX, what);
		return what;
	}

	/**
	 * Sorts the array in ascending order, in place.
	 */
	public static void sortIntArray(int[] a)
	{
		if (a != null)
			Arrays.sort(a);
	}

	/**
	 * Sorts the elements, compared by their string form, in ascending order, in place.
	 */
	public static void sortStringVector(Vector v)
	{
		if (v == null)
			return;
		Collections.sort(v, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				// String.valueOf turns null into "null". compareTo is case-sensitive, so upper
				// case sorts before lower case.
				return String.valueOf(a).compareTo(String.valueOf(b));
			}
		});
	}

	/**
	 * Returns the keys of a table of loaded .ver files, sorted.
	 */
	static Vector sortedKeys(Hashtable verFiles)
	{
		// verFiles must not be null; buildProdTbl checks this before calling.
		Vector keys = new Vector(verFiles.size());
		for (Enumeration e = verFiles.keys(); e.hasMoreElements();)
			keys.addElement(e.nextElement());
		sortStringVector(keys);
		return keys;
	}
}
