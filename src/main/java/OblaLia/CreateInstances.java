package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Creates agent instances of a product: each one gets its own record in
 * config/.ConfigData/k&lt;pc&gt;env, a copy of the product's configured record (the one for its
 * binary architecture, which CandleAgent falls back to) with INSTANCE set to the instance name,
 * and for "mq" also MANAGER, the queue manager the instance monitors. CandleAgent then finds the
 * record when the instance is started with -o. Instances that already have a record are left as
 * they are.
 */
public class CreateInstances
{
	private String productCode;
	private Vector instances;
	private String candleHome;

	/**
	 * @param instances names (Strings) of the instances to create
	 */
	public CreateInstances(String productCode, Vector instances, String candleHome)
	{
		Object[] parms = { productCode, instances, candleHome };
		RAS.entry(RASLevel.DEBUG_MID, parms);
		this.productCode = productCode;
		this.instances = instances;
		this.candleHome = candleHome;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Adds the instance records to the product's k&lt;pc&gt;env file.
	 * 
	 * @return 0 when every instance exists afterwards; 1 when the product is not configured or
	 *         the file could not be written
	 */
	public int run()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String fs = File.separator;
		String envFile = candleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + productCode + "env";

		Vector recs = MoreCSI.getBigKFile(envFile);
		String binArch = new RunTimeChecks(candleHome, sessionParms.currentArch, productCode).getBinArch();
		Hashtable baseDB = null;
		if (recs != null && !recs.isEmpty())
		{
			DBUtils base = new DBUtils(binArch, recs);
			// A database that only has the default records for binArch does not count as the
			// product's record.
			if (base.dbOK() && !base.isDefaultHostDB())
				baseDB = base.getHostDB();
		}
		// Without the product's own record there is nothing to copy from.
		if (baseDB == null || !Utilities.isDefined((String) baseDB.get("CANDLEHOME")))
		{
			System.out.println(Messages.getString("KCIIN2504E"));
			RAS.traceText(RASLevel.DEBUG_MID, "No configured record for " + binArch + " in " + envFile);
			RAS.exit(RASLevel.DEBUG_MID, 1);
			return 1;
		}

		boolean changed = false;
		for (int i = 0; i < instances.size(); i++)
		{
			// Names are trimmed; blank ones are skipped without a message.
			String name = ((String) instances.elementAt(i)).trim();
			if (name.length() == 0)
				continue;
			DBUtils instDB = new DBUtils(name, recs);
			// The instance already has its own section: it is left as it is and counts as
			// existing.
			if (!instDB.isDefaultHostDB())
			{
				Object[] args = { name };
				System.out.println(MessageFormat.format(Messages.getString("KCIIN2511I"), args));
				RAS.traceText(RASLevel.DEBUG_MID, "Instance " + name + " already has a record.");
				continue;
			}
			// A copy per instance, so the INSTANCE and MANAGER of one instance reach neither
			// baseDB nor the next one.
			Hashtable hostDB = (Hashtable) baseDB.clone();
			hostDB.put("INSTANCE", name);
			if (productCode.equals("mq"))
				hostDB.put("MANAGER", name);
			// recs becomes the whole new file, so the DBUtils of the next name is built on it and
			// sees the instances added before.
			recs = instDB.createKpcenvRecs(name, hostDB);
			changed = true;
			RAS.traceText(RASLevel.DEBUG_MID, "Instance " + name + " added.");
		}

		if (changed)
		{
			try
			{
				// One write for all added instances; when it fails none of them is stored.
				MoreCSI.createBigKFile(envFile, recs);
			}
			catch (ITMException e)
			{
				RAS.exception(e, "Unable to write " + envFile);
				RAS.exit(RASLevel.DEBUG_MID, 1);
				return 1;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
}
