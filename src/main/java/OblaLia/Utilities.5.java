package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.UnabletoStartAgent;
import Exceptions.UnabletoStartCMS;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.net.ServerSocket;
import java.util.Date;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class Utilities implements Constants
{
	static Random rand;

	public static String validatePort(String portValue, String portRange)
	{
		RAS.entry(RASLevel.DEBUG_MID, portValue, portRange);

		try
		{
			if (portValue == null)
				portValue = "";

			int p = Integer.parseInt(portValue);

			int minimumPortValue = 1;
			int maximumPortValue = 65535;

			boolean bindCheck = false;

			StringTokenizer st = new StringTokenizer(portRange, ",");
			// range has a port string and a binding check -> [range, true] : [range, false]
			if (st.countTokens() == 2)
			{
				String rangeStr = st.nextToken().trim();

				bindCheck = Boolean.valueOf(st.nextToken()).booleanValue();

				// will hold the start and end ports of the range
				String str = null;

				int idx = rangeStr.indexOf("-");

				if (idx == 0) // '-65535'
				{
					str = rangeStr.substring(1);
					try
					{
						maximumPortValue = Integer.parseInt(str);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				else if (idx == (rangeStr.length() - 1)) // '1-'
				{
					str = rangeStr.substring(0, idx);
					try
					{
						minimumPortValue = Integer.parseInt(str);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				else if (idx > 0) // '1-65535'
				{
					String str1 = rangeStr.substring(0, idx);

					try
					{
						minimumPortValue = Integer.parseInt(str1);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}

					str1 = rangeStr.substring(idx + 1);

					try
					{
						maximumPortValue = Integer.parseInt(str1);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				// else idx == -1 : i.e. there is no '-' separating the start/end of the range -> uses default values
			}

			RAS.traceText(RASLevel.DEBUG_MID, "start port -> " + minimumPortValue);
			RAS.traceText(RASLevel.DEBUG_MID, "end port -> " + maximumPortValue);
			RAS.traceText(RASLevel.DEBUG_MID, "binding check -> " + bindCheck);

			if (p < minimumPortValue || p > maximumPortValue)
			{
				String msg = Messages.getString("KCIIN0609W");

				RAS.traceText(RASLevel.DEBUG_MAX, "port range check failed!");
				RAS.traceText(RASLevel.DEBUG_MAX, msg);
				RAS.exit(RASLevel.DEBUG_MID, msg);
				return msg;
			}
			else if (bindCheck)
			{
				// attempt to bind the port
				ServerSocket so_conn = null;
				
				try
				{
					so_conn = new ServerSocket(p);
				}
				catch (Exception e)
				{
					String msg = Messages.getString("KCIIN0609W");

					RAS.traceText(RASLevel.DEBUG_MAX, "binding check failed: " + e.getLocalizedMessage());
					RAS.traceText(RASLevel.DEBUG_MAX, msg);
					RAS.exit(RASLevel.DEBUG_MID, msg);
					return msg;
				}
				finally
				{
					if (so_conn != null)
					{					
						try
						{
							so_conn.close();
						}
						catch (IOException e)
						{
							// no-op
						}
					}
				}
				
				RAS.exit(RASLevel.DEBUG_MID, "");
				return "";
			}
		}
		catch (NumberFormatException e)
		{
			Object[] messageArgs =
			{ portValue };

			String msg = MessageFormat.format(Messages.getString("KCIIN2229E"), messageArgs); //$NON-NLS-1$
			RAS.traceText(RASLevel.DEBUG_MAX, msg + ": " + e.getLocalizedMessage());

			RAS.exit(RASLevel.DEBUG_MID, msg);
			return msg;
		}

		RAS.exit(RASLevel.DEBUG_MID, "");
		return "";
	}

	public static String validateNumberInRange(String s, String entryExplanation)
	{
		String exitCode = "";
		RAS.entry(RASLevel.DEBUG_MID, s, entryExplanation);

		try
		{
			if (s == null)
				s = "";
			int n = Integer.parseInt(s);

			int validForm = 0;
			int rangeOkay = 0;
			String errorTemplate = "";
			String errorExplanation = "";

			int start = 0;
			int stop = 0;
			String start_s = "";
			String stop_s = "";

			StringTokenizer st = new StringTokenizer(entryExplanation, "-");
			if (st.countTokens() != 2)
			{
				// response is in wrong format
				validForm = -1;
			}
			else
			{
				start_s = st.nextToken().trim();
				try
				{
					start = Integer.parseInt(start_s);
					stop_s = st.nextToken().trim();
					stop = Integer.parseInt(stop_s);
				}
				catch (NumberFormatException e)
				{
					// response is in wrong format
					validForm = -1;
				}
			}
			if (validForm != 0)
			{
				errorTemplate = "KCIIN2918E"; //$NON-NLS-1$
				Object[] messageArgs =
					{ entryExplanation };
				String err = MessageFormat.format(Messages.getString(errorTemplate), messageArgs);
				RAS.traceText(RASLevel.DEBUG_MAX, err);

				RAS.exit(RASLevel.DEBUG_MID, err);
				return err;
			}

			RAS.traceText(RASLevel.DEBUG_MID, "start of valid range -> " + start);
			RAS.traceText(RASLevel.DEBUG_MID, "end of valid range -> " + stop);

			if (n < start || n > stop)
			{
				// number not within range
				rangeOkay = -1;
			}

			if (rangeOkay != 0)
			{
				errorTemplate = "KCIIN2916W"; //$NON-NLS-1$
				Object[] messageArgs =
					{ entryExplanation };
				errorExplanation = MessageFormat.format(Messages.getString(errorTemplate), messageArgs);
				RAS.traceText(RASLevel.DEBUG_MAX, errorExplanation);

				RAS.exit(RASLevel.DEBUG_MID, errorExplanation);
				return errorExplanation;
			}
		} // end of try block
		catch (NumberFormatException e)
		{
			Object[] messageArgs =
				{ s };
			String err = MessageFormat.format(Messages.getString("KCIIN2917W"), messageArgs); //$NON-NLS-1$
			RAS.traceText(RASLevel.DEBUG_MAX, err + ": " + e.getLocalizedMessage());

			RAS.exit(RASLevel.DEBUG_MID, err);
			return err;
		}

		RAS.exit(RASLevel.DEBUG_MID, "");
		return exitCode;
	}

	public static String validateDomainName(String s)
	{
		String exitCode = "";

		int maxLabelSize = 63;
		int maxFQNlength = 255;

		RAS.entry(RASLevel.DEBUG_MID, s);

		if ((s.equals("")))
		{
			RAS.exit(RASLevel.DEBUG_MID, exitCode);
			return exitCode;
		}

		if (s.length() > maxFQNlength)
		{
			Object[] messageArgs =
				{ new java.lang.Integer(maxFQNlength) };

			String message = MessageFormat.format(Messages.getString("KCIIN2924W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		if (s.indexOf("..") > 0)
		{
			Object[] messageArgs =
				{ s };

			String message = MessageFormat.format(Messages.getString("KCIIN2922W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		if (s.charAt(s.length() - 1) == '.')
		{
			// name ends in the '.' delimiter.
			String message = Messages.getString("KCIIN2923W");
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		StringTokenizer dotDelimited = new StringTokenizer(s, ".");
		while (dotDelimited.hasMoreTokens())
		{
			String component = dotDelimited.nextToken();
			RAS.traceText(RASLevel.DEBUG_MAX, "Processing label: " + component);

			if ((component.length() > maxLabelSize) || !Character.isLetter(component.charAt(0)) || (!Character.isLetter(component.charAt(component.length() - 1)) && !Character.isDigit(component.charAt(component.length() - 1))))
			{
				Object[] messageArgs =
					{ component, new java.lang.Integer(maxLabelSize) };

				String message = MessageFormat.format(Messages.getString("KCIIN2921W"), messageArgs); //$NON-NLS-1$
				RAS.exit(RASLevel.DEBUG_MID, message);
				return message;
			}
			for (int i = 0; i < component.length(); i++)
			{
				if (!Character.isLetter(component.charAt(i)) && !Character.isDigit(component.charAt(i)) && component.charAt(i) != '-')
				{
					Object[] messageArgs =
						{ component };

					String message = MessageFormat.format(Messages.getString("KCIIN2920W"), messageArgs); //$NON-NLS-1$
					RAS.exit(RASLevel.DEBUG_MID, message);
					return message;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, exitCode);
		return exitCode;
	}

	public static String validateItmDomainOverride(String s)
	{
		String exitCode = "";

		int maxFQNlength = 124;

		RAS.entry(RASLevel.DEBUG_MID, s);

		if ((s.equals("")))
		{
			RAS.exit(RASLevel.DEBUG_MID, exitCode);
			return exitCode;
		}

		if (s.length() > maxFQNlength)
		{
			Object[] messageArgs =
				{ new java.lang.Integer(maxFQNlength) };

			String message = MessageFormat.format(Messages.getString("KCIIN2932W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}

		for (int i = 0; i < s.length(); i++)
		{
			if (!Character.isLetter(s.charAt(i)) && !Character.isDigit(s.charAt(i)) && s.charAt(i) != '-' && s.charAt(i) != '_' && s.charAt(i) != '.' && s.charAt(i) != '@'
					&& s.charAt(i) != '$' && s.charAt(i) != '#' && s.charAt(i) != ':' && s.charAt(i) != '*' && s.charAt(i) != ' ')
			{
				Object[] messageArgs =
					{ s };

				String message = MessageFormat.format(Messages.getString("KCIIN2933W"), messageArgs); //$NON-NLS-1$
				RAS.exit(RASLevel.DEBUG_MID, message);
				return message;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, exitCode);
		return exitCode;
	}

	public static Vector execCmd1(String cmd)
	{
		RAS.entry(RASLevel.DEBUG_MID, cmd);

		String lin;
		BufferedReader reader = null, error = null;
		Vector v = new Vector();
		Vector errorVct = new java.util.Vector();

		try
		{
			ProcessExecutionResult result = ProcessRunner.runProcess(cmd);
			error = new BufferedReader(new StringReader(result.getStderr().toString()));
			reader = new BufferedReader(new StringReader(result.getStdout().toString()));

			while ((lin = reader.readLine()) != null)
				v.addElement(lin);

			while ((lin = error.readLine()) != null)
				errorVct.addElement(lin);
			reader.close();
			error.close();
		}
		catch (Exception ex) // we had an error during the command exec
		{
			RAS.exception(ex);
			Object[] messageArgs =
				{ cmd };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0539W"), messageArgs));

			v.removeAllElements();
			messageArgs = new Object[]
			{ cmd };
			v.addElement(MessageFormat.format(Messages.getString("KCIIN0540W"), messageArgs));

			RAS.exit(RASLevel.DEBUG_MID, "Return after exception.");
			return (Vector) v.clone(); // return Vector holding the error message
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return (Vector) v.clone(); // return cmd_output Vector

	}

	public static int execCmd(String cmd)
	{
		RAS.entry(RASLevel.DEBUG_MAX, cmd);

		ProcessExecutionResult result;
		int ret = 0;

		try
		{
			result = ProcessRunner.runProcess(cmd);
			ret = result.getResult();
		}// end of try ...
		catch (Exception e)
		{
			RAS.exception(e);
		}

		RAS.exit(RASLevel.DEBUG_MAX, new Integer(ret));
		return ret;
	}

	public static int chMod(String file, int mode)
	{
		Object[] args =
			{ file, new Integer(mode) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int rt = 0;
		String tmpcmd = whereIsCmd("chmod");
		rt = execCmd((tmpcmd + " " + mode + " " + file));

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rt));
		return rt;
	}

	// ANSWER FILE PROCESSING ROUTINES
	public static void ProcessEAMetaFile(String mFile)
	{
		String inputFromT = null;

		RAS.entry(RASLevel.DEBUG_MID, mFile);
		int rc1;
		// ------------------------------------------
		// -- Initialize the arrays and globals
		// ------------------------------------------
		rc1 = UtilsMeta.initPrompts(mFile);
		if (rc1 == -1)
		{
			System.out.println(Messages.getString("KCIIN0541E"));
			RAS.logText("KCIIN0541E");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // file not found
		if (rc1 == -2)
		{
			System.out.println(Messages.getString("KCIIN0542E"));
			RAS.logText("KCIIN0542E");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // number of entries > table size
		if (rc1 == -3)
		{
			Object[] messageArgs =
				{ UtilsMeta.meta_file };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0543E"), messageArgs));
			RAS.logText("KCIIN0543E", messageArgs);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // could not open metafile
		if (rc1 == -4)
		{
			Object[] messageArgs =
				{ UtilsMeta.meta_file };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0544E"), messageArgs));
			RAS.logText("KCIIN0544E", messageArgs);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // could not read metafile

		// ------------------------------------------
		// -- Prompt for the environment var values --
		// ------------------------------------------
		for (int i = 0; i < UtilsMeta.num_questions; i++)
		{
			rc1 = 1; // set up error redo condition
			while (rc1 != 0)
			{
				System.out.print("\n" + UtilsMeta.Prompts[i] + " : ");
				try
				{
					inputFromT = ReadString();
				}
				catch (IOException ex)
				{

				}
				// Trap missing input for required prompts
				if ((inputFromT != null) || (!UtilsMeta.Required[i]))
					rc1 = 0; // input with no error
				else
				{
					System.out.println(Messages.getString("KCIIN0545W"));
				}
			} // end of loop for rc1
			if (inputFromT == null)
				inputFromT = "";
			UtilsMeta.Answers[i] = inputFromT;
		}

		// ------------------------------------------
		// -- Save responses to the metafile --
		// ------------------------------------------
		UtilsMeta.saveMeta();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void LogStarter(String Cmd, String LogDir, String productCode, String type, String[] Opts, String[] outParms, String extra1) throws Exception, AlreadyStarted, UnabletoStartCMS,
			UnabletoStartAgent, IOException
	{
		Object[] args =
			{ Cmd, LogDir, productCode, type, Opts, outParms, extra1 };
		RAS.entry(RASLevel.DEBUG_MID, args);
		long now = new Date().getTime();
		String SECSFROM19700101 = Long.toString(now / 1000); // Convert to secs
		String apd = null; // when set, the command is run without redirection and no pid file is written
		String logname = null;

		if (extra1 != null)
		{
			logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + extra1 + ".log";
			if (type.equals("ud"))
			{
				// extract the PID to create the correct log name
				String tempExtra1 = extra1;
				int pos = extra1.lastIndexOf("_");
				if (pos > 0)
				{
					tempExtra1 = extra1.substring(pos + 1);
					logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + tempExtra1 + ".log";
				}
			}
		}
		else
			logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + SECSFROM19700101 + ".log";

		String runCmd;
		if (type.equals("ud"))
			runCmd = Cmd + " > " + logname + " 2>&1"; // the "ud" log is rewritten
		else
			runCmd = Cmd + " >> " + logname + " 2>&1";
		if (apd != null)
			runCmd = Cmd;

		String newPID = null; // new pid SHMConfig process

		if (CandleAgent.UMDaemon == true && type.equals("um"))
			runCmd = Cmd + " >/dev/null 2>&1";

		// Do the determined command and get PID
		newPID = GetPID(runCmd, LogDir, type, Opts);
		if (type.equals("xs"))
		{
			Thread.sleep(10000);
			newPID = GetPIDFromPS("kxsserv");
		}

		if (type.equals("cj"))
		{
			Thread.sleep(10000);
			newPID = GetPIDFromPS("candle.fw.pres.CMWApplet");
		}

		// No PID: the process did not start
		if (newPID == null)
		{
			if (type.equals("ms"))
				throw new UnabletoStartCMS();
			else
				throw new UnabletoStartAgent();
		}

		// Create the pid file, unless we had the sample program, which controls its own log
		if ((!type.equals("ud")) && (apd == null))
		{
			String pidfile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + SECSFROM19700101 + ".pid" + newPID;
			RandomAccessFile out = new RandomAccessFile(pidfile, "rw");
			out.close();
		}

		// Symbolic return
		outParms[0] = newPID; // return PID value
		outParms[1] = SECSFROM19700101; // return Seconds since 1/1/1970 as Sequence ID

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	public static void LogClose(String action, String LogDir, String productCode, String type, String SequenceID) throws Exception, AlreadyStarted, UnabletoStartCMS, UnabletoStartAgent,
			IOException
	{
		Object[] args =
			{ action, LogDir, productCode, type, SequenceID };
		RAS.entry(RASLevel.DEBUG_MID, args);

		String outputBuffer, TheFile = null;

		ProcessExecutionResult result = ProcessRunner.runProcess("ls -1 " + LogDir + "/logs");
		BufferedReader fout = new BufferedReader(new StringReader(result.getStdout().toString()));

		String suffix = ".pid" + SequenceID;
		String findpid = productCode + "_" + type + "_";
		int findpidlen = findpid.length();

		while ((outputBuffer = fout.readLine()) != null)
		{
			if (outputBuffer.indexOf(suffix) > 0)
			{
				if (outputBuffer.indexOf(findpid) == 0)
				{
					String thePID = outputBuffer.substring(findpidlen, outputBuffer.indexOf(suffix));

					// Update or kill log file
					int i = 1, j = 1;
					if (action.equalsIgnoreCase("delete")) // delete file
					{
						File temp_fnew = null;
						String curr_backup = null;
						if (type.equals("ud"))
							TheFile = LogDir + "/logs" + "/kud_ax4.log";

						if (type.equals("ms"))
						{
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";
							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								i++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
							j = 1;// If Managing Server
							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + "cms" + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + j + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								j++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + "cms" + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + j
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
						}
						else
						{
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";

							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								i++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
						}
						File fnew = new File(TheFile);
						if (fnew.exists())
							fnew.delete(); // remove the file
						// Remove PID list file
						TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + suffix;
						fnew = new File(TheFile);
						if (fnew.exists())
							fnew.delete();
					}
					else
					// Mark the log as terminated
					{
						RandomAccessFile OutFile = null;
						if (type.equals("ud"))
							TheFile = LogDir + "/logs" + "/kud_ax4.log";
						else
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";
						File fnew = new File(TheFile);
						if (fnew.exists())
						{
							OutFile = new RandomAccessFile(TheFile, "rw");
							long pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							OutFile.close();
						}

					}
					break;
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static int encrypt_letter(int c, int k)
	{
		Object[] args =
			{ new Integer(c), new Integer(k) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int MAXVALUE = 255;
		int rtnValue = c + k;
		if (rtnValue > MAXVALUE)
			rtnValue = rtnValue - (MAXVALUE + 1);
		if (rtnValue == 0)
			rtnValue = MAXVALUE;

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rtnValue));
		return (rtnValue);
	}

	public static int decrypt_letter(int c, int k)
	{
		Object[] args =
			{ new Integer(c), new Integer(k) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int MAXVALUE = 255;
		int rtnValue = c - k;
		if (rtnValue < 0)
			rtnValue = MAXVALUE + 1 + rtnValue;

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rtnValue));
		return (rtnValue);
	}

	public static String scramble(String data)
	{
		RAS.entry(RASLevel.DEBUG_MID, data);

		int k, i = 0;

		char[] key = data.toCharArray();
		char[] scram_key = data.toCharArray();
		int keysize = 0;
		int newsize = 125; // Max offset value
		rand = new Random();

		// Determine start offset, limit to max
		keysize = data.length() * 2;
		keysize = (keysize > newsize) ? newsize : keysize;
		k = keysize;
		for (i = 0; i < data.length(); i++)
		{
			scram_key[i] = (char) (encrypt_letter(key[i], k));
			if (k > 1)
				k--; // This increases variation
			else
				k = keysize;
		}
		String new_string = new String(scram_key);
		new_string = new_string + "!"; // ! indicates that the string has been scrambled
		RAS.exit(RASLevel.DEBUG_MID, new_string);
		return (new_string);
	} // end scramble()

}
