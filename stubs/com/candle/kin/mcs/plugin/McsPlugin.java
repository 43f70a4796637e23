package com.candle.kin.mcs.plugin;

import java.util.Hashtable;

import javax.swing.JFrame;

/**
 * Stand-in for the plug-in type of the maker's configuration plug-in interface
 * (com.candle.kin.mcs.plugin), which is not available. A product that has its own configuration
 * logic supplies an implementation; McsPluginFactory creates it, and returns null for a product
 * without one. Only the calls the installer makes are declared.
 */
public interface McsPlugin
{
	/**
	 * Checks the configuration values of the product before an agent is started, and may replace
	 * them.
	 * 
	 * @param env configuration values of the product (the k&lt;pc&gt;env record)
	 * @return the values to use instead, or null to keep env
	 */
	Hashtable checkEnv(Hashtable env) throws McsPluginException;

	/**
	 * Configures the product in a dialog owned by owner.
	 */
	void guiConfig(JFrame owner) throws McsPluginException;

	/**
	 * @return true when the user canceled the last guiConfig dialog
	 */
	boolean isGuiConfigCanceled();

	/**
	 * @return the instance the last configuration was for, or null or "" for none
	 */
	String getInstance();

	/**
	 * Configures the product from the response file responseFile, without prompting.
	 */
	void silentConfig(String responseFile) throws McsPluginException;

	/**
	 * Configures the product by prompting on the console.
	 */
	void ttyConfig() throws McsPluginException;
}
