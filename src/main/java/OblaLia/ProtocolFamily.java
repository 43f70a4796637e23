package OblaLia;

/**
 * Enum for high level protocol family categorization.
 */

enum ProtocolFamily {
    IPv6, IPv4, SNA;

    /**
     * @return a non-null array, possibly empty, of protocol types
     *         from this family
     */
    ProtocolType[] getProtocols() {
        ProtocolType[] protocols;
        switch (this) {
            case IPv6 : protocols = new ProtocolType[] { ProtocolType.IP6, ProtocolType.IP6PIPE, ProtocolType.IP6SPIPE };
                break;
            case IPv4 : protocols = new ProtocolType[] { ProtocolType.IP, ProtocolType.IPPIPE, ProtocolType.IPSPIPE };
                break;
            case SNA : protocols = new ProtocolType[] { ProtocolType.SNA };
                break;
            // Not reachable with the current constants; it keeps the result non-null if a family
            // is added without its own case.
            default : protocols = new ProtocolType[0];
        }
        return protocols;
    }
}
