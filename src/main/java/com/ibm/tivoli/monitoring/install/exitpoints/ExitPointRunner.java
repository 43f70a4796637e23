/*
 * Finds external installers under CANDLE_HOME/ExitPoint and runs them in the current installation
 * mode. The constructor scans the directory and builds one ExitPoint per subdirectory that holds
 * an ExitPoint.properties file. run() picks each entry's command for the mode, wraps it in a
 * generated ksh script that exports the environment, runs it and records its exit code in
 * runResult. An exit point's directory is deleted when it has no command for the mode or when its
 * script exits 0. getExitPoints is usable right after construction, while getRunResult is filled
 * only by run().
 */
package com.ibm.tivoli.monitoring.install.exitpoints;

import OblaLia.ProductDB;
import OblaLia.Utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;

/**
 * An utility class/action class for runnning external installers.
 * 
 * The class takes care about loading applications list and running them on request.
 */
public class ExitPointRunner {

	/**
	 * The location of the exit points directory relative to <code>CANDLE_HOME</code>.
	 */
	public static final String EXIT_POINTS_DIR = "ExitPoint";

	/** The CANDLE_HOME */
	private String candleHome;
	/**
	 * installMedia and javaHome are only passed through, exported to every script as INSTALL_MEDIA
	 * and JAVAHOME.
	 */
	private String installMedia;
	private String javaHome;

	/**
	 * Both flags pick the command and are exported as Y/N; when both are true, remote mode wins in
	 * run().
	 */
	private boolean silentMode;
	private boolean remoteMode;

	/**
	 * List of <code>ExitPoint</code>s . If this list is not empty, external packages will be installed
	 * 
	 * @see ExitPoint
	 */
	private LinkedList exitPoints;
	
	/** Response files for exit points */
	private Properties exitPointsReponseFiles;
	
	/**
	 * A result form running external installers
	 */
	private Map runResult;

	public ExitPointRunner(
			String candleHome, 
			String installMedia,
			String javaHome,
			boolean silentMode,
			boolean remoteMode, 
			Properties exitPointsReponseFiles) {
		
		RAS.entry(RASLevel.DEBUG_MAX,new Object[] { candleHome, installMedia, javaHome, new Boolean(silentMode), new Boolean(remoteMode)});
		this.candleHome = candleHome;
		this.installMedia = installMedia;
		this.javaHome = javaHome;
		
		this.silentMode = silentMode;
		this.remoteMode = remoteMode;
		this.exitPointsReponseFiles = exitPointsReponseFiles;

		// Both collections must exist before loadExternalInstallersList runs, because it adds to
		// exitPoints.
		this.exitPoints = new LinkedList();
		this.runResult = new HashMap();

		loadExternalInstallersList();
		
		RAS.exit(RASLevel.DEBUG_MAX);
		
	}

	/**
	 * Get the list of <code>ExitPoint</code>s 
	 * @see ExitPoint
	 */
	public LinkedList getExitPoints() {
		return this.exitPoints;
	}

	/**
	 * Runs all external packages
	 * 
	 * If the <code>exitPoints</code> list is not empty, calls all packages that are listt there
	 */
	public void run() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Formats elapsed whole seconds for the trace with grouping, e.g. 12345 becomes "12,345"
		// in an English locale.
		NumberFormat formatInteger = NumberFormat.getIntegerInstance();
		formatInteger.setGroupingUsed(true);
		
		// The product table is read once per run and used only to look up the description shown in
		// the KCIIN2634I message.
		ProductDB productDb = new ProductDB(candleHome);
		productDb.setProdTbl(Utilities.readFileIntoVector(candleHome + "/registry/proddsc.tbl"));
		String description = "";
		
		
		String installationModeAsString = remoteMode ? "remote" : silentMode ? "silent" : "interactive";
		RAS.traceText(RASLevel.LOG_INFO,"Starting to install exit points (" + exitPoints.size() + ") in " + installationModeAsString + " mode");

