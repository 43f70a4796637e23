package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

// $JL-ENUM_NAME_CONFLICT$
public enum HSNetworkConfigVar {
	/**
	 * HSNETWORKPROTOCOL and its five backups BK1 to BK5; all six names are also ITMConfigVar
	 * constants.
	 */
	HSNETWORKPROTOCOL
	, BK1HSNETWORKPROTOCOL, BK2HSNETWORKPROTOCOL, BK3HSNETWORKPROTOCOL, BK4HSNETWORKPROTOCOL, BK5HSNETWORKPROTOCOL;

	/**
	 * @param value    The string to be tested
	 * @return true    Input parameter is a valid HSNetworkConfigVar value
	 */
	public static boolean isValidValue(String value) {
		RAS.entry(RASLevel.DEBUG_MID, value);
		
		boolean isValid = false;
		HSNetworkConfigVar[] enums = HSNetworkConfigVar.values();
		for (HSNetworkConfigVar enumVal : enums) {
			if (enumVal.name().equals(value)) {
				isValid = true;
				break;
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID, isValid);
		return isValid;
	}
}
