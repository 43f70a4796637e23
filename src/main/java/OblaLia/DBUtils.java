package OblaLia;

import Exceptions.ITMException;
import Exceptions.UnabletoKillProcess;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * The record databases of an install.
 * <p>
 * <b>k&lt;pc&gt;env records</b> (see {@link DatabaseUtils}): {@link #DBUtils(Vector)} opens the
 * "default" section of the lines of a k&lt;pc&gt;env file, {@link #DBUtils(String, Vector)} the
 * section of one key. {@link #createKpcenvRecs(String, Hashtable)} gives back the lines of the
 * whole file with the section of one key replaced, ready for MoreCSI.createBigKFile, and
 * {@link #createConfigRecs(Hashtable, Vector, int)} fills the $VAR$ placeholders of a
 * config/&lt;pc&gt;.ini file to make the &lt;pc&gt;.config file.
 * <p>
 * <b>RunInfo records</b>: {@link #DBUtils(String, String, String, String)} opens
 * CANDLEHOME/config/.ConfigData/RunInfo for one host and one product (every product when the
 * product code is null). The file starts with "FIELDSEP=|", and every process started by
 * CandleAgent has one line
 * <pre>
 *   host|pc|pid|instance|binarch|
 * </pre>
 * for example "myhost|ux|12345|None|li6263|". The instance is "None" for a process without an
 * instance, and a ud instance is stored as "&lt;host&gt;_&lt;instance&gt;" (the default ud agent
 * as "kudagent"). No field is ever empty, so the line splits into exactly five fields, as
 * ComponentUtil and MoreCSI.changeCMSName read them. A DBUtils opened for a host only sees the
 * lines of that host (compared without domain and case), so installs shared between hosts keep
 * apart.
 * <p>
 * <b>PID confirmation</b>: when a process is recorded, its description (the command line, as
 * "ps -p PID -o args=" shows it) and its start time are stored in the properties file
 * CANDLEHOME/config/.ConfigData/RunInfo_Description as &lt;pid&gt;.description,
 * &lt;pid&gt;.started (seconds since 1970), &lt;pid&gt;.pc, &lt;pid&gt;.arch and
 * &lt;pid&gt;.configMD5sum (MD5 of k&lt;pc&gt;env at start, read by the manage window to show
 * that the configuration changed since). A PID only counts as the recorded process while its
 * current description is the stored one, or while it still has the stored start time (a process
 * that replaced its program by exec keeps PID and start time). A PID reused by another process
 * fails both.
 * <p>
 * RunInfo and RunInfo_Description are rewritten under the install lock (ITMFileLock with an empty
 * product code).
 * <p>
 * Lists of names ("ListOf...") never come back empty: a single "" means there is none, unless
 * said otherwise.
 */
public class DBUtils extends DatabaseUtils implements Constants
{
    /** Name of the run record file in config/.ConfigData. */
    public static final String RUNINFO = "RunInfo";

    /** Name of the PID description file in config/.ConfigData. */
    public static final String RUNINFO_DESCRIPTION = "RunInfo_Description";

    /** Instance field of a run record without an instance. */
    public static final String NO_INSTANCE = "None";

    /** Name of the TEMS record a fresh kmsenv holds before the TEMS is named. */
    private static final String CMS_PLACEHOLDER = "PLACEHOLDER";

    /**
     * Keys of RunInfo_Description are the PID followed by one of these suffixes, e.g.
     * "12345.started"; removePid relies on the PID and the dot coming first.
     */
    private static final String DESC_DESCRIPTION = ".description";
    private static final String DESC_STARTED = ".started";
    private static final String DESC_PC = ".pc";
    private static final String DESC_ARCH = ".arch";
    private static final String DESC_MD5 = ".configMD5sum";

    /** Start times closer than this (seconds) are taken as equal; ps etime has whole seconds. */
    private static final long START_TOLERANCE = 5;

    /** Length at which "ps -o args" output may have been cut (Solaris keeps 80 characters). */
    private static final int TRUNCATED_ARGS = 79;

    /**
     * Digits only, no sign or blank; processInfo builds its shell command from a PID that passes.
     */
    private static final Pattern PID_PATTERN = Pattern.compile("[0-9]+");
    /**
     * The whole file name must match: "kuxenv" gives "ux", while "kuxenv.bak" or "KUXENV" is not a
     * product file.
     */
    private static final Pattern KPCENV_NAME = Pattern.compile("k([a-z0-9]{2,3})env");

    /** Host the run records are read for; null for every host. */
    protected String runHost = null;

    /**
     * Install directory; only the RunInfo constructor sets it, and the RunInfo, k<pc>env listing
     * and lock methods work under it.
     */
    protected String runHome = null;

    /** Product code of the run records; null for every product. */
    protected String runPC = null;

    /**
     * The RunInfo file read and rewritten; only the RunInfo constructor sets it.
     */
    protected String runFile = null;

    /** One line of RunInfo. */
    protected static class RunRecord
    {
        String host;
        String pc;
        String pid;
        String instance;
        String arch;
    }

    // ------------------------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------------------------

    /**
     * An empty database, for createConfigRecs and replaceDelimitedString.
     */
    public DBUtils()
    {
        super();
        RAS.entry(RASLevel.DEBUG_MAX);
        // No lines: an empty database on the default key.
        load(DEFAULT_KEY, null);
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * Opens the "default" section of the lines of a k&lt;pc&gt;env file.
     *
     * @param lines the lines, as MoreCSI.getBigKFile returns them; null gives an empty database
     *        whose dbOK() is false
     */
    public DBUtils(Vector lines)
    {
        this(DEFAULT_KEY, lines);
    }

    /**
     * Opens the section of one key of the lines of a k&lt;pc&gt;env file: the default records
     * overlaid by the records of the key.
     *
     * @param key a host name, architecture, instance name or "default"; null stands for "default"
     * @param lines the lines, as MoreCSI.getBigKFile returns them; null gives an empty database
     *        whose dbOK() is false
     */
    public DBUtils(String key, Vector lines)
    {
        super();
        RAS.entry(RASLevel.DEBUG_MID, key);
        load(key, lines);
        RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(dbValid));
    }

    /**
     * Opens the run records of one host and product in CANDLEHOME/config/.ConfigData/RunInfo.
     * The methods that list configured instances read CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env
     * of the same install.
     *
     * @param host the host the records belong to; null for the local host
     * @param pc the product code; null for every product
     * @param runInfoFile another run record file to use, or null for the RunInfo of the install
     */
    public DBUtils(String host, String candleHome, String pc, String runInfoFile)
    {
        super();
        Object[] args = { host, candleHome, pc, runInfoFile };
        RAS.entry(RASLevel.DEBUG_MID, args);
        // No k<pc>env lines; dbValid is set below from candleHome alone.
        load(DEFAULT_KEY, null);
        runHome = candleHome;
        // A blank product code means every product, like null.
        runPC = (pc == null || pc.trim().length() == 0) ? null : pc.trim();
        runHost = host;
        if (!Utilities.isDefined(runHost))
        {
            try
            {
                runHost = Utilities.GetHostName();
            }
            catch (UnknownHostException e)
            {
                RAS.exception(e);
                // Without a host name isOwnHost accepts the records of every host.
                runHost = null;
            }
        }
        runFile = (runInfoFile != null) ? runInfoFile : runInfoPath(candleHome);
        // Only candleHome decides dbOK(); RunInfo is not read until a method needs it, and a
        // missing file then has no records.
        dbValid = candleHome != null;
        RAS.exit(RASLevel.DEBUG_MID, runFile);
    }

    // ------------------------------------------------------------------------------------------
    // k<pc>env records
    // ------------------------------------------------------------------------------------------

    /**
     * Returns all lines of the k&lt;pc&gt;env file with the section of a key set to the given
     * variables: the separator line first, then the records of the other keys as they were, with
     * the key's records (one "key|VAR|value|" line per variable, by variable name) in the place
     * of its old records, or at the end for a new key.
     *
     * @param key the key whose section is written; null for the key the database was opened for
     * @param vars VAR -> value of the section; null for getHostDB()
     * @return the lines of the whole file
     */
    public Vector<String> createKpcenvRecs(String key, Hashtable vars)
    {
        RAS.entry(RASLevel.DEBUG_MID, key);
        // An empty key, like null, writes the section the database was opened for.
        String recKey = (key == null || key.length() == 0) ? dbKey : key;
        Hashtable table = (vars == null) ? hostDB : vars;
        String sep = fieldSep;

        Vector<String> own = new Vector<String>();
        List names = new ArrayList();
        for (Enumeration e = table.keys(); e.hasMoreElements();)
            names.add(String.valueOf(e.nextElement()));
        // Sorted by name so the section is written in the same order every time, whatever the hash
        // order of the table.
        java.util.Collections.sort(names);
        for (int i = 0; i < names.size(); i++)
        {
            String var = (String) names.get(i);
            Object value = table.get(var);
            own.addElement(recKey + sep + var + sep + (value == null ? "" : value.toString()) + sep);
        }

        Vector<String> out = new Vector<String>();
        // The new file starts with its own separator line; every record below is written with
        // fieldSep, whatever separator it was read with.
        out.addElement(FIELDSEP_PREFIX + "=" + sep);
        boolean written = false;
        String lineSep = DEFAULT_FIELDSEP;
        for (int i = 0; i < dbLines.size(); i++)
        {
            String line = dbLines.elementAt(i);
            if (line.startsWith(FIELDSEP_PREFIX))
            {
                // A separator line changes how the following lines are parsed; it is not copied,
                // as the output already has one.
                lineSep = separatorOf(line);
                continue;
            }
            String[] rec = parseRecord(line, lineSep);
            if (rec == null)
            {
                // Lines that are no record are kept; blank ones are dropped.
                if (line.trim().length() > 0)
                    out.addElement(line);
                continue;
            }
            if (rec[0].equals(recKey))
            {
                // The new section takes the place of the key's first old record; its later records
                // are dropped.
                if (!written)
                {
                    out.addAll(own);
                    written = true;
                }
                continue;
            }
            // Only key, variable and value are kept, joined with the new separator.
            out.addElement(rec[0] + sep + rec[1] + sep + rec[2] + sep);
        }
        // A key that had no records gets its section at the end.
        if (!written)
            out.addAll(own);

        // the database now stands for the new file
        dbLines = new Vector<String>(out);
        RAS.exit(RASLevel.DEBUG_MID, Integer.valueOf(out.size()));
        return out;
    }

    /**
     * Removes the records of the key the database was opened for. A later createKpcenvRecs gives
     * the file without them (or with the records of another key). The host table handed out
     * before keeps its values; the database gets a new, empty one.
     */
    public void DeleteAllValues()
    {
        RAS.entry(RASLevel.DEBUG_MID, dbKey);
        Vector<String> kept = new Vector<String>();
        String sep = DEFAULT_FIELDSEP;
        int removed = 0;
        for (int i = 0; i < dbLines.size(); i++)
        {
            String line = dbLines.elementAt(i);
            // A separator line switches the separator for the lines after it; kept lines are
            // copied unchanged, with the separator they had.
            if (line.startsWith(FIELDSEP_PREFIX))
                sep = separatorOf(line);
            String[] rec = parseRecord(line, sep);
            if (rec != null && rec[0].equals(dbKey))
            {
                removed++;
                continue;
            }
            kept.addElement(line);
        }
        dbLines = kept;
        // A new table rather than clearing the old one, so a table taken from getHostDB before
        // keeps its values.
        hostDB = new Hashtable<String, String>();
        defaultHostDB = true;
        RAS.exit(RASLevel.DEBUG_MID, Integer.valueOf(removed));
    }

    /**
     * Makes the lines of a &lt;pc&gt;.config file from the lines of config/&lt;pc&gt;.ini: every
     * $VAR$ placeholder whose VAR is in vars is replaced by its value (placeholders inside values
     * are filled too), everything else is kept as it is.
     *
     * @param vars VAR -> value, normally the host table of the product's k&lt;pc&gt;env section
     * @param iniLines the lines of the ini file
     * @return the config lines; empty when there are no ini lines
     */
    public Vector<String> createConfigRecs(Hashtable vars, Vector iniLines)
    {
        return createConfigRecs(vars, iniLines, 1);
    }

    /**
     * Makes the lines of a configuration file from ini lines (see
     * {@link #createConfigRecs(Hashtable, Vector)}).
     *
     * @param iniLines the lines of the ini file
     * @param mode 1 for a shell config file (&lt;pc&gt;.config, every line kept); 2 for an
     *        environment table such as KBBENV, which gets only the VAR=value lines (comments,
     *        blank lines and bare "export" lines are left out)
     */
    public Vector<String> createConfigRecs(Hashtable vars, Vector iniLines, int mode)
    {
        RAS.entry(RASLevel.DEBUG_MID, Integer.valueOf(mode));
        Vector<String> out = new Vector<String>();
        if (iniLines == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, "no ini lines");
            return out;
        }
        // Without vars no placeholder is filled; the lines are still copied.
        Hashtable table = (vars == null) ? new Hashtable() : vars;
        for (int i = 0; i < iniLines.size(); i++)
        {
            Object element = iniLines.elementAt(i);
            if (element == null)
                continue;
            String line = stripEOL(element.toString());
            if (mode == 2)
            {
                String t = line.trim();
                // The '=' must come after at least one character: "=x" and a bare "export NAME"
                // are left out, "export NAME=1" is kept.
                if (t.length() == 0 || t.startsWith("#") || t.indexOf('=') <= 0)
                    continue;
            }
            out.addElement(fillPlaceholders(line, table, 0));
        }
        RAS.exit(RASLevel.DEBUG_MID, Integer.valueOf(out.size()));
        return out;
    }

    /**
     * Replaces the $VAR$ placeholders of a text whose VAR is in vars; unknown ones are kept.
     */
    private static String fillPlaceholders(String text, Hashtable vars, int depth)
    {
        // depth stops values that refer to themselves: with A = "$A$", eleven levels down "$A$" is
        // returned as it is.
        if (text == null || text.indexOf('$') < 0 || depth > 10)
            return text;
        StringBuilder sb = new StringBuilder(text.length() + 32);
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            if (c == '$')
            {
                int j = text.indexOf('$', i + 1);
                // Two adjacent '$' are no placeholder: in "$$HOME$" the first '$' is copied and
                // HOME is filled from the second.
                if (j > i + 1)
                {
                    String name = text.substring(i + 1, j);
                    // Only names of letters, digits, '_', '.' and '-' are looked up, so "$ a b $"
                    // stays as it is.
                    Object value = isVarName(name) ? vars.get(name) : null;
                    if (value != null)
                    {
                        // Values are filled too: with A = "x$B$" and B = "y", "$A$z" becomes
                        // "xyz".
                        sb.append(fillPlaceholders(value.toString(), vars, depth + 1));
                        i = j + 1;
                        continue;
                    }
                }
            }
            // An unknown name copies only the opening '$', so its closing '$' may open the next
            // placeholder: "$X$Y$" with only Y known gives "$X" and the value of Y.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private static boolean isVarName(String name)
    {
        if (name.length() == 0)
            return false;
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-'))
                return false;
        }
        return true;
    }

    /**
     * Replaces every variable written between two delimiters, e.g. "|CANDLEHOME|", by its value.
     * Text between delimiters that is not a variable of vars (such as the two sides of a shell
     * pipe) is kept with its delimiters.
     *
     * @param text the text, e.g. a line of a template
     * @param delimiter the character around the variable names
     * @return the text with the variables replaced
     */
    public String replaceDelimitedString(String text, char delimiter, Hashtable vars)
    {
        RAS.entry(RASLevel.DEBUG_MAX, text);
        if (text == null || vars == null || text.indexOf(delimiter) < 0)
        {
            RAS.exit(RASLevel.DEBUG_MAX, text);
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length() + 32);
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            if (c == delimiter)
            {
                int j = text.indexOf(delimiter, i + 1);
                // Same scan as fillPlaceholders, but values are not filled in turn: in "ls | grep
                // x |CANDLEHOME|" the text " grep x " has blanks and stays, and CANDLEHOME is
                // replaced.
                if (j > i + 1)
                {
                    String name = text.substring(i + 1, j);
                    Object value = isVarName(name) ? vars.get(name) : null;
                    if (value != null)
                    {
                        sb.append(value.toString());
                        i = j + 1;
                        continue;
                    }
                }
            }
            sb.append(c);
            i++;
        }
        String out = sb.toString();
        RAS.exit(RASLevel.DEBUG_MAX, out);
        return out;
    }

    /**
     * Nothing is held open; DBUtils works on lines and files it reads on each call.
     */
    public void CloseDBHandles()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    // ------------------------------------------------------------------------------------------
    // Configured sections of k<pc>env files
    // ------------------------------------------------------------------------------------------

    /**
     * Reads the sections of CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env: key -> its own
     * records, in file order. A missing file has no sections.
     *
     * @throws ITMException when the file exists but cannot be read
     */
    private Map<String, Hashtable<String, String>> readSections(String pc) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MAX, pc);
        Map<String, Hashtable<String, String>> sections = new LinkedHashMap<String, Hashtable<String, String>>();
        String fileName = kpcenvPath(runHome, pc);
        File file = new File(fileName);
        if (!file.exists())
        {
            RAS.exit(RASLevel.DEBUG_MAX, "no file " + fileName);
            return sections;
        }
        List<String> lines;
        try
        {
            // ISO-8859-1 decodes every byte, so a file with any bytes can be read; UTF-8 would
            // fail on malformed input.
            lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        }
        catch (IOException e)
        {
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MAX, "new ITMException()");
            throw new ITMException(e, "KCIIN0549E", new Object[] { fileName }, 0);
        }
        String sep = DEFAULT_FIELDSEP;
        for (int i = 0; i < lines.size(); i++)
        {
            String line = stripEOL(lines.get(i));
            if (line.startsWith(FIELDSEP_PREFIX))
            {
                sep = separatorOf(line);
                continue;
            }
            String[] rec = parseRecord(line, sep);
            // Lines that are no record, blank or not, are skipped.
            if (rec == null)
                continue;
            Hashtable<String, String> own = sections.get(rec[0]);
            if (own == null)
            {
                own = new Hashtable<String, String>();
                sections.put(rec[0], own);
            }
            // A variable given twice in a section keeps its last value; sections stay in file
            // order.
            own.put(rec[1], rec[2]);
        }
        RAS.exit(RASLevel.DEBUG_MAX, sections.keySet());
        return sections;
    }

    /** Value of a variable of a section, the default section filling in. */
    private static String sectionValue(Map<String, Hashtable<String, String>> sections, String key, String var)
    {
        Hashtable<String, String> own = sections.get(key);
        String value = (own == null) ? null : own.get(var);
        if (value == null)
        {
            Hashtable<String, String> defaults = sections.get(DEFAULT_KEY);
            value = (defaults == null) ? null : defaults.get(var);
        }
        return value;
    }

    /**
     * The keys of a product's k&lt;pc&gt;env other than "default", leaving out sections written
     * for another architecture (BINARCH set and not binArch).
     *
     * @param binArch the architecture, or null for all
     * @param withArchKey whether the section keyed by binArch itself is listed
     */
    private List<String> configuredKeys(String pc, String binArch, boolean withArchKey) throws ITMException
    {
        Map<String, Hashtable<String, String>> sections = readSections(pc);
        List<String> keys = new ArrayList<String>();
        for (Iterator<String> it = sections.keySet().iterator(); it.hasNext();)
        {
            String key = it.next();
            if (key.equals(DEFAULT_KEY))
                continue;
            if (Utilities.isDefined(binArch))
            {
                if (key.equals(binArch))
                {
                    if (withArchKey)
                        keys.add(key);
                    continue;
                }
                // BINARCH of the default section counts for sections without their own, so a
                // default BINARCH of another architecture hides all of them.
                String arch = sectionValue(sections, key, "BINARCH");
                if (Utilities.isDefined(arch) && !arch.equals(binArch))
                    continue;
            }
            keys.add(key);
        }
        return keys;
    }

    /** Turns a list into an array; an empty list gives { "" }. */
    private static String[] toList(List<String> list)
    {
        if (list.isEmpty())
            return new String[] { "" };
        return list.toArray(new String[list.size()]);
    }

    /**
     * The sections (host names, architectures, instances) of k&lt;pc&gt;env configured for an
     * architecture, the section of the architecture itself included.
     *
     * @throws ITMException when the file cannot be read
     */
    public String[] ListOfConfiguredPC(String binArch, String pc) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch, pc);
        String[] list = toList(configuredKeys(pc, binArch, true));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /**
     * The instances configured in k&lt;pc&gt;env of this database's product for an architecture
     * (the section named after the architecture is not an instance).
     */
    public String[] ListOfConfiguredInstances(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(runPC, binArch, false));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /** The SAP agent instances configured in ksaenv for an architecture. */
    public String[] ListOfConfiguredSAP(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(SAPAGENT, binArch, false));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /** The Tuxedo agent instances configured in ktxenv for an architecture. */
    public String[] ListOfConfiguredTX(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(TUXEDOAGENT, binArch, false));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /** The PeopleSoft agent instances configured in kpsenv for an architecture. */
    public String[] ListOfConfiguredPS(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(PSAGENT, binArch, false));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /**
     * The Universal Agent instances configured in kumenv for an architecture, the default one
     * (the section of the architecture) not included.
     */
    public String[] ListOfConfiguredUM(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(UNIVERSALAGENT, binArch, false));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /**
     * The host names (and the architecture) k&lt;pc&gt;env of this database's product has
     * sections for.
     */
    public String[] ListOfHostNames(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        String[] list = toList(configuredKeys(runPC, binArch, true));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /**
     * The TEMS names configured in kmsenv (PLACEHOLDER included, "default" not).
     */
    public String[] ListOfAllConfiguredCMS() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // A null architecture lists every section, the architecture sections included.
        String[] list = toList(configuredKeys(CMS, null, true));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(list));
        return list;
    }

    /**
     * The TEMS names configured in kmsenv for an architecture that are not running on this host.
     * May be empty.
     */
    public String[] ListOfStartableCMS(String binArch) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, binArch);
        List<String> configured = configuredKeys(CMS, binArch, false);
        List<String> running = runningInstances(CMS);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < configured.size(); i++)
        {
            String name = configured.get(i);
            // PLACEHOLDER is never startable; a TEMS counts as running when a live "ms" record has
            // its name as instance.
            if (!name.equals(CMS_PLACEHOLDER) && !running.contains(name))
                list.add(name);
        }
        // Unlike the other lists, an empty array when there is none.
        String[] result = list.toArray(new String[list.size()]);
        RAS.exit(RASLevel.DEBUG_MID, list);
        return result;
    }

    /**
     * The product codes configured in this install: those whose
     * config/.ConfigData/k&lt;pc&gt;env has a section other than "default" with CANDLEHOME set.
     */
    public String[] ListOfConfiguredAgents() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<String> list = new ArrayList<String>();
        File dir = new File(runHome + File.separator + "config" + File.separator + ".ConfigData");
        // list() gives null for a missing or unreadable directory: no product is configured then.
        String[] names = dir.list();
        if (names != null)
        {
            // Sorted, so the product codes come back in file name order.
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++)
            {
                java.util.regex.Matcher m = KPCENV_NAME.matcher(names[i]);
                if (!m.matches())
                    continue;
                String pc = m.group(1);
                Map<String, Hashtable<String, String>> sections = readSections(pc);
                for (Iterator<String> it = sections.keySet().iterator(); it.hasNext();)
                {
                    String key = it.next();
                    if (!key.equals(DEFAULT_KEY) && Utilities.isDefined(sectionValue(sections, key, "CANDLEHOME")))
                    {
                        list.add(pc);
                        // Each product code once.
                        break;
                    }
                }
            }
        }
        String[] result = toList(list);
        RAS.exit(RASLevel.DEBUG_MID, list);
        return result;
    }

    // ------------------------------------------------------------------------------------------
    // RunInfo records
    // ------------------------------------------------------------------------------------------

    /** CANDLEHOME/config/.ConfigData/RunInfo */
    public static String runInfoPath(String candleHome)
    {
        return candleHome + File.separator + "config" + File.separator + ".ConfigData" + File.separator + RUNINFO;
    }

    /** CANDLEHOME/config/.ConfigData/RunInfo_Description */
    public static String descriptionPath(String candleHome)
    {
        return candleHome + File.separator + "config" + File.separator + ".ConfigData" + File.separator
            + RUNINFO_DESCRIPTION;
    }

    /** Reads the lines of a file, ISO-8859-1; a missing file has none. */
    private static List<String> readLines(String fileName) throws IOException
    {
        File file = new File(fileName);
        if (!file.exists())
            return new ArrayList<String>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        List<String> out = new ArrayList<String>(lines.size());
        for (int i = 0; i < lines.size(); i++)
            out.add(stripEOL(lines.get(i)));
        return out;
    }

    /**
     * Rewrites a file in place (so owner and mode stay), in one write.
     */
    private static void writeBytes(String fileName, byte[] content) throws IOException
    {
        File file = new File(fileName);
        File dir = file.getParentFile();
        // A failed mkdirs is not checked here; opening the stream then fails with an IOException.
        if (dir != null && !dir.isDirectory())
            dir.mkdirs();
        OutputStream os = new FileOutputStream(file, false);
        try
        {
            os.write(content);
        }
        finally
        {
            os.close();
        }
    }

    /** Separator of RunInfo lines, from its FIELDSEP line. */
    private static String runSeparator(List<String> lines)
    {
        // The first separator line wins, wherever it is in the file; without one the default
        // separator is used.
        for (int i = 0; i < lines.size(); i++)
            if (lines.get(i).startsWith(FIELDSEP_PREFIX))
                return separatorOf(lines.get(i));
        return DEFAULT_FIELDSEP;
    }

    /** Parses a RunInfo line; null when it is not a run record. */
    private static RunRecord parseRun(String line, String sep)
    {
        if (line == null || line.startsWith(FIELDSEP_PREFIX) || line.trim().length() == 0 || line.startsWith("#"))
            return null;
        // The trailing separator is cut first, and split with -1 keeps empty fields:
        // "h|ux|1|None|li|" gives exactly five.
        String body = line.endsWith(sep) ? line.substring(0, line.length() - sep.length()) : line;
        String[] f = body.split(Pattern.quote(sep), -1);
        // Fields after the fifth are ignored.
        if (f.length < 5)
            return null;
        RunRecord r = new RunRecord();
        r.host = f[0].trim();
        r.pc = f[1].trim();
        r.pid = f[2].trim();
        r.instance = f[3].trim();
        r.arch = f[4].trim();
        // Product code and PID are required; an empty instance or architecture reads as "None".
        if (r.pc.length() == 0 || r.pid.length() == 0)
            return null;
        if (r.instance.length() == 0)
            r.instance = NO_INSTANCE;
        if (r.arch.length() == 0)
            r.arch = NO_INSTANCE;
        return r;
    }

    private static String formatRun(RunRecord r, String sep)
    {
        return r.host + sep + r.pc + sep + r.pid + sep + r.instance + sep + r.arch + sep;
    }

    /** The host name without domain, in lower case (IP addresses are kept whole). */
    private static String shortHost(String host)
    {
        String h = host.trim().toLowerCase();
        int dot = h.indexOf('.');
        // Only a name with letters loses its domain: "HOSTA.SITE" becomes "hosta", while digits
        // and dots only are kept whole.
        if (dot > 0 && !h.matches("[0-9.]+"))
            h = h.substring(0, dot);
        return h;
    }

    /** True when a record belongs to the host of this database. */
    private boolean isOwnHost(RunRecord r)
    {
        // No known host: the records of every host count.
        if (!Utilities.isDefined(runHost))
            return true;
        return shortHost(runHost).equals(shortHost(r.host));
    }

    /**
     * Reads the run records of this host, of one product (all products for a null pc).
     *
     * @throws ITMException when RunInfo exists but cannot be read
     */
    protected List<RunRecord> runRecords(String pc) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MAX, pc);
        List<RunRecord> records = new ArrayList<RunRecord>();
        List<String> lines;
        try
        {
            lines = readLines(runFile);
        }
        catch (IOException e)
        {
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MAX, "new ITMException()");
            // A read error is an ITMException here; runRecordsQuiet turns it into no records.
            throw new ITMException(e, "KCIIN2106E", new Object[] { runFile }, 0);
        }
        String sep = runSeparator(lines);
        for (int i = 0; i < lines.size(); i++)
        {
            RunRecord r = parseRun(lines.get(i), sep);
            if (r == null || !isOwnHost(r))
                continue;
            // A null pc keeps every product.
            if (pc != null && !pc.equals(r.pc))
                continue;
            records.add(r);
        }
        RAS.exit(RASLevel.DEBUG_MAX, Integer.valueOf(records.size()));
        return records;
    }

    /** Same as runRecords, but a read error gives no records (traced). */
    private List<RunRecord> runRecordsQuiet(String pc)
    {
        try
        {
            return runRecords(pc);
        }
        catch (ITMException e)
        {
            RAS.exception(e);
            return new ArrayList<RunRecord>();
        }
    }

    /** The record of a PID (of this database's product when it has one), or null. */
    private RunRecord recordOf(String pid) throws ITMException
    {
        if (pid == null)
            return null;
        List<RunRecord> records = runRecords(runPC);
        // The PID is trimmed; the first record of it wins.
        for (int i = 0; i < records.size(); i++)
            if (records.get(i).pid.equals(pid.trim()))
                return records.get(i);
        return null;
    }

    /** The PIDs of records, in file order, or { "" }. */
    private static String[] pidsOf(List<RunRecord> records)
    {
        List<String> pids = new ArrayList<String>();
        for (int i = 0; i < records.size(); i++)
            pids.add(records.get(i).pid);
        return toList(pids);
    }

    /**
     * The PIDs recorded for this database's product (every product when it has none), or { "" }.
     */
    public String[] GetRunPID()
    {
        RAS.entry(RASLevel.DEBUG_MID, runPC);
        // Read errors give { "" } here; GetRunPIDs throws them instead.
        String[] pids = pidsOf(runRecordsQuiet(runPC));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(pids));
        return pids;
    }

    /**
     * The PIDs recorded for this database's product (every product when it has none), or { "" }.
     *
     * @throws ITMException when RunInfo cannot be read
     */
    public String[] GetRunPIDs() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, runPC);
        String[] pids = pidsOf(runRecords(runPC));
        RAS.exit(RASLevel.DEBUG_MID, Arrays.asList(pids));
        return pids;
    }

    /**
     * The PIDs recorded for a ud instance, stored as "&lt;host&gt;_&lt;instance&gt;"; may be empty.
     */
    public String[] GetUDRunPID(String instance)
    {
        RAS.entry(RASLevel.DEBUG_MID, instance);
        List<String> pids = new ArrayList<String>();
        List<RunRecord> records = runRecordsQuiet(UNIVERSALDBAGENT);
        for (int i = 0; i < records.size(); i++)
            if (records.get(i).instance.equals(instance))
                pids.add(records.get(i).pid);
        // Unlike the other lists, empty when nothing is recorded for the instance.
        String[] result = pids.toArray(new String[pids.size()]);
        RAS.exit(RASLevel.DEBUG_MID, pids);
        return result;
    }

    /**
     * The instance recorded with a PID ("None" for a process without instance), or "" when the PID
     * is not recorded.
     */
    public String GetInstance(String pid)
    {
        RAS.entry(RASLevel.DEBUG_MID, pid);
        String instance = "";
        try
        {
            // A read error gives "", as for an unrecorded PID.
            RunRecord r = recordOf(pid);
            if (r != null)
                instance = r.instance;
        }
        catch (ITMException e)
        {
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MID, instance);
        return instance;
    }

    /**
     * The instance recorded with a PID ("None" for a process without instance).
     *
     * @throws ITMException when the PID is not recorded or RunInfo cannot be read
     */
    public String GetInstance1(String pid) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, pid);
        RunRecord r = requireRecord(pid);
        RAS.exit(RASLevel.DEBUG_MID, r.instance);
        return r.instance;
    }

    /**
     * The ud instance recorded with a PID without the "&lt;host&gt;_" its name is stored with
     * ("kudagent" for the default ud agent), or "" when the PID is not recorded.
     */
    public String GetUDInstance(String pid)
    {
        RAS.entry(RASLevel.DEBUG_MID, pid);
        String instance = "";
        List<RunRecord> records = runRecordsQuiet(UNIVERSALDBAGENT);
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            if (pid != null && r.pid.equals(pid.trim()))
            {
                instance = bareUDInstance(r);
                break;
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, instance);
        return instance;
    }

    private static String bareUDInstance(RunRecord r)
    {
        // Compared exactly with the record's own host field: "myhost_inst1" gives "inst1", while
        // "kudagent" or a bare "myhost_" stays whole.
        String prefix = r.host + "_";
        if (r.instance.startsWith(prefix) && r.instance.length() > prefix.length())
            return r.instance.substring(prefix.length());
        return r.instance;
    }

    /**
     * The architecture recorded with a PID.
     *
     * @throws ITMException when the PID is not recorded or RunInfo cannot be read
     */
    public String GetBinarch(String pid) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, pid);
        RunRecord r = requireRecord(pid);
        RAS.exit(RASLevel.DEBUG_MID, r.arch);
        return r.arch;
    }

    /**
     * The product code recorded with a PID.
     *
     * @throws ITMException when the PID is not recorded or RunInfo cannot be read
     */
    public String GetProductCode(String pid) throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, pid);
        RunRecord r = requireRecord(pid);
        RAS.exit(RASLevel.DEBUG_MID, r.pc);
        return r.pc;
    }

    private RunRecord requireRecord(String pid) throws ITMException
    {
        RunRecord r = recordOf(pid);
        if (r == null)
        {
            RAS.traceText(RASLevel.DEBUG_MID, "PID " + pid + " is not recorded in " + runFile);
            throw new ITMException(null, "KCIIN0185E", new Object[] { pid }, 2);
        }
        return r;
    }

    /**
     * The PID of a TEMS: the first live one recorded for it, else the first recorded, else "".
     *
     * @param cmsName the TEMS name (the instance of its "ms" records)
     */
    public String GetCMSPID(String cmsName)
    {
        RAS.entry(RASLevel.DEBUG_MID, cmsName);
        String pid = "";
        List<RunRecord> records = runRecordsQuiet(CMS);
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            // A null name takes the records of every TEMS.
            if (cmsName != null && !r.instance.equals(cmsName))
                continue;
            // The first recorded PID is kept in case none is alive; the first live one replaces it
            // and ends the search.
            if (pid.length() == 0)
                pid = r.pid;
            if (isProcessAlive(r.pid))
            {
                pid = r.pid;
                break;
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, pid);
        return pid;
    }

    /**
     * The PID the product of this database runs under: the first live one recorded for it, else
     * the first recorded, else "".
     */
    public String getOperationalPID()
    {
        RAS.entry(RASLevel.DEBUG_MID, runPC);
        String pid = "";
        List<RunRecord> records = runRecordsQuiet(runPC);
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            if (pid.length() == 0)
                pid = r.pid;
            if (isProcessAlive(r.pid))
            {
                pid = r.pid;
                break;
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, pid);
        return pid;
    }

    /** Instances of a product whose recorded process is alive, each once, in file order. */
    private List<String> runningInstances(String pc) throws ITMException
    {
        List<RunRecord> records = runRecords(pc);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            // An instance already listed is not probed again; one with several records counts when
            // any of them is alive.
            if (!list.contains(r.instance) && isProcessAlive(r.pid))
                list.add(r.instance);
        }
        return list;
    }

    /**
     * The running instances of this database's product ("None" for a process without instance),
     * or { "" }.
     *
     * @throws ITMException when RunInfo cannot be read
     */
    public String[] ListOfInstances() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID, runPC);
        List<String> list = runningInstances(runPC);
        RAS.exit(RASLevel.DEBUG_MID, list);
        return toList(list);
    }

    /**
     * Same as {@link #ListOfInstances()}.
     */
    public String[] listOfRunningInstances() throws ITMException
    {
        return ListOfInstances();
    }

    /**
     * The running ud instances, without the "&lt;host&gt;_" they are stored with ("kudagent" for
     * the default ud agent), or { "" }.
     */
    public String[] ListOfUDInstances() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<RunRecord> records = runRecords(UNIVERSALDBAGENT);
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            String name = bareUDInstance(r);
            if (!list.contains(name) && isProcessAlive(r.pid))
                list.add(name);
        }
        RAS.exit(RASLevel.DEBUG_MID, list);
        return toList(list);
    }

    /**
     * The names of the running TEMS; { null } when none runs.
     */
    public String[] ListOfRunningCMS() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<String> list = runningInstances(CMS);
        // { null } rather than { "" } when none runs.
        String[] result = list.isEmpty() ? new String[] { null } : list.toArray(new String[list.size()]);
        RAS.exit(RASLevel.DEBUG_MID, list);
        return result;
    }

    /** The running Universal Agent instances ("None" for the default one), or { "" }. */
    public String[] ListOfRunningUM() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<String> list = runningInstances(UNIVERSALAGENT);
        RAS.exit(RASLevel.DEBUG_MID, list);
        return toList(list);
    }

    /** The running "we" instances, or { "" }. */
    public String[] ListOfRunningWE() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<String> list = runningInstances("we");
        RAS.exit(RASLevel.DEBUG_MID, list);
        return toList(list);
    }

    /**
     * The products running on this host: { architectures, product codes }, two parallel arrays,
     * each (architecture, product) once; { { "" }, { "" } } when nothing runs.
     */
    public String[][] ListOfAllRunningAgents() throws ITMException
    {
        RAS.entry(RASLevel.DEBUG_MID);
        List<RunRecord> records = runRecords(null);
        List<String> archs = new ArrayList<String>();
        List<String> pcs = new ArrayList<String>();
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            // One entry per architecture and product, however many processes run.
            String pair = r.arch + " " + r.pc;
            if (seen.contains(pair) || !isProcessAlive(r.pid))
                continue;
            seen.add(pair);
            archs.add(r.arch);
            pcs.add(r.pc);
        }
        // Two parallel arrays: the process of archs[i] runs product pcs[i].
        String[][] result = { toList(archs), toList(pcs) };
        RAS.exit(RASLevel.DEBUG_MID, seen);
        return result;
    }

    /**
     * Queries the run records of this host by pattern. Each argument matches one field: "?"
     * matches anything, "!" marks the field to return, any other value must be equal.
     * getFromRunInfo2("?", "ux", "!", "None", "?") gives the PIDs of the ux processes without
     * instance.
     *
     * @param instance pattern of the instance ("None" for none)
     * @return the values of the "!" field of the matching records, or { "" }
     * @throws ITMException when RunInfo cannot be read or no field is marked "!"
     */
    public String[] getFromRunInfo2(String arch, String pc, String pid, String instance, String host)
        throws ITMException
    {
        Object[] args = { arch, pc, pid, instance, host };
        RAS.entry(RASLevel.DEBUG_MID, args);
        // The order of the arguments is not the order of the fields in a line
        // (host|pc|pid|instance|arch).
        String[] patterns = { arch, pc, pid, instance, host };
        int wanted = -1;
        for (int i = 0; i < patterns.length; i++)
        {
            // A null pattern matches anything.
            if (patterns[i] == null)
                patterns[i] = "?";
            // Only the first "!" is returned; a later "!" matches anything.
            if (wanted < 0 && patterns[i].equals("!"))
                wanted = i;
        }
        if (wanted < 0)
        {
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2106E", new Object[] { runFile }, 0);
        }
        List<RunRecord> records = runRecords(null);
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            String[] fields = { r.arch, r.pc, r.pid, r.instance, r.host };
            boolean match = true;
            for (int f = 0; f < fields.length && match; f++)
            {
                if (patterns[f].equals("?") || patterns[f].equals("!"))
                    continue;
                match = patterns[f].equals(fields[f]);
            }
            if (match)
                values.add(fields[wanted]);
        }
        RAS.exit(RASLevel.DEBUG_MID, values);
        return toList(values);
    }

    /**
     * Adds or deletes the run record of a PID of this database's product.
     *
     * @param instance the instance (null or "" for none)
     * @param arch the architecture the process runs on
     * @param mode 1 (ADD) adds the record, replacing any record of the same PID on this host;
     *        2 (DELETE) deletes the records of the PID
     * @throws ITMException for another mode, a missing PID or product on ADD, or when RunInfo
     *         cannot be read or written
     */
    public void UpdateRunRecord(String pid, String instance, String arch, int mode) throws ITMException
    {
        UpdateRunRecord1(pid, instance, arch, runPC, mode);
    }

    /**
     * Adds or deletes the run record of a PID of a given product.
     *
     * @param instance the instance (null or "" for none)
     * @param arch the architecture the process runs on
     * @param pc the product code; on DELETE null deletes the PID whatever its product
     * @param mode 1 (ADD) or 2 (DELETE), see {@link #UpdateRunRecord(String, String, String, int)}
     * @throws ITMException see UpdateRunRecord
     */
    public void UpdateRunRecord1(String pid, String instance, String arch, String pc, int mode) throws ITMException
    {
        Object[] args = { pid, instance, arch, pc, Integer.valueOf(mode) };
        RAS.entry(RASLevel.DEBUG_MID, args);
        if (mode != ADD && mode != DELETE)
        {
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2108E", new Object[] { runFile }, 0);
        }
        // DELETE without a PID does nothing; ADD needs one.
        if (pid == null || pid.trim().length() == 0)
        {
            if (mode == ADD)
            {
                RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
                throw new ITMException(null, "KCIIN2108E", new Object[] { runFile }, 0);
            }
            RAS.exit(RASLevel.DEBUG_MID, "no PID, nothing to delete");
            return;
        }
        // ADD needs a product code; on DELETE a null pc means any product.
        if (mode == ADD && !Utilities.isDefined(pc))
        {
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2108E", new Object[] { runFile }, 0);
        }
        String thePid = pid.trim();
        ITMFileLock lock = new ITMFileLock(runHome, "");
        // The whole read and rewrite runs under the install lock, so two processes changing
        // RunInfo at once do not lose each other's records.
        lock.attemptLock();
        try
        {
            List<String> lines = readLines(runFile);
            String sep = runSeparator(lines);
            List<String> out = new ArrayList<String>();
            // The file is always rewritten with one separator line first; old separator lines and
            // blank lines are not copied.
            out.add(FIELDSEP_PREFIX + "=" + sep);
            int removed = 0;
            for (int i = 0; i < lines.size(); i++)
            {
                String line = lines.get(i);
                if (line.startsWith(FIELDSEP_PREFIX) || line.trim().length() == 0)
                    continue;
                RunRecord r = parseRun(line, sep);
                // ADD removes every record of the PID on this host whatever its product, so a PID
                // never has two records; DELETE removes only the given product's unless pc is
                // null. Records of other hosts are kept.
                if (r != null && isOwnHost(r) && r.pid.equals(thePid)
                    && (mode == ADD || pc == null || pc.equals(r.pc)))
                {
                    removed++;
                    continue;
                }
                // Lines that do not parse are kept as they are.
                out.add(line);
            }
            if (mode == ADD)
            {
                RunRecord r = new RunRecord();
                // No field may be empty, so a missing host, instance or architecture is written as
                // "None".
                r.host = Utilities.isDefined(runHost) ? runHost : NO_INSTANCE;
                r.pc = pc;
                r.pid = thePid;
                r.instance = Utilities.isDefined(instance) ? instance.trim() : NO_INSTANCE;
                r.arch = Utilities.isDefined(arch) ? arch.trim() : NO_INSTANCE;
                out.add(formatRun(r, sep));
            }
            writeBytes(runFile, joinLines(out));
            RAS.traceText(RASLevel.DEBUG_MID, (mode == ADD ? "Added" : "Deleted") + " run record of PID " + thePid
                + " (" + removed + " old record(s) removed)");
        }
        catch (IOException e)
        {
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(e, "KCIIN2108E", new Object[] { runFile }, 0);
        }
        finally
        {
            lock.releaseLock();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Gives the run records of this database's product that were written without an
     * architecture the architecture binArch (mode 1), or gives all of them binArch (mode 2).
     */
    public int MigrateDBRunFile(String binArch, int mode)
    {
        Object[] args = { binArch, Integer.valueOf(mode), runPC };
        RAS.entry(RASLevel.DEBUG_MID, args);
        int changed = 0;
        // Nothing to do without an architecture or a product.
        if (!Utilities.isDefined(binArch) || runPC == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, Integer.valueOf(changed));
            return changed;
        }
        ITMFileLock lock = new ITMFileLock(runHome, "");
        lock.attemptLock();
        try
        {
            List<String> lines = readLines(runFile);
            String sep = runSeparator(lines);
            List<String> out = new ArrayList<String>();
            out.add(FIELDSEP_PREFIX + "=" + sep);
            for (int i = 0; i < lines.size(); i++)
            {
                String line = lines.get(i);
                if (line.startsWith(FIELDSEP_PREFIX) || line.trim().length() == 0)
                    continue;
                RunRecord r = parseRun(line, sep);
                if (r != null && isOwnHost(r) && r.pc.equals(runPC) && !r.arch.equals(binArch)
                    && (mode == 2 || !Utilities.isDefined(r.arch)))
                {
                    r.arch = binArch;
                    out.add(formatRun(r, sep));
                    changed++;
                    continue;
                }
                out.add(line);
            }
            // RunInfo is only rewritten when a record changed.
            if (changed > 0)
                writeBytes(runFile, joinLines(out));
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        finally
        {
            lock.releaseLock();
        }
        RAS.exit(RASLevel.DEBUG_MID, Integer.valueOf(changed));
        return changed;
    }

    /**
     * Deletes the run records (and PID descriptions) of a product on this host whose process is
     * gone, e.g. the subnode agents of a stopped agent.
     */
    public void cleanOutStoppedSubNodeAgentRunInfoEntries(String pc)
    {
        RAS.entry(RASLevel.DEBUG_MID, pc);
        List<String> gone = new ArrayList<String>();
        // A null pc means the product of this database.
        List<RunRecord> records = runRecordsQuiet(pc == null ? runPC : pc);
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            // Each PID once; the dead ones are gathered first and then deleted one at a time, each
            // rewrite under its own lock.
            if (!isProcessAlive(r.pid) && !gone.contains(r.pid))
                gone.add(r.pid);
        }
        for (int i = 0; i < gone.size(); i++)
        {
            try
            {
                // A failure for one PID is traced and the others are still deleted.
                UpdateRunRecord1(gone.get(i), null, null, pc == null ? runPC : pc, DELETE);
                // The description goes with the record, under a lock of its own.
                pidCleanFromDes(runHome, gone.get(i));
            }
            catch (ITMException e)
            {
                RAS.exception(e);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, gone);
    }

    private static byte[] joinLines(List<String> lines)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.get(i)).append('\n');
        // '\n' ends every line on every platform, in ISO-8859-1 like the reading.
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------------------------------
    // Processes
    // ------------------------------------------------------------------------------------------

    /** True for a process id (digits only). */
    private static boolean isPid(String pid)
    {
        return pid != null && PID_PATTERN.matcher(pid.trim()).matches();
    }

    /**
     * True while a process exists: /proc/&lt;pid&gt; where /proc has process directories,
     * "ps -p" elsewhere.
     */
    protected static boolean isProcessAlive(String pid)
    {
        if (!isPid(pid))
            return false;
        String p = pid.trim();
        // /proc/self or /proc/1 shows that /proc has process directories; then the PID's directory
        // decides without starting ps.
        if (new File("/proc/self").exists() || new File("/proc/1").exists())
            return new File("/proc/" + p).exists();
        try
        {
            // Without /proc, ps decides; an error there counts as not running.
            return Utilities.VerifyPID(p);
        }
        catch (IOException e)
        {
            RAS.exception(e);
            return false;
        }
    }

    /**
     * Looks at a running process: { start time in seconds since 1970 (approximate, from ps
     * etime; null when unknown), command line }, or null when no such process runs.
     */
    private static String[] processInfo(String pid)
    {
        RAS.entry(RASLevel.DEBUG_MAX, pid);
        if (!isPid(pid))
        {
            RAS.exit(RASLevel.DEBUG_MAX, "not a PID");
            return null;
        }
        String p = pid.trim();
        String[] info = null;
        try
        {
            // UNIX95 makes HP-UX accept -o; the PID is digits only, so the shell sees no
            // metacharacters
            ProcessExecutionResult result = ProcessRunner.runProcess(new String[] { "/bin/sh", "-c",
                "UNIX95=1 ps -p " + p + " -o etime= -o args=" });
            if (result.getResult() == 0)
            {
                String out = result.getStdout().toString().trim();
                int nl = out.indexOf('\n');
                // Only the first line is used.
                if (nl >= 0)
                    out = out.substring(0, nl).trim();
                if (out.length() > 0)
                {
                    // etime comes first because args holds blanks: the first word is the elapsed
                    // time, the rest the command line.
                    int sp = out.indexOf(' ');
                    String etime = (sp > 0) ? out.substring(0, sp) : out;
                    String args = (sp > 0) ? out.substring(sp + 1).trim() : "";
                    long elapsed = parseElapsed(etime);
                    // Start = now minus elapsed, e.g. etime "1-02:03:04" is 93784 seconds before
                    // now; it can be off by a second or so, hence START_TOLERANCE.
                    String started = (elapsed < 0) ? null
                        : String.valueOf(System.currentTimeMillis() / 1000 - elapsed);
                    info = new String[] { started, normalize(args) };
                }
            }
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        catch (InterruptedException e)
        {
            RAS.exception(e);
            Thread.currentThread().interrupt();
        }
        if (info == null && new File("/proc/" + p).isDirectory())
        {
            // no usable ps: the command line from /proc, without start time
            try
            {
                byte[] raw = Files.readAllBytes(new File("/proc/" + p + "/cmdline").toPath());
                // The arguments are separated by NUL bytes; they become blanks, and normalize
                // trims the one after the last argument.
                String args = new String(raw, StandardCharsets.ISO_8859_1).replace('\0', ' ');
                info = new String[] { null, normalize(args) };
            }
            catch (IOException e)
            {
                RAS.exception(e);
            }
        }
        RAS.exit(RASLevel.DEBUG_MAX, info == null ? null : Arrays.asList(info));
        return info;
    }

    /** Parses ps etime "[[dd-]hh:]mm:ss" into seconds; -1 when it is not one. */
    private static long parseElapsed(String etime)
    {
        try
        {
            long days = 0;
            String rest = etime.trim();
            int dash = rest.indexOf('-');
            if (dash > 0)
            {
                days = Long.parseLong(rest.substring(0, dash));
                rest = rest.substring(dash + 1);
            }
            String[] parts = rest.split(":");
            // One part (seconds only) or more than three is refused.
            if (parts.length < 2 || parts.length > 3)
                return -1;
            long seconds = 0;
            for (int i = 0; i < parts.length; i++)
                seconds = seconds * 60 + Long.parseLong(parts[i]);
            return days * 86400 + seconds;
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /** Collapses runs of white space and trims. */
    private static String normalize(String text)
    {
        return (text == null) ? null : text.trim().replaceAll("\\s+", " ");
    }

    /**
     * True when the current state of a process is the one stored for its PID: same command line
     * (or one cut from the other by a ps that keeps only 80 characters), or same start time.
     */
    private static boolean sameProcess(String storedDesc, String storedStart, String[] current)
    {
        String desc = normalize(current[1]);
        String stored = normalize(storedDesc);
        if (stored != null && desc != null)
        {
            if (stored.equals(desc))
                return true;
            String shorter = (stored.length() < desc.length()) ? stored : desc;
            String longer = (shorter == stored) ? desc : stored;
            // A cut command line only matches when the shorter one is long enough to have been
            // cut: a short command that merely starts a longer one does not.
            if (shorter.length() >= TRUNCATED_ARGS && longer.startsWith(shorter))
                return true;
        }
        // Different command lines still match on the start time, e.g. after the process replaced
        // its program by exec.
        if (storedStart != null && current[0] != null)
        {
            try
            {
                long diff = Long.parseLong(storedStart) - Long.parseLong(current[0]);
                // Within 5 seconds either way: stored 1000 and now 1004 match, 1006 does not.
                if (Math.abs(diff) <= START_TOLERANCE)
                    return true;
            }
            catch (NumberFormatException e)
            {
                RAS.exception(e);
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------------------------
    // PID confirmation (RunInfo_Description)
    // ------------------------------------------------------------------------------------------

    /**
     * Reads a properties file.
     *
     * @param emptyIfMissing true to get an empty Properties (not null) when the file is missing or
     *        unreadable
     * @return the properties, or null (only when emptyIfMissing is false)
     */
    public static Properties readPropertiesFile(String fileName, boolean emptyIfMissing)
    {
        RAS.entry(RASLevel.DEBUG_MID, fileName, Boolean.valueOf(emptyIfMissing));
        Properties props = null;
        File file = new File(fileName);
        // Only a regular file is read; a missing file or a directory gives no properties.
        if (file.isFile())
        {
            InputStream is = null;
            try
            {
                is = new FileInputStream(file);
                Properties loaded = new Properties();
                loaded.load(is);
                props = loaded;
            }
            catch (IOException e)
            {
                RAS.exception(e);
            }
            finally
            {
                if (is != null)
                {
                    try
                    {
                        is.close();
                    }
                    catch (IOException e)
                    {
                        RAS.exception(e);
                    }
                }
            }
        }
        // A read error also ends here: null, or empty with emptyIfMissing.
        if (props == null && emptyIfMissing)
            props = new Properties();
        RAS.exit(RASLevel.DEBUG_MID, props == null ? "null" : String.valueOf(props.size()));
        return props;
    }

    /** Writes the PID descriptions (caller holds the install lock). */
    private static void writeDescriptions(String candleHome, Properties props) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        props.store(bos, "PID descriptions of the processes in RunInfo");
        writeBytes(descriptionPath(candleHome), bos.toByteArray());
    }

    /** Removes the entries of one PID; true when there were any. */
    private static boolean removePid(Properties props, String pid)
    {
        // The dot keeps PID 12 from removing the entries of PID 123.
        String prefix = pid + ".";
        boolean removed = false;
        for (Iterator it = props.keySet().iterator(); it.hasNext();)
        {
            String key = String.valueOf(it.next());
            if (key.startsWith(prefix))
            {
                // Removing through the key set iterator removes the entry from the Properties.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Records the description of a process just started: its command line, start time, product,
     * architecture and the MD5 of the product's k&lt;pc&gt;env.
     *
     * @throws ITMException when the process is not running or the file cannot be written
     */
    public static void pidConfirmationAdd(String candleHome, String pid, String arch, String pc) throws ITMException
    {
        Object[] args = { candleHome, pid, arch, pc };
        RAS.entry(RASLevel.DEBUG_MID, args);
        // ps runs before the lock is taken, so the lock is held only for the read and rewrite of
        // the file.
        String[] info = processInfo(pid);
        if (info == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN0185E", new Object[] { pid }, 2);
        }
        String p = pid.trim();
        String md5 = null;
        File env = new File(kpcenvPath(candleHome, pc));
        if (env.isFile())
        {
            InputStream is = null;
            try
            {
                is = new FileInputStream(env);
                // Any failure of the MD5 is traced and the .configMD5sum entry left out.
                md5 = Utilities.countMD5Sum(is);
            }
            catch (Exception e)
            {
                RAS.exception(e);
            }
            finally
            {
                if (is != null)
                {
                    try
                    {
                        is.close();
                    }
                    catch (IOException e)
                    {
                        RAS.exception(e);
                    }
                }
            }
        }
        ITMFileLock lock = new ITMFileLock(candleHome, "");
        lock.attemptLock();
        try
        {
            Properties props = readPropertiesFile(descriptionPath(candleHome), true);
            // Entries left by an earlier process with the same PID go first, so no old start time
            // or MD5 stays with the new description.
            removePid(props, p);
            props.setProperty(p + DESC_DESCRIPTION, info[1] == null ? "" : info[1]);
            if (info[0] != null)
                props.setProperty(p + DESC_STARTED, info[0]);
            if (pc != null)
                props.setProperty(p + DESC_PC, pc);
            if (arch != null)
                props.setProperty(p + DESC_ARCH, arch);
            if (md5 != null)
                props.setProperty(p + DESC_MD5, md5);
            writeDescriptions(candleHome, props);
        }
        catch (IOException e)
        {
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(e, "KCIIN2108E", new Object[] { descriptionPath(candleHome) }, 0);
        }
        finally
        {
            lock.releaseLock();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Removes the description of a PID.
     */
    public static void pidCleanFromDes(String candleHome, String pid)
    {
        RAS.entry(RASLevel.DEBUG_MID, candleHome, pid);
        // No PID or no description file: nothing to remove, and no lock is taken.
        if (pid == null || pid.trim().length() == 0 || !new File(descriptionPath(candleHome)).isFile())
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        ITMFileLock lock = new ITMFileLock(candleHome, "");
        lock.attemptLock();
        try
        {
            Properties props = readPropertiesFile(descriptionPath(candleHome), true);
            // Written only when the PID had entries.
            if (removePid(props, pid.trim()))
                writeDescriptions(candleHome, props);
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        finally
        {
            lock.releaseLock();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Removes the descriptions of PIDs that no RunInfo record (of any host) holds any more.
     */
    public static void pidConfirmationCleanOrphanedPIDs(String candleHome)
    {
        RAS.entry(RASLevel.DEBUG_MID, candleHome);
        if (!new File(descriptionPath(candleHome)).isFile())
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        ITMFileLock lock = new ITMFileLock(candleHome, "");
        lock.attemptLock();
        try
        {
            // Every host's records count here (no isOwnHost), so a description stays while any
            // host of a shared install records the PID.
            List<String> lines = readLines(runInfoPath(candleHome));
            String sep = runSeparator(lines);
            Set<String> recorded = new HashSet<String>();
            for (int i = 0; i < lines.size(); i++)
            {
                RunRecord r = parseRun(lines.get(i), sep);
                if (r != null)
                    recorded.add(r.pid);
            }
            Properties props = readPropertiesFile(descriptionPath(candleHome), true);
            Set<String> orphans = new HashSet<String>();
            for (Iterator it = props.keySet().iterator(); it.hasNext();)
            {
                String key = String.valueOf(it.next());
                int dot = key.indexOf('.');
                // A key without a dot is taken whole as a PID.
                String pid = (dot > 0) ? key.substring(0, dot) : key;
                if (!recorded.contains(pid))
                    orphans.add(pid);
            }
            if (!orphans.isEmpty())
            {
                for (Iterator<String> it = orphans.iterator(); it.hasNext();)
                    removePid(props, it.next());
                writeDescriptions(candleHome, props);
            }
            RAS.traceText(RASLevel.DEBUG_MID, "Orphaned PID descriptions removed: " + orphans);
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        finally
        {
            lock.releaseLock();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The description stored for a PID, or "" when there is none.
     */
    public static String pidConfirmationGetStoredPIDDescription(String candleHome, String pid)
    {
        RAS.entry(RASLevel.DEBUG_MID, candleHome, pid);
        String desc = null;
        // A missing file reads as empty, giving "".
        if (pid != null)
            desc = readPropertiesFile(descriptionPath(candleHome), true).getProperty(pid.trim() + DESC_DESCRIPTION);
        if (desc == null)
            desc = "";
        RAS.exit(RASLevel.DEBUG_MID, desc);
        return desc;
    }

    /**
     * The description of the process that runs under a PID now, or "" when none runs.
     */
    public static String pidConfirmationGetCurrentRunningPIDDescription(String candleHome, String pid, String arch)
    {
        Object[] args = { candleHome, pid, arch };
        RAS.entry(RASLevel.DEBUG_MID, args);
        String[] info = processInfo(pid);
        // Only the command line; no stored value is compared here.
        String desc = (info == null || info[1] == null) ? "" : info[1];
        RAS.exit(RASLevel.DEBUG_MID, desc);
        return desc;
    }

    /**
     * Checks that a PID still belongs to the process recorded for it.
     *
     * @return true when the process is the recorded one, or when nothing was recorded for the PID
     *         (records older than the descriptions); false when no process runs under the PID or
     *         another process does
     */
    public boolean pidConfirmationCheck(String candleHome, String pid, String arch)
    {
        Object[] args = { candleHome, pid, arch };
        RAS.entry(RASLevel.DEBUG_MID, args);
        // True unless a stored description is contradicted: a PID without description is accepted.
        boolean ok = true;
        if (!isPid(pid))
        {
            ok = false;
        }
        else
        {
            Properties props = readPropertiesFile(descriptionPath(candleHome), true);
            String p = pid.trim();
            String stored = props.getProperty(p + DESC_DESCRIPTION);
            if (stored != null)
            {
                String[] info = processInfo(p);
                // No process under the PID fails the check as well.
                ok = (info != null) && sameProcess(stored, props.getProperty(p + DESC_STARTED), info);
                if (!ok)
                    RAS.traceText(RASLevel.LOG_INFO, "PID " + p + " is not the recorded process: stored \"" + stored
                        + "\", now \"" + (info == null ? "" : info[1]) + "\"");
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(ok));
        return ok;
    }

    /**
     * Refuses to let a PID be killed when another process than the recorded one runs under it.
     * Nothing is checked with noPidCheck (option -n), for an undefined PID, for a PID without
     * stored description, or when no process runs under the PID.
     *
     * @param pc the product the PID is stopped for; a PID recorded for another product does not
     *        match either
     * @param noPidCheck true to skip the check
     * @throws UnabletoKillProcess KCIIN2525W { stored description, current description, PID,
     *         product } when the descriptions do not match
     */
    public void checkPIDDescriptionsMatch(String candleHome, String pc, String pid, String arch, boolean noPidCheck)
        throws UnabletoKillProcess
    {
        Object[] args = { candleHome, pc, pid, arch, Boolean.valueOf(noPidCheck) };
        RAS.entry(RASLevel.DEBUG_MID, args);
        if (noPidCheck || !isPid(pid))
        {
            RAS.exit(RASLevel.DEBUG_MID, "not checked");
            return;
        }
        String p = pid.trim();
        Properties props = readPropertiesFile(descriptionPath(candleHome), true);
        String stored = props.getProperty(p + DESC_DESCRIPTION);
        String storedPC = props.getProperty(p + DESC_PC);
        String[] info = processInfo(p);
        // Nothing stored, or no process under the PID: nothing to compare, so it returns without
        // an exception.
        if (stored == null || info == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, "nothing to compare");
            return;
        }
        boolean match = sameProcess(stored, props.getProperty(p + DESC_STARTED), info);
        // A different recorded product counts as reuse only when both the stored and the given
        // product are known.
        if (match && storedPC != null && Utilities.isDefined(pc) && !storedPC.equals(pc))
            match = false;
        if (!match)
        {
            // Order of the message arguments: stored, current, PID, product.
            Object[] msgArgs = { stored, info[1], p, pc };
            RAS.traceText(RASLevel.LOG_ERR, "PID " + p + " of " + pc + " was reused: stored \"" + stored + "\", now \""
                + info[1] + "\"");
            RAS.exit(RASLevel.DEBUG_MID, "throw new UnabletoKillProcess()");
            throw new UnabletoKillProcess(null, "KCIIN2525W", msgArgs, 0);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Checks the PIDs of the daemons of a Universal Agent instance before they are stopped, and
     * prints a warning for each one another process now runs under.
     *
     * @param umInstance the instance ("None" for the default one)
     * @param noPidCheck true to skip the check
     * @return true when at least one daemon PID was reused (a message was printed)
     */
    public boolean checkUMPIDDaemonsForPIDReuse(String candleHome, String pc, String umInstance, String arch,
        boolean noPidCheck)
    {
        Object[] args = { candleHome, pc, umInstance, arch, Boolean.valueOf(noPidCheck) };
        RAS.entry(RASLevel.DEBUG_MID, args);
        boolean reused = false;
        if (noPidCheck)
        {
            RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
            return false;
        }
        // An undefined instance means the default one, recorded as "None".
        String instance = Utilities.isDefined(umInstance) ? umInstance : NO_INSTANCE;
        List<RunRecord> records = runRecordsQuiet(Utilities.isDefined(pc) ? pc : UNIVERSALAGENT);
        for (int i = 0; i < records.size(); i++)
        {
            RunRecord r = records.get(i);
            if (!r.instance.equals(instance))
                continue;
            try
            {
                // Each record is checked with its own product; a mismatch is printed and the loop
                // goes on, so every reused daemon PID is reported.
                checkPIDDescriptionsMatch(candleHome, r.pc, r.pid, arch, false);
            }
            catch (UnabletoKillProcess e)
            {
                reused = true;
                System.out.println(message("KCIIN2525W", e.getMessageParams()));
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(reused));
        return reused;
    }

    /** Formats a message of the message bundle; the id and arguments when it is missing. */
    private static String message(String id, Object[] args)
    {
        try
        {
            return MessageFormat.format(Messages.getString(id), args);
        }
        catch (RuntimeException e)
        {
            RAS.exception(e);
            // Falls back to the id and arguments so the warning is still printed.
            return id + " " + (args == null ? "" : Arrays.asList(args).toString());
        }
    }
}
