package utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Date;

/*****************************************************************************/
/*
 * Class:				DebugOut
 *
 * Description:		This class handles both console and file based
 *							debugging output.  Both console and file based
 *							output can be enabled separately.
 *
 *							The file based output is written out to a file:
 *
 *								candlehome + fileSep + logs + fileSep + candle_installation.log
 *
*/
public class DebugOut
{
	/*
	 * Global Declarations
	*/
	private BufferedWriter bw  		= null;
	private FileWriter 	 fw  		= null;

	private String candlehome     	= "";
	private String fileSep        	= "";
	private String ident 			  		= "";
	/**
	 * logName and writeAllConsole are static, so every instance shares them; the last constructor
	 * call sets them for all.
	 */
	private static String logName		= "";
	private String logPath        	= "";
	private String ls             	= "";
	private String dashes 				  = "------------------------------------------------------------";
	private String stars  				  = "************************************************************";
	private static boolean writeAllConsole 		= false;
	private boolean writeConsole    		= false;
	private boolean writeFile       		= false;
	private static boolean setLogName			= false;


	/* ************************************************************************/
	/*
	 * Class Constructor
	 * ************************************************************************/
	public DebugOut(String candlehome, String className, String methName)
	{
		this.candlehome	= candlehome;
		this.fileSep		= File.separator;
		this.logPath		= candlehome + fileSep + "logs";
		this.ident     	= className + "::" + methName + "()";

		try
		{
			// The catch covers a security manager refusing the property; the fallback is a plain
			// newline.
			this.ls	= System.getProperty("line.separator");
		}
		catch(Exception e)
		{
			this.ls = "\n";
		}

		logName = "candle_installation.log";

		this.logPath += fileSep + logName;
	} /* end DebugOut()  */

	/* ************************************************************************/
	/*
	 * OverLoaded Class Constructor
	 *
	 * This is an over-loaded constructor to write all PrintLn calls to
	 * the console.  This was implemented to allow all console writes to
	 * be centrally controlled.  With this implemented all calls to print
	 * go out to the same place.
	 *
	 * Note:  The console setting is shared by all instances.
	 *
	 * ************************************************************************/
	public DebugOut(String candlehome, String className, String methName, boolean outToConsole)
	{
		this.candlehome	= candlehome;
		this.fileSep		= File.separator;
		this.logPath		= candlehome + fileSep + "logs";
		this.ident     	= className + "::" + methName + "()";
		// This switches console echo on or off for every DebugOut instance, not only this one.
		writeAllConsole = outToConsole;

		try
		{
			this.ls	= System.getProperty("line.separator");
		}
		catch(Exception e)
		{
			this.ls = "\n";
		}

		logName    = "candle_installation.log";
		this.logPath += fileSep + logName;

	} /* end DebugOut()  */




	public String getLogName()
	{
		return logName;
	}

	/* ************************************************************************/
	/*
	 * Method:			consoleOn()  - set writeConsole to 'true'
	 *
	 * ************************************************************************/
	public void consoleOn()
	{
		this.writeConsole = true;
	} /* end consoleOn()   */



	/* ************************************************************************/
	/*
	 * Method:			consoleOff()  - set writeConsole to 'false'
	 *
	 * ************************************************************************/
	public void consoleOff()
	{
		this.writeConsole = false;
	} /* end consoleOff()  */




	/* ************************************************************************/
	/*
	 * Method:			fileOn()
	 *
	 *							We need to do the following steps in this method
	 *
	 *							1) create a FileWriter and BufferedWriter Objects,
	 *							2) set the writeFile (boolean) to true,
	 *							3) And add the initial "statements" to the file.
	 *
	 * Note:			These fileOn and fileOff will be used to bracket a
	 *						large debugging section.  (Ex:  Select Product(s)Panel)
	 *
	 * ************************************************************************/
	public void fileOn()
	{
		try
		{
			// The log is opened in append mode, so sections from earlier runs stay in the file.
			this.fw	   = new 	FileWriter(logPath, true);
			this.bw	   = new	BufferedWriter( this.fw );

			/*
			 * Write the initial section characters meaning the start of
			 * a debug section.
			*/
			this.bw.write(ls + stars);

			String currentTime = new Date().toString();
			this.bw.write(ls + "Begin " + ident + " on " + currentTime);
			this.bw.write(ls + "CANDLEHOME = \"" + this.candlehome + "\"");
			this.bw.write(ls + dashes);
		}
		catch(Exception e)
		{
			Object[] args = {ls, logName};
		    System.out.println(MessageFormat.format(
		    		Messages.getString("KCIIN0001W"), args)); //$NON-NLS-1$
		}
		// writeFile becomes true even when opening failed; println guards on bw being non-null for
		// that case.
		this.writeFile = true;
	}  /* end fileOn()   */





  /* ************************************************************************/
	/*
	 * Method:			println(String)
	 *							writes the message to the log file when file output
	 *							is on, and to the console when console output is on.
	 *
	 * Return:			void
	 *
	 * ************************************************************************/
	public void println(String message)
	{
		// Messages are written only between fileOn and fileOff and only while the writer exists.
		if ((writeFile) && (bw != null))
		{
			try
			{
				this.bw.write(ls + message);
			}
			catch(Exception e)
			{
			  Object[] args = {ls, logName};
		    System.out.println(MessageFormat.format(
		    		Messages.getString("KCIIN0002W"), args)); //$NON-NLS-1$
			}
		}


		// Console echo happens when either this instance or the shared setting requests it,
		// independent of file output.
		if ((writeConsole) || (writeAllConsole))
		{
			System.out.println( message);
		}
	} /* end println()  */




  /* ************************************************************************/
	/*
	 * Method:			fileOff()
	 *
	 *							Ends the logging.  It writes the closing characters, closes
	 *							the FileWriter that is logging to the log file and
	 *							reset the writeFile variable to false.
	 *
	 * ************************************************************************/
	public void fileOff()
	{
		try
		{
      // Calling fileOff without a successful fileOn hits a null writer; the catch turns that into
      // a warning message.
      this.bw.write(ls + dashes);

			String currentTime = new Date().toString();
			this.bw.write(ls + "End " + ident + " on " + currentTime);
			this.bw.write(ls + stars + ls);
			// Closing bw flushes buffered lines; the writes before this may not reach the file
			// otherwise.
			this.bw.close();
			this.fw.close();
		}
		catch(Exception e)
		{
			Object[] args = {ls, logName};
	    System.out.println(MessageFormat.format(
	    		Messages.getString("KCIIN0003W"), args)); //$NON-NLS-1$
		}
		// writeFile is cleared even if closing failed, so later println calls stop writing.
		this.writeFile = false;
	} /* end fileOff()  */

} /* end class 		DebugOut  */

/*****************************************************************************/
