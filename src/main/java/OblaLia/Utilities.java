package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Static helpers for the installer: host and address checks, config file edits and file copies.
 * The address and hostname lists are built once and kept for the life of the JVM.
 */
public class Utilities implements Constants {    
    static Random rand;
    static int PFI_lines = 0;
    static String [] PFI_buf = new String[50];
    static String UserInput = "";
    private static String hostname_cache = "";
    
    final static String PRIVATE_DE_KEY_LITTLE = "AABA-AAAA-ACDI-AFgA";
    final static String PRIVATE_DE_KEY_BIG = "AAAC-AAAA-AATI-ADIA";
    
    // use these local lists to cache the final results, which will not be changed in the runtime.
    private static ArrayList<InetAddress> allLocalIPAddresses;
    private static ArrayList<String> allLocalHostnames;
    
    // Pattern to check IPV4, IPV6
    private static final String ipv4Pattern = "^(?:(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}(?:[01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
    private static final String ipv6Pattern = "^(?:[0-9A-Fa-f]{0,4}:){2,7}(?:[0-9a-fA-F]){1,4}$";
    private static Pattern VALID_IPV4_PATTERN = null;
    private static Pattern VALID_IPV6_PATTERN = null;
    
    public static final int IPv4 = 0;
    public static final int IPv6 = 5;
    
    private static HashSet excludedDisableHttpComponents = null;
    
    /**
     * Accepts only regular files whose names end with the suffix. A null suffix is stored as "",
     * so every regular file matches.
     */
    static class SuffixFileFilter implements FileFilter {
        private String suffix = "";
        public SuffixFileFilter(String suffix) {
            if (suffix != null)
                this.suffix = suffix;
        }

        public boolean accept(File file) {
            RAS.entry(RASLevel.DEBUG_MID);
            if (file == null) {
                RAS.exit(RASLevel.DEBUG_MID, false, "File null");
                return false;
            }
            String fileName = file.getName();
            if (file.isFile() && fileName.endsWith(suffix)) {
                RAS.exit(RASLevel.DEBUG_MID, true);
                return true;
            }
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }
    }
    
    public static boolean matchIPv4Format(String ipAddress) {
        RAS.entry(RASLevel.DEBUG_MID, ipAddress);
        if (VALID_IPV4_PATTERN == null) {
            VALID_IPV4_PATTERN = Pattern.compile(ipv4Pattern, Pattern.CASE_INSENSITIVE);            
        } 
        boolean isValid = VALID_IPV4_PATTERN.matcher(ipAddress).matches();
        RAS.exit(RASLevel.DEBUG_MID, isValid);
        return isValid;
    }
    
    public static boolean matchIPv6Format(String ipAddress) {
        RAS.entry(RASLevel.DEBUG_MID, ipAddress);
        if (VALID_IPV6_PATTERN == null) {
            VALID_IPV6_PATTERN = Pattern.compile(ipv6Pattern, Pattern.CASE_INSENSITIVE);            
        }   
        boolean isValid = VALID_IPV6_PATTERN.matcher(ipAddress).matches();
        RAS.exit(RASLevel.DEBUG_MID, isValid);
        return isValid;
    }
    
