package com.ibm.tivoli.monitoring.install.applethtml;

/**
 * Thrown by {@link Main} when the page of the browser client cannot be made: the browser client
 * directory or the template of its applet.html is missing.
 */
public class AppletHtmlException extends Exception
{
	/**
	 * Fixed version, so serialized instances stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message what is missing (for the trace)
	 */
	public AppletHtmlException(String message)
	{
		super(message);
	}
}
