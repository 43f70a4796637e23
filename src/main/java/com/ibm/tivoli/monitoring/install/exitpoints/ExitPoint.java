package com.ibm.tivoli.monitoring.install.exitpoints;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * A POJO with information for exit point
 */
public class ExitPoint {

	/**
	 * The remote command that should be started when product is in remote installation mode.
	 */
	private String remoteCommand;
	
	/**
	 * The silent command that should be started when product is in silent installation mode.
	 */
	private String silentCommnad; 
	
	/**
	 * The interactive command that should be started when product is in interactive installation mode.
	 */
	private String interactiveCommand;
	
	/**
	 * The pc code for application 
	 */
	private String pc;

	/**
	 * The path to direcotry where exit point is located.
	 */
	private String path;


	/**
	 * Holds one exit point directory; commands read from ExitPoint.properties default to "" when
	 * the key is absent.
	 */
	public ExitPoint() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	public String getRemoteCommand() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX,remoteCommand);
		return remoteCommand;
	}
	
	public void setRemoteCommand(String remoteCommand) {
		RAS.entry(RASLevel.DEBUG_MAX,remoteCommand);
		this.remoteCommand = remoteCommand;
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/**
	 * Silent-mode command; an empty value makes the runner skip this exit point and delete its
	 * directory.
	 */
	public String getSilentCommnad() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX,silentCommnad);
		return silentCommnad;
	}
	
	public void setSilentCommnad(String silentCommnad) {
		RAS.entry(RASLevel.DEBUG_MAX,silentCommnad);
		this.silentCommnad = silentCommnad;
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	public String getInteractiveCommand() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX,interactiveCommand);
		return interactiveCommand;
	}
	
	public void setInteractiveCommand(String interactiveCommand) {
		RAS.entry(RASLevel.DEBUG_MAX,interactiveCommand);
		this.interactiveCommand = interactiveCommand;
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	public String getPath() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX,path);
		return path;
	}
	
	public void setPath(String path) {
		RAS.entry(RASLevel.DEBUG_MAX,path);
		this.path = path;
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/**
	 * Product code, taken as the first two characters of the directory name, or all of it when
	 * shorter.
	 */
	public String getPc() {
		RAS.entry(RASLevel.DEBUG_MAX);
		RAS.exit(RASLevel.DEBUG_MAX,pc);
		return pc;
	}
	
	public void setPc(String pc) {
		RAS.entry(RASLevel.DEBUG_MAX,pc);
		this.pc = pc;
		RAS.exit(RASLevel.DEBUG_MAX);
	}

}
