package OblaLia;

/**
 * <p>
 * Constants as global variables
 * </p>
 * 
 * 
 */
public interface Constants
{
  /**
   * <p>
   * Constant value 1 for Agent
   * </p>
   */
  final int AGENT = 1;
  /**
   * <p>
   * Constant value 2 for Server
   * </p>
   */
  final int SERVER = 2;
  /**
   * <p>
   * Constant value 1 for add usage
   * </p>
   */
  final int ADD = 1;
  /**
   * <p>
   * Constant value 2 for delete usage
   * </p>
   */
  final int DELETE = 2;
  /**
   * <p>
   * Constant value 3 for read usage
   * </p>
   */
  final int READ = 3;
  /**
   * <p>
   * Constant value 4 for append usage
   * </p>
   */
  final int APPEND = 4;
  /**
   * <p>
   * Constant value 5 for Replace usage
   * </p>
   */
  final int REPLACE = 5;
  /**
   * <p>
   * Constant value 1 for Start usage
   * </p>
   */
  final int START = 1;
  /**
   * <p>
   * Constant value 2 for Stop usage
   * </p>
   */
  final int STOP = 2;
  /**
   * <p>
   * kill -3 usage
   * </p>
   */
  final String KILL3 = "kill -3 ";
  /**
   * <p>
   * kill -6 usage
   * </p>
   */
  final String KILL6 = "kill -6 ";
  /**
   * <p>
   * kill -9 usage
   * </p>
   */
  final String KILL9 = "kill -9 ";
  /**
   * <p>
   * kill -13 usage
   * </p>
   */
  final String KILL13 = "kill -13 ";
  /**
   * <p>
   * kill -15 usage
   * </p>
   */
  final String KILL15 = "kill -15 ";
  /**
   * <p>
   * For CM send a message
   * </p>
   */
  final String CMSENDMESSAGE = "KO4SRV016";
  /**
   * <p>
   * For CM send a warn message
   * </p>
   */
  final String CMWARNMESSAGE = "KO4SRV011";
  /**
   * <p>
   * Directory to hold the agent logs
   * </p>
   */
  final String LOGDIR = "/logs";
  /**
   * <p>
   * extension for log file
   * </p>
   */
  final String LOGEXT = ".log";
  /**
   * <p>
   * Install component unique ID
   * </p>
   */
  final String INSTALL = "ci";
  /**
   * <p>
   * EZ Agent unique ID
   * </p>
   */
  final String EZAGENT = "ez";
  /**
   * <p>
   * MC Agent unique ID
   * </p>
   */
  final String MCAGENT = "mc";
  /**
   * <p>
   * MQ unique ID
   * </p>
   */
  final String MQAGENT = "mq";
  /**
   * <p>
   * MQSI unique ID
   * </p>
   */
  final String MQSIAGENT = "qi";
  /**
   * <p>
   * NetView Adapter unique ID
   * </p>
   */
  final String NETVIEWADAPTER = "nv";
  /**
   * <p>
   * PS Agent unique ID
   * </p>
   */
  final String PSAGENT = "ps";
  /**
   * <p>
   * SAP Agent unique ID
   * </p>
   */
  final String SAPAGENT = "sa";
  /**
   * <p>
   * Tivoli Agent unique ID
   * </p>
   */
  final String TIVOLIAGENT = "tv";
  /**
   * <p>
   * Tuxedo Agent unique ID
   * </p>
   */
  final String TUXEDOAGENT = "tx";
  /**
   * <p>
   * Unix Logs Agent unique ID
   * </p>
   */
  final String ULAGENT = "ul";
  /**
   * <p>
   * Universal DB Agent unique ID
   * </p>
   */
  final String UNIVERSALDBAGENT = "ud";
  /**
   * <p>
   * Universal Agent unique ID
   * </p>
   */
  final String UNIVERSALAGENT = "um";
  /**
   * <p>
   * UNIX Agent unique ID
   * </p>
   */
  final String UNIXAGENT = "ux";
  /**
   * <p>
   * CMS unique ID
   * </p>
   */
  final String CMS = "ms";
  /**
   * <p>
   * CTBASE unique ID
   * </p>
   */
  final String CTBASE = "ax";
  /**
   * <p>
   * ROMA Base unique ID
   * </p>
   */
  final String ROMABASE = "xc";
  /**
   * <p>
   * ROMA Seed unique ID
   * </p>
   */
  final String ROMASEED = "xc1";
  /**
   * <p>
   * ROMA Environment unique ID
   * </p>
   */
  final String ROMAENV = "xc2";
  /**
   * <p>
   * ROMA Subnet unique ID
   * </p>
   */
  final String ROMASUBNET = "xc3";
  /**
   * <p>
   * ROMA LDAP unique ID
   * </p>
   */
  final String ROMALDAP = "xs";
  /**
   * <p>
   * ROMA App Manager unique ID
   * </p>
   */
  final String ROMAAPPMGR = "bx";
  /**
   * <p>
   * ROMA Pipe unique ID
   * </p>
   */
  final String ROMAPIPE = "br";
  /**
   * <p>
   * ROMA Dirira unique ID
   * </p>
   */
  final String ROMADIRIRA = "bl";
  /**
   * <p>
   * ROMA XML unique ID
   * </p>
   */
  final String ROMAXML = "xm";
  /**
   * <p>
   * ROMA HTTP unique ID
   * </p>
   */
  final String ROMAHTTP = "ru";
  /**
   * <p>
   * ROMA OA unique ID
   * </p>
   */
  final String ROMAOA = "bo";
  /**
   * <p>
   * ROMA OACND unique ID
   * </p>
   */
  final String ROMAOACND = "bo1";
  /**
   * <p>
   * ROMA FSA unique ID
   * </p>
   */
  final String ROMAFSA = "sw";
  /**
   * <p>
   * ROMA Workflow
   * </p>
   */
  final String ROMAWF = "wf";
  /**
   * <p>
   * MQ Secure unique ID
   * </p>
   */
  final String MQSECURE = "mf";
  /**
   * <p>
   * Security services unique ID
   * </p>
   */
  final String GQSECURE = "m4";
  /**
   * <p>
   * ROMA FI unique ID
   * </p>
   */
  final String ROMAFI = "fi";
  /**
   * <p>
   * ROMA FX unique ID
   * </p>
   */
  final String ROMAFX = "fx";
  /**
   * <p>
   * ROMA FXCND unique ID
   * </p>
   */
  final String ROMAFXCND = "fx1";
  /**
   * <p>
   * MSGEDIT unique ID
   * </p>
   */
  final String MSGEDIT = "xy";
  /**
   * <p>
   * Linux Agent unique ID
   * </p>
   */
  final String LINUXAGENT = "lz";

