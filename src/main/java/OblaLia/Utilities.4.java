package OblaLia;
import Exceptions.ITMException;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToPrompt;

import com.candle.kin.mcs.plugin.McsPluginException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import utilities.IndentFormat;
import utilities.RCGlobalizer;
import utilities.TextBoxFormat;

/**
 * Drives an interactive or silent prompt session from an .rc, .mnu or response file and collects
 * the answers as a space-separated list of NAME=value pairs. When database is false that list is
 * returned straight away. Otherwise the answers are merged into the product's environment database
 * and written back with writeDB.
 */
public class Utilities implements Constants {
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
      writeDB(DataBaseFile, productName, DBData, (Hashtable) HostDB);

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

}
