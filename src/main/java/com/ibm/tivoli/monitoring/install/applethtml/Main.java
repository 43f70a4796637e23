package com.ibm.tivoli.monitoring.install.applethtml;

import OblaLia.DBUtils;
import OblaLia.MoreCSI;
import OblaLia.RunTimeChecks;
import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Updates the files of a browser client of version 630 or later, installed in
 * CANDLEHOME/&lt;arch&gt;/cw and served by the portal server of the same install.
 * <p>
 * The files the browser client gets from the install are made from templates in its directory:
 * every file &lt;name&gt;.template gives the file &lt;name&gt; next to it. applet.html.template,
 * the template of the browser client page, must be there; the other templates (scripts and pages
 * the page loads) are optional. In a template, a variable name written between two '|'
 * characters, "|VAR|", is replaced by the value of VAR; text between '|' characters that is not
 * a variable (such as the "||" of a script) is kept. This is the substitution of
 * Utilities.DoEnvSub.
 * <p>
 * The values are the variables of the portal server's configured section in
 * CANDLEHOME/config/.ConfigData/kcqenv (the section of the architecture, else the one of the
 * portal server's binary architecture), overlaid by those of the browser client's own section in
 * kcwenv when there is one, and CANDLEHOME, BINARCH (the architecture), PRODUCTCODE ("cw") and
 * RUNNINGHOSTNAME (this host, which serves the pages). Variables whose names contain PW or
 * PASSWORD are left out, as the pages are readable by any browser.
 * <p>
 * Each file is written to &lt;name&gt;.tmp first and then takes the place of the old file with
 * its permissions, so a failed update leaves the old file as it was.
 */
public class Main
{
	/** Suffix of the templates. */
	private static final String TEMPLATE_SUFFIX = ".template";

	/** The browser client page, whose template is required. */
	private static final String APPLET_PAGE = "applet.html";

	/** Product code of the browser client. */
	private static final String BROWSER_CLIENT = "cw";

	/** Product code of the portal server that serves the browser client. */
	private static final String PORTAL_SERVER = "cq";

	private Main()
	{
	}

	/**
	 * Makes the files of the browser client from their templates (see the class description).
	 * 
	 * @throws AppletHtmlException when the directory or applet.html.template in it is missing
	 * @throws UpdateActionException when a file made from its template cannot replace the old one
	 * @throws IOException when a template cannot be read or the new file cannot be written
	 */
	public static void runOnUnix(String appletDir) throws UpdateActionException, AppletHtmlException, IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, appletDir);
		// Made absolute so the parent lookups below also work for a relative argument such as
		// "cw", whose own parent would be null.
		File dir = new File(appletDir).getAbsoluteFile();
		if (!dir.isDirectory())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new AppletHtmlException()");
			throw new AppletHtmlException("The browser client directory " + dir + " does not exist");
		}
		File pageTemplate = new File(dir, APPLET_PAGE + TEMPLATE_SUFFIX);
		if (!pageTemplate.isFile())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new AppletHtmlException()");
			throw new AppletHtmlException("The browser client page template " + pageTemplate + " does not exist");
		}

		// appletDir is CANDLEHOME/<arch>/cw
		File archDir = dir.getParentFile();
		// For /home/itm/ARCH/cw, arch is "ARCH" and CANDLEHOME is "/home/itm".
		String arch = archDir.getName();
		String candleHome = archDir.getParent();
		Hashtable values = browserClientValues(candleHome, arch);

		File[] templates = dir.listFiles(new FileFilter()
		{
			public boolean accept(File f)
			{
				String name = f.getName();
				// The length test drops a file named just ".template", which would give a target
				// with an empty name.
				return f.isFile() && name.endsWith(TEMPLATE_SUFFIX) && name.length() > TEMPLATE_SUFFIX.length();
			}
		});
		// Sorted because listFiles returns no set order. The first failing template ends the loop,
		// and files updated before it stay updated.
		Arrays.sort(templates);
		DBUtils substitution = new DBUtils();
		for (int i = 0; i < templates.length; i++)
			update(templates[i], values, substitution);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Makes one file from its template.
	 */
	private static void update(File template, Hashtable values, DBUtils substitution)
		throws UpdateActionException, IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, template);
		String name = template.getName();
		// applet.html.template gives applet.html, written first as applet.html.tmp.
		File target = new File(template.getParentFile(), name.substring(0, name.length() - TEMPLATE_SUFFIX.length()));
		File tmp = new File(template.getParentFile(), target.getName() + ".tmp");

		// ISO-8859-1 keeps every byte of the template as it is
		List<String> lines = Files.readAllLines(template.toPath(), StandardCharsets.ISO_8859_1);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < lines.size(); i++)
			out.append(substitution.replaceDelimitedString(lines.get(i), '|', values)).append('\n');
		Files.write(tmp.toPath(), out.toString().getBytes(StandardCharsets.ISO_8859_1));

		try
		{
			if (target.exists())
			{
				try
				{
					// Done before the move, so the new file keeps the old file's mode, such as a
					// script's execute bits. A target without an old file keeps the default mode.
					Files.setPosixFilePermissions(tmp.toPath(), Files.getPosixFilePermissions(target.toPath()));
				}
				catch (UnsupportedOperationException e)
				{
					RAS.traceText(RASLevel.DEBUG_MAX, "No POSIX permissions for " + target);
				}
			}
			Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch (IOException e)
		{
			RAS.exception(e);
			// Removes the half-done update so no .tmp is left next to the old file, which is
			// untouched.
			tmp.delete();
			RAS.exit(RASLevel.DEBUG_MID, "throw new UpdateActionException()");
			throw new UpdateActionException("Unable to replace " + target + " with the file made from " + template, e);
		}
		RAS.traceText(RASLevel.LOG_INFO, "Updated " + target + " from " + template);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The values of the templates (see the class description).
	 */
	private static Hashtable browserClientValues(String candleHome, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, arch);
		Hashtable table = new Hashtable();
		// Order matters because later puts win: kcwenv values override the portal server's, and
		// the fixed values below override both.
		putSection(table, candleHome, PORTAL_SERVER, arch);
		putSection(table, candleHome, BROWSER_CLIENT, arch);
		table.put("CANDLEHOME", candleHome);
		table.put("BINARCH", arch);
		table.put("PRODUCTCODE", BROWSER_CLIENT);
		try
		{
			// On failure RUNNINGHOSTNAME is left out, and the pages are still made.
			table.put("RUNNINGHOSTNAME", Utilities.GetHostName());
		}
		catch (UnknownHostException e)
		{
			RAS.exception(e);
		}
		// Only the names are traced, not the values.
		RAS.exit(RASLevel.DEBUG_MID, table.keySet());
		return table;
	}

	/**
	 * Copies the variables of a product's configured section (the one of the architecture, else
	 * the one of the product's binary architecture) into the table, leaving out passwords.
	 */
	private static void putSection(Hashtable table, String candleHome, String pc, String arch)
	{
		String fs = File.separator;
		Vector recs = MoreCSI.getBigKFile(candleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc + "env");
		// A missing or empty env file adds nothing.
		if (recs == null || recs.isEmpty())
			return;
		DBUtils db = new DBUtils(arch, recs);
		// With no section for this architecture, the product's binary architecture is tried
		// instead, unless RunTimeChecks gives none or "None".
		if (db.isDefaultHostDB())
		{
			String binArch = new RunTimeChecks(candleHome, arch, pc).getBinArch();
			if (Utilities.isDefined(binArch) && !binArch.equals("None"))
				db = new DBUtils(binArch, recs);
		}
		Hashtable section = db.getHostDB();
		for (Enumeration e = section.keys(); e.hasMoreElements();)
		{
			String var = (String) e.nextElement();
			// This is a plain, case-sensitive substring test. "DB_PASSWORD" is dropped, but so is
			// any name merely containing PW, such as "UPWARD".
			if (var.indexOf("PW") < 0 && var.indexOf("PASSWORD") < 0)
				table.put(var, section.get(var));
		}
	}
}