		for (Iterator iterator = exitPoints.iterator(); iterator.hasNext();) {
			ExitPoint externalAppToInstall = (ExitPoint) iterator.next();
			long start = System.currentTimeMillis();
			
			String command = remoteMode ? 
								externalAppToInstall.getRemoteCommand()
							: silentMode ? 
								externalAppToInstall.getSilentCommnad()
							:	externalAppToInstall.getInteractiveCommand(); 

			// Properties that lack a key load as "", so an exit point with no command for this
			// mode is removed from disk and gets no entry in runResult.
			if (command == null || command.length() == 0) {
				RAS.traceText(RASLevel.DEBUG_MAX,"Command to run in current mode is null or empty, deleting exitpoint dir and skipping");
				
				boolean deleted = FileOperations.deleteFileRecursively(new File(externalAppToInstall.getPath()));
				RAS.traceText(RASLevel.DEBUG_MAX,"File " + externalAppToInstall.getPath() + " deleted: " + deleted);
				continue;
			}

			description = productDb.getDescriptionForProductFromVerfile(externalAppToInstall.getPc());
			
			System.out.println();
			System.out.println(MessageFormat.format(Messages.getString("KCIIN2634I"), new Object[] {description}));

			try {

				/*
				 * Find response file for product. If it is not exit point for Support Package, the PC code
				 * is used as the key instead of the directory name.
				 */
				String rspFile = null; 
				// The lookup key is the directory name for a Support Package, else the two-letter
				// product code; e.g. a directory "ud_pkg" that is not a Support Package gives key
				// "ud" and property EP_RSP_FILE_UD.
				if (exitPointsReponseFiles != null) {
					String key = new File(externalAppToInstall.getPath()).getName();
					if (!Utilities.isSupportPackage(key)) {
						key = externalAppToInstall.getPc();
					}
					
					rspFile = (String) exitPointsReponseFiles.get("EP_RSP_FILE_" + key.toUpperCase());
				}
				
				File script = prepareScirpt(externalAppToInstall.getPath(), command, rspFile);
				
				RAS.traceText(RASLevel.DEBUG_MAX,"Calling " + script.getAbsolutePath());
				// The script is passed to /bin/ksh as an argument, so the temp file needs no
				// execute permission.
				int result = ProcessRunner.runProcessAndIntearctWithUser(new String[] { "/bin/ksh", script.getAbsolutePath() });
				
				long end = System.currentTimeMillis();
				
				// Integer division truncates, so 2999 ms is logged as 2 seconds.
				long diff = (end - start) / 1000;
				RAS.traceText(RASLevel.DEBUG_MAX,"Execution of " + externalAppToInstall.getPc() + " tooks " + formatInteger.format(diff) + " seconds");
				RAS.traceText(RASLevel.LOG_INFO,"Execution result of " + externalAppToInstall.getPc() + ": " + result);
				
				// Results are keyed by the ExitPoint object itself, so callers look them up with
				// the instances from getExitPoints.
				runResult.put(externalAppToInstall, new Integer(result));
				if (result == 0) {
					//Delete the exit point dir only after a successful run
					boolean deleted = FileOperations.deleteFileRecursively(new File(externalAppToInstall.getPath()));
					RAS.traceText(RASLevel.DEBUG_MAX,"File " + externalAppToInstall.getPath() + " deleted: " + deleted);
				} else {
					// A failed run leaves the directory, including its generated script, in place.
					RAS.traceText(RASLevel.LOG_ERR,"Execution of " + externalAppToInstall.getPc() + " without success, not deleting " + new File(externalAppToInstall.getPath()).getAbsolutePath());
				}

			} catch (Exception e) {
				RAS.exception(e, "Cannot run exit point for " + externalAppToInstall.getPc() + ", cause: " + e);
				// A script that cannot be prepared or started is recorded with result 2.
				runResult.put(externalAppToInstall, new Integer(2));
			}

		}

		RAS.traceText(RASLevel.DEBUG_MAX,"Exit points installed");
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Search for list of packages to install. If such list exists, then load all packages to the <code>exitPoints</code>
	 */
	private void loadExternalInstallersList() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		FileFilter filter = new FileFilter() {
			public boolean accept(File pathname) {
				RAS.entry(RASLevel.DEBUG_MAX,pathname);
				
				// Only subdirectories count; plain files directly under ExitPoint are ignored.
				boolean result = pathname.isDirectory();
				
				RAS.exit(RASLevel.DEBUG_MAX,result);
				return result;
			}
		};

		File filesWithPackagesFile = new File(candleHome + "/" + EXIT_POINTS_DIR);

		File[] packages = filesWithPackagesFile.listFiles(filter);
		// listFiles returns null when the ExitPoint directory does not exist or cannot be read,
		// which means there is nothing to load.
		if (packages == null) {
			RAS.traceText(RASLevel.DEBUG_MIN,"No exit points found, probably dir with exit points no exist");
			RAS.exit(RASLevel.DEBUG_MAX);
			return;
		}
			
