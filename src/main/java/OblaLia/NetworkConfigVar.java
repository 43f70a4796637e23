package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * Enum for Network Configuration Properties
 */
public enum NetworkConfigVar {
    /**
     * The constant names themselves are the property keys; one primary protocol key plus five
     * backup keys.
     */
    NETWORKPROTOCOL, BK1NETWORKPROTOCOL, BK2NETWORKPROTOCOL, BK3NETWORKPROTOCOL, BK4NETWORKPROTOCOL, BK5NETWORKPROTOCOL;

    /**
     * Checks if the supplied value corresponds to a defined Network Configuration variable
     * 
     * @param varName
     * @return true if the variable corresponds to a defined Network Configuration value
     */
    public static boolean isValidValue(String varName)
    {
        RAS.entry(RASLevel.DEBUG_MID, varName);
        boolean found = false;
        NetworkConfigVar[] allValues = values();
        for (NetworkConfigVar val : allValues) {
            if (val.name().equals(varName)) {
                found = true;
                break;
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, found);
        return found;
    }
}
