package OblaLia;
import Exceptions.ITMException;

import candle.kjr.util.CRYPTO;
import candle.kjr.util.CryptoFailedException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Utilities implements Constants {
	/**
	 * Reverses a position-dependent shift: the first char uses key 2*length capped at 125, each
	 * following char uses one less, and after key 1 the sequence restarts at the starting key.
	 * Example: for a 3-char input the keys are 6, 5, 4; for a 70-char input they are 125 down to
	 * 1, then 125 again.
	 */
	public static String unscramble(String in)
	{
		// the scrambled value and its plain text are not traced
		RAS.entry(RASLevel.DEBUG_MID);
		// Caesar type substitution, starting key = len(suppliedstring)*2 (at most 125)
		// linear key sequence from key to 1 and repeat
		char[] inChars = in.toCharArray();
		int key = 1, keyStart = 125;
		key = in.length()*2;
		// The cap keeps the key sequence within 125 steps no matter how long the input is.
		if(key>keyStart) key = keyStart;
		int keyBase = key;
		for (int i=0; i < in.length(); i++)
		{
			// decrypt_letter must undo exactly the per-position key used when the text was
			// scrambled, so the key sequence here has to stay in step with the scrambling side.
			inChars[i] = (char)decrypt_letter(inChars[i], key);
			if (key > 1) key--;
			else key = keyBase;
		}
		String out = new String(inChars);
		RAS.exit(RASLevel.DEBUG_MID);
		return out;
	} // end Unscramble

	public static void DoEnvSub(String fromfil, String itmenvfil, DBUtils oDBUtils)
		throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, fromfil,itmenvfil);

		String in = "";
		String outstr = "";
		Vector<String> v = new Vector<String>();
		// parameters:
		// fromfil: file name to substitute from, eg RTEMS/config/depend/ax.env.template
        // itmenvfil: full path //to/ax.env
		// substitutes values delimited by '|' from the host database
		String from = fromfil;
		String to = itmenvfil;

		File ftoto = new File(to);
		// The old output file is removed first so that "rw" mode starts from an empty file and no
		// tail of a longer previous file is left behind.
		if (ftoto.exists()) ftoto.delete();

		// from: read, to: truncate
		RandomAccessFile rfrom = null, rto = null;
		rfrom = new RandomAccessFile(from, "r");
		rto = new RandomAccessFile(to, "rw");

		Hashtable<String, String> hSubVars = oDBUtils.getHostDB();

		while (true)
		{
			in = rfrom.readLine();
			if (in == null) break;
			outstr = oDBUtils.replaceDelimitedString(in, '|', hSubVars);
			rto.writeBytes(outstr + "\n");
        }

		rfrom.close();
		rto.close();
		RAS.exit(RASLevel.DEBUG_MID);

	} // end doenvsub

	public static void DoEnvSubEncrypt(String fromfil, String itmenvfil, DBUtils oDBUtils)
		throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, fromfil,itmenvfil);

		String in = "";
		String outstr = "";
		Vector<String> v = new Vector<String>();
		// parameters:
		// fromfil: file name to substitute from, eg RTEMS/config/depend/ax.env.template
        // itmenvfil: full path //to/ax.env
		// substitutes values delimited by '|' from the host database
		String from = fromfil;
		String to = itmenvfil;

		File ftoto = new File(to);
		// The old output file is removed first so that "rw" mode starts from an empty file and no
		// tail of a longer previous file is left behind.
		if (ftoto.exists()) ftoto.delete();

		// from: read, to: truncate
		RandomAccessFile rfrom = null, rto = null;
		rfrom = new RandomAccessFile(from, "r");
		rto = new RandomAccessFile(to, "rw");

		Hashtable<String, String> hSubVars = oDBUtils.getHostDB();
        boolean encrypt = false;
        String warehouseid = "";
        String warehousepw = "";
        String db2id = "";
        String db2pw = "";
        String dbpw = "";
        String bitSize = null;
        String candleHome = "";
		try
		{
			// A missing install home is ignored here; the key file path then starts with
			// "/keyfiles", that file is usually absent, and no line gets encrypted.
			candleHome = locateCandleHome();
		}
		catch (ITMException cex)
		{
		}
        String _candleHome = candleHome;
		String keyfilesLocation = _candleHome + "/keyfiles";
		String keyfilePath = keyfilesLocation + "/keyfile.kdb";

		Properties systemProperties = System.getProperties();
		String keyFileURL = "file://" + keyfilesLocation;
		// The crypto library finds its key file through this system property, so it has to be set
		// before CRYPTO.encrypt is called in the loop below.
		systemProperties.put("kjr.crypto.keyfilesURL", keyFileURL);
		System.setProperties(systemProperties);
		boolean _kjrkeyFileExists = new File(keyfilePath).exists();

		// Each template line is substituted and, when it names a credential and the key file
		// exists, its value part is encrypted before it is written.
		while (null != (in = rfrom.readLine()))
		{
			// credentials are encrypted only when the key file is present
			if (_kjrkeyFileExists &&
				(in.indexOf("WAREHOUSEID") >= 0 || in.indexOf("WAREHOUSEPW") >= 0 ||
					in.indexOf("DB2ID") >= 0 || in.indexOf("DB2PW") >= 0 ||
					in.indexOf("DBID_") >= 0 || in.indexOf("DBPW_") >= 0))
			{
				// The credential check runs on the raw template line, before substitution, so a
				// substituted value that happens to contain one of these names does not trigger
				// encryption.
				encrypt = true;
			}

			outstr = oDBUtils.replaceDelimitedString(in, '|', hSubVars);
			if (encrypt)
			{
				// Only the text after the first '=' is encrypted; "name=" is kept in clear so the
				// variable can still be parsed. A line with no '=' or a leading '=' is written
				// unencrypted.
				int eq = outstr.indexOf("=");
				if (eq > 0)
				{
					String parmid = outstr.substring(0, eq+1);
					String parmvalue = outstr.substring(eq+1);
					byte [] _plain = parmvalue.getBytes("UTF-8");
					try
					{
						String ciphertext = CRYPTO.encrypt(_plain, "default", "default");
						outstr = parmid + ciphertext;
					}
					catch (CryptoFailedException e)
					{
                        // If encryption fails, the substituted plain line is written unchanged.
                        System.out.println(e.toString());
					}
				}
				// Reset so that encryption applies only to the line that matched.
				encrypt = false;
			}
			rto.writeBytes(outstr + "\n");
        }

		rfrom.close();
		rto.close();
		RAS.exit(RASLevel.DEBUG_MID);

	} // end doenvsubEncrypt

	public static  String ProductStatus(String prodcode, String itmhome)
		throws IOException {
			RAS.entry(RASLevel.DEBUG_MID, prodcode, itmhome);
		String str = "";  // product code is 'ud' for example

		itmhome = itmhome + "/registry/proddsc.tbl"; // table of product version descriptions

		String st = "";
		boolean prodstt = false;
		BufferedReader ff = new BufferedReader(new FileReader(itmhome));
		while ((st = ff.readLine()) != null) {
			// A product counts as known when a line of proddsc.tbl, after trimming, begins with
			// the code followed by '|'. This avoids matching a longer code that starts with the
			// same letters.
			if (st.trim().startsWith(prodcode + "|")) {
				// found its line
				prodstt = true;
				break;
			}
		}
		ff.close();
		if (prodstt == false) {
			str = "unknown";
		} else {
			str = "valid";
		}
		RAS.exit(RASLevel.DEBUG_MID, str);
		return str;
	} // ProductStatus

	// PURPOSE: CREATE KQIDEBUG FILE
	 public static void CreateDebugScript(String fileloc, String[] VARLISTA)
			throws IOException {				// creates the kqidebug.sh file

			Object[] passIn = { fileloc, VARLISTA };
			RAS.entry(RASLevel.DEBUG_MID, passIn);

			String envloc = fileloc;
			String str = "";

			envloc = envloc + "/config/kqidebug.sh";

			// Because this uses "rw" without truncating, a previous kqidebug.sh that was longer
			// than the new content keeps its trailing bytes.
			RandomAccessFile FIN = new RandomAccessFile(envloc, "rw");

			FIN.writeBytes("#!/bin/ksh\n");

			for (int x = 0; x < VARLISTA.length; x++) {
				// Entries starting with '#' are dropped. Entries that already start with '.' or
				// "export" are written as is, and anything else becomes "export <entry>".
				if (!VARLISTA[x].startsWith("#")) {

					if (VARLISTA[x].startsWith(".")
							|| VARLISTA[x].startsWith("export")) {
						str = VARLISTA[x];
					} else {
						str = "export " + VARLISTA[x];
					}

					// A COMMAND entry is replaced by the literal kqidebug invocation, which
					// overrides the export handling above.
					if (VARLISTA[x].startsWith("COMMAND")) {
						str = "kqidebug";
					}
					FIN.writeBytes(str + "\n");
				}
			}
			FIN.close();
			RAS.exit(RASLevel.DEBUG_MID);
		}

	/*******************************************************************************
	 * purpose: get version from ver file.
	 *
	 * @param sourceFil
	 * @param key "ver", "rel"
	 * @return the integer value of the key, or -1
	 ******************************************************************************/
	public static int GetVersionFromVerFile(String sourceFil, String key)
	{	// e.g. key=ver
		// sourceFil: e.g. productos8/support/linki_iii.ver
		Object[] inParms = { sourceFil, key };
		RAS.entry(RASLevel.DEBUG_MID, inParms);

		int ver_val = -1;

		try
		{
			RandomAccessFile FIN = new RandomAccessFile(sourceFil, "r");
			String st = "", str = "";
			String vvv = "", yyy = "";
			int fllen = 0, ii = 0;
			int iVal = 0;
			while (true)
			{
				st = FIN.readLine();
				// If the file has no matching key, the result stays -1.
				if (st == null)
					break;
				st = st.trim();
				try
				{
					ii = st.indexOf("=");
					if (ii < 0) continue;
					vvv = st.substring(0, ii).trim();
					if (key.equals(vvv))
					{
						yyy = st.substring(ii + 1).trim();
						// Only the first line whose key matches is used. A value that is not an
						// integer ends the search with -1 and does not go on to later lines.
						iVal = Integer.parseInt(yyy); // may not be an integer ?
						ver_val = iVal;
						RAS.exit(RASLevel.DEBUG_MID, new Integer(iVal));
						return iVal;
					}
				}
				catch (Exception yup)
				{
					RAS.exception(yup);
					RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
					return -1;
				}
			} // end while
		}
		catch (IOException ex)
		{
			RAS.exception(ex);
			Object[] args =
			{ ex.toString() };
			System.out.println(MessageFormat.format(Messages
				.getString("KCIIN0546E"), args));
		}
		RAS.exit(RASLevel.DEBUG_MID, new Integer(ver_val));
		return ver_val;
	}

	/*******************************************************************************
	 * purpose: From the directory passed, read all version files whose names begin
	 * with the prefix passed and return their ver and rel numbers, in the form
	 * 'filename|ver|rel'. The files are returned in the order in which they are found.
	 *
	 * @param rootPath file name prefix
	 * @param myver directory of the version files
	 * @return the entries found, or null
	 ******************************************************************************/
	public static String[] findVerFileInfo(String rootPath, String myver)
	{
		Object[] inParms =
		{ rootPath, myver };
		RAS.entry(RASLevel.DEBUG_MID, inParms);

		String sep = File.separator;
		int iVal = -1;
		File f = new File(myver);
		if (!f.exists())
		{
			RAS.exit(RASLevel.DEBUG_MID, "Directory does not exist.");
			return null;
		}

		String aList[] = f.list();
		if (aList.length == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There are no ver files.");
			return null;
		}
		// The results array is sized to the directory entry count, which assumes at most one
		// ver/rel pair per file. A file with more pairs than there are entries would overflow it.
		String results[] = new String[aList.length];
		// for each ver file within the directory
		for (int ii = 0; ii < aList.length; ii++)
		{
			// ver file name must begin with specified prefix
			if (!aList[ii].startsWith(rootPath))
				continue;
			// Open the file.
			try
			{
				RandomAccessFile FIN =
					new RandomAccessFile(myver + sep + aList[ii], "r");
				String st = "", str = "";
				String varn = "", varv = "";
				int fllen = 0, i = 0;
				String ver = "";
				String rel = "";
				while (true)
				{
					st = FIN.readLine();
					if (st == null)
						break;
					st = st.trim();
					try
					{
						// Starts with 'ver = ' or 'rel = '
						i = st.indexOf("=");
						// can get 'ver = enc' 'pt = n'
						if (i < 0) continue;
						varn = st.substring(0, i).trim();
						if (varn.equals("ver"))
						{
							varv = st.substring(i + 1).trim();
							ver = varv;
							// A pair is recorded once both ver and rel have been seen, in either
							// order. Both are then cleared so that a second pair in the same file
							// is collected on its own.
							if (!rel.equals(""))
							{
								iVal++;
								results[iVal] = aList[ii] + "|" + ver + "|" + rel;
								ver = "";
								rel = "";
							}
						}
						if (varn.equals("rel"))
						{
							varv = st.substring(i + 1).trim();
							rel = varv;
							if (!ver.equals(""))
							{
								iVal++;
								results[iVal] = aList[ii] + "|" + ver + "|" + rel;
								ver = "";
								rel = "";
							}
						}
					} catch (Exception yup)
					{
						RAS.exception(yup);
						RAS.exit(RASLevel.DEBUG_MID);
						// Any parse failure inside a file abandons the whole scan and returns
						// null, not just the skipped file.
						return null;
					}
				} // end while
			} catch (IOException ex)
			{
				RAS.exception(ex);
				Object[] args =
				{ ex.toString() };
				System.out.println(MessageFormat.format(Messages
					.getString("KCIIN0547E"), args));
			} // end exception
		} // end for
		// iVal starts at -1, so staying negative means no matching file produced a complete pair.
		if (iVal < 0)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}
		// The result is trimmed to the pairs actually found.
		String[] ss = new String[iVal + 1];
		for (int ii = 0; ii < iVal + 1; ii++)
			ss[ii] = results[ii];
		RAS.exit(RASLevel.DEBUG_MID, ss);
		return ss;
	}
	 /*******************************************************************************
	 * from cmd (ksh, tksh) return the full path where cmd is found
	 * .oslg=/usr/bin/ksh
	 * .oslg=/bin/ksh
	 ******************************************************************************/
	public static String whereIsCmd(String cmd)
	{
		String oslg = "";
		RAS.entry(RASLevel.DEBUG_MAX, cmd);

		String cmdOK = null; // <dir>/cmd
		File fhere = null;
		String s = null;
		s = "/usr/bin/" + cmd;
		fhere = new File(s);
		if (fhere.exists()) {oslg = s; cmdOK = s;}
		if (cmdOK == null)
		{
	        s = "/bin/" + cmd;
	        fhere = new File(s);
	        if (fhere.exists()) {oslg = s; cmdOK = s;}
		}
		if (cmdOK == null)
		{
	        s = "/usr/ccs/bin/" + cmd;
	        fhere = new File(s);
	        if (fhere.exists()) {oslg = s; cmdOK = s;}
		}
		if (cmdOK == null)
		{
        	// When the command is not found, a marker string is returned instead of null, so
        	// callers must check for the "Cmd_not_found__" prefix.
        	oslg = "Cmd_not_found__" + cmd;
            Object[] args = { cmd };
            String msg = MessageFormat.format(Messages
                .getString("KCIIN0548W"), args);
            System.out.println(msg);
		}
		RAS.exit(RASLevel.DEBUG_MAX, oslg);
		return oslg;
	}


	 /*******************************************************************************
	  * Read the host database from the product's big K file.
	  *
	  * @param itmhome (product home)
	  * @param hostdbfile host database file name
	  * @return dbutils, or null on failure
	  ******************************************************************************/
	public static DBUtils readDB(String itmhome, String hostdbfile)
	{
		RAS.entry(RASLevel.DEBUG_MID, itmhome, hostdbfile);
		DBUtils dbUtils = null;

		Vector v = null;

		v = MoreCSI.getBigKFile(itmhome);
		if (v == null || v.isEmpty())
		{
			Object[] args = {itmhome};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0549E"), args));
			RAS.logText("KCIIN0549E", args);
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}

		dbUtils = new DBUtils(hostdbfile, v);

		if (!dbUtils.dbOK())
		{
			Object[] args = {hostdbfile};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0550E"), args));
			RAS.logText("KCIIN0550E", args);
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return dbUtils;
	}

	public static void writeDB(String itmhome, String hostdbfile,
		DBUtils dbutils, Hashtable hSubVars)
		throws ITMException
	{
		Object[] inParms = {itmhome,hostdbfile};
		RAS.entry(RASLevel.DEBUG_MID, inParms);
		Vector v = null;

		v = dbutils.createKpcenvRecs(hostdbfile, hSubVars);
		if (v == null || v.isEmpty())
		{
			Object[] args = {hostdbfile};
			throw new ITMException(null, "KCIIN2226E", args, 0);
		}

		MoreCSI.createBigKFile(itmhome, v);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/*******************************************************************************
	 * description : Copies tmp file /config/.ConfigData/.tmp/k<ARG1>env to
	 * /config/.ConfigData/k<ARG1>env, only if local env file is absent (not
	 * refreshenv) ; if local file exists use mergeEnvFiles function
	 ******************************************************************************/
	public static void CopyPCEnv(String candleHome, String ARG1)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, ARG1);

		String envloc = candleHome + "/config/.ConfigData/k" + ARG1 + "env";
		String logloc = candleHome + "/config/.ConfigData/.tmp/k" + ARG1 + "env";

		File FIN = new File(envloc);
		// When there is no existing env file, the temp file is simply copied into place and no
		// merge or backup happens.
		if (!FIN.exists())
		{
			try
			{
				CopyFile(logloc, envloc);
			}
			catch (Exception z)
			{
				RAS.exception(z);
				System.out.println("IO Error : " + z.toString());
			}
		}
		else
		{
			File fsrc = new File(envloc);
			File fbak = new File(envloc + ".mergebak");
			//try to make backup
			if(fsrc.exists()) {
				try
				{
					copyFile(fsrc,fbak);
				}
				catch(IOException ex) {
					RAS.traceText(RASLevel.DEBUG_MID, "Fail to backup old env file, skip merge env file. org file -> " + fsrc.getAbsolutePath() + ", target bak file -> " + fbak.getAbsolutePath());
					RAS.exception(ex);
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}

			//merge env files
			int rc  = 0;
			try
			{
				RAS.traceText(RASLevel.DEBUG_MID, "begin to merge env file!");
				rc = mergeEnvfiles(envloc, logloc ,candleHome);
				RAS.traceText(RASLevel.DEBUG_MID, "merge env file finished!");
			}
			catch (Exception yup)
			{
				rc = -1;
				RAS.exception(yup);
			}

			// The backup is kept until the merge reports rc 0, so that a failed merge can still be
			// rolled back.
			if(rc == 0)
			{
				//if OK, delete the backup file
				if(fbak.exists()) {
					fbak.delete();
				}
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Merge env file fail, just leave the old one!");

				//if the new env file could not be saved (rc 4), try to restore the original
				if(rc == 4)
				{
					try {
						RAS.traceText(RASLevel.DEBUG_MID, "fail to save new env file, begin to restore then original one!");
						copyFile(fbak, fsrc);
						if(MoreCSI.isUNIX()){
							String absFileName = fsrc.getCanonicalPath();
							// The restored file gets mode 755 on UNIX, since the copy may not keep
							// the original permissions.
							if(chMod(absFileName, 755) != 0)
								RAS.traceText(RASLevel.DEBUG_MID, "cannot chmod on " + absFileName);
						}
						RAS.traceText(RASLevel.DEBUG_MID, "restore original env file successfully!");
					}
					catch(IOException ex) {
						RAS.traceText(RASLevel.DEBUG_MID, "Fail to rollback env file: org bak file -> " + fbak.getAbsolutePath()
								+ ", target file -> " + fsrc.getAbsolutePath());
						RAS.exception(ex);
						RAS.exit(RASLevel.DEBUG_MID);
						return;
					}
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
	} // CopyPCEnv

	/*******************************************************************************
	 * Builds the site entry of a MHMMIRROR setting:
	 *  SNA:<NETNAME>.<LUNAME>.<LOGMODE>, or
	 *  <PROTOCOL>:<host or ip address>.
	 *
	 * @param protocol
	 * @param ipAddrOrSNA
	 * @param sna SNA parameters NETNAME, LUNAME and LOGMODE
	 * @return the entry
	 ******************************************************************************/
	public static String getMHMMirrorSiteEntry(ProtocolType protocol,
			String ipAddrOrSNA, Map<String, String> sna)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		StringBuffer sb = new StringBuffer();
		// This is computed before the protocol check, so even SNA calls run the IP test on
		// ipAddrOrSNA.
		String ipMaybeComment = updateHostnameForConfigFile(ipAddrOrSNA);
		sb.append(protocol.toString().toUpperCase()).append(':');
		if (protocol == ProtocolType.SNA)
		{
			if (sna == null)
				throw new IllegalArgumentException("no SNA parameters provided");

			String[] SNAParamList = new String[]
			{ "NETNAME", "LUNAME", "LOGMODE" };
			for (int i = 0; i < SNAParamList.length; i++)
			{
				if (!sna.containsKey(SNAParamList[i]))
					throw new IllegalArgumentException("Lack of required SNA parameter: "
							+ SNAParamList[i]);
				// The SNA entry is NETNAME.LUNAME.LOGMODE with no trailing dot. Example:
				// SNA:NET1.LU1.MODE1.
				if (i > 0)
					sb.append('.');
				sb.append(sna.get(SNAParamList[i]));
			}
		}
		else
		{
			sb.append(ipMaybeComment);
		}
		String res = sb.toString();
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	public static String getCTCMSListEntry(ProtocolType protocol, String ipAddrOrSNA,
			Map<String, String> sna)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		StringBuffer sb = new StringBuffer();
		String ipMaybeComment = updateHostnameForConfigFile(ipAddrOrSNA);
		// The protocol is appended as its toString value, with no upper-casing, unlike
		// getMHMMirrorSiteEntry.
		sb.append(protocol).append(':');
		if (protocol == ProtocolType.SNA)
		{
			if (sna == null)
				throw new IllegalArgumentException("no SNA parameters provided");

			String[] SNAParamList = new String[]
			{ "NETNAME", "LUNAME", "LOGMODE" };
			for (String param : SNAParamList)
			{
				if (!sna.containsKey(param))
					throw new IllegalArgumentException("Lack of required SNA parameter: "
							+ param);
				// Unlike the mirror entry, each SNA value here is followed by a dot and the entry
				// ends with SNASOCKETS. Example: SNA:NET1.LU1.MODE1.SNASOCKETS.
				sb.append(sna.get(param)).append('.');
			}
			sb.append("SNASOCKETS");
		}
		else
		{
			sb.append(ipMaybeComment);
		}
		String res = sb.toString();
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	public static String updateHostnameForConfigFile(String ipaddrOrname)
	{
		RAS.entry(RASLevel.DEBUG_MID, ipaddrOrname);

		String res = "";
		int test = testIP(ipaddrOrname);
		res = ipaddrOrname;
		// A dotted IPv4 address gets a '#' prefix and an IPv6 address is put in parentheses. Host
		// names and invalid addresses pass through unchanged.
		if (test == 0)
		{ // pure ip address, no quotes no parens
			res = "#" + res; // prepend # to ip address
		}
		else if (test == 5)
		{ // ipv6
			res = "(" + res + ")";
		}
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	/*******************************************************************************
	 * <pre><code>
	 * 0 valid IP
	 *
	 * 1 invalid IP; contains non numeric/period characters
	 *
	 * 2 invalid IP; incorrect number of fields
	 *
	 * 3 invalid IP; blank field
	 *
	 * 4 invalid IP; numeric field too large
	 *
	 * 5 IPv6 address
	 *   </code></pre>
	 *
	 * @param ipaddr
	 * @return 0 - 5
	 ******************************************************************************/
	public static int testIP(String ipaddr)
	{
		RAS.entry(RASLevel.DEBUG_MID, ipaddr);
		if (matchIPv6Format(ipaddr))
		{
			RAS.exit(RASLevel.DEBUG_MID, 5); // ipaddr is ipv6
			return 5;
		}

		int iVal = 0;
		int len = ipaddr.length();
		int nums[] = { 0, 0, 0, 0 };
		int thisjum = 0;
		for (int i = 0; i < len; i++)
		{
			try
			{
				iVal = Integer.parseInt(ipaddr.substring(i, i + 1));
				// nums counts the digits in each dotted field, not the field's value.
				nums[thisjum]++;
			}
			catch (Exception ez)
			{
				// A fifth or later field would index past nums, which throws
				// ArrayIndexOutOfBoundsException here. The exception is caught, the character is a
				// digit rather than ".", and so 1 is returned instead of 2.
				if (!ipaddr.substring(i, i + 1).equals("."))
				{
					RAS.exit(RASLevel.DEBUG_MID, new Integer(1), "Invalid: non-numeric characters detected");
					return 1; // no good
				}
				else thisjum++;
			}
		}

		if (thisjum != 3)
		{
			RAS.exit(RASLevel.DEBUG_MID, new Integer(2), "Invalid: incorrect number of fields");
			return 2;
		}

		for (int i = 0; i < 4; i++)
		{
			if (nums[i] == 0)
			{
				RAS.exit(RASLevel.DEBUG_MID, new Integer(3), "Invalid: missing required numeric field.");
				return 3;
			}
			if (nums[i] > 3)
			{
				RAS.exit(RASLevel.DEBUG_MID, new Integer(4), "Invalid: numeric field too large");
				return 4;
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
		return 0; // good
	}

	 /*******************************************************************************
	  * The purpose of this function is to do a text replacement on one string.
	  * This does a text replacement of string 2 with string 3, in string 1.
	  * Only the first occurrence is replaced. All is retained if string2 is not found.
	  * <pre><code>
	  * e.g.: string1 = "A rose is a rose.", string2 = "rose", and string3 = "nib".
	  * The result is: str = "A nib is a rose."
	  *
	  *   </code></pre>
	  *
	  * @param aList Text file line
	  * @param ToReplace Replaceable definition
	  * @param WithThis Replacement indeed
	  * @return the resulting text
	  ******************************************************************************/
	 public static String textReplace(String aList, String ToReplace, String WithThis)
	 {
		 Object[] inParms =
			 { aList, ToReplace, WithThis };
		 RAS.entry(RASLevel.DEBUG_MID, inParms);

		 String str = "";
		 int aList_len = aList.length();
		 int ToReplace_len = ToReplace.length();
		 int WithThis_len = WithThis.length();
		 // An empty replacement also returns the input unchanged; to delete text, textRemove must
		 // be used.
		 if (aList_len == 0 || ToReplace_len == 0 || WithThis_len == 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 int i = aList.indexOf(ToReplace);

		 if (i < 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 str =
			 aList.substring(0, i) + WithThis + aList.substring(i
				 + ToReplace_len);
		 RAS.exit(RASLevel.DEBUG_MID, str);
		 return str;
	 }

	 public static String textRemove(String aList, String ToRemove)
	 {

		 RAS.entry(RASLevel.DEBUG_MID, aList, ToRemove);

		 String str = "";
		 int aList_len = aList.length();
		 int ToReplace_len = ToRemove.length();
		 if (aList_len == 0 || ToReplace_len == 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }

		 int i = aList.indexOf(ToRemove);

		 if (i < 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 str = aList.substring(0, i) + aList.substring(i + ToReplace_len);
		 RAS.exit(RASLevel.DEBUG_MID, str);
		 return str;
	 }

	 /*******************************************************************************
	  * Checks if the passed string is 'defined' or not (null, blank, 'None' all make
	  * the string not defined).
	  *
	  * @param strValue
	  * @return false = string is blank, null, or 'None';
	  *         true = the string appears to be defined
	  ******************************************************************************/
	 public static boolean isDefined(String strValue)
	 {
		 boolean isdef = true;
		 RAS.entry(RASLevel.DEBUG_MAX, strValue);
		 if (strValue == null)
			 isdef = false;
		 else if (strValue.trim().length() == 0)
			 isdef = false;
		 else if (strValue.equalsIgnoreCase("None"))
			 isdef = false;
		 RAS.exit(RASLevel.DEBUG_MAX, new Boolean(isdef));
		 return isdef;
	 }

	 /*******************************************************************************
	  * Edits the passed port specification and returns it in the form needed for the
	  * kpcenv parameter.
	  * <pre><code>
	  * The specification is a list of ports or port ranges (low-high) separated by
	  * blanks or commas. A range may span at most 1024 ports.
	  * The first single port gets the prefix 'port:', all other entries get 'pool:';
	  * the entries are separated by a blank.
	  *
	  * example: "256,511,512-515" gives "port:256 pool:511 pool:512-515"
	  *   </code></pre>
	  *
	  * @param arqport2ob1 the port specification
	  * @param host_ITM if false, an empty string is returned
	  * @return the edited specification
	  * @throws ITMException if the specification is not valid
	  ******************************************************************************/
	 public static String editPortSpec(String arqport2ob1, boolean host_ITM) throws ITMException
	 {
		 String retvar = "";
		 String token = "";
		 String prefix = "";
		 RAS.entry(RASLevel.DEBUG_MID, arqport2ob1, new Boolean(host_ITM));
		 int portnum = 0;
		 int portnumEnd = 0;
		 StringBuffer strOut = new StringBuffer();
			// Blanks and commas both separate entries, and repeated separators produce no empty
			// tokens.
			StringTokenizer tokens = new StringTokenizer(arqport2ob1, " ,");
			// typically arqport2ob1 is "port1  port2 ..."
			int cnt = tokens.countTokens();
			String delim = "";
			for (int m = 0; m < cnt; m++)
			{
				token = tokens.nextToken();
				// A leading or trailing '-' is rejected here. A "--" in the middle gives an empty
				// part that StringTokenizer skips, so "5--7" is accepted as the range 5-7.
				if (token.startsWith("-") || token.endsWith("-"))
				{
					Object[] args = {token};
					throw new ITMException(null, "KCIIN2227E", args, 0);
				}
				StringTokenizer tokenParts = new StringTokenizer(token, "-");
				int tokenPartsCount = tokenParts.countTokens();
			    if (tokenPartsCount > 2)
			    {
					Object[] args = {token};
					throw new ITMException(null, "KCIIN2228E", args, 0);
			    }
			    String singleValue = tokenParts.nextToken();
			    try
			    {
			    	portnum = Integer.parseInt(singleValue);
			    }
			    catch (NumberFormatException e)
			    {
                    Object[] args = {singleValue};
                    throw new ITMException(null, "KCIIN2229E", args, 0);
                }
                if (tokenPartsCount == 2)
                {
                	String rangeEndValue = tokenParts.nextToken();
                	try
                	{
						portnumEnd = Integer.parseInt(rangeEndValue);
					} catch (NumberFormatException e)
                    {
                        Object[] args = {rangeEndValue};
                        throw new ITMException(e, "KCIIN2230E", args, 0);
                    }
			    	// Ranges must be ascending and span at most 1024. Example: "512-1536" passes
			    	// (1024), while "512-1537" and "515-512" fail.
			    	if (portnumEnd-portnum>1024 || portnumEnd-portnum<0)
			    	{
	 	            Object[] args = {token};
                    throw new ITMException(null, "KCIIN2231E", args, 0);
		    	    }
                }

			// add either "port" or "pool" word to the token
             	if (token.indexOf("-") < 1)
				{
					// token is a single number
					if (m == 0)
					{  // this is the base port
						prefix = "port:";
					}
					else
					{
						prefix = "pool:";
					}
				}
				else
				{
					prefix = "pool:";
				}
				strOut.append(delim).append(prefix + token);
				delim = " ";
			}


		 // The specification is fully validated even when host_ITM is false, so an invalid
		 // specification still throws before the empty string is returned.
		 if (!host_ITM)
		 {
			 retvar = "";
		 }
		 else
		 {
			 retvar= strOut.toString();
		 }
		 RAS.exit(RASLevel.DEBUG_MID, retvar);
		 return retvar;
	 } // end editportspec

	 } // end utilities
