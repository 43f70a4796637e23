package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.sql.SQLException;

/**
 * A monitoring server (TEMS) of this install, as the seeding code sees it: whether it runs and
 * whether it is a hub.
 * <p>
 * A running server has a run record "host|ms|pid|&lt;server name&gt;|arch|" in
 * CANDLEHOME/config/.ConfigData/RunInfo whose process is alive. Whether it is a hub comes from
 * its section of CANDLEHOME/config/.ConfigData/kmsenv: "&lt;server name&gt;|CMSTYPE|*REMOTE|"
 * makes it a remote server, anything else (also no CMSTYPE at all) a hub.
 */
public class CandleServer
{
	/** CMSTYPE value of a remote monitoring server. */
	static final String TEMS_REMOTE = "*REMOTE";

	private String cmsName;
	private String candleHome;
	private String productCode;

	/**
	 * @param cmsName the name of the monitoring server
	 * @param productCode the product code of the monitoring server, "ms"
	 */
	public CandleServer(String cmsName, String candleHome, String productCode)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { cmsName, candleHome, productCode });
		this.cmsName = cmsName;
		this.candleHome = candleHome;
		// Product code used for the configuration lookups, "ms" for a monitoring server.
		this.productCode = productCode;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * True when a live process is recorded for this monitoring server on this host.
	 *
	 * @throws IOException when the host name or the process cannot be looked up
	 */
	public boolean IsCMSRunning() throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, cmsName);
		// The run record is looked up for this host only.
		DBUtils utils = new DBUtils(Utilities.GetHostName(), candleHome, productCode, null);
		String pid = utils.GetCMSPID(cmsName);
		// A recorded pid whose process is gone counts as not running, and so does no record at
		// all.
		boolean running = Utilities.isDefined(pid) && Utilities.VerifyPID(pid);
		RAS.traceText(RASLevel.DEBUG_MAX, "Monitoring server " + cmsName + " pid \"" + pid + "\" running: " + running);
		RAS.exit(RASLevel.DEBUG_MID, running);
		return running;
	}

	/**
	 * True when this monitoring server is a hub, false when its configuration makes it a remote
	 * monitoring server.
	 *
	 * @throws IOException when kmsenv cannot be read
	 * @throws SQLException when a value cannot be read from it
	 */
	public boolean isHub() throws ClassNotFoundException, SQLException, IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, cmsName);
		DatabaseUtils db = new DatabaseUtils(cmsName, candleHome, productCode);
		String type = db.ReadValue(ITMConfigVar.CMSTYPE.name());
		// Only a CMSTYPE of *REMOTE, trimmed and in any case, makes a remote server; no value or
		// any other value gives a hub.
		boolean hub = type == null || !type.trim().equalsIgnoreCase(TEMS_REMOTE);
		RAS.traceText(RASLevel.DEBUG_MAX, "CMSTYPE of " + cmsName + ": " + type);
		RAS.exit(RASLevel.DEBUG_MID, hub);
		return hub;
	}
}
