package OblaLia;
import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToPrompt;
import Exceptions.UnabletoChmod;
import Exceptions.UnabletoStartAgent;
import Exceptions.UnabletoStartCMS;
import candle.kjr.util.CRYPTO;
import candle.kjr.util.CryptoFailedException;
import com.candle.kin.mcs.plugin.McsPluginException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.DateUtil;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import utilities.DebugOut;
import utilities.IndentFormat;
import utilities.NLSConsoleInput;
import utilities.RCGlobalizer;
import utilities.RobUtil;
import utilities.TextBoxFormat;

/**
 * Static helpers for the installer: host and address checks, config file edits and file copies.
 * The address and hostname lists are built once and kept for the life of the JVM.
 */
public class Utilities implements Constants {    
    static Random rand;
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
            sb.append(result.get(i)).append("|");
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

	public static void CopyFile(String sourceFile, String toFile)
			throws IOException {
		Object[] arg2 = new Object[2];
		arg2[0] = sourceFile;
		arg2[1] = toFile;

		RAS.entry(RASLevel.DEBUG_MID, arg2);

		File jk = new File(sourceFile);
		if (!jk.exists()) {
			RAS.exit(RASLevel.DEBUG_MID, "Source does not exist.");
			return;
		}
		int rc;
		try {
			String cmd = "cp " + sourceFile + " " + toFile;
			ProcessExecutionResult per = ProcessRunner.runProcess(cmd);
			final BufferedReader errRdr = new BufferedReader(new StringReader(
					per.getStderr().toString()));
			rc = per.getResult();

			String el;
			while ((el = errRdr.readLine()) != null) {
				System.out.println(el);
			}
			errRdr.close();
		} catch (Exception e) {
			RAS.exception(e);
			Object[] parms = { e.toString() };
			String msg = MessageFormat.format(Messages.getString("KCIIN0519E"),
					parms);
			System.out.println(msg);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Failures while running the process are only printed. A nonzero exit code from cp is
		// raised as IOException.
		if (rc != 0) {
			throw new IOException();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * PCFileFilter accepts regular files whose names start with "k" followed
	 * by a product code (pc) and end with a given suffix (suffix).
	 */
	static class PCFileFilter implements FileFilter {

		private String pc = "";
		private String suffix = "";

		public PCFileFilter(String aPC, String aSuffix) {
			if (aPC != null) {
				// A null PC or suffix leaves that part empty, and an empty string matches every
				// name. For example, PC "ux" with suffix ".ver" accepts "kux.ver".
				pc = "k" + aPC;
			}
			if (aSuffix != null) {
				suffix = aSuffix;
			}
		}

		public boolean accept(File aFile) {
			RAS.entry(RASLevel.DEBUG_MID, aFile);
			if (aFile == null) {
				RAS.exit(RASLevel.DEBUG_MID, false, "File null");
				return false;
			}
			String fileName = aFile.getName();
			if (aFile.isFile() && fileName.startsWith(pc)
					&& fileName.endsWith(suffix)) {
				RAS.exit(RASLevel.DEBUG_MID, true);
				return true;
			}
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
	}

	public static void CopyFiles(String sourceDir, String toDir, String PC,
			String suffix) throws IOException {
		Object[] arg = new Object[4];
		arg[0] = sourceDir;
		arg[1] = toDir;
		arg[2] = PC;
		arg[3] = suffix;

		RAS.entry(RASLevel.DEBUG_MID, arg);

		PCFileFilter pcff = new PCFileFilter(PC, suffix);

		File dir = new File(sourceDir);
		if ((!dir.isDirectory())
				|| (!dir.exists())) {
			RAS
					.exit(RASLevel.DEBUG_MID,
							"Source file does not exist or is a directory.");
			return;
		}
		// listFiles returns null on an I/O error, which makes the loop throw NullPointerException.
		File fa[] = dir.listFiles(pcff);
		for (int i = 0; i < fa.length; i++) {
			File source = fa[i];
			String fileName = source.getName();
			File dest = new File(toDir + File.separator + fileName);
			copyFile(source, dest);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static int CreateWEXMLFile(String installdir, String alternate) {
		// Rewrites the WASAppServerRoot setting in config/kwe.xml
		// with the given alternate value

		Object[] arg = new Object[2];
		arg[0] = installdir;
		arg[1] = alternate;

		RAS.entry(RASLevel.DEBUG_MID, arg);

		RandomAccessFile in = null;
		RandomAccessFile out = null;
		String fileToBeCopied = null;
		String tempFile = null;

		String intro = null;

		String line = null;
		int i;

		String brk = System.getProperty("line.separator");
		try {
			fileToBeCopied = installdir + "/config/" + "kwe.xml";
			tempFile = installdir + "/config/" + "kwe.xml" + ".temp";
			in = new RandomAccessFile(fileToBeCopied, "rw");
			out = new RandomAccessFile(tempFile, "rw");
			// Lines without the key keep "\n", while the rewritten line uses the platform line
			// separator. The text before the key, such as indentation, is preserved.
			while ((line = in.readLine()) != null) {
				i = line.indexOf("WASAppServerRoot");
				if (i < 0) {
					out.writeBytes(line + "\n");
				} else {
					intro = line.substring(0, i);
					out.writeBytes(intro + "WASAppServerRoot=" + "\""
							+ alternate + "\"" + brk);
				}
			}

			out.close();
			in.close();
		} catch (IOException ex1) {
			RAS.exception(ex1);
			RAS.exit(RASLevel.DEBUG_MID, 0xffffffff);
			return 0xffffffff;
		}
		File src = new File(fileToBeCopied);
		File dest = new File(tempFile);

		try {
			// The temp file is copied back over kwe.xml and then deleted. Any failure returns -1.
			copyFile(dest, src);
			dest.delete();
		} catch (IOException ex2) {
			RAS.exception(ex2);
			RAS.exit(RASLevel.DEBUG_MID, 0xffffffff);
			return 0xffffffff;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
	
	
	public static void runCommand(String baseCommand, String pathToFile,
			String PC, final String[] in2, boolean doit) throws IOException,
			Exception, UnabletoChmod {

		Object[] arg2 = new Object[5];
		arg2[0] = baseCommand;
		arg2[1] = pathToFile;
		arg2[2] = PC;
		arg2[3] = in2;
		arg2[4] = new Boolean(doit);

		RAS.entry(RASLevel.DEBUG_MID, arg2);

		String envFileName = pathToFile + "/config/" + PC + ".env";
		String agentStartName = pathToFile + "/config/" + PC + ".sh";

		File envFileTest = new File(envFileName);
		File agentStartTest = new File(agentStartName);

		if (envFileTest.exists()) {
			envFileTest.delete();
		}
		if (agentStartTest.exists()) {
			agentStartTest.delete();
		}

		RandomAccessFile agentEnv = new RandomAccessFile(envFileName, "rw");

		String tss = null;

		agentEnv.writeBytes("#!/bin/ksh" + "\n");
		// Entries starting with "#" are skipped. Entries starting with "." or "export" are written
		// as is, and every other entry gets "export " prepended.
		for (int x = 0; x < in2.length; x++) {
			if (in2[x].startsWith("#")) {
				continue;
			}

			tss = (in2[x].startsWith(".") || in2[x].startsWith("export")) ? in2[x]
					: "export " + in2[x];
			agentEnv.writeBytes(tss + "\n");
		}

		String overrideFile = pathToFile + File.separator + "config" + File.separator +  PC + ".environment";
		if (new File(overrideFile).exists()) {
			RAS.traceText(RASLevel.LOG_INFO, "Override file " + overrideFile + " found and will be sourced.");
		}
		
		// The override file is only sourced by the script at run time, and only if it exists then.
		// The earlier exists check just traces.
		agentEnv.writeBytes("[[ -f \"" + pathToFile + "/config/" +  PC + ".environment\"" + " ]] && . " + pathToFile
				+ "/bin/sourceEnv.sh " + pathToFile + " "  + PC + "\n");   

		agentEnv.close();

		final RandomAccessFile agentStart = new RandomAccessFile(agentStartName,
				"rw");

		String tmpEnvName = pathToFile + "/config/" + PC + "-tmp.env";
		String agentLogFileName = pathToFile + "/logs/" + PC + ".env";

		agentStart.writeBytes("#!/bin/ksh" + "\n");
		agentStart.writeBytes("echo " + "\'\'" + " > " + agentLogFileName + "\n");

		// The env file is rewritten through a temporary copy, and grep drops lines that are only
		// "export" plus trailing blanks. Those come from empty entries in in2, which get "export "
		// prepended.
		agentStart.writeBytes("mv " + envFileName + " " + tmpEnvName + "\n");
		agentStart.writeBytes("cat " + tmpEnvName
				+ " | grep -v 'export *$' > " + envFileName + "\n");
		agentStart.writeBytes("rm " + tmpEnvName + "\n");

		agentStart.writeBytes(". " + envFileName + "\n");
		agentStart.writeBytes("export PATH=$PATH:/bin" + "\n");
		agentStart.writeBytes("echo \'Running: " + baseCommand + "\' > "
				+ agentLogFileName + "\n");
		agentStart.writeBytes("date >> " + agentLogFileName + "\n");
		agentStart.writeBytes("env >> " + agentLogFileName + "\n");

		agentStart.writeBytes(baseCommand + " " + "\n");
		agentStart.close();

		// The scripts are always written. They are made executable and run only when doit is set.
		if (doit) {
			ProcessExecutionResult rc = null;
			// make scripts executable
			rc = ProcessRunner.runProcess("chmod 755 " + agentStartName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			rc = ProcessRunner.runProcess("chmod 755 " + envFileName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			// A nonzero exit from the script is reported as a message and does not raise an
			// exception.
			int rcx = ProcessRunner.runProcess(agentStartName).getResult();
			if (rcx != 0) {
				Object[] parm = new Object[1];
				parm[0] = new Integer(rcx);
				String msg = MessageFormat.format(Messages.getString("KCIIN0520I"),
						parm);
				System.out.println(msg);
				RAS.logText("KCIIN0520I", parm);
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
		
		return;
	}
	

	
	public static String GetPID(String baseCommand, String pathToFile,
			String PC, final String[] in2) throws IOException, Exception,
			UnabletoChmod, UnabletoStartAgent {

		Object[] arg2 = new Object[4];
		arg2[0] = baseCommand;
		arg2[1] = pathToFile;
		arg2[2] = PC;
		arg2[3] = in2;

		RAS.entry(RASLevel.DEBUG_MID, arg2);
		boolean keepStartupFiles = false;
		String pidFileName = pathToFile + "/tmp/" + PC + ".pid";
		String envFileName = pathToFile + "/config/" + PC + ".env";
		String agentStartName = pathToFile + "/config/" + PC + ".sh";

		File envFileTest = new File(envFileName);
		File pidFileTest = new File(pidFileName);
		File agentStartTest = new File(agentStartName);

		if (envFileTest.exists()) {
			envFileTest.delete();
		}
		if (pidFileTest.exists()) {
			pidFileTest.delete();
		}
		if (agentStartTest.exists()) {
			agentStartTest.delete();
		}

		RandomAccessFile agentEnv = new RandomAccessFile(envFileName, "rw");

		String tss = null;

		agentEnv.writeBytes("#!/bin/ksh" + "\n");
		for (int x = 0; x < in2.length; x++) {
			if (in2[x].startsWith("#")) {
				continue;
			}

			tss = (in2[x].startsWith(".") || in2[x].startsWith("export")) ? in2[x]
					: "export " + in2[x];
			agentEnv.writeBytes(tss + "\n");
		}

		String overrideFile = pathToFile + File.separator + "config" + File.separator +  PC + ".environment";
		if (new File(overrideFile).exists()) {
			RAS.traceText(RASLevel.LOG_INFO, "Override file " + overrideFile + " found and will be sourced.");
		}
		
		agentEnv.writeBytes("[[ -f \"" + pathToFile + "/config/" +  PC + ".environment\"" + " ]] && . " + pathToFile
				+ "/bin/sourceEnv.sh " + pathToFile + " "  + PC + "\n");   
		
		
		agentEnv.writeBytes("# set LD_LIBRARY_PATH_64 same as LD_LIBRARY_PATH on Solaris" +   "\n");
		agentEnv.writeBytes("[[ \"$(uname -s)\" = \"SunOS\" ]] && export LD_LIBRARY_PATH_64=$LD_LIBRARY_PATH" +   "\n");
	
		agentEnv.close();

		final RandomAccessFile agentStart = new RandomAccessFile(agentStartName,
				"rw");

		String tmpEnvName = pathToFile + "/config/" + PC + "-tmp.env";
		String agentLogFileName = pathToFile + "/logs/" + PC + ".env";

		agentStart.writeBytes("#!/bin/ksh" + "\n");
		agentStart.writeBytes("echo " + "\'\'" + " > " + agentLogFileName
				+ "\n");

		agentStart.writeBytes("mv " + envFileName + " " + tmpEnvName + "\n");
		agentStart.writeBytes("cat " + tmpEnvName
				+ " | grep -v 'export *$' > " + envFileName + "\n");
		agentStart.writeBytes("rm " + tmpEnvName + "\n");

		// The env file is sourced with stdout discarded and stderr written over the agent log. The
		// later writes append with >> so they keep that output.
		agentStart.writeBytes(". " + envFileName + " 1>/dev/null 2>"
				+ agentLogFileName + "\n");
		agentStart.writeBytes("echo \'Running: " + baseCommand + "\'>> "
				+ agentLogFileName + "\n");
		agentStart.writeBytes("date >> " + agentLogFileName + "\n");
		agentStart.writeBytes("env >> " + agentLogFileName + "\n");

		// For "ud", the command runs from logs/exec/ud, and the previous directory is restored
		// afterwards through CURDIR.
		if (PC.equals("ud")) {
			agentStart.writeBytes("CURDIR=`pwd`" + "\n");
			agentStart.writeBytes("mkdir " + pathToFile + "/logs/exec" + "\n");
			agentStart.writeBytes("mkdir " + pathToFile + "/logs/exec/" + PC
					+ "\n");
			agentStart.writeBytes("cd " + pathToFile + "/logs/exec/" + PC
					+ "\n");
		}

		if (PC.equals("cq")) {
			// KfwServices is run from the directory that precedes the
			// KfwServices keyword in baseCommand

			int idx = baseCommand.indexOf("KfwServices");
			if (idx >= 0) {
				// Drops the one character before "KfwServices", so "/opt/x/bin/KfwServices" yields
				// "/opt/x/bin". If the keyword starts the command, idx - 1 is -1 and substring
				// throws.
				String newDir = baseCommand.substring(0, idx - 1);
				RAS.traceText(RASLevel.DEBUG_MID,
						"\tPC = cq, we need to change the execution dir for "
								+ "KfwServices - baseCommand dir: " + newDir);
				agentStart.writeBytes("cd " + newDir + "\n");
			}
		}
		// The command is started in the background, so $! holds its process id, and the echo below
		// writes it to the pid file that the Java side polls for.
		agentStart.writeBytes(baseCommand +" &" + "\n"); 
		agentStart.writeBytes("fid=$!" + "\n");
		agentStart.writeBytes("echo $fid > " + pidFileName +" " + "\n");
		if (PC.equals("ud")) {
			agentStart.writeBytes("cd $CURDIR" + "\n");
		}
		agentStart.close();

		// The chmod and script execution below run only on non-Windows systems.
		Boolean isWindows = new Boolean(System.getProperty("os.name").startsWith("Windows"));

		if (!isWindows) {
			ProcessExecutionResult rc = null;

			rc = ProcessRunner.runProcess("chmod 755 " + agentStartName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}
			rc = ProcessRunner.runProcess("chmod 755 " + envFileName);
			if (rc.getResult() != 0) {
				throw new UnabletoChmod();
			}

			ProcessRunner.runProcess(agentStartName);
			int faults = 0;
			File f = new File(pidFileName);
			boolean exists = false;
			// Polls for the pid file up to 6 times at 5 seconds each, giving about 30 seconds. A
			// file that appears on the last check still counts, because the loop exits through the
			// continue before faults is incremented.
			while (faults < 6 && exists == false) {
				Thread.sleep(5000);
				if (f.exists()) {
					exists = true;
					continue;
				}
				faults++;
			}

			if (exists == false) {
				System.out.println(Messages.getString("KCIIN0521E"));
				Object[] parms = { PC, pathToFile };
				System.out.println(MessageFormat.format(Messages
						.getString("KCIIN0522I"), parms));
				throw new UnabletoStartAgent();
			}

			RandomAccessFile raf = new RandomAccessFile(pidFileName, "r");
			String pid = raf.readLine();
			raf.close();
			
			
			// delete start files
			
			String keep = envValueGet("KEEP_STARTUP_FILES");
			if (isDefined(keep) && keep.toLowerCase().startsWith("y"))
			{
				keepStartupFiles = true;
			}
			if (keepStartupFiles == false) 
			{
				File fDel = new File(agentStartName);
				fDel.delete();

				fDel = new File(pidFileName);
				fDel.delete();

				fDel = new File(envFileName);
				fDel.delete();
			}

			boolean checkPid = true;
			// These commands are exempt from the process check below. The first two need the match
			// past index 0, while the others also match at index 0.
			if (baseCommand.indexOf("/kdstsns ") > 0)
				checkPid = false;
			if (baseCommand.indexOf("seed.sh") > 0)
				checkPid = false;
			if (baseCommand.indexOf("kxsserv ") >= 0)
				checkPid = false;
			if (baseCommand.indexOf("kbrapipe ") >= 0)
				checkPid = false;
			if (baseCommand.indexOf("kbladir ") >= 0)
				checkPid = false;

			
			// The pid is checked for all components except "ms". A failed check on kumsnetd or
			// kumstrap returns "fail" instead of throwing.
			if (!PC.equals("ms") && checkPid && VerifyPID(pid) == false) 
			{
				DebugOut dbgOut = new DebugOut(pathToFile, "Utilities", "GetPID", false);

				
				if (baseCommand.indexOf("kumsnetd") != -1) 
				{
					dbgOut.fileOn();
					dbgOut.consoleOn();

					dbgOut.println("Note: Universal agent process kumsnetd did not start.");
					dbgOut.consoleOff();

					dbgOut.fileOff();

					RAS.exit(RASLevel.DEBUG_MID,"fail");
					
					return "fail";
				}

				if (baseCommand.indexOf("kumstrap") != -1)
				{
					dbgOut.fileOn();
					dbgOut.consoleOn();

					dbgOut.println("Note: Universal agent process kumstrap did not start.");

					dbgOut.consoleOff();
					dbgOut.fileOff();

					RAS.exit(RASLevel.DEBUG_MID,"fail");
					
					return "fail";
				}
				throw new UnabletoStartAgent();
			}

			RAS.exit(RASLevel.DEBUG_MID, pid);
			return pid;
		}
		// On Windows nothing is run, and this fixed value is returned in place of a real pid.
		RAS.exit(RASLevel.DEBUG_MID, "6666");
		return "6666";
	}

	
	private static void addW0PathToAgentEnv(RandomAccessFile agentEnv, String PC,
			String pathToFile, String suffix) throws IOException {

		Object[] parms = new Object[4];
		parms[0] = agentEnv;
		parms[1] = PC;
		parms[2] = pathToFile;
		parms[3] = suffix;
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		// Ignore ms

		if (suffix == null || PC.equals("ms")) {
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// Determine the tema architecture and check if the tema architecture
		// matches with any of the running architecture of that agent

		String temaArch = getTemaArch(pathToFile, PC, suffix);
		if (temaArch == null) {
			RAS.traceText(RASLevel.DEBUG_MID, "Unable to find temaArch for agent");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		// Only the last char of the tema architecture and the
		// running architecture is compared
		String temaArchSuffix = temaArch.substring(temaArch.length() - 1, temaArch.length());
		RAS.traceText(RASLevel.DEBUG_MID, "temaArch: " + temaArch + ", temaArchSuffix: " + temaArchSuffix);

		Vector agentRunArch = getAgentRunArchs(pathToFile, PC, suffix);
		String w0binArch = null;
		for (int i = 0; i < agentRunArch.size(); i++) {
			String runArch = (String) agentRunArch.get(i);
			if (runArch.endsWith(temaArchSuffix)) {
				RunTimeChecks runTimeChecks = new RunTimeChecks(pathToFile, runArch, "w0");

				String binArch = runTimeChecks.getBinArch();
				RAS.traceText(RASLevel.DEBUG_MAX, "Agent runArch: " + runArch + "=> w0BinArch: " + binArch);
				// Take the first w0 bin architecture that is usable
				if (binArch != null && !binArch.equalsIgnoreCase("none")) {
					w0binArch = binArch;
					break;
				}
			}
		}

		RAS.traceText(RASLevel.DEBUG_MAX, "w0binArch: " + w0binArch);
		if (w0binArch != null) {
			String w0Dir;
			// This avoids a doubled slash when pathToFile already ends with "/".
			if (pathToFile.endsWith("/")) {
				w0Dir = pathToFile + w0binArch + "/w0/";
			} else {
				w0Dir = pathToFile + '/' + w0binArch + "/w0/";
			}

			String w0lib = w0Dir + "lib";
			String w0bin = w0Dir + "bin";

			RAS.traceText(RASLevel.DEBUG_MID, "Append w0 bin/lib path to agent env. w0lib:" + w0lib + ", w0bin:" + w0bin);

			String s = "# Agent w0 is installed. Append w0 bin/lib path to agent env\n";
			agentEnv.writeBytes(s);
			agentEnv.writeBytes("export LD_LIBRARY_PATH=$LD_LIBRARY_PATH:" + w0lib + '\n');
			agentEnv.writeBytes("export LIBPATH=$LIBPATH:" + w0lib + '\n');
			agentEnv.writeBytes("export SHLIB_PATH=$SHLIB_PATH:" + w0lib + '\n');
			agentEnv.writeBytes("export PATH=$PATH:" + w0bin + '\n');
		} else {
			RAS.traceText(RASLevel.DEBUG_MID, "No compatible w0 for agent architecture.");
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static Vector getAgentRunArchs(String pathToFile, String PC, String suffix){

		Object[]parms = new Object[3];
		parms[0] = pathToFile;
		parms[1] = PC;
		parms[2] = suffix;
		
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		String verFile = pathToFile + "/registry/" + PC + suffix + ".ver";
		new ProductDB(pathToFile);
		Vector verLines = readFileIntoVector(verFile);
		Vector runArch = ProductDB.getVectorFromVerFile(verLines, "runArch");		

		RAS.exit(RASLevel.DEBUG_MID, runArch);
		
		return (runArch);
	}
	
	

	private static String getTemaArch(String pathToFile, String PC, String suffix){
		
		Object[]parms = new Object[3];
		parms[0] = pathToFile;
		parms[1] = PC;
		parms[2] = suffix;
		
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		String temaArch = null;
		String verFile = pathToFile + "/registry/" + PC + suffix + ".ver";

		
		new ProductDB(pathToFile);
		Vector verLines = readFileIntoVector(verFile);
		Vector verReqALL = ProductDB.getVectorFromVerFile(verLines, "preReqALL");

		
		for(int i=0; i < verReqALL.size(); i++)	
		{
			String line = (String)verReqALL.get(i);
			// Only the first "ax" entry counts. The two-character prefix is dropped from the text
			// before the first "|", so "axli6263|..." yields "li6263".
			if(line.startsWith("ax")){
				String[] listAr = new String[0];
				listAr = line.split("\\|");
				
				if(listAr.length > 0){
					temaArch = listAr[0].substring(2, (listAr[0].length()));

					RAS.exit(RASLevel.DEBUG_MID, temaArch);
					return (temaArch);
				}			
			}
		}	
		RAS.exit(RASLevel.DEBUG_MID);
		return null;
	}
	
	
	
	public static Vector getMatchingRowsFromPS(String pathToFile, Vector matchThesePatterns, String PC) 
			throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, PC);
		ProcessExecutionResult per = null;

		String el = null;
		String baseCmd = "ps ";
		Vector thsi = new Vector();
		Vector allPS = new Vector();
		boolean checkTheLine = true;
		boolean globalPS = false;

		boolean isSolaris = false;
		// A PC starting with "sol" but not "sol2" uses ps -efZ to get the zone name as the first
		// column.
		if (PC.startsWith("sol") && !PC.startsWith("sol2")) {
			isSolaris = true;
		}
		
		String cmdPrefix = pathToFile + "/bin" + "/ITMLangC ";
		File file = new File(cmdPrefix.trim());
		RAS.traceText(RASLevel.DEBUG_MID, "file: " + file +", canRead: " + file.canRead());
		// The command is wrapped with bin/ITMLangC only when that file is readable. A null
		// pathToFile gives "null/bin/ITMLangC", which falls back to plain ps.
		if(!file.canRead()){
			cmdPrefix = "";
		}

		if (isSolaris) {
			baseCmd = cmdPrefix + "ps -efZ";
		}
		else {
			baseCmd = cmdPrefix + "ps -ef";
		}

		try {
			per = ProcessRunner.runProcess(baseCmd);

		} catch (InterruptedException ex) {
			throw new IOException(ex.getMessage());
		}

		BufferedReader errRdr = new BufferedReader(new StringReader(per
				.getStdout().toString()));

		while ((el = errRdr.readLine()) != null) {
			// Use this vector later when filtering on matchThesePatterns
			allPS.add(el);
			if (isSolaris) {
				if (el.trim().startsWith("global")) {
					globalPS = true;
				}
			}
		}

		try {
			errRdr.close();
		} catch (IOException ex2) {
		}

		// A line that matches several patterns is added once per match, so the result can hold
		// duplicates.
		for (int k = 0; k < allPS.size(); k++) {
			el = (String) allPS.get(k);
			for (int i = 0; i < matchThesePatterns.size(); i++) {
				String gh1 = (String) matchThesePatterns.get(i);
				if ((el.indexOf(gh1) != -1)) {
					if (isSolaris) {
						if (globalPS) {
							// When ps -efZ shows global zone lines, only
							// the lines starting with "global" are kept
							if (el.trim().startsWith("global")) {
								checkTheLine = true;
							} else {
								checkTheLine = false;
							}
						} else {
							checkTheLine = true;
						}
						if (checkTheLine) {
							thsi.add(el);
						}
					} else {
						thsi.add(el);
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, "Number of matching lines: " + thsi.size());
		return (thsi);
	}
	

	public static String GetPIDFromPS(String PC) throws IOException {
		return GetPIDFromPS(null, PC);
	}
	
	public static String GetPIDFromPS(String pathToFile, String PC) throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, PC);
		ProcessExecutionResult per = null;

		String el = null;
		String uname = "";
		String baseCmd = "ps -ef";
		String pid = null;
		
		uname = System.getProperty("user.name");
		String cmdPrefix = pathToFile + "/bin" + "/ITMLangC ";
		File file = new File(cmdPrefix.trim());
		RAS.traceText(RASLevel.DEBUG_MID, "file: " + file +", canRead: " + file.canRead());
		if(!file.canRead()){
			cmdPrefix = "";
		}
		baseCmd = cmdPrefix + " " + baseCmd;
		
		try {
			per = ProcessRunner.runProcess(baseCmd);

		} catch (InterruptedException ex) {
			throw new IOException(ex.getMessage());
		}

		BufferedReader errRdr = new BufferedReader(new StringReader(per.getStdout().toString()));

		while ((el = errRdr.readLine()) != null) {
			StringTokenizer st = new StringTokenizer(el, " ");
			// The first two ps columns are taken as user and pid. A line with fewer tokens throws
			// NoSuchElementException.
			String un = st.nextToken();
			String foundPid = st.nextToken();
			boolean pdir = false;
			// A null pathToFile matches any directory. For an empty pathToFile pdir stays false,
			// so nothing is found and null is returned.
			if (pathToFile == null) {
				pdir = true;
			} else if (!pathToFile.equals("")) {
				// The path must appear after index 0 of the line, which always holds for ps output
				// that begins with the user column.
				if (el.indexOf(pathToFile) > 0)	pdir = true;
			}
				
			// Only processes owned by the current Java user are considered, and the first matching
			// line wins.
			if (un.equals(uname)) {
				if ((el.indexOf(PC) != -1) && pdir) {
					pid = foundPid;
					break;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, pid);
		return (pid);
	}

	public static String getPIDOwner(String pid) {
		RAS.entry(RASLevel.DEBUG_MID, pid);
		String owner = null;
		String cmdToRun = null;
		try {
			String os = System.getProperty("os.name");
			// Linux and SunOS print the real user and pid. Other systems use the full format. In
			// both cases the first token of the first line containing the pid is taken as the
			// owner.
			if(os.equals("Linux") || os.equals("SunOS")){
				cmdToRun = "ps -o ruser,pid -p " + pid;
			}else{
				cmdToRun = "ps -fp " + pid;
			}

			ProcessExecutionResult per = ProcessRunner.runProcess(cmdToRun);
			BufferedReader errRdr = new BufferedReader(new StringReader(per
					.getStdout().toString()));
			String el = null;
			// Any line containing the pid digits matches, including longer pids that contain them.
			// Errors are logged and leave owner null.
			while ((el = errRdr.readLine()) != null && owner == null) {
				if (el != null) {
					if (el.indexOf(pid) != -1) {
						StringTokenizer st = new StringTokenizer(el);
						owner = st.nextToken();
						break;
					}
				}

			}
		} catch (Exception ex) {
			RAS.exception(ex);
		}

		RAS.exit(RASLevel.DEBUG_MID, owner);

		return (owner);
	}

	
    /**
     * Shared state for the PFI_* helpers: PFI_sho appends lines to PFI_buf and counts them in
     * PFI_lines, and PFI_input hands both to the dialog and then resets PFI_lines to 0. The buffer
     * holds 50 entries, so a 51st PFI_sho call before a PFI_input throws
     * ArrayIndexOutOfBoundsException.
     */
    static int PFI_lines = 0;
    static String[] PFI_buf = new String[50];


    /**
     * Runs "ps -fp <pid>" and returns the command part of the matching line, or "" if no line
     * matches or the run fails. Every exception, including runtime ones, is traced and swallowed,
     * so the declared IOException is never thrown from the body.
     */
    public static String GetPIDDescriptionFromPS(String installDir, String pid, String platform) throws IOException {
        Object[] entryParms = {pid, platform};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        String sCommandStringAll = "";


        // ITMLangC is used as a prefix to ps only when it exists and can be read. If not, the
        // prefix becomes "" and ps runs on its own, which leaves an extra leading space in the
        // command string.
        String limpcmd = installDir + "/bin" + "/ITMLangC" + " ";
        File f = new File(limpcmd.trim());
        RAS.traceText(RASLevel.DEBUG_MID, "file: " + f + ", canRead: " + f.canRead());

        if (!f.canRead()) {
            limpcmd = "";
        }
        String lcommand = limpcmd + " " + "ps -fp" + " " + pid;
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess(lcommand);

            BufferedReader stdoutReader = new BufferedReader(new StringReader(processRunnerResult.getStdout().toString()));


            String line = "";
            sCommandStringAll = "";
            while ((line = stdoutReader.readLine()) != null) {
                RAS.traceText(RASLevel.DEBUG_MID, "Processing line: " + line);


                // Spaces are collapsed and trimmed so split(" ") yields one token per column. For
                // example, "  root  123 1" becomes ["root","123","1"].
                line = line.replaceAll("  *", " ").replaceAll("^ ", "").trim();

                RAS.traceText(RASLevel.DEBUG_MID, "Trimmed line: " + line);

                String[] sWords = line.split(" ");
                // With "ps -f" columns, the command starts at token 7 (UID PID PPID C STIME TTY
                // TIME CMD). When the start time is a date rather than hh:mm:ss, it takes two
                // tokens, so the command starts one token later.
                int iStart = 7;

                // Header-like or short lines have five tokens or fewer, so sWords[4] would not
                // exist for them.
                if (sWords.length <= 4) {
                    RAS.traceText(RASLevel.DEBUG_MID, "Skipping line" + line);
                } else {


                    String sUID = sWords[4];

                    // endsWith rather than equals, so a PID column of "1234" also matches a pid
                    // argument of "234". Each matching line overwrites the result appended so far.
                    if (sWords[1].trim().endsWith(pid)) {


                        // A token 4 without ':' means STIME is not a clock time (it is a date such
                        // as "Jan 05"). The shift is skipped on Linux platform codes (li/ls/lp/lx)
                        // and applied on aix, sol, hp and any other code.
                        if (sUID.indexOf(':') <= -1) {
                            boolean bSol64Platform = true;
                            if ((!platform.startsWith("aix")) && (!platform.startsWith("sol")) && (!platform.startsWith("hp"))
                                    && ((platform.startsWith("li")) || (platform.startsWith("ls")) || (platform.startsWith("lp"))
                                    || (platform.startsWith("lx")))) {
                                bSol64Platform = false;
                            }


                            if (bSol64Platform) {
                                iStart++;
                            }

                        }

                        for (int i = iStart; i < sWords.length; i++) {
                            sCommandStringAll = sCommandStringAll + sWords[i] + " ";
                        }
                        sCommandStringAll = sCommandStringAll.trim();
                    }
                }
            }


            RAS.traceText(RASLevel.DEBUG_MID, "Command string = " + sCommandStringAll);

            // Drops everything up to the last "dd:dd " time field, in case the column guess above
            // left STIME or TIME tokens at the front.
            sCommandStringAll = sCommandStringAll.replaceFirst(".*:[0-9][0-9] ", "");




        } catch (RuntimeException e) {

            RAS.exception(e);
        } catch (Exception e) {

            RAS.exception(e);
        }

        // This trace uses RAS.entry, not RAS.exit.
        RAS.entry(RASLevel.DEBUG_MID, sCommandStringAll);

        return sCommandStringAll;
    }


    /**
     * Returns the PIDs of java processes whose ps line contains both "iw/java/bin/java" and
     * "profile". Returns an empty array on no match, on a non-zero exit or on any exception, and
     * never returns null.
     */
    public static String[] getRunningTepsEwasPids(String candleHome) {
        RAS.entry(RASLevel.DEBUG_MAX, candleHome);

        String processRunnerCommand = "";
        String[] result = new String[0];


        // The pipeline needs a shell, which is why it is run through /bin/sh -c. sed and tr
        // normalise the spacing so that cut -f 2 picks out the PID column.
        processRunnerCommand = candleHome + "/bin/ITMLangC " + " ps -ef " + " | grep iw/java/bin/java | grep profile | grep -v grep | sed 's/^ *//g' | tr -s \" \" | cut -d\" \" -f 2";

        RAS.traceText(RASLevel.DEBUG_MAX, "Checking if some hanging process of ewas is not in the system by calling:\n" + processRunnerCommand);
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess(new String[]{"/bin/sh", "-c", processRunnerCommand});


            if ((processRunnerResult.getResult() == 0) && (processRunnerResult.getStdout().toString().length() > 0)) {
                result = processRunnerResult.getStdout().toString().split("\n");
            } else if ((processRunnerResult.getResult() == 0) && (processRunnerResult.getStdout().toString().length() == 0)) {
                RAS.traceText(RASLevel.DEBUG_MIN, "No TEPS pids!");
            } else {
                RAS.traceText(RASLevel.LOG_ERR, "Problem with checking ewas process. Return code: " + processRunnerResult.getResult() + ". Stderr: " + processRunnerResult.getStderr().toString());
            }
        } catch (Exception e) {
            RAS.traceText(RASLevel.LOG_ERR, "Problem with checking ewas process");
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MAX, result);

        return result;
    }


    /**
     * Looks up the current user's uid with id and runs UpdateAutoRun.sh directly when the uid is
     * 0. Otherwise it either tells the user that root must run the script, or prompts for the root
     * password and runs the script through JRXA. Returns "" on success or when the step is
     * deferred, or the localized error text when root access cannot be set up.
     */
    public static String updateAutoRun(String candleHome)
            throws ITMException {
        RAS.entry(RASLevel.DEBUG_MID, candleHome);


        String fileSep = File.separator;
        String localBaseHostname = "";
        String user = "";
        JRXA jrxa = new JRXA();
        String Sresult = "";
        Vector vector = null;
        String uid = "";
        String UPDCMD;
        String userHostname = "";
        try {
            localBaseHostname = GetHostName();
        } catch (Exception e) {
            localBaseHostname = "";
        }

        // Both branches assign the same value, so userHostname is always localBaseHostname,
        // possibly "".
        if ((localBaseHostname == null) || (localBaseHostname.length() == 0)) {
            userHostname = localBaseHostname;
        } else {
            userHostname = localBaseHostname;
        }
        try {
            user = System.getProperty("user.name");
        } catch (Exception e) {
            user = "";
        }

        if ((user == null) || (user.length() == 0)) {
            throw new ITMException(null, "KCIIN2256E", null, 0);
        }

        boolean isFindUnixCmd;

        // id is looked for first in /bin and then in /usr/bin. If neither exists, KCIIN2257E is
        // thrown.
        String searchCmd = fileSep + "bin" + fileSep + "id";
        try {
            File None = new File(searchCmd);
            isFindUnixCmd = None.exists();
        } catch (Exception ex) {
            isFindUnixCmd = false;
        }
        if (!isFindUnixCmd) {
            searchCmd = fileSep + "usr" + fileSep + "bin" + fileSep + "id";
            try {
                File None = new File(searchCmd);
                isFindUnixCmd = None.exists();
            } catch (Exception ex) {
                isFindUnixCmd = false;
            }
        }

        if (isFindUnixCmd) {


            String idCmd = searchCmd;

            String command = idCmd + " " + user;
            vector = execCmd1(command);

            // If "id <user>" gives no output, plain "id" for the current process is tried next.
            if (vector.isEmpty()) {
                RAS.logText("KCIRAS0363", new Object[]{command});
                command = idCmd;
                vector = execCmd1(command);
            }

            if (!vector.isEmpty()) {
                Sresult = (String) vector.firstElement();
                if (Sresult.startsWith("uid=")) {
                    // Takes the digits between "uid=" and the first '('. For example,
                    // "uid=204(itm) gid=..." gives "204". A reply with no '(' makes indexOf return
                    // -1, and substring then throws StringIndexOutOfBoundsException.
                    uid = Sresult.substring(4, Sresult.indexOf("("));
                    if (uid.equals("")) {
                        throw new ITMException(null, "KCIIN2259E", null, 0);
                    }

                    try {
                        Integer.parseInt(uid);
                    } catch (NumberFormatException nf) {
                        throw new ITMException(null, "KCIIN2258E", null, 0);
                    }

                    UPDCMD = candleHome + fileSep + "bin" + fileSep + "UpdateAutoRun.sh" + " " + "-h" + " " + candleHome;


                    // Non-root users running from a parameter file cannot be prompted, so the step
                    // is left for root and "" is returned.
                    if (!uid.equals("0")) {
                        if (sessionParms.ParmFileSpecified) {
                            RAS.logText(Messages.getString("KCIIN2867E"));
                            RAS.traceText(RASLevel.DEBUG_MIN, "KCIIN2686W The root user must run CandleHome/bin/UpdateAutoRun.sh to complete the agent configuration");
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN2686W"), new Object[]{candleHome}));
                            RAS.exit(RASLevel.DEBUG_MID, "");
                            return "";
                        }


                        if ((!sessionParms.UsingGUI) && (sessionParms.UsingCLI)) {
                            RAS.traceText(RASLevel.DEBUG_MID, "Info - TO update auto restart script, you have to enter root password");

                            System.out.println("      ");
                            System.out.println(Messages.getString("KCIIN2262I"));
                            // The loop keeps asking for the root password while jrxa.validate
                            // returns 2 and the user answers yes to retry. rc 0 continues to the
                            // run below, and rc 1 or any other code returns the manual-run
                            // message. reset() clears the JRXA state before each attempt.
                            do {
                                user = "root";
                                String password = getConsolePW();
                                jrxa.reset();
                                int rc = jrxa.validate(userHostname, user, password);

                                if (rc == 0) {
                                    break;
                                }
                                if (rc == 2) {
                                    System.out.println(Messages.getString("KCIIN2263E"));
                                    String yn = askYesNo(Messages.getString("KCIIN2264I"), "y");
                                    if (yn.equals("n")) {
                                        throw new ITMException(null, "KCIIN2865E", null, 0);
                                    }
                                    System.out.println(Messages.getString("KCIIN2266I"));

                                } else if (rc == 1) {
                                    Object[] protocolArgs = {jrxa.getProtocols()};
                                    String str = MessageFormat.format(Messages.getString("KCIIN2805E"), protocolArgs);

                                    String englishStr = MessageFormat.format(Messages.getEnglishString("KCIIN2805E"), protocolArgs);

                                    System.out.println(str);
                                    RAS.traceText(RASLevel.DEBUG_MID, englishStr);

                                    Object[] commandArgs = {UPDCMD};
                                    str = MessageFormat.format(Messages.getString("KCIIN2803E"), commandArgs);

                                    System.out.println(str);

                                    RAS.exit(RASLevel.DEBUG_MID, str);
                                    return str;
                                } else {

                                    String str = Messages.getString("KCIIN2806E");
                                    String englishStr = Messages.getEnglishString("KCIIN2806E");


                                    System.out.println(str);
                                    RAS.traceText(RASLevel.DEBUG_MID, englishStr);

                                    Object[] commandArgs = {UPDCMD};
                                    str = MessageFormat.format(Messages.getString("KCIIN2803E"), commandArgs);


                                    System.out.println(str);

                                    RAS.exit(RASLevel.DEBUG_MID, str);


                                    return str;
                                }
                            } while (true);
                        }
                    }


                    // Reached by root, by non-root after successful validation, and by non-root in
                    // GUI or non-CLI mode. A failing runCommand is only reported, and the method
                    // still returns "".
                    if (!uid.equals("0")) {
                        if (sessionParms.UsingCLI) {
                            int runAsRC = jrxa.runCommand(UPDCMD);
                            if (runAsRC != 0) {

                                String str = Messages.getString(jrxa.geterrorG11nID(runAsRC));
                                String englishStr = Messages.getEnglishString(jrxa.geterrorG11nID(runAsRC));
                                Object[] errorArgs = {str};
                                Object[] englishErrorArgs = {englishStr};
                                str = MessageFormat.format(Messages.getString("KCIIN2868E"), errorArgs);


                                System.out.println(str);

                                RAS.traceText(RASLevel.DEBUG_MIN, MessageFormat.format(Messages.getEnglishString("KCIIN2868E"), englishErrorArgs));
                            }

                        } else {
                            RAS.traceText(RASLevel.DEBUG_MIN, "The root user must run bin/UpdateAutoRun.sh from the ITM home to complete the CandleConfig");
                        }
                    } else {
                        execCmd(UPDCMD);
                    }
                    RAS.exit(RASLevel.DEBUG_MID, "");
                    return "";
                }

                // Reached when the first line of id output does not start with "uid=".
                throw new ITMException(null, "KCIIN2260E", null, 0);
            }

            Object[] objArray = {command};
            RAS.logText("KCIRAS0363", objArray);
            objArray = new Object[1];
            objArray[0] = user;
            throw new ITMException(null, "KCIIN2261E", objArray, 0);
        }
        throw new ITMException(null, "KCIIN2257E", null, 0);
    }


    /**
     * Reprompts until the reply is empty, which gives theDefault unchanged, or starts with y/Y or
     * n/N. Any reply starting with those letters counts, so "nope" is "n".
     */
    public static String askYesNo(String theQ, String theDefault) {
        Object[] entryParms = {theQ, theDefault};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String q = "";
        String ans = "";
        do {
            System.out.print(theQ + " [ y or n; \"" + theDefault + "\" is default ]? ");
            System.out.flush();
            ans = RobUtil.readString().trim();
            if (ans.length() == 0) {
                RAS.exit(RASLevel.DEBUG_MID, theDefault);
                return theDefault;
            }
            if ((ans.startsWith("y")) || (ans.startsWith("Y"))) {
                RAS.exit(RASLevel.DEBUG_MID, "y");
                return "y";
            }
            if ((ans.startsWith("n")) || (ans.startsWith("N"))) {
                RAS.exit(RASLevel.DEBUG_MID, "n");
                return "n";
            }
            System.out.println("");
            System.out.println("Please enter either \"y\" or \"n\"");
        } while (true);
    }


    /**
     * Answers are numbered from 1 in the prompt. An empty reply returns theDefault without
     * checking its range, and any non-numeric or out-of-range reply reprompts.
     */
    public static int askQuestion(String theQ, String endQ, String[] theAnswers, int theDefault) {
        Object[] entryParms = {theQ, endQ, Integer.toString(theDefault)};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String ans = "";
        int i = 0;
        String options = "";
        for (i = 0; i < theAnswers.length; i++) {
            options = options + (i + 1) + "=" + theAnswers[i];
            if (i != theAnswers.length - 1) {
                options = options + ", ";
            }
        }
        options = options.trim();
        do {
            System.out.print(theQ + " [" + options + "]" + endQ + " " + MessageFormat.format(Messages.getString("KCIIN2624I"), new Object[]{Integer.toString(theDefault)}) + " ");


            System.out.flush();
            ans = RobUtil.readString().trim();
            if (ans.length() == 0) {
                RAS.exit(RASLevel.DEBUG_MID, theDefault);
                return theDefault;
            }
            try {
                int iAns = Integer.parseInt(ans);
                if ((iAns < 1) || (iAns > theAnswers.length)) {
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN2623W"));

                    System.out.println("");
                } else {
                    RAS.exit(RASLevel.DEBUG_MID, iAns);
                    return iAns;
                }
            } catch (Exception e) {
                System.out.println("");
                System.out.println(Messages.getString("KCIIN2623W"));

                System.out.println("");
            }

        } while (true);
    }


    /**
     * Renames the xe SQL files to the de names when both the old and new source exist, and appends
     * the KFW_AUTHORIZATION_KEY placeholder line to cq.ini if it is missing. It also puts the
     * platform's key into envVars. Note the inverted result: it returns true when any step failed
     * and false when all succeeded.
     */
    public static boolean enableDE(String installDir, String bPlatform, Hashtable envVars) {
        Object[] entryParms = {installDir, bPlatform};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);


        boolean bRC = true;
        File cqIniFile = new File(installDir + "/config/cq.ini");
        File tmpCqIniFile = new File(installDir + "/config/cq.ini.tmp");

        String sWKey = "";

        boolean bSWKey = false;


        File oldSrcSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_xe_links.sql");

        File SrcSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/linksfile.sql");

        File oldDstSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/oldlinksfile.sql");

        File DstSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_de_links.sql");

        if ((oldSrcSql.exists()) && (SrcSql.exists())) {

            // The non-short-circuit & makes sure both renames are tried even if the first one
            // fails.
            bRC = (bRC) & (SrcSql.renameTo(DstSql)) & (oldSrcSql.renameTo(oldDstSql));
        }


        File oldSrcSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_xe_pres.sql");

        File SrcSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/presfile.sql");

        File oldDstSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/oldpresfile.sql");

        File DstSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_de_pres.sql");

        if ((oldSrcSql2.exists()) && (SrcSql2.exists())) {

            bRC = (bRC) & (SrcSql2.renameTo(DstSql2)) & (oldSrcSql2.renameTo(oldDstSql2));
        }


        String kdeAK = "AABA-AAAA-ACDI-AFgA";
        if ((bPlatform.startsWith("ls")) || (bPlatform.startsWith("aix"))) {
            kdeAK = "AAAC-AAAA-AATI-ADIA";
        }

        BufferedReader inputStream = null;
        PrintWriter outputStream = null;
        try {
            inputStream = new BufferedReader(new FileReader(cqIniFile));
            outputStream = new PrintWriter(new FileWriter(tmpCqIniFile));
            String l;
            while ((l = inputStream.readLine()) != null) {
                // Every line is copied unchanged. The test only records whether the placeholder
                // line is already present, so it is never written twice.
                if (!l.startsWith("KFW_AUTHORIZATION_KEY=$")) {
                    outputStream.println(l);
                } else {
                    bSWKey = true;
                    outputStream.println(l);
                }
            }
            if (!bSWKey) {
                outputStream.println("KFW_AUTHORIZATION_KEY=$KFW_AUTHORIZATION_KEY$");
            }
        } catch (IOException e) {
            RAS.exception(e);
            System.out.println("WARNING - Cannot enable DE");
            RAS.traceText(RASLevel.DEBUG_MID, "WARNING - Cannot enable DE");

            bRC &= false;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioe) {
            }
        }
        // The key is set in envVars even when the cq.ini rewrite failed above.
        sWKey = kdeAK;

        envVars.put("KFW_AUTHORIZATION_KEY", sWKey);

        try {
            // The temp file replaces cq.ini only after the writer has been closed in the finally
            // block. A missing temp file here ends up in the IOException path.
            copyFile(tmpCqIniFile, cqIniFile);
            bRC = (bRC) & (tmpCqIniFile.delete());

        } catch (IOException e) {
            RAS.exception(e);
            System.out.println("WARNING - Cannot enable DE");
            RAS.traceText(RASLevel.DEBUG_MID, "WARNING - Cannot enable DE");


            bRC &= false;
        }
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(!bRC));

        return !bRC;
    }


    /**
     * Platform codes ending in "6" select the 64-bit GSKit directory. hp is tested for the "6"
     * suffix before hpi, so an hpi code ending in "6" gets gsk7_64.
     */
    public static String getGlobalGsKitPath(String platform) {
        String sxGSKdir = null;
        String _64 = "_64";

        if ((platform.startsWith("ls")) || (platform.startsWith("li")) || (platform.startsWith("lx")) || (platform.startsWith("lp"))) {
            sxGSKdir = "/usr/local/ibm/gsk7";
            if (platform.endsWith("6")) {
                sxGSKdir = "/usr/local/ibm/gsk7" + _64;
            }

        } else if (platform.startsWith("sol")) {
            sxGSKdir = "/opt/ibm/gsk7";
            if (platform.endsWith("6")) {
                sxGSKdir = "/opt/ibm/gsk7" + _64;
            }
        } else if (platform.startsWith("aix")) {
            sxGSKdir = "/usr/opt/ibm/gskta";
            if (platform.endsWith("6")) {
                sxGSKdir = "/usr/opt/ibm/gsksa";
            }

        } else if ((platform.startsWith("hp")) && (platform.endsWith("6"))) {
            sxGSKdir = "/opt/ibm/gsk7" + _64;
        } else if (platform.startsWith("hpi")) {
            sxGSKdir = "/opt/ibm/gsk7_32";
        } else {
            sxGSKdir = "/opt/ibm/gsk7";
        }
        return sxGSKdir;
    }

    public static String getGlobalGsKitLib(String platform) {
        String sxGSKlib = "lib";

        if (platform.endsWith("6")) {
            sxGSKlib = sxGSKlib + "64";
        }

        return sxGSKlib;
    }

    /**
     * Returns true when "ps -p" exits with 0, which means the process exists. An interrupt is
     * rethrown as IOException.
     */
    public static boolean VerifyPID(String pidToCheck)
            throws IOException {
        RAS.entry(RASLevel.DEBUG_MID, pidToCheck);

        int rc = 0;
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess("ps -p " + pidToCheck);
            rc = processRunnerResult.getResult();
        } catch (InterruptedException e) {
            RAS.exception(e);
            throw new IOException(e.getMessage());
        }

        boolean b = false;
        if (rc == 0) {
            b = true;
        }
        RAS.exit(RASLevel.DEBUG_MID, b);
        return b;
    }


    public static String ReadString()
            throws IOException {
        return NLSConsoleInput.readLineAttempt().trim();
    }


    public static void PFI_err(boolean UsingGUI, String errMsg)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), errMsg};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        if (UsingGUI) {
            JErrorBox panel = new JErrorBox(JFrame1.CIC, "Error", errMsg, true);
            panel.setVisible(true);
        } else {
            // The star border is as wide as the message, in characters.
            String stars = "";
            for (int i = 0; i < errMsg.length(); i++) {
                stars = stars + "*";
            }
            System.out.println(stars);
            System.out.println(errMsg);
            System.out.println(stars);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }


    /**
     * In GUI mode the answer comes back through the static UserInput, not through the dialog's
     * return value. The hidden variant leaves the value out of the exit trace.
     */
    public static String PFI_input(boolean UsingGUI, int ExpectedAnswers, boolean hideInput)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), new Integer(ExpectedAnswers), new Boolean(hideInput)};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        String ans = "";
        if (UsingGUI) {

            if (!hideInput) {
                JGetUserInput panel = new JGetUserInput(JFrame1.CIC, Messages.getString("LKCIIN0229"), UserInput, PFI_buf, true, PFI_lines, ExpectedAnswers);


                panel.setVisible(true);

                PFI_lines = 0;
                RAS.exit(RASLevel.DEBUG_MID, UserInput);
            } else {

                JHideUserInput panel = new JHideUserInput(JFrame1.CIC, Messages.getString("LKCIIN0230"), UserInput, PFI_buf, true, PFI_lines, ExpectedAnswers);


                panel.setVisible(true);

                PFI_lines = 0;
                RAS.exit(RASLevel.DEBUG_MID);
            }
            return UserInput;
        }

        if (!hideInput) {
            ans = ReadString();
            RAS.exit(RASLevel.DEBUG_MID, ans);
        } else {
            ans = getConsolePW();
            RAS.exit(RASLevel.DEBUG_MID);
        }
        return ans;
    }


    public static void PFI_sho(boolean UsingGUI, boolean NewLn, String msg)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), new Boolean(NewLn), msg};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        if (UsingGUI) {
            // No bounds check: PFI_buf holds only 50 lines between calls to PFI_input.
            PFI_buf[PFI_lines] = msg;
            PFI_lines += 1;
        } else if (NewLn) {
            System.out.println(msg);
        } else {
            System.out.print(msg);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }


    public static String ShoInstallChoices(boolean UsingANT, String candleHome, String osName)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingANT), candleHome, osName};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String ItmMenuFile = null;


        // Returns null when no <osName>.mnu menu exists. Otherwise it returns the text after the
        // "PCS" marker in the answer, or "<quit>".
        ItmMenuFile = candleHome + "/config/" + osName + ".mnu";
        if (!new File(ItmMenuFile).exists()) {
            RAS.exit(RASLevel.DEBUG_MID, (String) null);
            return null;
        }
        String output = null;


        String UserAnswer = null;
        try {
            String ServerName = "<dummy>";

            UserAnswer = PromptForInput(ServerName, candleHome, ServerName, ServerName, ItmMenuFile, UsingANT, false);
        } catch (ProductNotInstalled | SQLException | ClassNotFoundException | UnableToPrompt e) {
        } catch (McsPluginException e) {
            e.printStackTrace(System.out);
        } catch (ITMException e) {

            RAS.exception(e);
            System.out.println(e.getLocalizedMessage());
        }
        if (UserAnswer == null) {
            output = "<quit>";
        } else {
            // skip the "PCS" marker and the character that follows it
            String result = UserAnswer.substring(UserAnswer.indexOf("PCS") + 4, UserAnswer.length());

            // Any answer containing "quit" anywhere is normalised to "<quit>".
            if (result.indexOf("quit") >= 0) {
                result = "<quit>";
            }
            output = result;
        }
        RAS.exit(RASLevel.DEBUG_MID, output);
        return output;
    }

    /**
     * Overload that passes false for the extra trailing flag.
     */
    public static String PromptForInput(String ServerName, String CandleHome, String StartHelp, String EndHelp, String ItmMenuFile, boolean useANT, boolean SnagFile)
            throws IOException, ProductNotInstalled, SQLException, ClassNotFoundException, UnableToPrompt, McsPluginException, ITMException {
        return PromptForInput(ServerName, CandleHome, StartHelp, EndHelp, ItmMenuFile, useANT, SnagFile, false);
    }

/*
 * Drives an interactive or silent prompt session from an .rc, .mnu or response file and collects
 * the answers as a space-separated list of NAME=value pairs. When database is false that list is
 * returned straight away. Otherwise the answers are merged into the product's environment database
 * and written back with writeDB.
 */
  /**
   * Default value of the prompt currently shown.
   */
  static String UserInput = "";

  /**
   * Prompt for entry of data and then update the environment database.
   * 
   * @param productName
   *          - product name, also used as the cell name
   * @param candleHome
   *          - root of ITM installation
   * @param productCode
   *          - product code of the ITM component being installed
   * @param platform
   *          - platform architecture
   * @param rcFile
   *          - response file name, or null for the default .rc file
   * @param silent
   *          - a boolean indicating if this is silent installation
   * @param database
   *          - a boolean indicating if we want to update database
   * @param doRegExComplexIf
   *          - a boolean indicating that every prompt line is read as name=value
   * @return the collected user choices
   * @throws UnableToPrompt
   */
  public static String PromptForInput(String productName, String candleHome,
      String productCode, String platform, String rcFile, boolean silent,
      boolean database, boolean doRegExComplexIf) throws IOException,
      ProductNotInstalled, SQLException, ClassNotFoundException, UnableToPrompt,
      McsPluginException, ITMException {
    // Only the first seven arguments go into the entry trace; doRegExComplexIf is not recorded.
    Object entryParms[] = {productName, candleHome, productCode, platform, rcFile, new Boolean(silent),
      new Boolean(database)};
    RAS.entry(RASLevel.DEBUG_MID, entryParms);

    // Data base info
    String HostName = new String();
    DBUtils DBData = null;
    Hashtable HostDB = null;
    String BinArch = null;
    String LibArch = null;

    /**
     * Vector to hold input from user
     */
    Vector VarValues = new Vector();
    int DebugLevel = 0;
    Vector VarNames = new Vector();
    String VarName = null;
    String VarValue = null;
    String Prompt;
    boolean tDefaultInput = false;
    boolean PortEdit = false;
    long Marker = 0;
    long MarketLevel = 0;
    int TryAgain = 0;
    long EndIfMarker = 0;

    // Loop processing variables
    // Place to go when we encounter first line in loop
    long StartLoopPointer = 0;
    // Place to go when we encounter endloop line
    long EndLoopPointer = 0;
    // iteration of the loop (zero if it isn't)
    int IterateLoop = 0;
    // Loop has ended (true) or is still running (false)
    boolean LoopEnd = true;

    // No of nesting if statements
    int NoOfIfs = 7;
    // This stores the current if-level
    int CurrentIf = 0;
    // This is an array of boolean values for each of the possible
    // nested if-levels; level 0 is always true
    boolean[] ifStatements = {true, false, false, false, false, false, false, false};
    // Results of the if statements already evaluated at each level
    boolean[] prevIfs = {true, false, false, false, false, false, false, false};
    // Filepointer to the position in the response file of the various if
    // levels
    long[] ifPointers = {0, 0, 0, 0, 0, 0, 0, 0};
    // Last logical operator (and/or) read in the current if statement
    String lastIf = "or"; //$NON-NLS-1$
    // Results of the if statement are corrected finally in this boolean
    // variable
    boolean TotalIf = false;
    int LastPromptLevel = 0;
    boolean HelpMode = false;

    RunTimeChecks rtc = null;

    // for storing user update response choices (shown to user using ?n)
    String UserChoices = " ";

    /**
     * Boolean value set to true only if the _FLAG value exists and its value is
     * Y
     */
    boolean LastFlagYes = false;
    
    // Used with _FLAG variables to find a matching VAR after a _FLAG variable is seen
    // Default to null so we don't match all statements
    String FlagValue = " ";

    /**
     * User input value
     */
    String ResponseValue = null;

    /**
     * Input response file
     */
    RandomAccessFile br = null;

    /**
     * Data base file path
     */
    String DataBaseFile = candleHome + "/config/.ConfigData/k" + productCode + "env"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    String Line = null;
    BufferedWriter bw1 = null;
    String Token = null;
    String Action = null;
    String Delimeter = "|"; //$NON-NLS-1$
    boolean Equalsdelimiters = false;
    int ConfigFlagValue = 0;
    // width of the box for displayed text lines
    int TextWidth = 75;

    // Any KcfSeeded value other than -1 turns on ConfigFlagValue, and the DB2 lines in the rc file
    // are then processed normally instead of being skipped.
    if (CandleConfigCMS.KcfSeeded != -1) {
      ConfigFlagValue = 1;
    }

    // read the data base if necessary
    if (database) {
      // A null result means the environment file could not be read, so the method returns the
      // string "Error" instead of throwing.
      DBData = readDB(DataBaseFile, productName);
      if (DBData == null) {
        Object msgArgs[] = {DataBaseFile};
        System.out.println(MessageFormat.format(Messages.getString("KCIIN0523E"), msgArgs));
        RAS.logText("KCIIN0523E", msgArgs);
        RAS.exit(RASLevel.DEBUG_MID);
        return "Error"; //$NON-NLS-1$
      }
      // *********************************************************
      HostDB = DBData.getHostDB();
      // An empty or null record set means the product has no entry in the database, and this is
      // reported as an ITMException.
      Vector records = DBData.createKpcenvRecs(productName, HostDB);
      if (records == null || records.isEmpty()) {
        Object[] substitutions = {productName};
        throw new ITMException(null, "KCIIN2270E", substitutions, 0); //$NON-NLS-1$
      }
      // rtc is only created on the database path. The versioned #include handling below calls
      // rtc.getVrmf(), so a versioned include needs database set to true.
      rtc = new RunTimeChecks(candleHome, platform, productCode);
      BinArch = rtc.getBinArch();
      LibArch = rtc.getLibArch(BinArch);
    }
    // read and flatten the rc if #includes are present
    if (rcFile == null) {
      // With no rc file named, the default is config/.<productCode>.rc under candleHome, using the
      // "|" delimiter.
      rcFile = candleHome + "/config/." + productCode + ".rc"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      Delimeter = "|"; //$NON-NLS-1$
    } else if (rcFile.endsWith(".mnu")) { //$NON-NLS-1$
      Delimeter = "|"; //$NON-NLS-1$
    } else {
      // Response files that do not end in .mnu are read as name=value lines.
      Delimeter = "="; //$NON-NLS-1$
    }
    // The first pass over the file only checks for #include, reads #delimiter and turns on #debug.
    // The file is not interpreted here.
    RandomAccessFile bR = new RandomAccessFile(rcFile, "r"); //$NON-NLS-1$

    boolean include = false;

    // pre-process the Response File including any other files and setting the space delimeter as necessary
    while ((Line = bR.readLine()) != null) {
      if (Line.startsWith("#include ")) { //$NON-NLS-1$
        include = true;
      } else if (Line.startsWith("#delimiter ")) { //$NON-NLS-1$
        StringTokenizer token = new StringTokenizer(Line, " "); //$NON-NLS-1$
        if (token.countTokens() > 1) {
          token.nextToken(); // throw away the first token.
          // For example, "#delimiter ;" makes ";" the field separator. A later #delimiter line
          // overrides an earlier one.
          Delimeter = token.nextToken();
        }
      } else if (Line.startsWith("#debug")) { //$NON-NLS-1$
        DebugLevel = 1;
      }
    }

    // If there are includes
    if (include) {
      // Includes are flattened into one file at tmp/.<productCode>.rc under candleHome. From then
      // on that flat file is parsed, not the original.
      String newrcFile = candleHome + "/tmp/." + productCode + ".rc"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      bw1 = null;
      try {
        bw1 = new BufferedWriter(new FileWriter(newrcFile));
      }
      catch (IOException e) {
        RAS.exception(e);
        System.out.println("**********"); //$NON-NLS-1$
        System.out.println(Messages.getString("KCIIN0524E")); //$NON-NLS-1$
        System.out.println(e);
        System.out.println("**********"); //$NON-NLS-1$
        throw new UnableToPrompt();
      }
      bR.seek(0);

      while ((Line = bR.readLine()) != null) {
        // The length check requires at least one character after "#include ", so a bare "#include
        // " line is copied through as a comment.
        if (Line.length() > 9 && Line.substring(0, 9).equals("#include ")) { //$NON-NLS-1$
          String[] IncludeTokens = Line.split(" "); //$NON-NLS-1$
          String IncludeFileName = IncludeTokens[1];

          // The optional third and fourth tokens gate the include on the installed version. With
          // three tokens, "#include f 06.30" means ">= 06.30". With four, "#include f < 06.30"
          // uses the given operator.
          if (IncludeTokens.length >= 3) {
            String VRMF = rtc.getVrmf();
            String operator = ">="; //$NON-NLS-1$
            String tdiVRMF = IncludeTokens[2];

            if (IncludeTokens.length == 4) {
              operator = IncludeTokens[2];
              tdiVRMF = IncludeTokens[3];
            }

            RAS.traceText(RASLevel.DEBUG_MAX, "Include found. Operator " + operator + //$NON-NLS-1$
                                              ", include version: " + tdiVRMF + //$NON-NLS-1$
                                              ", include file: " + IncludeFileName +//$NON-NLS-1$
                                              ", installed version: " + VRMF);//$NON-NLS-1$
            boolean dontinclude = true;

            // The version comparison is a plain string comparison, not a numeric one. For example,
            // "06.30" and "06.4" compare character by character.
            if (operator.endsWith("=") && VRMF.compareTo(tdiVRMF) == 0) { //$NON-NLS-1$
              dontinclude = false;
            } else if (operator.startsWith(">") && VRMF.compareTo(tdiVRMF) > 0) { //$NON-NLS-1$
              dontinclude = false;
            } else if (operator.startsWith("<") && VRMF.compareTo(tdiVRMF) < 0) { //$NON-NLS-1$
              dontinclude = false;
            }
            if (dontinclude) {
              continue;
            }
          }
          String Ifile = candleHome + "/config/" + IncludeFileName; //$NON-NLS-1$
          RAS.traceText(RASLevel.DEBUG_MAX, "including file " + Ifile); //$NON-NLS-1$

          // open the File
          RandomAccessFile SubBR = null;
          try {
            SubBR = new RandomAccessFile(Ifile, "r"); //$NON-NLS-1$
          }
          catch (IOException e) {
            RAS.exception(e);
            System.out.println("**********"); //$NON-NLS-1$
            System.out.println(Messages.getString("KCIIN0525E")); //$NON-NLS-1$
            System.out.println(e);
            System.out.println("**********"); //$NON-NLS-1$
            RAS.exit(RASLevel.DEBUG_MID);
            // If an include file cannot be opened, Action is returned, and at this point it is
            // still null. The flat file being written is left unclosed.
            return (Action);

          }
          bw1.write("#--- Start include file: " + Ifile + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
          while ((Line = SubBR.readLine()) != null) {
            bw1.write(Line + "\n"); //$NON-NLS-1$
          }
          SubBR.close();
          bw1.write("#--- End   include file: " + Ifile + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
          bw1.write(Line + "\n"); //$NON-NLS-1$
        }
      }

      bw1.close();

      // Flat file built
      rcFile = newrcFile;
      // End of includes
    } else {
      if (rcFile == null || rcFile.length() == 0) {
        rcFile = candleHome + "/config/." + productCode + ".rc"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
    }
    bR.close();
    // start normal processing
    br = new RandomAccessFile(rcFile, "r"); //$NON-NLS-1$

    if (DebugLevel > 0) {
      System.out.println("## Using " + ".rc" + " file->" + rcFile + "<"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    boolean dropline = false;

    // This is the main interpretation pass. It uses a RandomAccessFile so that retries and loops
    // can seek back to positions saved earlier.
    while ((Line = br.readLine()) != null) {
      // Skip the db2 variables if already collected prior
      if (Line.indexOf("DB2TYPE") >= 0 && ConfigFlagValue == 0) { //$NON-NLS-1$
        dropline = true;
        continue;
      } else if ((Line.indexOf("RKCFAPLT") >= 0 && ConfigFlagValue == 0) || //$NON-NLS-1$
                 (Line.indexOf("DB2INSTANCE") >= 0 && ConfigFlagValue == 0) || //$NON-NLS-1$
                 (Line.indexOf("DB2HOME") >= 0 && ConfigFlagValue == 0) || //$NON-NLS-1$
                 (Line.indexOf("KDS_KCF_DB2_NAME") >= 0 && ConfigFlagValue == 0) || //$NON-NLS-1$
                 (Line.indexOf("else") >= 0 && dropline)) { //$NON-NLS-1$
        continue;
      } else if (Line.indexOf("endif") >= 0 && dropline) { //$NON-NLS-1$
        dropline = false;
        continue;
      }

      if (DebugLevel > 3) {
        System.out.println("## Line->" + Line); //$NON-NLS-1$
      }
      Line = Line.trim();

      // Ignore comment and empty lines
      if ((Line.startsWith("#")) || (Line.length() == 0)) { //$NON-NLS-1$
        continue;
      }

      // Line-continuation: join lines ending with "+", skipping comment lines
      while (Line.endsWith("+")) { //$NON-NLS-1$
        while (true) {
          // A "+" continuation must be followed by another line. If the file ends here, readLine
          // returns null and the trim throws.
          Token = br.readLine().trim();
          if (!Token.startsWith("#")) { //$NON-NLS-1$
            break;
          }
        }
        String linetoken = Line.trim();
        // The "+" is removed and the next non-comment line is appended without a space. For
        // example, "a+" followed by "b" becomes "ab".
        Line = linetoken.substring(0, linetoken.length() - 1) + Token;
      }

      // get the action verb if any
      Action = Line + " "; //$NON-NLS-1$

      // If the line is an If statement, increment the nesting level
      // We do NOT process the rest of the line unless we are in the
      // right level
      // On each occurrence of an "if" we place a start pointer marker
      if (Action.startsWith("if ") || Action.startsWith("elseif ")) { //$NON-NLS-1$ //$NON-NLS-2$
        if (Action.startsWith("if ")) { //$NON-NLS-1$
          CurrentIf++;
        }
        // Only a warning is printed here. Nesting deeper than seven levels still indexes past the
        // end of the 8-element arrays and throws.
        if (CurrentIf > NoOfIfs - 1) {
          System.out.println(Messages.getString("KCIIN0526W"));
        }
        // The position just after the if line is saved so a failed prompt inside this branch can
        // seek back and re-evaluate the condition.
        ifPointers[CurrentIf] = br.getFilePointer();
        // If I was already false then I am still false
        if (!ifStatements[CurrentIf - 1]) {
          ifStatements[CurrentIf] = false;
          continue;
        }
        // In an if/elseif chain, an elseif is evaluated only while no earlier branch at this level
        // has been true.
        if (Action.startsWith("elseif ") && // elseif ...
            (ifStatements[CurrentIf] || // one part is true ||
             prevIfs[CurrentIf])) { // one part was true
          // treat the whole if as false
          ifStatements[CurrentIf] = false;
          continue;
        }

        int noToks = 0;
        int noOperands = 0;
        // The condition text starts after the first "if" in the line, which for an elseif is the
        // "if" inside "elseif".
        String Token2 = Line.substring(Line.indexOf("if") + 2); //$NON-NLS-1$
        if (DebugLevel > 2) {
          System.out.println("##If->" + Token2); //$NON-NLS-1$
        }
        boolean conditionNot = false;
        StringTokenizer stringTokenizer2 = new StringTokenizer(Token2, " "); //$NON-NLS-1$
        // Take one word at a time
        do {
          Token = stringTokenizer2.nextToken();
          noToks++;
          // it's 'or' OR 'and' operator, just store it
          if (Token.equalsIgnoreCase("and") || Token.equalsIgnoreCase("or")) { //$NON-NLS-1$ //$NON-NLS-2$
          lastIf = Token;
          } else
          // it's 'not' operator, just remember it and go on
          if (Token.equalsIgnoreCase("not")) { //$NON-NLS-1$
              // "not" is only allowed as the first word and negates the whole condition. Anywhere
              // else it ends the prompt session with a null result.
              if (noToks != 1) {
                System.out.println(Messages.getString("KCIIN0527E"));
                RAS.logText("KCIIN0527E");
                RAS.exit(RASLevel.DEBUG_MID);
                return null;
              }
              conditionNot = true;
          } else {
            noOperands++;
            boolean IFTRUE = false;

            // the condition is 'simple'
              boolean not = false;
              int indexOfChar = Token.indexOf("!"); //$NON-NLS-1$
              if (indexOfChar == 0) {
                not = true;
                Token = Token.substring(1);
              }

              // a leading $ compares the value stored in the database
              indexOfChar = Token.indexOf("$"); //$NON-NLS-1$
              // A "$NAME=value" operand compares against the value already stored in the
              // environment file, not against this session's answers. The operand must contain
              // "=".
              if (indexOfChar == 0) {
                Token = Token.substring(1);
                // check the previously created DB here
                String varname = Token.substring(0, Token.indexOf("=")); //$NON-NLS-1$
                Vector keyfile = MoreCSI.getBigKFile(DataBaseFile);
                DBUtils db = new DBUtils(productName, keyfile);
                Hashtable dbhosts = db.getHostDB();
                String dbvalue = (String) dbhosts.get(varname);
                // Compare with value from DB
                if (Token.endsWith("=" + dbvalue)) { //$NON-NLS-1$
                  IFTRUE = true;
                }
              }
              else {
                // A plain operand is true when it matches a complete "NAME=value" entry among the
                // answers collected so far. The surrounding spaces prevent prefix matches.
                if (UserChoices.indexOf(" " + Token + " ") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
                  IFTRUE = true;
                } else {
                  IFTRUE = false;
                }
              }

              // if we want to invert the current if, do so
              if (not) {
                IFTRUE = !IFTRUE;
              }

              // the first operand sets the result, later ones are combined with the last operator
              if (noOperands == 1) {
                TotalIf = IFTRUE;
              } else if (lastIf.equalsIgnoreCase("or")) { //$NON-NLS-1$
                TotalIf = TotalIf || IFTRUE;
              } else {
                TotalIf = TotalIf && IFTRUE;
              }
              if (DebugLevel > 2) {
                System.out.println("##Single result->" + Token + " " + IFTRUE); //$NON-NLS-1$ //$NON-NLS-2$
                System.out.println("##Total result->" + TotalIf); //$NON-NLS-1$
              }
          }
        } while (stringTokenizer2.countTokens() > 0);

        // save result of this if statement
        if (conditionNot) {
          ifStatements[CurrentIf] = !TotalIf;
        } else {
          ifStatements[CurrentIf] = TotalIf;
        }
        if (DebugLevel > 1) {
          System.out.println("##IF->" + CurrentIf + " " + ifStatements[CurrentIf] + " " + Token2);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // keep current state for future referance
        prevIfs[CurrentIf] = ifStatements[CurrentIf];
        continue;
      }
      // if it's an else, don't touch the CurrentIf level; it is true only
      // if no earlier branch of this if was true and the parent level is true
      else if (Action.startsWith("else ")) { //$NON-NLS-1$
        // store the else pointer - for possible error looping
        ifPointers[CurrentIf] = br.getFilePointer();
        // An else runs only when its parent level is true and no earlier branch at this level was
        // taken.
        if (!ifStatements[CurrentIf - 1]) {
          ifStatements[CurrentIf] = false;
        } else {
          if (ifStatements[CurrentIf] || prevIfs[CurrentIf]) {
            ifStatements[CurrentIf] = false;
          } else {
            ifStatements[CurrentIf] = true;
          }
        }
        continue;
      }
      // else if it's end, do nothing appart from putting
      // the current if level down
      else if (Action.startsWith("endif ")) { //$NON-NLS-1$
        ifStatements[CurrentIf] = false;
        // While a retry is pending, the level is not decremented, because the file pointer is
        // about to seek back inside this same if block.
        if (TryAgain == 0) {
          CurrentIf--;
        }
        if (CurrentIf < 0) {
          System.out.println(Messages.getString("KCIIN0528E"));
        }
        if (DebugLevel > 2) {
          System.out.println("## ENDIF level ->" + CurrentIf); //$NON-NLS-1$
        }
        // Note last ifstatement before endif
        EndIfMarker = br.getFilePointer();
        continue;
      }

      // loop processing section - remember where the loop starts
      else if (Action.startsWith("loop ")) { //$NON-NLS-1$
        LoopEnd = false;
        IterateLoop = 1;
        StartLoopPointer = br.getFilePointer();
        continue;
      }

      // At endloop go back to the loop start unless the current if level is false
      else if (Action.startsWith("endloop ")) { //$NON-NLS-1$
        EndLoopPointer = br.getFilePointer();
        // The loop repeats as long as the current if level is true. The rc file ends the loop by
        // making that level false.
        if (ifStatements[CurrentIf] == false) {
          LoopEnd = true;
        }
        if (!LoopEnd) {
          IterateLoop++;
          br.seek(StartLoopPointer);
        } else {
          IterateLoop = 0;
        }
        continue;
      }

      // Skip the line unless every enclosing if level is true
      boolean ifLevelOK = true;
      // A line runs only if every level from 1 up to the current one is true. Level 0 is always
      // true.
      for (int i = CurrentIf; i > 0; i--) {
        ifLevelOK = ifLevelOK && ifStatements[i] && ifStatements[i - 1];
      }
      if (!ifLevelOK) {
          continue;
        }

      // A line without delimiter is text to display; lines starting with ? only in help mode
      if (Line.indexOf(Delimeter) < 0) {
        if ((Line.startsWith("?") && HelpMode) || !Line.startsWith("?")) { //$NON-NLS-1$ //$NON-NLS-2$
          // drop the first character of the line
          String TextLine = Line.substring(1);
          if (RCGlobalizer.isGlobalized(TextLine)) {
            // The leading-blank indent is captured before the text is looked up, so wrapped
            // globalized text keeps the same left margin.
            Matcher indent = Pattern.compile("^( +)[^ ]+.*$").matcher(TextLine); //$NON-NLS-1$
            TextLine = TextBoxFormat.formatAsString(RCGlobalizer.getString(TextLine), TextWidth, 1);
            if (indent.matches()) {
              TextLine = IndentFormat.formatAsString(TextLine, 0, indent.group(1).length(), ' ');
            }
            if (TextLine.charAt(TextLine.length() - 1) == '\n') {
              TextLine = TextLine.substring(0, TextLine.length() - 1);
            }
          }
          PFI_sho(silent, true, TextLine);
        }
        continue;
      }

      Token = Line;
      // Parse the line getting the variable name and its prompt
      // string
      TryAgain = 0;

      // Reset state of LastFlagYes so we don't cross flag states by matching variable names with the
      // beginning of the flag names.
      if (LastFlagYes && !Token.startsWith(FlagValue)) {
        LastFlagYes = false;
      }
      StringTokenizer tokenizer = new StringTokenizer(Token, Delimeter);

      Equalsdelimiters = false;
      tDefaultInput = false;
      // editing attributes given after the default value
      String Attributes = null;
      // Is there a valid delimeter
      if (doRegExComplexIf && tokenizer.countTokens() > 0) {
        Equalsdelimiters = true;
        int indexofEQ = Token.indexOf("=");
        VarName = Token.substring(0, indexofEQ);
        VarValue = Token.substring(Token.indexOf("=") + 1);
        ResponseValue = null;
        Prompt = "";
      } else if (tokenizer.countTokens() == 1 || tokenizer.countTokens() == 2) {
        Equalsdelimiters = true;
        VarName = tokenizer.nextToken().trim();
        if (tokenizer.hasMoreTokens()) {
          VarValue = tokenizer.nextToken().trim();
        } else {
          VarValue = ""; //$NON-NLS-1$
        }
        ResponseValue = null;
        Prompt = ""; //$NON-NLS-1$
      } else {
        VarName = tokenizer.nextToken();

        // Inside a loop, each variable gets the iteration number as a suffix. For example, PROTO
        // becomes PROTO_2 on the second pass.
        if (IterateLoop > 0) {
          Integer num = new Integer(IterateLoop);
          VarName = VarName + "_" + num.toString(); //$NON-NLS-1$
        }
        Prompt = tokenizer.nextToken();
        VarValue = tokenizer.nextToken();

        // Additional information is present on the line
        if (tokenizer.countTokens() > 0) {
          Attributes = tokenizer.nextToken().trim() + " "; //$NON-NLS-1$
          if (Attributes.indexOf("-h ") >= 0) { //$NON-NLS-1$
            tDefaultInput = true;
          }
        }

        // If the prompt is globalized, get the message text, keeping the surrounding blanks
        if (RCGlobalizer.isGlobalized(Prompt)) {
          // Leading and trailing blanks around the message key are kept around the translated
          // text. A prompt shorter than two non-blank characters does not match, and group() then
          // throws.
          Matcher m1 = Pattern.compile("^( *)[^ ]+.*[^ ]+( *)$").matcher(Prompt); //$NON-NLS-1$
          m1.matches();
          Prompt = m1.group(1) + RCGlobalizer.getString(Prompt) + m1.group(2);
        }
        // Otherwise, if the prompt text mentions a password,
        // hide the echoed input
        else if (Prompt.toUpperCase().indexOf("PASSWORD") >= 0) { //$NON-NLS-1$
          tDefaultInput = true;
        }
      }
      // Need to check if the default value itself is defined with $ in it
      StringTokenizer defaultTokens = new StringTokenizer(VarValue, "$", true);
      int NoOfDefaultTokens = defaultTokens.countTokens();
      boolean InsideDollars = false;
      String DefaultVar = ""; //$NON-NLS-1$
      String NewValue = ""; //$NON-NLS-1$
      for (int i1 = 0; i1 < NoOfDefaultTokens; i1++) {
        String smallToken1 = defaultTokens.nextToken();
        // check if string between dollars defined in the uservalues
        if (smallToken1.equals("$") && InsideDollars == true) {
          InsideDollars = false;
          int varpos = UserChoices.indexOf(DefaultVar + "=");
          if (varpos >= 0) {
            int varend = UserChoices.indexOf(" ", varpos);
            String UserValuePart1 = UserChoices.substring(varpos + DefaultVar.length() + 1, varend);
            NewValue = NewValue + UserValuePart1;
          } else {
            NewValue = NewValue + "$" + DefaultVar + "$";
          }
        } else if (smallToken1.equals("$") && InsideDollars == false) {
          InsideDollars = true;
        } else if (InsideDollars == true) {
          DefaultVar = smallToken1;
        } else {
          NewValue = NewValue + smallToken1;
        }
      }
      VarValue = NewValue;

      if (database) {
        // substitute special default values
        if (VarValue.equals("$HOSTNAME$")) {
          // A $HOSTNAME$ default prefers the value already stored for this variable and only
          // queries the local host name when none is stored.
          HostName = (String) HostDB.get(VarName);
          if (HostName == null || HostName.equals("")) {
            HostName = GetHostName();
          }
          VarValue = HostName;
        }
        // This chain is separate from the $HOSTNAME$ check above, so a resolved host name can
        // still be replaced by the stored value in the final else branch.
        if (VarValue.equals("$MIRROR$")) {
          HostName = (String) HostDB.get(VarName);
          if (HostName == null || HostName.length() == 0) {
            HostName = "none";
          }
          VarValue = HostName;

        } else if (VarValue.equals("$CANDLEHOME$")) {
          VarValue = candleHome;
        } else if (VarValue.equals("$USER$")) {
          VarValue = System.getProperty("user.name");
        } else if (VarValue.equals("$DOMAIN$")) {
          VarValue = productName;
        } else if (!Equalsdelimiters || VarValue.length() == 0) {
          HostName = (String) HostDB.get(VarName);
          if (HostName == null || HostName.length() == 0) {
            PortEdit = true;
          } else {
            VarValue = HostName;
          }
          // Strip a trailing colon from the protocol value
          if ( VarName.equals("HSNETWORKPROTOCOL") && VarValue.length() > 0 &&
              VarValue.endsWith(":")) {
            VarValue = VarValue.substring(0, VarValue.length() - 1);
          }
        }
      } else if (VarValue.equals("$HOSTNAME$")) {
        VarValue = GetHostName();
      } else if (VarValue.equals("$USER$")) {
        VarValue = System.getProperty("user.name");
      }

      // if there is a translation string for the prompt, replace the default with its display form
      HashMap xlatemap = new HashMap();
      // "-t a=b,c=d" maps stored values to displayed ones. The map is reversed here so the stored
      // value b is shown as a.
      if (Attributes != null && Attributes.indexOf("-t ") >= 0) { //$NON-NLS-1$
        int tstart = Attributes.indexOf("-t "); //$NON-NLS-1$
        int tend = Attributes.length();
        StringTokenizer stringTokenizer3 = new StringTokenizer(Attributes.substring(tstart, tend), " "); //$NON-NLS-1$
        stringTokenizer3.nextToken(); // throw away the -t
        String tlist = stringTokenizer3.nextToken().replace(',', ' ');
        StringTokenizer stringTokenizer4 = new StringTokenizer(tlist, " ");
        while (stringTokenizer4.hasMoreTokens()) {
          String[] mapsplit = stringTokenizer4.nextToken().split("=", 2); //$NON-NLS-1$
          if (mapsplit.length != 2) {
            continue;
          }
          xlatemap.put(mapsplit[1], mapsplit[0]);
        }
      }
      if (xlatemap.containsKey(VarValue)) {
        VarValue = (String) xlatemap.get(VarValue);
      }

      // Put the Default value at the end of the the prompt unless
      // the silent install is on; passwords are shown as asterisks
      String stemp = Messages.getString("LKCIIN1279"); //$NON-NLS-1$
      String DefaultPrompt;
      if (!silent && VarValue.compareTo("") != 0) {
        DefaultPrompt = Prompt + "(" + MessageFormat.format(stemp, new Object[] {VarValue}) + ")";
      } else {
        DefaultPrompt = Prompt;
      }
      if (tDefaultInput) {
        if (VarValue != null && VarValue.trim().length() > 0) {
          String Markers = "";
          // A hidden default is shown as one asterisk per character. For example, a 6-character
          // password is shown as "******".
          for (int i = 0; i < VarValue.length(); i++) {
            Markers = Markers + "*";
          }
          if (!silent) {
            DefaultPrompt = Prompt + "(" + MessageFormat.format(stemp, new Object[] {Markers}) + ")";
          }
        } else {
          DefaultPrompt = Prompt;
        }
      }
      // Editing output - set by response file
      String FullPrompt;
      if (HelpMode) {
        FullPrompt = DefaultPrompt + "? ";
      } else {
        FullPrompt = DefaultPrompt + ": ";
      }

      // Jump over line if the _FLAG value was not y
      if ((!LastFlagYes) && Token.startsWith(FlagValue)) {
        ResponseValue = null;
      } else {
      // Prompt for input unless it can be optimized out
      if (!Equalsdelimiters) {
        // Display a message with password being "*" (asterisk) if needed
        if (tDefaultInput) {
          PFI_sho(silent, true, FullPrompt);
        // Display a message as is (not a password)
        } else {
        PFI_sho(silent, false, FullPrompt);
      }
        // Read in the value entered by the user for this prompt
        UserInput = VarValue;
        // The default is put in the static UserInput field for PFI_input, along with its length.
        int defaultUserInputLength = UserInput.length();
      
        ResponseValue = PFI_input(silent, defaultUserInputLength, tDefaultInput);

        if (IterateLoop > 0 && ResponseValue != null) {
          // Inside a loop, "/x", "/exit" or "/end" jump to just after the endloop and stop reading
          // the file entirely. "/r" marks this record for removal.
          if (ResponseValue.startsWith("/x") || ResponseValue.startsWith("/exit") || ResponseValue.startsWith("/end")) {
            CurrentIf = 0;
            br.seek(EndLoopPointer);
            break;
          } else if (ResponseValue.startsWith("/r") || ResponseValue.startsWith("/removeRecord")) {
            ResponseValue = "/removeRecord";
          }
        }
      }
      }
      // Deal with an empty response value
      if (ResponseValue == null || ResponseValue.length() == 0) {
        // An empty answer, or no prompt at all, takes the default value.
        ResponseValue = VarValue;
      }
      // "?" toggles help mode and asks the same prompt again.
      if (ResponseValue.equals("?")) {
        HelpMode = !HelpMode;
        TryAgain = 1;
      } else if (tDefaultInput && (ResponseValue.trim()).length() == 0) {
        PFI_err(silent, Messages.getString("KCIIN0529W"));
        TryAgain = 1;
      } // "? n" changes the debug level
      else if (ResponseValue.startsWith("? ")) {
        TryAgain = 1;
        // Only the last character is used, so "? 3" sets level 3 and "? 12" sets level 2. A
        // non-digit throws NumberFormatException.
        DebugLevel = Integer.valueOf(ResponseValue.substring(ResponseValue.length() - 1)).intValue();
      }
      else if (Attributes != null) {
      // Editing functions for input - stored in the .rc file
        if (DebugLevel > 0) {
          System.out.println("##attribs->" + Attributes + "<");
        }
        if (Attributes.indexOf("-su ") >= 0) { //$NON-NLS-1$
          ResponseValue = ResponseValue.toUpperCase();
          if (DebugLevel > 1) {
            System.out.println("##input toUpper->" + ResponseValue + "<");
          }
        }
        if (Attributes.indexOf("-sl ") >= 0) { //$NON-NLS-1$
          ResponseValue = ResponseValue.toLowerCase();
          if (DebugLevel > 1) {
            System.out.println("##input toLower->" + ResponseValue + "<");
            }
          }
        // The -t mapping is also applied in the reverse direction. A displayed answer "a" becomes
        // the stored "b" for "-t a=b".
        if (Attributes.indexOf("-t ") >= 0) { //$NON-NLS-1$
          int tstart = Attributes.indexOf("-t "); //$NON-NLS-1$
          int tend = Attributes.length();
          StringTokenizer stringTokenizer3 = new StringTokenizer(Attributes.substring(tstart, tend), " "); //$NON-NLS-1$
          stringTokenizer3.nextToken(); // throw away the -t
          String Token2 = stringTokenizer3.nextToken();
          Token2 = " " + Token2.replace(',', ' ') + " ";
          tstart = Token2.indexOf(" " + ResponseValue + "=");
          if (tstart >= 0) {
            tstart = tstart + ResponseValue.length() + 2;
            tend = Token2.indexOf(32, tstart);
            ResponseValue = Token2.substring(tstart, tend);
          }
          if (DebugLevel > 1) {
            System.out.println("##input xLated->" + ResponseValue + "<");
          }
        }
        StringTokenizer stringTokenizer3 = new StringTokenizer(Attributes, " ");

        // next word is a qualifer
        while (stringTokenizer3.countTokens() > 0) {
          String linetoken = stringTokenizer3.nextToken();
          if (DebugLevel > 1) {
            System.out.println("##attrib->" + linetoken + "<");
          }
          if (linetoken.equals("-su") || linetoken.equals("-sl")) {
            continue;
          } else if (linetoken.equals("-t")) {
            stringTokenizer3.nextToken(); // throw away the tag
          } else if (linetoken.equals("-l")) {
            // comma or space separated responses to follow
            String Token2 = stringTokenizer3.nextToken().replace(',', ' ').trim();
            StringTokenizer listTokens = new StringTokenizer(Token2, " ");

            if (DebugLevel > 1) {
              System.out.println("##list->" + listTokens.countTokens() + ":" + Token2 + "<");
            }
            boolean foundit = true;
            while (listTokens.countTokens() > 0) {
              String linetoken2 = listTokens.nextToken().trim();
              if (DebugLevel > 1) {
                System.out.println("##list item->" + linetoken2 + "<");
              }
              // foundit is true when the answer is not in the -l list. A "/r" answer is always
              // accepted.
              if (ResponseValue.equals(linetoken2)) {
                foundit = false;
                break;
              }
            }
            if (foundit && !ResponseValue.startsWith("/r")) {
              PFI_err(silent, Messages.getString("KCIIN0530W"));
              TryAgain = 1;
              break;
            }

          } else if (linetoken.indexOf("-f") >= 0) {
            // file exists
            File f = new File(ResponseValue);
            if (!f.exists()) {
              Object msgArgs[] = { ResponseValue };
              System.out.println(MessageFormat.format(Messages.getString("KCIIN0531W"), msgArgs)); //$NON-NLS-1$
            }

          } else if (linetoken.equals("-x")) {
            // comma or space separated excluded strings to follow
            String Token2 = stringTokenizer3.nextToken().replace(',', ' ').trim();
            StringTokenizer listTokens = new StringTokenizer(Token2, " ");

            if (DebugLevel > 1) {
              System.out.println("##list->" + listTokens.countTokens() + ":" + Token2 + "<");
            }
            boolean foundit = true;
            String errorresponse = "";
            while (listTokens.countTokens() > 0) {
              errorresponse = listTokens.nextToken().trim();
              if (DebugLevel > 1) {
                System.out.println("##list item->" + errorresponse + "<");
              }
              // This is a substring test, so any answer that contains an excluded string is
              // rejected, not only an exact match.
              if (ResponseValue.indexOf(errorresponse) >= 0) {
                foundit = false;
                break;
              }
            }
            if (!foundit) {
              Object msgArgs[] = { errorresponse };
              PFI_err(silent, MessageFormat.format(Messages.getString("KCIIN0532W"), msgArgs));
              TryAgain = 1;
              break;
            }

          } else if (linetoken.equals("-n")) {
            try {
              Integer.valueOf(ResponseValue);
            }
            catch (NumberFormatException numberFormatException) {
              PFI_err(silent, Messages.getString("KCIIN0533W"));
              TryAgain = 1;
              break;
            }
          }
          // Check port spec
          else if (linetoken.equals("-p")) {// port function
            String ValidString = ""; //$NON-NLS-1$
            try {
              ValidString = editPortSpec(ResponseValue, false);
            }
            catch (ITMException exc) {
              PFI_err(silent, "8-{ " + exc.getUserMessage() + " }-8"); //$NON-NLS-1$ //$NON-NLS-2$
              TryAgain = 1;
              break;
            }
          } else if (linetoken.equals("-z")) {
            String s5 = stringTokenizer3.nextToken(); // maximum length
            try {
              // A non-numeric -z or -a argument is silently ignored because of the empty catch.
              if (ResponseValue.length() > Integer.parseInt(s5)) {
                Object msgArgs[] = { new Integer(s5) };
                PFI_err(silent, MessageFormat.format(Messages.getString("KCIIN0534W"), msgArgs));
                TryAgain = 1;
                break;
              }
            } catch (Exception e1) {
            }
          // required field
          } else if (linetoken.equals("-a")) {
            String s5 = stringTokenizer3.nextToken(); // minimum length
            try {
              // The answer must be longer than the number given. For example, with "-a 0" an empty
              // or blank answer is rejected.
              if (ResponseValue.trim().length() <= Integer.parseInt(s5)) {
                if (Integer.parseInt(s5) == 0) {
                  Object msgArgs[] = { Prompt };
                  PFI_err(silent, Messages.getString("KCIIN2937W"));
                } else {
                  Object msgArgs[] = { new Integer(s5) };
                  PFI_err(silent, MessageFormat.format(Messages.getString("KCIIN2486W"), msgArgs));
                }
                TryAgain = 1;
                break;
              }
            } catch (Exception e1) {
            }
          }
          // Ask again to confirm the current input value
          else if (linetoken.equals("-c")) {
            String stemp1 =
              MessageFormat.format(Messages.getString("LKCIIN1280"), new Object[] {FullPrompt});
            // Display a message with password being "*" (asterisk) if needed
            if (tDefaultInput) {
              PFI_sho(silent, true, stemp1);
            // Display a message as is (not a password)
            } else {                
              PFI_sho(silent, false, stemp1);
            }
            int defaultUserInputLength = VarValue.length();
          
            String verifiedValue = PFI_input(silent, defaultUserInputLength, tDefaultInput);

            if (verifiedValue == null || verifiedValue.length() == 0) {
              verifiedValue = VarValue;
            }
            // An empty confirmation falls back to the default, so it matches an answer that was
            // left at its default.
            if (!verifiedValue.equals(ResponseValue)) {
              PFI_err(silent, Messages.getString("KCIIN0535W"));
              TryAgain = 1;
              break;
            }
          }
          // Value must be lower case
          else if (linetoken.equals("-lowercase")) {
            if (!ResponseValue.equals(ResponseValue.toLowerCase())) {
              PFI_err(silent, Messages.getString("KCIIN0536W"));
              TryAgain = 1;
              break;
            }
          } else
            if (linetoken.equals("-h")) {
              tDefaultInput = true;
              continue;
            }
          // Validate port
            else if (linetoken.equals("-vp")) {
              String strPortRange = stringTokenizer3.nextToken();
              if (strPortRange != null && strPortRange.length() > 0) {
                String strErrMessage = validatePort(ResponseValue, strPortRange);
                if (!"".equals(strErrMessage)) {
                  PFI_err(silent, strErrMessage);
                  TryAgain = 1;
                  break;
                }
              }
            } else
              if (linetoken.equals("-vr")) {
                if (stringTokenizer3.hasMoreTokens()) {
                  String strNumberRange = stringTokenizer3.nextToken();
                  if (strNumberRange != null && strNumberRange.length() > 0) {
                    String strErrMessage = validateNumberInRange(ResponseValue, strNumberRange);
                    if (!"".equals(strErrMessage)) {
                      PFI_err(silent, strErrMessage);
                      TryAgain = 1;
                      break;
                    }
                  }
                } else {
              // When -vr has no range argument, the error is shown but the answer is still
              // accepted.
              String strErrMessage = "";
                  Object msgArgs[] = { strErrMessage };
                    PFI_err(silent, MessageFormat.format(Messages.getString("KCIIN2918E"), msgArgs));
                  }
                } else
                  if (linetoken.equals("-vd")) {
                    String strErrMessage = validateDomainName(ResponseValue);
                    if (!"".equals(strErrMessage)) {
                      PFI_err(silent, strErrMessage);
                      TryAgain = 1;
                      break;
                    }
                  } else
                    if (linetoken.equals("-vd2")) {
                      String strErrMessage = validateItmDomainOverride(ResponseValue);
                      if (!"".equals(strErrMessage)) {
                        PFI_err(silent, strErrMessage);
                        TryAgain = 1;
                        break;
                      }
                    } else {
                      System.out.println(Messages.getString("KCIIN0537E"));
                    }
        }
      }

      // If TryAgain flag is on then reset the filepointer to point back at the last prompt,
      // the last endif or the last if statement
      if (TryAgain != 0) {
        if (DebugLevel > 2) {
          System.out.println("## Current/LastPrompt Nest-IDs->" + 
                             ifPointers[CurrentIf] + " " + MarketLevel);
        }
        // If the retry is still inside the same if block as the last prompt, it seeks back to just
        // after that prompt and re-runs the failing line.
        if (ifPointers[CurrentIf] == MarketLevel) {
          br.seek(Marker);
          TryAgain = 0;
          } else 
          if (LastPromptLevel > CurrentIf && 
              EndIfMarker > ifPointers[CurrentIf]) {
            br.seek(EndIfMarker);
          } else {
            br.seek(ifPointers[CurrentIf]);
            TryAgain = 0;
          }
      } else {
        // Set parameters in response array
        // set up new marker for seek
        Marker = br.getFilePointer();
        LastPromptLevel = CurrentIf;
        MarketLevel = ifPointers[CurrentIf];

        // Overwrite with entered values if necessary
        int dponum = UserChoices.indexOf(VarName + "=");
        // Only CMSTYPE is replaced in place. Other names are appended again, so an earlier value
        // of the same name still matches in later if tests.
        if (VarName.equals("CMSTYPE") && dponum >= 0) {
          StringBuffer UserChoicesBuf = new StringBuffer(UserChoices);
          int endpos = UserChoicesBuf.indexOf(" ", dponum); 
          UserChoicesBuf.replace(dponum + VarName.length() + 1, endpos, ResponseValue);
          UserChoices = UserChoicesBuf.toString();
          } else {
          UserChoices = UserChoices + VarName + "=" + ResponseValue + " ";
        }
        if (DebugLevel > 0) {
          System.out.println("## " + VarName + "=" + ResponseValue + " ");
        }

        // Vector of Varnames and values to write to the data file
        if (ResponseValue.equalsIgnoreCase("Null")) {
          ResponseValue = "";
        }
        VarNames.addElement(VarName);
        VarValues.addElement(ResponseValue);

        // /removerecord processing after putting the values into the
        // global list.
        if (IterateLoop > 0 && ResponseValue.equals("/removeRecord")) {
          br.seek(StartLoopPointer);
          IterateLoop++;
        }
        if (VarName.endsWith("_FLAG")) {
          // For example, IP_FLAG gives the prefix "IP_" and a companion IP_COMMENT entry. That
          // entry is "e" when the answer is y and "#" otherwise, so it can be used to comment
          // lines in or out.
          FlagValue = VarName.substring(0, VarName.indexOf("_") + 1);
          VarNames.addElement(FlagValue + "COMMENT");
          if (ResponseValue.equalsIgnoreCase("y")) {
            LastFlagYes = true;
            VarValues.addElement("e");
          } else {
            LastFlagYes = false;
            VarValues.addElement("#");
          }
        }
      }
    }
    br.close();

    // Post response file - checks
    if (CurrentIf != 0) {
      System.out.println(Messages.getString("KCIIN0538W"));
    }

    // return string of updates to caller and allow them to use as they deem fit
    if (database == false) {
      // Without a database, commas are changed to spaces so the caller sees every value as a
      // separate word.
      String RegurgitatedLine = UserChoices.replace(',', ' ').trim();
      RAS.exit(RASLevel.DEBUG_MID, RegurgitatedLine);
      return RegurgitatedLine;
    }

    String RegurgitatedLine = UserChoices;

    if (DebugLevel > 0) {
      String Temp = UserChoices.replace(' ', '\n');
      System.out.println("## User choices->" + Temp);
      System.out.println("## Now adding standard variables to DB");
    }

    // add PRODUCTCODE, CANDLEHOME,and ARCHITECTURE
    VarValues.addElement(candleHome);
    VarNames.addElement("CANDLEHOME");

    VarValues.addElement(productCode);
    VarNames.addElement("PRODUCTCODE");

    // The ci product gets no architecture entries.
    if (!productCode.equals("ci")) {
      VarValues.addElement(LibArch);
      VarNames.addElement("ARCHITECTURE");
      VarValues.addElement(BinArch);
      VarNames.addElement("BINARCH");
    }

    if (productCode.equals("ms")) {
      VarValues.addElement(productName);
      VarNames.addElement("CELLNAME");
    }
    // Add the network variables if none present
    HostName = (String) HostDB.get("PORTNUMBER");
    if (HostName == null || HostName.equals("")) {
      PortEdit = true;
      if (!VarNames.contains("PORTNUMBER")) {
        VarValues.addElement("");
        VarNames.addElement("PORTNUMBER");
      }
    }
    String theMirror = (String) HostDB.get(ITMConfigVar.MIRROR.name());
    String MirrorSave = theMirror;
    if (theMirror == null || theMirror.equals("")) {
      PortEdit = true;
      if (!VarNames.contains(ITMConfigVar.MIRROR.name())) {
        VarValues.addElement("");
        VarNames.addElement(ITMConfigVar.MIRROR.name());
      }
    }
    String theIp6mirror = (String) HostDB.get(ITMConfigVar.IP6MIRROR.name());
    if (theIp6mirror == null || theIp6mirror.trim().equals("")) {
      PortEdit = true;
      if (!VarNames.contains(ITMConfigVar.IP6MIRROR.name())) {
        String myVal = "";
        if (MirrorSave != null && !MirrorSave.trim().equals("")) {
          myVal = MirrorSave;
        }
        // An IPv6 mirror defaults to the IPv4 mirror, preferring this session's answer over the
        // stored one.
        int keyIdx = VarNames.indexOf(ITMConfigVar.MIRROR.name());
        if (keyIdx > -1) {
          myVal = (String) VarValues.get(keyIdx);
        }
        VarValues.addElement(myVal);
        VarNames.addElement(ITMConfigVar.IP6MIRROR.name());
      }
    }
    String theHostname = (String) HostDB.get(ITMConfigVar.HOSTNAME.name());
    String HostnameSave = theHostname;
    if (theHostname == null || theHostname.equals("")) {
      PortEdit = true;
      if (!VarNames.contains(ITMConfigVar.HOSTNAME.name())) {
        VarValues.addElement(GetHostName());
        VarNames.addElement(ITMConfigVar.HOSTNAME.name());
      }
    }
    String theHostnameip6 = (String) HostDB.get(ITMConfigVar.IP6HOSTNAME.name());
    if (theHostnameip6 == null || theHostnameip6.equals("")) {
      PortEdit = true;
      if (!VarNames.contains(ITMConfigVar.IP6HOSTNAME.name())) {
        String myVal = HostnameSave;
        if (myVal == null || myVal.trim().equals("")) {
          myVal = GetHostName();
        }
        // An IPv6 host name likewise defaults to the IPv4 host name answered in this session, then
        // to the stored one, then to the local host name.
        int keyIdx = VarNames.indexOf(ITMConfigVar.HOSTNAME.name());
        if (keyIdx > -1) {
          myVal = (String) VarValues.get(keyIdx);
        }
        VarValues.addElement(myVal);
        VarNames.addElement(ITMConfigVar.IP6HOSTNAME.name());
      }
    }
    theHostname = (String) HostDB.get("NETWORKPROTOCOL");
    if (theHostname == null || theHostname.equals("")) {
      PortEdit = true;
      if (!VarNames.contains("NETWORKPROTOCOL")) {
        VarValues.addElement("");
        VarNames.addElement("NETWORKPROTOCOL");
      }
    }
    theHostname = (String) HostDB.get("CELLNAME");
    if (theHostname == null || theHostname.equals("")) {
      if (!VarNames.contains("CELLNAME")) {
        VarValues.addElement("");
        VarNames.addElement("CELLNAME");
      }
    }
    // end of aux variables

    // Update RC vector into an array for writeDB();
    int SizeV = VarValues.size();
    String[] newRec = new String[SizeV];
    VarValues.copyInto(newRec);
    String[] newRecName = new String[VarNames.size()];
    VarNames.copyInto(newRecName);

    if (DebugLevel > 0) {
      System.out.println("## updating the database");
    }

    // put the response values into the database while checking they are all valid
    for (int i = 0; i < newRecName.length; i++) {

      // Universal Messaging instance IDs get a prefix unless Basic UM is used
      if (productCode.equals("um") && newRecName[i].equals("INSTANCE")) {
        if (!sessionParms.BasicUM) {
          // add a prefix to the instance ID
          newRec[i] = "_" + newRec[i];
        } else {
          newRec[i] = "";
                   }
             }
      // A TEPS database type other than 1 or 2, and a DB2 name of TEPS0, are only reported and are
      // never written to the database.
      if (newRecName[i].equals("TEPSDATABASETYPE") && productCode.equals("cq")
          && (newRec[i] == null || (!newRec[i].equals("1") && !newRec[i].equals("2")))) {
        System.out.println(Messages.getString("KCIIN2674I"));
        RAS.logText("KCIIN2674I");
       }

      else if (newRecName[i].equals("DB2NAME") && productCode.equals("cq")
          && newRec[i].equalsIgnoreCase("TEPS0")) {
        System.out.println(Messages.getString("KCIIN2675I"));
        RAS.logText("KCIIN2675I");
      }

      else {
        // Validate ProtocolType list per HS_NetworkProtocol keys
        if (NetworkConfigVar.isValidValue(newRecName[i])) {
          NetworkConfigVar key = NetworkConfigVar.valueOf(newRecName[i]);
          // Network protocol keys must name a known ProtocolType. "None" is accepted, and any
          // other unknown value aborts the whole update.
          if (!(ProtocolType.isValidName(newRec[i]))) {
            if (newRec[i].equalsIgnoreCase("None")) {
              // "None" is accepted; only log it for the main protocol
            if (key == NetworkConfigVar.NETWORKPROTOCOL) {
                RAS.traceText(RASLevel.LOG_ERR,
                              "WARNING - Main network protocol for " + productCode + " is invalid: " + newRecName[i] + "=" + newRec[i]);
              }
              }
            else {
              StringBuffer validpt = new StringBuffer();
              ProtocolType[] vpt = ProtocolType.values();
              validpt.append(vpt[0].toString());
              for (int x = 1; x < vpt.length; x++) {
                validpt.append(',').append(vpt[x].toString());
              }
              Object[] substitutions = {newRec[i], validpt.toString()};
              throw new ITMException(null, "KCIIN2938W", substitutions, -1); //$NON-NLS-1$
            }
          }
        }
        if (newRecName[i].equals("DISABLE_HTTP")) {
          // DISABLE_HTTP=n is only written when the key already exists in the database.
          if (newRec[i].toUpperCase().startsWith("N") &&
              (!HostDB.containsKey(newRecName[i]))) {
            // disable_http = n, and it not added into the database, don't write "DISABLE_HTTP=n"
            continue;
          } else {
            // "DISABLE_HTTP" is not kept in the database for excluded components
            if (isExcludedDisableHttpComponents(productCode, candleHome)) {
              Object msgArgs[] = { newRecName[i], productCode };
              System.out.println(MessageFormat.format(Messages.getString("KCIIN2961I"), msgArgs));
              RAS.logText("KCIIN2961I", msgArgs);
              continue;
            }
          }
        }
        HostDB.put(newRecName[i], newRec[i]);
      }
    }
    // Fill in defaults for missing network and port settings
    for (NetworkConfigVar key : NetworkConfigVar.values()) {
      // After the answers are merged, every network and hot-standby key is present, using "None"
      // when unset. Missing ports get defaults of 1918, or 3660 for the SPIPE ports.
      if (!HostDB.containsKey(key.name())) {
        HostDB.put(key.name(), "None");
      }
    }
    for (PortConfigVar key : PortConfigVar.values()) {
      if (!HostDB.containsKey(key.name())) {
        String port = new String();
        switch (key) {
          case PORTNUMBER:
          case IP6PORTNUMBER:
            port = "1918";
            break;
          case IPPIPEPORTNUMBER:
          case IP6PIPEPORTNUMBER:
            port = "1918";
            break;
          case IPSPIPEPORTNUMBER:
          case IP6SPIPEPORTNUMBER:
            port = "3660";
            break;
            default:
            port = "1918";
      } 
	      HostDB.put(key.name(), port);
	   }
    }
    for (HSNetworkConfigVar key : HSNetworkConfigVar.values()) {
      if (!HostDB.containsKey(key.name())) {
        HostDB.put(key.name(), "None");
      }
    }
    String VarOldName = "";
    String VarNewName = "";
    for (Enumeration en = HostDB.keys(); en.hasMoreElements();) {
      VarOldName = (String) en.nextElement();
      // A record marked for removal has all of its same-prefix, same-suffix entries set to "none".
      // For example, PROTO_2 = /removeRecord blanks every PROTO_*_2 entry. The entry is updated in
      // place during enumeration, without adding keys.
      if (((String) HostDB.get(VarOldName)).equals("/removeRecord")) {
        String VarOccurence = VarOldName.substring(VarOldName.lastIndexOf("_") + 1);
        String VarName2 = VarOldName.substring(0, VarOldName.indexOf("_"));

        for (Enumeration en1 = HostDB.keys(); en1.hasMoreElements();) {
          VarNewName = (String) en1.nextElement();
          // Remove the protocol entries in the same "recordset"
          if (VarNewName.startsWith(VarName2 + "_") &&
              VarNewName.endsWith("_" + VarOccurence)) {
            HostDB.put(VarNewName, "none");
          }
        }
      }
    }
    // COMMENT1 is left empty on hp platforms and set to "#" elsewhere, so the lines it prefixes
    // are active only on hp platforms.
    if (platform.startsWith("hp")) {//$NON-NLS-1$
      HostDB.put("COMMENT1", ""); //$NON-NLS-1$
    } else {// will stay commented
      HostDB.put("COMMENT1", "#"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // add the DB specific values - MS only
    if (productCode.equals("ms")) { //$NON-NLS-1$
      // Build the mirror site entries for the hot standby protocols
      String mhmMirrorSite = ""; //$NON-NLS-1$
      StringBuilder mhmMirrorSites = new StringBuilder(50);
      List<ProtocolType> portls = null;
      try {
        String ipv4Mirror = HostDB.get(ITMConfigVar.MIRROR.name()).toString();
        String ipv6Mirror = (String) HostDB.get(ITMConfigVar.IP6MIRROR.name());
        Map<String,String> commonNames = new HashMap<String,String>();
        commonNames.put("NETNAME", HostDB.get(ITMConfigVar.HSNETNAME.name()).toString()); //$NON-NLS-1$
        commonNames.put("LUNAME", HostDB.get(ITMConfigVar.HSLUNAME.name()).toString() ); //$NON-NLS-1$
        commonNames.put("LOGMODE", HostDB.get(ITMConfigVar.HSLOGMODE.name()).toString()); //$NON-NLS-1$
        portls = new ArrayList<ProtocolType>();
        HSNetworkConfigVar[] p_types = HSNetworkConfigVar.values();
        String pproto = null;
        // The hot-standby protocols are read in order up to the first unset or "None" entry. Later
        // entries are ignored.
        for (HSNetworkConfigVar ptype : p_types) {
          pproto = (String) HostDB.get(ptype.name());
          if (pproto == null || pproto.equalsIgnoreCase("None")) {
            break;
          }
          if (ProtocolType.isValidName(pproto)) {
            portls.add(ProtocolType.fromName(pproto));
          }
        }
        if ((ipv4Mirror != null && ipv4Mirror.length() > 0) ||
            (ipv6Mirror != null && ipv6Mirror.length() > 0)) {
          for (int x = 0; x < portls.size(); x++) {
            ProtocolType ptype = portls.get(x);
            String mirror = ipv4Mirror;
            if (ptype.getProtocolFamily() == ProtocolFamily.IPv6) {
              mirror = ipv6Mirror;
            }
            mhmMirrorSite = getMHMMirrorSiteEntry(ptype, mirror, commonNames);
            // Mirror entries are joined with ";". For example, two protocols give "site1;site2".
            if (x > 0) {
              mhmMirrorSites.append(';');
            }
             mhmMirrorSites.append(mhmMirrorSite);
          }
        }
      }
      catch (Exception e) {
        RAS.exception(e);
        e.printStackTrace();
      }
      HostDB.put("HSMIRRORPROTOCOLS", mhmMirrorSites.toString());
      // DB2HOME & DB2LIB: Set up DB2HOME, and LIB property
      char f1 = File.separatorChar;
      String DB2Home = "";
      String DB2Lib = "";
      boolean HasDB2Home = false;
      boolean HasDB2Lib = false;

      Vector p_info = null;
      String DB2INSTANCE_str = (String) HostDB.get("DB2INSTANCE");
      // The script's first output line is taken as the DB2 home directory. Home and library paths
      // are stored only if they exist as directories.
      String cmd_str = candleHome + f1 + "bin" + f1 + "db2check.sh " + DB2INSTANCE_str;
      p_info = execCmd1(cmd_str);
      if (p_info != null && p_info.size() > 0) {
        // first output line is the DB2 home directory
        DB2Home = (String) p_info.elementAt(0);
        if (new File(DB2Home).isDirectory()) {
          HasDB2Home = true;
        }
        // Bin architectures ending in "6" are treated as 64-bit and use lib64.
        if (BinArch.endsWith("6")) { //$NON-NLS-1$
          DB2Lib = DB2Home + f1 + "lib64"; //$NON-NLS-1$
        } else {
          DB2Lib = DB2Home + f1 + "lib32"; //$NON-NLS-1$
        }
        if (new File(DB2Lib).isDirectory()) {
          HasDB2Lib = true;
        }
      }

      if (HasDB2Home) {
        HostDB.put("DB2HOME", DB2Home);
      }
      if (HasDB2Lib) {
        HostDB.put("DB2LIB", DB2Lib);
      }
    }

    // now write out the database
    try {
      writeDB(DataBaseFile, productName, DBData, HostDB);

    }
    catch (ITMException kbbExcp) {
      // A write failure returns an empty string instead of the collected answers.
      RAS.exception(kbbExcp);
      RAS.exit(RASLevel.DEBUG_MID);
      return "";
       }
    RAS.exit(RASLevel.DEBUG_MID);
    return (RegurgitatedLine);

  }


	public static String validatePort(String portValue, String portRange)
	{
		RAS.entry(RASLevel.DEBUG_MID, portValue, portRange);

		try
		{
			if (portValue == null)
				portValue = "";

			int p = Integer.parseInt(portValue);

			int minimumPortValue = 1;
			int maximumPortValue = 65535;

			boolean bindCheck = false;

			StringTokenizer st = new StringTokenizer(portRange, ",");
			// range has a port string and a binding check -> [range, true] : [range, false]
			if (st.countTokens() == 2)
			{
				String rangeStr = st.nextToken().trim();

				bindCheck = Boolean.valueOf(st.nextToken()).booleanValue();

				// will hold the start and end ports of the range
				String str = null;

				int idx = rangeStr.indexOf("-");

				if (idx == 0) // '-65535'
				{
					str = rangeStr.substring(1);
					try
					{
						maximumPortValue = Integer.parseInt(str);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				else if (idx == (rangeStr.length() - 1)) // '1-'
				{
					str = rangeStr.substring(0, idx);
					try
					{
						minimumPortValue = Integer.parseInt(str);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				else if (idx > 0) // '1-65535'
				{
					String str1 = rangeStr.substring(0, idx);

					try
					{
						minimumPortValue = Integer.parseInt(str1);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}

					str1 = rangeStr.substring(idx + 1);

					try
					{
						maximumPortValue = Integer.parseInt(str1);
					}
					catch (NumberFormatException ne)
					{
						// leave default values in use
					}
				}
				// else idx == -1 : i.e. there is no '-' separating the start/end of the range -> uses default values
			}

			RAS.traceText(RASLevel.DEBUG_MID, "start port -> " + minimumPortValue);
			RAS.traceText(RASLevel.DEBUG_MID, "end port -> " + maximumPortValue);
			RAS.traceText(RASLevel.DEBUG_MID, "binding check -> " + bindCheck);

			if (p < minimumPortValue || p > maximumPortValue)
			{
				String msg = Messages.getString("KCIIN0609W");

				RAS.traceText(RASLevel.DEBUG_MAX, "port range check failed!");
				RAS.traceText(RASLevel.DEBUG_MAX, msg);
				RAS.exit(RASLevel.DEBUG_MID, msg);
				return msg;
			}
			else if (bindCheck)
			{
				// attempt to bind the port
				ServerSocket so_conn = null;
				
				try
				{
					so_conn = new ServerSocket(p);
				}
				catch (Exception e)
				{
					String msg = Messages.getString("KCIIN0609W");

					RAS.traceText(RASLevel.DEBUG_MAX, "binding check failed: " + e.getLocalizedMessage());
					RAS.traceText(RASLevel.DEBUG_MAX, msg);
					RAS.exit(RASLevel.DEBUG_MID, msg);
					return msg;
				}
				finally
				{
					if (so_conn != null)
					{					
						try
						{
							so_conn.close();
						}
						catch (IOException e)
						{
							// no-op
						}
					}
				}
				
				RAS.exit(RASLevel.DEBUG_MID, "");
				return "";
			}
		}
		catch (NumberFormatException e)
		{
			Object[] messageArgs =
			{ portValue };

			String msg = MessageFormat.format(Messages.getString("KCIIN2229E"), messageArgs); //$NON-NLS-1$
			RAS.traceText(RASLevel.DEBUG_MAX, msg + ": " + e.getLocalizedMessage());

			RAS.exit(RASLevel.DEBUG_MID, msg);
			return msg;
		}

		RAS.exit(RASLevel.DEBUG_MID, "");
		return "";
	}

	public static String validateNumberInRange(String s, String entryExplanation)
	{
		String exitCode = "";
		RAS.entry(RASLevel.DEBUG_MID, s, entryExplanation);

		try
		{
			if (s == null)
				s = "";
			int n = Integer.parseInt(s);

			int validForm = 0;
			int rangeOkay = 0;
			String errorTemplate = "";
			String errorExplanation = "";

			int start = 0;
			int stop = 0;
			String start_s = "";
			String stop_s = "";

			StringTokenizer st = new StringTokenizer(entryExplanation, "-");
			if (st.countTokens() != 2)
			{
				// response is in wrong format
				validForm = -1;
			}
			else
			{
				start_s = st.nextToken().trim();
				try
				{
					start = Integer.parseInt(start_s);
					stop_s = st.nextToken().trim();
					stop = Integer.parseInt(stop_s);
				}
				catch (NumberFormatException e)
				{
					// response is in wrong format
					validForm = -1;
				}
			}
			if (validForm != 0)
			{
				errorTemplate = "KCIIN2918E"; //$NON-NLS-1$
				Object[] messageArgs =
					{ entryExplanation };
				String err = MessageFormat.format(Messages.getString(errorTemplate), messageArgs);
				RAS.traceText(RASLevel.DEBUG_MAX, err);

				RAS.exit(RASLevel.DEBUG_MID, err);
				return err;
			}

			RAS.traceText(RASLevel.DEBUG_MID, "start of valid range -> " + start);
			RAS.traceText(RASLevel.DEBUG_MID, "end of valid range -> " + stop);

			if (n < start || n > stop)
			{
				// number not within range
				rangeOkay = -1;
			}

			if (rangeOkay != 0)
			{
				errorTemplate = "KCIIN2916W"; //$NON-NLS-1$
				Object[] messageArgs =
					{ entryExplanation };
				errorExplanation = MessageFormat.format(Messages.getString(errorTemplate), messageArgs);
				RAS.traceText(RASLevel.DEBUG_MAX, errorExplanation);

				RAS.exit(RASLevel.DEBUG_MID, errorExplanation);
				return errorExplanation;
			}
		} // end of try block
		catch (NumberFormatException e)
		{
			Object[] messageArgs =
				{ s };
			String err = MessageFormat.format(Messages.getString("KCIIN2917W"), messageArgs); //$NON-NLS-1$
			RAS.traceText(RASLevel.DEBUG_MAX, err + ": " + e.getLocalizedMessage());

			RAS.exit(RASLevel.DEBUG_MID, err);
			return err;
		}

		RAS.exit(RASLevel.DEBUG_MID, "");
		return exitCode;
	}

	public static String validateDomainName(String s)
	{
		String exitCode = "";

		int maxLabelSize = 63;
		int maxFQNlength = 255;

		RAS.entry(RASLevel.DEBUG_MID, s);

		if ((s.equals("")))
		{
			RAS.exit(RASLevel.DEBUG_MID, exitCode);
			return exitCode;
		}

		if (s.length() > maxFQNlength)
		{
			Object[] messageArgs =
				{ new java.lang.Integer(maxFQNlength) };

			String message = MessageFormat.format(Messages.getString("KCIIN2924W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		if (s.indexOf("..") > 0)
		{
			Object[] messageArgs =
				{ s };

			String message = MessageFormat.format(Messages.getString("KCIIN2922W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		if (s.charAt(s.length() - 1) == '.')
		{
			// name ends in the '.' delimiter.
			String message = Messages.getString("KCIIN2923W");
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}
		StringTokenizer dotDelimited = new StringTokenizer(s, ".");
		while (dotDelimited.hasMoreTokens())
		{
			String component = dotDelimited.nextToken();
			RAS.traceText(RASLevel.DEBUG_MAX, "Processing label: " + component);

			if ((component.length() > maxLabelSize) || !Character.isLetter(component.charAt(0)) || (!Character.isLetter(component.charAt(component.length() - 1)) && !Character.isDigit(component.charAt(component.length() - 1))))
			{
				Object[] messageArgs =
					{ component, new java.lang.Integer(maxLabelSize) };

				String message = MessageFormat.format(Messages.getString("KCIIN2921W"), messageArgs); //$NON-NLS-1$
				RAS.exit(RASLevel.DEBUG_MID, message);
				return message;
			}
			for (int i = 0; i < component.length(); i++)
			{
				if (!Character.isLetter(component.charAt(i)) && !Character.isDigit(component.charAt(i)) && component.charAt(i) != '-')
				{
					Object[] messageArgs =
						{ component };

					String message = MessageFormat.format(Messages.getString("KCIIN2920W"), messageArgs); //$NON-NLS-1$
					RAS.exit(RASLevel.DEBUG_MID, message);
					return message;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, exitCode);
		return exitCode;
	}

	public static String validateItmDomainOverride(String s)
	{
		String exitCode = "";

		int maxFQNlength = 124;

		RAS.entry(RASLevel.DEBUG_MID, s);

		if ((s.equals("")))
		{
			RAS.exit(RASLevel.DEBUG_MID, exitCode);
			return exitCode;
		}

		if (s.length() > maxFQNlength)
		{
			Object[] messageArgs =
				{ new java.lang.Integer(maxFQNlength) };

			String message = MessageFormat.format(Messages.getString("KCIIN2932W"), messageArgs); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, message);
			return message;
		}

		for (int i = 0; i < s.length(); i++)
		{
			if (!Character.isLetter(s.charAt(i)) && !Character.isDigit(s.charAt(i)) && s.charAt(i) != '-' && s.charAt(i) != '_' && s.charAt(i) != '.' && s.charAt(i) != '@'
					&& s.charAt(i) != '$' && s.charAt(i) != '#' && s.charAt(i) != ':' && s.charAt(i) != '*' && s.charAt(i) != ' ')
			{
				Object[] messageArgs =
					{ s };

				String message = MessageFormat.format(Messages.getString("KCIIN2933W"), messageArgs); //$NON-NLS-1$
				RAS.exit(RASLevel.DEBUG_MID, message);
				return message;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, exitCode);
		return exitCode;
	}

	public static Vector execCmd1(String cmd)
	{
		RAS.entry(RASLevel.DEBUG_MID, cmd);

		String lin;
		BufferedReader reader = null, error = null;
		Vector v = new Vector();
		Vector errorVct = new java.util.Vector();

		try
		{
			ProcessExecutionResult result = ProcessRunner.runProcess(cmd);
			error = new BufferedReader(new StringReader(result.getStderr().toString()));
			reader = new BufferedReader(new StringReader(result.getStdout().toString()));

			while ((lin = reader.readLine()) != null)
				v.addElement(lin);

			while ((lin = error.readLine()) != null)
				errorVct.addElement(lin);
			reader.close();
			error.close();
		}
		catch (Exception ex) // we had an error during the command exec
		{
			RAS.exception(ex);
			Object[] messageArgs =
				{ cmd };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0539W"), messageArgs));

			v.removeAllElements();
			messageArgs = new Object[]
			{ cmd };
			v.addElement(MessageFormat.format(Messages.getString("KCIIN0540W"), messageArgs));

			RAS.exit(RASLevel.DEBUG_MID, "Return after exception.");
			return (Vector) v.clone(); // return Vector holding the error message
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return (Vector) v.clone(); // return cmd_output Vector

	}

	public static int execCmd(String cmd)
	{
		RAS.entry(RASLevel.DEBUG_MAX, cmd);

		ProcessExecutionResult result;
		int ret = 0;

		try
		{
			result = ProcessRunner.runProcess(cmd);
			ret = result.getResult();
		}// end of try ...
		catch (Exception e)
		{
			RAS.exception(e);
		}

		RAS.exit(RASLevel.DEBUG_MAX, new Integer(ret));
		return ret;
	}

	public static int chMod(String file, int mode)
	{
		Object[] args =
			{ file, new Integer(mode) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int rt = 0;
		String tmpcmd = whereIsCmd("chmod");
		rt = execCmd((tmpcmd + " " + mode + " " + file));

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rt));
		return rt;
	}

	// ANSWER FILE PROCESSING ROUTINES
	public static void ProcessEAMetaFile(String mFile)
	{
		String inputFromT = null;

		RAS.entry(RASLevel.DEBUG_MID, mFile);
		int rc1;
		// ------------------------------------------
		// -- Initialize the arrays and globals
		// ------------------------------------------
		rc1 = UtilsMeta.initPrompts(mFile);
		if (rc1 == -1)
		{
			System.out.println(Messages.getString("KCIIN0541E"));
			RAS.logText("KCIIN0541E");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // file not found
		if (rc1 == -2)
		{
			System.out.println(Messages.getString("KCIIN0542E"));
			RAS.logText("KCIIN0542E");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // number of entries > table size
		if (rc1 == -3)
		{
			Object[] messageArgs =
				{ UtilsMeta.meta_file };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0543E"), messageArgs));
			RAS.logText("KCIIN0543E", messageArgs);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // could not open metafile
		if (rc1 == -4)
		{
			Object[] messageArgs =
				{ UtilsMeta.meta_file };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0544E"), messageArgs));
			RAS.logText("KCIIN0544E", messageArgs);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // could not read metafile

		// ------------------------------------------
		// -- Prompt for the environment var values --
		// ------------------------------------------
		for (int i = 0; i < UtilsMeta.num_questions; i++)
		{
			rc1 = 1; // set up error redo condition
			while (rc1 != 0)
			{
				System.out.print("\n" + UtilsMeta.Prompts[i] + " : ");
				try
				{
					inputFromT = ReadString();
				}
				catch (IOException ex)
				{

				}
				// Trap missing input for required prompts
				if ((inputFromT != null) || (!UtilsMeta.Required[i]))
					rc1 = 0; // input with no error
				else
				{
					System.out.println(Messages.getString("KCIIN0545W"));
				}
			} // end of loop for rc1
			if (inputFromT == null)
				inputFromT = "";
			UtilsMeta.Answers[i] = inputFromT;
		}

		// ------------------------------------------
		// -- Save responses to the metafile --
		// ------------------------------------------
		UtilsMeta.saveMeta();

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static void LogStarter(String Cmd, String LogDir, String productCode, String type, String[] Opts, String[] outParms, String extra1) throws Exception, AlreadyStarted, UnabletoStartCMS,
			UnabletoStartAgent, IOException
	{
		Object[] args =
			{ Cmd, LogDir, productCode, type, Opts, outParms, extra1 };
		RAS.entry(RASLevel.DEBUG_MID, args);
		long now = new Date().getTime();
		String SECSFROM19700101 = Long.toString(now / 1000); // Convert to secs
		String apd = null; // when set, the command is run without redirection and no pid file is written
		String logname = null;

		if (extra1 != null)
		{
			logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + extra1 + ".log";
			if (type.equals("ud"))
			{
				// extract the PID to create the correct log name
				String tempExtra1 = extra1;
				int pos = extra1.lastIndexOf("_");
				if (pos > 0)
				{
					tempExtra1 = extra1.substring(pos + 1);
					logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + tempExtra1 + ".log";
				}
			}
		}
		else
			logname = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + SECSFROM19700101 + ".log";

		String runCmd;
		if (type.equals("ud"))
			runCmd = Cmd + " > " + logname + " 2>&1"; // the "ud" log is rewritten
		else
			runCmd = Cmd + " >> " + logname + " 2>&1";
		if (apd != null)
			runCmd = Cmd;

		String newPID = null; // new pid SHMConfig process

		if (CandleAgent.UMDaemon == true && type.equals("um"))
			runCmd = Cmd + " >/dev/null 2>&1";

		// Do the determined command and get PID
		newPID = GetPID(runCmd, LogDir, type, Opts);
		if (type.equals("xs"))
		{
			Thread.sleep(10000);
			newPID = GetPIDFromPS("kxsserv");
		}

		if (type.equals("cj"))
		{
			Thread.sleep(10000);
			newPID = GetPIDFromPS("candle.fw.pres.CMWApplet");
		}

		// No PID: the process did not start
		if (newPID == null)
		{
			if (type.equals("ms"))
				throw new UnabletoStartCMS();
			else
				throw new UnabletoStartAgent();
		}

		// Create the pid file, unless we had the sample program, which controls its own log
		if ((!type.equals("ud")) && (apd == null))
		{
			String pidfile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + SECSFROM19700101 + ".pid" + newPID;
			RandomAccessFile out = new RandomAccessFile(pidfile, "rw");
			out.close();
		}

		// Symbolic return
		outParms[0] = newPID; // return PID value
		outParms[1] = SECSFROM19700101; // return Seconds since 1/1/1970 as Sequence ID

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	public static void LogClose(String action, String LogDir, String productCode, String type, String SequenceID) throws Exception, AlreadyStarted, UnabletoStartCMS, UnabletoStartAgent,
			IOException
	{
		Object[] args =
			{ action, LogDir, productCode, type, SequenceID };
		RAS.entry(RASLevel.DEBUG_MID, args);

		String outputBuffer, TheFile = null;

		ProcessExecutionResult result = ProcessRunner.runProcess("ls -1 " + LogDir + "/logs");
		BufferedReader fout = new BufferedReader(new StringReader(result.getStdout().toString()));

		String suffix = ".pid" + SequenceID;
		String findpid = productCode + "_" + type + "_";
		int findpidlen = findpid.length();

		while ((outputBuffer = fout.readLine()) != null)
		{
			if (outputBuffer.indexOf(suffix) > 0)
			{
				if (outputBuffer.indexOf(findpid) == 0)
				{
					String thePID = outputBuffer.substring(findpidlen, outputBuffer.indexOf(suffix));

					// Update or kill log file
					int i = 1, j = 1;
					if (action.equalsIgnoreCase("delete")) // delete file
					{
						File temp_fnew = null;
						String curr_backup = null;
						if (type.equals("ud"))
							TheFile = LogDir + "/logs" + "/kud_ax4.log";

						if (type.equals("ms"))
						{
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";
							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								i++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
							j = 1;// If Managing Server
							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + "cms" + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + j + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								j++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + "cms" + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + j
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
						}
						else
						{
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";

							curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i + ".log";
							temp_fnew = new File(curr_backup);
							while (temp_fnew.exists())
							{
								temp_fnew.delete();
								i++;
								curr_backup = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + Integer.toHexString(Integer.parseInt(thePID)) + "-" + "0" + i
										+ ".log";
								temp_fnew = new File(curr_backup);
							}
						}
						File fnew = new File(TheFile);
						if (fnew.exists())
							fnew.delete(); // remove the file
						// Remove PID list file
						TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + suffix;
						fnew = new File(TheFile);
						if (fnew.exists())
							fnew.delete();
					}
					else
					// Mark the log as terminated
					{
						RandomAccessFile OutFile = null;
						if (type.equals("ud"))
							TheFile = LogDir + "/logs" + "/kud_ax4.log";
						else
							TheFile = LogDir + "/logs" + "/" + productCode + "_" + type + "_" + thePID + ".log";
						File fnew = new File(TheFile);
						if (fnew.exists())
						{
							OutFile = new RandomAccessFile(TheFile, "rw");
							long pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							pfLen = OutFile.length();
							OutFile.seek(pfLen);
							OutFile.writeBytes("** Process terminated by user **\n");
							OutFile.close();
						}

					}
					break;
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	public static int encrypt_letter(int c, int k)
	{
		Object[] args =
			{ new Integer(c), new Integer(k) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int MAXVALUE = 255;
		int rtnValue = c + k;
		if (rtnValue > MAXVALUE)
			rtnValue = rtnValue - (MAXVALUE + 1);
		if (rtnValue == 0)
			rtnValue = MAXVALUE;

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rtnValue));
		return (rtnValue);
	}

	public static int decrypt_letter(int c, int k)
	{
		Object[] args =
			{ new Integer(c), new Integer(k) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		int MAXVALUE = 255;
		int rtnValue = c - k;
		if (rtnValue < 0)
			rtnValue = MAXVALUE + 1 + rtnValue;

		RAS.exit(RASLevel.DEBUG_MID, new Integer(rtnValue));
		return (rtnValue);
	}

	public static String scramble(String data)
	{
		RAS.entry(RASLevel.DEBUG_MID, data);

		int k, i = 0;

		char[] key = data.toCharArray();
		char[] scram_key = data.toCharArray();
		int keysize = 0;
		int newsize = 125; // Max offset value
		rand = new Random();

		// Determine start offset, limit to max
		keysize = data.length() * 2;
		keysize = (keysize > newsize) ? newsize : keysize;
		k = keysize;
		for (i = 0; i < data.length(); i++)
		{
			scram_key[i] = (char) (encrypt_letter(key[i], k));
			if (k > 1)
				k--; // This increases variation
			else
				k = keysize;
		}
		String new_string = new String(scram_key);
		new_string = new_string + "!"; // ! indicates that the string has been scrambled
		RAS.exit(RASLevel.DEBUG_MID, new_string);
		return (new_string);
	} // end scramble()

	/**
	 * Reverses a position-dependent shift: the first char uses key 2*length capped at 125, each
	 * following char uses one less, and after key 1 the sequence restarts at the starting key.
	 * Example: for a 3-char input the keys are 6, 5, 4; for a 70-char input they are 125 down to
	 * 1, then 125 again.
	 */
	public static String unscramble(String in)
	{
		// the scrambled value and its plain text are not traced
		RAS.entry(RASLevel.DEBUG_MID);
		// Caesar type substitution, starting key = len(suppliedstring)*2 (at most 125)
		// linear key sequence from key to 1 and repeat
		char[] inChars = in.toCharArray();
		int key = 1, keyStart = 125;
		key = in.length()*2;
		// The cap keeps the key sequence within 125 steps no matter how long the input is.
		if(key>keyStart) key = keyStart;
		int keyBase = key;
		for (int i=0; i < in.length(); i++)
		{
			// decrypt_letter must undo exactly the per-position key used when the text was
			// scrambled, so the key sequence here has to stay in step with the scrambling side.
			inChars[i] = (char)decrypt_letter(inChars[i], key);
			if (key > 1) key--;
			else key = keyBase;
		}
		String out = new String(inChars);
		RAS.exit(RASLevel.DEBUG_MID);
		return out;
	} // end Unscramble

	public static void DoEnvSub(String fromfil, String itmenvfil, DBUtils oDBUtils)
		throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, fromfil,itmenvfil);

		String in = "";
		String outstr = "";
		Vector<String> v = new Vector<String>();
		// parameters:
		// fromfil: file name to substitute from, eg RTEMS/config/depend/ax.env.template
        // itmenvfil: full path //to/ax.env
		// substitutes values delimited by '|' from the host database
		String from = fromfil;
		String to = itmenvfil;

		File ftoto = new File(to);
		// The old output file is removed first so that "rw" mode starts from an empty file and no
		// tail of a longer previous file is left behind.
		if (ftoto.exists()) ftoto.delete();

		// from: read, to: truncate
		RandomAccessFile rfrom = null, rto = null;
		rfrom = new RandomAccessFile(from, "r");
		rto = new RandomAccessFile(to, "rw");

		Hashtable<String, String> hSubVars = oDBUtils.getHostDB();

		while (true)
		{
			in = rfrom.readLine();
			if (in == null) break;
			outstr = oDBUtils.replaceDelimitedString(in, '|', hSubVars);
			rto.writeBytes(outstr + "\n");
        }

		rfrom.close();
		rto.close();
		RAS.exit(RASLevel.DEBUG_MID);

	} // end doenvsub

	public static void DoEnvSubEncrypt(String fromfil, String itmenvfil, DBUtils oDBUtils)
		throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, fromfil,itmenvfil);

		String in = "";
		String outstr = "";
		Vector<String> v = new Vector<String>();
		// parameters:
		// fromfil: file name to substitute from, eg RTEMS/config/depend/ax.env.template
        // itmenvfil: full path //to/ax.env
		// substitutes values delimited by '|' from the host database
		String from = fromfil;
		String to = itmenvfil;

		File ftoto = new File(to);
		// The old output file is removed first so that "rw" mode starts from an empty file and no
		// tail of a longer previous file is left behind.
		if (ftoto.exists()) ftoto.delete();

		// from: read, to: truncate
		RandomAccessFile rfrom = null, rto = null;
		rfrom = new RandomAccessFile(from, "r");
		rto = new RandomAccessFile(to, "rw");

		Hashtable<String, String> hSubVars = oDBUtils.getHostDB();
        boolean encrypt = false;
        String warehouseid = "";
        String warehousepw = "";
        String db2id = "";
        String db2pw = "";
        String dbpw = "";
        String bitSize = null;
        String candleHome = "";
		try
		{
			// A missing install home is ignored here; the key file path then starts with
			// "/keyfiles", that file is usually absent, and no line gets encrypted.
			candleHome = locateCandleHome();
		}
		catch (ITMException cex)
		{
		}
        String _candleHome = candleHome;
		String keyfilesLocation = _candleHome + "/keyfiles";
		String keyfilePath = keyfilesLocation + "/keyfile.kdb";

		Properties systemProperties = System.getProperties();
		String keyFileURL = "file://" + keyfilesLocation;
		// The crypto library finds its key file through this system property, so it has to be set
		// before CRYPTO.encrypt is called in the loop below.
		systemProperties.put("kjr.crypto.keyfilesURL", keyFileURL);
		System.setProperties(systemProperties);
		boolean _kjrkeyFileExists = new File(keyfilePath).exists();

		// Each template line is substituted and, when it names a credential and the key file
		// exists, its value part is encrypted before it is written.
		while (null != (in = rfrom.readLine()))
		{
			// credentials are encrypted only when the key file is present
			if (_kjrkeyFileExists &&
				(in.indexOf("WAREHOUSEID") >= 0 || in.indexOf("WAREHOUSEPW") >= 0 ||
					in.indexOf("DB2ID") >= 0 || in.indexOf("DB2PW") >= 0 ||
					in.indexOf("DBID_") >= 0 || in.indexOf("DBPW_") >= 0))
			{
				// The credential check runs on the raw template line, before substitution, so a
				// substituted value that happens to contain one of these names does not trigger
				// encryption.
				encrypt = true;
			}

			outstr = oDBUtils.replaceDelimitedString(in, '|', hSubVars);
			if (encrypt)
			{
				// Only the text after the first '=' is encrypted; "name=" is kept in clear so the
				// variable can still be parsed. A line with no '=' or a leading '=' is written
				// unencrypted.
				int eq = outstr.indexOf("=");
				if (eq > 0)
				{
					String parmid = outstr.substring(0, eq+1);
					String parmvalue = outstr.substring(eq+1);
					byte [] _plain = parmvalue.getBytes("UTF-8");
					try
					{
						String ciphertext = CRYPTO.encrypt(_plain, "default", "default");
						outstr = parmid + ciphertext;
					}
					catch (CryptoFailedException e)
					{
                        // If encryption fails, the substituted plain line is written unchanged.
                        System.out.println(e.toString());
					}
				}
				// Reset so that encryption applies only to the line that matched.
				encrypt = false;
			}
			rto.writeBytes(outstr + "\n");
        }

		rfrom.close();
		rto.close();
		RAS.exit(RASLevel.DEBUG_MID);

	} // end doenvsubEncrypt

	public static  String ProductStatus(String prodcode, String itmhome)
		throws IOException {
			RAS.entry(RASLevel.DEBUG_MID, prodcode, itmhome);
		String str = "";  // product code is 'ud' for example

		itmhome = itmhome + "/registry/proddsc.tbl"; // table of product version descriptions

		String st = "";
		boolean prodstt = false;
		BufferedReader ff = new BufferedReader(new FileReader(itmhome));
		while ((st = ff.readLine()) != null) {
			// A product counts as known when a line of proddsc.tbl, after trimming, begins with
			// the code followed by '|'. This avoids matching a longer code that starts with the
			// same letters.
			if (st.trim().startsWith(prodcode + "|")) {
				// found its line
				prodstt = true;
				break;
			}
		}
		ff.close();
		if (prodstt == false) {
			str = "unknown";
		} else {
			str = "valid";
		}
		RAS.exit(RASLevel.DEBUG_MID, str);
		return str;
	} // ProductStatus

	// PURPOSE: CREATE KQIDEBUG FILE
	 public static void CreateDebugScript(String fileloc, String[] VARLISTA)
			throws IOException {				// creates the kqidebug.sh file

			Object[] passIn = { fileloc, VARLISTA };
			RAS.entry(RASLevel.DEBUG_MID, passIn);

			String envloc = fileloc;
			String str = "";

			envloc = envloc + "/config/kqidebug.sh";

			// Because this uses "rw" without truncating, a previous kqidebug.sh that was longer
			// than the new content keeps its trailing bytes.
			RandomAccessFile FIN = new RandomAccessFile(envloc, "rw");

			FIN.writeBytes("#!/bin/ksh\n");

			for (int x = 0; x < VARLISTA.length; x++) {
				// Entries starting with '#' are dropped. Entries that already start with '.' or
				// "export" are written as is, and anything else becomes "export <entry>".
				if (!VARLISTA[x].startsWith("#")) {

					if (VARLISTA[x].startsWith(".")
							|| VARLISTA[x].startsWith("export")) {
						str = VARLISTA[x];
					} else {
						str = "export " + VARLISTA[x];
					}

					// A COMMAND entry is replaced by the literal kqidebug invocation, which
					// overrides the export handling above.
					if (VARLISTA[x].startsWith("COMMAND")) {
						str = "kqidebug";
					}
					FIN.writeBytes(str + "\n");
				}
			}
			FIN.close();
			RAS.exit(RASLevel.DEBUG_MID);
		}

	/*******************************************************************************
	 * purpose: get version from ver file.
	 *
	 * @param sourceFil
	 * @param key "ver", "rel"
	 * @return the integer value of the key, or -1
	 ******************************************************************************/
	public static int GetVersionFromVerFile(String sourceFil, String key)
	{	// e.g. key=ver
		// sourceFil: e.g. productos8/support/linki_iii.ver
		Object[] inParms = { sourceFil, key };
		RAS.entry(RASLevel.DEBUG_MID, inParms);

		int ver_val = -1;

		try
		{
			RandomAccessFile FIN = new RandomAccessFile(sourceFil, "r");
			String st = "", str = "";
			String vvv = "", yyy = "";
			int fllen = 0, ii = 0;
			int iVal = 0;
			while (true)
			{
				st = FIN.readLine();
				// If the file has no matching key, the result stays -1.
				if (st == null)
					break;
				st = st.trim();
				try
				{
					ii = st.indexOf("=");
					if (ii < 0) continue;
					vvv = st.substring(0, ii).trim();
					if (key.equals(vvv))
					{
						yyy = st.substring(ii + 1).trim();
						// Only the first line whose key matches is used. A value that is not an
						// integer ends the search with -1 and does not go on to later lines.
						iVal = Integer.parseInt(yyy); // may not be an integer ?
						ver_val = iVal;
						RAS.exit(RASLevel.DEBUG_MID, new Integer(iVal));
						return iVal;
					}
				}
				catch (Exception yup)
				{
					RAS.exception(yup);
					RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
					return -1;
				}
			} // end while
		}
		catch (IOException ex)
		{
			RAS.exception(ex);
			Object[] args =
			{ ex.toString() };
			System.out.println(MessageFormat.format(Messages
				.getString("KCIIN0546E"), args));
		}
		RAS.exit(RASLevel.DEBUG_MID, new Integer(ver_val));
		return ver_val;
	}

	/*******************************************************************************
	 * purpose: From the directory passed, read all version files whose names begin
	 * with the prefix passed and return their ver and rel numbers, in the form
	 * 'filename|ver|rel'. The files are returned in the order in which they are found.
	 *
	 * @param rootPath file name prefix
	 * @param myver directory of the version files
	 * @return the entries found, or null
	 ******************************************************************************/
	public static String[] findVerFileInfo(String rootPath, String myver)
	{
		Object[] inParms =
		{ rootPath, myver };
		RAS.entry(RASLevel.DEBUG_MID, inParms);

		String sep = File.separator;
		int iVal = -1;
		File f = new File(myver);
		if (!f.exists())
		{
			RAS.exit(RASLevel.DEBUG_MID, "Directory does not exist.");
			return null;
		}

		String aList[] = f.list();
		if (aList.length == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "There are no ver files.");
			return null;
		}
		// The results array is sized to the directory entry count, which assumes at most one
		// ver/rel pair per file. A file with more pairs than there are entries would overflow it.
		String results[] = new String[aList.length];
		// for each ver file within the directory
		for (int ii = 0; ii < aList.length; ii++)
		{
			// ver file name must begin with specified prefix
			if (!aList[ii].startsWith(rootPath))
				continue;
			// Open the file.
			try
			{
				RandomAccessFile FIN =
					new RandomAccessFile(myver + sep + aList[ii], "r");
				String st = "", str = "";
				String varn = "", varv = "";
				int fllen = 0, i = 0;
				String ver = "";
				String rel = "";
				while (true)
				{
					st = FIN.readLine();
					if (st == null)
						break;
					st = st.trim();
					try
					{
						// Starts with 'ver = ' or 'rel = '
						i = st.indexOf("=");
						// can get 'ver = enc' 'pt = n'
						if (i < 0) continue;
						varn = st.substring(0, i).trim();
						if (varn.equals("ver"))
						{
							varv = st.substring(i + 1).trim();
							ver = varv;
							// A pair is recorded once both ver and rel have been seen, in either
							// order. Both are then cleared so that a second pair in the same file
							// is collected on its own.
							if (!rel.equals(""))
							{
								iVal++;
								results[iVal] = aList[ii] + "|" + ver + "|" + rel;
								ver = "";
								rel = "";
							}
						}
						if (varn.equals("rel"))
						{
							varv = st.substring(i + 1).trim();
							rel = varv;
							if (!ver.equals(""))
							{
								iVal++;
								results[iVal] = aList[ii] + "|" + ver + "|" + rel;
								ver = "";
								rel = "";
							}
						}
					} catch (Exception yup)
					{
						RAS.exception(yup);
						RAS.exit(RASLevel.DEBUG_MID);
						// Any parse failure inside a file abandons the whole scan and returns
						// null, not just the skipped file.
						return null;
					}
				} // end while
			} catch (IOException ex)
			{
				RAS.exception(ex);
				Object[] args =
				{ ex.toString() };
				System.out.println(MessageFormat.format(Messages
					.getString("KCIIN0547E"), args));
			} // end exception
		} // end for
		// iVal starts at -1, so staying negative means no matching file produced a complete pair.
		if (iVal < 0)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}
		// The result is trimmed to the pairs actually found.
		String[] ss = new String[iVal + 1];
		for (int ii = 0; ii < iVal + 1; ii++)
			ss[ii] = results[ii];
		RAS.exit(RASLevel.DEBUG_MID, ss);
		return ss;
	}
	 /*******************************************************************************
	 * from cmd (ksh, tksh) return the full path where cmd is found
	 * .oslg=/usr/bin/ksh
	 * .oslg=/bin/ksh
	 ******************************************************************************/
	public static String whereIsCmd(String cmd)
	{
		String oslg = "";
		RAS.entry(RASLevel.DEBUG_MAX, cmd);

		String cmdOK = null; // <dir>/cmd
		File fhere = null;
		String s = null;
		s = "/usr/bin/" + cmd;
		fhere = new File(s);
		if (fhere.exists()) {oslg = s; cmdOK = s;}
		if (cmdOK == null)
		{
	        s = "/bin/" + cmd;
	        fhere = new File(s);
	        if (fhere.exists()) {oslg = s; cmdOK = s;}
		}
		if (cmdOK == null)
		{
	        s = "/usr/ccs/bin/" + cmd;
	        fhere = new File(s);
	        if (fhere.exists()) {oslg = s; cmdOK = s;}
		}
		if (cmdOK == null)
		{
        	// When the command is not found, a marker string is returned instead of null, so
        	// callers must check for the "Cmd_not_found__" prefix.
        	oslg = "Cmd_not_found__" + cmd;
            Object[] args = { cmd };
            String msg = MessageFormat.format(Messages
                .getString("KCIIN0548W"), args);
            System.out.println(msg);
		}
		RAS.exit(RASLevel.DEBUG_MAX, oslg);
		return oslg;
	}


	 /*******************************************************************************
	  * Read the host database from the product's big K file.
	  *
	  * @param itmhome (product home)
	  * @param hostdbfile host database file name
	  * @return dbutils, or null on failure
	  ******************************************************************************/
	public static DBUtils readDB(String itmhome, String hostdbfile)
	{
		RAS.entry(RASLevel.DEBUG_MID, itmhome, hostdbfile);
		DBUtils dbUtils = null;

		Vector v = null;

		v = MoreCSI.getBigKFile(itmhome);
		if (v == null || v.isEmpty())
		{
			Object[] args = {itmhome};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0549E"), args));
			RAS.logText("KCIIN0549E", args);
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}

		dbUtils = new DBUtils(hostdbfile, v);

		if (!dbUtils.dbOK())
		{
			Object[] args = {hostdbfile};
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0550E"), args));
			RAS.logText("KCIIN0550E", args);
			RAS.exit(RASLevel.DEBUG_MID);
			return null;
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return dbUtils;
	}

	public static void writeDB(String itmhome, String hostdbfile,
		DBUtils dbutils, Hashtable hSubVars)
		throws ITMException
	{
		Object[] inParms = {itmhome,hostdbfile};
		RAS.entry(RASLevel.DEBUG_MID, inParms);
		Vector v = null;

		v = dbutils.createKpcenvRecs(hostdbfile, hSubVars);
		if (v == null || v.isEmpty())
		{
			Object[] args = {hostdbfile};
			throw new ITMException(null, "KCIIN2226E", args, 0);
		}

		MoreCSI.createBigKFile(itmhome, v);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/*******************************************************************************
	 * description : Copies tmp file /config/.ConfigData/.tmp/k<ARG1>env to
	 * /config/.ConfigData/k<ARG1>env, only if local env file is absent (not
	 * refreshenv) ; if local file exists use mergeEnvFiles function
	 ******************************************************************************/
	public static void CopyPCEnv(String candleHome, String ARG1)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, ARG1);

		String envloc = candleHome + "/config/.ConfigData/k" + ARG1 + "env";
		String logloc = candleHome + "/config/.ConfigData/.tmp/k" + ARG1 + "env";

		File FIN = new File(envloc);
		// When there is no existing env file, the temp file is simply copied into place and no
		// merge or backup happens.
		if (!FIN.exists())
		{
			try
			{
				CopyFile(logloc, envloc);
			}
			catch (Exception z)
			{
				RAS.exception(z);
				System.out.println("IO Error : " + z.toString());
			}
		}
		else
		{
			File fsrc = new File(envloc);
			File fbak = new File(envloc + ".mergebak");
			//try to make backup
			if(fsrc.exists()) {
				try
				{
					copyFile(fsrc,fbak);
				}
				catch(IOException ex) {
					RAS.traceText(RASLevel.DEBUG_MID, "Fail to backup old env file, skip merge env file. org file -> " + fsrc.getAbsolutePath() + ", target bak file -> " + fbak.getAbsolutePath());
					RAS.exception(ex);
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				}
			}

			//merge env files
			int rc  = 0;
			try
			{
				RAS.traceText(RASLevel.DEBUG_MID, "begin to merge env file!");
				rc = mergeEnvfiles(envloc, logloc ,candleHome);
				RAS.traceText(RASLevel.DEBUG_MID, "merge env file finished!");
			}
			catch (Exception yup)
			{
				rc = -1;
				RAS.exception(yup);
			}

			// The backup is kept until the merge reports rc 0, so that a failed merge can still be
			// rolled back.
			if(rc == 0)
			{
				//if OK, delete the backup file
				if(fbak.exists()) {
					fbak.delete();
				}
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Merge env file fail, just leave the old one!");

				//if the new env file could not be saved (rc 4), try to restore the original
				if(rc == 4)
				{
					try {
						RAS.traceText(RASLevel.DEBUG_MID, "fail to save new env file, begin to restore then original one!");
						copyFile(fbak, fsrc);
						if(MoreCSI.isUNIX()){
							String absFileName = fsrc.getCanonicalPath();
							// The restored file gets mode 755 on UNIX, since the copy may not keep
							// the original permissions.
							if(chMod(absFileName, 755) != 0)
								RAS.traceText(RASLevel.DEBUG_MID, "cannot chmod on " + absFileName);
						}
						RAS.traceText(RASLevel.DEBUG_MID, "restore original env file successfully!");
					}
					catch(IOException ex) {
						RAS.traceText(RASLevel.DEBUG_MID, "Fail to rollback env file: org bak file -> " + fbak.getAbsolutePath()
								+ ", target file -> " + fsrc.getAbsolutePath());
						RAS.exception(ex);
						RAS.exit(RASLevel.DEBUG_MID);
						return;
					}
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
	} // CopyPCEnv

	/*******************************************************************************
	 * Builds the site entry of a MHMMIRROR setting:
	 *  SNA:<NETNAME>.<LUNAME>.<LOGMODE>, or
	 *  <PROTOCOL>:<host or ip address>.
	 *
	 * @param protocol
	 * @param ipAddrOrSNA
	 * @param sna SNA parameters NETNAME, LUNAME and LOGMODE
	 * @return the entry
	 ******************************************************************************/
	public static String getMHMMirrorSiteEntry(ProtocolType protocol,
			String ipAddrOrSNA, Map<String, String> sna)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		StringBuffer sb = new StringBuffer();
		// This is computed before the protocol check, so even SNA calls run the IP test on
		// ipAddrOrSNA.
		String ipMaybeComment = updateHostnameForConfigFile(ipAddrOrSNA);
		sb.append(protocol.toString().toUpperCase()).append(':');
		if (protocol == ProtocolType.SNA)
		{
			if (sna == null)
				throw new IllegalArgumentException("no SNA parameters provided");

			String[] SNAParamList = new String[]
			{ "NETNAME", "LUNAME", "LOGMODE" };
			for (int i = 0; i < SNAParamList.length; i++)
			{
				if (!sna.containsKey(SNAParamList[i]))
					throw new IllegalArgumentException("Lack of required SNA parameter: "
							+ SNAParamList[i]);
				// The SNA entry is NETNAME.LUNAME.LOGMODE with no trailing dot. Example:
				// SNA:NET1.LU1.MODE1.
				if (i > 0)
					sb.append('.');
				sb.append(sna.get(SNAParamList[i]));
			}
		}
		else
		{
			sb.append(ipMaybeComment);
		}
		String res = sb.toString();
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	public static String getCTCMSListEntry(ProtocolType protocol, String ipAddrOrSNA,
			Map<String, String> sna)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		StringBuffer sb = new StringBuffer();
		String ipMaybeComment = updateHostnameForConfigFile(ipAddrOrSNA);
		// The protocol is appended as its toString value, with no upper-casing, unlike
		// getMHMMirrorSiteEntry.
		sb.append(protocol).append(':');
		if (protocol == ProtocolType.SNA)
		{
			if (sna == null)
				throw new IllegalArgumentException("no SNA parameters provided");

			String[] SNAParamList = new String[]
			{ "NETNAME", "LUNAME", "LOGMODE" };
			for (String param : SNAParamList)
			{
				if (!sna.containsKey(param))
					throw new IllegalArgumentException("Lack of required SNA parameter: "
							+ param);
				// Unlike the mirror entry, each SNA value here is followed by a dot and the entry
				// ends with SNASOCKETS. Example: SNA:NET1.LU1.MODE1.SNASOCKETS.
				sb.append(sna.get(param)).append('.');
			}
			sb.append("SNASOCKETS");
		}
		else
		{
			sb.append(ipMaybeComment);
		}
		String res = sb.toString();
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	public static String updateHostnameForConfigFile(String ipaddrOrname)
	{
		RAS.entry(RASLevel.DEBUG_MID, ipaddrOrname);

		String res = "";
		int test = testIP(ipaddrOrname);
		res = ipaddrOrname;
		// A dotted IPv4 address gets a '#' prefix and an IPv6 address is put in parentheses. Host
		// names and invalid addresses pass through unchanged.
		if (test == 0)
		{ // pure ip address, no quotes no parens
			res = "#" + res; // prepend # to ip address
		}
		else if (test == 5)
		{ // ipv6
			res = "(" + res + ")";
		}
		RAS.exit(RASLevel.DEBUG_MID, res);
		return res;
	}

	/*******************************************************************************
	 * <pre><code>
	 * 0 valid IP
	 *
	 * 1 invalid IP; contains non numeric/period characters
	 *
	 * 2 invalid IP; incorrect number of fields
	 *
	 * 3 invalid IP; blank field
	 *
	 * 4 invalid IP; numeric field too large
	 *
	 * 5 IPv6 address
	 *   </code></pre>
	 *
	 * @param ipaddr
	 * @return 0 - 5
	 ******************************************************************************/
	public static int testIP(String ipaddr)
	{
		RAS.entry(RASLevel.DEBUG_MID, ipaddr);
		if (matchIPv6Format(ipaddr))
		{
			RAS.exit(RASLevel.DEBUG_MID, 5); // ipaddr is ipv6
			return 5;
		}

		int iVal = 0;
		int len = ipaddr.length();
		int nums[] = { 0, 0, 0, 0 };
		int thisjum = 0;
		for (int i = 0; i < len; i++)
		{
			try
			{
				iVal = Integer.parseInt(ipaddr.substring(i, i + 1));
				// nums counts the digits in each dotted field, not the field's value.
				nums[thisjum]++;
			}
			catch (Exception ez)
			{
				// A fifth or later field would index past nums, which throws
				// ArrayIndexOutOfBoundsException here. The exception is caught, the character is a
				// digit rather than ".", and so 1 is returned instead of 2.
				if (!ipaddr.substring(i, i + 1).equals("."))
				{
					RAS.exit(RASLevel.DEBUG_MID, new Integer(1), "Invalid: non-numeric characters detected");
					return 1; // no good
				}
				else thisjum++;
			}
		}

		if (thisjum != 3)
		{
			RAS.exit(RASLevel.DEBUG_MID, new Integer(2), "Invalid: incorrect number of fields");
			return 2;
		}

		for (int i = 0; i < 4; i++)
		{
			if (nums[i] == 0)
			{
				RAS.exit(RASLevel.DEBUG_MID, new Integer(3), "Invalid: missing required numeric field.");
				return 3;
			}
			if (nums[i] > 3)
			{
				RAS.exit(RASLevel.DEBUG_MID, new Integer(4), "Invalid: numeric field too large");
				return 4;
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
		return 0; // good
	}

	 /*******************************************************************************
	  * The purpose of this function is to do a text replacement on one string.
	  * This does a text replacement of string 2 with string 3, in string 1.
	  * Only the first occurrence is replaced. All is retained if string2 is not found.
	  * <pre><code>
	  * e.g.: string1 = "A rose is a rose.", string2 = "rose", and string3 = "nib".
	  * The result is: str = "A nib is a rose."
	  *
	  *   </code></pre>
	  *
	  * @param aList Text file line
	  * @param ToReplace Replaceable definition
	  * @param WithThis Replacement indeed
	  * @return the resulting text
	  ******************************************************************************/
	 public static String textReplace(String aList, String ToReplace, String WithThis)
	 {
		 Object[] inParms =
			 { aList, ToReplace, WithThis };
		 RAS.entry(RASLevel.DEBUG_MID, inParms);

		 String str = "";
		 int aList_len = aList.length();
		 int ToReplace_len = ToReplace.length();
		 int WithThis_len = WithThis.length();
		 // An empty replacement also returns the input unchanged; to delete text, textRemove must
		 // be used.
		 if (aList_len == 0 || ToReplace_len == 0 || WithThis_len == 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 int i = aList.indexOf(ToReplace);

		 if (i < 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 str =
			 aList.substring(0, i) + WithThis + aList.substring(i
				 + ToReplace_len);
		 RAS.exit(RASLevel.DEBUG_MID, str);
		 return str;
	 }

	 public static String textRemove(String aList, String ToRemove)
	 {

		 RAS.entry(RASLevel.DEBUG_MID, aList, ToRemove);

		 String str = "";
		 int aList_len = aList.length();
		 int ToReplace_len = ToRemove.length();
		 if (aList_len == 0 || ToReplace_len == 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }

		 int i = aList.indexOf(ToRemove);

		 if (i < 0)
		 {
			 RAS.exit(RASLevel.DEBUG_MID, aList);
			 return aList;
		 }
		 str = aList.substring(0, i) + aList.substring(i + ToReplace_len);
		 RAS.exit(RASLevel.DEBUG_MID, str);
		 return str;
	 }

	 /*******************************************************************************
	  * Checks if the passed string is 'defined' or not (null, blank, 'None' all make
	  * the string not defined).
	  *
	  * @param strValue
	  * @return false = string is blank, null, or 'None';
	  *         true = the string appears to be defined
	  ******************************************************************************/
	 public static boolean isDefined(String strValue)
	 {
		 boolean isdef = true;
		 RAS.entry(RASLevel.DEBUG_MAX, strValue);
		 if (strValue == null)
			 isdef = false;
		 else if (strValue.trim().length() == 0)
			 isdef = false;
		 else if (strValue.equalsIgnoreCase("None"))
			 isdef = false;
		 RAS.exit(RASLevel.DEBUG_MAX, new Boolean(isdef));
		 return isdef;
	 }

	 /*******************************************************************************
	  * Edits the passed port specification and returns it in the form needed for the
	  * kpcenv parameter.
	  * <pre><code>
	  * The specification is a list of ports or port ranges (low-high) separated by
	  * blanks or commas. A range may span at most 1024 ports.
	  * The first single port gets the prefix 'port:', all other entries get 'pool:';
	  * the entries are separated by a blank.
	  *
	  * example: "256,511,512-515" gives "port:256 pool:511 pool:512-515"
	  *   </code></pre>
	  *
	  * @param arqport2ob1 the port specification
	  * @param host_ITM if false, an empty string is returned
	  * @return the edited specification
	  * @throws ITMException if the specification is not valid
	  ******************************************************************************/
	 public static String editPortSpec(String arqport2ob1, boolean host_ITM) throws ITMException
	 {
		 String retvar = "";
		 String token = "";
		 String prefix = "";
		 RAS.entry(RASLevel.DEBUG_MID, arqport2ob1, new Boolean(host_ITM));
		 int portnum = 0;
		 int portnumEnd = 0;
		 StringBuffer strOut = new StringBuffer();
			// Blanks and commas both separate entries, and repeated separators produce no empty
			// tokens.
			StringTokenizer tokens = new StringTokenizer(arqport2ob1, " ,");
			// typically arqport2ob1 is "port1  port2 ..."
			int cnt = tokens.countTokens();
			String delim = "";
			for (int m = 0; m < cnt; m++)
			{
				token = tokens.nextToken();
				// A leading or trailing '-' is rejected here. A "--" in the middle gives an empty
				// part that StringTokenizer skips, so "5--7" is accepted as the range 5-7.
				if (token.startsWith("-") || token.endsWith("-"))
				{
					Object[] args = {token};
					throw new ITMException(null, "KCIIN2227E", args, 0);
				}
				StringTokenizer tokenParts = new StringTokenizer(token, "-");
				int tokenPartsCount = tokenParts.countTokens();
			    if (tokenPartsCount > 2)
			    {
					Object[] args = {token};
					throw new ITMException(null, "KCIIN2228E", args, 0);
			    }
			    String singleValue = tokenParts.nextToken();
			    try
			    {
			    	portnum = Integer.parseInt(singleValue);
			    }
			    catch (NumberFormatException e)
			    {
                    Object[] args = {singleValue};
                    throw new ITMException(null, "KCIIN2229E", args, 0);
                }
                if (tokenPartsCount == 2)
                {
                	String rangeEndValue = tokenParts.nextToken();
                	try
                	{
						portnumEnd = Integer.parseInt(rangeEndValue);
					} catch (NumberFormatException e)
                    {
                        Object[] args = {rangeEndValue};
                        throw new ITMException(e, "KCIIN2230E", args, 0);
                    }
			    	// Ranges must be ascending and span at most 1024. Example: "512-1536" passes
			    	// (1024), while "512-1537" and "515-512" fail.
			    	if (portnumEnd-portnum>1024 || portnumEnd-portnum<0)
			    	{
	 	            Object[] args = {token};
                    throw new ITMException(null, "KCIIN2231E", args, 0);
		    	    }
                }

			// add either "port" or "pool" word to the token
             	if (token.indexOf("-") < 1)
				{
					// token is a single number
					if (m == 0)
					{  // this is the base port
						prefix = "port:";
					}
					else
					{
						prefix = "pool:";
					}
				}
				else
				{
					prefix = "pool:";
				}
				strOut.append(delim).append(prefix + token);
				delim = " ";
			}


		 // The specification is fully validated even when host_ITM is false, so an invalid
		 // specification still throws before the empty string is returned.
		 if (!host_ITM)
		 {
			 retvar = "";
		 }
		 else
		 {
			 retvar= strOut.toString();
		 }
		 RAS.exit(RASLevel.DEBUG_MID, retvar);
		 return retvar;
	 } // end editportspec


  public static int getProductVersion(String CandleHome,String osname,String producttype)
    {
      Object entryParms[] = {CandleHome,osname,producttype};
      RAS.entry(RASLevel.DEBUG_MID, entryParms);
      RunTimeChecks rtchecks = new RunTimeChecks(CandleHome,osname,producttype);
      String byte_size = rtchecks.getBinArch();
      // The file name is the product type with the binary architecture from RunTimeChecks
      // appended, under registry. For example, a product type "ux" and an architecture "64" give
      // registry/ux64.ver.
      int ver = Utilities.GetVersionFromVerFile(CandleHome + "/registry/" + producttype + byte_size + ".ver", "ver");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(ver));
      return(ver);
  }
   /**
    * Try various methods to locate candle home
    */
   public static String locateCandleHome() throws ITMException
   {
     RAS.entry(RASLevel.DEBUG_MID);
     // The sources are checked in a fixed order and the first defined one wins. Reordering them
     // changes which home is used when several callers have set one.
     if (isDefined(sessionParms.CandleHome) )
     {
       RAS.exit(RASLevel.DEBUG_MID, sessionParms.CandleHome);
       return sessionParms.CandleHome;
     }
     if (isDefined(CandleInstall.CandleHome) )
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleInstall.CandleHome);
       return CandleInstall.CandleHome;
     }
     if (isDefined(CandleConfigCMS.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleConfigCMS.CandleHome);
       return CandleConfigCMS.CandleHome;
     }
     if (isDefined(CandleConfigAgent.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleConfigAgent.CandleHome);
       return CandleConfigAgent.CandleHome;
     }
     if (isDefined(msgEditConfig.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, msgEditConfig.CandleHome);
       return msgEditConfig.CandleHome;
     }
     if (isDefined(CandleAgent.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleAgent.CandleHome);
       return CandleAgent.CandleHome;
     }

     // Hmmm... no CANDLEHOME
     throw( new ITMException(null, "KCIIN2115E", null, 0) );
   }

  // return JUST the hostnames
  public static Vector dbKeys(Vector vbigk)
  {
    RAS.entry(RASLevel.DEBUG_MID);

    Vector hostKeys = new Vector();
    String delimiter = "|";
    String hosts;
    String oldKey = "";
    String workString = null;


    // A "FIELDSEP" entry switches the delimiter for every later entry, so entries are read in
    // order and the switch must come before the keys it applies to.
    for (int i=0; i< vbigk.size(); i++)
    {
      workString = (String) vbigk.elementAt(i);

      if (workString.startsWith("FIELDSEP"))
      {
            // The delimiter is the last character of the FIELDSEP entry. For example, "FIELDSEP;"
            // makes ';' the separator.
            delimiter = workString.substring(workString.length() - 1);
      }
      else
      {
         // The host is the text before the first delimiter. An entry without the delimiter makes
         // indexOf return -1, and substring then throws.
         hosts = workString.substring(0, workString.indexOf(delimiter));
         // Duplicates are removed only between neighbouring entries. A host that shows up again
         // after a different host is added a second time, so hosts are expected to be grouped.
         if (!oldKey.equals(hosts))
         {
             hostKeys.addElement(hosts);
             oldKey = new String(hosts);
         }
      }
    }

    RAS.exit(RASLevel.DEBUG_MID);
    return (hostKeys);
  }

  public static boolean isSoapEnabled()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    String any = "";
    try
    {
      any = locateCandleHome();
    }
    catch (ITMException e)
    {
      RAS.exception(e);
    }

    // An empty home from a failed lookup still builds a path, so a missing file shows up as a null
    // vector, not as an exception.
    Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/kmsenv");
    if (vconfig == null)
    {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }
    else
    {
      Vector vhosts = Utilities.dbKeys(vconfig);
      String thisHost;
      for (int i=0; i<vhosts.size(); i++)
      {
        thisHost = (String)vhosts.elementAt(i);
        // The "default" section is skipped. The first real host that has ENABLESOAP settles the
        // result.
        if (!thisHost.equals("default"))
        {
          DBUtils db = new DBUtils(thisHost, vconfig);
          String enablesoap = db.getHostDB().get("ENABLESOAP");
          // A missing ENABLESOAP returns false straight away, without looking at later hosts. A
          // value other than "yes" moves on to the next host.
          if (enablesoap == null)
          {
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
          }
          else if (enablesoap.equalsIgnoreCase("yes"))
          {
            RAS.exit(RASLevel.DEBUG_MID, true);
            return true;
          }
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, false);
    return false;
  }


  public static String dbRead1(String hub,
                               String defaultHostname,
                               String value2get)
  {
     Object entryParms[] = {hub,defaultHostname,value2get};
     RAS.entry(RASLevel.DEBUG_MID, entryParms);

     String valueRead = "";
     String any = "";
     try
     {
       any = locateCandleHome();
     }
     catch (ITMException e)
     {
       RAS.exception(e);
     }

     // The product code fills the file name. For example, a hub of "ms" reads
     // config/.ConfigData/kmsenv.
     Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/k" + hub + "env");
     String defaultHost = "";
     try{
       // If the local host name can't be found, defaultHost stays empty and the first lookup
       // simply finds nothing.
       defaultHost = Utilities.GetHostName();
     }catch(Exception e){
       RAS.exception(e);
     }
     // The local host's section is tried first. The given default host is used only when the value
     // there is undefined.
     DBUtils db = new DBUtils(defaultHost, vconfig);
     valueRead = db.getHostDB().get(value2get);
     if ( !isDefined(valueRead) )
     {
       db = new DBUtils(defaultHostname, vconfig);
       valueRead = db.getHostDB().get(value2get);
     }

     RAS.exit(RASLevel.DEBUG_MID, valueRead);
     return(valueRead);
     }

    /** static method to open candle env bigk file
     * and fill a hashtable with the key:value pairs
     * to be read by dbRead1 routine
     * @param hub - product code of the env file
     * @param hostname - host whose entries are read
     * @return Hashtable
     */
    public static Hashtable dbOpen1(String hub, String hostname){

      Object entryParms[] = {hub, hostname };
      RAS.entry(RASLevel.DEBUG_MID, entryParms);

      String valueRead = "";
      String any = "";

      try
      {
        any = locateCandleHome();
      }
      catch (ITMException e)
      {
        RAS.exception(e);
      }

      // Reads the same env file as dbRead1, but for one named host only, with no fallback.
      Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/k" + hub + "env");
      DBUtils db = new DBUtils(hostname, vconfig);
      Hashtable hostDB = db.getHostDB();


      RAS.exit(RASLevel.DEBUG_MID, hostDB );
      return( hostDB );
    }



	public static String envValueGet(String key) throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, key);
		BufferedReader br;

		String cmd = "env";
		String line = null;
		String s = null;
		ProcessExecutionResult res = null;

		/* we want to just execute the "env" unix command */
		try {
			// Runs "env" without a shell, so the value comes from this process's environment as
			// the child inherits it.
			res = ProcessRunner.runProcess(cmd);
		}
		catch (InterruptedException ex) {
			/* convert the exception type */
			throw (new IOException(ex.getMessage()));
		}

		/* use the result as an input stream for our file reader */
		br = new BufferedReader(new StringReader(res.getStdout().toString()));

		/* go through each line looking for the starting target string */
		while ( (line = br.readLine() ) != null)  {
			RAS.traceText(RASLevel.DEBUG_MID, "LINE: >"+line+"<");
			// The "=" is part of the match, so a key such as "PATH" doesn't match "PATHEXT=...".
			// The first match wins, and null comes back when there is none.
			if (line.startsWith(key + "="))
			{
				/* parse the value & leave */
				s = line.substring(line.indexOf("=") +1, line.length());
				break;
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, s);
		return s;
	}

	public static String getConsolePW() {
		RAS.entry(RASLevel.DEBUG_MID);
		String pw = "";
		// The terminal settings are saved before echo is turned off, so the original mode can be
		// restored afterwards.
		String save = kshexec("stty -g < /dev/tty");
		kshexec("stty -echo < /dev/tty");
		try {
			// Any read failure leaves an empty password. That keeps the restore below from being
			// skipped.
			pw = NLSConsoleInput.readLineAttempt();
		} catch (Exception e) {
			pw = "";
		}
		// This restores the saved stty state. It must run after the read on every path, or the
		// terminal stays silent.
		kshexec("stty "+save+" < /dev/tty");
		RAS.exit(RASLevel.DEBUG_MID);
		return pw;
	}

	/**
	 * getChecksum calculate the checksum of the passed file. This lets us know
	 * whether a given file has changed over time.
	 */
	public static long getChecksum(File f) {
		// Returns 0 for a file that doesn't exist or can't be read. A real CRC32 can also be 0, so
		// 0 alone doesn't prove a failure.
		RAS.entry(RASLevel.DEBUG_MAX);

		long checksum = 0;
		CheckedInputStream cis = null;
		if (f.exists()) {
			try {
				try {
					cis = new CheckedInputStream(new FileInputStream(f), new CRC32());
				} catch (FileNotFoundException fne) {
					checksum = 0;
				}

				byte[] buf = new byte[128];
				// The loop body is empty on purpose. The CheckedInputStream updates the CRC as
				// bytes pass through, so reading the whole file is all that's needed.
				while (cis.read(buf) >= 0) {
				} // Read file just to get checksum

				checksum = cis.getChecksum().getValue();
			} catch (IOException io) {
				checksum = 0;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, new Long(checksum));
		return checksum;
	}

	/**
	 * Runs the command through "ksh -c" so that redirections such as "< /dev/tty" work. Stdout
	 * lines come back joined by "\n" with no trailing newline. On failure the error is printed and
	 * the output collected so far, possibly empty, is returned.
	 */
	static String kshexec(String cmd) {
		RAS.entry(RASLevel.DEBUG_MID, cmd);
		StringBuffer sb = new StringBuffer("");
		try {
			String[] args = {"ksh", "-c", cmd};
			ProcessExecutionResult res = ProcessRunner.runProcess(args);
			BufferedReader br = new BufferedReader(new StringReader(res.getStdout().toString()));

			String line;
			while ((line = br.readLine()) != null) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(line);
			}
		} catch (Exception e) {
			System.err.println("Error executing: " + cmd);
			e.printStackTrace();
		}
		RAS.exit(RASLevel.DEBUG_MID, sb.toString());
		return sb.toString();
	}



	/**
	 * determine if the passed business partner component happens to be one that
	 * you can have multiple instances on.
	 */
	public static boolean isMultiInstanceBP(String parterPC) {
		RAS.entry(RASLevel.DEBUG_MID, parterPC);
		Properties props = new Properties();

		try {

			/* get the multiInstBPPC.properties file */
			String any = "";
			try
			{
         any = locateCandleHome();
			}
			catch (ITMException e)
			{
         RAS.exception(e);
			}
			props.load(new FileInputStream(any + "/config/multiInstBPPC.properties"));
		}
		catch (IOException e) {
			/* well, the file wasn't found -- that just means we don't have any */
			/* business partner apps on this system (that are multi instance) */
			RAS.traceText(RASLevel.DEBUG_MID, "The file wasn't found -- that just means we don't have any"
			    + "business partner appson this system (that are multi instance)");
		}
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(props.containsKey(parterPC)));
		return(props.containsKey(parterPC));
	}


  /**
   * 
   * This method checks a parameter in agent.ini and return either true or false
   * if it is true or false. If the parameter is absent then null is reurned 
   * @return Boolean
   */
  public static Boolean isConfigurableByGUI(String parterPC) {   
    Boolean result=null;
    String val = getAgentAttribute(parterPC, "CONFIGURE_BY_GUI");
    
    if(val != null && val.equalsIgnoreCase("FALSE")) {
      result = new Boolean(false);
    }else if(val != null && val.equalsIgnoreCase("TRUE")) {
      result = new Boolean(true);
    }
    
    return result;
  }
  
  /**
   * This method checks a parameter in agent.ini INSTALL_AGENT_TYPE and returns true
   * if it is MULTI-INSTANCE, otherwise false.
   * @return boolean
   */
  public static boolean isMultiInstanceAgent(String parterPC) {
    String val = getAgentAttribute(parterPC, "INSTALL_AGENT_TYPE");
    boolean rv = false;
    
    // The match ignores letter case. A missing ini file or attribute gives false.
    if(val != null && val.equalsIgnoreCase("MULTI-INSTANCE"))
    {
      rv = true;
    }
    
    return rv;
  }
  

	// ...packaging directory structure...
	static final String archMarker = "$ARCH";

  /**
   * Returns null when the home or the ini file can't be found, or when the file is empty or lacks
   * the attribute. An attribute written as "KEY=" returns "". If the key appears more than once,
   * the last line wins.
   */
  public static String getAgentAttribute(String pc, String agentAttr) {
    String methodTag = "Utilities.getAgentAttribute";
    String val = null;

    try {
      String theCandleHome = locateCandleHome();

      String iniFile = theCandleHome + File.separatorChar + "config" + File.separatorChar + pc + ".ini";
      Vector ini = MoreCSI.getBigKFile(iniFile);
      
      if (ini == null || ini.isEmpty()) {
        val = null;
      } else {

        // ...parse agent ini file for attr...
        for (int i = 0; i < ini.size(); i++) {

          try {
            String toks = (String) ini.elementAt(i);
            // A line without "=" gives -1 here, so substring throws and the catch below skips that
            // line.
            int pos = toks.indexOf('=');

            // key is everything to the left of "="
            String key = toks.substring(0, pos);
            
            // Only the key is trimmed before comparing. The value is trimmed separately below.
            if(key.trim().equals(agentAttr))
            {
              // collect everything to right of "="
              if (toks.length() > pos + 1) {
                val = toks.substring(pos + 1);
                val = val.trim();
              } else { // treat as empty string
                val = "";
              }
            }
          } catch (Exception pe) { // skip malformed line and keep going
          }
        }
      }
    } catch (Exception e) {
      val = null; // indication of a problem
    }

    return(val);
  }	

	// ...create a backup area...
	// for use by automated backup requests...
	public static int backupStart(String CandleHome) {
		RAS.entry(RASLevel.DEBUG_MID, CandleHome);
		RAS.traceText(RASLevel.DEBUG_MID, "Prepare backup depot, archive \"current\" backup copy.");
		RAS.traceText(RASLevel.DEBUG_MID, "Calling cleanPreviousBackups");
		// The existing "current" backup must be archived before a new one is written into
		// "current", or the earlier copy would be overwritten.
		cleanPreviousBackups(CandleHome);

		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

	/**
	 * Moves backup/backups/current into a sibling folder named from its last-modified time.
	 * Nothing happens when "current" doesn't exist.
	 */
	private static void cleanPreviousBackups(String CandleHome) {
		RAS.entry(RASLevel.DEBUG_MID, CandleHome);

		// Avoid creating this initially - if it is there it will look like
		// an "old" backup, but that will be F/S date, not today...
		String backupRepository = CandleHome + File.separatorChar + "backup" + File.separatorChar + "backups";
		RAS.traceText(RASLevel.DEBUG_MID, "backupRepository: " + backupRepository);

		// Find out if the "current" directory exists. If not there is no previous
		String currentDir = backupRepository + File.separatorChar + "current";
		RAS.traceText(RASLevel.DEBUG_MID, "currentDir: " + currentDir);
		File currDir = new File(currentDir);
		if (!currDir.exists()) {
			RAS.traceText(RASLevel.DEBUG_MID, "current dir doesn't exist");
			RAS.exit(RASLevel.DEBUG_MID);
			return; // no cleaning necessary
		} else {

			RAS.traceText(RASLevel.DEBUG_MID, "current dir does exist");
			// We need to get the last modified date/time of the
			// current directory and move to automated date
			// directory before continuing...
			long lastMod = currDir.lastModified();
			// lastModified is in milliseconds, while DateUtil takes seconds. For example,
			// 1700000000123 ms becomes 1700000000 s.
			RAS.traceText(RASLevel.DEBUG_MID, "lastMod time: " + (lastMod / 1000));
			String fullDate = DateUtil.convertSecondsToDate((lastMod / 1000), true, 1);
			RAS.traceText(RASLevel.DEBUG_MID, "fullDate time: " + fullDate);

			// Now, move current to "dateTime" backup
			String backupCopyFrom = backupRepository + File.separatorChar + "current";
			String backupCopyTo = backupRepository + File.separatorChar + fullDate;
			File fromDir = new File(backupCopyFrom);
			File toDir = new File(backupCopyTo);

			// Create the targetDir (toDir) even if it doesn't exist
			FileOperations.mkDir(backupCopyTo);

			RAS.traceText(RASLevel.DEBUG_MID, "Copy from [" + backupCopyFrom + "] to [" + backupCopyTo + "]");
			if (fromDir.exists() && toDir.exists()) {
				try {
					RAS.traceText(RASLevel.DEBUG_MID, "Target and dir exist - go ahead and copy");
					FileCopyUtil.copyFilesRecursive(fromDir, toDir);
					RAS.traceText(RASLevel.DEBUG_MID, "Copy succeeded");
				} catch (Exception ex_copy) {

					RAS.traceText(RASLevel.DEBUG_MID, "Copy FAILED from [" + backupCopyFrom + "] to [" + backupCopyTo + "]");
					RAS.traceText(RASLevel.DEBUG_MID, "Exception thrown from class we ran - message: " + ex_copy.getMessage());

					// Also throw the original exception string to the log
					RAS.exception(ex_copy);
				}
			}

			// The dated directory now holds the copy of "current",
			// so the source can go...
			RAS.traceText(RASLevel.DEBUG_MID, "Delete the source dir: " + backupCopyFrom);
			try {
				// The delete runs whether or not the copy ran or succeeded.
				FileCopyUtil.deleteFilesRecursive(fromDir);
				RAS.traceText(RASLevel.DEBUG_MID, "Delete worked");
			} catch (IOException ie) {
				RAS.exception(ie, "Unable to delete dir: " + backupCopyFrom);
			}
		}
		// All done
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	// ...backup all files...
	public static int backupByList(String processFile, String pc, String instanceID, String CandleHome) {
		// The same driver handles merging. The last argument chooses backup (true) or merge
		// (false).
		return processByList(processFile, pc, instanceID, CandleHome, true);
	}

	private static int processByList(String processFile, String pc, String instanceID, String CandleHome,
	    boolean backupOperation) {
		Object entryParms[] = {processFile,pc,instanceID,CandleHome, new Boolean(backupOperation) };
		RAS.entry(RASLevel.DEBUG_MID, entryParms);
		RAS.traceText(RASLevel.DEBUG_MID, (backupOperation?"backup":"merge") + " process: " + pc);

		// ...find directory produced in list of files...
		String processFilePathAndName = CandleHome + File.separatorChar + processFile;
		RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + processFilePathAndName);

		// Collect and parse the contents of the process
		// file passed through to this function...
		Vector fileList = parseProcessFile(processFilePathAndName, CandleHome, instanceID);

		// ...look for tokens throughout entire list...
		for (int i = 0; i < fileList.size(); i++) {
			Hashtable fileHash = (Hashtable) fileList.elementAt(i);
			String fileName = (String) fileHash.get("filename");
			String pathName = (String) fileHash.get("path");
			String theCollectionPC = (String) fileHash.get("pc");
			String theBackupOnly = (String) fileHash.get("backupOnly");
			String theHandler = (String) fileHash.get("handler");

			// Backup-only entries are skipped when merging
			if ((backupOperation || !theBackupOnly.equalsIgnoreCase("true"))) {
				// ...process entries in list...
				// Do we care about this component? (Respect the file pc)
				// Not requesting a specific "PC" / used for map/unmap processing
				if (pc == null || pc.length() == 0 || theCollectionPC.equalsIgnoreCase("all") || pc.equalsIgnoreCase(theCollectionPC))
				{
					if (backupOperation)
					{
						// Backup a single specific file
						boolean backuprv = backupFile(fileName, pathName, null, CandleHome);
						RAS.traceText(RASLevel.DEBUG_MID, "fullFile backup status: " + backuprv);

						// In cases where we collect files with the "same" name, but since
						// difference "paths" they get collected with "_-diff" one of the postfix
						// so we can keep each of the files...

						// Special case code for applet.html: We have an applet.html for the cw, plus
						// each TEMS for the webstart target. This requires a "special" request made
						// here to keep a copy that will not be overlayed with some other unique
						// "applet.html" we may bring into the backup location
						// Special Request: Write the same applet.html text as a "preserved" copy...
						if( "cw".equals(pc) && fileName.equals("applet.html") )
						{
							// The extra copy is written under the name "applet.html.preserved", so
							// a later applet.html collected from another path doesn't replace it.
							boolean backuprv2 = backupFile(fileName, pathName, fileName + ".preserved", CandleHome);
							RAS.traceText(RASLevel.DEBUG_MID, "Special copy for: " + fileName + ". Status: " + backuprv2);
						}
					}
					else
					{
						// ... source: ... /runtime/tacmd.tep/config/applogic.props
						// ...target: ... /backup/backups/current/runtime/tacmd.tep/config/applogic.props

						// Determine the file location we want to merge to/from...
						// for the target location...
						String collectedFileLoc = CandleHome + File.separatorChar + backupPath;
						// The first argument is the live file under CandleHome. The second is the
						// copy held under backup/backups/current at the same relative path.
						int mergeStatus = mergeFile(CandleHome + File.separatorChar + pathName + File.separatorChar + fileName,
										collectedFileLoc + File.separatorChar + pathName + File.separatorChar + fileName,
										theHandler, CandleHome);

						RAS.traceText(RASLevel.DEBUG_MID, "merge status: " + mergeStatus);
					}
				}
			}
		}

		// All done...
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

	// Dynamically expand a location desc for a "wild card"
	// thing found in the relative location presented...
	private static Vector expandTEMSConfigFile(String theBackupOnly, String theHandler, String theCandleHome, String loc) {
		Object[] oargs = {theBackupOnly, theHandler, theCandleHome, loc };
		RAS.entry(RASLevel.DEBUG_MID, oargs);

		Vector returnValue = new Vector();
		String tname = null;
		// Create a new file/path filter based on the process element
		Vector filterList = new Vector();
		// The "e:" entry filters the recursive listing by the ".config" ending.
		filterList.add("e:.config");

		RAS.traceText(RASLevel.DEBUG_MID, "path: " + loc);

		// recursively find files under the passed location
		// knowing there *may* be a "collected" in the location...
		Vector fullFileList = FileOperations.getRecurseiveFileList(loc, filterList);
		for (int i = 0; i < fullFileList.size(); i++) {
			String fullNameAndPath = (String) fullFileList.elementAt(i);
			RAS.traceText(RASLevel.DEBUG_MID, "fileName: " + fullNameAndPath);
			// And when encountered the file we are looking at happens to
			// have the "_ms_" string above in the Path section of this element
			if (fullNameAndPath.indexOf("_ms_") > -1) {
				RAS.traceText(RASLevel.DEBUG_MID, "foundOne: " + fullNameAndPath);
				File absFile = new File(fullNameAndPath);
				String absFileName = absFile.getName(); // by removing all the path elements
				RAS.traceText(RASLevel.DEBUG_MID, "absFile: " + absFileName);
				// add a new hash table entry for this file - it really is
				// a file
				Hashtable aFileHash = new Hashtable();
				aFileHash.put("filename", absFileName);
				aFileHash.put("path", "config");
				aFileHash.put("pc", "ms");
				aFileHash.put("backupOnly", theBackupOnly);
				aFileHash.put("handler", theHandler);
				RAS.traceText(RASLevel.DEBUG_MID, "added " + absFileName + " to the return hash list");
				returnValue.add(aFileHash);

				int tndx_begin = 0;
				int tndx_end = 0;
				tndx_begin = absFileName.indexOf("_ms_");
				tndx_end = absFileName.indexOf(".config");

				// If you find a TEMS name here...
				if (tndx_begin != -1 && tndx_end != -1) {
					// The TEMS name lies between "_ms_" and ".config". For example, in
					// "x_ms_HUB1.config" "_ms_" starts at 1 and ".config" at 9, so substring(5, 9)
					// gives "HUB1".
					tname = absFileName.substring(tndx_begin + 4, tndx_end);
				}
				// If a TEMS name has been found...
				if (tname != null) {
					RAS.traceText(RASLevel.DEBUG_MID, "Found TEMS name: " + tname);

					// ...and then add...
					// 1 - ...tables/#TEMS/TECLIB/tecserver.txt
					String p2 = "tables" + File.separator + tname + File.separator + "TECLIB";
					String p3 = "tables" + File.separator + tname;

					Hashtable tsHash = new Hashtable();
					tsHash.put("filename", "tecserver.txt");
					tsHash.put("path", p2);
					tsHash.put("pc", "ms");
					// This file type is here to "inventory" only
					tsHash.put("backupOnly", "true");
					tsHash.put("handler", "COPYORG");
					RAS.traceText(RASLevel.DEBUG_MID, "Added tecserver.txt to the return hash list");
					returnValue.add(tsHash);

					// 2 - ...tables/#TEMS/TECLIB/om_tec.config
					Hashtable otHash = new Hashtable();
					otHash.put("filename", "om_tec.config");
					otHash.put("path", p2);
					otHash.put("pc", "ms");
					otHash.put("backupOnly", theBackupOnly);
					otHash.put("handler", "OLDWIN"); // Sharing a DOS handler
					RAS.traceText(RASLevel.DEBUG_MID, "Added om_tec.config to the return hash list");
					returnValue.add(otHash);

					// 3 - ...tables/#TEMS/KBBENV
					Hashtable kbHash = new Hashtable();
					kbHash.put("filename", "KBBENV");
					kbHash.put("path", p3);
					kbHash.put("pc", "ms");
					kbHash.put("backupOnly", theBackupOnly);
					kbHash.put("handler", "OLDWIN"); // Sharing a DOS handler
					RAS.traceText(RASLevel.DEBUG_MID, "Added KBBENV to the return hash list");
					returnValue.add(kbHash);

				} // end - (tname != null)

			} // done with this dynamic element
		} // Done with files in source path

		RAS.exit(RASLevel.DEBUG_MID, returnValue);
		return (returnValue);
	} // end - expandTEMSConfigFile


	// Dynamically expand a location desc for a "wild card"
	// thing found in the relative location presented...
	private static Vector expandTEPWJnlpFile(String theBackupOnly, String theHandler, String theCandleHome, String loc) {
		Object[] oargs = {theBackupOnly, theHandler, theCandleHome, loc };
		RAS.entry(RASLevel.DEBUG_MID, oargs);

		Vector returnValue = new Vector();
		// Create a new file/path filter based on the process element
		Vector filterList = new Vector();
		filterList.add("e:.jnlp");
		// ...The path we are looking for is rooted in
		// the location we have for "CandleHome"...here
		String fileIn = theCandleHome + File.separatorChar + loc;
		RAS.traceText(RASLevel.DEBUG_MID, "path: " + fileIn);

		// recursively find files under the passed location
		// knowing there *may* be a "collected" in the location...
		Vector fullFileList = FileOperations.getRecurseiveFileList(fileIn, filterList);
		for (int i = 0; i < fullFileList.size(); i++) {
			String fullNameAndPath = (String) fullFileList.elementAt(i);
			RAS.traceText(RASLevel.DEBUG_MID, "fileName: " + fullNameAndPath);
			File absFile = new File(fullNameAndPath);
			String absFileName = absFile.getName(); // by removing all the path elements
			RAS.traceText(RASLevel.DEBUG_MID, "absFile: " + absFileName);
			// add a new hash table entry for this file - it really is
			// a file
			Hashtable aFileHash = new Hashtable();
			aFileHash.put("filename", absFileName);
			aFileHash.put("path", loc);
			aFileHash.put("pc", "cw");
			aFileHash.put("backupOnly", theBackupOnly);
			aFileHash.put("handler", theHandler);
			RAS.traceText(RASLevel.DEBUG_MID, "added " + absFileName + " to the return hash list");
			returnValue.add(aFileHash);
		} // Done with files in source path

		RAS.exit(RASLevel.DEBUG_MID, returnValue);
		return (returnValue);
	} // end - expandTEPWJnlpFile


    // ------------------------- VARIABLES -----------------------


    //
    // readProperties
    //

    public static Properties readProperties(String _pathAndFilename)
    {
        RAS.entry(RASLevel.DEBUG_MID, _pathAndFilename);

        File propFile = new File(_pathAndFilename);
        Properties props = null;

        // Returns null when the file cannot be read, and also when loading fails before the
        // Properties object is created. A load failure after that returns the partly filled
        // object.
        if (!propFile.canRead())
        {
            RAS.exit(RASLevel.DEBUG_MID, props);
            return props;
        }

        try
        {
            InputStream propStream = new FileInputStream(_pathAndFilename);
            props = new Properties();
            props.load(propStream);
            // The stream is closed only when load succeeds.
            propStream.close();
        }
        catch (Exception e)
        {
            RAS.exception(e);
        }

        RAS.exit(RASLevel.DEBUG_MID, props);
        return props;
    }

    //
    // saveProperties
    //

    public static boolean saveProperties(Properties props, String pathAnFilename)
    {
        RAS.entry(RASLevel.DEBUG_MID, pathAnFilename);

        boolean returnVal = true;

        try
        {
            // Returns false on any failure, including null props. The file is truncated as soon as
            // the stream opens, even if store then fails.
            FileOutputStream propStream = new FileOutputStream(pathAnFilename);
            props.store(propStream, null);
            propStream.close();
        }
        catch (Exception e)
        {
            RAS.exception(e);
            returnVal = false;
        }

        RAS.exit(RASLevel.DEBUG_MID);
        return returnVal;
    }

    //
    // splitVector
    //

    public static Vector splitVector(int _delimiter, String _line)
    {
        Object[] interBuf = { new Integer(_delimiter), _line };
        RAS.entry(RASLevel.DEBUG_MID, interBuf);

        Vector<String> buf = new Vector<String>();

        int start = 0, end = 0, ctr = 0, counter = 0;

        // A null line gives an empty Vector, but an empty string gives one empty element.
        if (_line == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, buf);
            return buf;
        }

        // count the delimiters to size the array
        while(true)
        {
            // indexOf(int) takes a character code, so _delimiter is one character. Example: '|' on
            // "a||b" counts 2, which sizes argv to 3.
            end = _line.indexOf(_delimiter,start);
            if (end == -1) break;
            start = end + 1;
            ctr += 1;
        }

        // argv is filled but never returned; only buf is used by callers.
        String argv[] = new String[ctr + 1];

        start=0;
        while (true)
        {
            end =_line.indexOf(_delimiter ,start);
            if(end == -1)break;
            argv[counter++] = _line.substring(start,end);
            buf.add(_line.substring(start,end));
            start = end + 1;
        }

        // The text after the last delimiter is always added, so "a|b|" yields ["a","b",""] and a
        // line with no delimiter yields a single element.
        argv[counter] = _line.substring(start,_line.length());
        buf.add(_line.substring(start,_line.length()));

        RAS.exit(RASLevel.DEBUG_MID, buf);
        return buf;
    }

    // -------------------------------------------------------------------
    // mergeEnvfiles - Method to merge two env files
    // using an additive approach.
    // -------------------------------------------------------------------

   public static int mergeEnvfiles(String _orgStr, String _newStr, String _override)
   {

        File    orgENVfile      = new File(_orgStr);
        File    newENVfile      = new File(_newStr);
        // Returns 0 on success, 1 when either file is missing, 3 or 2 when the original or new
        // file cannot be read, 5 for a wrong field separator, and 4 when the write fails.
        Object[] dsa            = { orgENVfile, newENVfile,_override };
        RAS.entry(RASLevel.DEBUG_MID, dsa);
       // Check the original env file
        if(!orgENVfile.exists())
        {
            RAS.traceText(RASLevel.DEBUG_MID,"Original file doesn't exist: "+_orgStr);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if(!newENVfile.exists())
        {
            // When there is no new file, the original is renamed to the new name and 1 is
            // returned, the same code as a missing original. The rename result is not checked.
            orgENVfile.renameTo(newENVfile);
            RAS.traceText(RASLevel.DEBUG_MID,"New file doesn't exist: "+_newStr);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        Vector _orgContents=MoreCSI.getBigKFile(_orgStr, false);
        if(_orgContents==null)
        {
            RAS.traceText(RASLevel.DEBUG_MID,"Orginal Env File Read Error - "+_orgStr);
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }
        Vector _newContents=MoreCSI.getBigKFile(_newStr, false);
        if(_newContents==null)
        {
            RAS.traceText(RASLevel.DEBUG_MID,"New Env File Read Error - "+_newStr);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        String sep="|";
        // Both files must contain the exact line FIELDSEP=|, since every line is split on "|"
        // below. Either file missing it returns 5 and writes nothing.
        if(!_orgContents.contains("FIELDSEP=|")){
            RAS.traceText(RASLevel.DEBUG_MID,"Old env file's field separator is not \"|\"!");
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5;
        }
        if(!_newContents.contains("FIELDSEP=|")){
            RAS.traceText(RASLevel.DEBUG_MID,"New env file's field separator is not \"|\"!");
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5;
        }


        // key/value pairs of the default section of the original file
        Hashtable defaultElementsHT=new Hashtable();
        // key/value pairs of all other sections of the original file
        Hashtable archElementsHT=new Hashtable();
        // one key/value table per non-default section of the original file
        Hashtable lineOverrideHT=new Hashtable();

        String defaultArch="default";

        for(int i=0;i<_orgContents.size();i++){
            String envLine=(String)_orgContents.elementAt(i);
            if(envLine.startsWith("FIELDSEP=")){
                // Nothing to do.
            }else{
                String archElement=null;
                String keyString=null;
                String eqString=null;
                // StringTokenizer skips empty fields, so "a||b" gives two tokens. An empty value
                // between separators therefore takes the next field's place.
                StringTokenizer st=new StringTokenizer(envLine,sep);
                if(st.hasMoreTokens()){
                    archElement=st.nextToken();
                }
                if(archElement==null ||archElement.length()==0){continue;}
                    if(st.hasMoreTokens()){
                        keyString=st.nextToken();
                    }
                    if (keyString==null||keyString.length()==0){continue;}
                        if(st.hasMoreTokens()){
                            eqString=st.nextToken();
                        }
                        // A line with only section and key is kept with an empty value, not
                        // skipped.
                        if (eqString==null ){eqString="";}
                        if (defaultArch.equals(archElement)){
                            defaultElementsHT.put(keyString,eqString);
                        } else{
                            // Later sections overwrite earlier ones for the same key here, so this
                            // table holds the last value seen for each key across all non-default
                            // sections.
                            archElementsHT.put(keyString,eqString);
                            Hashtable envItemHT=(Hashtable)lineOverrideHT.get(archElement);
                            if (envItemHT==null){
                                RAS.traceText(RASLevel.DEBUG_MAX,"Creating archive map "+ archElement);
                                envItemHT=new Hashtable();
                                lineOverrideHT.put(archElement,envItemHT);
                            }
                            envItemHT.put(keyString,eqString);
                       }

            }
        }

        Vector finalVector= new Vector();
        finalVector.add("FIELDSEP=|");
        String orgKeyVal;
        // Only lines of the new file whose first field is "default" are carried over; its lines
        // for other sections are dropped, and those sections come from the original file alone.
        for(int j=0;j<_newContents.size();j++){
            String archElement=null;
            String keyString=null;
            String eqString=null;
            String envLine2=(String)_newContents.elementAt(j);
//              Find the archElement
                StringTokenizer st2=new StringTokenizer(envLine2,sep);
                if(st2.hasMoreTokens())archElement=st2.nextToken();
                if(defaultArch.equals(archElement)){
                if (st2.hasMoreTokens()) keyString=st2.nextToken();
                if (keyString==null||keyString.length()==0){continue;}
                    if(st2.hasMoreTokens())eqString=st2.nextToken();
                    if (eqString==null ){eqString="";}
                    // The new file's value is used only if the original file has none for this key.
                    orgKeyVal=(String)archElementsHT.remove(keyString);
                    if (orgKeyVal==null ){orgKeyVal="";}
                    if(orgKeyVal.equals("")){orgKeyVal=(String)defaultElementsHT.get(keyString);}
                    if (orgKeyVal==null ){orgKeyVal="";}
                    // Removing the key from both original tables keeps the later mergeEnvHT calls
                    // from writing it a second time as a default line.
                    defaultElementsHT.remove(keyString);
                    if (orgKeyVal.equals("")){orgKeyVal=eqString;}
                    addEnvLine(finalVector,defaultArch,keyString,orgKeyVal);

                    // Each original non-default section that lacks this key gets the merged value,
                    // so every section ends up with the full default key set.
                    Enumeration lineEnum=lineOverrideHT.keys();
                    while (lineEnum.hasMoreElements()){
                        String archName = null;
                        Hashtable itemHT=null;
                        archName=(String)lineEnum.nextElement();
                        itemHT=(Hashtable)lineOverrideHT.get(archName);
                        if (itemHT!=null){
                            if (!itemHT.containsKey(keyString)){
                                RAS.traceText(RASLevel.DEBUG_MAX,"Adding to arch "+
                                        archName+" pair["+keyString+", "+orgKeyVal+"]");
                                itemHT.put(keyString,orgKeyVal);
                                }
                        }
                    }
                }
        }


        // Keys left here were present only in the original file. Keys from non-default sections
        // are written as default lines too, because archElementsHT keeps no section name.
        mergeEnvHT(finalVector, archElementsHT, defaultArch);
        mergeEnvHT(finalVector, defaultElementsHT, defaultArch);

        Enumeration lineEnum=lineOverrideHT.keys();
            while (lineEnum.hasMoreElements()){
                String archName1 = null;
                Hashtable itemHT=null;
                archName1=(String)lineEnum.nextElement();
                itemHT=(Hashtable)lineOverrideHT.get(archName1);
                if (itemHT!=null){
                    RAS.traceText(RASLevel.DEBUG_MAX,"Merging content of archive "+archName1);
                    mergeEnvHT(finalVector,itemHT,archName1);
                }else{RAS.traceText(RASLevel.DEBUG_MAX,"Archive "+archName1 +" not found in mapOfArchs!!!");}
            }

            // The merged lines are sorted before writing, so the output order does not follow
            // either input file.
            ProductDB.sortStringVector(finalVector);
            int retCode=0;
            if (finalVector.size() > 0)
            {
                // The merged result overwrites the original file, not the new one. The size test
                // never fails, because FIELDSEP=| is always added first.
                retCode = writeToFile(orgENVfile, finalVector);
                if (retCode != 0)
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
                    RAS.exit(RASLevel.DEBUG_MID, 4);
                    return 4;
                }
            }
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
       }

   private static void mergeEnvHT(Vector finalVector, Hashtable sourceHT,String archItem){
        Enumeration envEnum=null;String key=null;
        if (sourceHT!=null){
            if (sourceHT.size()>0){
                envEnum= sourceHT.keys();
                key=null;
                while (envEnum.hasMoreElements()){

                    key=(String)envEnum.nextElement();
                    addEnvLine(finalVector, archItem,key,(String)sourceHT.get(key));
                }
            }
           }
       }

   private static void addEnvLine(Vector finalVector, String archItem, String key, String value){
       if (value==null) value="";
       // An empty value is written as "section|key|" and a non-empty one as "section|key|value|",
       // each with a trailing separator.
       if("".equals(value)){
           finalVector.add(archItem+"|"+key+"|");
       }else{
           finalVector.add(archItem+"|"+key+"|"+value+"|");
       }
   }

    // -------------------------------------------------------------------
    // mergeSTDfiles - merges two standard files with simple merge on.
    // -------------------------------------------------------------------

    public static int mergeSTDfiles(File _origfileObj, File _newfileObj, String _separator)
    {
        // Simply call the other (higher) merge file method with simple merge arg set to true.
        return mergeSTDfiles(_origfileObj, _newfileObj, _separator, true);
    }

    //
    // readFileToString
    //

    public static String readFileToString(String _fileString)
    {
        RAS.entry(RASLevel.DEBUG_MID, _fileString);

        BufferedInputStream br = null;
        String buffer = "";

        try
        {
            byte byteArr[] = null;

            br = new BufferedInputStream(new FileInputStream(_fileString));
            // available() is used as the file length and a single read() fills the array. On
            // failure the result is "" or partial text. Bytes are decoded with the platform
            // default charset.
            byteArr = new byte[br.available()];
            br.read(byteArr);

            buffer = new String(byteArr);
            byteArr = null;
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    RAS.exception(e);
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID);
        return buffer;
    }

    //
    // writeStringToFile
    //

    public static void writeStringToFile(File _file, String _buffer) throws IOException
    {
        RAS.entry(RASLevel.DEBUG_MID, _file, _buffer);

        OutputStream fos = new FileOutputStream(_file);

        try
        {
            // getBytes() uses the platform default charset, so the encoding differs from host to
            // host.
            fos.write(_buffer.getBytes());
        }
        finally
        {
            if(null != fos)
                fos.close();
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // deleteFile
    //

    public static boolean deleteFile(File file) throws IOException
    {
        RAS.entry(RASLevel.DEBUG_MID, file);

        boolean deleted = false;

        // Directories and missing paths are never deleted and return false.
        if(file.isFile())
           deleted = file.delete();

        RAS.exit(RASLevel.DEBUG_MID, deleted);

        return deleted;
    }

    //
    // backupFile
    //

    private static boolean backupFile(String fileNamePar, String backfilePathPar,
                                      String newPar, String baseDir)
    {
        Object[] outerBuf = { fileNamePar, backfilePathPar, newPar, baseDir };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        boolean backupPerformed = false;

        String newName = newPar;
        int backupInd = 0;

        // A null or empty newPar keeps the source file name for the backup copy.
        if (newPar == null || newPar.length() == 0)
        {
            newName = fileNamePar;
        }

        RAS.traceText(RASLevel.DEBUG_MID, "backupFile - backupFile: " + fileNamePar);
        RAS.traceText(RASLevel.DEBUG_MID, "backupFile - backupFilePath: " + backfilePathPar);
        RAS.traceText(RASLevel.DEBUG_MID, "newName - target file name: " + newName);

        // Backups go to baseDir/backup/backups/current/<backfilePathPar>/<newName>, which mirrors
        // the source's relative path under the backup root.
        String backupDirName = baseDir + File.separatorChar + backupPath;
        File backupDir = new File(backupDirName);
        backupDir.mkdirs();

        String fileSourceString = baseDir + File.separatorChar + backfilePathPar +
                                  File.separatorChar + fileNamePar;

        String backedDirString  = backupDirName +
                                  File.separatorChar + backfilePathPar;
        File backedDirFile = new File(backedDirString);
        backedDirFile.mkdirs();

        String fileTargetString = backedDirString +
                                  File.separatorChar + newName;

        RAS.traceText(RASLevel.DEBUG_MID, "fileSourceString: " + fileSourceString);
        RAS.traceText(RASLevel.DEBUG_MID, "fileTargetString: " + fileTargetString);

        File oFile = new File(fileSourceString);
        File nFile = new File(fileTargetString);

        try
        {
            // Any copy failure is traced and reported as false, not thrown.
            copyFile(oFile, nFile);
            backupPerformed = true;
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MID, "Could not back up the file from [" + oFile + "] to [" + nFile + "]");
            RAS.exception(e);
        }

        RAS.exit(RASLevel.DEBUG_MID, backupPerformed);
        return backupPerformed;
    }

    //
    // copyFile
    //

    public static void copyFile(String sourceStr, String targetStr)
                                                         throws IOException
    {
        File _srcFile = new File(sourceStr);
        File _tgtFile = new File(targetStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(File _srcFile,
                                String targetStr) throws IOException
    {
        File _tgtFile = new File(targetStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(String sourceStr,
                                File _tgtFile) throws IOException
    {
        File _srcFile = new File(sourceStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(File _srcFile,
                                   File _tgtFile) throws IOException
    {
        Object[] outerBuf = { _srcFile,
                              _tgtFile};
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        if (_srcFile.isDirectory())
        {
            throw new IOException("Source file is a directory: " + _srcFile);
        }

        if (_tgtFile.isDirectory())
        {
            throw new IOException("Target file is a directory: " + _tgtFile);
        }

        BufferedInputStream  bis = new BufferedInputStream(
                                    new FileInputStream(_srcFile));

        // The source is opened before the target is created, so a missing source throws without
        // leaving an empty target behind.
        if (!_tgtFile.exists())
        {
            _tgtFile.createNewFile();
        }

        BufferedOutputStream bos = new BufferedOutputStream(
                                      new FileOutputStream(_tgtFile));

        byte[] buffer = new byte[1000];
        int read = 0;

        while((read = bis.read(buffer)) != -1)
            bos.write(buffer, 0 , read);

        // The streams are closed only when the copy finishes; an exception during the loop leaves
        // both open.
        bis.close();
        bis = null;
        bos.flush();
        bos.close();
        bos = null;

        buffer = null;

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // emptyFile
    //
    public static void emptyFile(String targetStr) throws IOException
    {
        File _tgtFile = new File(targetStr);
        Utilities.emptyFile(_tgtFile);
    }

    public static void emptyFile(File _tgtFile) throws IOException
    {
        Object[] outerBuf = { _tgtFile };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        if (_tgtFile.isDirectory())
        {
            throw new IOException("Target file is a directory: " + _tgtFile);
        }

        if (!_tgtFile.exists())
        {
            _tgtFile.createNewFile();
        }
        else
        {
            // An existing file is truncated in place, not deleted and recreated.
            RandomAccessFile raf = new RandomAccessFile(_tgtFile, "rw");
            raf.setLength(0L);
            raf.close();
            raf = null;
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // mergeINIfiles
    //

    public static void mergeINIfiles(File fileOrig, File fileNew)
    {
        // No merge is done for INI files.
    }

    private static Vector parseProcessFile(String fileNamePar, String baseDir, String archName)
    {
        Object[] outerBuf = { fileNamePar, baseDir, archName };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        Vector returnVector = new Vector();

        {
            Properties props = Utilities.readProperties(fileNamePar);

            if (props == null || props.isEmpty())
            {
                RAS.traceText(RASLevel.DEBUG_MID, "Warning: The process properties file could not be accessed: " + fileNamePar);
            }
            else
            {

                String numFilesStr = (String)props.get("numFiles");
                // numFiles must be present and numeric; otherwise a NumberFormatException escapes,
                // because no catch surrounds this.
                int numFilesInt  = new Integer(numFilesStr).intValue();
                RAS.traceText(RASLevel.DEBUG_MID, "numFilesInt: " + numFilesInt);

                for (int i = 0; i < numFilesInt; i++)
                {
                    String numIndex = "file" + (i + 1);
                    RAS.traceText(RASLevel.DEBUG_MID, "numIndex: " + numIndex);

                    String value = (String)props.get(numIndex);
                    RAS.traceText(RASLevel.DEBUG_MID, "value: " + value);

                    // Each fileN value must have at least five "|" fields (name, path, flag,
                    // backupOnly, handler). Fewer fields throw ArrayIndexOutOfBoundsException.
                    Vector lineVec = Utilities.splitVector('|', value);

                    String archOrFile = (String) lineVec.elementAt(0); // file name, or TEMS_CONFIG / TEPW_JNLP
                    String backupFilePath = (String) lineVec.elementAt(1); // eg. "config"
                    String temsPlatformOrNotValidFlag = (String) lineVec.elementAt(2);
                    String backupOnly = (String) lineVec.elementAt(3);
                    String handlerName = (String) lineVec.elementAt(4);

                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 0: " + archOrFile);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 1: " + backupFilePath);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 2: " + temsPlatformOrNotValidFlag);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 3: " + backupOnly);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 4: " + handlerName);
                    // A path containing $ARCH is skipped when no archName is given; otherwise
                    // every $ARCH is replaced by the architecture name.
                    int arch_start = backupFilePath.indexOf("$ARCH");

                    if (arch_start != -1)
                    {
                        if (archName == null)
                        {
                            continue;
                        }
                        else
                        {
                            backupFilePath = backupFilePath.replaceAll("\\$ARCH", archName);
                        }
                    }

                    // The TEMS_CONFIG and TEPW_JNLP markers are expanded only for product codes ms
                    // and cw, compared without regard to case. Any other code falls through and is
                    // looked up as an ordinary file name.
                    if (archOrFile.equals("TEMS_CONFIG") && temsPlatformOrNotValidFlag.equalsIgnoreCase("ms"))
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is TEMS_CONFIG");

                        String configDirName = baseDir + File.separatorChar + "config";
                        RAS.traceText(RASLevel.DEBUG_MID, "configPath: "+configDirName);
                        // expand TEMS_CONFIG only for product code ms
                        Vector backList = expandTEMSConfigFile(backupOnly,
                                                               handlerName,
                                                               baseDir,
                                                               configDirName);

                        RAS.traceText(RASLevel.DEBUG_MID, "Adding back list to out bigger list: " + backList);

                        // Add the backList of files found to the bigger list of files to backup
                        returnVector.addAll(backList);
                    }
                    else if (archOrFile.equals("TEPW_JNLP") && temsPlatformOrNotValidFlag.equalsIgnoreCase("cw"))
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is TEPW_JNLP");

                        // expand TEPW_JNLP only for product code cw
                        Vector backList = expandTEPWJnlpFile(backupOnly,
                                                             handlerName,
                                                             baseDir,
                                                             backupFilePath);

                        RAS.traceText(RASLevel.DEBUG_MID, "Adding back list to out bigger list: " + backList);

                        // Add the backList of files found to the bigger list of files to backup
                        returnVector.addAll(backList);
                    }
                    else
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is NOT TEMS_CONFIG or TEPW_JNLP");

                        // do the regular processing of a backup element
                        String checkForFileName;

                        checkForFileName = archOrFile;

                        boolean checkForFileNameBool = true;

                        String fullFilePath = baseDir + File.separatorChar + backupFilePath +
                                              File.separatorChar + checkForFileName;

                        // Only files that exist now are listed for backup. Each one becomes a
                        // table with the keys filename, path, pc, backupOnly and handler.
                        checkForFileNameBool = new File(fullFilePath).exists();

                        if (checkForFileNameBool)
                        {
                            RAS.traceText(RASLevel.DEBUG_MID, "This file does exist: "+fullFilePath);

                            Hashtable elemHT = new Hashtable();

                            elemHT.put("filename", archOrFile);
                            elemHT.put("path", backupFilePath);
                            elemHT.put("pc", temsPlatformOrNotValidFlag);
                            elemHT.put("backupOnly", backupOnly);
                            elemHT.put("handler", handlerName);

                            returnVector.add(elemHT);
                        }
                        else
                        {
                            RAS.traceText(RASLevel.DEBUG_MID, "This file does not exist: "+fullFilePath) ;
                        }
                    }
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, returnVector);
        return returnVector;
    }


	/**
	 * Merges template standard file with customized ones.
	 * 
	 * <p>Keys listed after "@preserve" in the new file take their values from the original file.
	 * When preserveExtraLines is set, lines of the original file that the new file lacks are kept too.</p>
	 * 
	 * @return 0 if success, else an error code
	 */
	public static int mergeSTDfiles(File origFile, File newFile, String fileSep, boolean preserveExtraLines) {
		Object[] parms = { origFile, newFile, fileSep };
		RAS.entry(RASLevel.DEBUG_MID, parms);
	
	    Vector newLines = new Vector();
	    int  index;
	    String thaKey;
	    Hashtable keyValIndexesH = new Hashtable();
	    HashSet preserveKeysS = new HashSet();
	      
	    if ( origFile.exists() == false ) {
	    	RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + origFile);
	    	RAS.exit(RASLevel.DEBUG_MID, 1); 
	    	return 1; // Not equal to 0
	    }
	    
	    if ( newFile.exists() == false ) {
	    	// The original file is moved into place, so it no longer exists under its old name
	    	// afterwards. The rename result is not checked, and the call returns 0 either way.
	    	origFile.renameTo(newFile); // setup new default file
	    	RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: " + newFile);
	    	RAS.exit(RASLevel.DEBUG_MID, 0);
	    	return 0;
	    }

	      /*
	       * Read the new template file into a Vector, indexing its key lines and collecting the preserve keys
	       */
	      try {    	
	    	FileReader reader = new FileReader(newFile);
	    	BufferedReader buf_reader = new BufferedReader(reader);
	    	String line_read = "";
	    	int pos;
	    	
	    	while (true) {
	    		line_read = buf_reader.readLine();
	    		if (line_read == null) break;
	    		
	    		// find preserve keys
	    		if (line_read.indexOf("@preserve") > -1 ) {
	    			RAS.traceText(RASLevel.DEBUG_MID, "Info: preserve found -- " + line_read);	  	    	    			

	    			StringBuffer sb = new StringBuffer();
	    			// remove double quotes
	    			boolean inDoubleQuotesBlock = false;
	    			// Characters inside double quotes are kept together. Spaces, tabs and form
	    			// feeds become %SP%, %TA% and %FF% so that the StringTokenizer below does not
	    			// split them, and a doubled quote "" becomes one literal quote. For example,
	    			// @preserve "A B" C gives the tokens A%SP%B and C.
	    			for (int xx = 0; xx < line_read.length(); xx++) {
	    				if (inDoubleQuotesBlock == false) {
	    					if (line_read.charAt(xx) == '"') { // double quotes
	    						// double double quotes within non double quotes block, then escape them to single double quotes
	    						if (line_read.length() != xx + 1 && line_read.charAt(xx + 1) == '"') { //double double quotes
	    							sb.append('"');
	    							xx++;
	    						} else { // get into double quotes block
	    							inDoubleQuotesBlock = true;
	    						}
	    					} else {
	    						sb.append(line_read.charAt(xx));				
	    					}
	    				} else {
	    					if (line_read.charAt(xx) == '"') { // double quotes
	    						// double double quotes within double quotes block, then escape them to single double quotes
	    						if (line_read.length() != xx + 1 && line_read.charAt(xx + 1) == '"') { //double double quotes
	    							sb.append('"');
	    							xx++;
	    						} else { // get out of double quotes block
	    							inDoubleQuotesBlock = false;
	    						}
	    					} else if (line_read.charAt(xx) == ' ') {
	    						sb.append("%SP%");
	    					} else if (line_read.charAt(xx) == '\t') {
	    						sb.append("%TA%");
	    					} else if (line_read.charAt(xx) == '\f') {
	    						sb.append("%FF%");
	    					} else {
	    						sb.append(line_read.charAt(xx));
	    					}
	    				}
	    			}
	    			
	    		    StringTokenizer st = new StringTokenizer(sb.toString());
	    		    int isPreserveKeyBlock = 0;
	    		    while (st.hasMoreTokens()) {
	    		    	String key = st.nextToken().toString();
	    		    	if (key.indexOf("@preserve") > -1) {
	    		    		isPreserveKeyBlock = 1;
	    		    	} else if (isPreserveKeyBlock != 0) {
	    		    		// Every token after the one holding "@preserve" is a key, with the
	    		    		// placeholders turned back into the whitespace they stood for, so "A
	    		    		// B" comes back as the key A B. Tokens before "@preserve" are ignored.
	    		    		preserveKeysS.add(key.replaceAll("%SP%", " ").replaceAll("%TA%", "\t").replaceAll("%FF%", "\f"));				
	    		    	} 
	    		    }
	    		}

	    		// This check is separate from the "@preserve" branch, so a preserve line that also
	    		// holds "=" is indexed as a key as well. The key is the text before the first "=",
	    		// with no trimming. If a key appears twice, the later line's index replaces the
	    		// earlier one.
	    		if ((pos = line_read.indexOf("=")) > -1) { // found key
	    			// Entry is formatted like this: KEY=DATA\n
	    			thaKey = line_read.substring(0, pos);
	    			
	    			newLines.addElement(line_read);
	    			keyValIndexesH.put(thaKey, new Integer(newLines.size() - 1));	    	    		
	    		} else { // comments of the conf file
	    				newLines.addElement(line_read);
	    		}
	    	}
	    	buf_reader.close();
	    	reader.close();		    	    
	      }catch (IOException e) {
	    	  RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + newFile);
	    	  RAS.exit(RASLevel.DEBUG_MID, 2);
	    	  return 2;
	      }
	      
	      /*
	       * Read the original file and take over its values for the preserved keys.
	       */
	      try {   
	    	  FileReader reader = new FileReader(origFile);
	    	  BufferedReader buf_reader = new BufferedReader(reader);
	    	  int pos;
	    	  String line_read = "";	

	    	  while (true) {
	    		  line_read = buf_reader.readLine();
	    		  if (line_read == null) break;
	    		  if ((pos = line_read.indexOf("="))> -1) { // key
	    			  // Entry is formatted like this: KEY=DATA\n
	    			  thaKey = line_read.substring(0, pos);
	    			  
	    			  if (preserveExtraLines) {	      	    	    		
	    				  // An original key that the new file lacks is appended and indexed. The
	    				  // continue skips the preserve override below, and any later line in the
	    				  // original with the same key then counts as already present.
	    				  if (keyValIndexesH.containsKey(thaKey) == false) {// and look if it is already contains the key
	    					  newLines.addElement(line_read);
	    					  keyValIndexesH.put(thaKey, new Integer(newLines.size() - 1));
	    					  RAS.traceText(RASLevel.DEBUG_MID, "Info: extra key line found and preserved. " + line_read);
	    					  continue;
	    				  }
	    			  }
	    			  
	    			  // do the override if it is in preserve key set
	    			  if (preserveKeysS.contains(thaKey)) {
	    				  // The value is replaced in place, so the line keeps the position it has
	    				  // in the new file. If the original holds the key more than once, its
	    				  // last line wins.
	    				  index = ((Integer) keyValIndexesH.get(thaKey)).intValue();
	    				  if (index >= 0 && index < newLines.size()) {
	    					  newLines.set(index, line_read);
	    				  }
	    			  }
	    		  } else if (preserveExtraLines) { // comments of the conf file
	    			  // This compares whole lines, so a non-key line already present in the new
	    			  // file, such as a duplicate comment, is not added again. Extra lines are
	    			  // appended after all lines of the new file, not at their original position.
	    			  if (newLines.contains(line_read) == false) {
	    				  newLines.addElement(line_read);
	    				  RAS.traceText(RASLevel.DEBUG_MID, "Info: extra line found and preserved. " + line_read);
	    			  }	    	    					
	    		  }			      	    	    
	    	  }
	    	  buf_reader.close();
	    	  reader.close();
	      } catch (IOException e) {
	    	  RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + origFile);
	    	  RAS.exit(RASLevel.DEBUG_MID, 3);
			  return 3;
	      }	      
	      
	      /*
	       * Write all the vector elements into the newly file. (Overwrites previous content of the file)
	       */
	      newLines.trimToSize();
	      // If nothing was read, the write is skipped and the new file is left as it was. The call
	      // still returns 0.
	      if ((newLines.size() > 0) && writeToFile(newFile, newLines) != 0) {
			  RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
			  RAS.exit(RASLevel.DEBUG_MID, 4);
			  return 4;		    	  
	      }
	      RAS.exit(RASLevel.DEBUG_MID, 0);
	      return 0;
	    }

	
		/**
		 * Merges one xml file with another, both must contain specific pre-defined tag.
		 * The tag is formatted like these:
		 * 	<!-- Custom parameters --> and <!-- /Custom parameters -->
		 * 
		 * <p>The custom section of the original file replaces the custom section of the new file.</p>
		 * 
		 * @return 0 if success, else an error code
		 */
		public static int mergeXMLCusFiles(File origFile, File newFile) {		
			int rv = 0;
			Object[] parms = { origFile, newFile };
			RAS.entry(RASLevel.DEBUG_MID, parms);
			
			Vector newLines = new Vector();
			String line_read;
			  
			if ( origFile.exists() == false ) {
				RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + origFile);
				RAS.exit(RASLevel.DEBUG_MID, 1);
				return 1;
			}			    
			
			/*
			 * Open the old file
			 */
			Vector oldLines = new Vector();
			try {    	
				FileReader reader = new FileReader(origFile);
				BufferedReader buf_reader = new BufferedReader(reader);
				line_read = "";
				
				// look for the start tag
				while (true) {
					line_read = buf_reader.readLine();
					if (line_read == null) break;
					
					// Matching is by substring, so the tag may share its line with other text.
					if (line_read.indexOf("<!-- Custom parameters -->") == -1) continue;
					break;
				}
				
				// An original file without a custom section leaves the new file untouched and
				// still returns 0.
				if (line_read == null) {
					buf_reader.close();
					reader.close();
					
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- Custom parameters -->" + " is not found in  " + origFile);
					RAS.exit(RASLevel.DEBUG_MID, 0);
					return 0;
				} else {        		
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- Custom parameters -->" + " is found in  " + origFile);
				}
				
				while (true) {	// collect the lines up to the end tag
					line_read = buf_reader.readLine();
					if (line_read == null) break;
					if (line_read.indexOf("<!-- /Custom parameters -->") == -1) {
						oldLines.addElement(line_read);
						RAS.traceText(RASLevel.DEBUG_MID, "Found customized setting " + line_read );
					} else {
						break;
					}
				}
				
				buf_reader.close();
				reader.close();
				
				// A start tag with no end tag counts as no section, so lines collected up to the
				// end of the file are discarded.
				if (line_read == null) {
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- /Custom parameters -->" + " is not found in  " + origFile);
					RAS.exit(RASLevel.DEBUG_MID, 0);
					return 0;
				} else {
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- /Custom parameters -->" + " is found in  " + origFile);
					
					// An empty custom section in the original leaves the new file's section as it
					// is, instead of emptying it.
					if (oldLines.size() == 0) {
						RAS.traceText(RASLevel.DEBUG_MID, "No entry in customized section is found in  " + origFile);
						RAS.exit(RASLevel.DEBUG_MID, 0);
						return 0;
					} else {
						RAS.traceText(RASLevel.DEBUG_MID, "Entry in customized section is found in   " + origFile);
					}
				}
			} catch (IOException e) {
				RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + origFile);
				RAS.exit(RASLevel.DEBUG_MID, 3);
				return 3;
			}
			
			/*
			 * Open the new file
			 */
			try {    	
				FileReader reader = new FileReader(newFile);
				BufferedReader buf_reader = new BufferedReader(reader);
				line_read = "";
				
				// look for the start tag, keeping the lines before it
				while (true) {
					line_read = buf_reader.readLine();
					if (line_read == null) break;
					if (line_read.indexOf("<!-- Custom parameters -->") == -1) {					
						newLines.addElement(line_read);
					} else {
						break;
					}				
				}				
				
				// If the new file lacks either tag, nothing is written and 0 is returned.
				if (line_read == null) {
					buf_reader.close();
					reader.close();
					
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- Custom parameters -->" + " is not found in " + newFile);
					RAS.exit(RASLevel.DEBUG_MID, 0);
					return 0;
				} else {
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- Custom parameters -->" + " is found in " + newFile);
				}
				
				while (true) {	// skip the custom section of the new file
					line_read = buf_reader.readLine();
					if (line_read == null) break;
					if (line_read.indexOf("<!-- /Custom parameters -->") != -1) break;
				}
				
				if (line_read == null)  {
					buf_reader.close();
					reader.close();
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- /Custom parameters -->" + " is not found in " + newFile);
					RAS.exit(RASLevel.DEBUG_MID, 0);
					return 0;
				} else {
					RAS.traceText(RASLevel.DEBUG_MID, "<!-- /Custom parameters -->" + " is found in " + newFile);
					
					// The tags are written as bare strings, so any indentation or other text that
					// shared the tag lines in the new file is lost. Lines from the original's
					// section keep their own text.
					newLines.addElement("<!-- Custom parameters -->");
					for (int ii = 0; ii < oldLines.size(); ii++) {
						newLines.addElement(oldLines.elementAt(ii));
					}
					newLines.addElement("<!-- /Custom parameters -->");
					
					while ((line_read  = buf_reader.readLine()) != null) {
						newLines.addElement(line_read); 
					}
					
					buf_reader.close();
					reader.close();
				}
			} catch (IOException e) {
				RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + newFile);
				RAS.exit(RASLevel.DEBUG_MID, 2);
				return 2;
			}
			
			if (writeToFile(newFile, newLines) != 0) {
				rv = 4;
				RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
				RAS.exit(RASLevel.DEBUG_MID, rv);
				return rv;
			}
			
			RAS.exit(RASLevel.DEBUG_MID, 0);
			return 0;
		}
		
		
		/**
		 * Merges osname files concerned especially for this file.
		 * 
		 * @see #mergeSTDfiles(File, File, String, boolean)
		 */
		public static int mergeOsnamesFiles(File origFile, File newFile) {
			// This calls the key merge with an empty separator and without keeping the original's
			// extra lines, so only keys listed after "@preserve" take the original values.
			return mergeSTDfiles(origFile, newFile, "", false);		    
		}

		
		/**
		 * Merges a key=value file: the values of the original file override those of the new file,
		 * and lines only present in the original file are kept.
		 * 
		 * <p>
		 * <b>Note: </b> it uses {@link #writeToFile(File, Vector)} to write the vector content into the file.
		 * </p>
		 * 
		 * @return 0 if success, else an error code
		 */
		public static int mergeOLDfiles(File origFile, File newFile, String OLDfileConcernName) {
			Object[] parms = { origFile, newFile, OLDfileConcernName };
			RAS.entry(RASLevel.DEBUG_MID, parms);
		
		    Vector newLines = new Vector();
		    String key = null;
		    Hashtable keyValIndexesH = new Hashtable();
		    
		    
		    int rv = 0;
		    
		    if ( ! origFile.exists()) {
		    	RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + origFile);
		    	RAS.exit(RASLevel.DEBUG_MID, 1);
		    	return 1;
		    	}
		    
		    if ( ! newFile.exists()) {
		    	origFile.renameTo(newFile); // setup new default file
		    	RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: " + newFile);
		    	RAS.exit(RASLevel.DEBUG_MID, 0);
		    	return 0;
		    }

		      /*
		       * Read the new template file into a Vector, indexing its key lines
		       */
		      try {    	
		    	FileReader reader = new FileReader(newFile);
		    	BufferedReader buf_reader = new BufferedReader(reader);
		    	String line_read = "";
		    	int pos;
		    	while (true) {
		    		line_read = buf_reader.readLine();
		    		if (line_read == null) break;
		    		
		    		if ((pos = line_read.indexOf("="))> -1) {// key
		    			// Entry is formatted like this: KEY=DATA\n
		    			key = line_read.substring(0, pos);
		    			
		    			newLines.addElement(line_read);
		    			keyValIndexesH.put(key, new Integer(newLines.size() - 1));	    	    		
		    		} else { // comments of the conf file
		    				newLines.addElement(line_read);
		    		}
		    	}
		    	buf_reader.close();
		    	reader.close();
		      }catch (IOException e) {
		    	  RAS.exception(e, "BufferedReader Error - " + newFile);
		    	  RAS.exit(RASLevel.DEBUG_MID, 2);
		    	  return 2;
		      }
		      
		      /*
		       * Read the original file and take over its values for all the keys.
		       */
		      try {   
		    	  FileReader reader = new FileReader(origFile);
		    	  BufferedReader buf_reader = new BufferedReader(reader);
		    	  int pos;
		    	  String line_read = "";
		    	  while (true) {
		    		  line_read = buf_reader.readLine();
		    		  if (line_read == null) break;
		    		  if ((pos = line_read.indexOf("="))> -1) {
		    			  // Entry is formatted like this: KEY=DATA\n
		    			  key = line_read.substring(0, pos);
		    			  if(keyValIndexesH.containsKey(key) == false) {// and look if it is already contains the key
		    				  newLines.addElement(line_read);
		    				  keyValIndexesH.put(key, new Integer(newLines.size() - 1));
		    				  RAS.traceText(RASLevel.DEBUG_MID, "Info: extra key line found and preserved. " + line_read);
		    			  } else {// do the override
		    					  int index = ((Integer) keyValIndexesH.get(key)).intValue();
		    					  if(index >=0 && index < newLines.size()) {
		    						  // The replacement keeps the line position of the new file.
		    						  // If the original repeats a key, its last occurrence wins.
		    						  newLines.set(index, line_read);
		    					  }
		    			        }
		    		  } else {
		    			  // This compares whole lines, so a non-key line already present is not
		    			  // duplicated.
		    			  if(newLines.contains(line_read) == false) {
		    				  newLines.addElement(line_read);
		    				  RAS.traceText(RASLevel.DEBUG_MID, "Info: extra line found and preserved. " + line_read);			      	    	    	
		    			  }
		    		  }
		    	  }
		    	  buf_reader.close();
		    	  reader.close();
		      } catch (IOException e) {
		    	  RAS.exit(RASLevel.DEBUG_MID, 3);
		    	  return 3;
		      }
		      
		      /*
		       * Write all the vector elements into the newly file. (Overwrites previous content of the file)
		       */
		      newLines.trimToSize();
				if ((newLines.size() > 0) && writeToFile(newFile, newLines) != 0) {
		    	  rv = 4;
		    	  RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
		    	  RAS.exit(RASLevel.DEBUG_MID, rv);
		    	  return rv;
		      }
		      RAS.exit(RASLevel.DEBUG_MID, 0);
		      return 0;
		    }
		
		/**
		 * A line counts as an image source only when "IMG" (any case) is followed by a space
		 * character and then, after trimming, by "SRC". For example, <img src="a.gif"> is true,
		 * but <img alt="x" src="a.gif"> and <img> are false. Character.isSpaceChar does not treat
		 * a tab as a space, so "IMG" followed by a tab is false. Only the first "IMG" in the line
		 * is examined.
		 */
		private static boolean isImageSource(String line) {
			RAS.entry(RASLevel.DEBUG_MID, line);
			
			String uLine = line.toUpperCase();
			int imgtag;
			if ((imgtag = uLine.indexOf("IMG")) == -1) {
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			imgtag += "IMG".length();
			if (imgtag >= uLine.length()) {
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			if (!Character.isSpaceChar(uLine.charAt(imgtag))) {
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			
			String sub = uLine.substring(imgtag).trim();
			if (sub.startsWith("SRC")) {
				RAS.exit(RASLevel.DEBUG_MID, true);
				return true;
			}
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
    
		/**
		 * Tells whether the command holds at least three "-D" flags, which marks the main command
		 */
		public static boolean isMainCommand(String cmd) {
			RAS.entry(RASLevel.DEBUG_MID, cmd);
		    int pos = 0, count = 0;
		    
		    // Occurrences do not overlap, and "-D" is matched anywhere, including inside values.
		    // For example, "java -Da=1 -Db=2 -Dc=3 Main" counts 3 and returns true.
		    while ((pos = cmd.indexOf("-D", pos)) != -1) {
		      pos += 2;
		      count++;
		    }
		    if (count >= 3) {
		      RAS.exit(RASLevel.DEBUG_MID, true);
		      return true;
		    }
		    RAS.exit(RASLevel.DEBUG_MID, false);
		    return false;
		  }
		
		
		/**
		 * Merge "-D" flags from current command file to new command file
		 */
		private static String dashDMerge(String newVal, String curVal, Vector customFlags) {
			RAS.entry(RASLevel.DEBUG_MID, newVal, curVal);
			String newCommand = "";
			int lastIndexOfdflag = -1;
			Hashtable dflagNameIdx = new Hashtable();
			Vector flagsAppended = new Vector();
			String dflagName, dflag;
			
			//read from new command first
			String [] dflags = newVal.split("\\s");
			int idex = 0;
			
			while (idex < dflags.length) {
				dflag = dflags[idex];
				if (dflag.length() != 0 && dflag.startsWith("-D")) {
					dflagName = dflag.substring(2).split("=")[0];
					dflagNameIdx.put(dflagName, new Integer(idex));
					
					lastIndexOfdflag = idex;
				}
				idex++;
			}
			
			/**
			 * Take each "-D" flag of the current command that is not in customFlags: it replaces the flag
			 * of the same name in the new command, or is appended after the new command's last "-D" flag.
			 */
			String [] curDflags = curVal.split("\\s");
			idex = 0;
			
			while (idex < curDflags.length) {
				dflag = curDflags[idex];
				if (dflag.length() != 0 && dflag.startsWith("-D")) {
					dflagName = dflag.substring(2).split("=")[0];
					// A current flag that shares its name with a new flag replaces it in place. A
					// flag the new command lacks is appended after the new command's last "-D"
					// flag. Flags named in customFlags are dropped from the current command.
					if (!customFlags.contains(dflagName)) { // flags in customFlags keep the new value
						if (dflagNameIdx.containsKey(dflagName)) {
							dflags[((Integer) dflagNameIdx.get(dflagName)).intValue()] = dflag;
						} else {
							flagsAppended.add(dflag);
						}							
					}
				}
				idex++;
			}
			
			/**
			 * build up a new string
			 */
			if (lastIndexOfdflag == -1) {
				RAS.exit(RASLevel.DEBUG_MID, newCommand);
				return newCommand;
			}
			
			/**
			 * Copy the new command up to its last "-D" flag
			 */
			for (idex = 0; idex <= lastIndexOfdflag; idex++) {
				// The empty tokens left by repeated whitespace come back as extra spaces. Every
				// token is followed by a space, so the result ends with a trailing space. For
				// example, new "-Da=1 -Db=2 Main", current "-Db=9 -Dc=3", and no custom flags give
				// "-Da=1 -Db=9 -Dc=3 Main ".
				newCommand += dflags[idex]+ " ";
			}
			
			/**
			 * Add all the flags from original command file
			 */
			for (idex = 0; idex < flagsAppended.size(); idex ++) {
				newCommand = newCommand + (String) flagsAppended.elementAt(idex);
				newCommand += " ";
			}
			
			for (idex = lastIndexOfdflag + 1; idex < dflags.length; idex ++) {
				newCommand += dflags[idex] + " ";
			}
			RAS.exit(RASLevel.DEBUG_MID, newCommand);
			return newCommand;
				}
		
		
		/**
		 * Retrieves the names of the "-D" flags whose value contains "|"
		 */
		private static Vector getDflagsWithTokens(String orgfile) {
			Vector dflagsKeysWithTokens = new Vector();
			
			String [] dflags = orgfile.split("\\s");
			int idex = 0;
			String dflag;
			
			while (idex < dflags.length) {
				dflag = dflags[idex];
				if (dflag.length() != 0 && dflag.startsWith("-D")) {
					String dflagName = dflag.substring(2).split("=")[0];
					// The "|" may be anywhere after "-D", in the name or the value. The name is
					// still cut at the first "=".
					if (dflag.substring(2).indexOf('|') > -1) {
						dflagsKeysWithTokens.add(dflagName);	
					} 
				}
				idex++;			
			}		
			
			return dflagsKeysWithTokens;
				}
		
		
		/**
		 * Merges a file with the current image path
		 * <br>Note: takes the image source line from the original file and uses it in
		 * the new deployed version
		 * 
		 * @return 0 if success, else an error code
		 */
		public static int mergeBIHfiles(File origFile, File newFile, String BIHfileConcernName) {
			Object[] parms = { origFile, newFile, BIHfileConcernName };
			RAS.entry(RASLevel.DEBUG_MID, parms);
			
			// -1 while the new file has no image source line
			int postoUpdate = -1;
			String line_read;
			
			Vector newLines = new Vector();

			// If the origFile file not exist, return
			if ( ! origFile.exists()) {
		    	RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + origFile);
		    	RAS.exit(RASLevel.DEBUG_MID, 1);
		    	return 1;
		    }

			// If the new file doesn't exist, move the origFile file to new location
			// Otherwise update source in new file with current values
		    if ( ! newFile.exists()) {
		    	origFile.renameTo(newFile);
		    	RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: " + newFile);
		    	RAS.exit(RASLevel.DEBUG_MID, 0);
		    	return 0;
		    }
		    
		    // bannerimage.html is handled entirely by preserveBannerImgCustomization, and its
		    // return value is passed straight back. This happens before either file is read.
		    if ( "bannerimage.html".equals(newFile.getName()) ) {
		    	return preserveBannerImgCustomization(origFile, newFile);
		    }

		    /*
			 * Open the new file
			 */
		    try {    	
		    	FileReader reader = new FileReader(newFile);
		    	BufferedReader buf_reader = new BufferedReader(reader);
		    	
		    	line_read  = "";
		    	while (true) {
		    		line_read = buf_reader.readLine();
		    		if (line_read == null) break;
		    		newLines.addElement(line_read);
		    		if (isImageSource(line_read)) {
		    			RAS.traceText(RASLevel.DEBUG_MID, "Info: image source found -- " + line_read);
		    			postoUpdate = newLines.size() - 1;
		    		
		    		}
		    	}
		    	
		    	buf_reader.close();
		    	reader.close();
		    	} catch (IOException e) {
		    	  RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + newFile);
		    	  RAS.exit(RASLevel.DEBUG_MID, 2);
				  return 2;
		      }

		      /*
		       * Open the old file, use its img source to replace the one from new file
		       */
		      try {    	
		    	  FileReader reader = new FileReader(origFile);
		    	  BufferedReader buf_reader = new BufferedReader(reader);
		    	  line_read = "";
		    	  while (true) {
		    		  line_read = buf_reader.readLine();
		    		  if (line_read == null) break;
		    		  // Every image source line in the original overwrites the same slot, so the
		    		  // original's last one wins. If the new file has no image source line,
		    		  // nothing is replaced.
		    		  if ( isImageSource(line_read) && (postoUpdate != -1)) {
		    			  RAS.traceText(RASLevel.DEBUG_MID, "Info: image source found in original -- " + line_read);
		    			  newLines.set(postoUpdate, line_read);
		    		  }
		    	  }

		    	  buf_reader.close();
		    	  reader.close();		    	  
		      } catch (IOException e) {
		    	  RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - " + origFile);
		    	  RAS.exit(RASLevel.DEBUG_MID, 3);
		    	  return 3;
		      }
		      /*
		       * Write all the vector elements into the newly file. (Overwrites previous content of the file)
		       */
				newLines.trimToSize();
				// An empty new file is not rewritten, and the call returns 0.
				if ((newLines.size() > 0) && writeToFile(newFile, newLines) != 0) {
					RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
					RAS.exit(RASLevel.DEBUG_MID, 4);
			    	return 4;
				}
			
			RAS.exit(RASLevel.DEBUG_MID, 0);
			return 0;
		}

/*
 * Utilities for processing installation files
 */


    /** the relative backup directory */
    static final String backupPath = "backup" + File.separatorChar + "backups"
                + File.separatorChar + "current";

    /**
     * Carries a customized banner image and URL from the old banner image html
     * file over to the banner.js next to the new file
     * 
     * @param originalFile
     *            The old banner image html file
     * @param newFile
     *            The new file; banner.js in its directory is updated
     * 
     * @return an error code: 0 for success, otherwise 1 to 4
     */
    private static int preserveBannerImgCustomization(File originalFile,
                File newFile) {

        // Each failure returns its own code, 1 to 4, and the RAS exit trace records the same
        // value, so a caller can tell which step failed. A missing original is code 1 and a
        // missing banner.js is code 4. Code 4 is also used when the final write fails.
        if (!originalFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "Original file doesn't exist: "
                            + originalFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        // The target is always the banner.js beside the new file, never the new file itself. The
        // new file only supplies the directory.
        File destFile = new File(newFile.getParentFile(), "banner.js");

        if (!destFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "Target file doesn't exist: "
                            + destFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        // information expected to appear in banner.js
        String imgName = "logo_bar_tiny.gif";

        // These two literals are the values searched for in banner.js. They are replaced only when
        // the old html held something different.
        String urlName = "http://www.vendor.example/software";

        String img = null;
        String url = null;

        BufferedReader br = null;

        boolean itm62 = false;

        try {
            // get the img and url information from the
            // old banner image html file
            br = new BufferedReader(new FileReader(originalFile));
            String line = null;
            // Scanning stops as soon as an itm62 marker is seen. Any img or url found before that
            // point is then ignored by the early return further down.
            while (!itm62 && (line = br.readLine()) != null) {
                int index = -1;
                int endIndex = -1;

                // look for the img info
                index = line.indexOf("IMG SRC=");
                if (index >= 0) {
                    // The extra 1 skips the opening quote after the attribute name. For a line
                    // containing IMG SRC="a.gif", index moves past the quote to the 'a', and
                    // endIndex finds the closing quote.
                    index += "IMG SRC=".length() + 1;
                    endIndex = line.indexOf("\"", index);

                    // A missing closing quote gives -1, and an empty value gives endIndex ==
                    // index. Both cases leave this line unused.
                    if (endIndex <= index) {
                        continue;
                    }

                    String tmp = line.substring(index, endIndex);

                    // check if an itm62 file
                    if ((tmp.indexOf('\'') >= 0) && (tmp.indexOf('+') > 0)
                                && (tmp.indexOf("IMAGE") > 0)) {
                        itm62 = true;
                        continue;
                    }
                    // A later match overwrites an earlier one, so the last IMG SRC in the file
                    // wins.
                    img = tmp;
                    // A line that had an IMG SRC is never also checked for ALT on this pass.
                    continue;
                }

                // look for the url info
                index = line.indexOf("ALT=");
                if (index < 0) {
                    continue;
                }

                index += "ALT=".length() + 1;
                endIndex = line.indexOf("\"", index);
                if (endIndex <= index) {
                    continue;
                }

                String tmp = line.substring(index, endIndex);

                // check if an itm62 file
                if ((tmp.indexOf('\'') >= 0) && (tmp.indexOf('+') > 0)
                            && (tmp.indexOf("URL") > 0)) {
                    itm62 = true;
                    continue;
                }
                // As with the image, the last ALT value in the file is the one kept.
                url = tmp;
            }
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "BufferedReader Error - "
                            + originalFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        } finally {
            // The reader is closed on every path, and a close failure is ignored so it cannot
            // replace the result already decided.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ie1) {
                }
                br = null;
            }
        }

        RAS.traceText(RASLevel.DEBUG_MID, "itm62 banner image file -> " + itm62);
        RAS.traceText(RASLevel.DEBUG_MID, "img got from old bannerimage.html -> " + img);
        RAS.traceText(RASLevel.DEBUG_MID, "url got from old bannerimage.html -> " + url);

        // now handle the new banner.js
        // if it's an itm62 file, just return 
        if (itm62) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "It's an itm62 banner image file, just return!");

            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // don't need to update banner.js if the img and url got are the same
        if (((img == null) || img.equals(imgName))
                && ((url == null) || url.equals(urlName))) {
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // need to update it
        Vector list = new Vector();

        try {
            br = new BufferedReader(new FileReader(destFile));
            String line = null;
            while ((line = br.readLine()) != null) {
                // replace the img info
                if ((img != null) && (line.indexOf(imgName) >= 0)) {
                    line = line.replaceAll(imgName, img);
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "banner.js updated : " + imgName + " -> " + img);
                } else if ((url != null) && (line.indexOf(urlName) >= 0)) {
                    line = line.replaceAll(urlName, url);
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "banner.js updated : " + urlName + " -> " + url);
                }
                // Every line is kept, changed or not, because the whole file is written back from
                // this list.
                list.add(line);
            }
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "BufferedReader Error - "
                            + destFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ie1) {
                }
                br = null;
            }
        }

        // A write failure reports 4, the same code used for a missing banner.js.
        if (writeToFile(destFile, list) != 0) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }

    /**
     * Merges the <code>-D</code> parameters of the main command line of the
     * customer's script into the new version of the script. Parameters that
     * contain tokens in the original script are not merged.
     * 
     * @param customCustomRCfile
     *            The current custom script in use
     * @param newCustomRCfile
     *            The newer version of the same custom script
     * @param sentOriginalFile
     *            The original script file
     * @param os400
     *            The os400 indicator, only traced
     * 
     * @return an error code: 0 for success, otherwise 1 to 6
     */
    public static int mergeCNPfiles(File customCustomRCfile, File newCustomRCfile,
            File sentOriginalFile, String os400) {
        // The trace parameters leave out customCustomRCfile; it is traced separately below.
        Object[] parms = new Object[] { sentOriginalFile, newCustomRCfile,
                os400 };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        Vector customContent = new Vector();
        int customStartCommand = 0;

        RAS.traceText(RASLevel.DEBUG_MIN, "Info: mergeCNPfiles("
                + customCustomRCfile + "," + newCustomRCfile + ","
                + sentOriginalFile + ")");

        if (!customCustomRCfile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "Customer file doesn't exist: "
                    + customCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (!newCustomRCfile.exists()) {
            // When there is no new version, the customer's file is moved into its place and that
            // counts as success. The result of renameTo is not checked.
            customCustomRCfile.renameTo(newCustomRCfile);
            RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: "
                    + newCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // The original is needed to tell which -D flags carry tokens. Without it nothing is merged
        // and 5 is returned.
        if (!sentOriginalFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "original file doesn't exist: "
                    + sentOriginalFile);
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5; // must exist since in backup
        }

        Vector CJTokenDflags = new Vector();
        try {
            FileReader fr1 = new FileReader(sentOriginalFile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLineOld = "";
            // Only the first main command line of the original is used to collect token flags.
            while ((myLineOld = br1.readLine()) != null) {
                if (isMainCommand(myLineOld)) {
                    RAS.traceText(RASLevel.DEBUG_MIN,
                            "Info: cj/original/cnp.sh command line found -- "
                                    + myLineOld);
                    // When no main command line is found, the list stays empty and every -D flag
                    // is eligible for merging.
                    CJTokenDflags = getDflagsWithTokens(myLineOld);
                    break;
                }
            }
            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MIN, "BufferedReader Error - "
                    + sentOriginalFile);
            RAS.exit(RASLevel.DEBUG_MID, 6);
            return 6;
        }

        StringBuffer myBuf = new StringBuffer();
        myBuf.append("Info: The following -D flags will not be merged ");
        myBuf.append("because they contain tokens:\n");
        for (Enumeration e = CJTokenDflags.elements(); e.hasMoreElements();) {
            myBuf.append("\t" + e.nextElement() + "\n");
        }

        RAS.traceText(RASLevel.DEBUG_MIN, myBuf.toString());

        try {
            FileReader fr1 = new FileReader(newCustomRCfile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLine1 = "";
            // The whole new script is kept in memory. customStartCommand ends up pointing at the
            // last main command line, or stays 0 if there is none, so line 0 would then be the
            // merge target.
            while ((myLine1 = br1.readLine()) != null) {
                customContent.addElement(myLine1);
                if (Utilities.isMainCommand(myLine1)) {
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "Info: command line found -- " + myLine1);
                    customStartCommand = customContent.size() - 1;
                }
            }
            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - "
                    + newCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        try {
            FileReader fr1 = new FileReader(customCustomRCfile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLine1 = "";
            while ((myLine1 = br1.readLine()) != null) {
                // Every main command line in the customer's file is merged into the same target
                // line in turn. Each merge builds on the result of the previous one.
                if ((isMainCommand(myLine1)) && (customStartCommand != -1)) {
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "Info: command line found in customer -- "
                                    + myLine1);
                    String mergedLine = "";
                    mergedLine = dashDMerge((String) customContent
                            .elementAt(customStartCommand), myLine1,
                            CJTokenDflags);
                    customContent.set(customStartCommand, mergedLine);
                }
            }

            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - "
                    + customCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        customContent.trimToSize();

        // An empty list is never written, so an empty new script is not truncated.
        if ((customContent.size() > 0)
                && (Utilities.writeToFile(newCustomRCfile, customContent) != 0)) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }

    /**
     * Writes the contents of the given <code>Vector</code> to the given
     * <code>File</code>
     * 
     * @param fileToWrite
     *            The <code>File</code> to write to
     * @param content
     *            The <code>Vector</code> containing the <code>String</code>
     *            data to write
     * 
     * @return an error code: 0 for success, else 1
     */
    private static int writeToFile(File fileToWrite, Vector content) {
        Object[] parms = new Object[] { fileToWrite, content };
        RAS.entry(RASLevel.DEBUG_MID, parms);
        try {
            // FileWriter replaces the file's contents. Each element is written with the platform
            // line separator, so line endings follow the installing system rather than the source
            // file. Elements must be Strings or the cast fails.
            FileWriter fw = new FileWriter(fileToWrite);
            BufferedWriter bw = new BufferedWriter(fw);

            for (int i = 0; i < content.size(); i++) {
                bw.write((String) content.elementAt(i));
                bw.newLine();
            }

            // Closing the BufferedWriter flushes it and closes fw as well. The second close is
            // redundant but does no harm.
            bw.close();
            fw.close();
        } catch (IOException ioe) {
            RAS.exception(ioe);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }


    /**
     * Provides a generic control point for file merging operations.
     * 
     * @param newFileName
     *            The newly installed file, updated in place
     * @param oldFileName
     *            The previous version of the same file
     * @param fileType
     *            The file format of both files (STANDARD, COPYORG, OLDWIN, INI,
     *            BANNERIMAGE)
     * @param origFileName
     *            Passed on to the STANDARD, OLDWIN and BANNERIMAGE handlers
     * 
     * @return an error code: 0 for success, otherwise one of the following.
     *         <br />
     *         error code descriptions<br />
     *         <ul>
     *         <li>1: Invalid parameter (0 length/empty) or null value</li>
     *         <li>2: oldFileName cannot be read</li>
     *         <li>3: newFileName or its directory cannot be written</li>
     *         <li>4: An invalid fileType was passed in</li>
     *         <li>5: The merge failed</li>
     *         </ul>
     */
    public static int mergeFile(String newFileName, String oldFileName,
            String fileType, String origFileName) {
        Object[] parms = new Object[] { newFileName, oldFileName, fileType,
                origFileName };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        int errCode = 0;

        // Only the two file names are required. fileType and origFileName may be null.
        if (newFileName == null || newFileName.length() == 0
                    || oldFileName == null || oldFileName.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (fileType == null || fileType.length() == 0) {
            // A missing type falls back to the STANDARD merge.
            fileType = "STANDARD";
        }

        File newFile = new File(newFileName);
        File oldFile = new File(oldFileName);

        // The readability check runs before the writability check, so an unreadable old file
        // reports 2 even if the new file is not writable either.
        if (!oldFile.canRead()) {
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        // the new file and its directory must be writable
        if (!newFile.canWrite() || !newFile.getParentFile().canWrite()) {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        // Type names are compared ignoring case. Unknown names give 4.
        if (fileType.equalsIgnoreCase("STANDARD")) {
            errCode = mergeSTDfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else if (fileType.equalsIgnoreCase("OLDWIN")) {
            errCode = mergeOLDfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else if (fileType.equalsIgnoreCase("INI")) {
            try {
                // Any exception from the INI merge, including runtime ones, is mapped to 5 and
                // returned at once.
                mergeINIfiles(oldFile, newFile);
            } catch (Exception e) {
                RAS.exit(RASLevel.DEBUG_MID, 5);
                return 5;
            }
        } else if (fileType.equalsIgnoreCase("COPYORG")) {
            // copy the old file over the new file
            try {
                // true is passed through to MoreCSI.copyFile unchanged.
                MoreCSI.copyFile(oldFileName, newFileName, true);
            } catch (ITMException ie) {
                RAS.exception(ie);
                errCode = 5;
            }
        } else if (fileType.equalsIgnoreCase("BANNERIMAGE")) {
            errCode = mergeBIHfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else {
            errCode = 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, errCode);
        return errCode;
    }

    /**
     * Merges the files named in a merge list
     * 
     * @param mergeList
     *            the merge list file, relative to basedir
     * @param systemUpgradeList
     *            the product code to process; null or empty for all
     * @param upgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * 
     * @return the result of the list processing
     */
    public static int mergeByList(String mergeList, String systemUpgradeList,
                String upgradeList, String basedir) {

        // The six-argument processByList is not this method's caller path; this overload passes
        // only five arguments, with backup false.
        return processByList(mergeList, systemUpgradeList, upgradeList,
                basedir, false);
    }

    /**
     * Returns a string that represents the signature of the package: any "|"
     * qualifier and the last "." segment are removed and the result is
     * trimmed. For example, "aix523" would be returned by
     * "aix523|OS400.config". Names shorter than 6 characters are returned
     * unchanged.
     * 
     * @param packageName
     *            the name of the package
     * 
     * @return A string that represents the signature of the package.
     */
    public static String getPackageSignature(String packageName) {
        int index = 0;
        String signature = packageName;

        // Names under 6 characters skip both the qualifier and the dot stripping, so "ab.c" is
        // returned as is.
        if (packageName.length() < 6)
            return signature;

        // Remove any qualifiers as in "installed_package|FOO=bar"
        index = packageName.indexOf('|');
        if (index != -1) {
            // The qualifier is cut before the dot search, so dots inside the qualifier cannot move
            // the cut point.
            signature = packageName.substring(0, index);
        }

        // Remove the last "." segment
        index = signature.lastIndexOf('.');
        // Only the last dot segment is removed. "lllinux232.kud.1.05.00.17" becomes
        // "lllinux232.kud.1.05.00".
        if (index != -1) {
            signature = signature.substring(0, index);
        }

        signature = signature.trim();

        return signature;
    }

    /**
     * Returns the two-character product code that the given package belongs to.
     * For example, "ll" would be returned for "lllinux232.kud.1.05.00.17"
     * 
     * @return The two-character product code for the package, or an empty
     *         string
     */
    public static String getPCFromPackage(String packageName) {
        String pc = "";
        String myStr = Utilities.getPackageSignature(packageName);
        // A signature of 0 or 1 characters yields an empty product code.
        if (myStr.length() >= 2)
            pc = myStr.substring(0, 2);
        return pc;
    }

    /**
     * Returns the base architecture code of the given package: the lower case
     * text following the product code, cut to three characters, with special
     * cases for hp, os400, sol...6, unix and winnt.
     * 
     * @return The architecture for the package
     */
    public static String getArchFromPackage(String packageName) {
        String arch = "";
        String shortName = Utilities.getPackageSignature(packageName);
        // shortName is already a signature, and getPCFromPackage takes the signature of it again.
        // The product code is still its first two characters.
        int pcLength = getPCFromPackage(shortName).length();
        if (pcLength > 0) {
            arch = shortName.substring(pcLength);
        }
        arch = arch.toLowerCase();

        // A remainder under 3 characters is returned whole, so the charAt(2) and charAt(3) calls
        // below stay in range.
        if (arch.length() < 3)
            return arch;

        // hp is cut to two characters when followed by a digit
        if (arch.startsWith("hp")) {
            // For example, "hp11" gives "hp", while "hpi64" gives "hpi".
            if (java.lang.Character.isDigit(arch.charAt(2))) {
                arch = arch.substring(0, 2);
            } else {
                arch = arch.substring(0, 3);
            }
        } else if (arch.startsWith("os400")) {
            arch = "os400";
        } else if (arch.startsWith("sol") && (arch.charAt(3) == '6')) {
            arch = arch.substring(0, 4);
        } else if (arch.startsWith("unix")) {
            arch = "unix";
        } else if (arch.startsWith("winnt")) {
            arch = "winnt";
        } else {
            // default architecture code
            arch = arch.substring(0, 3);
        }

        return arch;
    }

    /**
     * Returns the part of the package signature that follows the product code
     * and the architecture code.
     * 
     * @return The architecture version for the package, or an empty string
     */
    public static String getArchVersionFromPackage(String packageName) {
        String archVersion = "";
        String packageSignature = getPackageSignature(packageName);
        String pcCode = getPCFromPackage(packageSignature);
        // The architecture version starts right after the product code and the architecture code.
        // For "aix523" this is 2 + 3 = 5, giving "3".
        int archIndex = pcCode.length()
                    + getArchFromPackage(packageSignature).length();

        // When the codes cover the whole signature, or none were found, the result is an empty
        // string.
        if ((archIndex > 0) && (archIndex < packageSignature.length())) {
            archVersion = packageSignature.substring(archIndex);
        }

        return archVersion;
    }

    /**
     * Returns the architecture type for the given package, taken from the last
     * character of its architecture version.
     * 
     * @return 1 if the architecture version ends in '3', 2 if it ends in '6',
     *         otherwise 0
     */
    public static int getArchitectureTypeFromPackage(String packageName) {

        RAS.entry(RASLevel.DEBUG_MID, packageName);
        String version = getArchVersionFromPackage(packageName);

        int type = 0;
        // Versions under 3 characters always give type 0, whatever their last character is.
        if ((version != null) && (version.length() >= 3)) {
            char lastChar = version.charAt(version.length() - 1);
            switch (lastChar) {
                case '3':
                    type = 1;
                    break;
                case '6':
                    type = 2;
                    break;
                default:
                    type = 0;
            }

        }

        RAS.exit(RASLevel.DEBUG_MID, type);
        return type;
    }

    /**
     * Returns a string that represents the architecture family of the given
     * package. It combines the pc code and base architecture code to form one
     * human readable and searchable string.
     * 
     * @return The architecture family
     */
    public static String getFamilySignatureFromPackage(String packageName) {
        RAS.entry(RASLevel.DEBUG_MID, packageName);

        // Each helper works out the signature on its own, so the result is just the product code
        // followed by the architecture code. For example, "aix523" gives "aix" with product code
        // "ai" and architecture "x52"... the family is "ai" + "x52".
        String familySignature = Utilities.getPCFromPackage(packageName)
                    + Utilities.getArchFromPackage(packageName);

        RAS.exit(RASLevel.DEBUG_MID, familySignature);
        return familySignature;
    }

    /**
     * Simple class used to parse and manipulate the information about an
     * environment variable.
     */
    public static class EnvRecord {
        /** Default platform */
        public static final String DEFAULT = "default";

        /** Platform */
        private String platform;

        /** Variable name */
        private String name;

        /** Variable value */
        private String value;

        /** Field separator */
        private String fieldSeparator;

        /** Flag used to determine if there is a trailing field separator */
        private boolean endingSeparator;

        /**
         * Create an environment variable object from a String.
         * 
         * @param record
         *            The String used to create the environment record.
         * @param fieldSeparator
         *            The field separator.
         */
        public EnvRecord(String record, String fieldSeparator) {
            // The search resumes one character past each separator, so this parsing assumes a
            // one-character separator.
            this.fieldSeparator = fieldSeparator;
            int index1 = record.indexOf(fieldSeparator);
            if (index1 >= 0) {
                int index2 = record.indexOf(fieldSeparator, index1 + 1);
                // With fewer than two separators, all three fields stay null and isValid returns
                // false.
                if (index2 >= 0) {
                    int index3 = record.indexOf(fieldSeparator, index2 + 1);
                    platform = record.substring(0, index1);
                    name = record.substring(index1 + 1, index2);
                    if (index3 >= 0) {
                        // Anything after a third separator is dropped. toString writes back at
                        // most one trailing separator.
                        value = record.substring(index2 + 1, index3);
                        endingSeparator = true;
                    } else {
                        value = record.substring(index2 + 1);
                        endingSeparator = false;
                    }
                }
            }
        }

        /**
         * Return the platform
         * 
         * @return The platform
         */
        public String getPlatform() {
            return platform;
        }

        /**
         * Set the platform
         * 
         * @param platform
         *            The new platform
         */
        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * Return the variable name
         * 
         * @return The variable name
         */
        public String getName() {
            return name;
        }

        /**
         * Set the variable name
         * 
         * @param name
         *            The new variable name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Return the variable value
         * 
         * @return The variable value
         */
        public String getValue() {
            return value;
        }

        /**
         * Set the variable value
         * 
         * @param value
         *            The new variable value
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Determines if the record contains all three pieces of necessary
         * information.
         * 
         * @return true if all three pieces of information exist.
         */
        public boolean isValid() {
            // A record parsed from a line with fewer than two separators is invalid. Callers leave
            // such lines untouched.
            return (platform != null && name != null && value != null);
        }

        /**
         * Returns a String representation of the environment record.
         * 
         * @return the String representation of the environment record.
         */
        @Override
        public String toString() {
            String separator = fieldSeparator;
            // A record that parsed validly and was not changed comes back unchanged, except for
            // text after a third separator.
            return platform + separator + name + separator + value
                        + (endingSeparator ? separator : "");
        }

    }

    /**
     * Changes the environment variable entries of the given file from the
     * older architecture to the newer one.
     * 
     * @param kcpenvPathFile
     *            the environment file
     * @param oldArch
     *            the old platform
     * @param newArch
     *            the new platform
     * 
     * @return true if sucessful
     */
    public static boolean fixUpKEnvFile(String kcpenvPathFile, String oldArch,
                String newArch) {
        Object[] parms = new Object[] { kcpenvPathFile, oldArch, newArch };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        boolean success = false;
        Vector contents = null;

        // check validity of input parms
        if (kcpenvPathFile == null || oldArch == null || newArch == null) {
            RAS
                        .traceText(RASLevel.DEBUG_MID,
                                    "One or more input parameters is invalid.");
            RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
            return success;
        }

        // the working file must exist
        File oldKcpEnvFile = new File(kcpenvPathFile);
        if (!(oldKcpEnvFile.exists())) {
            String msg = "No action taken.  The working file does not exist:"
                        + kcpenvPathFile;
            RAS.traceText(RASLevel.DEBUG_MID, msg);
            success = false;
            RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
            return success;
        }

        // read the working environment file
        contents = MoreCSI.getBigKFile(kcpenvPathFile);
        RAS.traceText(RASLevel.DEBUG_MID, "Start reading: " + kcpenvPathFile);
        // rewrite the records of the old architecture for the new one
        if (contents != null && !contents.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                        "The size of the current kcpenv: " + contents.size());
            EnvRecord record = null;
            String currentRecordPlatform = null;
            String currentRecordName = null;
            String currentRecordValue = null;
            // The size is taken before the loop, so records appended for newArch are not visited
            // again and cannot be converted twice.
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                record = new EnvRecord(contents.elementAt(i).toString(), "|");
                if (record.isValid()) {
                    currentRecordPlatform = record.getPlatform();
                    currentRecordName = record.getName();
                    // handle JAVAHOME varis
                    if (currentRecordPlatform.equals(oldArch)
                                && currentRecordName.startsWith("JAVAHOME")) {
                        // add a copy of the record for the new platform
                        record.setPlatform(newArch);
                        // JAVAHOME records of the old platform are kept, and a copy for the new
                        // platform is appended after them.
                        contents.addElement(record.toString());

                    } else {
                        // non-JAVAHOME varis
                        if (!currentRecordPlatform.equals(EnvRecord.DEFAULT)) {
                            currentRecordValue = record.getValue();
                            if (currentRecordName.equals("ARCHITECTURE")) {
                                if (currentRecordValue.equals("tmaitm6/"
                                            + oldArch)) {
                                    // tmaitm6/<oldArch> -> tmaitm6/<newArch>
                                    record.setValue("tmaitm6/" + newArch);
                                }
                            } else if (currentRecordName.equals("BINARCH")) {
                                // <oldArch> -> <newArch>
                                if (currentRecordValue.equals(oldArch)) {
                                    record.setValue(newArch);
                                }
                            } else if (currentRecordName.equals("LIBARCH")) {
                                // <oldArch>... -> <newArch>...
                                if (currentRecordValue.startsWith(oldArch)) {
                                    // replaceAll treats oldArch as a regular expression and
                                    // replaces every occurrence in the value, not just the leading
                                    // one.
                                    record.setValue(currentRecordValue
                                                .replaceAll(oldArch, newArch));
                                }
                            }
                            // records of the old platform are added for the
                            // new one, others are replaced in place
                            if (currentRecordPlatform.equals(oldArch)) {
                                // The old platform's record stays in place and a converted copy is
                                // appended. Records of other platforms are rewritten in place with
                                // the converted value, even when the value was unchanged.
                                record.setPlatform(newArch);
                                contents.addElement(record.toString());
                            } else {
                                contents.set(i, record.toString());
                            }
                        }

                    }

                }

            }// for loop

            try {
                // keep a copy of the old kcpenv and create the new one
                copyFile(kcpenvPathFile, kcpenvPathFile + "_old");
                // If creating the new file fails after this step, the working file is left empty
                // and only the _old copy holds the data.
                Utilities.emptyFile(kcpenvPathFile);
                MoreCSI.createBigKFile(kcpenvPathFile, contents);

                RAS.traceText(RASLevel.DEBUG_MID, kcpenvPathFile
                            + " is created");
                RAS.traceText(RASLevel.DEBUG_MID,
                            "The size of the new kcpenv: " + contents.size());
                success = true;
            } catch (IOException e) {
                RAS.exception(e);
                System.out.println(e.getLocalizedMessage());
                success = false;
                RAS.traceText(RASLevel.DEBUG_MID,
                            "Problem renaming files, result=" + success);
            } catch (ITMException ividotException) {
                RAS.exception(ividotException);
                System.out.println(ividotException.getLocalizedMessage());
                success = false;
                RAS.traceText(RASLevel.DEBUG_MID,
                            "Problem renaming files, result=" + success);
            }

        }
        RAS.traceText(RASLevel.DEBUG_MID, "Result=" + success);
        RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
        return success;
    }

    /**
     * Merges the files named in a merge list
     * 
     * @param mergeList
     *            the merge list file, relative to basedir
     * @param systemUpgradeList
     *            the product code to process; null or empty for all
     * @param upgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * @param backuped
     *            whether the files were backed up
     * 
     * @return the result of the list processing
     */
    public static int mergeByList(String mergeList, String systemUpgradeList,
                String upgradeList, String basedir, boolean backuped) {

        // Arguments are positional: systemUpgradeList lands in processByList's upgradeList
        // parameter, which is the one used as the product code filter.
        return processByList(mergeList, systemUpgradeList, upgradeList,
                    basedir, false, backuped);
    }

    /**
     * Backs up or merges the files named in a list
     * 
     * @param backupList
     *            the control file, relative to basedir
     * @param upgradeList
     *            the product code to process; null or empty for all
     * @param systemUpgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * @param backup
     *            true to back up, false to merge
     * @param backuped
     *            whether the files were backed up
     * 
     * @return 0, or the result of the list processing when not backuped
     */
    private static int processByList(String backupList, String upgradeList,
                String systemUpgradeList, String basedir, boolean backup,
                boolean backuped) {
        Object[] parms = new Object[] { backupList, upgradeList,
                systemUpgradeList, basedir, new Boolean(backup),
                new Boolean(backuped) };
        RAS.entry(RASLevel.DEBUG_MID, parms);
        String msg = backup ? "backup" : "merge";
        RAS.traceText(RASLevel.DEBUG_MID, msg + " process: " + upgradeList);

        // Without backups, control passes to the five-argument overload, and that result is
        // returned instead of 0.
        if (!backuped) {
            return processByList(backupList, upgradeList, systemUpgradeList,
                        basedir, backup);
        }
        // The list path is formed from basedir and the relative list name.
        String bList = basedir + File.separatorChar
                    + backupList;

        RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + bList);
        Vector files = parseProcessFile(bList, basedir, systemUpgradeList);
        Hashtable fRecord = null;
        String fFile = null;
        String fPath = null;
        String fPC = null;
        String fProcFlag = null;
        String fRules = null;

        for (int i = 0; i < files.size(); i++) {
            fRecord = (Hashtable) files.elementAt(i);
            fFile = (String) fRecord.get("filename"); // get name of file
            fPath = (String) fRecord.get("path"); // get path to file
            fPC = (String) fRecord.get("pc"); // get PC
            fProcFlag = (String) fRecord.get("backupOnly");
            fRules = (String) fRecord.get("handler");
            // In merge mode, entries marked backupOnly are skipped. In backup mode every entry is
            // handled. A record without a backupOnly value fails here in merge mode.
            if (backup || !fProcFlag.equalsIgnoreCase("true")) {

                // An empty filter, an entry tagged "all", or a matching product code selects the
                // entry. The code comparison ignores case.
                if ((upgradeList == null) || (upgradeList.length() == 0)
                            || (fPC.equalsIgnoreCase("all"))
                            || upgradeList.equalsIgnoreCase(fPC)) {

                    String buBase = null;
                    if (backup) { // backup
                        boolean buStatus = backupFile(fFile, fPath, null,
                                    basedir);
                        RAS.traceText(RASLevel.DEBUG_MID,
                                    "fullFile backup status: " + buStatus);

                        // special case-- need a preserved copy for backup
                        // customization
                        if ("cw".equals(upgradeList)
                                    && fFile.equals("applet.html")) {
                            buStatus = backupFile(fFile, fPath, fFile
                                        + ".preserved", basedir);
                            RAS.traceText(RASLevel.DEBUG_MID,
                                        "Special copy for: " + fFile
                                                    + ". Status: " + buStatus);
                        }

                    } else { // merge
                        // defaults
                        int mergeStatus = 0;

                        String fFileNew = basedir + File.separatorChar + fPath
                                    + File.separatorChar + fFile;
                        // The old copy is looked up under basedir/backup/backups/current, using
                        // the same relative path as the new file.
                        buBase = basedir + File.separatorChar + backupPath;
                        String fFileOld = buBase + File.separatorChar + fPath
                                    + File.separatorChar + fFile;

                        // The merge status is only traced. This method returns 0 whatever the
                        // individual merges report.
                        mergeStatus = Utilities.mergeFile(fFileNew, fFileOld,
                                    fRules, basedir, backuped);

                        RAS.traceText(RASLevel.DEBUG_MID, "merge status: "
                                    + mergeStatus);
                    }
                }
            }

        }

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    /**
     * Merges the file "defStringFName" into the file "defFileName" using the provided merge type
     * (STANDARD if not specified, OLDWIN, INI, COPYORG or BANNERIMAGE).
     *
     * @return 0 - merge OK
     *         1 - bad params
     *         2 - defStringFName cannot be read
     *         3 - defFileName or its directory is not writable
     *         4 - unknown merge method
     *         5 - error during merge
     */
    public static int mergeFile(String defStringFName, String defFileName, String mergeType,
                                String installDir, boolean checkBinArch) {
        final Object PARMS[] = {defStringFName, defFileName, mergeType, installDir};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        int retcode = 0;

        // Null or empty names are rejected before any File is built, returning code 1.
        if (defStringFName == null || defStringFName.length() == 0 ||
                defFileName == null || defFileName.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        // If mergeType is not provided the default is STANDARD
        if (mergeType == null || mergeType.length() == 0) {
            mergeType = "STANDARD";
        }

        File defFILEF = new File(defFileName);
        File defStringFILEF = new File(defStringFName);

        // The source must be readable. The target and its directory are checked next, and failing
        // that returns 3.
        if (!defStringFILEF.canRead()) {
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        if (defFILEF.canWrite() && defFILEF.getParentFile().canWrite()) {
            // Merge types are matched case-insensitively.
            if (mergeType.equalsIgnoreCase("STANDARD"))
                retcode = mergeSTDfiles(defStringFILEF, defFILEF, installDir) == 0 ? 0 : 5;
            else if (mergeType.equalsIgnoreCase("OLDWIN"))
                retcode = mergeOLDfiles(defStringFILEF, defFILEF, installDir, checkBinArch) == 0 ? 0 : 5;
            else if (mergeType.equalsIgnoreCase("INI")) {
                // Any exception from the INI merge is reported as code 5.
                try {
                    mergeINIfiles(defStringFILEF, defFILEF);
                } catch (Exception e) {
                    RAS.exit(RASLevel.DEBUG_MID, 5);
                    return 5;
                }
            } else if (mergeType.equalsIgnoreCase("COPYORG")) {
                try {
                    MoreCSI.copyFile(defStringFName, defFileName, true);
                } catch (ITMException e) {
                    RAS.exception(e);
                    retcode = 5;
                }
            } else if (mergeType.equalsIgnoreCase("BANNERIMAGE"))
                retcode = mergeBIHfiles(defStringFILEF, defFILEF, installDir) == 0 ? 0 : 5;
            else {
                RAS.exit(RASLevel.DEBUG_MID, 4);
                return 4;
            }
        } else {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        RAS.exit(RASLevel.DEBUG_MID, retcode);
        return retcode;
    }

    /**
     * Merges the entries of "defStringFILE" into "defFILEF". Keys missing in "defFILEF" are added,
     * values of existing keys are taken from "defStringFILE" except for the keys kept by
     * keepNewTEMSConfigValue, and library path variables are merged. The ITM_BINARCH value
     * of "defStringFILE" is replaced with the one found in "defFILEF".
     */
    public static int mergeOLDfiles(File defStringFILE, File defFILEF, String ITMhome, boolean checkBinArch) {
        Object PARMS[] = {defStringFILE, defFILEF, ITMhome, new Boolean(checkBinArch)};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        // Without the architecture check, the three-argument overload does the merge.
        if (!checkBinArch)
            return mergeOLDfiles(defStringFILE, defFILEF, ITMhome);

        String newBinArch = null;             // ITM_BINARCH value found in defFILEF
        String oldBinArch = null;             // ITM_BINARCH value found in defStringFILE

        Vector vecFile = new Vector();
        Hashtable htFile = new Hashtable();          // Used for quick hash seeking
        String txtStr;

        if (!defStringFILE.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + defStringFILE);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (!defFILEF.exists()) {
            // When the target is missing, the source file simply becomes the target. The result of
            // renameTo is not checked and 0 is returned either way.
            defStringFILE.renameTo(defFILEF);
            RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: " + defFILEF);
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        boolean foundBinArchKey = false;
        try {
            FileReader fInFile = new FileReader(defFILEF);
            BufferedReader keepBuf = new BufferedReader(fInFile);
            String newInputEntry = "";

            while ((newInputEntry = keepBuf.readLine()) != null) {
                int pos = newInputEntry.indexOf("=");

                if (pos > -1) {
                    String key = newInputEntry.substring(0, pos);
                    vecFile.addElement(newInputEntry);
                    // Stores the line's position so that a later value for the same key can
                    // overwrite it in place. If a key appears more than once, only its last
                    // position is kept.
                    htFile.put(key, new Integer(vecFile.size() - 1));
                } else { // Save comments and lines with no =
                    vecFile.addElement(newInputEntry);
                }
            }
            keepBuf.close();
            fInFile.close();
        } catch (IOException ioe) {
            RAS.exception(ioe, "BufferedReader Error - " + defFILEF);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        // Calculate here the new BINARCH
        for (int i = 0; i < vecFile.size(); i++) {
            // The first ITM_BINARCH line with a non-empty value wins, and later ones are ignored.
            if (checkBinArch && vecFile.elementAt(i).toString().startsWith("ITM_BINARCH")) {
                txtStr = getITMBinArchFromText(vecFile.elementAt(i).toString().trim());
                if (txtStr != null && txtStr.length() > 0) {
                    foundBinArchKey = true;
                    newBinArch = txtStr;
                    RAS.traceText(RASLevel.DEBUG_MID, "Found what we are looking for, " +
                            "ITM_BINARCH=" + newBinArch);
                    break;
                }
            }
        }

        try {
            FileReader fInFile = new FileReader(defStringFILE);
            BufferedReader keepBuf = new BufferedReader(fInFile);
            String newInputEntry = "";

            // Loop through the file and:
            // - add all keys and lines not yet present
            // - replace the values of existing keys, unless they are to be kept
            while ((newInputEntry = keepBuf.readLine()) != null) {
                // oldBinArch is only read when defFILEF has a usable ITM_BINARCH. This way the
                // replacements below only run when both values are set.
                if (checkBinArch && foundBinArchKey && newInputEntry.startsWith("ITM_BINARCH")) {
                    oldBinArch = getITMBinArchFromText(newInputEntry.trim());
                }

                int pos = newInputEntry.indexOf("=");
                if (pos > -1) {
                    String key = newInputEntry.substring(0, pos);
                    // Keys are matched on the exact text before '=', including any spaces, so "KEY
                    // =" and "KEY=" count as different keys.
                    if (htFile.containsKey(key)) {
                        if (!keepNewTEMSConfigValue(key)) // Value from defStringFILE overrides the one in defFILEF
                        {
                            int index = ((Integer) htFile.get(key)).intValue();
                            if (index >= 0 && index < vecFile.size()) {
                                if (key.equals("LD_LIBRARY_PATH") ||
                                        key.equals("SHLIB_PATH") ||
                                        key.equals("LIBPATH") ||
                                        key.equals("PATH")) {
                                    String replace_entry = newInputEntry;
                                    if (oldBinArch != null && newBinArch != null) {
                                        // replaceAll treats oldBinArch as a regular expression.
                                        // The library path value from defStringFILE is moved to
                                        // the new architecture before its entries are merged with
                                        // the existing value.
                                        replace_entry = replace_entry.replaceAll(oldBinArch, newBinArch);
                                    }

                                    String txtFile = getValueFromConfigVariable((String) vecFile.get(index));
                                    txtStr = getValueFromConfigVariable(replace_entry);
                                    txtFile = mergeVariablePaths(txtFile, txtStr);

                                    // mergeVariablePaths already wraps the value in single quotes,
                                    // so the rebuilt line reads KEY='a:b'.
                                    newInputEntry = key + "=" + txtFile;
                                }
                                vecFile.set(index, newInputEntry);
                            }
                        }
                    } else {
                        // Extra lines/keys found - keep them
                        vecFile.addElement(newInputEntry);
                        // Registers the new key so that a repeated key later in defStringFILE
                        // overwrites this entry instead of being appended again.
                        htFile.put(key, new Integer(vecFile.size() - 1));
                        RAS.traceText(RASLevel.DEBUG_MID, "Info: extra key line found and preserved. " + newInputEntry);
                    }
                } else {
                    // Lines without '=' are added only if an identical line is not already
                    // present. This keeps repeated comments from being duplicated on every merge.
                    if (!vecFile.contains(newInputEntry)) {
                        // Extra lines found - keep them
                        vecFile.addElement(newInputEntry);
                        RAS.traceText(RASLevel.DEBUG_MID, "Info: extra line found and preserved. " + newInputEntry);
                    }
                }
            } // while ((newInputEntry = keepBuf.readLine()) != null)
            keepBuf.close();
            fInFile.close();
        } catch (IOException ioe) {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        vecFile.trimToSize();

        // Replace the old binary architecture and update the KDS_RUN line
        Vector vecMerged = new Vector();
        for (int i = 0; i < vecFile.size(); i++) {
            String line = vecFile.elementAt(i).toString();
            if (!line.startsWith("ICCRTE_DIR") && !line.startsWith("LD_LIBRARY_PATH") && !line.startsWith("SHLIB_PATH")
                    && !line.startsWith("LIBPATH") && line != null && line.length() > 0 && newBinArch != null
                    && oldBinArch != null && line.indexOf(oldBinArch) >= 0) {
                // Only runs when both architectures are known. Library path and ICCRTE_DIR lines
                // are skipped here because their values are either merged above or kept from
                // defFILEF. replaceAll treats oldBinArch as a regular expression.
                line = line.replaceAll(oldBinArch, newBinArch);
                RAS.traceText(RASLevel.DEBUG_MID, "Info: " + oldBinArch + " was replaced with " + newBinArch);
            }
            if (line.startsWith("KDS_RUN")) {
                String kbbenvPath = ITMhome + File.separator + "config" + File.separator + "kbbenv.ini";
                if (new File(kbbenvPath).exists()) {
                    Properties kbbenvProps = readProperties(kbbenvPath);
                    if (kbbenvProps != null) {
                        String kdsRun = kbbenvProps.getProperty("KDS_RUN");
                        // TRANSFER.TRANSFER is only added when kbbenv.ini already lists it and the
                        // merged line does not.
                        if (kdsRun != null && kdsRun.indexOf("TRANSFER.TRANSFER") != -1
                                && line.indexOf("TRANSFER.TRANSFER") == -1) {
                            String trimmed = line.trim();
                            if (!trimmed.endsWith(";")) {
                                trimmed = trimmed + ";";
                            }
                            line = trimmed + "TRANSFER.TRANSFER";
                            RAS.traceText(RASLevel.DEBUG_MID, "Adding TRANSFER.TRANSFER metaprobe to KBBENV file");
                        }
                    }
                }
                int cmsVer;
                try {
                    Vector bigKFile = MoreCSI.getBigKFile(ITMhome + "/config/.ConfigData/kmsenv");
                    String hostName = GetHostName();
                    String[] cmsList = new DBUtils(hostName, ITMhome, "ms", null).ListOfAllConfiguredCMS();
                    String cmsBinArch = new DBUtils(cmsList[0], bigKFile).getHostDB().get("BINARCH");
                    cmsVer = GetVersionFromVerFile(new StringBuilder().append(ITMhome).append("/registry/").append("ms")
                            .append(cmsBinArch).append(".ver").toString(), "ver");
                } catch (Exception e) {
                    cmsVer = -1;
                }
                // cmsVer stays -1 when the CMS version cannot be determined, which disables this
                // addition. Entries in KDS_RUN are separated by ';'.
                if (cmsVer >= 623 && isSoapEnabled() && line.indexOf("KSHCMS.WEBSQL") == -1) {
                    if (!line.endsWith(";")) {
                        line = line + ";KSHCMS.WEBSQL";
                    } else {
                        line = line + "KSHCMS.WEBSQL";
                    }
                    RAS.traceText(RASLevel.DEBUG_MID, "Adding KSHCMS.WEBSQL to KBBENV file");
                }
                // KSHCMS.WEBSQL has to come before DEPLOY.DEPLOY
                if (line.indexOf("DEPLOY.DEPLOY") != -1 && line.indexOf(";KSHCMS.WEBSQL") > line.indexOf("DEPLOY.DEPLOY")) {
                    line = textReplace(textRemove(line, ";KSHCMS.WEBSQL"), "DEPLOY.DEPLOY", "KSHCMS.WEBSQL;DEPLOY.DEPLOY");
                }
            }
            vecMerged.addElement(line);
        }
        vecMerged.trimToSize();

        // Saves a new copy of the merged configuration file
        if (vecMerged.size() > 0 && writeToFile(defFILEF, vecMerged) != 0) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    public static String getValueFromConfigVariable(String variable) {
        RAS.entry(RASLevel.DEBUG_MID, variable);

        String retval = "";

        if (variable != null) {
            // KEY=VALUE
            int index = variable.indexOf("=");
            // A key with nothing after '=' yields "". A null variable yields "" as well.
            if (index > -1 && index + 1 < variable.length()) {
                retval = variable.substring(index + 1);
                // Single quotes are removed so that path entries compare equal whether or not the
                // value was quoted. mergeVariablePaths adds the quotes back.
                retval = retval.replaceAll("'", "");
                retval = retval.trim();
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static String mergeVariablePaths(String result, String txtStr) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[]{result, txtStr});

        // Keeps the existing entries in order and appends only entries of txtStr that are not
        // already present. For example, result "/a:/b" and txtStr "/b:/c" give '/a:/b:/c'.
        // StringTokenizer skips empty entries, so "::" adds nothing.
        String merged = "'" + result;

        Vector paths = new Vector();
        StringTokenizer tok1 = new StringTokenizer(result, ":");

        while (tok1.hasMoreTokens())
            paths.add(tok1.nextToken());

        StringTokenizer tok2 = new StringTokenizer(txtStr, ":");

        while (tok2.hasMoreTokens()) {
            String token = tok2.nextToken();
            if (!paths.contains(token))
                merged = merged + ":" + token;
        }

        merged = merged + "'";
        RAS.exit(RASLevel.DEBUG_MID, merged);
        return merged;
    }

    // Certain keys within the existing config files will not be overwritten on update
    private static boolean keepNewTEMSConfigValue(String key) {
        RAS.entry(RASLevel.DEBUG_MID, key);

        String removeEntries[] = {"CMS_MSGBASE",
                "KGL_KGLMSGBASE",
                "ATTRLIB",
                "CMS_BINPATH",
                "CMSWAIT",
                "JAVA_HOME",
                "ITM_BINARCH",
                "KDC_GLBSITES",
                "KBB_ACF1_PATH",
                "SQLLIB",
                "RKDSCATL",
                "NLS1_LOCALEDIR",
                "KEYFILE_DIR",
                "ICCRTE_DIR",
                "GSKLIB"
        };

        boolean retval = false;
        if (key != null) {
            // Exact, case-sensitive match. The loop stops at the first hit.
            for (int i = 0; i < removeEntries.length && !retval; i++) {
                if (key.equals(removeEntries[i])) {
                    retval = true;
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static String getITMBinArchFromText(String text) throws IndexOutOfBoundsException {
        final Object PARMS[] = {text};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        String itmBinArch = null;   // fastfail value

        // ITM_BINARCH="aix523"
        if (text == null || !text.startsWith("ITM_BINARCH")) {
            // Not what we are looking for
            RAS.exit(RASLevel.DEBUG_MID, itmBinArch);
            return itmBinArch;
        }

        int pos = text.trim().indexOf("=");

        if (pos > -1) {
            // Strip the quotes around the value
            itmBinArch = text.substring(pos + 2, text.length() - 1);
        }
        RAS.exit(RASLevel.DEBUG_MID, itmBinArch);
        return itmBinArch;
    }

    /**
     * This method reads a given file into a Vector
     * The Vector returned may be null if there is an exception
     *
     * @param fileName the file to read
     * @return a Vector containing each line in the file (null on exception)
     */
    public static Vector readFileIntoVector(String fileName) {
        final Object PARMS[] = {fileName};
        RAS.entry(RASLevel.DEBUG_MAX, PARMS);

        Vector fileVector = new Vector();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(fileName));

            String keepString = null;

            while ((keepString = br.readLine()) != null) {
                fileVector.add(keepString);
            }
            br.close();
        } catch (IOException ioe) {
            RAS.traceText(RASLevel.DEBUG_MAX, "Error: IOException while reading file [" + fileName + "]");
            // null, unlike an empty Vector, tells callers the file could not be read.
            fileVector = null;
        }

        RAS.exit(RASLevel.DEBUG_MAX, fileVector);
        return fileVector;
    }

    /***
     * This method will write each entry in the Vector as a line in the
     * file specified by fileName.  The file is overwritten if it exists
     * @param fileName file to write lines to
     * @param lines    Vector of lines to place in fileName
     * @return true on success, false if writing the file failed
     ***/
    public static boolean writeFileFromVector(String fileName, Vector lines) {
        final Object PARMS[] = {fileName, lines};
        RAS.entry(RASLevel.DEBUG_MAX, PARMS);

        boolean retval = true;

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(fileName));

            // Every element must be a String, or the cast throws.
            for (Enumeration e = lines.elements(); e.hasMoreElements(); ) {
                bw.write((String) e.nextElement());
                bw.newLine();
            }
        } catch (IOException ioe) {
            RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while writing file [" + fileName + "]");
            retval = false;
        } finally {
            if (bw != null) {
                try {
                    // Closing in finally flushes the buffer even after a write error.
                    bw.close();
                } catch (IOException e) {
                    RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while closing file [" + fileName + "]");
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MAX, retval);
        return retval;
    }

    /**
     * Return the list of files that match certain name
     *
     * @param directory the directory to start searching in
     * @param regex     the filename filter like .*ver
     * @param recursive should we search subfolders?
     * @return list of absolute paths to files
     */
    public static ArrayList getFiles(String directory, final String regex, boolean recursive) {
        final Object PARMS[] = {directory, regex, new Boolean(recursive)};

        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        ArrayList files = new ArrayList();
        getFilesList(directory, regex, files, recursive);
        RAS.exit(RASLevel.DEBUG_MIN, files);
        return files;
    }

    /**
     * Helper method for getFiles
     */
    private static void getFilesList(String directory, final String regex, ArrayList files, boolean recursive) {
        File startDir = new File(directory);
        if (startDir.exists()) {
            File[] fileArr = startDir.listFiles();

            if (fileArr != null) {
                for (int i = 0; i < fileArr.length; i++) {
                    // With recursion on, directories are only descended into and never matched.
                    // Without it, a directory whose name matches regex is listed like a file.
                    if (recursive && fileArr[i].isDirectory()) {
                        getFilesList(fileArr[i].getAbsolutePath(), regex, files, recursive);
                    } else if (fileArr[i].getName().matches(regex)) {
                        files.add(fileArr[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Replaces all occurrences of a String in a ASCII text file with another text
     *
     * @param filePath absolute path to file
     * @param target   text to find
     * @param replace  text to replace original with
     */
    public static void replaceAllTextInFile(String filePath, String target, String replace) {
        Object PARMS[] = {filePath, target, replace};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        StringBuffer originalFileSB = new StringBuffer();

        try {
            FileInputStream is = new FileInputStream(filePath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;

            while ((line = reader.readLine()) != null) {
                // target is a regular expression, so characters such as '.' or '$' must be escaped
                // to match literally.
                String newline = line.replaceAll(target, replace);
                // Every line is rewritten with "\n", whatever line endings the file had.
                originalFileSB.append(newline + "\n");
            }

            reader.close();

            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath));
            writer.write(originalFileSB.toString());
            writer.close();
        } catch (IOException e) {
            RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while processing file [" + filePath + "]");
        }
    }

    public static String getBinaryArchitecture(String directory, String prodCode, String component) {
        final String PARMS[] = {directory, prodCode, component};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        String binArch = new RunTimeChecks(directory, prodCode, component).getBinArch();

        // RunTimeChecks reports "None" when no architecture is found. Callers get null instead.
        if ("None".equals(binArch))
            binArch = null;

        RAS.exit(RASLevel.DEBUG_MID, binArch);
        return binArch;
    }

    /**
     * checks registry\cqXXX.ver file to get Portal Server version
     */
    public static int getTEPSVersion(String ITMHome, String _pc) {
        int cqVer = -1;
        String prodCode = "cq";
        String SLASHStr = File.separator;
        // The product code "cq" is passed as the component, and _pc as the product code.
        String binArch = getBinaryArchitecture(ITMHome, _pc, prodCode);

        // The version is -1 when the architecture or the cq<arch>.ver file is missing.
        if (binArch != null) {
            File f = new File(ITMHome + SLASHStr + "registry" + SLASHStr + prodCode + binArch + ".ver");
            if (f.exists()) {
                cqVer = GetVersionFromVerFile(f.getAbsolutePath(), "ver");
            }
        }
        return cqVer;
    }

    public static long dirSizeKB(File directory) {
        // Integer division rounds down, so 1500 bytes gives 1 KB.
        return dirSizeBytes(directory) / 1024;
    }

    public static long dirSizeBytes(File directory) {
        // A plain file counts its own length. A directory that cannot be listed counts as 0.
        if (directory.isFile()) return directory.length();
        File[] files = directory.listFiles();
        long size = 0;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                size += dirSizeBytes(files[i]);
            }
        }
        return size;
    }

    /**
     * @return true if config/&lt;name&gt;.ini does not have DEFAULTCFG=no property and false if the property is present
     */
    public static boolean configureDefault(String installDir, String name) {
        final String PARMS[] = {installDir, name};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        boolean retVal = true;
        Properties iniProps;
        String filePath = installDir + File.separator + "config" + File.separator + name + ".ini";
        File iniFile = new File(filePath);

        if (iniFile.exists()) {
            iniProps = readProperties(filePath);
            if (iniProps != null) {
                String defaultCfg = iniProps.getProperty("DEFAULTCFG");
                // The value is trimmed and compared case-insensitively, so " NO " also disables
                // the default.
                if (defaultCfg != null && defaultCfg.trim().toLowerCase().equals("no")) {
                    retVal = false;
                }
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, retVal);
        return retVal;
    }

    /**
     * Appends property=value to config/&lt;name&gt;.ini if the property is not set there yet
     */
    public static void addParameterToIniFile(String itmHome, String name, String property, String value) {
        final Object PARMS[] = {itmHome};
        RAS.entry(RASLevel.DEBUG_MIN, PARMS);

        Properties iniProps;
        File iniFile = new File(itmHome + File.separator + "config" + File.separator + name + ".ini");

        if (iniFile.exists()) {
            iniProps = readProperties(iniFile.getPath());

            if (iniProps == null) {
                RAS.exit(RASLevel.DEBUG_MID);
                Object P[] = {iniFile.getPath()};
                RAS.traceText(RASLevel.DEBUG_MIN,
                        "Cannot read properties from " + iniFile.getPath());
            } else {
                // Appending only when the key is absent keeps the file free of duplicate keys. An
                // existing value is never changed.
                if (!iniProps.containsKey(property))
                    FileOperations.writeLineToFile(property + "=" + value, iniFile.getPath(), true);
            }
        }
        RAS.exit(RASLevel.DEBUG_MIN);
    }

    /**
     * Return the file modification time
     *
     * @param filePath absolute path to the file
     * @return file modification time in long
     */
    public static long getFileModificationTime(String filePath) {
        long retval = -1;
        RAS.entry(RASLevel.DEBUG_MID, filePath);
        File f = new File(filePath);

        // A missing file returns -1 rather than the 0 that lastModified reports.
        if (f.exists() == true)
            retval = f.lastModified();

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static boolean isSupportPackage(String productCode) {
        RAS.entry(RASLevel.DEBUG_MID, productCode);

        boolean retval = false;

        if (productCode != null) {
            // Only the suffix of the product code matters, compared case-insensitively.
            String hubProductCode = productCode.toLowerCase();

            if (hubProductCode.endsWith("tps") ||
                    hubProductCode.endsWith("tpw") ||
                    hubProductCode.endsWith("tpd") ||
                    hubProductCode.endsWith("tms") ||
                    hubProductCode.endsWith("tpa")
                    ) {
                retval = true;
            }
        }

        RAS.exit(RASLevel.DEBUG_MIN, retval);
        return retval;
    }

    /**
     * Displays a message in the manage agents window, or prints it to the console
     */
    static public void displayMessage(String message) {
        RAS.entry(RASLevel.DEBUG_MID, message);

        // Messages go to the manage agents window when it exists, otherwise to standard output.
        if (jmanage_agents1.manage_agents1 != null) {
            jmanage_agents1.WriteMessage(message);
        } else {

            System.out.println(message);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static String countMD5Sum(InputStream inputStream) throws NoSuchAlgorithmException, IOException {

        MessageDigest digester = MessageDigest.getInstance("MD5");

        int len = 0;
        byte[] buffer = new byte[1024];

        // read returns -1 at the end of the stream, which ends the loop. The stream is not closed
        // here.
        while ((len = inputStream.read(buffer)) > 0) {
            digester.update(buffer, 0, len);
        }

        byte[] md5sum = digester.digest();

        StringBuffer strMD5 = new StringBuffer(md5sum.length * 2);
        for (int i = 0; i < md5sum.length; i++) {
            int v = md5sum[i] & 0xFF;

            // Pads bytes below 16 with a leading zero so that each byte gives two hex digits, for
            // 32 characters in total.
            if (v < 16) {
                strMD5.append("0");
            }
            strMD5.append(Integer.toHexString(v));
        }

        return strMD5.toString().toLowerCase();
    }

    /**
     * Compares "inputValue" against the configured values using processByList in compare mode.
     */
    public static int compareByList(String searchKey, String configAttribute, String inputValue, String searchType) {
        // The three flags select compare mode in processByList.
        return processByList(searchKey, configAttribute, inputValue, searchType, false, false, true);
    }
	
	
	private static int processByList(String fileName, String component,
			String productCode, String installDir, boolean backup,
			boolean isConfig, boolean bList) {
			Object parms[] = { fileName, component, productCode, installDir,
			new Boolean(backup), new Boolean(isConfig), new Boolean(bList) };
			RAS.entry(RASLevel.DEBUG_MID, parms);
			RAS.traceText(RASLevel.DEBUG_MID, ((backup == true) ? "backup"
			: "compare")
			+ " process: " + component);
			
			// When no list processing is asked for, the work goes to the six-argument overload,
			// and this method's own trace exit is not reached.
			if(bList == false){
				return processByList(fileName,component,productCode,installDir,backup,isConfig); 
			}
			
			String processFile = installDir + File.separatorChar +  fileName;
			
			RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + processFile);
			
			Vector processFileData = parseProcessFile(processFile,installDir,productCode);
			
			Hashtable processFileEntry;
			
			String compareChangedMessage = Messages.getString("KCIIN2698I");
			String compareLocationMessage = Messages.getString("KCIIN2699I");
			String compareBackupDir = Messages.getString("KCIIN2700I");
			String newline = System.getProperty("line.separator");
			
			String changedFiles = "";
			
			String filename;
			String path;
			String pc;
			String backupOnly;
			String type;
			
			for (int i = 0; i < processFileData.size(); i++) {

				processFileEntry = (Hashtable) processFileData.elementAt(i);
				
				filename = (String)processFileEntry.get("filename");
				path = (String)processFileEntry.get("path");
				pc = (String)processFileEntry.get("pc");
				backupOnly = (String)processFileEntry.get("backupOnly");
				type = (String)processFileEntry.get("handler");

				
				// Entries flagged backupOnly are only touched in backup mode and are skipped when
				// comparing. backupOnly and pc must be present on every entry, or this test
				// throws.
				if (backup || !backupOnly.equalsIgnoreCase("true")) {
					
					// A null or empty component selects every entry; otherwise an entry is taken
					// only when its pc is "all" or equals the component, ignoring case.
					if (component == null || component.length() == 0
							|| pc.equalsIgnoreCase("all")
							|| component.equalsIgnoreCase(pc)) {
						
						if(backup)
						{
							boolean fullBackupStatus = backupFile(filename,path,null,installDir);
							RAS.traceText(RASLevel.DEBUG_MID,"fullFile backup status: " + fullBackupStatus);
							
							//Special check for applet.html
							if("cw".equals(component) && filename.equals("applet.html"))
							{
								// For the cw component, applet.html is copied a second time under
								// the name applet.html.preserved, in addition to the normal
								// backup.
								boolean duplicateFileStatus = backupFile(filename,path,filename+".preserved",installDir);
								RAS.traceText(RASLevel.DEBUG_MID,"Special copy for: " + filename + ". Status: " + duplicateFileStatus);
							}
						}
						else
						{
							String backupDir = installDir + File.separatorChar + backupPath; 
							String currentFile = installDir + File.separatorChar + path + File.separatorChar + filename;
							String backupFile = backupDir + File.separatorChar + path + File.separatorChar + filename;
							
							// The live file is passed as the new path and the backed-up copy as
							// the original. A result of 1 means the contents differ, and only
							// those files are listed in the log.
							int compareStatus = handleJnlptFile(currentFile,backupFile,type,installDir);
							Object msgContext[] = {backupFile,currentFile};
							RAS.traceText(RASLevel.DEBUG_MID,type + " compare status: " + compareStatus,msgContext);
							
							if(compareStatus == 1)
							{
								changedFiles += (path + File.separatorChar + filename + newline);
							}
						}
					}
				}
			}

			// The log entry is written once, after the loop, and only when at least one file
			// differed, so an unchanged install logs nothing.
			if(changedFiles.length() > 0)
			{
				RAS.logEnglishText(compareChangedMessage + newline + compareLocationMessage + ": " + installDir + newline + compareBackupDir + ": " + installDir + File.separatorChar + backupPath + newline + changedFiles);
			}
			
			RAS.exit(RASLevel.DEBUG_MID, 0);
			return 0;
			}

	/**
	 * Return codes: 0 means equal or merged, 1 means the contents differ, 2 means a path is null
	 * or empty, 3 means the original is unreadable, 4 means the new file or its directory is not
	 * writable, 5 means an unknown handler type, and 6 means any handler failure above 1,
	 * collapsed into one code.
	 */
	public static int handleJnlptFile(String newPath,String originalPath,String type,String installDir)
	{
		Object parms[] = {newPath,originalPath,type,installDir};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		int returnCode = 0;
		
		if(newPath == null || newPath.length() == 0 || originalPath == null || originalPath.length() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID,2);
			return 2;
		}
		
		// A missing handler type means an MD5 comparison.
		if(type == null || type.length() == 0)
		{
			type = "MD5";
		}
		
		File newFile = new File(newPath);
		File originalFile = new File(originalPath);
		
		//Check if original is readable
		if(!originalFile.canRead())
		{
			RAS.exit(RASLevel.DEBUG_MID,3);
			return 3;
		}
		
		//Check new file is writeable
		if(!newFile.canWrite() || !newFile.getParentFile().canWrite())
		{
			RAS.exit(RASLevel.DEBUG_MID,4);
			return 4;
		}
		
		if (type.equalsIgnoreCase("MD5")) {
			returnCode = compareMD5files(originalFile,newFile,installDir);
			
			// A handler result of 2 to 5 covers different failures, all reported as 6. Note that
			// compareMD5files' code 3, where the original is moved into place, also ends up as 6.
			if(returnCode > 1) returnCode = 6; 
		}
		else if (type.equalsIgnoreCase("XMLCUS")) {
			returnCode = mergeXMLCusFiles(originalFile,newFile);
			
			if(returnCode > 1) returnCode = 6; 
		}
		else {
			returnCode = 5;
		}
		
		RAS.exit(RASLevel.DEBUG_MID,returnCode);
		return returnCode;
	}
	
	/**
	 * Returns 0 for matching sums, 1 for different ones, 2 when the original is missing, 3 when
	 * the new file was missing and the original was renamed into its place, and 4 or 5 when the
	 * sum of the original or new file cannot be computed.
	 */
	public static int compareMD5files(File originalFile,File newFile,String installDir)
	{
		Object parms[] = {originalFile,newFile,installDir};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		if(!originalFile.exists())
		{
			RAS.traceText(RASLevel.DEBUG_MID,"Original file doesn't exist: " + originalFile);
			RAS.exit(RASLevel.DEBUG_MID, 2);
			return 2;
		}
		else if(!newFile.exists())
		{
			//Move the original into the place of the missing file
			originalFile.renameTo(newFile);
			
			RAS.traceText(RASLevel.DEBUG_MID,"New file doesn't exist: " + newFile);
			RAS.exit(RASLevel.DEBUG_MID, 3);
			return 3;
		}
		else
		{
			String originalSum = null;
			String newSum = null;
			
			try
			{
				InputStream is = new FileInputStream(originalFile);
				originalSum = countMD5Sum(is);
			}
			catch(Exception e)
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sum Calculation Error - " + originalFile);
				RAS.exit(RASLevel.DEBUG_MID,4);
				return 4;
			}
		
			try
			{
				InputStream is = new FileInputStream(newFile);
				newSum = countMD5Sum(is);
			}
			catch(Exception e)
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sum Calculation Error - " + newFile);
				RAS.exit(RASLevel.DEBUG_MID,5);
				return 5;
			}
			
			// Both sums were set, or the method has already returned, so newSum is not null here.
			if(!newSum.equals(originalSum))
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sums do not match: original - " + originalSum + ", new - " + newSum);
				RAS.exit(RASLevel.DEBUG_MID,1);
				return 1;
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sums match");
				RAS.exit(RASLevel.DEBUG_MID, 0);
				return 0;
			}
		}
	}
	
	/**
	 * Utility method for converting a list of strings to a traditional string array
	 * 
	 * @param theList The list object
	 * @return		  The string array if successful, null otherwise
	 */
	public static String[] listToStringArray(List theList)
	{
		RAS.entry(RASLevel.DEBUG_MID, theList);
		String stringArray[] = null;
		// A null or empty list gives null, not an empty array, so callers have to check for null.
		if(theList != null && theList.size() > 0)
		{
			stringArray = new String[theList.size()];
			for(int i = 0; i < theList.size(); i++)
			{
				stringArray[i] = (String)theList.get(i);
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, stringArray);
		return stringArray;
	}

	
	/**
	 * Extracts matching key/values from the config map with keys matching the 
	 * prefix.  After the extraction and excluding the prefix they will be 
	 * returned in the extractedAttribTable, deleted from the config map and 
	 * finally return the extracted contents in a separate map.
	 * 
	 * @param configMap  		The configuration map we are to extract from
	 * @param prefix	 		The prefix of the key. The keys shall be prefixed
	 * 						 	with this value in order to not clash with standard 
	 * 							INI entries.
	 * @return	extractedAttribTable	An extracted map of key-values. Keys do NOT 
	 * 									have the prefix anymore.
	 */
	public static Map extractIniEntriesFromConfig(Map configMap, String prefix)
	{
		RAS.entry(RASLevel.DEBUG_MID, prefix);
		Map extractedAttribTable = new HashMap();
		// Matching entries are removed from configMap through the iterator, which is the only safe
		// way to remove while iterating. The caller's map is changed.
		Iterator iter = configMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			if (key.startsWith(prefix)) {
				// The key loses its prefix: with prefix "CUSTOM#", "CUSTOM#A=1" becomes "A". If
				// two stripped keys coincide, the last one iterated wins.
				extractedAttribTable.put(key.substring(prefix.length()), value);
				iter.remove();
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return extractedAttribTable;
	}
	
	/**
	 * This method extracts the custom set attribute entries found in the file with 
	 * the prefix in a specific format and returns a customAttribTable object with
	 * all extracted entries.
	 * 
	 * @param 	file  Path of the file to extract custom set attributes from
	 * @param 	prefix This is the prefix to be searched for on the attribute line (case sensitive)
	 * @return	Map of key,value pairs with the prefix removed from the keys.
	 */
	public static Map extractCustomEntries(String file,String prefix)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Object[]{file,prefix});
		Vector customVec = readFileIntoVector(file);
		Map customAttribTable = new HashMap();
		String names = "";
		// readFileIntoVector must return a non-null vector of String here, or the loop throws.
		for (String line : (Vector<String>) customVec) {
			if (line.startsWith(prefix)) {
				line = line.substring(prefix.length());
				// The key ends at the first '=', so the value may itself contain '='. A prefixed
				// line with no '=' is ignored.
				int index = line.indexOf('=');
				if (index != -1) {
					String key = line.substring(0, index);
					customAttribTable.put(key, line.substring(index + 1));
					names += key + ", ";
				}
			}
		}

		if (names.length() > 0) {
			RAS.traceText(RASLevel.LOG_INFO, "Custom (" + prefix	+ ") entries found " + names + " in file " + file);
		} else {
			RAS.traceText(RASLevel.LOG_INFO, "Custom (" + prefix + ") entires not found in file " + file);
		}
		
		RAS.exit(RASLevel.DEBUG_MID,customAttribTable);
		return customAttribTable;
	}
	
	/**
	 * Sets each custom entry in the file contents, replacing the lines that
	 * already hold the key and appending the entries that are not there yet.
	 * 
	 * @param 	configFileContents The lines of the file to update
	 * @param 	customAttribTable The key/value pairs to apply
	 */
	public static void applyChangesToIni(Vector configFileContents, Map customAttribTable)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// time to write over the results...
		Set entrySet = customAttribTable.entrySet();
		Iterator iterator = entrySet.iterator();
		Map.Entry entry = null;
		
		while (iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			String customKey = (String) entry.getKey();
			String customValue = (String) entry.getValue();
			// Values are stored with $ in place of unescaped %, so the %-to-$ rewrite happens
			// before the value is written into the lines.
			customValue = replacePercentSignsWithDollarSigns(customValue);
			
			boolean found = false;
			
			for (int i = 0; i < configFileContents.size(); i++) {
				String configKey = (String) configFileContents.get(i);
				// Matches on the trimmed line, so indented keys are found too, but the written
				// replacement has no indentation. Every matching line is replaced, not just the
				// first, so duplicates all get the same value.
				if (configKey.trim().startsWith(customKey + "=") == true) {
					configFileContents.set(i, customKey + "=" + customValue);
					found = true;
				}
			}
	
			// if we havent found one, just add it to the end.
			if (!found) {
				configFileContents.add(customKey + "=" + customValue); 
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	private static String replacePercentSignsWithDollarSigns(String oKey)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
	
		// Two passes over the value: an unescaped % preceded by an even run of backslashes (0, 2,
		// ...) becomes $, and the run is halved, so "a\\%b" gives "a\$b". An escaped % (odd run,
		// 1, 3, ...) then stays %, and its run is halved minus the escaping backslash, so "a\%b"
		// gives "a%b".
		String nKey = oKey.replaceAll("(?<!\\\\)(\\\\*)\\1%","$1\\$").
		replaceAll("(?<!\\\\)\\\\(\\\\*)\\1%","$1\\%");
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return nKey;
	}
	
	/**
	 * This method locates the eWAS jre security policy .jar files, and overwrites
	 * the eWAS copy of the files with the ITM copies of the files.
	 * 
	 * @param	installDir		The installation directory for TEPS
	 * @param	instanceName	The name of the TEPS instance
	 * @param	pc				The product code of the product to check
	 */
	public static void CopyJavaSecurityPolicy(String installDir, String instanceName, String pc)
	{
		Object parms[] = {installDir, instanceName, pc};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		final String slash = File.separator;
		
		// constants
		final String verExt = ".ver";
		final String registryDir = "registry";
		final String javaJreDir = "java" + slash +
			"jre";
		final String securityDir = "lib" + slash +
			"security";
		final String localPolicyJar = "local_policy.jar";
		final String exportPolicyJar = "US_export_policy.jar";
		
		// variables
		String verFile = "";
		String securityDirPath = "";
		
		// objects
		File securityDirFile;
		
		// Only product code "cq" is handled; pc must not be null.
		if (!pc.equals("cq"))
		{
			RAS.exit(RASLevel.DEBUG_MID, "This is not TEPS: " + pc);
			return;
		}
		
		try
		{
			securityDirPath = envValueGet("JAVA_HOME") + slash +
				securityDir;
		}
		catch (IOException ioe)
		{
			RAS.traceText(RASLevel.LOG_ERR, Messages.getEnglishString("KCIIN0353E"));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		String prereqCode = "iw";
		String ewasProductCode = "";
		
		String prereqPrefix = "ALL";
		
		verFile = installDir + slash +
			registryDir + slash +
			pc + instanceName + verExt;
		
		// read the version file into a vector
		Vector vec = Utilities.readFileIntoVector(verFile);
		
		if (vec == null || vec.isEmpty() == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "Unable to read file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		new ProductDB(installDir);
		Vector prereqDependenciesVec = ProductDB.getVectorFromVerFile(vec, "preReq" + prereqPrefix);
		if(prereqDependenciesVec == null || prereqDependenciesVec.isEmpty() == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "No prereqs found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (prereqDependenciesVec.contains("none") == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "Prereq 'none' found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// for each line in prereqDependenciesVec
		for (int i = 0; i < prereqDependenciesVec.size(); i++)
		{
			// separate the product code
			String tmp = (String)prereqDependenciesVec.elementAt(i);
			int pos = tmp.indexOf('|');
			
			try
			{
				// A line with no '|' gives pos -1, so substring throws, and the whole copy is
				// abandoned, not just that line.
				String prereqHeader = tmp.substring(0, pos);
				
				if (prereqHeader.startsWith(prereqCode) == true)
				{
					// What follows the two-character "iw" code in the header is used as a
					// directory name under installDir. Only the first matching line counts.
					String ewasProduct = prereqHeader.substring(2);
					ewasProductCode = ewasProduct;
					break;
				}
			}
			catch (Exception e)
			{
				RAS.traceText(RASLevel.LOG_ERR, "Error parsing '" + tmp + "' in file: " + verFile);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
		}
		
		if (ewasProductCode.equals("") == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "No " + prereqCode + " prereq found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
			
		String ewasJreDir = installDir + slash +
			ewasProductCode + slash +
			prereqCode + slash +
			javaJreDir + slash +
			securityDir;
				
		securityDirFile = new File(securityDirPath);
		File ewasDirFile = new File(ewasJreDir);
		
		// grab the security dir
		if (securityDirFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security directory does not exist: " + securityDirPath);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (securityDirFile.isDirectory() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security directory is not a directory: " + securityDirPath);	
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (ewasDirFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security directory does not exist: " + ewasJreDir);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (ewasDirFile.isDirectory() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security directory is not a directory: " + ewasJreDir);	
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// All four jar files are checked for existence before anything is copied, so a partial
		// setup leaves the eWAS copies untouched.
		File localPolicyFile = new File(securityDirFile, localPolicyJar);
		
		if (localPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security file does not exist: " + localPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File exportPolicyFile = new File(securityDirFile, exportPolicyJar);
		
		if (exportPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security file does not exist: " + exportPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File ewasLocalPolicyFile = new File(ewasDirFile, localPolicyJar);
		
		if (ewasLocalPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security file does not exist: " + ewasLocalPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File ewasExportPolicyFile = new File(ewasDirFile, exportPolicyJar);
		
		if (ewasExportPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security file does not exist: " + ewasExportPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// local_policy.jar
		RAS.traceText(RASLevel.DEBUG_MID, "Copying security file " + localPolicyFile + " to " + ewasLocalPolicyFile);
		// Each copy is tried on its own, so a failure on the first jar is logged and the second is
		// still attempted.
		try
		{
			CopyFile(localPolicyFile.toString(), ewasLocalPolicyFile.toString());
		}
		catch (IOException _ioe)
		{
			RAS.exception(_ioe, "Unable to copy security file");
		}
		
		// US_export_policy.jar
		RAS.traceText(RASLevel.DEBUG_MID, "Copying security file " + exportPolicyFile + " to " + ewasExportPolicyFile);
		try
		{
			CopyFile(exportPolicyFile.toString(), ewasExportPolicyFile.toString());
		}
		catch (IOException _ioe)
		{
			RAS.exception(_ioe, "Unable to copy security file");
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	public static boolean isYesOrTrue(String strValue)
	{
		RAS.entry(RASLevel.DEBUG_MID, strValue);
		boolean rc = false;
		
		// Compared after trimming and lowercasing, so " YES " and "True" both count.
		if(strValue != null && (strValue.trim().toLowerCase().equals("yes") || strValue.trim().toLowerCase().equals("true")))
		{
			rc = true;
		}
		
		RAS.exit(RASLevel.DEBUG_MID,rc);
		return rc;
	}
	
	/**
	 * Copy the custom environment variables found in the given ini file
	 * to the config\<instance>.environment file.
	 *  
	 * @param installDir install directory
	 * @param configFile ini file holding the custom entries
	 * @param instance instance name
	 * @throws ITMException
	 */
	public static void updateEnvironmentFile(String installDir, String configFile, String instance) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { installDir, configFile, instance });
		Map ht = extractCustomEntries(configFile , "CUSTOM#");
		if(ht != null && ht.size() > 0) {
			Vector vec = new Vector();
			String environmentFileName = installDir + File.separator + "config" + File.separator + instance + ".environment";
			// When no environment file exists yet, the custom entries alone are written to a new
			// file.
			if(new File(environmentFileName).exists()){
				vec = readFileIntoVector(environmentFileName);
			}
			applyChangesToIni(vec, ht);
			MoreCSI.createBigKFile(environmentFileName, vec);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * @param value The string to check
	 * @return True if it is a number, False otherwise
	 */
	public static boolean isNumber(String value)
	{
		boolean bResponse = true;
		
		RAS.entry(RASLevel.DEBUG_MID, value);
		
		if(value != null)
		{
			try
			{
				// Only values that fit in a signed 32-bit int count, so "3000000000" and "1.5"
				// return false, while " 42 " returns true.
				Integer.parseInt(value.trim());
			}
			catch(NumberFormatException nfe)
			{
				bResponse = false;
			}
		}
		else
		{
			bResponse = false;
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return bResponse;
	}
	
	/**
	 * Returns the version of a given component
	 * @param installDir	Path of installation directory
	 * @param prodCode		Product Code of the component (op2, sa, etc)
	 * @param arch			The system architecture of the binaries (intel30, etc)
	 * @return The version found in the verfile, -1 otherwise
	 */
	public static int getComponentVersion(String installDir, String prodCode, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, new String[]{installDir, prodCode, arch});
		
		int overallVersion = -1;
		
		// A null architecture from getBinaryArchitecture leaves the version at -1.
		String archToUse = getBinaryArchitecture(installDir, arch, prodCode);
		if (archToUse != null)
		{
			File verFile = new File(installDir + File.separator +
				"registry" + File.separator + prodCode + archToUse + ".ver");
			
			if (verFile.exists() == true)
			{
				// get the version
				overallVersion = GetVersionFromVerFile(verFile.getAbsolutePath(), "ver");
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID, overallVersion);
		return overallVersion;
	}

	public static boolean isOldSapAgent(String installDir, String osa, boolean isWin)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{installDir, osa, new Boolean(isWin)});
		
		boolean retValue = false;
		int version = 0;
		if(isWin == true)
		{
			File saFile = new File(installDir + File.separator + "registry" + File.separator + "sa" + osa + ".ver");
			if(saFile.exists() == true)
			{
				version = GetVersionFromVerFile(saFile.getAbsolutePath(), "ver");
			}
		}
		else
		{
			version = getComponentVersion(installDir, "sa", osa);
		}
		
		// A version of 620 or below counts as old. A missing Windows .ver file leaves version 0,
		// and a missing component elsewhere gives -1, so an agent that is not installed also
		// reports as old.
		if(version <= 620)
		{
			retValue = true;
		}
		else
		{
			retValue = false;
		}
		
		RAS.exit(RASLevel.DEBUG_MID, retValue);
		return retValue;
	}

	/**
	 * Returns path to environment file
	 * 
	 * @param installDir	Path of installation directory
	 * @param instanceName	Name of instance, case sensitive
	 * @return				Path to environment file
	 */
	public static String getEnvPath(String installDir, String instanceName) throws ProductNotInstalled
	{
		RAS.entry(RASLevel.DEBUG_MID, new String[]{installDir, instanceName});
		
		// construct the file name
		String filename = installDir + File.separator + "config" + File.separator + 
		".ConfigData" +	File.separator + "k" + instanceName + "env";
		
		// make sure it exists
		File envFile = new File(filename);
		// A missing env file is reported as the product not being installed, not as a null return.
		if (envFile.exists() == false)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			throw new ProductNotInstalled();
		}
		
		RAS.exit(RASLevel.DEBUG_MID, filename);
		return filename;
	}

	/**
	 * Checks whether the registry directory holds a .ver file for the product.
	 * 
	 * @param installDir			Path of installation directory
	 * @param productCode			Product code to look for
	 * @param includeSupportFiles	Whether support (product code + "t") files count
	 * @return True if a matching .ver file is found, False otherwise
	 */
	public static boolean isProductInstalled(String installDir, final String productCode, final boolean includeSupportFiles)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{installDir, productCode, new Boolean(includeSupportFiles)});
		
		boolean bRunning = false;
		String verDir = installDir + File.separator + "registry";
		File fileObj = new File(verDir);
		String files[] = fileObj.list(new FilenameFilter() {
			public boolean accept(File dir, String fName) {
				boolean returnval = false;
				// Prefix matching also takes other codes that start with the same letters, such as
				// "sa" matching "sax...ver". The t-suffix exclusion is likewise based only on the
				// prefix.
				if (fName.startsWith(productCode) &&
					fName.endsWith(".ver"))
				{
					if (includeSupportFiles ||
						(includeSupportFiles == false &&
						fName.startsWith(productCode + "t") == false))
					{
						returnval = true;
					}
				}
				return returnval;
			}});
			
		// list() returns null when the registry directory does not exist, which is treated as not
		// installed.
		if (files != null && files.length > 0)
		{
			bRunning = true;
		}
		RAS.exit(RASLevel.DEBUG_MID, bRunning);
		return bRunning;
	}

	// update db2 data source if necessary
	public static void updateWarehouseVariables(Hashtable ht) {
		String type = (String) ht.get("WHATYPE");
		// Any type other than DB2 or NODB, a null type included, builds the combined JDBC
		// attribute. A missing class or URL shows up as the text "null".
		if (!("DB2".equals(type) || "NODB".equals(type))) {
			String oeList = (String) ht.get("WHATTR");
			String othersEntryValue = "KFWJDBCDRIVER=" + (String) ht.get("WHCLASS") + ";KFWDSURL=" + (String) ht.get("WHURL") + ";" + (oeList != null ? oeList : "");
			ht.put("WHDB2ATTR", othersEntryValue);
		} else {
			// For DB2 and NODB the derived and source keys are removed, so stale values do not
			// survive a change of type.
			String keys[] = { "WHATTR", "WHCLASS", "WHURL", "WHDB2ATTR" };
			for (String key : keys) {
				ht.remove(key);
			}
		}
	}
}
