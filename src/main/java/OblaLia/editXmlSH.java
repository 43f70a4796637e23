package OblaLia;

import Exceptions.ITMException;
import Exceptions.SoapHubNumberLimitExceeded;
import Exceptions.SoapXMLParseFailure;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import utilities.BoxFormat;
import utilities.TextBoxFormat;

/**
 *<pre>
 * <b>This class should be used to manipulate the contents of the SOAP 
 * Server hub definition XML file.
 *
 * This class provides two distinct ways to edit the XML file:
 *  1) editUserDataSH  -- displays the contents of the file and prompts for changes
 *  2) editXmlGUI      -- invokes a GUI to display and
 *                        allow editing of the same information
 * </pre>
 */

public class editXmlSH {

	static DefaultTreeModel dtm = null;
	static String prolog="";
	static String epilog="";
	static String ls = System.getProperty("line.separator");
	
	public static final int QUERY_ACCESS = 0x00;
	public static final int UPDATE_ACCESS = 0x01;
	public static final int UNDEFINED_ACCESS = -1;
	static int hubIndex = -1;
	static int accessType = -1;
	
	public static final int SUCCESS = 0x00;
	public static final int FAILURE = 0xffffffff;
	public static final int FILE_NOT_FOUND = 0x02;
	

	/*
	 * Define the config data.
	 */
	static int maxHubs = 50;
	static String protocol[] = new String[maxHubs];
	static String cmsName[] = new String[maxHubs];
	static String portNumber[] = new String[maxHubs];
	static String serviceName[] = new String[maxHubs];
	static String alias[] = new String[maxHubs];
	static ArrayList users [][] = new ArrayList [maxHubs][2];
	/*
	 * Procedure:
	 *  - Look for the XML file (param).  If it is not present, return FILE_NOT_FOUND.
	 *  - Parse through and store all info in the data structures.
	 *  - Return 0 for success, -1 for failure.
	 *  
	 * [Sample configuration XML file fragments]
	 --------
	 * One hub definition looks like:
		<HUB>
	 		<CMS_Name>IP.PIPE:hub1.example[1918]</CMS_Name>
	 		<Service_Name>service1</Service_Name>
	 		<Alias>service1</Alias>
	 		<Access>
	 			<Query>
	 			<User>user1</User>
	 			</Query>
	 			<Update>
	 			<User>testuser</User>
	 			</Update>
	 		</Access>
	 	</HUB>
	 	<HUB>
	 		<CMS_Name>IP.PIPE:hub2.example[1918]</CMS_Name>
	 		<Service_Name>service2</Service_Name>
	 		<Alias>service2</Alias>
	 		<Access>
	 			<Query>
	 			<User>*</User>
	 			</Query>
	 			<Update>
	 			</Update>
	 		</Access>
	 	</HUB>
	 -------------
	 */
	public static int parseXmlFileSH (String xmlFile) 
		throws SoapHubNumberLimitExceeded, SoapXMLParseFailure 
	{
		RAS.entry(RASLevel.DEBUG_MID, xmlFile);
		RandomAccessFile file = null;
		String line = null;
		String searchStrStart = null, searchStrEnd = null, workingField = null;
		int start = 0, end = 0, lineNumber=0;
		int rc = SUCCESS;
		
		if (!(new File(xmlFile).exists()) ) 
		{
			RAS.exit(RASLevel.DEBUG_MID, FILE_NOT_FOUND);
			return FILE_NOT_FOUND;
		}
		/* init user arrays in case we parse more than once */
		for (start=0; start < maxHubs; start++) 
		{
			if (users[start][0] != null)
				users[start][0].clear();
			if (users[start][1] != null)
				users[start][1].clear();
			users[start][0] = null;
			users[start][1] = null;
		}
		
		try {
			
			/*   Parse the XML file looking for <HUB>, </HUB> and, within
			 *   that, CMS_Name, Service_Name, Alias, and User
			 */
			file = new RandomAccessFile(xmlFile, "rw");
			boolean inProlog = true, inEpilog = false;
			prolog = "";
			epilog = "";
			hubIndex = -1;
			while ( (line = file.readLine()) != null ) 
			{
				++lineNumber;
				/* switch through building prolog/epilog while searching for <HUB> etc */
				if (line.trim().startsWith("<HUB>")) 
				{
					// The limit is checked before incrementing, so the 51st <HUB> throws while
					// hubIndex is still 49 and all 50 stored hubs stay whole.
					inProlog = false;
					if ((hubIndex+1) >= maxHubs)
						throw new SoapHubNumberLimitExceeded(maxHubs);
					hubIndex++;
				} 
				else if (line.trim().startsWith("</HUB>")) {}
				else if (line.trim().startsWith("<Query>")) 
				{
					accessType = QUERY_ACCESS;
				} 
				else if (line.trim().startsWith("<Update>")) 
				{
					accessType = UPDATE_ACCESS;
				} 
				else if (line.trim().startsWith("</Query>") || line.trim().startsWith("</Update>")) 
				{
					accessType = -1;
				} 
				else if (line.trim().startsWith("</Access>")) 
				{
					accessType = -1;
				} 
				else
				{
					if (line.trim().startsWith("<User>")) 
					{
						// initialize user list for current hub/type if necessary
						if (hubIndex < 0) 
						{
							RAS.traceText(RASLevel.DEBUG_MIN, "WARNING: Wrong hub index found, assuming the first one");
							hubIndex = 0;
						}
						// A user outside <Query> or <Update> goes to the query list; accessType
						// stays at QUERY_ACCESS until the next closing tag resets it.
						if (accessType == -1) 
						{
							RAS.traceText(RASLevel.DEBUG_MIN, "WARNING: Could not determine Access Type for users, assuming QUERY");
							accessType = QUERY_ACCESS;
						}
						if (users[hubIndex][accessType] == null) 
						{
							users[hubIndex][accessType] = new ArrayList();
						}
						searchStrStart = "<User>";
						searchStrEnd = "</User>";
						start = line.indexOf(searchStrStart);
						end = line.indexOf(searchStrEnd);
						if (end < 0) 
						{
							Object objs[] = {searchStrStart, searchStrEnd};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2704E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						// The value starts 6 characters after the start of "<User>", the tag's
						// length; a line whose "</User>" comes before "<User>" makes substring
						// throw.
						workingField = line.substring(start+6, end).trim();
						if (workingField.length() != 0) 
						{
							users[hubIndex][accessType].add(workingField);
						}
					} 
					// <User> lines also fall through to the prolog/epilog handling below
					if (line.trim().startsWith("<CMS_Name>")) 
					{
						if (hubIndex < 0) 
						{
							RAS.traceText(RASLevel.DEBUG_MIN, "WARNING: Wrong hub index found, assuming the first one");
							hubIndex = 0;
						}
						searchStrStart = "<CMS_Name>";
						start = line.indexOf(searchStrStart);
						// The first ':' on the line is taken as the protocol separator, so a host
						// part that holds its own ':' is split at the first one only.
						int workingStart = line.indexOf(":");
						if (workingStart < 0) {
							Object objs[] = {"':'", "'CMS_Name'"};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2705E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						// Offsets are fixed tag lengths: 10 for "<CMS_Name>", 14 for
						// "<Service_Name>", 7 for "<Alias>". For
						// "<CMS_Name>IP.PIPE:hub1.example[1918]</CMS_Name>" this yields protocol
						// "IP.PIPE", cmsName "hub1.example" and port "1918".
						protocol[hubIndex] = line.substring(start+10, workingStart).trim();
						int end2 = workingStart;
						int start2 = line.indexOf("[");
						if (start2 < 0) {
							Object objs[] = {"'['", "'CMS_Name'"};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2705E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						cmsName[hubIndex] = line.substring(end2+1, start2).trim();
						end2 = start2;
						start2 = line.indexOf("]");
						if (start2 < 0) {
							Object objs[] = {"']'", "'CMS_Name'"};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2705E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						portNumber[hubIndex] = line.substring(end2+1, start2).trim();
					} 
					else if (line.trim().startsWith("<Service_Name>")) 
					{
						if (hubIndex < 0) 
						{
							RAS.traceText(RASLevel.DEBUG_MIN, "WARNING: Wrong hub index found, assuming the first one");
							hubIndex = 0;
						}
						searchStrStart = "<Service_Name>";
						searchStrEnd = "</Service_Name>";
						start = line.indexOf(searchStrStart);
						end = line.indexOf(searchStrEnd);
						if (end < 0) 
						{
							Object objs[] = {searchStrStart, searchStrEnd};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2704E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						serviceName[hubIndex] = line.substring(start+14, end).trim();
					} 
					else if (line.trim().startsWith("<Alias>")) 
					{
						if (hubIndex < 0) 
						{
							RAS.traceText(RASLevel.DEBUG_MIN, "WARNING: Wrong hub index found, assuming the first one");
							hubIndex = 0;
						}
						searchStrStart = "<Alias>";
						searchStrEnd = "</Alias>";
						start = line.indexOf(searchStrStart);
						end = line.indexOf(searchStrEnd);
						if (end < 0) 
						{
							Object objs[] = {searchStrStart, searchStrEnd};
							String errMsg = MessageFormat.format(Messages.getString("KCIIN2704E"), objs);
							throw new SoapXMLParseFailure(xmlFile, lineNumber, errMsg);
						}
						alias[hubIndex] = line.substring(start+7, end).trim();
					}
					else if (inProlog) 
					{
						prolog += line + ls;
					}
					else if (inEpilog) 
					{
						epilog += line + ls;
					}
					// The closing </ENTERPRISE> line is added to the epilog here and every later
					// line follows it, so the epilog always starts with that tag once it is seen.
					if (line.trim().startsWith("</ENTERPRISE>")) 
					{
						inEpilog = true;
						epilog += line + ls;
					}
				}
			}
			// close is skipped when readLine or a parse error throws, and the exceptions thrown
			// inside the loop are not IOException, so they leave the method without closing the
			// file.
			file.close();
			
		} catch (IOException ioe) {
			RAS.exception(ioe);
			rc = FAILURE;
		}		
		RAS.exit(RASLevel.DEBUG_MID, rc); //return 0 for SUCCESS. -1 for FAILURE.
		return rc;
	}
	
	private static void shoList() {
		
		RAS.entry(RASLevel.DEBUG_MAX);
		
		System.out.println("");
		Object objs1[] = {new Integer(hubIndex+1)};
		System.out.println(MessageFormat.format(Messages.getString("KCIIN1271I"), objs1)); 
		for (int i=0; i <= hubIndex; i++) 
		{
			Object objs2[] = {new Integer(i), protocol[i], cmsName[i], portNumber[i]};
			System.out.println("");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1272I"), objs2));
			Object objs3[] = {serviceName[i], alias[i]};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN1273I"), objs3));
			System.out.println(Messages.getString("KCIIN1274I"));
			System.out.println(Messages.getString("KCIIN1275I"));
			if (users[i][0] != null) 
			{
				for (int j=0; j < users[i][0].size(); j++) {
					System.out.println((j+1) + " " + users[i][0].get(j));
				}
			}
			System.out.println(Messages.getString("KCIIN1276I"));
			if (users[i][1] != null) 
			{
				for (int j=0; j < users[i][1].size(); j++) {
					System.out.println((j+1) + " " + users[i][1].get(j));
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/*
	 * Procedure:
	 *  - Build file contents from data structures.
	 *  - Create ("w") new file.
	 *  - Write new files.
	 *  - Close file.
	 */
	public static void writeXmlFileSH (String xmlFile) 
	{
		RAS.entry(RASLevel.DEBUG_MID, xmlFile);
		RandomAccessFile file = null;
		
		try {
	    	/*
	    	 * If the file exists, delete (and re-create in the next step)
	    	 */
        	File fi = new File(xmlFile);
	        if (fi.exists())
	        	fi.delete();
		
			/* initialize prolog and epilog */
			prolog = 
				"<?xml version=\"1.0\"?>" + ls +
				"<?xml-stylesheet type=\"text/xsl\" href=\"hubdef.xsl\" ?>" + ls + ls +
				"<ENTERPRISE>" + ls + ls;
			epilog = "</ENTERPRISE>" + ls;
		
			/*   Write out the file
			 */
			file = new RandomAccessFile(xmlFile, "rw");
			// The prolog already ends in two line separators, so this adds a third blank line
			// before the first hub.
			file.writeBytes(prolog+ls);
			
			for (int i=0; i <= hubIndex; ++i) 
			{
				file.writeBytes("<HUB>"+ls); //<HUB>
				/* all below prolog! */
				if (cmsName[i] != null) 
				{
					file.writeBytes("<CMS_Name>");
					file.writeBytes(protocol[i] + ":" + cmsName[i] + "[" + portNumber[i] + "]");
					file.writeBytes("</CMS_Name>"+ls);
				}
				if (serviceName[i] != null) 
				{
					file.writeBytes("<Service_Name>");
					file.writeBytes(serviceName[i]);
					file.writeBytes("</Service_Name>"+ls);
				}
				if (alias[i] != null) 
				{
					file.writeBytes("<Alias>");
					file.writeBytes(alias[i]);
					file.writeBytes("</Alias>"+ls);
				}
				int numQueryUsers = 0;
				int numUpdateUsers = 0;
				if (users[i][0] != null) 
				{
					numQueryUsers = users[i][0].size();
				}
				if (users[i][1] != null) 
				{
					numUpdateUsers = users[i][1].size();
				}
				// The Access block, and each Query or Update block inside it, is left out when its
				// lists are empty, so a hub with no users has no Access element.
				if ((numQueryUsers + numUpdateUsers) > 0) 
				{
					file.writeBytes("<Access>"+ls);
					if (numQueryUsers > 0) {
						file.writeBytes("	<Query>"+ls);
						for (int j=0; j < numQueryUsers; ++j) 
						{
							file.writeBytes("		<User>");
							// writeBytes keeps only the low byte of each char, so names outside
							// ISO-8859-1 are not written faithfully.
							file.writeBytes((String) users[i][0].get(j));
							file.writeBytes("</User>"+ls);
						}
						file.writeBytes("	</Query>"+ls);
					}
					if (numUpdateUsers > 0) 
					{
						file.writeBytes("	<Update>"+ls);
						for (int j=0; j < numUpdateUsers; ++j) 
						{
							file.writeBytes("		<User>");
							file.writeBytes((String) users[i][1].get(j));
							file.writeBytes("</User>"+ls);
						}
						file.writeBytes("	</Update>"+ls);
					}
					file.writeBytes("</Access>"+ls);
				}
				file.writeBytes("</HUB>"+ls+ls); //</HUB>
			}
			
			file.writeBytes(epilog+ls);
	
		} catch (IOException ioe) {
			RAS.exception(ioe);
		} finally {
			if (file != null) {
				try {
					file.close();
				} catch (IOException ioe) {
					RAS.traceText(RASLevel.DEBUG_MAX, "Couldn't close random access file stream");
				}
			}
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}
	
	
	/*
	 * Procedure:
	 *  - Define a set of operations that are allowed on the data.
	 *  - Go through the loop prompting user for data.
	 *  
	 *  Option Letter	Option Number	Operation
	 *  a				1				add a hub definition
	 *  r				2				remove an existing hub definition
	 *  m				3				modify an existing hub definition
	 *  u				4				edit an existing hub definition's users
	 *  c				5				cancel
	 *  s				6				save
	 */
	public static String editUserDataSH (String iniFile) throws ITMException 
	{
		RAS.entry(RASLevel.DEBUG_MID, iniFile);
		String operation = "QUIT - abandon changes";
		String fileName = iniFile;
		int indx = 0;
		
		boolean exit = false;
		String userInput = "";

		try {
		
			while (!exit) 
			{
				/*
				 *  first update the list in case the hub(s) get changed at the TEMS
				 */
				applyTEMSChanges(fileName);
				System.out.println("");
				BoxFormat.formatAsString(TextBoxFormat.format(
						Messages.getString("LKCIIN1205"), 
						40, 0), "", 1);
				System.out.println("");
				System.out.println(Messages.getString("KCIIN1277I"));
				System.out.println(Messages.getString("KCIIN1278I"));
				for (int j=0; j<=hubIndex;j++) System.out.println((j+1)+"	"+protocol[j]+":"+cmsName[j]+"["+portNumber[j]+"]");
				Object objs[] = {"1", "2", "3", "4", "5", "6"};
				int add = 0;
				int remove = 1;
				int modify = 2;
				int userAccess = 3;
				int cancel = 4;
				int save = 5;
				System.out.println("");
				System.out.print(MessageFormat.format(Messages.getString("KCIIN1279I"), objs));
	
				userInput = Utilities.ReadString();
				if (userInput == null)
					continue;
				
				if (userInput.trim().equalsIgnoreCase("d")) // list the arrays
					shoList();
				else if (userInput.trim().equalsIgnoreCase((String) objs[cancel]) ||
						userInput.trim().equalsIgnoreCase("c")) 	// cancel
				{
					operation = "QUIT - abandon changes";
					exit = true;
				}
				else if (userInput.trim().equalsIgnoreCase((String) objs[save]) ||
						userInput.trim().equalsIgnoreCase("s")) // save
				{
					operation = "SAVE - keep changes";
					exit = true;
				}
				else if (userInput.trim().equalsIgnoreCase((String) objs[add]) ||
						userInput.trim().equalsIgnoreCase("a")) // add a hub
				{
					if ((hubIndex+1) >= maxHubs) 
					{
						Object objs2[] = {new Integer(maxHubs)};
						System.out.println(MessageFormat.format(Messages.getString("KCIIN1280W"), objs2));
					} 
					else 
					{
						hubIndex++;
						// modifyHub runs before the new slot's user lists are set up, so any lists
						// left in this slot from before are replaced with empty ones here.
						modifyHub(hubIndex);
						users[hubIndex][0] = new ArrayList();
						users[hubIndex][1] = new ArrayList();
					}
				}
				else if (userInput.toLowerCase().startsWith((String) objs[modify]) ||
						userInput.toLowerCase().startsWith("m")) 	// modify a hub
				{
					try 
					{
						StringTokenizer st = new StringTokenizer(userInput);
						// These commands need exactly two tokens, such as "m 2"; any other count
						// goes back to the menu prompt. Numbers are 1-based as listed, so 1 is
						// subtracted.
						if (st.countTokens () != 2) continue;
						st.nextToken();
						indx = Integer.parseInt(st.nextToken());
						if ((indx-1) >= 0 && (indx-1) <= hubIndex)
							modifyHub(indx-1);
					} catch (NumberFormatException nfe) {}
				}
				else if (userInput.toLowerCase().startsWith((String) objs[userAccess]) ||
						userInput.toLowerCase().startsWith("u")) 	// modify the user access
				{
					try 
					{
						StringTokenizer st = new StringTokenizer(userInput);
						if (st.countTokens () != 2) continue;
						st.nextToken();
						indx = Integer.parseInt(st.nextToken());
						// Unlike modify, there is no lower-bound check here; editUsers itself
						// returns at once for a negative index such as the one "u 0" gives.
						if ((indx-1) <= hubIndex)
							editUsers(indx-1);
						
					} catch (NumberFormatException nfe) {}				
					
				}
				else if (userInput.toLowerCase().startsWith((String) objs[remove]) ||
						userInput.toLowerCase().startsWith("r")) 	// remove a hub
				{
					try 
					{
						StringTokenizer st = new StringTokenizer(userInput);
						if (st.countTokens () != 2) continue;
						st.nextToken();
						indx = Integer.parseInt(st.nextToken());
						// A number above the hub count is skipped; zero or a negative number gives
						// a negative index, which removeHub ignores.
						if ((indx-1) > hubIndex)
							continue;
						removeHub(indx-1);
					} catch (NumberFormatException nfe) {}
				}
			}
			
		} catch (IOException ioe) {
			RAS.logText("KCIRAS0272");
			throw new ITMException(ioe, "KCIIN2053E", null, 0);
		}
		RAS.exit(RASLevel.DEBUG_MID, operation);
		return operation;	
	}
	
	/*
	 *	Procedure for removeHub:
	 *	 - take the j and move the j+1's down to it in the arrays 
	 *	   (next statement will free up the j+1's j position
	 *   - free the j+1's and decrement the hubIndex
    */
	public static void removeHub(int indx) {
		RAS.entry(RASLevel.DEBUG_MID, new Integer(indx));
		// An index outside 0..hubIndex is ignored. Shifting down the user list references too
		// keeps each hub's users paired with its name, port and alias.
		if (indx < 0 || indx > hubIndex) return;
		
		if (users[indx][0] != null) users[indx][0].clear();
		if (users[indx][1] != null) users[indx][1].clear();
		users[indx][0] = null;
		users[indx][1] = null;
		for (int k=indx; k < hubIndex; k++) {
			protocol[k] = protocol[k+1];
			cmsName[k] = cmsName[k+1];
			portNumber[k] = portNumber[k+1];
			serviceName[k] = serviceName[k+1];
			alias[k] = alias[k+1];
			users[k][0] = users[k+1][0];
			users[k][1] = users[k+1][1];
		}
		// After the shift the last slot holds a second reference to the lists now at hubIndex-1,
		// so it is set to null, not cleared.
		users[hubIndex][0] = null;
		users[hubIndex][1] = null;
		hubIndex--;
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/*
	 * Procedure for modifyHub:
	 *  - Read in input; parse and set appropriate fields/variables in arrays
	 *  - If an input is blank or invalid, leave the previous original in the arrays
	 */	
	public static void modifyHub(int indx) {
		RAS.entry(RASLevel.DEBUG_MID, new Integer(indx));
		String line = "";
		try {
	
			/* protocol alone, or protocol cmsName port alias ("." keeps a value) */
			if (protocol[indx] == null) 
				protocol[indx] = ProtocolType.IP.toString();
			System.out.println("");
			Object objs[] = {protocol[indx]};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN1281I"), objs));
			line = Utilities.ReadString();
			if ((line == null) || (line.trim().equals(""))) { }
			else {
				StringTokenizer st = new StringTokenizer(line.trim(), " ,");
				String s = "";
				// Four tokens, split on spaces or commas, set protocol, host, port and alias in
				// one go, where "." keeps the old value; for example "IP.PIPE . 1920 ." changes
				// only protocol and port. Then it returns without the single-field prompts.
				if (st.countTokens() == 4) 
				{
					s = st.nextToken();
					if (!s.equals(".")) protocol[indx] = s;
					s = st.nextToken();
					if (!s.equals(".")) cmsName[indx] = s;
					s = st.nextToken();
					if (!s.equals(".")) portNumber[indx] = s;
					s = st.nextToken();
					if (!s.equals(".")) alias[indx] = s;
					serviceName[indx] = alias[indx];
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
				else if (st.countTokens() == 1) 
				{
					// With one token the whole trimmed line becomes the protocol. With two or
					// three tokens the input is ignored and the old protocol is kept.
					protocol[indx] = line.trim();
				}
			}
	
			/* cmsName */
			if (cmsName[indx] == null)
				cmsName[indx] = Utilities.GetHostName();
			if (cmsName[indx] == null) 
				cmsName[indx] = "unknown";
			Object objs1[] = {cmsName[indx]};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN1282I"), objs1));
			line = Utilities.ReadString();
			if ((line == null) || (line.trim().equals(""))) { }
			else {
				cmsName[indx] = line.trim();
			}
	
			/* portNumber*/
			if (portNumber[indx] == null)
				portNumber[indx] = "1918";
			Object objs2[] = {portNumber[indx]};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN1283I"), objs2));
			line = Utilities.ReadString();
			if ((line == null) || (line.trim().equals(""))) { }
			else {
				portNumber[indx] = line.trim();
			}
	
			/* alias*/
			if (alias[indx] == null)
				alias[indx] = "SOAP";
			Object objs4[] = {alias[indx]};
			System.out.print(MessageFormat.format(Messages.getString("KCIIN1284I"), objs4));
			line = Utilities.ReadString();
			if ((line == null) || (line.trim().equals(""))) { }
			else {
				alias[indx] = line.trim();
			}
			
			// The service name always mirrors the alias; there is no separate prompt for it.
			serviceName[indx] = alias[indx];
			
		} catch (IOException ioe) {
			RAS.exception(ioe);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/*
	 * Procedure for editXmlGUI:
	 *  - Traverse the arrays to build a DefaultTreeModel
	 *  - Invoke soapXmlEdit with the model for editing
	 *  - Read the edited model back into the arrays
	 *  - Return save or cancel.
	 */	
	public static String editXmlGUI (String iniFile) {
		RAS.entry(RASLevel.DEBUG_MID, iniFile);
		String operation = "";
		String fileName = iniFile;
	
		applyTEMSChanges(fileName);
		makeTree();
		// The dialog must block until closed, because the code below reads dtm right after it; a
		// null dtm afterwards is taken as cancel.
		new soapXmlEdit(JFrame1.CIC, dtm, true, iniFile).setVisible(true); //poor man's modal
		if (dtm == null) 
		{
			operation = "cancel";
			RAS.exit(RASLevel.DEBUG_MID, operation);
			return operation;
		}
		int hubsCt = dtm.getChildCount(dtm.getRoot());
		/* parse through the tree model:
		 * one child per hub, with protocol, alias and the access lists of users
		 */
		String childStr = "", parentStr = "";
		for (int i=0; i < hubsCt; ++i) 
		{
			Object hub = dtm.getChild(dtm.getRoot(), i);
			// hubIndex ends as the tree's child count minus one, so hubs removed in the dialog
			// drop out. With no hubs it stays at its old value, and the old hubs are kept.
			hubIndex = i;
			parentStr = hub.toString();
			// This parsing must match the labels makeTree builds: "host[port]" for the hub, and
			// "Protocol:" and "Alias:" as the first two children. A hub label without '[' makes
			// substring throw.
			cmsName[i] = parentStr.substring(0, parentStr.indexOf("["));
			portNumber[i] = parentStr.substring(parentStr.indexOf("[")+1, parentStr.length()-1);
			childStr = dtm.getChild(hub, 0).toString();
			protocol[i] = childStr.substring(childStr.indexOf(":")+1);
			childStr = dtm.getChild(hub, 1).toString();
			alias[i] = childStr.substring(childStr.indexOf(":")+1);
			serviceName[i] = alias[i];
			int numAccess = dtm.getChildCount(hub);
			for (int a=0; a < numAccess; ++a) 
			{
				Object access = dtm.getChild(hub, a);
				if (access.toString().equals("Access")) 
				{
					// The Access node's first child is taken as Query and its second as Update,
					// the order makeTree adds them in.
					Object query = dtm.getChild(access, 0);
					Object update = dtm.getChild(access, 1);
					int numQueryUsers = dtm.getChildCount(query);
					int numUpdateUsers = dtm.getChildCount(update);
					if (users[i][0] == null)
						users[i][0] = new ArrayList(); 
					else
						users[i][0].clear();
					if (users[i][1] == null)
						users[i][1] = new ArrayList(); 
					else
						users[i][1].clear();
					for (int k=0; k < numQueryUsers; ++k) 
					{
						childStr = dtm.getChild(query, k).toString();
						users[i][0].add(childStr);
					}
					for (int k=0; k < numUpdateUsers; ++k) 
					{
						childStr = dtm.getChild(update, k).toString();
						users[i][1].add(childStr);
					}
				}
			}
		}
		operation = "save";
		RAS.exit(RASLevel.DEBUG_MID, operation);
		return operation;	
	}
	
	/*
	 * Procedure for makeTree:
	 *  - Construct DefaultMutableTreeNode tree data structure from the arrays
	 *  - Use new DefaultTreeModel(root DefaultMutableTreeNode) to construct 
	 *    the DefaultTreeModel dtm structure to use with editXmlGUI()
	 *  
	 *  Build tree model item for each hub
	 *  	add node for protocol, alias, service name
	 *  	add node for Query access, add subtree user for each query user
	 *  	add node for Update access, add subtree user for each update user
	 */	
	public static void makeTree () {
		RAS.entry(RASLevel.DEBUG_MAX);
		dtm = null;
		DefaultMutableTreeNode root, hub;
		root = new DefaultMutableTreeNode("hubs");
		DefaultMutableTreeNode access = null;
		DefaultMutableTreeNode query = null;
		DefaultMutableTreeNode update = null;
		DefaultMutableTreeNode child = null;
	
		for (int i=0; i<= hubIndex; i++) {
			hub = new DefaultMutableTreeNode(cmsName[i]+"["+portNumber[i]+"]");
			access = new DefaultMutableTreeNode("Access");
			query = new DefaultMutableTreeNode("Query");
			update = new DefaultMutableTreeNode("Update");
			child =  new DefaultMutableTreeNode("Protocol:"+protocol[i]);
			hub.add(child);
			child =  new DefaultMutableTreeNode("Alias:"+alias[i]);
			hub.add(child);
			// The "Service Name" node is a third child for display only; editXmlGUI rebuilds the
			// service name from the alias.
			child =  new DefaultMutableTreeNode("Service Name:"+serviceName[i]);
			hub.add(child);
			if (users[i][0] != null) 
				for (int j=0; j < users[i][0].size(); j++) 
					query.add(new DefaultMutableTreeNode(users[i][0].get(j)));
			if (users[i][1] != null) 
				for (int j=0; j < users[i][1].size(); j++) 
					update.add(new DefaultMutableTreeNode(users[i][1].get(j)));
			access.add(query);
			access.add(update);
			hub.add(access);
			root.add(hub);
		}
		dtm =  new DefaultTreeModel(root);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/*
	 * Procedure editUsers(hub.id):
	 *  - Loop; 
	 *  - Prompt for query and update lists
	 *  - accept user input to add; building list
	 *  - option 3 to remove, option 4 to exit
	 */	
	public static void editUsers(int hubarray) {
		RAS.entry(RASLevel.DEBUG_MID);
		if (hubarray < 0 || hubarray > hubIndex) return;
		boolean exit = false;
		String userInput = "";
		int indx = 0, j = 0, k = 0;
		int numQueryUsers = 0, numUpdateUsers = 0;
		
		try 
		{
		
			while (!exit) 
			{
				numQueryUsers = 0;
				numUpdateUsers = 0;
				System.out.println("");
				System.out.println(Messages.getString("KCIIN1285I"));
				j = 0;
				if (users[hubarray][0] != null) 
					numQueryUsers = users[hubarray][0].size();
				if (users[hubarray][1] != null) 
					numUpdateUsers = users[hubarray][1].size();
	
				for (indx=0; indx < numQueryUsers; indx++) 
				{
					System.out.print((indx+1)+"-->	"+users[hubarray][0].get(indx)+"	");
					j++;
					// Names print four per line; the line also ends after the last one.
					if (j==4 || indx==(numQueryUsers-1)) 
					{
						System.out.println(" ");
						j = 0;
					}
				}
				System.out.println("");
				System.out.println(Messages.getString("KCIIN1286I"));
				j = 0;
				for (indx=0; indx < numUpdateUsers; indx++) 
				{
					// Update users are numbered after the query users, so one list of numbers
					// covers both for removal. With 3 query users, the first update user is number
					// 4.
					System.out.print((indx+1+numQueryUsers)+"-->	"+users[hubarray][1].get(indx)+"	");
					j++;
					if (j==4 || indx==(numUpdateUsers-1)) 
					{
						System.out.println(" ");
						j = 0;
					}
				}
				Object objs1[] = {"1", "2", "3", "4"};
				int queryAdd = 0, updateAdd = 1, remove = 2, cancel = 3;
				System.out.println("");
				System.out.print(MessageFormat.format(Messages.getString("KCIIN1287I"), objs1));
				userInput = Utilities.ReadString();
				if (userInput == null) continue;
				if (userInput.trim().equalsIgnoreCase((String) objs1[cancel]) ||
						userInput.trim().equalsIgnoreCase("e")) { // cancel
					exit = true;
					RAS.exit(RASLevel.DEBUG_MID); return;
				} 	
				else if (userInput.toLowerCase().startsWith((String) objs1[remove]) ||
						userInput.toLowerCase().startsWith("r")) 	// remove users
				{
					StringTokenizer st = new StringTokenizer(userInput);
					if (st.countTokens () < 2) continue;
					st.nextToken();
					while (st.countTokens() > 0) {
						// A token that is not a number is skipped.
						try {
							k = Integer.parseInt(st.nextToken());
						} catch (NumberFormatException nfe) {
							continue;
						}
						if (k >= 1 && k <= (numQueryUsers+numUpdateUsers)) {
							if (k > numQueryUsers) {
								// Marked entries are set to "*" first and removed only after all
								// numbers are read, so removing one does not shift the numbers of
								// the rest. A real user named "*" is also removed by this pass.
								users[hubarray][1].set(k-numQueryUsers-1,"*");
							} else {
								users[hubarray][0].set(k-1,"*");
							}
						}
					}
					boolean restart = true;
					// The scan starts again after each removal because rmUser shifts the later
					// entries down one place.
					while (restart) {
						restart = false;
						for (int a=0; a < numQueryUsers; a++) {
							if (users[hubarray][0].get(a).equals("*")) {
								numQueryUsers = rmUser(hubarray, "q", a);
								restart = true;
								break;
							}
						}
					}
					restart = true;
					while (restart) {
						restart = false;
						for (int a=0; a < numUpdateUsers; a++) {
							if (users[hubarray][1].get(a).equals("*")) {
								numUpdateUsers = rmUser(hubarray, "u", a);
								restart = true;
								break;
							}
						}
					}
				}
				else if (userInput.toLowerCase().startsWith((String) objs1[queryAdd]) ||
						userInput.toLowerCase().startsWith("q")) // add to query list
				{
					// WARN: May want to limit the number of entries allowed per hubs/access
					StringTokenizer st = new StringTokenizer(userInput);
					if (st.countTokens () < 2) continue;
					st.nextToken();
					while (st.countTokens() > 0) {
						numQueryUsers++;
						if (users[hubarray][0] == null) users[hubarray][0] = new ArrayList();
						users[hubarray][0].add(st.nextToken());
					}
				}
				else if (userInput.toLowerCase().startsWith((String) objs1[updateAdd]) ||
						userInput.toLowerCase().startsWith("u")) // add to update list
				{
					// WARN: May want to limit the number of entries allowed per hubs/access
					StringTokenizer st = new StringTokenizer(userInput);
					if (st.countTokens () < 2) continue;
					st.nextToken();
					while (st.countTokens() > 0) {
						numUpdateUsers++;
						if (users[hubarray][1] == null) users[hubarray][1] = new ArrayList();
						users[hubarray][1].add(st.nextToken());
					}
				}
				
			}
		} catch (IOException ioe) {
			RAS.exception(ioe);
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	/*
	 * Procedure numUsers(hubID, q/u):
	 */	
	public static int numUsers (int id, String type) {
		RAS.entry(RASLevel.DEBUG_MAX, new Integer(id), type);
		int numUsers = 0;
		// Any type other than "q", in any case, means the update list.
		int listType = (type.equalsIgnoreCase("q")) ? 0 : 1;
		if ( users[id][listType] != null ) numUsers = users[id][listType].size();
		RAS.exit(RASLevel.DEBUG_MAX, new Integer(numUsers));
		return numUsers;
	}
	
	/*
	 * Procedure rmUser(hubID, q/u, element):
	 */	
	public static int rmUser (int id, String type, int idx) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { new Integer(id), type, new Integer(idx)});
		int numUsers = numUsers(id,type);
		int listType = (type.equalsIgnoreCase("q")) ? 0 : 1;
		if (numUsers > 0) {
			users[id][listType].remove(idx);
			numUsers = users[id][listType].size();
		}
		RAS.exit(RASLevel.DEBUG_MID, numUsers);
		return numUsers;
	}
	
	
	/*
	 * Procedure initXmlFileSH(String iniFile):
	 *   - Call dbOpen1() to read in TEMS related values.
	 */
	public static void initXmlFileSH(String iniFile) {
		RAS.entry(RASLevel.DEBUG_MID, iniFile);
		String s = "";
		// This sets up exactly one hub, the local TEMS, in slot 0. It is used when there is no hub
		// file to parse.
		hubIndex = 0;
	
		Hashtable t = Utilities.dbOpen1("ms", iniFile);							// we dont really care about the rest
														// of the contents of iniFile at this point
		protocol[hubIndex] = (String)t.get(NetworkConfigVar.NETWORKPROTOCOL.name());
		ProtocolType type = ProtocolType.fromName(protocol[hubIndex]);
		cmsName[hubIndex] = (String)t.get(ITMConfigVar.HOSTNAME.name());
		if (type.getProtocolFamily() == ProtocolFamily.IPv6) 
		{
			s = (String)t.get(ITMConfigVar.IP6HOSTNAME.name());
			if (s != null && s.length() > 0) 
			{
				cmsName[hubIndex] = s;
			}
		}
		PortConfigVar portVar = PortConfigVar.fromAssociatedProtocol(type);
		portNumber[hubIndex] = (String)t.get(portVar.name());
		serviceName[hubIndex] = "SOAP";
		alias[hubIndex] = "SOAP";
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 *
	 * This method ensures that any information we picked up about the TEMS server
	 * is validated each time editXmlSH is used
	 */
	public static void applyTEMSChanges(String iniFile) {
		if (hubIndex >=0) {
			Hashtable t = Utilities.dbOpen1("ms", iniFile);
			String hostName = (String)t.get(ITMConfigVar.HOSTNAME.name());
			String ip6HostName = (String)t.get(ITMConfigVar.IP6HOSTNAME.name());
			/*
			 * if the first hub is the local TEMS, refresh its protocol, host name
			 * and port from the TEMS configuration
			 */
			for (int i=0; i <= hubIndex; i++) if (cmsName[i].equals(iniFile)) cmsName[i] = hostName;
			if (Utilities.hostNameEquals(cmsName[0], hostName) || Utilities.hostNameEquals(cmsName[0], ip6HostName)) {
				String s = "";
				protocol[0] = (String)t.get(NetworkConfigVar.NETWORKPROTOCOL.name());
				ProtocolType type = ProtocolType.fromName(protocol[0]);
				cmsName[0] = hostName;
				if (type.getProtocolFamily() == ProtocolFamily.IPv6) 
				{
					// For an IPv6 protocol the IPv6 host name replaces the host name when it is
					// set; as in initXmlFileSH, the host name is kept when it is null or empty.
					if (ip6HostName != null && ip6HostName.length() > 0)
						cmsName[0] = ip6HostName;
				}
				if (type == ProtocolType.SNA)
				{
					// SNA has no port entry in the TEMS settings, so a fixed port is used.
					s = "135"; // fixed port number for SNA
				} 
				else 
				{
					PortConfigVar portVar = PortConfigVar.fromAssociatedProtocol(type);
					s = (String)t.get(portVar.name());
				}
				portNumber[0] = s;
				alias[0] = "SOAP";
				serviceName[0] = "SOAP";
			}
		}
	}
	public static void main( String[] args) 
	{
		RAS.entry(RASLevel.DEBUG_MID, args);
		String s = "";
		sessionParms.CandleHome = System.getenv("CANDLEHOME");
		try {
			if (parseXmlFileSH("/users/devuser/wip/src/kshxhubs.xml") == FILE_NOT_FOUND)
			{
				initXmlFileSH("CMS_Name"); // read in TEMS file (after SOAP Hub file open failure)
			}
			
		} 
		catch (SoapXMLParseFailure spf) { RAS.exception(spf); }
		catch (ITMException ite) { RAS.exception(ite); }
		// s is never changed from "", so this write never runs.
		if (s.toLowerCase().startsWith("save")) writeXmlFileSH("/users/devuser/wip/src/kshxhubs.xml_new");
		 
		RAS.exit(RASLevel.DEBUG_MID); 
	}
}