  /**
   * Component code for SUM_PRUNINGAGENT.
   */
  final String SUM_PRUNINGAGENT = "sy";

  /**
   * <p>
   * TEPS
   * </p>
   */

  final String TEPS_AGENT = "cq";

  /**
   * <p>
   * TEPS extension image
   * </p>
   */

  final String TEPS_EXT = "iw";

  /**
   * <p>
   * TEPS extension update image
   * </p>
   */

  final String TEPS_EXT_UPD = "iv";

  /**
   * Component code for the PAAGENT.
   */
  final String PAAGENT = "pa";
  /**
   * Component code for KAS.
   */
  final String KAS = "as";

  /**
   * This string is used as it stands; it holds 32 characters.
   */
  final String PAAGENT_AFFINITY_SYSTEM_BITS = "0000000000000000000000000000G000";
  /**
   * 
   * TEPS extension update temporary required disk space
   */
  final int TEPS_EXT_UPD_TMP_REQ = 1228800;

  /**
   * 
   * TEPS extension update changed required disk space
   */
  final int TEPS_EXT_UPD_CH_REQ = 1331200;
  /**
   * 
   * sleep time in milliseconds
   */

  final int SLEEP_TIME = 2000;

  final String ECLIPSE_HELP_SERVER_AGENT = "kf";
  
  final String NETCOOL_AGENT = "np";

  
  /**
   * Prefix of the return code line in a process's standard output, e.g.
   * INST_COMP_PLUGIN_RETURN_CODE:0
   */
  final String STDOUT_RETURN_CODE = "INST_COMP_PLUGIN_RETURN_CODE:";
  
  /**
   * Prefix that marks a config entry of the INI kind.
   */
  final String CONFIG_INI_ENTRY_PREFIX = "INI#";
  /**
   * Prefix that marks a config entry of the CUSTOM kind.
   */
  final String CONFIG_CUSTOM_ENTRY_PREFIX = "CUSTOM#";
  
  /** 
   * Architecture types
   */
  
	final public int ARCHITECTURE_TYPE_UNKNOWN = 0;
	/**
	 * Architecture codes are 0 for unknown, 1 for 32-bit and 2 for 64-bit.
	 */
	final public int ARCHITECTURE_TYPE_32_BIT  = 1;
	final public int ARCHITECTURE_TYPE_64_BIT  = 2;
	
  /*
   * zOS specific values
   */

  final String LUNAME = "LUNAME";
  final String NETNAME = "NETNAME";
  final String LOGMODE = "LOGMODE";
  /**
   * RunDB instance value for the default instance, which StartAgent and StopAgent compare with an
   * empty instance name.
   */
  final String NONE = "None";

  /* IP.PIPE */
  final String DEFAULT_IP_PORT = "1918";  
  /**
   * Both IP.PIPE constants hold the same port, 1918.
   */
  final String DEFAULT_IPPIPE_PORT = "1918";
  
  /* IP.SPIPE */
  final String DEFAULT_IPSPIPE_PORT = "3660";
  
}
