// Stand-in for the configuration class of the "sy" agent, which that agent product supplies and
// jconfig_agent loads by name (KSYConfigureAgentFacade) for agent versions below 623. It offers
// the public constructor and the four methods the facade calls; the panel it builds is empty and
// the other methods do nothing.
package com.tivoli.twh.ksy.config;

import javax.swing.JTabbedPane;

public class KSYConfigureAgent
{
	/**
	 * @param args the facade passes { CandleHome }
	 */
	public KSYConfigureAgent(String[] args)
	{
	}

	/** The agent's settings tab, which jconfig_agent adds to its tabbed pane. */
	public JTabbedPane makeAgentPanel()
	{
		return new JTabbedPane();
	}

	/** Takes the values from the panel. */
	public void retrievePaneValues()
	{
	}

	/** Writes the agent's configuration file. */
	public void saveFile()
	{
	}

	/** Reads the agent's configuration file again into the panel. */
	public void reload()
	{
	}
}
