/*
 * Turns a directory of product jar packages plus a registry of .ver files into what an installer
 * offers: the package list, the operating systems, the product descriptions, the package file and
 * component to install, and the disk space needed. arePkgsAvail must run first. It checks the
 * directories through inherited ProductDB helpers and extracts .ver files when no registry exists.
 * It then loads them into everyVerFile and allVerFiles and fills pkgNames, otherPkgNames and
 * verFileNames. getListOfOpSys, getListOfProducts, the getPkgToInstall variants and calcKbytesReq
 * all read those fields, and getListOfProducts also refills pkgsForThisOS, which the install
 * pickers search. UsingGUI and isInst are static, so their values are shared by every instance.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Graphics;
import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;
import utilities.Unzip;

/**
 * Relies on ProductDB for table access, registry checks and .ver parsing (loadVerFiles,
 * getProdTbl, getArchTbl, whatAmI, getIntFromVerFile, getVectorFromVerFile, getOSFromDesc,
 * getPCFromDesc). The lists below are instance state that several methods append to, so results
 * depend on the order in which the public methods are called on one object.
 */
public class CandleProducts extends ProductDB implements Constants
{	
	/**
	 * Directory that getPkgNames lists and isProdDirAccessible checks; both arePkgsAvail variants
	 * overwrite it with prodDir before using it.
	 */
	private File pkgLoc;
	/**
	 * Parsed .ver contents keyed by package key (the file name before its dot), limited to the
	 * files arePkgsAvail judged relevant; getPkgNamesForThisOS and getListOfOpSys read it.
	 */
	private Hashtable allVerFiles;
	/**
	 * Parsed contents of every .ver file found in the registry, keyed the same way; whatAmI
	 * lookups, getProdDesc, the install pickers and both size calculations read it.
	 */
	private Hashtable everyVerFile;

	private String pathSep;
	
	private String prodDir;
	/**
	 * Refreshed from the inherited product table on each getProdDesc call; rows have the form
	 * "code|description|...".
	 */
	private Vector prodTbl;
	private Vector archTbl;
	private Vector pkgNames;
	/**
	 * Rebuilt by each getListOfProducts call; getPkgNameToInstall, getRDPkgToInstall and
	 * getPkgToInstall only search this list, so they find nothing until a product list has been
	 * built.
	 */
	private Vector pkgsForThisOS;
	/**
	 * Grows by one entry per successful getPkgNameToInstall call; no method here clears it.
	 */
	public  Vector pkgsToInstall;
	/**
	 * Package files that whatAmI classified as "CODPkg"; getProdDesc prefixes their OS to the
	 * description and the "cms" branch of the install pickers looks package names up here.
	 */
	public  Vector otherPkgNames;
	/**
	 * Filled by either arePkgsAvail variant with the relevant .ver file names; getAvailOS walks it
	 * to collect operating systems.
	 */
	private Vector verFileNames;
	
	private boolean isUNIX;
	private String candlehome;	
	/**
	 * Static, so switching it affects every instance; when true, arePkgsAvail shows a progress
	 * dialog while extracting .ver files.
	 */
	static boolean UsingGUI = false;	
	/**
	 * Static flag that stays true until the single-argument constructor runs; while true,
	 * getAvailOS only counts .ver files whose .jar or .j00 package is in pkgNames.
	 */
	static boolean isInst = true;

