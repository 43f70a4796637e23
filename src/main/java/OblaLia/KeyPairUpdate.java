package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * Sets values in a file of "key=value" lines, such as the event server settings
 * tables/&lt;TEMS&gt;/TECLIB/om_tec.config of a monitoring server (ServerLocation, ServerPort).
 * <p>
 * Every line whose key (the text before its first '=', blanks removed) is one of the keys to set
 * is replaced by "key=value"; a key that no line has is added at the end. Comment lines (starting
 * with '#') and all other lines are kept as they are. The file is read and written as ISO-8859-1,
 * so every byte of the other lines is kept.
 */
public class KeyPairUpdate
{
	private final String fileName;

	public KeyPairUpdate(String fileName)
	{
		RAS.entry(RASLevel.DEBUG_MID, fileName);
		this.fileName = fileName;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public String getFileName()
	{
		return fileName;
	}

	/**
	 * Sets the values of keys in the file.
	 * 
	 * @param pairs key -&gt; value (both taken as their String form)
	 * @throws FileNotFoundException when the file does not exist
	 * @throws IOException when the file cannot be read or written
	 */
	public void update(Hashtable pairs) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, fileName, pairs);
		File file = new File(fileName);
		// A directory also fails this test and is reported as FileNotFoundException with the name.
		if (!file.isFile())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new FileNotFoundException()");
			throw new FileNotFoundException(fileName);
		}

		// ISO-8859-1 maps every byte to one char, so the untouched lines are written back byte for
		// byte. The line ends are not kept: every line, the last included, is written ending in
		// '\n'.
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
		List<String> out = new ArrayList<String>(lines.size() + pairs.size());
		Set<String> done = new HashSet<String>();
		for (int i = 0; i < lines.size(); i++)
		{
			String line = lines.get(i);
			String key = keyOf(line);
			// A key on several lines has every one of those lines replaced.
			if (key != null && pairs.containsKey(key))
			{
				// The replaced line loses any blanks around the key and the '='.
				out.add(key + "=" + pairs.get(key));
				done.add(key);
			}
			else
			{
				out.add(line);
			}
		}
		// Hashtable order is unspecified, so the appended keys come in no fixed order.
		for (Enumeration e = pairs.keys(); e.hasMoreElements();)
		{
			String key = String.valueOf(e.nextElement());
			if (!done.contains(key))
				out.add(key + "=" + pairs.get(key));
		}

		StringBuilder text = new StringBuilder();
		for (int i = 0; i < out.size(); i++)
			text.append(out.get(i)).append('\n');
		// The file is truncated and rewritten in place.
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.ISO_8859_1));
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** The key of a "key=value" line, or null for a comment or a line without '='. */
	private static String keyOf(String line)
	{
		String t = line.trim();
		// Comments are recognized after trimming, so indented '#' lines count as comments too.
		if (t.startsWith("#"))
			return null;
		int eq = t.indexOf('=');
		// A line starting with '=' has no key and is kept as is.
		if (eq <= 0)
			return null;
		return t.substring(0, eq).trim();
	}
}
