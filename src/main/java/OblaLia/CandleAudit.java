package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Vector;

/**
 * Looks at the log files of an install: the files CANDLEHOME/logs/*.log that the installer, the
 * configuration tools and the agents write.
 */
public class CandleAudit implements Constants
{
	private String candleHome;

	public CandleAudit(String candleHome)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome);
		this.candleHome = candleHome;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The names (without directory) of the regular files in CANDLEHOME/logs whose names end in
	 * ".log", in the order the directory lists them. Empty when the directory is missing or
	 * cannot be read.
	 */
	public Vector getLogFileNames()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		Vector names = new Vector();
		File dir = new File(candleHome + LOGDIR);
		// listFiles gives null when the path is missing, is not a directory or cannot be read.
		// That case returns the empty Vector rather than failing.
		File[] files = dir.listFiles();
		if (files == null)
		{
			RAS.exit(RASLevel.DEBUG_MID, "No log directory " + dir.getPath());
			return names;
		}
		for (int i = 0; i < files.length; i++)
		{
			// isFile leaves out subdirectories whose names end in the log extension. The match on
			// the extension is case-sensitive.
			if (files[i].isFile() && files[i].getName().endsWith(LOGEXT))
				names.addElement(files[i].getName());
		}
		RAS.exit(RASLevel.DEBUG_MID, new Integer(names.size()));
		return names;
	}
}
