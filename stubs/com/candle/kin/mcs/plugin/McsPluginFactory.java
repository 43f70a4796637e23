package com.candle.kin.mcs.plugin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * Stand-in for the factory of the maker's configuration plug-in interface
 * (com.candle.kin.mcs.plugin), which is not available, and neither are the plug-ins themselves.
 * <p>
 * A product has a plug-in only when its install declares one: the line
 * {@code mcsPlugin=<class name>} in its version file &lt;home&gt;/registry/&lt;pc&gt;&lt;arch&gt;.ver
 * names a class, on the class path, that implements McsPlugin and has a public constructor
 * (String home, String pc, String arch, Hashtable env, String instance). For any other product
 * createPlugin returns null, which every caller takes as "no plug-in" and goes on with its own
 * configuration logic.
 */
public class McsPluginFactory
{
	/** Key of the version file line that names the plug-in class of a product. */
	public static final String PLUGIN_KEY = "mcsPlugin";

	private McsPluginFactory()
	{
	}

	/**
	 * Creates the plug-in of a product.
	 * 
	 * @param arch binary architecture of the product, for example "aix533"
	 * @param env configuration values of the product (the k&lt;pc&gt;env record)
	 * @param instance instance to configure, or null
	 * @return the plug-in, or null when the install declares none for the product
	 * @throws McsPluginException when the declared class cannot be loaded or created
	 */
	public static McsPlugin createPlugin(String home, String pc, String arch, Hashtable env,
			String instance) throws McsPluginException
	{
		String className = readPluginClass(home + "/registry/" + pc + arch + ".ver");
		if (className == null || className.length() == 0)
			return null;

		try
		{
			Class<?> c = Class.forName(className);
			if (!McsPlugin.class.isAssignableFrom(c))
				throw new McsPluginException(className + " does not implement " + McsPlugin.class.getName());
			Constructor<?> ctor = c.getConstructor(String.class, String.class, String.class,
					Hashtable.class, String.class);
			return (McsPlugin) ctor.newInstance(home, pc, arch, env, instance);
		}
		catch (McsPluginException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new McsPluginException("Unable to create the plug-in " + className + " of " + pc, e);
		}
	}

	/**
	 * Returns the value of the first mcsPlugin line of a version file, or null when the file has
	 * none or cannot be read (a product without a version file has no plug-in either).
	 */
	private static String readPluginClass(String verFile)
	{
		String value = null;
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(verFile));
			String line;
			while (value == null && (line = in.readLine()) != null)
			{
				int eq = line.indexOf('=');
				if (eq > 0 && line.substring(0, eq).trim().equals(PLUGIN_KEY))
					value = line.substring(eq + 1).trim();
			}
		}
		catch (IOException e)
		{
			// no readable version file: no plug-in
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return value;
	}
}
