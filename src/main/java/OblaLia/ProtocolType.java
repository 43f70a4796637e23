package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * Enum for Protocol name identification
 */
public enum ProtocolType {
    /**
     * Each constant carries its lowercase protocol string, e.g. IPPIPE is "ip.pipe"; lookups and
     * toString use that string, not the constant name.
     */
    IPPIPE("ip.pipe"), IPSPIPE("ip.spipe"), SNA("sna"), IP("ip"), IP6PIPE("ip6.pipe"), IP6SPIPE("ip6.spipe"), IP6("ip6");

    private String name;

    private ProtocolType(String name)
    {
        RAS.entry(RASLevel.DEBUG_MAX, name);
        this.name = name;
        RAS.exit(RASLevel.DEBUG_MAX, this);
    }

    /**
     * @return this protocol type's protocol family
     */
    public ProtocolFamily getProtocolFamily()
    {
        // IPv4 is the default for any constant left out of the switch.
        ProtocolFamily pf = ProtocolFamily.IPv4;
        switch (this) {
            case SNA : pf = ProtocolFamily.SNA;
                break;
            case IP6 :
            case IP6PIPE :
            case IP6SPIPE : pf = ProtocolFamily.IPv6;
                break;
            case IP :
            case IPPIPE :
            case IPSPIPE : pf = ProtocolFamily.IPv4;
                break;
        }
        return pf;
    }

    /**
     * @param name
     * @return a defined protocol type based on data
     * @throws IllegalArgumentException
     *             - if no named type was defined
     */
    public static ProtocolType fromName(String name)
    {
        RAS.entry(RASLevel.DEBUG_MID, name);
        ProtocolType type = null;
        for (ProtocolType t : values()) {
            if (t.name.equals(name)) {
                type = t;
                break;
            }
        }
        if (type == null) {
            throw new IllegalArgumentException("no enum constant for name: " + name);
        }
        RAS.exit(RASLevel.DEBUG_MID, type);
        return type;
    }

    /**
     * @param name
     * @return true if this is a valid protocol name, otherwise false
     */
    public static boolean isValidName(String name)
    {
        RAS.entry(RASLevel.DEBUG_MID, name);
        boolean out = false;
        for (ProtocolType t : values()) {
            if (t.name.equals(name)) {
                out = true;
                break;
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, out);
        return out;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString()
    {
        RAS.entry(RASLevel.DEBUG_MAX);
        RAS.exit(RASLevel.DEBUG_MAX, name);
        return name;
    }
}
