package OblaLia;
import Exceptions.UnabletoChmod;
import Exceptions.UnabletoStartAgent;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.DebugOut;

public class Utilities implements Constants{

	public static void CopyFile(String sourceFile, String toFile)
			throws IOException {
		Object[] arg2 = new Object[2];
		arg2[0] = sourceFile;
		arg2[1] = toFile;

		RAS.entry(RASLevel.DEBUG_MID, arg2);

		File jk = new File(sourceFile);
		if (!jk.exists()) {
			RAS.exit(RASLevel.DEBUG_MID, "Source does not exist.");
			return;
		}
		int rc;
		try {
			String cmd = "cp " + sourceFile + " " + toFile;
			ProcessExecutionResult per = ProcessRunner.runProcess(cmd);
			final BufferedReader errRdr = new BufferedReader(new StringReader(
					per.getStderr().toString()));
			rc = per.getResult();

			String el;
			while ((el = errRdr.readLine()) != null) {
				System.out.println(el);
			}
			errRdr.close();
		} catch (Exception e) {
			RAS.exception(e);
			Object[] parms = { e.toString() };
			String msg = MessageFormat.format(Messages.getString("KCIIN0519E"),
					parms);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Failures while running the process are only printed. A nonzero exit code from cp is
		// raised as IOException.
		if (rc != 0) {
			throw new IOException();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	static class PCFileFilter implements FileFilter {

		private String pc = "";
		private String suffix = "";

		public PCFileFilter(String aPC, String aSuffix) {
			if (aPC != null) {
				// A null PC or suffix leaves that part empty, and an empty string matches every
				// name. For example, PC "ux" with suffix ".ver" accepts "kux.ver".
				pc = "k" + aPC;
			}
			if (aSuffix != null) {
				suffix = aSuffix;
			}
		}

		public boolean accept(File aFile) {
			RAS.entry(RASLevel.DEBUG_MID, aFile);
			if (aFile == null) {
				RAS.exit(RASLevel.DEBUG_MID, false, "File null");
				return false;
			}
			String fileName = aFile.getName();
			if (aFile.isFile() && fileName.startsWith(pc)
					&& fileName.endsWith(suffix)) {
				RAS.exit(RASLevel.DEBUG_MID, true);
				return true;
			}
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
	}

	public static void CopyFiles(String sourceDir, String toDir, String PC,
			String suffix) throws IOException {
		Object[] arg = new Object[4];
		arg[0] = sourceDir;
		arg[1] = toDir;
		arg[2] = PC;
		arg[3] = suffix;

		RAS.entry(RASLevel.DEBUG_MID, arg);

		PCFileFilter pcff = new PCFileFilter(PC, suffix);

		File dir = new File(sourceDir);
		if ((!dir.isDirectory())
				|| (!dir.exists())) {
			RAS
					.exit(RASLevel.DEBUG_MID,
							"Source file does not exist or is a directory.");
			return;
		}
		// listFiles returns null on an I/O error, which makes the loop throw NullPointerException.
		File fa[] = dir.listFiles(pcff);
		for (int i = 0; i < fa.length; i++) {
			File source = fa[i];
			String fileName = source.getName();
			File dest = new File(toDir + File.separator + fileName);
			copyFile(source, dest);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static int CreateWEXMLFile(String installdir, String alternate) {
		// Rewrites the WASAppServerRoot setting in config/kwe.xml
		// with the given alternate value

		Object[] arg = new Object[2];
		arg[0] = installdir;
		arg[1] = alternate;

		RAS.entry(RASLevel.DEBUG_MID, arg);

		RandomAccessFile in = null;
		RandomAccessFile out = null;
		String fileToBeCopied = null;
		String tempFile = null;

		String intro = null;

		String line = null;
		int i;

		String brk = System.getProperty("line.separator");
		try {
			fileToBeCopied = installdir + "/config/" + "kwe.xml";
			tempFile = installdir + "/config/" + "kwe.xml" + ".temp";
			in = new RandomAccessFile(fileToBeCopied, "rw");
			out = new RandomAccessFile(tempFile, "rw");
			// Lines without the key keep "\n", while the rewritten line uses the platform line
			// separator. The text before the key, such as indentation, is preserved.
			while ((line = in.readLine()) != null) {
				i = line.indexOf("WASAppServerRoot");
				if (i < 0) {
					out.writeBytes(line + "\n");
				} else {
					intro = line.substring(0, i);
					out.writeBytes(intro + "WASAppServerRoot=" + "\""
							+ alternate + "\"" + brk);
				}
			}

			out.close();
			in.close();
		} catch (IOException ex1) {
			RAS.exception(ex1);
			RAS.exit(RASLevel.DEBUG_MID, 0xffffffff);
			return 0xffffffff;
		}
		File src = new File(fileToBeCopied);
		File dest = new File(tempFile);

		try {
			// The temp file is copied back over kwe.xml and then deleted. Any failure returns -1.
			copyFile(dest, src);
			dest.delete();
		} catch (IOException ex2) {
			RAS.exception(ex2);
			RAS.exit(RASLevel.DEBUG_MID, 0xffffffff);
			return 0xffffffff;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
	
	
	public static void runCommand(String baseCommand, String pathToFile,
			String PC, final String[] in2, boolean doit) throws IOException,
			Exception, UnabletoChmod {

		Object[] arg2 = new Object[5];
		arg2[0] = baseCommand;
		arg2[1] = pathToFile;
		arg2[2] = PC;
		arg2[3] = in2;
		arg2[4] = new Boolean(doit);

		RAS.entry(RASLevel.DEBUG_MID, arg2);

		String envFileName = pathToFile + "/config/" + PC + ".env";
		String agentStartName = pathToFile + "/config/" + PC + ".sh";

		File envFileTest = new File(envFileName);
		File agentStartTest = new File(agentStartName);

		if (envFileTest.exists()) {
			envFileTest.delete();
		}
		if (agentStartTest.exists()) {
			agentStartTest.delete();
		}

		RandomAccessFile agentEnv = new RandomAccessFile(envFileName, "rw");

		String tss = null;

		agentEnv.writeBytes("#!/bin/ksh" + "\n");
		// Entries starting with "#" are skipped. Entries starting with "." or "export" are written
		// as is, and every other entry gets "export " prepended.
		for (int x = 0; x < in2.length; x++) {
			if (in2[x].startsWith("#")) {
				continue;
			}

			tss = (in2[x].startsWith(".") || in2[x].startsWith("export")) ? in2[x]
					: "export " + in2[x];
			agentEnv.writeBytes(tss + "\n");
		}

		String overrideFile = pathToFile + File.separator + "config" + File.separator +  PC + ".environment";
		if (new File(overrideFile).exists()) {
			RAS.traceText(RASLevel.LOG_INFO, "Override file " + overrideFile + " found and will be sourced.");
		}
		
		// The override file is only sourced by the script at run time, and only if it exists then.
		// The earlier exists check just traces.
		agentEnv.writeBytes("[[ -f \"" + pathToFile + "/config/" +  PC + ".environment\"" + " ]] && . " + pathToFile
				+ "/bin/sourceEnv.sh " + pathToFile + " "  + PC + "\n");   

		agentEnv.close();

		final RandomAccessFile agentStart = new RandomAccessFile(agentStartName,
				"rw");

		String tmpEnvName = pathToFile + "/config/" + PC + "-tmp.env";
		String agentLogFileName = pathToFile + "/logs/" + PC + ".env";

		agentStart.writeBytes("#!/bin/ksh" + "\n");
		agentStart.writeBytes("echo " + "\'\'" + " > " + agentLogFileName + "\n");

		// The env file is rewritten through a temporary copy, and grep drops lines that are only
		// "export" plus trailing blanks. Those come from empty entries in in2, which get "export "
		// prepended.
		agentStart.writeBytes("mv " + envFileName + " " + tmpEnvName + "\n");
		agentStart.writeBytes("cat " + tmpEnvName
				+ " | grep -v 'export *$' > " + envFileName + "\n");
		agentStart.writeBytes("rm " + tmpEnvName + "\n");

		agentStart.writeBytes(". " + envFileName + "\n");
		agentStart.writeBytes("export PATH=$PATH:/bin" + "\n");
		agentStart.writeBytes("echo \'Running: " + baseCommand + "\' > "
				+ agentLogFileName + "\n");
		agentStart.writeBytes("date >> " + agentLogFileName + "\n");
		agentStart.writeBytes("env >> " + agentLogFileName + "\n");

		agentStart.writeBytes(baseCommand + " " + "\n");
		agentStart.close();

		// The scripts are always written. They are made executable and run only when doit is set.
		if (doit) {
			ProcessExecutionResult rc = null;
			// make scripts executable
			rc = ProcessRunner.runProcess("chmod 755 " + agentStartName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			rc = ProcessRunner.runProcess("chmod 755 " + envFileName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			// A nonzero exit from the script is reported as a message and does not raise an
			// exception.
			int rcx = ProcessRunner.runProcess(agentStartName).getResult();
			if (rcx != 0) {
				Object[] parm = new Object[1];
				parm[0] = new Integer(rcx);
				String msg = MessageFormat.format(Messages.getString("KCIIN0520I"),
						parm);
				System.out.println(msg);
				RAS.logText("KCIIN0520I", parm);
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
		
		return;
	}
	

	
	public static String GetPID(String baseCommand, String pathToFile,
			String PC, final String[] in2) throws IOException, Exception,
			UnabletoChmod, UnabletoStartAgent {

		Object[] arg2 = new Object[4];
		arg2[0] = baseCommand;
		arg2[1] = pathToFile;
		arg2[2] = PC;
		arg2[3] = in2;

		RAS.entry(RASLevel.DEBUG_MID, arg2);
		boolean keepStartupFiles = false;
		String pidFileName = pathToFile + "/tmp/" + PC + ".pid";
		String envFileName = pathToFile + "/config/" + PC + ".env";
		String agentStartName = pathToFile + "/config/" + PC + ".sh";

		File envFileTest = new File(envFileName);
		File pidFileTest = new File(pidFileName);
		File agentStartTest = new File(agentStartName);

		if (envFileTest.exists()) {
			envFileTest.delete();
		}
		if (pidFileTest.exists()) {
			pidFileTest.delete();
		}
		if (agentStartTest.exists()) {
			agentStartTest.delete();
		}

		RandomAccessFile agentEnv = new RandomAccessFile(envFileName, "rw");

		String tss = null;

		agentEnv.writeBytes("#!/bin/ksh" + "\n");
		for (int x = 0; x < in2.length; x++) {
			if (in2[x].startsWith("#")) {
				continue;
			}

			tss = (in2[x].startsWith(".") || in2[x].startsWith("export")) ? in2[x]
					: "export " + in2[x];
			agentEnv.writeBytes(tss + "\n");
		}

		String overrideFile = pathToFile + File.separator + "config" + File.separator +  PC + ".environment";
		if (new File(overrideFile).exists()) {
			RAS.traceText(RASLevel.LOG_INFO, "Override file " + overrideFile + " found and will be sourced.");
		}
		
		agentEnv.writeBytes("[[ -f \"" + pathToFile + "/config/" +  PC + ".environment\"" + " ]] && . " + pathToFile
				+ "/bin/sourceEnv.sh " + pathToFile + " "  + PC + "\n");   
		
		
		agentEnv.writeBytes("# set LD_LIBRARY_PATH_64 same as LD_LIBRARY_PATH on Solaris" +   "\n");
		agentEnv.writeBytes("[[ \"$(uname -s)\" = \"SunOS\" ]] && export LD_LIBRARY_PATH_64=$LD_LIBRARY_PATH" +   "\n");
	
		agentEnv.close();

		final RandomAccessFile agentStart = new RandomAccessFile(agentStartName,
				"rw");

		String tmpEnvName = pathToFile + "/config/" + PC + "-tmp.env";
		String agentLogFileName = pathToFile + "/logs/" + PC + ".env";

		agentStart.writeBytes("#!/bin/ksh" + "\n");
		agentStart.writeBytes("echo " + "\'\'" + " > " + agentLogFileName
				+ "\n");

		agentStart.writeBytes("mv " + envFileName + " " + tmpEnvName + "\n");
		agentStart.writeBytes("cat " + tmpEnvName
				+ " | grep -v 'export *$' > " + envFileName + "\n");
		agentStart.writeBytes("rm " + tmpEnvName + "\n");

		// The env file is sourced with stdout discarded and stderr written over the agent log. The
		// later writes append with >> so they keep that output.
		agentStart.writeBytes(". " + envFileName + " 1>/dev/null 2>"
				+ agentLogFileName + "\n");
		agentStart.writeBytes("echo \'Running: " + baseCommand + "\'>> "
				+ agentLogFileName + "\n");
		agentStart.writeBytes("date >> " + agentLogFileName + "\n");
		agentStart.writeBytes("env >> " + agentLogFileName + "\n");

		// For "ud", the command runs from logs/exec/ud, and the previous directory is restored
		// afterwards through CURDIR.
		if (PC.equals("ud")) {
			agentStart.writeBytes("CURDIR=`pwd`" + "\n");
			agentStart.writeBytes("mkdir " + pathToFile + "/logs/exec" + "\n");
			agentStart.writeBytes("mkdir " + pathToFile + "/logs/exec/" + PC
					+ "\n");
			agentStart.writeBytes("cd " + pathToFile + "/logs/exec/" + PC
					+ "\n");
		}

		if (PC.equals("cq")) {
			// KfwServices is run from the directory that precedes the
			// KfwServices keyword in baseCommand

			int idx = baseCommand.indexOf("KfwServices");
			if (idx >= 0) {
				// Drops the one character before "KfwServices", so "/opt/x/bin/KfwServices" yields
				// "/opt/x/bin". If the keyword starts the command, idx - 1 is -1 and substring
				// throws.
				String newDir = baseCommand.substring(0, idx - 1);
				RAS.traceText(RASLevel.DEBUG_MID,
						"\tPC = cq, we need to change the execution dir for "
								+ "KfwServices - baseCommand dir: " + newDir);
				agentStart.writeBytes("cd " + newDir + "\n");
			}
		}
		// The command is started in the background, so $! holds its process id, and the echo below
		// writes it to the pid file that the Java side polls for.
		agentStart.writeBytes(baseCommand +" &" + "\n"); 
		agentStart.writeBytes("fid=$!" + "\n");
		agentStart.writeBytes("echo $fid > " + pidFileName +" " + "\n");
		if (PC.equals("ud")) {
			agentStart.writeBytes("cd $CURDIR" + "\n");
		}
		agentStart.close();

		// The chmod and script execution below run only on non-Windows systems.
		Boolean isWindows = new Boolean(System.getProperty("os.name").startsWith("Windows"));

		if (!isWindows) {
			ProcessExecutionResult rc = null;

			rc = ProcessRunner.runProcess("chmod 755 " + agentStartName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			rc = ProcessRunner.runProcess("chmod 755 " + envFileName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}

			ProcessRunner.runProcess(agentStartName);
			int faults = 0;
			File f = new File(pidFileName);
			boolean exists = false;
			// Polls for the pid file up to 6 times at 5 seconds each, giving about 30 seconds. A
			// file that appears on the last check still counts, because the loop exits through the
			// continue before faults is incremented.
			while (faults < 6 && exists == false) {
				Thread.sleep(5000);
				if (f.exists()) {
					exists = true;
					continue;
				}
				faults++;
			}

			if (exists == false) {
				System.out.println(Messages.getString("KCIIN0521E"));
				Object[] parms = { PC, pathToFile };
				System.out.println(MessageFormat.format(Messages
						.getString("KCIIN0522I"), parms));
				throw new UnabletoStartAgent();
			}

			RandomAccessFile raf = new RandomAccessFile(pidFileName, "r");
			String pid = raf.readLine();
			raf.close();
			
			
			// delete start files
			
			String keep = envValueGet("KEEP_STARTUP_FILES");
			if (isDefined(keep) && keep.toLowerCase().startsWith("y"))
			{
				keepStartupFiles = true;
			}
			if (keepStartupFiles == false) 
			{
				File fDel = new File(agentStartName);
				fDel.delete();

				fDel = new File(pidFileName);
				fDel.delete();

				fDel = new File(envFileName);
				fDel.delete();
			}

			boolean checkPid = true;
			// These commands are exempt from the process check below. The first two need the match
			// past index 0, while the others also match at index 0.
			if (baseCommand.indexOf("/kdstsns ") > 0)
				checkPid = false;
			if (baseCommand.indexOf("seed.sh") > 0)
				checkPid = false;
			if (baseCommand.indexOf("kxsserv ") >= 0)
				checkPid = false;
			if (baseCommand.indexOf("kbrapipe ") >= 0)
				checkPid = false;
			if (baseCommand.indexOf("kbladir ") >= 0)
				checkPid = false;

			
			// The pid is checked for all components except "ms". A failed check on kumsnetd or
			// kumstrap returns "fail" instead of throwing.
			if (!PC.equals("ms") && checkPid && VerifyPID(pid) == false) 
			{
				DebugOut dbgOut = new DebugOut(pathToFile, "Utilities", "GetPID", false);

				
				if (baseCommand.indexOf("kumsnetd") != -1) 
				{
					dbgOut.fileOn();
					dbgOut.consoleOn();

					dbgOut.println("Note: Universal agent process kumsnetd did not start.");
					dbgOut.consoleOff();

					dbgOut.fileOff();

					RAS.exit(RASLevel.DEBUG_MID,"fail");
					
					return "fail";
				}

				if (baseCommand.indexOf("kumstrap") != -1)
				{
					dbgOut.fileOn();
					dbgOut.consoleOn();

					dbgOut.println("Note: Universal agent process kumstrap did not start.");

					dbgOut.consoleOff();
					dbgOut.fileOff();

					RAS.exit(RASLevel.DEBUG_MID,"fail");
					
					return "fail";
				}
				throw new UnabletoStartAgent();
			}

			RAS.exit(RASLevel.DEBUG_MID, pid);
			return pid;
		}
		// On Windows nothing is run, and this fixed value is returned in place of a real pid.
		RAS.exit(RASLevel.DEBUG_MID, "6666");
		return "6666";
	}

	
	private static void addW0PathToAgentEnv(RandomAccessFile agentEnv, String PC,
			String pathToFile, String suffix) throws IOException {

		Object[] parms = new Object[4];
		parms[0] = agentEnv;
		parms[1] = PC;
		parms[2] = pathToFile;
		parms[3] = suffix;
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		// Ignore ms

		if (suffix == null || PC.equals("ms")) {
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Determine the tema architecture and check if the tema architecture
		// matches with any of the running architecture of that agent

		String temaArch = getTemaArch(pathToFile, PC, suffix);
		if (temaArch == null) {
			RAS.traceText(RASLevel.DEBUG_MID, "Unable to find temaArch for agent");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		// Only the last char of the tema architecture and the
		// running architecture is compared
		String temaArchSuffix = temaArch.substring(temaArch.length() - 1, temaArch.length());
		RAS.traceText(RASLevel.DEBUG_MID, "temaArch: " + temaArch + ", temaArchSuffix: " + temaArchSuffix);

		Vector agentRunArch = getAgentRunArchs(pathToFile, PC, suffix);
		String w0binArch = null;
		for (int i = 0; i < agentRunArch.size(); i++) {
			String runArch = (String) agentRunArch.get(i);
			if (runArch.endsWith(temaArchSuffix)) {
				RunTimeChecks runTimeChecks = new RunTimeChecks(pathToFile, runArch, "w0");

				String binArch = runTimeChecks.getBinArch();
				RAS.traceText(RASLevel.DEBUG_MAX, "Agent runArch: " + runArch + "=> w0BinArch: " + binArch);
				// Take the first w0 bin architecture that is usable
				if (binArch != null && !binArch.equalsIgnoreCase("none")) {
					w0binArch = binArch;
					break;
				}
			}
		}

		RAS.traceText(RASLevel.DEBUG_MAX, "w0binArch: " + w0binArch);
		if (w0binArch != null) {
			String w0Dir;
			// This avoids a doubled slash when pathToFile already ends with "/".
			if (pathToFile.endsWith("/")) {
				w0Dir = pathToFile + w0binArch + "/w0/";
			} else {
				w0Dir = pathToFile + '/' + w0binArch + "/w0/";
			}

			String w0lib = w0Dir + "lib";
			String w0bin = w0Dir + "bin";

			RAS.traceText(RASLevel.DEBUG_MID, "Append w0 bin/lib path to agent env. w0lib:" + w0lib + ", w0bin:" + w0bin);

			String s = "# Agent w0 is installed. Append w0 bin/lib path to agent env\n";
			agentEnv.writeBytes(s);
			agentEnv.writeBytes("export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:" + w0lib + '\n');
			agentEnv.writeBytes("export LIBPATH=$LIBPATH:" + w0lib + '\n');
			agentEnv.writeBytes("export SHLIB_PATH=$SHLIB_PATH:" + w0lib + '\n');
			agentEnv.writeBytes("export PATH=$PATH:" + w0bin + '\n');
		} else {
			RAS.traceText(RASLevel.DEBUG_MID, "No compatible w0 for agent architecture.");
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static Vector getAgentRunArchs(String pathToFile, String PC, String suffix){

		Object[]parms = new Object[3];
		parms[0] = pathToFile;
		parms[1] = PC;
		parms[2] = suffix;
		
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		String verFile = pathToFile + "/registry/" + PC + suffix + ".ver";
		new ProductDB(pathToFile);
		Vector verLines = readFileIntoVector(verFile);
		Vector runArch = ProductDB.getVectorFromVerFile(verLines, "runArch");		

		RAS.exit(RASLevel.DEBUG_MID, runArch);
		
		return (runArch);
	}
	
	

	private static String getTemaArch(String pathToFile, String PC, String suffix){
		
		Object[]parms = new Object[3];
		parms[0] = pathToFile;
		parms[1] = PC;
		parms[2] = suffix;
		
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		String temaArch = null;
		String verFile = pathToFile + "/registry/" + PC + suffix + ".ver";

		
		new ProductDB(pathToFile);
		Vector verLines = readFileIntoVector(verFile);
		Vector verReqALL = ProductDB.getVectorFromVerFile(verLines, "preReqALL");

		
		for(int i=0; i < verReqALL.size(); i++)	
		{
			String line = (String)verReqALL.get(i);
			// Only the first "ax" entry counts. The two-character prefix is dropped from the text
			// before the first "|", so "axli6263|..." yields "li6263".
			if(line.startsWith("ax")){
				String[] listAr = new String[0];
				listAr = line.split("\\|");
				
				if(listAr.length > 0){
					temaArch = listAr[0].substring(2, (listAr[0].length()));

					RAS.exit(RASLevel.DEBUG_MID, temaArch);
					return (temaArch);
				}			
			}
		}	
		RAS.exit(RASLevel.DEBUG_MID);
		return null;
	}
	
	
	
	public static Vector getMatchingRowsFromPS(String pathToFile, Vector matchThesePatterns, String PC) 
			throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, PC);
		ProcessExecutionResult per = null;

		String el = null;
		String baseCmd = "ps ";
		Vector thsi = new Vector();
		Vector allPS = new Vector();
		boolean checkTheLine = true;
		boolean globalPS = false;

		boolean isSolaris = false;
		// A PC starting with "sol" but not "sol2" uses ps -efZ to get the zone name as the first
		// column.
		if (PC.startsWith("sol") && !PC.startsWith("sol2")) {
			isSolaris = true;
		}
		
		String cmdPrefix = pathToFile + "/bin" + "/ITMLangC ";
		File file = new File(cmdPrefix.trim());
		RAS.traceText(RASLevel.DEBUG_MID, "file: " + file +", canRead: " + file.canRead());
		// The command is wrapped with bin/ITMLangC only when that file is readable. A null
		// pathToFile gives "null/bin/ITMLangC", which falls back to plain ps.
		if(!file.canRead()){
			cmdPrefix = "";
		}

		if (isSolaris) {
			baseCmd = cmdPrefix + "ps -efZ";
		}
		else {
			baseCmd = cmdPrefix + "ps -ef";
		}

		try {
			per = ProcessRunner.runProcess(baseCmd);

		} catch (InterruptedException ex) {
			throw new IOException(ex.getMessage());
		}

		BufferedReader errRdr = new BufferedReader(new StringReader(per
				.getStdout().toString()));

		while ((el = errRdr.readLine()) != null) {
			// Use this vector later when filtering on matchThesePatterns
			allPS.add(el);
			if (isSolaris) {
				if (el.trim().startsWith("global")) {
					globalPS = true;
				}
			}
		}

		try {
			errRdr.close();
		} catch (IOException ex2) {
		}

		// A line that matches several patterns is added once per match, so the result can hold
		// duplicates.
		for (int k = 0; k < allPS.size(); k++) {
			el = (String) allPS.get(k);
			for (int i = 0; i < matchThesePatterns.size(); i++) {
				String gh1 = (String) matchThesePatterns.get(i);
				if ((el.indexOf(gh1) != -1)) {
					if (isSolaris) {
						if (globalPS) {
							// When ps -efZ shows global zone lines, only
							// the lines starting with "global" are kept
							if (el.trim().startsWith("global")) {
								checkTheLine = true;
							} else {
								checkTheLine = false;
							}
						} else {
							checkTheLine = true;
						}
						if (checkTheLine) {
							thsi.add(el);
						}
					} else {
						thsi.add(el);
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, "Number of matching lines: " + thsi.size());
		return (thsi);
	}
	

	public static String GetPIDFromPS(String PC) throws IOException {
		return GetPIDFromPS(null, PC);
	}
	
	public static String GetPIDFromPS(String pathToFile, String PC) throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, PC);
		ProcessExecutionResult per = null;

		String el = null;
		String uname = "";
		String baseCmd = "ps -ef";
		String pid = null;
		
		uname = System.getProperty("user.name");
		String cmdPrefix = pathToFile + "/bin" + "/ITMLangC ";
		File file = new File(cmdPrefix.trim());
		RAS.traceText(RASLevel.DEBUG_MID, "file: " + file +", canRead: " + file.canRead());
		if(!file.canRead()){
			cmdPrefix = "";
		}
		baseCmd = cmdPrefix + " " + baseCmd;
		
		try {
			per = ProcessRunner.runProcess(baseCmd);

		} catch (InterruptedException ex) {
			throw new IOException(ex.getMessage());
		}

		BufferedReader errRdr = new BufferedReader(new StringReader(per.getStdout().toString()));

		while ((el = errRdr.readLine()) != null) {
			StringTokenizer st = new StringTokenizer(el, " ");
			// The first two ps columns are taken as user and pid. A line with fewer tokens throws
			// NoSuchElementException.
			String un = st.nextToken();
			String foundPid = st.nextToken();
			boolean pdir = false;
			// A null pathToFile matches any directory. For an empty pathToFile pdir stays false,
			// so nothing is found and null is returned.
			if (pathToFile == null) {
				pdir = true;
			} else if (!pathToFile.equals("")) {
				// The path must appear after index 0 of the line, which always holds for ps output
				// that begins with the user column.
				if (el.indexOf(pathToFile) > 0)	pdir = true;
			}
				
			// Only processes owned by the current Java user are considered, and the first matching
			// line wins.
			if (un.equals(uname)) {
				if ((el.indexOf(PC) != -1) && pdir) {
					pid = foundPid;
					break;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, pid);
		return (pid);
	}

	public static String getPIDOwner(String pid) {
		RAS.entry(RASLevel.DEBUG_MID, pid);
		String owner = null;
		String cmdToRun = null;
		try {
			String os = System.getProperty("os.name");
			// Linux and SunOS print the real user and pid. Other systems use the full format. In
			// both cases the first token of the first line containing the pid is taken as the
			// owner.
			if(os.equals("Linux") || os.equals("SunOS")){
				cmdToRun = "ps -o ruser,pid -p " + pid;
			}else{
				cmdToRun = "ps -fp " + pid;
			}

			ProcessExecutionResult per = ProcessRunner.runProcess(cmdToRun);
			BufferedReader errRdr = new BufferedReader(new StringReader(per
					.getStdout().toString()));
			String el = null;
			// Any line containing the pid digits matches, including longer pids that contain them.
			// Errors are logged and leave owner null.
			while ((el = errRdr.readLine()) != null && owner == null) {
				if (el != null) {
					if (el.indexOf(pid) != -1) {
						StringTokenizer st = new StringTokenizer(el);
						owner = st.nextToken();
						break;
					}
				}

			}
		} catch (Exception ex) {
			RAS.exception(ex);
		}

		RAS.exit(RASLevel.DEBUG_MID, owner);

		return (owner);
	}

	
}