    /**
     * To indicate if the specific hostname string is resolved to local IP or same with the hostname,
     * or the loopback address of the local machine(may have multiple hostnames, or multiple IPs).
     */
    public static boolean isHostnameIPLocal(String hostnameIP) {
        RAS.entry(RASLevel.DEBUG_MID, hostnameIP);

        InetAddress addr = null;
        
        // Only literal IPv4 or IPv6 strings are looked up as addresses. A name is never resolved
        // here; it is only matched against the cached local hostnames below.
        if (Utilities.matchIPv4Format(hostnameIP) 
            || Utilities.matchIPv6Format(hostnameIP)) {
            try {
                addr = InetAddress.getByName(hostnameIP);
            } catch (UnknownHostException e) {
                addr = null;
                RAS.exception(e);
            }
        }
        
        if (addr != null) {
            for (InetAddress localAddr : getAllLocalIPAddresses()) {
                if (localAddr.equals(addr)) {
                    RAS.exit(RASLevel.DEBUG_MID, true);
                    return true;
                }
            }
        }
        
        // Names match case-insensitively, either exactly or when one name is the other plus a
        // dotted suffix. "host1" and "HOST1.dept.example.com" match each other in both directions,
        // but "host" does not match "host1".
        for (String hostname : getAllLocalHostnames()) {
            String hostnameLowerCase = hostname.toLowerCase();
            String hostnameIPLowerCase = hostnameIP.toLowerCase();
            if (hostnameLowerCase.equals(hostnameIPLowerCase)) {
                RAS.exit(RASLevel.DEBUG_MID, true);
                return true;
            }  else if (hostnameLowerCase.startsWith(hostnameIPLowerCase + '.')) {
                RAS.exit(RASLevel.DEBUG_MID, true);
                return true;
            } else if (hostnameIPLowerCase.startsWith(hostnameLowerCase + '.')) {
                RAS.exit(RASLevel.DEBUG_MID, true);
                return true;
            }
        }
        
        RAS.exit(RASLevel.DEBUG_MID, false);
        return false;
    }
    
    
    /**
     * Get the all local machine's hostnames corresponded to its IP addresses.
     * IP address are resolved from all NetworkInterfaces of this machine.
     * Result list only contains unique hostnames.
     * @return ArrayList contains all hostnames of this machine
     */
    public static ArrayList<String> getAllLocalHostnames() {
        RAS.entry(RASLevel.DEBUG_MID);
                
        // The first result is reused even if interfaces change later. A list left partial by an
        // IOException is cached the same way.
        if (allLocalHostnames != null) {
            RAS.exit(RASLevel.DEBUG_MID, allLocalHostnames);
            return allLocalHostnames;
        }
        
        ArrayList<String> result = new ArrayList<String>();
        
        String localHostname = null;
        try {            
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                RAS.traceText(RASLevel.DEBUG_MAX, "NetworkInterface : " 
                        + networkInterface.getDisplayName() + "(" + networkInterface.getName() + ")");
                
                Enumeration<InetAddress> ipAddressesInterface = networkInterface.getInetAddresses();
    
                while (ipAddressesInterface.hasMoreElements()) {
                    InetAddress ip = ipAddressesInterface.nextElement();
                    localHostname = ip.getHostName();
                    RAS.traceText(RASLevel.DEBUG_MAX,"    hostname   -> " + localHostname);
                    // The list keeps one entry per name, in the order the interfaces and their
                    // addresses are listed.
                    if (!result.contains(localHostname)) result.add(localHostname);
                }
            }
        } catch (IOException e) {
            RAS.traceText(RASLevel.DEBUG_MAX,"Error happened when trying to get all network interfaces!");
            RAS.traceText(RASLevel.DEBUG_MAX,e.getLocalizedMessage());
        }
        
        // Any failure here is ignored. localHostname then still holds the last name from the loop,
        // and the duplicate check below keeps it from being added twice.
        try {
            localHostname = Utilities.GetHostName();
        } catch (Exception e) {
        }
        
        RAS.traceText(RASLevel.DEBUG_MAX,"Hostname from Utilities.GetHostName() -> " + localHostname);
        if (localHostname != null && !result.contains(localHostname)) {
            result.add(localHostname);
        }
        
        //add loop back localhosts, "localhost", "localhost6", loop back hostname
        try {
            // InetAddress.getByName(null) returns the loopback address, so its reverse name is
            // added as well.
            InetAddress loopbackAddress = java.net.InetAddress.getByName(null);
            localHostname = loopbackAddress.getHostName();
            RAS.traceText(RASLevel.DEBUG_MAX,"Loopback hostname -> " + localHostname);
            if (localHostname != null && !result.contains(localHostname)) {
                result.add(localHostname);
            }
        } catch (Exception e) {
            RAS.traceText(RASLevel.DEBUG_MAX,"Cannot get loopback InetAddress through " +
                    "\"InetAddress.getByName(null)\"");
            RAS.traceText(RASLevel.DEBUG_MAX,e.getLocalizedMessage());
        }
        
