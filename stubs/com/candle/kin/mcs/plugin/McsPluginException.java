package com.candle.kin.mcs.plugin;

/**
 * Stand-in for the exception of the maker's configuration plug-in interface
 * (com.candle.kin.mcs.plugin), which is not available. Thrown when a plug-in cannot be loaded or
 * fails while it checks or configures a product.
 */
public class McsPluginException extends Exception
{
	private static final long serialVersionUID = 1L;

	public McsPluginException(String message)
	{
		super(message);
	}

	public McsPluginException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
