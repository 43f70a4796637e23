package com.ibm.tivoli.monitoring.install.seed;

import OblaLia.InstalledProducts;
import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;

/**
 * A set of static methods to aid with seeding checks
 *
 */
public class SeedingUtils {
    public SeedingUtils() {
    }
    /**
     * Determine if the candidate may be seeded based on the seeding rules.
     * 
     * @param seedCandidate ITM product code that is being evaluated for seeding
     * @param home ITMHOME where configuration files may be found for the SeedCandidate
     * @param nodeName TEMS nodeName for the SeedCandidate
     * @return boolean indicating if the SeedCandidate may be seeded
     */
    public static boolean isSeedingAllowed(String seedCandidate, String home, String nodeName) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { seedCandidate, home, nodeName });
        boolean seedMe;

        // The version check applies only to "cp" and only when its mvs.ver registry file exists;
        // without the file the seeding rules below decide.
        if (seedCandidate.equals("cp") && (new File(home + "/registry/" + seedCandidate + "mvs.ver")).exists()) {
            if (Utilities.GetVersionFromVerFile(home + "/registry/" + seedCandidate + "mvs.ver", "ver") < 220) {
                /*
                 * don't seed when the mvs registry version is below 220
                 */
                seedMe = false;
                RAS.exit(RASLevel.DEBUG_MID, seedMe);
                return seedMe;
            }
        }

        // Each call reads the installed-product state from home afresh.
        InstalledProducts tempInstalledProducts = new InstalledProducts(home);

        // Seeding is allowed by default; each rule below can only veto it.
        seedMe = true;
        if (seedCandidate.equals("c3")) {
            /*
             * don't seed c3 when cp is already seeded on this node
             */
            if (tempInstalledProducts.prodSeeded(nodeName, "cp", false)) {
                seedMe = false;
                RAS.exit(RASLevel.DEBUG_MID, seedMe);
                return seedMe;
            }
        }

        if (seedCandidate.equals("d3")) {
            /*
             * don't seed d3 when dp is already seeded on this node
             */
            if (tempInstalledProducts.prodSeeded(nodeName, "dp", false)) {
                seedMe = false;
                RAS.exit(RASLevel.DEBUG_MID, seedMe);
                return seedMe;
            }
        }

        if (seedCandidate.equals("m3")) {
            if (tempInstalledProducts.prodSeeded(nodeName, "os", false)) {
                /*
                 * don't seed m3 when os is already seeded on this node
                 */
                seedMe = false;
                RAS.exit(RASLevel.DEBUG_MID, seedMe);
                return seedMe;
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, seedMe);
        return seedMe;
    }

    /**
     * This method checks to see if we should remove the seeded base agent.  We should do this only if adding a stack to the TEMS that it is seeded under.
     * @param productCode
     * @param home
     * @param nodeName
     * @return true if the product code has a related seeded entry that was checked for removal
     */
    public static boolean checkAndRemoveIfNeeded(String productCode, String home, String nodeName) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { productCode, home, nodeName });
        InstalledProducts tempInstalledProducts = new InstalledProducts(home);
        boolean succ = false;
        
        if (productCode.equals("cp")) {
            /*
             * remove the seeded c3 entry
             */
            tempInstalledProducts.prodSeeded(nodeName, "c3", true);
            succ = true;
            RAS.exit(RASLevel.DEBUG_MID, succ);
            return succ;
        }
        
        if (productCode.equals("os")) {
            /*
             * remove the seeded m3 entry
             */
            tempInstalledProducts.prodSeeded(nodeName, "m3", true);
            succ = true;
            RAS.exit(RASLevel.DEBUG_MID, succ);
            return succ;
        }

        if (productCode.equals("dp")) {
            /*
             * remove the seeded d3 entry
             */
            tempInstalledProducts.prodSeeded(nodeName, "d3", true);
            succ = true;
            RAS.exit(RASLevel.DEBUG_MID, succ);
            return succ;
        }

        // False means the product code has no paired seeded entry and nothing was asked for
        // removal.
        RAS.exit(RASLevel.DEBUG_MID, succ);
        return succ;
    }
}