		for (int i = 0; i < packages.length; i++) {	
			RAS.traceText(RASLevel.DEBUG_MAX,"Loading package " + packages[i].getName());
			
			String propertiesFileLocation = packages[i].getAbsolutePath() + "/ExitPoint.properties";
			
			if (!(new File(propertiesFileLocation).exists())) {
				RAS.traceText(RASLevel.DEBUG_MIN,"There is no file " + propertiesFileLocation + ". Not valid exit point for product.");
				continue;
			}
			
			ExitPoint externalInstaller = new ExitPoint();
			externalInstaller.setPath(packages[i].getAbsolutePath());
			// The product code is the first two characters of the directory name, or the whole
			// name if shorter; e.g. "ud_pkg" gives "ud".
			externalInstaller.setPc(packages[i].getName().substring(0, Math.min(2, packages[i].getName().length() )));
			
			Properties result = new Properties();
			try {
				result.load(new FileInputStream(propertiesFileLocation));
				
				// Missing keys default to an empty string rather than null; run() treats both the
				// same.
				externalInstaller.setRemoteCommand(result.getProperty("REMOTE", ""));
				externalInstaller.setInteractiveCommand(result.getProperty("INTERACTIVE", ""));
				externalInstaller.setSilentCommnad(result.getProperty("SILENT", ""));
				
				// An entry is added only after its properties load without an IOException, so
				// unreadable exit points are skipped.
				exitPoints.add(externalInstaller);
				RAS.traceText(RASLevel.DEBUG_MAX,"Loaded exitPoint for " + externalInstaller.getPc());
				RAS.traceText(RASLevel.DEBUG_MAX,"INTERACTIVE command: " + externalInstaller.getInteractiveCommand());
				RAS.traceText(RASLevel.DEBUG_MAX,"SILEN command: " + externalInstaller.getSilentCommnad());
				RAS.traceText(RASLevel.DEBUG_MAX,"REMOTE command: " + externalInstaller.getRemoteCommand());
				
			} catch (IOException e) {
				RAS.traceText(RASLevel.LOG_ERR, "Cant load properties from file " + propertiesFileLocation);
				RAS.exception(e);
			}
			

		}

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Creete temp file with script to run. This script will be executed by <code>run</code> method
	 * @see ExitPointRunner#run()
	 */
	private File prepareScirpt(String workingDir, String command, String rspFile) throws IOException, InterruptedException {
		RAS.entry(RASLevel.DEBUG_MAX,new Object[] {workingDir, command,rspFile});
		
		String commandPreview = "";
		
		// The script is created inside the exit point directory, so deleting that directory after
		// a successful run removes the script too.
		File tempFile = File.createTempFile("ITM_installer_", ".sh", new File(workingDir));
		
		BufferedWriter writer = new BufferedWriter(new FileWriter(tempFile));
		writer.write("#!/bin/ksh");
		writer.newLine();
		
		// Path values are wrapped in double quotes so that paths containing spaces stay one shell
		// word.
		writer.write("export JAVAHOME=\"" + javaHome + "\"");
		commandPreview += "JAVAHOME=" + javaHome;
		writer.newLine();
		
		writer.write("export CANDLE_HOME=\"" + candleHome + "\"");
		commandPreview += ", CANDLE_HOME=" + candleHome;
		writer.newLine();
		
		writer.write("export INSTALL_MEDIA=\"" + installMedia + "\"");
		commandPreview += ", INSTALL_MEDIA=" + installMedia;
		writer.newLine();
		
		String exportSilentMode = silentMode ? "Y" : "N";
		writer.write("export SILENT_MODE=" + exportSilentMode);
		commandPreview += ", SILENT_MODE=" + exportSilentMode;
		writer.newLine();
		
		String exportRemoteMode = remoteMode ? "Y" : "N";
		writer.write("export REMOTE_MODE=" + exportRemoteMode);
		commandPreview += ", REMOTE_MODE=" + exportRemoteMode;
		writer.newLine();

		// EP_RSP_FILE is exported only when a matching response file entry was found in run().
		if (rspFile != null) {
			writer.write("export EP_RSP_FILE=" + rspFile);
			commandPreview += ", EP_RSP_FILE=" + rspFile;
			writer.newLine();
		}

		// Changing into the exit point directory lets the command use paths relative to it.
		writer.write("cd \"" + workingDir + "\"");
		writer.newLine();
		
		// The command from the properties file is written verbatim, so it can hold any shell
		// syntax and arguments.
		writer.write(command);
		writer.newLine();
		
		writer.flush();
		writer.close();
		
		// commandPreview is built only for this log line and lists the same variables the script
		// exports.
		RAS.traceText(RASLevel.LOG_INFO,"Exit point variables: " + commandPreview + ". Working dir: " + workingDir + ". Command to execute: " + command);
		RAS.exit(RASLevel.DEBUG_MAX,tempFile);
		return tempFile;
	}

	/**
	 * A map with results from execution of exit points
	 * 
	 * Key of map is the <code>ExitPoint</code> object and the value is <code>Integer</code>
	 * @see ExitPoint
	 */
	public Map getRunResult() {
		// The map stays empty until run() is called and is not cleared between runs.
		return this.runResult;
	}
}
