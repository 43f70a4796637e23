package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/*
 * Enum for Port Configuration Properties
 */
public enum PortConfigVar {
    /**
     * Each port property is tied to exactly one protocol type; fromAssociatedProtocol depends on
     * no two constants sharing a type.
     */
    PORTNUMBER(ProtocolType.IP), IPPIPEPORTNUMBER(ProtocolType.IPPIPE), IPSPIPEPORTNUMBER(ProtocolType.IPSPIPE), IP6PORTNUMBER(
            ProtocolType.IP6), IP6PIPEPORTNUMBER(ProtocolType.IP6PIPE), IP6SPIPEPORTNUMBER(ProtocolType.IP6SPIPE);
    /**
     * The associated protocol type
     */
    ProtocolType type;

    private PortConfigVar(ProtocolType type)
    {
        RAS.entry(RASLevel.DEBUG_MAX, type);
        this.type = type;
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * @return the ProtocolType associated with this Port variable
     */
    ProtocolType getAssociatedProtocol()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, this.type);
        return this.type;
    }

    /**
     * @param type
     *            -ProtocolType
     * @return a PortConfigVar associated with the input protocol type
     * @throws IllegalArgumentException
     *             -if a PortConfigVar identifier isn't associated to this
     *             ProtocolType name
     */
    public static PortConfigVar fromAssociatedProtocol(ProtocolType type)
    {
        RAS.entry(RASLevel.DEBUG_MID, type.toString());
        PortConfigVar pcv = null;
        for (PortConfigVar val : values()) {
            if (val.type == type) {
                pcv = val;
                break;
            }
        }
        if (pcv == null) {
            throw new IllegalArgumentException("no port variable associated with : " + type.toString());
        }
        RAS.exit(RASLevel.DEBUG_MID, pcv);
        return pcv;
    }
}
