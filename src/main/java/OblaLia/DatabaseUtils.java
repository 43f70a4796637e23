package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Reads the configuration of one product from its record file
 * CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env.
 * <p>
 * The file is a list of lines. A line "FIELDSEP=|" sets the field separator for the lines after
 * it ("|" when there is none). Every other line is a record "key|VAR|value|": the key names the
 * section the record belongs to (a host name, an architecture code such as "li6263", an instance
 * name, or "default"), VAR is a variable name and value its value. The value is everything between
 * the second separator and the end of the line, less one trailing separator, so a value may itself
 * contain the separator. Blank lines, lines starting with "#" and lines with fewer than two
 * separators are not records.
 * <p>
 * A database is opened for one key. Its host table ({@link #getHostDB()}) holds the records of the
 * "default" section overlaid by the records of that key, so a section only has to hold the values
 * that differ from the defaults, and variables added to "default" later are seen by older
 * sections. When the key has no records of its own, the table is the default section alone and
 * {@link #isDefaultHostDB()} is true.
 * <p>
 * The class used to sit on a JDBC data source; the constructors that read the file still declare
 * the JDBC exceptions, which callers catch.
 */
public class DatabaseUtils
{
    /** Key of the section that holds the defaults of every other section. */
    public static final String DEFAULT_KEY = "default";

    /** Pseudo variable of {@link #FindValue(String, String)} that names the key column. */
    public static final String KEY_COLUMN = "HostName";

    /** Separator used when the records carry no FIELDSEP line. */
    public static final String DEFAULT_FIELDSEP = "|";

    /** Prefix of the separator line. */
    protected static final String FIELDSEP_PREFIX = "FIELDSEP";

    /** The one variable whose separators are written as %7C (see MoreCSI.createBigKFile). */
    private static final String LDAP_USER_FILTER = "LDAP_USER_FILTER";

    /** Lines the database was built from (kept, so the whole file can be rebuilt). */
    protected Vector<String> dbLines = new Vector<String>();

    /**
     * Key the host table was built for. After load it is never null or empty.
     */
    protected String dbKey = DEFAULT_KEY;

    /**
     * Separator of the first FIELDSEP line, or "|" when there is none.
     */
    protected String fieldSep = DEFAULT_FIELDSEP;

    /** VAR -> value of the default section overlaid by the key's section. */
    protected Hashtable<String, String> hostDB = new Hashtable<String, String>();

    /** True when the key has no records and hostDB came from the default section alone. */
    protected boolean defaultHostDB = true;

    /** True when the lines were readable and held at least one record. */
    protected boolean dbValid = false;

    /**
     * An empty database, for subclasses that fill it themselves or do not use records.
     */
    protected DatabaseUtils()
    {
    }

    /**
     * Opens the default section of CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env.
     *
     * @throws IOException when the file cannot be read
     */
    public DatabaseUtils(String candleHome, String pc)
        throws ClassNotFoundException, SQLException, IOException
    {
        this(DEFAULT_KEY, candleHome, pc);
    }

    /**
     * Opens the section of one key of CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env.
     *
     * @param key the host name, architecture or instance whose records are read
     * @throws IOException when the file cannot be read
     */
    public DatabaseUtils(String key, String candleHome, String pc)
        throws ClassNotFoundException, SQLException, IOException
    {
        Object[] args = { key, candleHome, pc };
        RAS.entry(RASLevel.DEBUG_MID, args);
        String fileName = kpcenvPath(candleHome, pc);
        // Passing true lets password values come back decrypted when the decrypting reader
        // succeeds.
        Vector lines = readRecordFile(fileName, true);
        if (lines == null)
        {
            // The exit is traced before the throw so the entry and exit trace records stay paired.
            RAS.exit(RASLevel.DEBUG_MID, "throw new IOException()");
            throw new IOException("Cannot read " + fileName);
        }
        load(key, lines);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Path of the record file of a product: CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env.
     */
    protected static String kpcenvPath(String candleHome, String pc)
    {
        // For example, "/opt/itm" and "ab" give "/opt/itm/config/.ConfigData/kabenv" on Unix.
        return candleHome + File.separator + "config" + File.separator + ".ConfigData"
            + File.separator + "k" + pc + "env";
    }

    /**
     * Reads a record file into a Vector of lines. k&lt;pc&gt;env files are read through
     * MoreCSI.getBigKFile, which decrypts password values; when that fails (for example because
     * no install home is known to it) the plain lines are read. Returns null when the file does
     * not exist or cannot be read.
     */
    protected static Vector readRecordFile(String fileName, boolean decrypt)
    {
        RAS.entry(RASLevel.DEBUG_MAX, fileName, Boolean.valueOf(decrypt));
        File file = new File(fileName);
        // A directory or a missing path both count as unreadable here.
        if (!file.isFile())
        {
            RAS.exit(RASLevel.DEBUG_MAX, "file does not exist");
            return null;
        }
        Vector lines = null;
        if (decrypt)
        {
            lines = MoreCSI.getBigKFile(fileName, true);
        }
        // A null from the decrypting reader, or decrypt being false, falls back to reading the
        // plain lines.
        if (lines == null)
        {
            try
            {
                // ISO-8859-1 maps every byte to a character, so bytes that are not valid UTF-8
                // cannot make readAllLines throw.
                List<String> all = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
                lines = new Vector<String>(all);
            }
            catch (IOException e)
            {
                RAS.exception(e);
                lines = null;
            }
        }
        RAS.exit(RASLevel.DEBUG_MAX, lines == null ? "null" : String.valueOf(lines.size()));
        return lines;
    }

    /**
     * Builds the database for a key from the record lines. A null key stands for "default".
     */
    protected void load(String key, Vector lines)
    {
        RAS.entry(RASLevel.DEBUG_MAX, key);
        // An empty key is treated like null and opens the default section.
        dbKey = (key == null || key.length() == 0) ? DEFAULT_KEY : key;
        // Everything is reset first, so loading again never mixes in records from a previous key
        // or file.
        dbLines = new Vector<String>();
        hostDB = new Hashtable<String, String>();
        defaultHostDB = true;
        dbValid = false;
        // With no lines the database stays empty and dbOK() returns false.
        if (lines == null)
        {
            RAS.exit(RASLevel.DEBUG_MAX, "no records");
            return;
        }
        fieldSep = getFieldSep(lines);

        Hashtable<String, String> defaults = new Hashtable<String, String>();
        Hashtable<String, String> own = new Hashtable<String, String>();
        String sep = DEFAULT_FIELDSEP;
        int records = 0;
        for (int i = 0; i < lines.size(); i++)
        {
            Object element = lines.elementAt(i);
            if (element == null)
                continue;
            String line = stripEOL(element.toString());
            // Every non-null line is kept, including comments and FIELDSEP lines, so FindValue can
            // replay the separator changes in order.
            dbLines.addElement(line);
            if (line.startsWith(FIELDSEP_PREFIX))
            {
                // Parsing follows each FIELDSEP line in turn, while fieldSep keeps only the first
                // one.
                sep = separatorOf(line);
                continue;
            }
            String[] rec = parseRecord(line, sep);
            if (rec == null)
                continue;
            records++;
            if (rec[0].equals(DEFAULT_KEY))
                defaults.put(rec[1], rec[2]);
            // No else: with dbKey "default" a record lands in both tables, which then hold the
            // same values.
            if (rec[0].equals(dbKey))
                own.put(rec[1], rec[2]);
        }
        // Defaults go in first so that the key's own records replace them; swapping these two
        // lines would let the defaults win.
        hostDB.putAll(defaults);
        hostDB.putAll(own);
        // For the default key the two tables are filled from the same records, so the flag stays
        // true even though "default" has records of its own.
        defaultHostDB = dbKey.equals(DEFAULT_KEY) || own.isEmpty();
        // Records of any key count, so a file with no section for dbKey is still valid.
        dbValid = records > 0;
        RAS.exit(RASLevel.DEBUG_MAX, new Object[] { Integer.valueOf(records), Integer.valueOf(hostDB.size()),
            Boolean.valueOf(defaultHostDB) });
    }

    /**
     * Splits a record line into { key, VAR, value }, or returns null when the line is not a record
     * (blank, a comment, the separator line, or fewer than two separators).
     */
    protected static String[] parseRecord(String line, String sep)
    {
        if (line == null || sep == null || sep.length() == 0)
            return null;
        if (line.trim().length() == 0 || line.startsWith("#") || line.startsWith(FIELDSEP_PREFIX))
            return null;
        int first = line.indexOf(sep);
        // This is checked before trimming, so a line that starts with the separator, meaning an
        // empty key, is rejected here.
        if (first <= 0)
            return null;
        int second = line.indexOf(sep, first + sep.length());
        if (second < 0)
            return null;
        String key = line.substring(0, first).trim();
        String var = line.substring(first + sep.length(), second).trim();
        if (key.length() == 0 || var.length() == 0)
            return null;
        // With sep "|": "h|V|a|b|" gives "a|b", "h|V|x" gives "x", "h|V|x||" gives "x|", and
        // "h|V|" gives "".
        String value = line.substring(second + sep.length());
        // the record ends with one separator; anything before it belongs to the value
        if (value.endsWith(sep))
            value = value.substring(0, value.length() - sep.length());
        // This runs after the trailing separator is cut, so an encoded "%7C" at the end of the
        // value survives. Only the upper-case form is decoded.
        if (var.equals(LDAP_USER_FILTER))
            value = value.replaceAll("%7C", "|");
        return new String[] { key, var, value };
    }

    /** Returns the separator a FIELDSEP line sets ("FIELDSEP=|" gives "|"). */
    protected static String separatorOf(String fieldSepLine)
    {
        String sep = "";
        // "FIELDSEP=::" gives "::". Without "=", the last character is used, so "FIELDSEP;" gives
        // ";".
        int eq = fieldSepLine.indexOf('=');
        if (eq >= 0)
            sep = fieldSepLine.substring(eq + 1).trim();
        else if (fieldSepLine.length() > FIELDSEP_PREFIX.length())
            sep = fieldSepLine.substring(fieldSepLine.length() - 1);
        // "FIELDSEP", "FIELDSEP=" and "FIELDSEP= " all fall back to "|", because the trim means
        // whitespace can never be a separator.
        if (sep.length() == 0)
            sep = DEFAULT_FIELDSEP;
        return sep;
    }

    /** Removes a trailing carriage return left by files written on Windows. */
    protected static String stripEOL(String line)
    {
        int end = line.length();
        // Every trailing CR and LF is removed, so "a\r\r\n" gives "a".
        while (end > 0 && (line.charAt(end - 1) == '\r' || line.charAt(end - 1) == '\n'))
            end--;
        return line.substring(0, end);
    }

    /**
     * Returns the field separator the records use: the value of their first FIELDSEP line, or
     * "|" when there is none.
     *
     * @param lines the lines of a record file
     */
    public String getFieldSep(Vector lines)
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        String sep = DEFAULT_FIELDSEP;
        if (lines != null)
        {
            for (int i = 0; i < lines.size(); i++)
            {
                Object element = lines.elementAt(i);
                if (element != null && element.toString().startsWith(FIELDSEP_PREFIX))
                {
                    sep = separatorOf(stripEOL(element.toString()));
                    break;
                }
            }
        }
        RAS.exit(RASLevel.DEBUG_MAX, sep);
        return sep;
    }

    /**
     * True when the lines could be read and held at least one record.
     */
    public boolean dbOK()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, Boolean.valueOf(dbValid));
        return dbValid;
    }

    /**
     * Returns the VAR -> value table of the key (default records overlaid by the key's records).
     * The table is the database's own: values put into it are seen by ReadValue and can be passed
     * to createKpcenvRecs. Never null.
     */
    public Hashtable<String, String> getHostDB()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, Integer.valueOf(hostDB.size()));
        return hostDB;
    }

    /**
     * True when the key has no records of its own, so the host table holds only the defaults.
     */
    public boolean isDefaultHostDB()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, Boolean.valueOf(defaultHostDB));
        return defaultHostDB;
    }

    /**
     * Looks for a value in all records, whatever their key. With the variable "HostName" the key
     * column is searched: FindValue("HostName", "myhost") tells whether the file has a section
     * for myhost. Otherwise it tells whether some record sets the variable to exactly that value.
     *
     * @param var the variable name, or "HostName" for the key column
     */
    public boolean FindValue(String var, String value)
    {
        RAS.entry(RASLevel.DEBUG_MID, var, value);
        boolean found = false;
        if (var != null && value != null)
        {
            // The separator starts at "|" as in load, so the same lines split the same way.
            String sep = DEFAULT_FIELDSEP;
            // The search stops at the first match.
            for (int i = 0; i < dbLines.size() && !found; i++)
            {
                String line = dbLines.elementAt(i);
                if (line.startsWith(FIELDSEP_PREFIX))
                {
                    sep = separatorOf(line);
                    continue;
                }
                String[] rec = parseRecord(line, sep);
                if (rec == null)
                    continue;
                // The key column includes "default" itself, so FindValue("HostName", "default") is
                // true when any default record exists.
                if (var.equals(KEY_COLUMN))
                    found = rec[0].equals(value);
                else
                    found = rec[1].equals(var) && rec[2].equals(value);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(found));
        return found;
    }

    /**
     * Returns the value of a variable of the key, or null when it is not set.
     */
    public String ReadValue(String var) throws SQLException
    {
        RAS.entry(RASLevel.DEBUG_MAX, var);
        // Hashtable.get throws on a null key, so a null var is answered with null here instead.
        String value = (var == null) ? null : hostDB.get(var);
        RAS.exit(RASLevel.DEBUG_MAX, value);
        return value;
    }

    /**
     * Same as {@link #ReadValue(String)}: the value of a variable of the key, or null.
     */
    public String GetValue(String var) throws SQLException
    {
        return ReadValue(var);
    }

    /**
     * Sets a variable of the key in the host table. The file is not written; callers that want
     * the change on disk pass getHostDB() to DBUtils.createKpcenvRecs and write the records with
     * MoreCSI.createBigKFile. A null value removes the variable.
     */
    public void WriteValue(String var, String value) throws SQLException
    {
        RAS.entry(RASLevel.DEBUG_MAX, var, value);
        if (var != null)
        {
            // Hashtable stores no null values, so a null value removes the variable.
            if (value == null)
                hostDB.remove(var);
            else
                hostDB.put(var, value);
        }
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * Nothing is held open between calls (the file is read once by the constructor), so this only
     * marks the end of use. The exceptions are those of the former data source.
     */
    public void CloseDBHandles() throws ClassNotFoundException, SQLException
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX);
    }
}
