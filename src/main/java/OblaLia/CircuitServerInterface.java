package OblaLia;

/**
 * The connection of a configuration dialog to the server that opened it. jconfig_agent keeps the
 * one it is given in its csi field; callers pass null.
 */
public interface CircuitServerInterface
{
}
