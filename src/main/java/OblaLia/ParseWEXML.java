package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the settings of a "we" agent from its XML file, config/kwe.xml or
 * config/kwe_&lt;instance&gt;_##_&lt;host&gt;.xml (see MoreCSI.createWEXMLFile, which writes them):
 * the attributes WASAppServerRoot, CollectorSessionPort and AppTraceDirectory, taken from the
 * first element of the file that carries each of them.
 * <p>
 * Constructing a ParseWEXML parses one file and keeps its values in static fields, which the
 * static getters return until the next file is parsed. A value that the file lacks, or every
 * value of a file that cannot be read or parsed, is "".
 */
public class ParseWEXML
{
	private static final String SERVER_ROOT_ATTR = "WASAppServerRoot";
	private static final String PROFILING_PORT_ATTR = "CollectorSessionPort";
	private static final String TRACE_DIRECTORY_ATTR = "AppTraceDirectory";

	private static String serverRoot = "";
	private static String profilingPort = "";
	private static String traceDirectory = "";

	/**
	 * Parses the XML file of a "we" agent.
	 */
	public ParseWEXML(String xmlFile)
	{
		RAS.entry(RASLevel.DEBUG_MID, xmlFile);
		// The values are cleared first, so a failed parse returns "" rather than the previous
		// file's values.
		serverRoot = "";
		profilingPort = "";
		traceDirectory = "";
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			dbf.setNamespaceAware(false);
			// Entity references are kept as nodes rather than expanded into the text.
			dbf.setExpandEntityReferences(false);
			// a DOCTYPE in the file must not make the parser fetch anything
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new File(xmlFile));
			// Once the parse succeeds, each attribute is looked up separately, so a file may
			// supply some values and not others.
			serverRoot = findAttribute(doc, SERVER_ROOT_ATTR);
			profilingPort = findAttribute(doc, PROFILING_PORT_ATTR);
			traceDirectory = findAttribute(doc, TRACE_DIRECTORY_ATTR);
		}
		catch (Exception e)
		{
			RAS.exception(e, "Unable to parse " + xmlFile);
		}
		RAS.traceText(RASLevel.DEBUG_MAX, SERVER_ROOT_ATTR + "=" + serverRoot + ", " + PROFILING_PORT_ATTR
			+ "=" + profilingPort + ", " + TRACE_DIRECTORY_ATTR + "=" + traceDirectory);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * @return the WASAppServerRoot value of the last parsed file, or ""
	 */
	public static String GetServerRoot()
	{
		return serverRoot;
	}

	/**
	 * @return the CollectorSessionPort value of the last parsed file, or ""
	 */
	public static String GetProfilingPort()
	{
		return profilingPort;
	}

	/**
	 * @return the AppTraceDirectory value of the last parsed file, or ""
	 */
	public static String GetTraceDirectory()
	{
		return traceDirectory;
	}

	/**
	 * Returns the value of the attribute name on the first element, in document order, that has
	 * it, or "" when no element has it.
	 */
	private static String findAttribute(Document doc, String name)
	{
		// "*" lists every element, the root included, in document order. Without namespace
		// awareness, a prefixed attribute name must be matched with its prefix.
		NodeList elements = doc.getElementsByTagName("*");
		for (int i = 0; i < elements.getLength(); i++)
		{
			Element e = (Element) elements.item(i);
			if (e.hasAttribute(name))
				return e.getAttribute(name);
		}
		return "";
	}
}
