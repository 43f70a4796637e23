package com.ibm.tivoli.monitoring.install.config;

import OblaLia.InstalledProducts;
import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The utility to update the proddsc.tbl file according version files
 */
public class ProdDscTableUpdateer {

	/** Default file pathe where proddsc.tbl is located */
	private static final String PRODDSC_FILE = "/registry/proddsc.tbl";

	/**
	 * Adds a row for the given product code to <code>prodInfo</code>, after the last existing row
	 * of that product. If a row of that product already has the given value, do nothing.
	 */
	private static void updateWithAgent(Vector prodInfo, String pc, String version) throws IOException {
		RAS.entry(RASLevel.DEBUG_MAX, new Object[] {prodInfo,pc,version});
		String row = null;
		// Defaults to the end of the table so a product not yet listed is appended.
		int rowIndex = prodInfo.size();
		String[] agentInProdInfo = null;
		for (int i = 0; i < prodInfo.size(); i++) {
			row = (String) prodInfo.get(i);
			agentInProdInfo = row.split("\\|");
			// Rows are "pc|value|...", and rowIndex ends just after the last row of this product
			// so its rows stay grouped.
			if (agentInProdInfo.length > 1 && agentInProdInfo[0].equals(pc)) {
				rowIndex = i + 1;
				if (version.equals(agentInProdInfo[1])) {
					RAS.exit(RASLevel.DEBUG_MAX);
					return; //Agent already have version
				}
			}
		}

		RAS.traceText(RASLevel.DEBUG_MID,"Updating <pc> " + pc + " with value: " + version);
		// Inserting shifts later rows down; each call rescans the vector, so later products still
		// find their place.
		prodInfo.add(rowIndex, pc + "|" + version + "|ccc|");
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Updates proddsc.tbl with version from verfiles
	 * 
	 * @param candleHome
	 * @throws IOException
	 */
	public static void updateProdTableUsingVerFiles(String candleHome) throws IOException {
		RAS.entry(RASLevel.DEBUG_MAX,candleHome);
		String proddscPath = candleHome + "/registry/proddsc.tbl";
		Vector prodInfo = Utilities.readFileIntoVector(proddscPath);

		InstalledProducts installedProducts = new InstalledProducts(candleHome);
		// Without product info the table is still written back unchanged.
		if (installedProducts.isProdInfoAvailable()) {
			Hashtable pcDescriptionMap = installedProducts.getPcDescriptionMap();
			for (Iterator it = pcDescriptionMap.keySet().iterator(); it.hasNext();) {
				String pc = (String) it.next();
				String description = (String) pcDescriptionMap.get(pc);
				updateWithAgent(prodInfo, pc, description);
			}
		} else {
			RAS.traceText(RASLevel.LOG_ERR, "Product info not available.");
		}

		// Rewrites the whole file from the vector, including rows added above.
		Utilities.writeFileFromVector(proddscPath, prodInfo);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
}
