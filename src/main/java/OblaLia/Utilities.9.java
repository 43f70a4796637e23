package OblaLia;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Utilities implements Constants {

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

}
