package com.ibm.tivoli.monitoring.install.utils.process;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads an input stream to its end on its own thread, keeping everything read as text in the
 * platform default encoding. Used to drain the stdout and stderr pipes of a child process, so
 * the child never blocks on a full pipe while the caller waits for it.
 * <p>
 * Typical use: <code>new Thread(new StreamReader(process.getErrorStream()), null).start()</code>.
 */
public class StreamReader implements Runnable
{
  /** size of one read */
  private static final int BUFFER_SIZE = 4096;

  private final InputStream inputStream;

  /** everything read so far; StringBuffer because it is filled and read on different threads */
  private final StringBuffer output = new StringBuffer();

  /** set once the end of the stream is reached or reading failed */
  private volatile boolean finished = false;

  /**
   * @param inputStream the stream to read; it is closed when reading ends
   */
  public StreamReader(InputStream inputStream)
  {
    this.inputStream = inputStream;
  }

  /**
   * Reads the stream until its end, then closes it. A read error is traced and ends reading;
   * what was read before it is kept.
   */
  @Override
  public void run()
  {
    // Without a charset, the platform default encoding is used. The reader keeps its decoding
    // state, so a multi-byte character split across two reads of 4096 is still decoded as one
    // character.
    Reader reader = new InputStreamReader(inputStream);
    char[] buffer = new char[BUFFER_SIZE];
    try
    {
      int count;
      // read blocks until data or end of stream arrives, so this thread lives as long as the
      // writing end of the pipe stays open.
      while ((count = reader.read(buffer)) != -1)
      {
        output.append(buffer, 0, count);
      }
    }
    catch (IOException e)
    {
      // A stream closed because the process was destroyed ends up here as well.
      RAS.exception(e);
    }
    finally
    {
      try
      {
        reader.close();
      }
      catch (IOException e)
      {
        RAS.exception(e);
      }
      // This is set in finally, after close, so it also becomes true after a read error. Being
      // volatile makes it visible to the thread that polls isFinished.
      finished = true;
    }
  }

  /**
   * @return a copy of the text read so far (all of it once {@link #isFinished()} is true)
   */
  public StringBuffer getOutput()
  {
    // A copy is returned so the caller gets a fixed snapshot while this thread may still append.
    return new StringBuffer(output.toString());
  }

  /**
   * @return true once the end of the stream was reached or reading failed
   */
  public boolean isFinished()
  {
    return finished;
  }
}