        // These two names are always present, even when every lookup above failed.
        if (!result.contains("localhost")) result.add("localhost");
        if (!result.contains("localhost6")) result.add("localhost6");
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < result.size(); i++) {
            sb.append((String)result.get(i)).append("|");
        }
        // Drops the trailing separator, so "a|b|" is traced as "a|b".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }               
        RAS.traceText(RASLevel.DEBUG_MID, "All local hostname and ip address: " + sb.toString());
        
        allLocalHostnames = result;
        
        RAS.exit(RASLevel.DEBUG_MID);
        return allLocalHostnames;
    }
    
    /*
     * *** IMPORTANT *** 
     * THIS METHOD REALIZED THE EQUALITY OF THE HOSTNAMES IN SOME CONDITION ONLY,
     * WHICH MEAN THIS METHOD CANNOT GARANTEE GET A UNIQUELY CORRECT RESOLVE RESULTS.
     */
    /**
     * Detect whether the specific hostname string are pointed to the same machine.
     */
    public static boolean hostNameEquals(String hostnameA, String hostnameB) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {hostnameA, hostnameB});
        
        boolean result = false;
        
        // A null from either side (empty input or an IP literal that cannot be parsed) makes the
        // result false.
        HashSet<InetAddress> ipList1 = resolveLocalHostname(hostnameA);
        HashSet<InetAddress> ipList2 = resolveLocalHostname(hostnameB);
                     
        RAS.traceText(RASLevel.DEBUG_MAX, hostnameA + " resolve to: " + ipList1);
        RAS.traceText(RASLevel.DEBUG_MAX, hostnameB + " resolve to: " + ipList2);
        
        if (ipList1 != null && ipList2 != null) {          
            Iterator<InetAddress> i1 = ipList1.iterator();
            while (i1.hasNext()) {
                InetAddress address1 = i1.next();
                Iterator<InetAddress> i2 = ipList2.iterator();
                while (i2.hasNext()) {
                    InetAddress address2 = i2.next();
                    // The break only leaves the inner loop. The outer loop keeps going, but the
                    // result is already true and stays true.
                    if (address1 != null && address1.equals(address2)) {
                        RAS.traceText(RASLevel.DEBUG_MAX, "IP address equals " + address1.toString() + " with " + address2.toString());
                        result = true;
                        break;
                    }
                }
            }
        } 
        
        RAS.exit(RASLevel.DEBUG_MID, result);
        return result;       
    }
    
    
    /**
     * Try to resolve the specific hostname to local IPs, using all local hostnames.
     * Support resolving the hostnameIs starting with or being an IP address.
     * Will return null when the specific hostname address failed to be resolved.
     * Loop all the local network interfaces, including the loopback one.
     * @param hostnameIP
     * @return HashSet contains all IP address that identified the specific hostname.
     */
    public static HashSet<InetAddress> resolveLocalHostname(String hostnameIP) {
        RAS.entry(RASLevel.DEBUG_MID);
        
        // Null or empty input returns null, not an empty set.
        if (hostnameIP == null || hostnameIP.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, null);
            return null;
        }
        
        HashSet<InetAddress> result = new HashSet<InetAddress>();
        InetAddress addr = null;
        if (Utilities.matchIPv4Format(hostnameIP) 
            || Utilities.matchIPv6Format(hostnameIP)) {
            try {
                addr = InetAddress.getByName(hostnameIP);
                result.add(addr);        
            } catch (UnknownHostException e) {
                RAS.exception(e);
                RAS.exit(RASLevel.DEBUG_MID, null);
                return null;
            }
        }
        
        // The literal address, if any, is already in the set. Here every local address whose
        // reverse name matches the argument is added too, using the same dotted-prefix rule as
        // isHostnameIPLocal.
        for (InetAddress localAddr : getAllLocalIPAddresses()) {              
            String hostname = localAddr.getHostName();
            if (hostname == null) {
                continue;
            }
            // hostnameLowerCase holds the argument and hostnameIPLowerCase holds the local name.
            // The two prefix tests cover both directions, so the swap does not change the result.
            String hostnameLowerCase = hostnameIP.toLowerCase();
            String hostnameIPLowerCase = hostname.toLowerCase();
            if (hostnameLowerCase.equals(hostnameIPLowerCase)) {
                result.add(localAddr);
            }  else if (hostnameLowerCase.startsWith(hostnameIPLowerCase + '.')) {
                result.add(localAddr);
            } else if (hostnameIPLowerCase.startsWith(hostnameLowerCase + '.')) {
                result.add(localAddr);
            } 
        }
        
        RAS.exit(RASLevel.DEBUG_MID, result);
        return result;        
    }
    
       
    /**
     * Get the all local machine's IP address, including the loopback address.
     * @return ArrayList contains all IP addresses of this machine
     */
    public static ArrayList<InetAddress> getAllLocalIPAddresses() {
        RAS.entry(RASLevel.DEBUG_MID);
        
        if (allLocalIPAddresses != null) {
            RAS.exit(RASLevel.DEBUG_MID, allLocalIPAddresses);
            return allLocalIPAddresses;
        }
        
        ArrayList<InetAddress> result = new ArrayList<InetAddress>();
        
        try {                     
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                RAS.traceText(RASLevel.DEBUG_MAX, "NetworkInterface : " 
                        + networkInterface.getDisplayName() + "(" + networkInterface.getName() + ")");
                
                Enumeration<InetAddress> ipAddressesInterface = networkInterface.getInetAddresses();
                
                while (ipAddressesInterface.hasMoreElements()) {                  
                    result.add(ipAddressesInterface.nextElement());                              
                }
            }
            
            //for loopback address
            InetAddress loopbackAddress = java.net.InetAddress.getByName(null);
            // Loopback is added only if no interface already reported it. InetAddress equality
            // compares the address bytes.
            if (!result.contains(loopbackAddress)) {
                result.add(loopbackAddress);
            }
                
        } catch (IOException e) {
            RAS.traceText(RASLevel.DEBUG_MAX,"Error happened when trying to get all network interfaces!");
            RAS.traceText(RASLevel.DEBUG_MAX,e.getLocalizedMessage());
        }
        
        // Assigned even after an IOException, so a partial list is cached for all later calls.
        allLocalIPAddresses = result;
        
        RAS.exit(RASLevel.DEBUG_MID, allLocalIPAddresses);
        return allLocalIPAddresses;     
    }   
    
    public static String getUserName() {
        RAS.entry(RASLevel.DEBUG_MID);
        String user = System.getProperty("user.name");
        RAS.exit(RASLevel.DEBUG_MID, user);
        return user;
    }
    
    public static String GetHostName() throws java.net.UnknownHostException {
        RAS.entry(RASLevel.DEBUG_MID);
        // An empty cache means the name is not resolved yet. Once it is set, later calls return it
        // without looking it up again.
        if (hostname_cache.equals("")) {
            InetAddress local = null;
            String hostname = null;
            
            try {
                local = InetAddress.getLocalHost();
                hostname = local.getHostName();
            } catch (java.net.UnknownHostException e) {
                // If the JVM cannot resolve its own host, the first line of stdout from the system
                // "hostname" command is used instead.
                String cmd = "hostname";
                
                try {
                    ProcessExecutionResult pResult = ProcessRunner.runProcess(cmd);
                    BufferedReader stdoutPipe =
                          new BufferedReader(new StringReader(pResult.getStdout().toString()));
                    hostname = stdoutPipe.readLine();
                }
                catch(IOException ioe) {
                    RAS.exception(ioe);
                }
                catch(InterruptedException ie) {
                    RAS.exception(ie);
                }
            } // catch

            // Only the first label is kept, so "host1.dept.example.com" is cached as "host1". A
            // name without a dot is kept whole.
            if (hostname.indexOf(".") < 0) {
                hostname_cache = hostname;
            } else {
                hostname_cache = hostname.substring(0, hostname.indexOf("."));
            } // if
        }
        RAS.exit(RASLevel.DEBUG_MID, hostname_cache);
        return (hostname_cache);
    }
    
    /**
     * Never returns false. An unresolvable name throws UnknownHostException instead.
     */
    public static boolean VerifyHost(String srvr) throws java.net.UnknownHostException {
        RAS.entry(RASLevel.DEBUG_MID, srvr);
        InetAddress.getByName(srvr);
        RAS.exit(RASLevel.DEBUG_MID, true);
        return (true);
    }
    
    public static boolean isExcludedDisableHttpComponents(String code, String imageRoot) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {code, imageRoot});
        boolean result = false;
        
        // The set is built from the imageRoot of the first call only. Later calls with another
        // imageRoot reuse it.
        if (excludedDisableHttpComponents == null) {
            String scanDir = imageRoot + "/config/.ConfigData/DisableHttpExcludedComponents/";
            File scanDirFile = new File(scanDir);
            if (!scanDirFile.exists() || !scanDirFile.isDirectory()) {
                excludedDisableHttpComponents = new HashSet(0);
                RAS.traceText(RASLevel.LOG_ERR, scanDirFile + " is not found or is not a directory. No exclude items found.");
            } else {
                // Get all files whose length is 2
                String[] fileList = scanDirFile.list(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        // Each regular file with a two-character name counts as an excluded
                        // component code, for example a file named "ux" excludes code "ux".
                        if (name.length() == 2 && new File(dir, name).isFile()) {
                            return true;
                        }
                        return false;
                    }
                });
                if (fileList == null || fileList.length <= 0) {
                    excludedDisableHttpComponents = new HashSet(0);
                    RAS.traceText(RASLevel.LOG_ERR, "No files found in directory " + scanDirFile + ". No exclude items found.");
                } else {
                    excludedDisableHttpComponents = new HashSet(fileList.length);
                    for (int i = 0; i < fileList.length; i++) {
                        excludedDisableHttpComponents.add(fileList[i]);
                    }
                }
            }
        }
        
        // With no directory or no matching files, the set is empty and every code returns false.
        if (excludedDisableHttpComponents.contains(code)) {
            result = true;
        }
        
        RAS.exit(RASLevel.DEBUG_MID, result);
        return result;
    }
    
    public static String ReadConfigFile(String substr, String program_dir,
                                                             String product, String subproduct)
                                                      throws IOException,SQLException,ClassNotFoundException {

        String theFilename;
        Object[] tracems = {substr,program_dir,product,subproduct};
        RAS.entry(RASLevel.DEBUG_MID, tracems );
        
        // For product "cj" the subproduct is ignored and the plain "<product>.config" file is
        // read.
        if ((subproduct != null) && !(product.equals("cj")))
        {
            theFilename = program_dir + "/config/" + product + "_" + subproduct + ".config";
        }
        else
        {
            theFilename = program_dir + "/config/" + product + ".config";
        }
        String retString = null;
        String strline;
        RandomAccessFile pFile = new RandomAccessFile(theFilename, "r");
        while ( (strline = pFile.readLine()) != null)
        {
            // Each line is split on '=' and empty tokens are skipped, so "KEY=val" yields "KEY"
            // then "val". Only the text up to the next '=' is returned. The break leaves only the
            // inner loop, so the last matching line in the file wins.
            StringTokenizer theWords = new StringTokenizer(strline, "=");
            while (theWords.hasMoreTokens())
            {
                if(theWords.nextToken().compareTo(substr) == 0)
                {
                    retString = theWords.nextToken();
                    break;
                } // if
            } // while
        } // while
        if( (retString != null) && (retString.length() != 0) ) 
        {
            // strip surrounding single quotes
            int offSet = 0, endOffSet = retString.length();

            if( retString.startsWith("'") )
            {
                offSet = 1;
            }
            if( retString.endsWith("'") )
            {
                endOffSet = endOffSet - 1;
            }
            retString = retString.substring( offSet, endOffSet );
            pFile.close();
            RAS.exit(RASLevel.DEBUG_MID, retString );
            return( retString );
        }
        // Returns null when the key is absent, and also when it has no value.
        pFile.close();

        RAS.exit(RASLevel.DEBUG_MID, retString );
        return( retString );
    }
    
    public static void AppendValue(String strKey,String strValue, String program_dir,
                                                        String product, String subproduct,
                                                        String instanceName, boolean forLoad)
                                                 throws IOException {

        // The arguments shift one slot: subproduct is passed as instanceName and instanceName as
        // pkgInstance, with pkgVersion null.
        AppendValue(strKey,strValue,program_dir,product,subproduct,instanceName,null, forLoad);
    }
    
    public static void AppendValue(String strKey,String strValue, String program_dir,
                                                        String product, String instanceName,
                                                        String pkgInstance, String pkgVersion, boolean forLoad)
                                                 throws IOException {
        
        Object[] tracems = {strKey, strValue, program_dir,
                            product, instanceName, pkgInstance,pkgVersion, new Boolean(forLoad)};
        RAS.entry(RASLevel.DEBUG_MID, tracems );
        // forLoad only skips the append to the .config file. For product "ms", KBBENV is still
        // updated below.
        if (!forLoad) {
            String ConfigPath = null;
            RandomAccessFile pFile = null;
            if (pkgVersion == null) {
                ConfigPath = program_dir + "/config/" + product + ".config";
            } else {
                ConfigPath = program_dir + "/config/" + product + "_" + pkgVersion + ".config";
            }
            // For "ms" this path replaces the pkgVersion-based one, giving
            // "<pkgInstance>_ms_<instanceName>.config".
            if (product.compareTo("ms") == 0) {
                ConfigPath = program_dir + "/config/" + pkgInstance + "_" + product + "_" + instanceName + ".config";
            }
            
            pFile = new RandomAccessFile(ConfigPath, "rw");
            // Seeking to the end makes the write an append. Earlier lines with the same key stay
            // in place.
            pFile.seek(pFile.length());

            // writeBytes writes only the low eight bits of each char, so the key and value should
            // be plain ASCII.
            pFile.writeBytes(strKey + "=" + strValue + "\n");
            pFile.close();
        }
        if (product.compareTo("ms") == 0)
        {
            String strENV = program_dir + "/tables/" + instanceName + "/KBBENV";
            String strtmp = program_dir + "/tables/" + instanceName + "/KBBENV.tmp";
            String str;
            RandomAccessFile pFile1 = new RandomAccessFile(strENV, "rw");
            // KBBENV is copied line by line into a .tmp file and the new pair is added last. The
            // .tmp file is then copied back over KBBENV and deleted.
            RandomAccessFile pFile2 = new RandomAccessFile(strtmp, "rw");
            while ( ( str = pFile1.readLine() ) != null)
            {
                pFile2.writeBytes(str + "\n");
            }

            pFile2.writeBytes(strKey + "=" + strValue + "\n");
            pFile2.close();
            pFile1.close();
            File fStrENV = new File(strENV);
            File fStrtmp = new File(strtmp);
            Utilities.copyFile(fStrtmp, fStrENV);
            fStrtmp.delete();
        }

        RAS.exit(RASLevel.DEBUG_MID );
        return;
    }
    
    public static void RemoveValue(String strKey,String program_dir, String product,
                                                    String subproduct, String instanceName)
                                             throws IOException {
        // pkgInstance is passed as null, so for product "ms" the file name starts with "null_".
        RemoveValue(strKey,program_dir, product,subproduct,instanceName,null);
    }
    
    public static void RemoveValue(String strKey,String program_dir, String product,
                                                    String subproduct, String instanceName,
                                                    String pkgInstance)
                                             throws IOException {

        Object[] tracems = {strKey, program_dir, product,subproduct,instanceName,pkgInstance};
        RAS.entry(RASLevel.DEBUG_MID, tracems );
        String ConfFileName = null;
        String TmpFileName = null;
        String str;
        String strENV;
        String strtmp;

        if( subproduct == null )
        {
            ConfFileName = program_dir + "/config/" + product + ".config";
            TmpFileName = program_dir + "/config/" + product + ".config.tmp";
        }
        else
        {
            ConfFileName = program_dir + "/config/" + product + "_" + subproduct + ".config";
            TmpFileName = program_dir + "/config/" + product + "_" + subproduct + ".config.tmp";
        }
        if( product.compareTo("ms") == 0 )
        {
            ConfFileName = program_dir + "/config/" + pkgInstance + "_" + product + "_" + instanceName + ".config";
            TmpFileName = program_dir + "/config/" + pkgInstance + "_" + product + "_" + instanceName + ".config.tmp";
        }
        RandomAccessFile pFile1 = new RandomAccessFile(ConfFileName, "rw");
        RandomAccessFile pFile2 = new RandomAccessFile(TmpFileName, "rw");

        while ( ( str = pFile1.readLine() ) != null)
        {
            // This is a prefix test, not an exact key match. Removing "KB" also drops "KBX=..."
            // lines, and lines starting "export KB" go as well.
            if (str.startsWith(strKey) || str.startsWith("export "+strKey)) 
            {
                // Get rid of any offending line and look for next or done.
            }
            else
            {
                pFile2.writeBytes(str + "\n");
            }
        }
        pFile2.close();
        pFile1.close();
        File ConfFile = new File(ConfFileName);
        File TmpFile = new File(TmpFileName);
        // The filtered copy replaces the original through copyFile, and then the temporary file is
        // removed.
        Utilities.copyFile(TmpFile, ConfFile);
        TmpFile.delete();

        if( product.compareTo("ms") == 0 )
        {
            strENV = program_dir + "/tables/" + instanceName + "/KBBENV";
            strtmp = program_dir + "/tables/" + instanceName + "/KBBENV.tmp";
            pFile1 = new RandomAccessFile(strENV, "rw");
            pFile2 = new RandomAccessFile(strtmp, "rw");

            while ( ( str = pFile1.readLine() ) != null)
            {
                // KBBENV lines are removed by plain prefix only; "export " forms are not checked
                // here.
                if (str.startsWith(strKey))
                {
                    // Get rid of any offending line and look for next or done.
                }
                else
                {
                    pFile2.writeBytes(str + "\n");
                }
            }
            pFile2.close();
            pFile1.close();
            File fStrENV = new File(strENV);
            File fStrtmp = new File(strtmp);
            Utilities.copyFile(fStrtmp, fStrENV);
            fStrtmp.delete();
        }
        RAS.exit(RASLevel.DEBUG_MID );
    }
    
    public static void AppendValue(String strKey,String strValue, String program_dir,
                                                        String subproduct)
                                                 throws IOException {
        
        Object[] tracems = {strKey, strValue, program_dir, subproduct};
        RAS.entry(RASLevel.DEBUG_MID, tracems );
        // Same append as the .config variant, but into "<subproduct>.ini" with no product or "ms"
        // special case.
        String ConfigPath = program_dir + "/config/" + subproduct + ".ini";
        RandomAccessFile pFile = new RandomAccessFile(ConfigPath, "rw");
        pFile.seek(pFile.length());
        pFile.writeBytes(strKey + "=" + strValue + "\n");
        pFile.close();

        RAS.exit(RASLevel.DEBUG_MID );
    }

    
    public static void CopyDirectory(String sSourceDir, String sDestDir) throws IOException {
        
        Object[] tracems = {sSourceDir, sDestDir};
        RAS.entry(RASLevel.DEBUG_MID, tracems );
        File fSourceDir = new File(sSourceDir);
        // A missing source returns quietly without an exception.
        if(!fSourceDir.exists()){
            RAS.exit(RASLevel.DEBUG_MID, "Source file does not exist.");
            return;
        }        
        int reVal = 0;
        try {
            // The command string is split by the process runner, so paths that contain spaces need
            // care.
            String cmd = "cp -r " + sSourceDir + " " + sDestDir;
            ProcessExecutionResult pResult = ProcessRunner.runProcess(cmd);
            BufferedReader stderrPipe =
                  new BufferedReader(new StringReader(pResult.getStderr().toString()));
            reVal = pResult.getResult();
            
            String outs;
            // The copy's stderr is echoed to the console line by line.
            while ((outs = stderrPipe.readLine()) != null)
            {
                System.out.println(outs);
            }
        }
        catch (Exception e) {
            RAS.exception(e);
            Object[] messageArguments = {e.toString()};
            System.out.println(MessageFormat.format(Messages.getString("KCIIN0518E"), messageArguments));
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }       
        if (reVal != 0)
            throw new IOException();
        
        RAS.exit(RASLevel.DEBUG_MID);
    } 
    
    public static void CopyFilesOnSuffix(String sSourceDir, String sDestDir, String suffix) throws IOException {
        Object[] tracems = {sSourceDir, sDestDir, suffix};
        RAS.entry(RASLevel.DEBUG_MID, tracems);       

        // Only regular files whose names end with the suffix are copied. Subdirectories are
        // skipped, and a null suffix becomes "", which matches every file.
        SuffixFileFilter fileFilter = new SuffixFileFilter(suffix);        
        File fSourceDir = new File(sSourceDir);
        
        // A missing source, or a source that is not a directory, returns without copying and
        // without an error.
        if(!fSourceDir.isDirectory() || !fSourceDir.exists()){
            RAS.exit(RASLevel.DEBUG_MID, "Source file does not exist or is a directory.");
            return;
        }        
        File fDestDir = new File(sDestDir);
        // An existing destination that is not a directory ends the copy quietly. A missing one is
        // created with all its parents first.
        if (fDestDir.exists()) {
            if (!fDestDir.isDirectory()) {
                RAS.exit(RASLevel.DEBUG_MID, "Destination exist and it is not a directory.");
                return;
            } 
        } else {
            boolean mkOK = fDestDir.mkdirs();
            if (!mkOK) {
                RAS.exit(RASLevel.DEBUG_MID, "Can not create not a directory.");
                return;
            }
        }
        
        // Copy specific suffix files from source directory to the destination directory.
        File[] files = fSourceDir.listFiles(fileFilter);
        for (int i = 0; i < files.length; i++) {
            File sfile = files[i];
            String sfileName = sfile.getName();
            File dfile = new File(sDestDir + File.separator + sfileName);
            Utilities.copyFile(sfile, dfile);
        } 
        
        RAS.exit(RASLevel.DEBUG_MID);
    } 
}
