package OblaLia;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * The install window for agents. The configuration dialogs treat it as a parent like
 * jmanage_agents1, and jmanage_agents1.RetFromConfig reads the flags below, which tell it what
 * the running install flow does after a configuration returns.
 */
public class jinstall_agents extends JFrame
{
	/** Toolkit install: the window RCF is shown again when configuration returns. */
	public static boolean eBPToolkit = false;
	/** Window to show again when configuration returns during a toolkit install. */
	public static Frame RCF = null;
	/** File transfer or workflow install: the process ends when configuration returns. */
	public static boolean RomaFileTransfer = false;
	/**
	 * Read together with RomaFileTransfer: either one set means the process ends once
	 * configuration returns. Both are static, so every dialog sees the same values.
	 */
	public static boolean RomaWorkFlow = false;
}
