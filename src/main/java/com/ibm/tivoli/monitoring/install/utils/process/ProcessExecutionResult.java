package com.ibm.tivoli.monitoring.install.utils.process;

/**
 * Outcome of a finished process run by {@link ProcessRunner}: its exit code and the text it wrote
 * to stdout and stderr.
 */
public class ProcessExecutionResult
{
  private final int result;

  private final StringBuffer stdout;

  private final StringBuffer stderr;

  /**
   * @param stdout text written to stdout; null is taken as empty
   * @param stderr text written to stderr; null is taken as empty
   */
  public ProcessExecutionResult(int result, StringBuffer stdout, StringBuffer stderr)
  {
    this.result = result;
    // Null is replaced by an empty buffer so the getters never return null. A buffer that is
    // passed in is kept as it is, not copied.
    this.stdout = (stdout != null) ? stdout : new StringBuffer();
    this.stderr = (stderr != null) ? stderr : new StringBuffer();
  }

  /**
   * @return the exit code of the process; 0 usually means success
   */
  public int getResult()
  {
    return result;
  }

  /**
   * @return the text the process wrote to stdout, never null
   */
  public StringBuffer getStdout()
  {
    return stdout;
  }

  /**
   * @return the text the process wrote to stderr, never null
   */
  public StringBuffer getStderr()
  {
    return stderr;
  }

  @Override
  public String toString()
  {
    // For example "rc=1, stdout=[], stderr=[text]". An empty stream shows as "[]", never as
    // "null".
    return "rc=" + result + ", stdout=[" + stdout + "], stderr=[" + stderr + "]";
  }
}