	/**
	 * Install-time constructor: packages are read from prodDir and the registry lives under
	 * candlehome; it leaves the static isInst flag as it is.
	 */
	public CandleProducts(String candlehome, String prodDir)
	{
		super(candlehome, prodDir);
		RAS.entry(RASLevel.DEBUG_MID, candlehome, prodDir);
		
		this.candlehome = candlehome;
		this.pathSep = File.separator;
		this.prodDir = prodDir;	
		this.archTbl = new Vector(100, 10);
		this.pkgNames = new Vector(50, 10);
		this.pkgsForThisOS = new Vector(50, 10);
		this.pkgsToInstall = new Vector(50, 10);
		this.otherPkgNames = new Vector(50, 10);
		this.verFileNames = new Vector(50, 10);
		this.allVerFiles = new Hashtable();
		this.everyVerFile = new Hashtable();	
		// Computed once here; the unzip step in arePkgsAvail only runs for non-GUI use when this
		// is true.
		isUNIX = isUNIX();
	
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Constructor for an existing installation: the product directory is candlehome itself, and
	 * clearing the static isInst turns off the package-file filter in getAvailOS for every
	 * instance created afterwards as well.
	 */
	public CandleProducts(String candlehome)
	{
		super(candlehome);
		RAS.entry(RASLevel.DEBUG_MID, candlehome);
		
		this.candlehome = candlehome;
		this.pathSep = File.separator;
		this.prodDir = candlehome;
		isInst = false;
		
		this.archTbl = new Vector(100, 10);
		this.pkgNames = new Vector(50, 10);
		this.pkgsForThisOS = new Vector(50, 10);
		this.pkgsToInstall = new Vector(50, 10);
		this.otherPkgNames = new Vector(50, 10);
		this.verFileNames = new Vector(50, 10);
		this.allVerFiles = new Hashtable();
		this.everyVerFile = new Hashtable();	
		isUNIX = isUNIX();
	
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * @return value of candlehome.
	 */
	public String getCHDir()
	{
		return candlehome;
	}
	
	/**
	 * @return value of prodDir.
	 */
	public String getProdDir()
	{
		return prodDir;
	}
	
	/**
	 * Set the package location.
	 * @param path  Path of the package directory.
	 */
	public void setPkgLoc(String path)
	{
		this.pkgLoc = new File(path);
	}
	
	/**
	 * Set the value of prodDir.
	 * @param prodDir  Value to assign to prodDir.
	 */
	public void setProdDir(String prodDir)
	{
		this.prodDir = prodDir;
	}
	
	/**
	 * Set the value of pkgNames.
	 * @param v Vector of package names that are to be installed.
	 */
	public void setPkgNames(Vector v)
	{	
		// The field ends up referring to a copy, so later changes to the caller's vector do not
		// reach this object.
		pkgNames.removeAllElements();
		pkgNames =  (Vector) v.clone();
	}
	
	public String returnOSFromDesc(String str)
	{
		return getOSFromDesc(str);
	}
	
	/**
	 * Set the value of otherPkgNames.
	 * @param v Vector of package names that are to be installed.
	 */
	public void setOtherPkgNames(Vector v)
	{	
		otherPkgNames.removeAllElements();
		otherPkgNames =  (Vector) v.clone();
	}
	
	/**
	 * Set the value of verFileNames.
	 * @param v Vector of version file names.
	 */
	public void setVerFileNames(Vector v)
	{	
		verFileNames.removeAllElements();
		verFileNames =  (Vector) v.clone();
	}
	
	/**
	 * Set the value of allVerFiles.
	 * @param h Table of loaded version files.
	 */
	public void setAllVerFiles(Hashtable h)
	{	
		allVerFiles.clear();
		// Same copy pattern as setPkgNames: the table is replaced by a shallow clone of the
		// argument.
		allVerFiles =  (Hashtable) h.clone();
	}
	
	/**
	 * Set the value of everyVerFile.
	 * @param h Table of loaded version files.
	 */
	public void setEveryVerFile(Hashtable h)
	{	
		everyVerFile.clear();
		everyVerFile =  (Hashtable) h.clone();
	}
	
	/**
	 * Install-time discovery. It validates prodDir, the registry and the tables, lists the package
	 * files, and extracts their .ver files if no registry exists yet. It then loads every .ver
	 * file, builds the product table, and keeps only packages and .ver files that whatAmI
	 * classifies as "prodPkg" or "CODPkg". Each failing step logs a trace message and returns
	 * false at once, leaving the fields filled only up to that point.
	 */
	public boolean arePkgsAvail()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		String msg = "";
		
		String name = null;
		String prodKey = null;
		String what = null;
		String pkgName = null;	
		int ndx = 0;
		int ihndx = 0;
		int pkgNum = 0;
		
		// check to ensure the product distributions are available
		
		pkgLoc= new File(prodDir);
		if (!isProdDirAccessible())
		{
			msg = "ERROR - cannot access product directory \"" + prodDir + "\"";				
			RAS.traceText(RASLevel.DEBUG_MIN, msg); 
			RAS.exit(RASLevel.DEBUG_MID, false);	
			return false;			
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... isProdDirAccessible() OK");
		
		// ensure registry and .ver file directories can be accessed
		if (!super.canReadReg())
		{
			msg = "ERROR - cannot read product directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);	
			return false;			
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... canReadReg() OK");
		
		// ensure product and architecture tables can be accessed
		
		if (!super.areTblsAccessible())
		{
			msg = "ERROR - cannot load product or architecture tables from \"" + prodDir + "\""; 
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);	
			return false;			
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... areTblsAccessible() OK");
		
		// check if products packages are in directory
		
		Vector pkgNames = getPkgNames();
		if (pkgNames == null || pkgNames.isEmpty()) 
		{ 
			msg = "ERROR - cannot find product jar packages in \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);							
			RAS.exit(RASLevel.DEBUG_MID, false);	
			return false;
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... getPkgNames() OK");
				
		// if the .ver files are not already available, unzip the packages
		
		if (!hasRegDir)
		{
			if (UsingGUI)
			{
				String verfile = "";
				int percent = 0;
				int num = 0;
				// The dialog is drawn at once so it shows before the extraction loop blocks the
				// calling thread.
				JProgressDialog2 prog = new JProgressDialog2(JFrame1.CIC, "");
				prog.setVisible(true);
				Graphics g = prog.getGraphics();
				prog.update(g);
				prog.paint(g);
				prog.repaint();
				prog.setTitle(Messages.getString("LKCIIN0228"));
				prog.setPercent(0);
				prog.SetLabels(null, null, prodDir, null);
				pkgNum = pkgNames.size();
				num = 0;
				for (ndx = 0; ndx < pkgNames.size(); ndx++)
				{
					name = (String) pkgNames.elementAt(ndx);
					// cihome.jar and anything isJar rejects are skipped here.
					if (name.equals("cihome.jar") || !isJar(name)) continue;
					// determine the name of the version file in package
					pkgName = name;
					// The .ver name is only used for the progress label. It is cut at the first
					// dot, for example "ab.jar" gives "ab.ver", while "ab.j01" has extension
					// "j01", which is not one of the three plain endings, and gives "abj01.ver".
					int dot = pkgName.indexOf(".");				
					String ext = pkgName.substring(dot+1);
					if (ext.equals("jar") || ext.equals("j00") || ext.equals("zip"))
						verfile = pkgName.substring(0, dot) + ".ver";
					else verfile = pkgName.substring(0, dot) + ext + ".ver";
					prog.SetLabels(null, null, null, verfile);
					// This assigns the field, so every later path built from pathSep on this
					// object uses a forward slash.
					pathSep = "/";
					String path = prodDir + pathSep + name;
					if (Unzip.unzipVer(path, super.getCHPath()) == false)
					{
						msg = "ERROR - cannot unzip Unix product file \"" + path + "\"";
						RAS.traceText(RASLevel.DEBUG_MIN, msg);							
						RAS.exit(RASLevel.DEBUG_MID, false);	
						return false;					
					}
					// Percent of the listing processed so far, for example the third of four
					// entries gives (int)(3/4*100) = 75; skipped entries still count in the
					// denominator.
					prog.setPercent((int) ((float) (ndx+1) / pkgNum * 100.0));
				}
				prog.dispose();
			}
			else
			{
				String path = "";
				// Without the GUI, extraction only happens on UNIX; on other systems the loop runs
				// but unzips nothing, so the registry must already hold the .ver files.
				for (ndx = 0; ndx < pkgNames.size(); ndx++)
				{
					name = (String) pkgNames.elementAt(ndx);
					if (name.equals("cihome.jar") || !isJar(name)) continue;
					path = prodDir + pathSep + name;
					if (isUNIX)
					{
						 if (Unzip.unzipVer(path, super.getCHPath()) == false)
						 {
						 	msg = "ERROR - cannot unzip Unix product file \"" + path + "\"";
						 	RAS.traceText(RASLevel.DEBUG_MIN, msg);							
							RAS.exit(RASLevel.DEBUG_MID, false);	
						 	return false;					
						 }
					}
				}
			} // end of else - shown using GUI or not
		} // end of if !hasRegDir
		    
		// get the version (.ver) files
		
		Vector verFileNames = getVerFileNames(getRegPath());
		if (verFileNames == null || verFileNames.isEmpty())
		{
			msg = "ERROR - no product version files in directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... CP - getVerFileNames OK");
		
		// load the .ver files
		
		everyVerFile = loadVerFiles(getRegPath(), verFileNames);
		if (everyVerFile == null || everyVerFile.isEmpty())
		{
			msg = "ERROR - empty product version table from directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		// build the internal version table from the .ver files in the registry sub-directory
			
		if (!buildProdTbl(everyVerFile))
		{
			msg = "ERROR - cannot build product table from directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "... CP buildProdTbl successful");	
			
		// create a list of all relevant product packages

		for (ndx = 0; ndx < pkgNames.size(); ndx++)
		{	
			name = (String) pkgNames.elementAt(ndx);
			RAS.traceText(RASLevel.DEBUG_MAX, "... name = " + name);	
			ihndx = name.lastIndexOf(".");
			if (ihndx > 0) prodKey = name.substring(0, ihndx);
			else prodKey = name;
			Vector verFile = (Vector) everyVerFile.get(prodKey);
			if (verFile == null || verFile.isEmpty()) continue;
			
			what = whatAmI(prodKey, verFile);	
			if (what.length() == 0) continue;
			RAS.traceText(RASLevel.DEBUG_MAX, "... whatAmI = " + what + " key = " + prodKey);	
			if (what.equalsIgnoreCase("prodPkg")) this.pkgNames.addElement(name); //prod pkg
			if (what.equalsIgnoreCase("CODPkg"))
			{
				this.pkgNames.addElement(name); // COD pkg
				otherPkgNames.addElement(name); // keep track of COD packages
			}
		} // end of for - for each relevant product package	
		
		// An empty result means no package in the directory matched a loaded .ver file, and the
		// method fails.
		if (this.pkgNames.size() > 0) this.pkgNames.trimToSize();
		else
		{
			msg = "ERROR - cannot find products in directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		for (ndx = 0; ndx < this.pkgNames.size(); ndx++)
		{
			name = (String) this.pkgNames.elementAt(ndx);					
			RAS.traceText(RASLevel.DEBUG_MAX, "... pkgName * = " + name);
		}

		// determine the CD type using everyVerFile

		CD_type(everyVerFile);
		
		// create a list of all relevant version (.ver) files
		
		for (ndx = 0; ndx < verFileNames.size(); ndx++)
		{	
			name = (String) verFileNames.elementAt(ndx);
			ihndx = name.lastIndexOf(".");
			if (ihndx > 0) prodKey = name.substring(0, ihndx);
			else prodKey = name;	
			Vector verFile = (Vector) everyVerFile.get(prodKey);
			if (verFile == null || verFile.isEmpty()) continue;
				
			what = whatAmI(prodKey, verFile);
			if (what.length() == 0) continue;
			if (what.equalsIgnoreCase("prodPkg")) this.verFileNames.addElement(name); //prod pkg file
			if (what.equalsIgnoreCase("CODPkg")) this.verFileNames.addElement(name); // COD pkg file
		} // end of for			
		if (this.verFileNames.size() == 0)
		{
			msg = "ERROR - no product version files in product directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false; 
		}		
		else this.verFileNames.trimToSize();
		for (ndx = 0; ndx < this.verFileNames.size(); ndx++)
		{
			name = (String) this.verFileNames.elementAt(ndx);					
			RAS.traceText(RASLevel.DEBUG_MAX, "... verFileName = " + name);
		}
		
		// The filtered set loaded here is what getListOfOpSys and getPkgNamesForThisOS consult
		// later.
		allVerFiles = super.loadVerFiles(super.getRegPath(), this.verFileNames);
		if (allVerFiles.isEmpty())
		{
			msg = "ERROR - unable to load version files in product directory \"" + prodDir + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);
			RAS.exit(RASLevel.DEBUG_MID, false);						
			return false;
		}
				
		RAS.exit(RASLevel.DEBUG_MID, true);	
		return true;
	}
	
	/**
	 * Variant for an installation that already exists: it reads .ver files from
	 * candlehome/registry instead of from packages, keeps the UNIX product entries, and stores
	 * their .ver names as the package names. The boolean argument only selects this overload.
	 */
	public boolean arePkgsAvail(boolean upgrade)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		
		String msg = "";
		String prodKey = "";
		String name = null;
		int ihndx = 0;
		
		// Uses pathSep as it stands at call time, which may already be "/" if the GUI branch of
		// the other variant has run.
		String regDirPath = candlehome + pathSep + "registry";
		// check to ensure product distribution directory is accessible
		
		pkgLoc= new File(prodDir);
		if (!isProdDirAccessible())
		{
			msg = "ERROR - cannot access product directory \"" + prodDir + "\"";				
			RAS.traceText(RASLevel.DEBUG_MIN, msg); 
			RAS.exit(RASLevel.DEBUG_MAX, new Boolean(false));	
			return false;			
		}
		
		// ensure registry and .ver file directories can be accessed
		
		if (!super.canReadReg())
		{
			msg = "ERROR - cannot access the registry directory";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);	
			return false;			
		}
			
		if (!super.areTblsAccessible())
		{
			msg = "ERROR - cannot read the description tables";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);	
			return false;			
		}
		
		// get the version (.ver) files
			
		Vector verFiles = getVerFileNames(regDirPath);
		if (verFiles == null || verFiles.isEmpty())
		{
			msg = "ERROR - could not get the .ver file names from \"" + regDirPath + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		
		// load the .ver files
		
		everyVerFile = loadVerFiles(regDirPath, verFiles);
		if (everyVerFile == null || everyVerFile.isEmpty())
		{
			msg = "ERROR - could not load the .ver files (1)";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}	
			
		// build the internal version table from the .ver files in the registry sub-directory
			
		if (!buildProdTbl(everyVerFile))
		{
			msg = "ERROR - could not build the internal product description table";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
	
		// create a list of all relevant product packages

		for (int i = 0; i < verFiles.size(); i++)
		{	
			name = (String) verFiles.elementAt(i);
			try
			{
				String temp = name.substring(0,2);
				// ignore the ax, ci, jr and ms files
				if (temp.equals("ax") || temp.equals("ci") || temp.equals("jr") || temp.equals("ms"))
					continue;
			}
			catch (Exception e)
			{
				RAS.exception(e);
				continue;
			}
			if (isUNIXPkg(name) == false) continue;
			// Appended to the field, so calling this method twice on one object adds the same
			// names again.
			verFileNames.addElement(name);	
		} // end of for		
		if (verFileNames.size() > 0)
		{
			verFileNames.trimToSize();
			allVerFiles = super.loadVerFiles(regDirPath, verFileNames);
			if (allVerFiles.isEmpty())
			{
				msg = "ERROR - could not load the .ver files (2)";
				RAS.traceText(RASLevel.DEBUG_MIN, msg);	
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			// pkgNames now holds ".ver" file names, not jars; getListOfProducts accepts the ".ver"
			// ending for this reason.
			setPkgNames(verFileNames);
		}
		else
		{
			msg = "Could not find any product .ver files in \"" + regDirPath + "\"";
			RAS.traceText(RASLevel.DEBUG_MIN, msg);	
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;		
		}
		RAS.exit(RASLevel.DEBUG_MAX, true);	
		return true;
	}
	
	/**
	 * Fails if pkgLoc is missing, is not a directory or is not readable; pkgLoc must have been set
	 * first.
	 */
	public boolean isProdDirAccessible()
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		if (!pkgLoc.exists())
		{
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		else if (pkgLoc.isDirectory() == false)
		{
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		else if (pkgLoc.canRead() == false)
		{
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}

		RAS.exit(RASLevel.DEBUG_MAX, true);			
		return true;
	}
		
	/**
	 * Builds the candidate package list from pkgLoc. Entries must pass isJar, must be readable
	 * regular files under prodDir, and must not repeat. Names matching the "K??JS" pattern with a
	 * TMS, TPS, TPD, TPW or TPA suffix and names ending in "_support.jar" are excluded.
	 */
	public Vector getPkgNames()
	{		
		RAS.entry(RASLevel.DEBUG_MAX);
		
		String[] names = pkgLoc.list();
		int namesLen = Array.getLength(names);
		Vector pNames = new Vector(namesLen, 10);
	
		// get names of the readable package files
		if (namesLen > 0)
		{ 
			for (int i=0; i < namesLen; ++i) 
			{
				if (isJar(names[i]) == false) continue;
				// \w matches one word character, so a name such as "KabJSTMS.jar" is dropped while
				// "KabJSXYZ.jar" falls through to the next checks.
				if (names[i].matches("K\\w\\wJS(TMS|TPS|TPD|TPW|TPA)\\.jar")) continue;
				if (names[i].endsWith("_support.jar")) continue;
				// The file is resolved against prodDir, not pkgLoc, so the two should name the
				// same directory.
				File f = new File(prodDir, names[i]);
				if ((f.isFile()) && (f.canRead()) && !pNames.contains(names[i])) 
					pNames.addElement(names[i]);
			}			
		}
		if (!pNames.isEmpty()) pNames.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, pNames);	
		return pNames;
	}
		
	public Hashtable getProdInfo()
	{
		return (Hashtable) everyVerFile.clone();
	}
	
	public Hashtable getVerFiles()
	{
		return (Hashtable) allVerFiles.clone();
	}
	
	/**
	 * Returns the first two characters of each name, for example "abunix.jar" gives "ab"; a name
	 * shorter than two characters throws.
	 */
	public Vector getPC(Vector list)
	{
		RAS.entry(RASLevel.DEBUG_MAX, list);
		
		int tot = list.size();
		String name = "";
		Vector result = new Vector(tot, 10);
		for (int i = 0; i < tot; i++)
		{
			name = (String) list.elementAt(i);
			result.addElement(name.substring(0,2));
		}
		result.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, result);
		return result;
	}
	
	/**
	 * For each code in PCList, takes the first table row whose text before the first '|' equals
	 * the code and adds the trimmed text up to the second '|' (or to the end). A row "ab|Some
	 * Product|x" gives "Some Product" for code "ab". Codes with no row add nothing, so the result
	 * can be shorter than PCList.
	 */
	public Vector getProdDesc(String PC, Vector PCList)
	{
		RAS.entry(RASLevel.DEBUG_MAX, PC, PCList);
		
		int tot = PCList.size();
		int ndx = 0;
		int jndx = 0;
		int nndx = 0;
		int len = 0;
		String temp = "";
		String desc = "";
		Vector data = new Vector(100, 10);
		prodTbl = super.getProdTbl();
		for (int i = 0; i < tot; i++)
		{
			for (int j = 0; j < prodTbl.size(); j++)
			{
				desc = (String) prodTbl.elementAt(j);
				jndx = desc.indexOf('|');
				ndx = desc.indexOf('|', jndx+1);
				temp = (String) PCList.elementAt(i);			
				if (!temp.equals(desc.substring(0, jndx))) continue;
				if (ndx > 0) 
					data.addElement(desc.substring(jndx+1, ndx).trim());
				else data.addElement(desc.substring(jndx+1).trim());
				break;
			}
		}
		data.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, data);
		return data;
	}
	
	/**
	 * Builds one display description per package in the list, made of the product description from
	 * the table, a version string from the .ver data, and the OS prefix for COD packages. Any
	 * exception while handling an entry is swallowed and that entry is skipped, so malformed .ver
	 * data silently drops a product. Identical descriptions are added once.
	 */
	public Vector getProdDesc(Vector list)
	{
		RAS.entry(RASLevel.DEBUG_MAX, list);
		
		String PC = "";;
		String name = "";;
		String prodKey = "";
		String prodDesc = "";
		String desc = "";
		String pkgName = null;
		String version = null;
		boolean hasChars = false;
		int temp = 0;
		int ihndx = 0;
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int ndx = 0;
		int jndx = 0;
		Vector data = new Vector(100, 10);
		prodTbl = getProdTbl();
		// With an empty product table the method returns an empty list at once.
		if (prodTbl.isEmpty()) return data;
	
		// build the necessary part of the product description 
		// for each of the product packages
				
		for (int i = 0; i < list.size(); i++)
		{
			try
			{	
				pkgName = (String) list.elementAt(i);
				// The key is cut at the first dot here, which matches the last-dot cut used in
				// arePkgsAvail for names with a single dot.
				ihndx = pkgName.indexOf('.');
				if (ihndx > 0) prodKey = pkgName.substring(0, ihndx);
				else prodKey = pkgName;		
				Vector verFile = (Vector) everyVerFile.get(prodKey);
				if (verFile == null || verFile.isEmpty()) continue;
				String what = whatAmI(prodKey, verFile);
				if (what.length() == 0) continue;
				
				PC = "";;
				// The table is looked up by the first two characters of the key, for example "ab"
				// for "abunix".
				name = prodKey.substring(0, 2);
				for (int j = 0; j < prodTbl.size(); j++)
				{	
					desc = (String) prodTbl.elementAt(j);
					val1 = desc.indexOf('|');
					val2 = desc.indexOf('|', val1+1);
					if (!name.equals(desc.substring(0, val1))) continue;
					if (val2 > 0) 
						PC = desc.substring(val1+1, val2).trim();
					else PC = desc.substring(val1+1).trim();
					break;
				}
				if (PC.length() == 0) continue;
				
				prodDesc = PC.trim();	
				// Packages with no usable "ver" or "rel" integer are skipped even when a VRMF
				// string is present.
				val1 = getIntFromVerFile(verFile, "ver");
				val2 = getIntFromVerFile(verFile, "rel");
				if (val1 < 0 || val2 < 0) continue;
				
				String VRMF = getStrgFromVerFile(verFile, "VRMF");
				if (Utilities.isDefined(VRMF))
				{
					if (name.equals("c3") || name.equals("cp") || name.equals("d3") || name.equals("dp") ||
						name.equals("gw") || name.equals("hl") || name.equals("ip") || name.equals("m3") || 
						name.equals("m5") || name.equals("n3") || name.equals("s3") || name.equals("vl") ||
						name.equals("wo"))
					{
						if (VRMF.substring(4,8).equals("0000"))
							version = " V " + VRMF.substring(1,2) + "." + VRMF.substring(2,3) + "." + VRMF.substring(3,4);
						else version = " V " + VRMF.substring(1,2) + "." + VRMF.substring(2,3) + "." + VRMF.substring(3,4) + 
							" fp:" + VRMF.substring(4,6) + "." + VRMF.substring(6,8);
					}
					else
						version = " V" + VRMF.substring(0,2) + "." + VRMF.substring(2,4) + 
							"." + VRMF.substring(4,6) + "." + VRMF.substring(6,8);
				}
				else version = "V" + val1 + "R" + val2;
				
				// The VRMF forms already start with a space, so "prodPkg" descriptions get two
				// spaces before "V".
				if (what.equalsIgnoreCase("prodPkg"))
					prodDesc = prodDesc + " " + version;
					
				if (what.equalsIgnoreCase("prodFix"))
					prodDesc = prodDesc + " Patch " + version;
						
				// prefix the COD OS to the prod desc to make it unique
				if (otherPkgNames.contains(pkgName))
				{
					String osArch = getStrgFromVerFile(verFile, "runArch");
					if (osArch.length() == 0) continue;
					String os = osArch.toUpperCase();	
									
					if (what.equalsIgnoreCase("CODPkg"))
						prodDesc = os + " " + prodDesc + " " + version;
						
					if (what.equalsIgnoreCase("CODFix"))
						prodDesc = os + " " + prodDesc + " Patch " + version;
				}
					
				if (data.contains(prodDesc) == false) data.addElement(prodDesc);
			}
			catch (Exception e) {}
		}
	
		data.trimToSize();	
		RAS.exit(RASLevel.DEBUG_MAX, data);
		return data;
	}
		
	/*
	 * Use the architecture table and the list of available operating systems
	 * (OS values) to find the operating system descriptions that match each
	 * OS value in the available OS list.
	 */
	 	
	public Vector getOSDesc(String PC, Vector list)
	{
		RAS.entry(RASLevel.DEBUG_MAX, PC, list);
		
		int jndx = 0;
		int ndx = 0;
		int val1 = 0;
		int val2 = 0;
		String temp = "";
		String OS = "";
		Vector data = new Vector(20, 5);
		archTbl = super.getArchTbl();
		// Each archTbl row is "code|description|..."; the first row whose code matches each
		// available OS adds its trimmed description once, and codes with no row are dropped.
		for (int i = 0; i < list.size(); i++)
		{
			for (int j = 0; j < archTbl.size(); j++)
			{
				OS = (String) archTbl.elementAt(j);
				jndx = OS.indexOf('|');
				ndx = OS.indexOf('|', jndx+1);
				temp = (String) list.elementAt(i);			
				if (!temp.equals(OS.substring(0, jndx))) continue;
				if (ndx > 0) 
					temp = OS.substring(jndx+1, ndx);
				else temp = OS.substring(jndx+1);
				temp = temp.trim();
				if (data.contains(temp) == false) data.addElement(temp);
				break;
			}
		}
		data.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, data);
		return data;
	}
	
	/*
	 * Use the OS code to find and return the corresponding package
	 * names that are going to be installed.
	 */
	public Vector getPkgNamesForThisOS(String OS)
	{
		RAS.entry(RASLevel.DEBUG_MAX, OS);
		
		String name = "";
		String pcTemp = "";
		String osTemp = "";
		String archCode = "";
		String pkgKey = "";
		String pkgName = null;
		int val0 = 0;
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int val4 = 0;
		int ndx = 0;
		Vector osArch = new Vector(10, 2);
		Vector useOS = new Vector(50, 10);
		Vector finalList = new Vector(50, 10);
		Vector verFile = null;
		Vector temp = new Vector(20, 10);
		// The OS code is split at its first digit into an alphabetic part and the rest, for
		// example "sol286" gives pcTemp "sol" and osTemp "286". A code with no digit gives the
		// whole string and an empty osTemp.
		int lim = OS.length();
		for (ndx = 0; ndx < lim; ndx++)
		{ 
			if (Character.isDigit(OS.charAt(ndx)) == true) break;
		}
		val1 = ndx;
		try
		{
			pcTemp = OS.substring(0, val1);
			osTemp = OS.substring(val1, lim);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			RAS.exit(RASLevel.DEBUG_MAX, finalList);
			return finalList;
		}
		// Names with the listed two-letter prefixes are never offered here. xc is excluded only
		// for an MQ install, and xb only appears when a message-edit or CASP install is flagged in
		// CandleInstall.
		for (ndx = 0; ndx < pkgNames.size(); ndx++)
		{
			name = (String) pkgNames.elementAt(ndx);
			if (name.startsWith("__")) continue;
			if (name.startsWith("wj") || name.startsWith("ax")) continue;
			if (name.startsWith("uf") || name.startsWith("ui")) continue;
			if (name.startsWith("cf") || name.startsWith("ru")) continue;
			if (name.startsWith("dd") || name.startsWith("bs")) continue;
			if (name.startsWith("bf") || name.startsWith("uc")) continue;		
			if (name.startsWith("sj") || name.startsWith("cw") ||
			       name.startsWith("sh")) continue;
			if (name.startsWith("iw") || name.startsWith("iv") ||
				name.startsWith("iu") || name.startsWith("kf") || name.startsWith("ii")) continue;
			if (CandleInstall.MQInstall == true && name.startsWith("xc")) continue;
			if (name.startsWith("xb") && CandleInstall.MsgEditInstall == false && CandleInstall.CASPInstall == false) continue;
			// The characters after the two-letter product code must repeat the alphabetic OS part,
			// for example "absol283.jar" matches "sol".
			if (!name.regionMatches(2, pcTemp, 0, val1)) continue;
			val2 = name.indexOf('.');
			try
			{
				// Keeps packages whose OS level is not newer than the requested one: for
				// "absol283.jar" against "sol286", "283".compareTo("286") is negative, so it is
				// kept. A name without a dot makes substring throw, and the whole method then
				// returns an empty list.
				if (name.substring(2+val1, val2).compareTo(osTemp) <= 0)
					if (useOS.contains(name) == false) useOS.addElement(name);
			}
			catch (StringIndexOutOfBoundsException e)
			{
				RAS.exit(RASLevel.DEBUG_MAX, finalList);	
				return finalList;
			}
		}
		useOS.trimToSize();
	
		// build final list of package names to return
		
		for (ndx = 0; ndx < useOS.size(); ndx++)
		{
			val1 = 0;
			name = (String) useOS.elementAt(ndx);
			val2 = name.indexOf('.');
			try
			{
				pkgKey = name.substring(0, val2);
			}
			catch (StringIndexOutOfBoundsException e)
			{
				continue;
			}
			// get the operating systems (it could be one or more) that
			// the product (i.e. package) supports
			
			verFile = (Vector) allVerFiles.get(pkgKey);
			if (verFile == null) continue;
			osArch.removeAllElements();
			osArch = ProductDB.getVectorFromVerFile(verFile, "runArch");
			// A single candidate with no runArch values empties the result and ends the method,
			// discarding matches already found.
			if (osArch.isEmpty()) 
			{
				finalList.removeAllElements();
				RAS.exit(RASLevel.DEBUG_MAX, finalList);
				return finalList;
			}
			else
			{
				val1 = 0;
				for (int i = 0; i < osArch.size(); i++)
				{
					val3 = 0;
					val4 = 0;
					archCode = (String) osArch.elementAt(i);
					// An exact runArch match wins; only when none matches is an "open" runArch
					// accepted, compared without regard to case.
					if (OS.equals(archCode))
					{
						if (finalList.contains(name) == false)
						{
							finalList.addElement(name);
							val1 = 1;	
							break;			
						}
					}
				}
				if (val1 == 0)
				{
					for (int i = 0; i < osArch.size(); i++)
					{
						val3 = 0;
						val4 = 0;
						archCode = (String) osArch.elementAt(i);
						if (archCode.equalsIgnoreCase("open"))
						{
							if (finalList.contains(name) == false)
							{
								finalList.addElement(name);
								val1 = 1;
								break;
							}
						}
					}
				}
			}
		}
		finalList.trimToSize();
	
		RAS.exit(RASLevel.DEBUG_MAX, finalList);
		return finalList;
	}
	
	/*
	 * Collect the operating systems (runArch values) supported by the product
	 * packages. For packages that run on "open" or "all", other versions of the
	 * same OS type are included too, as long as they are in the archTbl list.
	 */
	 
	public Vector getAvailOS(Hashtable pkgFiles) 	
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		
		int ndx = 0;
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int val4 = 0;
		String name = "";
		String temp = "";
		String pcTemp = "";
		String pkgKey = "";
		String archCode = null;
		Vector osArch = new Vector(6, 2);
		Vector avail = new Vector(20, 10);
		Vector lst1 = new Vector(10, 5);
		Vector verFile = null;	
		Vector temp1 = new Vector(20, 10);	
		Vector archTable = getArchTbl();
		String OS = null;
		String comp = null;
				
		// Walks the relevant .ver files. Each one adds its runArch values to the result, and a
		// package whose runArch includes "open" or "all" also adds the newer OS codes of the same
		// type found in the architecture table. Order follows verFileNames, and each code appears
		// once.
		for (int i = 0; i < verFileNames.size(); i++)
		{
			name = (String) verFileNames.elementAt(i);
			ndx = name.indexOf('.');
			if (ndx < 0) continue;
			pkgKey = name.substring(0, ndx);
			if (pkgKey.startsWith("ax")) continue;		
			// In install mode a .ver entry counts only if its package is in pkgNames as .jar or
			// .j00, so .ver files without a shipped package add no OS.
			if (isInst == true && !pkgNames.contains(pkgKey + ".jar")
				&& !pkgNames.contains(pkgKey + ".j00")) continue;
			osArch.removeAllElements();
			if (pkgFiles.containsKey(pkgKey))
			{
				verFile = (Vector) pkgFiles.get(pkgKey);
				if (verFile == null) continue;	
				osArch = ProductDB.getVectorFromVerFile(verFile, "runArch");
				if (osArch.isEmpty()) continue;
				val1 = 0;
				for (int j = 0; j < osArch.size(); j++)
				{
					archCode = (String) osArch.elementAt(j);
					if (avail.contains(archCode) == false)
						avail.addElement(archCode);
				}
				// include other available versions contained in the archTbl list
				if (archTable == null || archTable.isEmpty()) continue;
				// The text after the two-letter product code is taken as the package's base OS,
				// for example "abaix513" gives "aix513". getOSType decides whether it is a known
				// OS, and "None" stops the expansion for this package.
				if (osArch.contains("open") || osArch.contains("all"))
				{					
					try
					{
						pcTemp = pkgKey.substring(2);
					}
					catch (Exception e)
					{
						RAS.exception(e);
						continue;
					}
					// use getOSType to check if pcTemp is a known operating system
					String osType = getOSType(pcTemp);
					if (osType.equalsIgnoreCase("None"))
						continue;
					else
					{
						lst1.removeAllElements();
						for (int j = 0; j < archTable.size(); j++)
						{
							temp = (String) archTable.elementAt(j);
							try
							{
								archCode = temp.substring(0, temp.indexOf('|'));
							}
							catch (Exception e)
							{
								RAS.exception(e);
								continue;
							} 
							// find any other OS of the same type
							String archType = getOSType(archCode);
							if (archType.equalsIgnoreCase("None"))
								continue;
							// Collects every architecture code that getOSType puts in the same
							// type as the base OS; rows without a '|' are logged and skipped.
							if (archType.equals(osType) && !lst1.contains(archCode))
								lst1.addElement(archCode);
						}
						String[] oses = new String[lst1.size()];
						lst1.copyInto(oses);
						for (int k = 0; k < oses.length; k++)
						{
							OS = oses[k];
							// Only codes that sort after the base OS by string order are added,
							// for example "aix516" after "aix513".
							if (OS.compareTo(pcTemp) > 0)
							{
								if (!avail.contains(OS))
									avail.addElement(OS);
							}
						}
					}				
				}
			}			

		}
		avail.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, avail);
		return avail;
	}
	
	/**
	 * Same as the single-argument getAvailOS, except that ax packages are included when silent is
	 * true.
	 */
	public Vector getAvailOS(Hashtable pkgFiles, boolean silent) 	
	{
		RAS.entry(RASLevel.DEBUG_MAX, new Boolean(silent));
		
		int ndx = 0;
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int val4 = 0;
		String name = "";
		String temp = "";
		String pcTemp = "";
		String pkgKey = "";
		String archCode = null;
		Vector osArch = new Vector(6, 2);
		Vector avail = new Vector(20, 10);
		Vector lst1 = new Vector(10, 5);
		Vector verFile = null;	
		Vector temp1 = new Vector(20, 10);	
		Vector archTable = getArchTbl();
		String OS = null;
		String comp = null;
				
		for (int i = 0; i < verFileNames.size(); i++)
		{
			name = (String) verFileNames.elementAt(i);
			ndx = name.indexOf('.');
			if (ndx < 0) continue;
			pkgKey = name.substring(0, ndx);
			if (pkgKey.startsWith("ax") && silent == false) continue;
			if (isInst == true && !pkgNames.contains(pkgKey + ".jar")
				&& !pkgNames.contains(pkgKey + ".j00")) continue;
			osArch.removeAllElements();
			if (pkgFiles.containsKey(pkgKey))
			{
				verFile = (Vector) pkgFiles.get(pkgKey);
				if (verFile == null) continue;	
				osArch = ProductDB.getVectorFromVerFile(verFile, "runArch");
				if (osArch.isEmpty()) continue;
				val1 = 0;
				for (int j = 0; j < osArch.size(); j++)
				{
					archCode = (String) osArch.elementAt(j);
					if (avail.contains(archCode) == false)
						avail.addElement(archCode);
				}
				// include other available versions contained in the archTbl list
				if (archTable == null || archTable.isEmpty()) continue;
				if (osArch.contains("open") || osArch.contains("all"))
				{					
					try
					{
						pcTemp = pkgKey.substring(2);
					}
					catch (Exception e)
					{
						RAS.exception(e);
						continue;
					}
					// use getOSType to check if pcTemp is a known operating system
					String osType = getOSType(pcTemp);
					if (osType.equalsIgnoreCase("None"))
						continue;
					else
					{
						lst1.removeAllElements();
						for (int j = 0; j < archTable.size(); j++)
						{
							temp = (String) archTable.elementAt(j);
							try
							{
								archCode = temp.substring(0, temp.indexOf('|'));
							}
							catch (Exception e)
							{
								RAS.exception(e);
								continue;
							} 
							// find any other OS of the same type
							String archType = getOSType(archCode);
							if (archType.equalsIgnoreCase("None"))
								continue;
							if (archType.equals(osType) && !lst1.contains(archCode))
								lst1.addElement(archCode);
						}
						String[] oses = new String[lst1.size()];
						lst1.copyInto(oses);
						for (int k = 0; k < oses.length; k++)
						{
							OS = oses[k];
							if (OS.compareTo(pcTemp) > 0)
							{
								if (!avail.contains(OS))
									avail.addElement(OS);
							}
						}
					}				
				}
			}			

		}
		avail.trimToSize();
		RAS.exit(RASLevel.DEBUG_MAX, avail);
		return avail;
	}

	
	/*
	 * Return a list of possible operating systems given the product name.
	 */ 
	public Vector getListOfOpSys(String prog)
	{
		RAS.entry(RASLevel.DEBUG_MAX, prog);

	    // get the available operating systems
	    
		Vector OpSysList = new Vector(20, 5);
		Vector availOSList = new Vector(20, 5);
		// Requires arePkgsAvail to have run, since both allVerFiles and verFileNames come from it;
		// the prog argument is handed on to getOSDesc.
		availOSList = getAvailOS(allVerFiles);
		availOSList.trimToSize();
		
	    // get the operating system descriptions
	    
		OpSysList = getOSDesc(prog, availOSList);
		OpSysList.trimToSize();	
		
		RAS.exit(RASLevel.DEBUG_MAX, OpSysList);
		return OpSysList;
	}
	
	/*
	 * Get a list of possible products for the operating system given as a parameter.
	 */
	public Vector getListOfProducts(String product, String OS) 
	{
		RAS.entry(RASLevel.DEBUG_MAX, product, OS);
	  	
		String availOS = "";
		String PC = "";
		String temp = "";
		int tot = 0;
		int ndx = 0;
		
		pkgsForThisOS.removeAllElements();
	
		// convert the OS to a PC to get the correct list of pkg names
		availOS = getOSFromDesc(OS);
		Vector resultOsList = getPkgNamesForThisOS(availOS);
		for (ndx = 0; ndx < resultOsList.size(); ndx++)
		{
			temp = (String) resultOsList.elementAt(ndx);
			// Only package, first-part and .ver names are kept; .ver names are what pkgNames holds
			// after the upgrade variant of arePkgsAvail.
			if ((temp.endsWith(".jar")  || temp.endsWith(".j00") || temp.endsWith(".ver")))
			{
				if (pkgsForThisOS.contains(temp) == false)
					pkgsForThisOS.addElement(temp);
			} 
		}
		pkgsForThisOS.trimToSize();
		Vector listOfProducts = getProdDesc(pkgsForThisOS);
		listOfProducts.trimToSize();
				
		RAS.exit(RASLevel.DEBUG_MAX, listOfProducts);
		return listOfProducts;
		}
	
	/*
	* Get a list of possible products for the operating system given as a parameter.
	* Parameter 'pkgPrefix' is a space delimited string containing package prefixes.  If a 
	* package name starts with one of the package prefixes then it is included in the list 
	* of packages.
	*/
	public Vector getListOfProducts(String product, String OS, String pkgPrefix) 
    {
        Object[] args = {product, OS, pkgPrefix};
        RAS.entry(RASLevel.DEBUG_MAX, args);
  	
        String availOS = "";
        String PC = "";
        String temp = "";
        int tot = 0;
        int ndx = 0;
        int fndx = 0;
        int lim = 0;
        Vector resultOsList = null;
        Vector data = null;
        Vector final1 = null;
        String [] prefixes = null;
        
        // "ab cd" gives the two prefixes "ab" and "cd". A null or blank pkgPrefix leaves lim at 0,
        // and the filter below then keeps nothing, so the result is empty.
        if ( pkgPrefix != null )
        {
            StringTokenizer parser = new StringTokenizer(pkgPrefix, " ");
            lim = parser.countTokens(); 	
            prefixes = new String[lim];
            while ( parser.hasMoreTokens() )
            {
                temp = parser.nextToken();
                prefixes[fndx++] = temp;
	        }
        }

        pkgsForThisOS.removeAllElements();
  
        // convert the OS to a PC to get the correct list of pkg names
        availOS = getOSFromDesc(OS);
        resultOsList = getPkgNamesForThisOS(availOS);
        
        for (ndx = 0; ndx < resultOsList.size(); ndx++)
        {
            temp = (String) resultOsList.elementAt(ndx);
            // A package is kept when it starts with any of the prefixes; the first match adds it
            // once and ends the inner loop.
            if ( (temp.endsWith(".jar")  || temp.endsWith(".j00") || temp.endsWith(".ver")) &&
                 (lim != 0) )
            {
                for (fndx = 0; fndx < lim; fndx++)
                {
                    if (temp.startsWith(prefixes[fndx]))
                    {
                        if (pkgsForThisOS.contains(temp) == false)
                            pkgsForThisOS.addElement(temp);
                        break;
                    }
                } 
            }
        }
        
       pkgsForThisOS.trimToSize();
       data = getProdDesc(pkgsForThisOS);
       data.trimToSize();
             
       RAS.exit(RASLevel.DEBUG_MAX, data);
       return data;
       }

	
	/*
	 * Get the package name that needs to be installed based on a given product 
	 * description and operating system description.
	 */
	public Vector getPkgNameToInstall(String OS, String opSys) 
	{	
		RAS.entry(RASLevel.DEBUG_MAX, OS, opSys);
		
		int ndx = 0;
		int val0 = 0;
		int val1 = 0;
		int val2 = 0;
		String pcTemp = "";
		String osTemp = "";
		String name = "";
		String temp = "";
		String result = "";
		String pkgName = "";
		
		// The first argument is a product description, turned into its product code; the second is
		// an OS description, turned into its architecture code.
		String desc = super.getPCFromDesc(OS);
		String osReal = super.getOSFromDesc(opSys);
		int lim = osReal.length();
		for (ndx = 0; ndx < lim; ndx++)
		{
			if (Character.isDigit(osReal.charAt(ndx)) == true) break;
		}
		val1 = ndx;
		try
		{
			pcTemp = osReal.substring(0, val1);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			RAS.exception(e);
			System.out.println("\n ERROR - " + e);
		}
		// Product code plus the alphabetic part of the OS code, for example "ab" and "sol286" give
		// "absol". The first package in pkgsForThisOS starting with that text is appended.
		name = desc + pcTemp;
		val2 = name.length();
		for (ndx = 0; ndx < pkgsForThisOS.size(); ndx++)
		{
			temp = (String) pkgsForThisOS.elementAt(ndx);
			if (name.regionMatches(0, temp, 0, val2))
			{
				pkgsToInstall.addElement(temp);
				break;
			} 
		}
		// The caller gets a copy of the accumulated list, which also holds the packages found by
		// earlier calls.
		Vector finalList = (Vector) pkgsToInstall.clone();
		
		RAS.exit(RASLevel.DEBUG_MAX, finalList);
		
		return finalList;
	}
	
	/*	
	 * Get the package that needs to be installed for the specified
	 * product description, operating system description, and product component
	 * description.
	 */
	public String getRDPkgToInstall(String OS, String opSys, String comps)
	{
		Object[] args = {OS, opSys, comps};
		RAS.entry(RASLevel.DEBUG_MAX, args);
		
		String name = null;
		String osReal = null;
		String pkgName = "";
		String archCode = "";
		String pcTemp = "";
		String osTemp = "";
		String temp = "";
		String prod = "";
		String result = "";
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int ndx = 0;
		int lastMatchIndex = 0;
		boolean found = false;
		
		// get the product code
		
		pcTemp = getPCFromDesc(OS);	
		val3 = comps.length();
		
		name = "cms";
		// For an ordinary OS the match is tried first against product code plus the full OS code,
		// then against product code plus its alphabetic part, for example "absol286" and then
		// "absol".
		if (opSys.equals(name) == false)
		{
			osReal = getOSFromDesc(opSys);
			int lim = osReal.length();
			for (ndx = 0; ndx < lim; ndx++)
			{
				if (Character.isDigit(osReal.charAt(ndx)) == true) break;
			}
			try
			{
				val2 = ndx;
				osTemp = osReal.substring(0, val2);
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			name = pcTemp + osReal;
			val1 = name.length();
			for (int i = 0; i < pkgsForThisOS.size(); i++)
			{	
				temp = (String) pkgsForThisOS.elementAt(i);
				RAS.traceText(RASLevel.DEBUG_MID, "... package = " + temp);	
				if (name.regionMatches(0, temp, 0, val1) && comps.regionMatches(0, temp, 0, val3))
				{
					RAS.traceText(RASLevel.DEBUG_MID, "Found matching package = " + temp);	
					found = true;
					break;
				} 
			}
			if (found == false)
			{
				name = pcTemp + osTemp;
				RAS.traceText(RASLevel.DEBUG_MID, "... ident = " + name);					
				val1 = name.length();
				for (int i = 0; i < pkgsForThisOS.size(); i++)
				{
					temp = (String) pkgsForThisOS.elementAt(i);
					RAS.traceText(RASLevel.DEBUG_MID, "... package = " + temp);	
					if (name.regionMatches(0, temp, 0, val1) && comps.regionMatches(0, temp, 0, val3))
					{
						RAS.traceText(RASLevel.DEBUG_MID, "Found matching package = " + temp);	
						found = true;
						break;
					} 
				}
			}
		}
		else
		{
			// For "cms", the OS is read from the product description text before the product's own
			// description, lower-cased, and looked up as a .jar or .j00 name in otherPkgNames. If
			// getProdDescFromPC only echoes the code back, the method returns an empty string.
			prod = getProdDescFromPC(pcTemp);
			if (prod.equals(pcTemp))
			{
				return result;
			}
			val1 = OS.indexOf(prod);
			try
			{
				osReal = OS.substring(0, val1).trim();
				osReal = osReal.toLowerCase();
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			temp = pcTemp + osReal + ".jar";
			if (otherPkgNames.contains(temp))
				found = true;
			else
			{
				temp = pcTemp + osReal + ".j00";
				if (otherPkgNames.contains(temp))
					found = true;
			}
		}
		
		// The component is chosen from the package's "comp" list: an empty list or an "ALL" entry
		// gives "|ALL|". Otherwise the first entry that the product description starts with is
		// used, with CMS counted as SQL unless the product code is "ms".
		if (found == true)
		{
			ndx = temp.indexOf('.');
			if (ndx > 0) name = temp.substring(0, ndx);
			else name = temp;
			Vector verFile = (Vector) everyVerFile.get(name);
			if (verFile == null || verFile.isEmpty())
			{
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			Vector list1 = getVectorFromVerFile(verFile, "comp");
			if (list1 == null)
			{
				result = "";
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			else if (list1.isEmpty())
			{
				result = temp + "|" + "ALL" + "|";
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			for (ndx = 0; ndx < list1.size(); ndx++)
			{
				name = (String) list1.elementAt(ndx);
				name = name.trim();
				if (name.equalsIgnoreCase("ALL"))
				{
					result = temp + "|" + "ALL" + "|";
					RAS.exit(RASLevel.DEBUG_MAX, result);
					return result;
				}
				
				// make sure SQL and CMS both map to "SQL"
				
				prod = name;
				if (name.equals("CMS") && !pcTemp.equals("ms"))
					prod = "SQL";
				
				if (OS.startsWith(prod))
				{
					result = temp + "|" + name + "|";
					RAS.exit(RASLevel.DEBUG_MAX, result);
					return result;
				}
			}
		}	
		
		result = "";
		RAS.exit(RASLevel.DEBUG_MAX, result);
		return result;
	}
	
	/**
	 * Returns "packagefile|component|" for a product description and an OS description, or an
	 * empty string. For example "abunix.jar" with comp list ["SQL"] and a product description
	 * starting with "SQL" gives "abunix.jar|SQL|". It searches only pkgsForThisOS and reads the
	 * component list from everyVerFile.
	 */
	public String getPkgToInstall(String OS, String opSys)
	{
		RAS.entry(RASLevel.DEBUG_MAX, OS, opSys);
		
		String name = null;
		String osReal = null;
		String pkgName = "";
		String archCode = "";
		String pcTemp = "";
		String temp = "";
		String prod = "";
		String result = "";
		int val1 = 0;
		int val2 = 0;
		int val3 = 0;
		int ndx = 0;
		int lastMatchIndex = 0;
		String fail = "";
		boolean found = false;
		
		// get the product code
		
		pcTemp = getPCFromDesc(OS);	
		name = "cms";
		if (opSys.equals(name) == false)
		{
			osReal = getOSFromDesc(opSys);
			int lim = osReal.length();
			for (ndx = 0; ndx < lim; ndx++)
			{
				if (Character.isDigit(osReal.charAt(ndx)) == true) break;
			}
			try
			{
				val2 = ndx;
				temp = osReal.substring(0, val2);
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, fail);
				return fail;
			}
			// The first attempt needs the package to start with product code plus the full OS
			// code; if none does, the second loop retries with only the alphabetic OS part, which
			// accepts packages for other levels of that OS.
			name = pcTemp + osReal;
			val1 = name.length();
			for (int i = 0; i < pkgsForThisOS.size(); i++)
			{	
				result = (String) pkgsForThisOS.elementAt(i);
				if (name.regionMatches(0, result, 0, val1))
				{
					found = true;
					break;
				} 
			}
			if (found == false)
			{
				name = pcTemp + temp;
				val1 = name.length();
				for (int i = 0; i < pkgsForThisOS.size(); i++)
				{
					result = (String) pkgsForThisOS.elementAt(i);
					if (name.regionMatches(0, result, 0, val1))
					{
						found = true;
						break;
					} 
				}
			}
		}
		else
		{
			// For "cms", OS is the product description, and the text in front of the product's own
			// description becomes the OS part of the package name. If that description is not
			// found, indexOf gives -1, substring throws and the method returns the empty string.
			prod = getProdDescFromPC(pcTemp);
			if (prod.equals(pcTemp))
			{
				return fail;
			}
			val1 = OS.indexOf(prod);
			try
			{
				osReal = OS.substring(0, val1).trim();
				osReal = osReal.toLowerCase();
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, fail);
				return fail;
			}
			result = pcTemp + osReal + ".jar";
			if (otherPkgNames.contains(result))
				found = true;
			else
			{
				result = pcTemp + osReal + ".j00";
				if (otherPkgNames.contains(result))
					found = true;
			}
		}
		
		// Not finding a package, a .ver entry or a component list all give the same empty result,
		// so callers cannot tell these cases apart.
		if (found)
		{
			ndx = result.indexOf('.');
			if (ndx > 0) name = result.substring(0, ndx);
			else name = result;

			Vector verFile = (Vector) everyVerFile.get(name);
			if (verFile == null || verFile.isEmpty())
			{
				RAS.exit(RASLevel.DEBUG_MAX, fail);
				return fail;
			}
			Vector list1 = getVectorFromVerFile(verFile, "comp");
			if (list1 == null)
			{
				RAS.exit(RASLevel.DEBUG_MAX, fail);
				return fail;
			}
			else if (list1.isEmpty())
			{
				result = result + "|" + "ALL" + "|";
				RAS.exit(RASLevel.DEBUG_MAX, result);
				return result;
			}
			for (ndx = 0; ndx < list1.size(); ndx++)
			{
				name = (String) list1.elementAt(ndx);
				name = name.trim();
				if (name.equalsIgnoreCase("ALL"))
				{
					result = result + "|" + "ALL" + "|";
					RAS.exit(RASLevel.DEBUG_MAX, result);
					return result;
				}
				
				// make sure SQL and CMS both map to "SQL"
				
				prod = name;
				if (name.equals("CMS") && !pcTemp.equals("ms"))
					prod = "SQL";
				
				// The first matching component wins, so list order in the .ver data decides
				// between components that share a leading text.
				if (OS.startsWith(prod))
				{
					result = result + "|" + name + "|";
					RAS.exit(RASLevel.DEBUG_MAX, result);
					return result;
				}
			}
		}	
		RAS.exit(RASLevel.DEBUG_MAX, fail);
		return fail;
	}
		
	/**
	 * Estimates the kilobytes needed to back up the table directories under candlehome/tables. The
	 * filter keeps subdirectories other than "*_old" copies, "cicatrsq" and "PLACEHOLDER". Each
	 * kept directory adds its full size when it has no "_old" sibling, otherwise only how much it
	 * exceeds that sibling.
	 */
	public int calcTEMSBackupSpace()
	{			
		RAS.entry(RASLevel.DEBUG_MAX);
		int kbytesInBackup=0;
		File tablesDir = new File(getCHDir()+"/tables");
		String[] fileNames = tablesDir.list(new FilenameFilter()
		{
			public boolean accept(File dir, String name)
			{
				File f = new File(dir,name);
				if (((f.isDirectory()) && (!name.endsWith("_old")) 
					&& (!name.equals("cicatrsq")) && (!name.equals("PLACEHOLDER"))))
				{
					return true;
				}
				return false;
			}
		});
		String tblNm = null;
		File tmsDir   = null;
		File starDir   = null;
		// A missing tables directory gives a null listing, and the loop then adds nothing, so the
		// result is 0.
		for(int i=0;fileNames != null && i<fileNames.length;i++)
		{
			tblNm = fileNames[i];
			RAS.traceText(RASLevel.DEBUG_MIN, "Processing: " + tblNm);
			tmsDir   = new File(getCHDir()+"/tables/"+tblNm);
			starDir  = new File(getCHDir()+"/tables/"+tblNm+"_old");
			int kbytesTMSDir=0;
			int kbytesStarDir=0;
			kbytesTMSDir= (int) Utilities.dirSizeKB(tmsDir);
			RAS.traceText(RASLevel.DEBUG_MIN, tmsDir.getAbsolutePath() + " size is " +kbytesTMSDir+"kbytes");
			if(starDir.exists() && starDir.isDirectory())
			{
				kbytesStarDir= (int) Utilities.dirSizeKB(starDir);
				RAS.traceText(RASLevel.DEBUG_MIN, starDir.getAbsolutePath() + " size is " +kbytesStarDir+"kbytes");
				// For example 500 KB against a 300 KB "_old" copy adds 200; an equal or larger
				// copy adds nothing.
				if (kbytesTMSDir > kbytesStarDir)
				{
					kbytesInBackup += kbytesTMSDir-kbytesStarDir;
					RAS.traceText(RASLevel.DEBUG_MIN, "Found backup directory.  Adding difference: "+(kbytesTMSDir-kbytesStarDir)+" kbytes");
				}
				else
				{
					RAS.traceText(RASLevel.DEBUG_MIN, "No need to add more space. Size of "+
					tmsDir.getAbsolutePath()+" is less than or equal to the size of "+
					starDir.getAbsolutePath());
				}					
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MIN, "Backup directory: "+starDir.getAbsolutePath()+ " does not exist. Adding "+kbytesTMSDir+"kbytes.");
				kbytesInBackup += kbytesTMSDir;
			}										
		}
		RAS.exit(RASLevel.DEBUG_MAX, kbytesInBackup);
		return kbytesInBackup;
	}
	
	/**
	 * Totals the kilobytes for the selected entries plus their direct prerequisites, and returns
	 * -1 when an entry is malformed or its .ver data or size is missing. Installed products are
	 * read from candlehome/registry so that prerequisites not on the media can still be sized.
	 * Prerequisites are not expanded further.
	 */
	public int calcKbytesReq(Vector list)
	{
		RAS.entry(RASLevel.DEBUG_MAX, list);

		String name = null;
		String temp = "";
		String prodKey = "";
		String prodCode = null;
		String compCode = "";
		String comp = "";
		String desc = "";
		
		int ndx = 0;
		int i = 0;
		int j = 0;
		int ihndx = 0;
		int size = 0;
		int totalSize = 0;
		int lim = 0;
		Vector list1 = new Vector(20, 10);
		Vector verFile = null;
		Vector verFile1 = null;
		Vector list2 = new Vector(30, 15);
		Hashtable verFiles = null;
		
		// get the version files from the registry subdirectory
		
		File regDir = new File(candlehome+pathSep+"registry");
		try
		{
			if (regDir.exists())
			{
				String[] fNames = regDir.list();
				for(i=0;i<fNames.length;i++)
				{
					name = fNames[i];
					if (name.endsWith(".ver") && list2.contains(name) == false)
						list2.addElement(name);
				}
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MAX, new Integer(-1));
			return -1;				
		}
		if (list2.size() > 0)
		{
			verFiles = loadVerFiles(candlehome+pathSep+"registry", list2);
			if (verFiles == null || verFiles.isEmpty())
			{
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
		}
		else verFiles = new Hashtable();
		
		for (ndx = 0; ndx < list.size(); ndx++)
		{
			name = (String) list.elementAt(ndx);
			try
			{
				// Entries look like "abunix.jar|SQL|" or "abunix|SQL|": the key is the text before
				// the dot, or before the first '|' when there is no dot, and the component is the
				// text between the first two '|'. A missing second '|' throws and returns -1.
				ihndx = name.indexOf('.');
				if (ihndx > 0)
				{
					prodKey = name.substring(0, ihndx);
					i = name.indexOf('|');
				}
				else
				{
					i = name.indexOf('|');
					prodKey = name.substring(0, i);
				}
				compCode = name.substring(i+1, name.indexOf('|', i+1));
			}
			catch (Exception e) 
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
	
			// An entry counts once whether it was written with no extension, ".jar" or ".j00".
			if (list1.contains(prodKey+"|"+compCode+"|") || 
				list1.contains(prodKey+".jar"+"|"+compCode+"|") ||
				list1.contains(prodKey+".j00"+"|"+compCode+"|")) continue;
			list1.addElement(name);
			verFile = (Vector) everyVerFile.get(prodKey);
			if (verFile == null || verFile.isEmpty()) 
			{
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
			else
			{	
				// check if the package requires any other products before installing
								
				Vector preReq = getVectorFromVerFile(verFile, "preReq");
				if (preReq == null)
				{
					RAS.exit(RASLevel.DEBUG_MAX, -1);
					return -1;
				}
				if (preReq.contains("none")) continue;
				if (preReq.size() > 0)
				{
					for (j = 0; j < preReq.size(); j++)
					{
						name = (String) preReq.elementAt(j);
						i = name.indexOf('|');
						try
						{
							prodKey = name.substring(0, i);
							name = prodKey + "|" + "ALL" + "|";			
						}
						catch (Exception e)
						{
							RAS.exception(e);
							RAS.exit(RASLevel.DEBUG_MAX, -1);
							return -1;
						}
						if (list1.contains(name) == false)
							list1.addElement(name);
					}
				}
				else
				{	
					// With an empty general list, the component-specific key such as "preReqSQL"
					// is read instead, and its entries keep their own component.
					verFile1 = getVectorFromVerFile(verFile, "preReq"+compCode);
					if (verFile1 == null)
					{
						RAS.exit(RASLevel.DEBUG_MAX, -1);
						return -1;
					}
					if (verFile1.contains("none") || verFile1.size() == 0) continue;
					for (j = 0; j < verFile1.size(); j++)
					{
						name = (String) verFile1.elementAt(j);
						i = name.indexOf('|');
						try
						{
							prodKey = name.substring(0, i);
							// The component is the text after the first '|' found at least five
							// characters past the key's '|', up to the last '|'. For
							// "ab|0620|SQL|", i is 2, the search from 7 finds 7, and the slice 8
							// to 11 gives "SQL".
							comp = name.substring(name.indexOf('|', i+5)+1, name.lastIndexOf('|'));
							name = prodKey + "|" + comp + "|";			
						}
						catch (Exception e)
						{
							RAS.exception(e);
							RAS.exit(RASLevel.DEBUG_MAX, -1);
							return -1;
						}
						if (list1.contains(name) == false)
							list1.addElement(name);
					}
				}	
			}	
		} // end of outer for	
				 
		// Sizes come from the media .ver data first, then from the installed registry; keys found
		// in neither are skipped rather than failing.
		for (ndx = 0; ndx < list1.size(); ndx++)
		{
			name = (String) list1.elementAt(ndx);		
			i = name.indexOf('|');
			try
			{
				prodKey = name.substring(0, i);
				ihndx = prodKey.indexOf('.');
				if (ihndx > 0) prodKey = prodKey.substring(0, ihndx);
				comp = name.substring(i+1, name.indexOf('|', i+1));
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
			if (everyVerFile.containsKey(prodKey)) 
			{	
				verFile = (Vector) everyVerFile.get(prodKey);
			}
			else if (verFiles.containsKey(prodKey))
				verFile = (Vector) verFiles.get(prodKey);
			else continue;
			if (verFile == null || verFile.isEmpty())
			{
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
			else
			{
				// A product-wide "size" is used when present, otherwise the component size such as
				// "sizeSQL"; a missing value in both returns -1.
				size = getIntFromVerFile(verFile, "size");
				if (size < 0)
				{
					size = getIntFromVerFile(verFile, "size"+comp);
					if (size < 0) 
					{
						RAS.exit(RASLevel.DEBUG_MAX, -1);
						return -1;
					}
				}
				totalSize = totalSize + size;
			}
		}

		RAS.exit(RASLevel.DEBUG_MAX, totalSize);		
		return totalSize;
	}
	
	/**
	 * Upgrade-aware sizing with the installed products' .ver data passed in. It follows the other
	 * calcKbytesReq, adds extra space for installed iw packages, and adds the TEMS table backup
	 * for ms products. It then subtracts the size of each product already installed and never
	 * returns less than 0 except for the -1 error value.
	 */
	public int calcKbytesReq(Vector list, Hashtable verFiles)
	{
		RAS.entry(RASLevel.DEBUG_MAX, list, verFiles);

		String name = null;
		String prodKey = "";
		String compCode = "";
		String comp = "";
		
		int ndx = 0;
		int i = 0;
		int j = 0;
		int ihndx = 0;
		int size = 0;
		int totalSize = 0;
		Vector list1 = new Vector(20, 10);
		Vector verFile = null;
		Vector verFile1 = null;
		
		for (ndx = 0; ndx < list.size(); ndx++)
		{
			name = (String) list.elementAt(ndx);
			try
			{
				ihndx = name.indexOf('.');
				if (ihndx > 0)
				{
					prodKey = name.substring(0, ihndx);
					i = name.indexOf('|');
				}
				else
				{
					i = name.indexOf('|');
					prodKey = name.substring(0, i);
				}
				compCode = name.substring(i+1, name.indexOf('|', i+1));
			}
			catch (Exception e) 
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
	
			if (list1.contains(prodKey+"|"+compCode+"|") || 
				list1.contains(prodKey+".jar"+"|"+compCode+"|") ||
				list1.contains(prodKey+".j00"+"|"+compCode+"|")) continue;
			list1.addElement(name);
			verFile = (Vector) everyVerFile.get(prodKey);
			if (verFile == null || verFile.isEmpty()) 
			{
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
			else
			{	
				// check if the package requires any other products before installing
								
				Vector preReq = getVectorFromVerFile(verFile, "preReq");
				if (preReq == null)
				{
					RAS.exit(RASLevel.DEBUG_MAX, -1);
					return -1;
				}
				if (preReq.contains("none")) continue;
				if (preReq.size() > 0)
				{
					for (j = 0; j < preReq.size(); j++)
					{
						name = (String) preReq.elementAt(j);
						i = name.indexOf('|');
						try
						{
							prodKey = name.substring(0, i);
							name = prodKey + "|" + "ALL" + "|";			
						}
						catch (Exception e)
						{
							RAS.exception(e);
							RAS.exit(RASLevel.DEBUG_MAX, -1);
							return -1;
						}
						if (list1.contains(name) == false)
							list1.addElement(name);
					}
				}
				else
				{	
					verFile1 = getVectorFromVerFile(verFile, "preReq"+compCode);
					if (verFile1 == null)
					{
						RAS.exit(RASLevel.DEBUG_MAX, -1);
						return -1;
					}
					if (verFile1.contains("none") || verFile1.size() == 0) continue;
					for (j = 0; j < verFile1.size(); j++)
					{
						name = (String) verFile1.elementAt(j);
						i = name.indexOf('|');
						try
						{
							prodKey = name.substring(0, i);
							comp = name.substring(name.indexOf('|', i+5)+1, name.lastIndexOf('|'));
							name = prodKey + "|" + comp + "|";			
						}
						catch (Exception e)
						{
							RAS.exception(e);
							RAS.exit(RASLevel.DEBUG_MAX, -1);
							return -1;
						}
						if (list1.contains(name) == false)
							list1.addElement(name);
					}
				}	
			}	
		} // end of outer for	
				 
		for (ndx = 0; ndx < list1.size(); ndx++)
		{
			name = (String) list1.elementAt(ndx);		
			i = name.indexOf('|');
			try
			{
				prodKey = name.substring(0, i);
				ihndx = prodKey.indexOf('.');
				if (ihndx > 0) prodKey = prodKey.substring(0, ihndx);
				comp = name.substring(i+1, name.indexOf('|', i+1));
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, new Integer(-1));
				return -1;
			}
			if (everyVerFile.containsKey(prodKey)) 
			{	
				verFile = (Vector) everyVerFile.get(prodKey);
			}
			else if (verFiles.containsKey(prodKey))
				verFile = (Vector) verFiles.get(prodKey);
			else continue;
			if (verFile == null || verFile.isEmpty())
			{
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}
			else
			{
				size = getIntFromVerFile(verFile, "size");
				if (size < 0)
				{
					size = getIntFromVerFile(verFile, "size"+comp);
					if (size < 0) 
					{
						RAS.exit(RASLevel.DEBUG_MAX, -1);
						return -1;
					}
				}
				// an installed iw package needs extra space, and more when the
				// CANDLEHOME mount is unknown or is the same as the /tmp mount
				if (name.startsWith("iw") && verFiles.containsKey(prodKey))
				{
					RAS.traceText(RASLevel.DEBUG_MID, "initial size==" + size);
					// A fixed extra amount for every installed iw entry, plus a second fixed
					// amount below when the CANDLEHOME mount cannot be read or matches the /tmp
					// mount.
					size += 1331200;
					String dfCmd;
					if (System.getProperty("os.name").startsWith("SunOS"))
						dfCmd = "df -k ";
					else dfCmd = "df -kP ";
					String chMount = "";
					Vector chOut = Utilities.execCmd1(dfCmd + candlehome);
					if (chOut != null && chOut.size() > 0)
					{
						// The mount point is taken as the last whitespace-separated field of the
						// last df output line, which is why the portable -P form is used off
						// SunOS.
						String[] fields = ((String) chOut.lastElement()).split("\\s", 0);
						chMount = fields[fields.length - 1];
					}
					RAS.traceText(RASLevel.DEBUG_MID, "CANDLEHOME mount==\"" + chMount + "\"");
					String tmpMount = "";
					Vector tmpOut = Utilities.execCmd1(dfCmd + "/tmp");
					if (tmpOut != null && tmpOut.size() > 0)
					{
						String[] fields = ((String) tmpOut.lastElement()).split("\\s", 0);
						tmpMount = fields[fields.length - 1];
					}
					RAS.traceText(RASLevel.DEBUG_MID, "/tmp mount==\"" + tmpMount + "\"");
					if (chMount.equals("") || chMount.equals(tmpMount))
						size += 1228800;
					RAS.traceText(RASLevel.DEBUG_MID, "adjusted size==" + size);
				}
				totalSize = totalSize + size;
			}
		}
		
		// Check for any existing installed products.  If it exists, the image 
		// needs to be subtracted from the total size.  This is to make sure the 
		// products being installed with an upgrade don't need more space than is available.
			
		for (int k = 0; k < list1.size(); k++)
		{
			name = (String) list1.elementAt(k);		
			i = name.indexOf('|');
			try
			{
				prodKey = name.substring(0, i);
				ihndx = prodKey.indexOf('.');
				if (ihndx > 0) prodKey = prodKey.substring(0, ihndx);
				comp = name.substring(i+1, name.indexOf('|', i+1));
			}
			catch (Exception e)
			{
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MAX, -1);
				return -1;
			}				
			if (verFiles.containsKey(prodKey))
			{
				verFile = (Vector) verFiles.get(prodKey);
				if (verFile == null || verFile.isEmpty())
				{
					RAS.exit(RASLevel.DEBUG_MAX, -1);
					return -1;
				}
				// Special logic to estimate size required to back up TEMS tables before upgrade.
				if (prodKey.startsWith("ms") &&
					!prodKey.endsWith("tms") && !prodKey.endsWith("tps") &&
					!prodKey.endsWith("tpd") && !prodKey.endsWith("tpw") &&
					!prodKey.endsWith("tpa"))
				{
					totalSize+=calcTEMSBackupSpace();
				}
				// Note that the backup space above is added once per qualifying ms entry, before
				// that entry's own installed size is subtracted.
				size = getIntFromVerFile(verFile, "size");
				if (size < 0)
				{
					size = getIntFromVerFile(verFile, "size"+comp);
					if (size < 0) 
					{
						RAS.exit(RASLevel.DEBUG_MAX, -1);
						return -1;
					}
				}
				totalSize = totalSize - size;
			}				
		}
		
		// The resulting size after an upgrade may end up being negative,
		// so backstop the calculation at 0.
		
		if(totalSize < 0)
			totalSize = 0;				

		RAS.exit(RASLevel.DEBUG_MAX, totalSize);		
		return totalSize;
	}
	
	/*
	 * Determines the CD type from the package keys in pkgFiles.
	 * ci* and jr* packages are ignored.
	 *
	 * Method returns:
	 *
	 * -------------------------------
	 * CICD 	=	1  (only packages ending in unix, mvs, winnt, os400 or tms)
	 * MIXED	=	2  (such packages together with other packages)
	 * None		=	0  (anything else, and always when an ms* package is present)
	 *--------------------------------
	 * 
	 */
	 
	public static int CD_type(Hashtable pkgFiles)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
		
		boolean cicd  = false;
		boolean other = false;
		boolean mstep = false;
	
		// The keys are package keys such as "abunix". Only their prefix (ci, jr, ms) and suffix
		// (unix, mvs, winnt, os400, tms) are tested.
		Enumeration keys = pkgFiles.keys();
		while (keys.hasMoreElements())
		{
			 String pkg = (String) keys.nextElement();
			 if(pkg.startsWith("ci") || pkg.startsWith("jr")) {
				continue;
			 } else if(pkg.startsWith("ms")) {
				mstep=true;
				continue;
			 }
			 
			 if(pkg.endsWith("unix") || pkg.endsWith("mvs") || pkg.endsWith("winnt") || 
			 	pkg.endsWith("os400") || pkg.endsWith("tms"))
			 {
			 	cicd = true;
				continue;
			 }
			 
			other = true;
		}	

		// For example keys "abunix" and "cdwinnt" give 1, adding "efxyz" gives 2, and any ms key
		// forces 0 whatever else is present.
		int result = 0;

		// it is a CICD CD only if, apart from ci* and jr* packages,
		// it only contains unix, mvs, winnt, os400 or tms packages
		if(cicd && !other && !mstep)
		{			
			result = 1;
		}
		else if(cicd && other && !mstep)
		// it is a mixed CD if it also contains other packages
		{
			result = 2;
		}			
		
		RAS.exit(RASLevel.DEBUG_MAX, result);
		return result;
	}
 		
	/**
	 * Console driver for manual testing with fixed home and media paths. It runs discovery, then
	 * loops: it lists the OS descriptions, reads an OS and a product, picks the package and prints
	 * both size estimates. Entering text that starts with "q" at the first prompt exits.
	 */
	public static void main(String args[])
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
	
		String prog = "";
		String OS = "";
		String name = "";
		String temp = "";
		String CD = "";
		String home = "";
		int count = 1;
		Vector selectedPkgs = new Vector(20, 4);
		Vector osList = new Vector(100, 10);
		Vector products = new Vector(20, 4);
		String pathSep = File.separator;
		
		String query = "";		
		String prompt2 = ""; 
		
		int TotalSizeRequired = 0;
		UsingGUI = false;
		
		Runtime r = Runtime.getRuntime();
		
		// The prompts only echo these paths; the values read back are discarded and the fixed
		// paths are used.
		if (isUNIX())
		{
			home = "/users/testuser/00r1f5E";
			CD = "/users/testuser/myCD";
		}
		else
		{
			home = "c:\\CandleHome\\TestUser";
			CD = "c:\\CandleHome\\TestUser\\tmp";
		}
   
		System.out.println("");
		System.out.println(MessageFormat.format(Messages.getString("KCIIN0404I"), new Object[] {home}));
		temp = RobUtil.readString();
		System.out.println("");
		System.out.println(MessageFormat.format(Messages.getString("KCIIN0405I"), new Object[] {CD}));
		temp = RobUtil.readString();
			
		// create an instance of the object		
		
		CandleProducts candleCD = new CandleProducts(home, CD);
		boolean response = candleCD.arePkgsAvail();
			
		if (response)
		{				
			System.out.println("");	
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0408I"), new Object[] {CD}));
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0409I"));
			temp = RobUtil.readString();
		}
		else
		{
			System.out.println("");			
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0406E"), new Object[] {CD}));
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0407I"));
			temp = RobUtil.readString();
			r.exit(1);
			System.out.println("");	
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0408I"), new Object[] {CD}));
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0409I"));
			temp = RobUtil.readString();
		}
			
		while (true)
		{
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0410I"), new Object[] {"q"}));
			prog = RobUtil.readString();
			if (prog.startsWith("q")) 
			{
				RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
				r.exit(0);
			}
			// getListOfOpSys runs again on every pass, even though the lists it reads do not
			// change between passes.
			osList = candleCD.getListOfOpSys(CD);
			System.out.println("\n");
			for (int i = 0; i < osList.size(); i++)
			{
				OS = (String) osList.elementAt(i);			
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0411I"), new Object[] {OS}));
			}
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0412I"));
			OS = RobUtil.readString();
		
			products = candleCD.getListOfProducts(CD, OS);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0413I"), new Object[] {new Integer(products.size())}));
			System.out.println("\n");
			for (int i = 0; i < products.size(); i++)
			{
				temp = (String) products.elementAt(i);
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0414I"), new Object[] {temp}));
			}	
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0415I"));
			prog = RobUtil.readString();	
			
			// The product answer is passed as the description argument and the OS answer as the OS
			// description; a failed match adds an empty string to the selection once.
			name = candleCD.getPkgToInstall(prog, OS);
			if (selectedPkgs.contains(name) == false) selectedPkgs.addElement(name);
					
			System.out.println("");
			System.out.println(Messages.getString("KCIIN0416I"));
			for (int i = 0; i < selectedPkgs.size(); i++)
			{
				System.out.println("\t " + selectedPkgs.elementAt(i));
			}
			System.out.println("");
			
			// Without the installed-product table this estimate only includes prerequisites found
			// in the home registry, with no upgrade subtraction.
			TotalSizeRequired = candleCD.calcKbytesReq(selectedPkgs);
		
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0417I"), new Object[] {new Integer(TotalSizeRequired)}));
		
			// The registry .ver files are reloaded on every pass so the upgrade-aware estimate can
			// subtract what is already installed.
			Vector verFileNames = new Vector(30, 15);
			Hashtable pkgFiles = null;
			File regDir = new File(home+pathSep+"registry");
			try
			{
				if (regDir.exists())
				{
					String[] fNames = regDir.list();
			        for(int i=0;i<fNames.length;i++)
			        {
						name = fNames[i];
			            if (name.endsWith(".ver") && verFileNames.contains(name) == false)
							verFileNames.addElement(name);
			        }
				}
			}
			catch (Exception e)
			{
				RAS.exception(e);
		    	verFileNames.removeAllElements();
			}
			if (verFileNames.size() > 0)
			{
				pkgFiles = candleCD.loadVerFiles(home+pathSep+"registry", verFileNames);
				if (pkgFiles == null)
					pkgFiles = new Hashtable();
			}
			else pkgFiles = new Hashtable();
			
			TotalSizeRequired = candleCD.calcKbytesReq(selectedPkgs, pkgFiles);
		
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0418I"), new Object[] {new Integer(TotalSizeRequired)}));
		}
	}
}
