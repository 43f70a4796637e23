package com.ibm.tivoli.monitoring.install.utils.ras;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Trace and log of the installer tools.
 *
 * Every run writes two files in the log directory: PROGRAM_TIMESTAMP.trc, the trace of method
 * entries, exits, exceptions and trace texts, and PROGRAM_TIMESTAMP.log, the log of messages.
 * The log directory is CANDLEHOME/logs, CANDLEHOME taken from the system property or the
 * environment variable of that name, else the directory of the system property ras.logdir, else
 * the temporary directory. The system property ras.level (DEBUG_MIN, DEBUG_MID or DEBUG_MAX,
 * DEBUG_MIN by default) sets how much is traced.
 */
public final class RAS {
  /**
   * SimpleDateFormat is not thread-safe, so STAMP is only used inside synchronized (RAS.class).
   */
  private static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

  private static PrintWriter trace = null;
  private static PrintWriter log = null;
  private static RASLevel level = null;

  private RAS() {
  }

  public static void entry(RASLevel lvl) {
    write(lvl, "ENTRY", null);
  }

  public static void entry(RASLevel lvl, Object arg) {
    write(lvl, "ENTRY", describe(arg));
  }

  public static void entry(RASLevel lvl, Object arg1, Object arg2) {
    write(lvl, "ENTRY", describe(arg1) + ", " + describe(arg2));
  }

  public static void exit(RASLevel lvl) {
    write(lvl, "EXIT", null);
  }

  public static void exit(RASLevel lvl, Object result) {
    write(lvl, "EXIT", describe(result));
  }

  public static void exit(RASLevel lvl, Object result, String text) {
    write(lvl, "EXIT", describe(result) + " " + text);
  }

  public static void exception(Throwable t) {
    exception(t, null);
  }

  public static void exception(Throwable t, String text) {
    StringWriter sw = new StringWriter();
    if (t != null) {
      t.printStackTrace(new PrintWriter(sw));
    }
    write(RASLevel.LOG_ERR, "EXCEPTION", (text == null ? "" : text + " ") + sw.toString().trim());
  }

  public static void traceText(RASLevel lvl, String text) {
    write(lvl, "TEXT", text);
  }

  public static void traceText(RASLevel lvl, String text, Object[] args) {
    write(lvl, "TEXT", args == null ? text : MessageFormat.format(text, args));
  }

  /** Logs the message of the given id, formatted with the arguments, in the user's language. */
  public static void logText(String id, Object... args) {
    String text = Messages.getString(id);
    logEnglishText(args == null || args.length == 0 ? text : MessageFormat.format(text, args));
  }

  /** Logs a text as it is. */
  public static void logEnglishText(String text) {
    // The writers and their lazy opening are shared by all threads, including the process reader
    // threads that trace exceptions.
    synchronized (RAS.class) {
      open();
      String line = STAMP.format(new Date()) + " " + text;
      log.println(line);
      log.flush();
      trace.println(line);
      trace.flush();
    }
  }

  private static void write(RASLevel lvl, String kind, String text) {
    synchronized (RAS.class) {
      open();
      // open() must run first because level is null until then. The comparison uses declaration
      // order. For example, with level DEBUG_MID, LOG_ERR through DEBUG_MID are traced and
      // DEBUG_MAX is dropped.
      if (lvl.compareTo(level) > 0) {
        return;
      }
      // The first frame outside RAS is the method that called entry, exit, exception or traceText,
      // however many RAS methods lie in between.
      StackTraceElement[] stack = new Throwable().getStackTrace();
      StackTraceElement caller = null;
      for (int i = 0; i < stack.length && caller == null; i++) {
        if (!stack[i].getClassName().equals(RAS.class.getName())) {
          caller = stack[i];
        }
      }
      String where = caller == null ? "" : caller.getClassName() + "." + caller.getMethodName();
      String line = STAMP.format(new Date()) + " " + lvl + " " + kind + " " + where
          + (text == null ? "" : " " + text);
      trace.println(line);
      trace.flush();
      // ENTRY and EXIT lines go only to the trace, even at a log level.
      if (lvl.isLog() && !"ENTRY".equals(kind) && !"EXIT".equals(kind)) {
        log.println(line);
        log.flush();
      }
    }
  }

  private static String describe(Object o) {
    // Arrays are shown by their content, with nested arrays expanded. For example, {"ls", "-l"}
    // gives "[ls, -l]". This is why ProcessRunner passes its array cast to Object.
    if (o instanceof Object[]) {
      return Arrays.deepToString((Object[]) o);
    }
    return String.valueOf(o);
  }

  private static void open() {
    // A non-null trace means the files were already opened, or the stderr fallback was taken.
    // Either way, opening is attempted only once per JVM.
    if (trace != null) {
      return;
    }
    try {
      // An unknown ras.level is not an error; DEBUG_MIN is used instead.
      level = RASLevel.valueOf(System.getProperty("ras.level", "DEBUG_MIN"));
    } catch (IllegalArgumentException e) {
      level = RASLevel.DEBUG_MIN;
    }
    // The pid keeps apart two runs of the same program started in the same second. For example,
    // the name becomes CandleAgent_<yyyyMMdd_HHmmss>_<pid>.
    String name = programName() + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
        + "_" + ProcessHandle.current().pid();
    File dir = logDirectory();
    try {
      dir.mkdirs();
      // The files are opened for appending, so an existing file of the same name is added to, not
      // replaced.
      trace = new PrintWriter(new FileWriter(new File(dir, name + ".trc"), true));
      log = new PrintWriter(new FileWriter(new File(dir, name + ".log"), true));
    } catch (IOException e) {
      // The trace must never stop a program: without a writable directory it goes to stderr.
      trace = new PrintWriter(System.err);
      // In this case log and trace are one writer, so logEnglishText prints each line to stderr
      // twice.
      log = trace;
    }
  }

  private static File logDirectory() {
    // The system property is taken before the environment variable. A CANDLEHOME that is not an
    // existing directory is ignored.
    String home = System.getProperty("CANDLEHOME", System.getenv("CANDLEHOME"));
    if (home != null && new File(home).isDirectory()) {
      return new File(home, "logs");
    }
    return new File(System.getProperty("ras.logdir", System.getProperty("java.io.tmpdir")));
  }

  private static String programName() {
    // The first word is the main class, and the part after its last '.' is kept. For example,
    // "OblaLia.CandleAgent -ch /x" gives "CandleAgent". Without the property, "install" is used.
    String command = System.getProperty("sun.java.command", "install");
    String main = command.split(" ")[0];
    return main.substring(main.lastIndexOf('.') + 1);
  }
}
