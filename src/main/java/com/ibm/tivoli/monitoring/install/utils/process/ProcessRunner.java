package com.ibm.tivoli.monitoring.install.utils.process;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Runs external commands and waits for them to end.
 * <p>
 * The command-line form {@link #runProcess(String)} does not use a shell: the line is split at
 * whitespace (as Runtime.exec(String) does) and run directly. Quotes, pipes, redirections,
 * variables and "~" are passed to the program as plain text. Callers that need shell syntax run
 * the array form with { "/bin/sh", "-c", line }.
 * <p>
 * The child gets the environment and working directory of this process and an empty stdin
 * (end of file at once). stdout and stderr are read on two threads while the process runs, so a
 * child writing a lot to either never blocks.
 */
public class ProcessRunner
{
  /**
   * How long to wait, after the process ended, for its output pipes to reach end of file. A
   * background child it left running (e.g. a daemon started by a start script) may keep the pipes
   * open; the output read up to then is used and the readers are left to drain in the background.
   */
  private static final long OUTPUT_WAIT_MS = 2000;

  private ProcessRunner()
  {
  }

  /**
   * Runs a command line and waits for it to end.
   * @param command program and arguments separated by whitespace, e.g. "chmod 755 /tmp/x.sh";
   *        no shell interprets it
   * @return exit code, stdout and stderr of the process
   * @throws IOException if the command is empty or cannot be started
   * @throws InterruptedException if the thread is interrupted while waiting; the process is
   *         destroyed then
   */
  public static ProcessExecutionResult runProcess(String command)
      throws IOException, InterruptedException
  {
    RAS.entry(RASLevel.DEBUG_MID, command);
    // A null or whitespace-only line is refused here with an IOException before anything is
    // started.
    String[] cmdArray = tokenize(command);
    ProcessExecutionResult result = run(cmdArray);
    RAS.exit(RASLevel.DEBUG_MID, result.getResult());
    return result;
  }

  /**
   * Runs a program with the given arguments, each passed as it is (no splitting, no shell), and
   * waits for it to end.
   * @return exit code, stdout and stderr of the process
   * @throws IOException if the array is empty or the program cannot be started
   * @throws InterruptedException if the thread is interrupted while waiting; the process is
   *         destroyed then
   */
  public static ProcessExecutionResult runProcess(String[] command)
      throws IOException, InterruptedException
  {
    RAS.entry(RASLevel.DEBUG_MID, (Object) command);
    checkCommand(command);
    ProcessExecutionResult result = run(command.clone());
    RAS.exit(RASLevel.DEBUG_MID, result.getResult());
    return result;
  }

  /**
   * Runs a program that talks to the user: it shares this process's stdin, stdout and stderr, so
   * its output goes straight to the console and it can read answers from the keyboard. Waits for
   * it to end.
   * @param command program followed by its arguments, each passed as it is
   * @return the exit code of the program
   * @throws IOException if the array is empty or the program cannot be started
   * @throws InterruptedException if the thread is interrupted while waiting; the process is
   *         destroyed then
   */
  public static int runProcessAndIntearctWithUser(String[] command)
      throws IOException, InterruptedException
  {
    RAS.entry(RASLevel.DEBUG_MID, (Object) command);
    checkCommand(command);
    RAS.traceText(RASLevel.DEBUG_MAX, "Running interactively: " + Arrays.toString(command));

    // The builder gets a copy of the array, so the caller's array is never passed on.
    ProcessBuilder builder = new ProcessBuilder(command.clone());
    // The child's stdin, stdout and stderr are those of this JVM. Nothing is piped, so no reader
    // threads are needed and no output is captured.
    builder.inheritIO();
    Process process = builder.start();
    int rc;
    try
    {
      rc = process.waitFor();
    }
    catch (InterruptedException e)
    {
      // The child is ended so that it does not keep running after the caller stopped waiting. The
      // interrupt is then rethrown to the caller.
      process.destroy();
      RAS.exception(e);
      throw e;
    }
    RAS.exit(RASLevel.DEBUG_MID, rc);
    return rc;
  }

  /**
   * Splits a command line at whitespace; empty pieces are dropped.
   */
  private static String[] tokenize(String command) throws IOException
  {
    if (command == null)
    {
      throw new IOException("Empty command");
    }
    StringTokenizer tokenizer = new StringTokenizer(command);
    // countTokens gives the exact size, so every slot is filled. For example, " ls   -l " gives
    // {"ls", "-l"}, and a blank line gives an empty array, which checkCommand refuses.
    String[] cmdArray = new String[tokenizer.countTokens()];
    for (int i = 0; tokenizer.hasMoreTokens(); i++)
    {
      cmdArray[i] = tokenizer.nextToken();
    }
    checkCommand(cmdArray);
    return cmdArray;
  }

  /**
   * A command needs at least a program name, and no element may be null.
   */
  private static void checkCommand(String[] command) throws IOException
  {
    // Only the program name must be non-blank. Later arguments may be empty strings, but none may
    // be null.
    if (command == null || command.length == 0 || command[0] == null
        || command[0].trim().length() == 0)
    {
      throw new IOException("Empty command");
    }
    for (int i = 0; i < command.length; i++)
    {
      if (command[i] == null)
      {
        throw new IOException("Null argument " + i + " in command " + Arrays.toString(command));
      }
    }
  }

  /**
   * Starts the process with stdin closed, drains stdout and stderr concurrently and waits for the
   * exit code.
   */
  private static ProcessExecutionResult run(String[] cmdArray)
      throws IOException, InterruptedException
  {
    RAS.traceText(RASLevel.DEBUG_MAX, "Running: " + Arrays.toString(cmdArray));

    // No redirects are set, so all three standard streams of the child are pipes to this JVM.
    Process process = new ProcessBuilder(cmdArray).start();

    // The readers are started before waitFor. Without them, a child that fills a pipe buffer would
    // block, and waitFor would never return.
    StreamReader stdoutReader = new StreamReader(process.getInputStream());
    StreamReader stderrReader = new StreamReader(process.getErrorStream());
    Thread stdoutThread = new Thread(stdoutReader, "ProcessRunner-stdout");
    Thread stderrThread = new Thread(stderrReader, "ProcessRunner-stderr");
    // Left-over readers (see OUTPUT_WAIT_MS) must not keep the JVM alive.
    stdoutThread.setDaemon(true);
    stderrThread.setDaemon(true);
    stdoutThread.start();
    stderrThread.start();

    int rc;
    try
    {
      // Nothing is sent to the child: it sees end of file on stdin instead of waiting for input.
      try
      {
        process.getOutputStream().close();
      }
      catch (IOException e)
      {
        // The child may already have ended and closed its end of the pipe.
        RAS.exception(e);
      }

      rc = process.waitFor();

      // Both joins share one deadline, so the total wait is at most about OUTPUT_WAIT_MS, not
      // twice that. For example, if stdout takes 1500 ms, stderr gets 500 ms.
      long deadline = System.currentTimeMillis() + OUTPUT_WAIT_MS;
      // Math.max(1, ...) is needed because join(0) waits forever. Once the deadline has passed,
      // each join still waits only 1 ms.
      stdoutThread.join(Math.max(1, deadline - System.currentTimeMillis()));
      stderrThread.join(Math.max(1, deadline - System.currentTimeMillis()));
    }
    catch (InterruptedException e)
    {
      // The child is ended on interrupt so that it does not outlive the caller's wait.
      process.destroy();
      RAS.exception(e);
      throw e;
    }

    // An unfinished reader means the output is only what had arrived by the deadline. The reader
    // keeps running on its daemon thread.
    if (!stdoutReader.isFinished() || !stderrReader.isFinished())
    {
      RAS.traceText(RASLevel.DEBUG_MAX, "Output of " + Arrays.toString(cmdArray)
          + " is still open after the process ended; using the output read so far");
    }

    // getOutput returns copies, so text that a reader still appends later does not change this
    // result.
    ProcessExecutionResult result =
        new ProcessExecutionResult(rc, stdoutReader.getOutput(), stderrReader.getOutput());
    RAS.traceText(RASLevel.DEBUG_MAX, "Result of " + Arrays.toString(cmdArray) + ": " + result);
    return result;
  }
}
