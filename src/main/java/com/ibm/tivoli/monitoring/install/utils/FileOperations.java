package com.ibm.tivoli.monitoring.install.utils;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Vector;

/**
 * File system helpers: recursive delete and listing, symbolic links, directories and appending
 * lines to text files.
 */
public class FileOperations
{
  private FileOperations()
  {
  }

  /**
   * Deletes a file, or a directory with everything in it. Symbolic links are deleted themselves;
   * what they point to is left alone. Errors are traced, not thrown; deletion goes on with the
   * remaining entries.
   * @param file the file or directory to delete
   * @return true if the path no longer exists afterwards (also when it did not exist at all)
   */
  public static boolean deleteFileRecursively(File file)
  {
    RAS.entry(RASLevel.DEBUG_MID, file);
    boolean deleted = false;
    if (file != null)
    {
      try
      {
        deleteTree(file.toPath());
      }
      catch (IOException e)
      {
        RAS.exception(e);
      }
      catch (InvalidPathException e)
      {
        RAS.exception(e);
      }
      // Decided by the path's state afterwards, so errors on entries that still went away do not
      // count against the result.
      deleted = !Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }
    RAS.exit(RASLevel.DEBUG_MID, deleted);
    return deleted;
  }

  /**
   * Deletes path and, for a real directory, its contents. The first error is thrown after all
   * entries were tried.
   */
  private static void deleteTree(Path path) throws IOException
  {
    if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS))
    {
      return;
    }
    IOException firstError = null;
    if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS))
    {
      // A directory that cannot be listed is no error here; the delete below then fails if the
      // directory has entries.
      File[] children = path.toFile().listFiles();
      if (children != null)
      {
        for (int i = 0; i < children.length; i++)
        {
          try
          {
            deleteTree(children[i].toPath());
          }
          catch (IOException e)
          {
            // Each failing entry is traced here; only the first error travels up.
            RAS.exception(e);
            if (firstError == null)
              firstError = e;
          }
        }
      }
    }
    try
    {
      Files.delete(path);
    }
    catch (IOException e)
    {
      if (firstError == null)
        firstError = e;
    }
    if (firstError != null)
    {
      throw firstError;
    }
  }

  /**
   * Creates a symbolic link, like "ln -s target link". An existing symbolic link at the link path
   * is replaced; any other existing file or directory there is left alone and the call fails.
   * @param target the path the link points to, stored as given
   * @param link the path of the link to create
   * @return 0 on success, 1 on failure (the reason is traced)
   */
  public static int mkSymbolicLink(String target, String link)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {target, link});
    // Starts at failure, so every early return and caught exception reports 1.
    int rc = 1;
    if (target == null || link == null)
    {
      RAS.exit(RASLevel.DEBUG_MID, rc);
      return rc;
    }
    try
    {
      Path targetPath = Paths.get(target);
      Path linkPath = Paths.get(link);
      // Checked without following the link, so a dangling link is replaced too.
      if (Files.isSymbolicLink(linkPath))
      {
        // Deleting and then creating is not atomic; for a moment there is no link at all.
        Files.delete(linkPath);
      }
      else if (Files.exists(linkPath, LinkOption.NOFOLLOW_LINKS))
      {
        RAS.traceText(RASLevel.DEBUG_MAX, "Cannot create link " + link
            + ": a file or directory that is not a link exists there");
        RAS.exit(RASLevel.DEBUG_MID, rc);
        return rc;
      }
      // The target is neither resolved nor checked, so the link may dangle.
      Files.createSymbolicLink(linkPath, targetPath);
      rc = 0;
    }
    catch (IOException e)
    {
      RAS.exception(e);
    }
    catch (UnsupportedOperationException e)
    {
      RAS.exception(e);
    }
    catch (InvalidPathException e)
    {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID, rc);
    return rc;
  }

  /**
   * @param file the path to test; it need not exist
   * @return true if the path itself is a symbolic link (also a dangling one)
   * @throws IOException if the path is null or not a valid path
   */
  public static boolean isSymbolicLink(File file) throws IOException
  {
    RAS.entry(RASLevel.DEBUG_MID, file);
    if (file == null)
    {
      IOException e = new IOException("No file given");
      RAS.exception(e);
      throw e;
    }
    boolean isLink;
    try
    {
      isLink = Files.isSymbolicLink(file.toPath());
    }
    catch (InvalidPathException e)
    {
      RAS.exception(e);
      throw new IOException("Invalid path " + file, e);
    }
    RAS.exit(RASLevel.DEBUG_MID, isLink);
    return isLink;
  }

  /**
   * Writes one line of text followed by a line separator to a file, which is created if needed.
   * When appending to a file whose last line has no line end, one is added first so the new line
   * starts on a line of its own. Errors are traced, not thrown.
   * @param line the text to write, without line end
   * @param append true to add the line at the end, false to replace the whole file with it
   * @return true if the line was written
   */
  public static boolean writeLineToFile(String line, String fileName, boolean append)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {line, fileName, Boolean.valueOf(append)});
    boolean written = false;
    if (fileName == null)
    {
      RAS.exit(RASLevel.DEBUG_MID, written);
      return written;
    }
    try
    {
      Path path = Paths.get(fileName);
      // A null line writes only a line end.
      String text = (line == null ? "" : line) + System.lineSeparator();
      // Checked before opening, as the file may not exist yet. A file ending in "a=1" with no line
      // end gets a line separator before the new line.
      if (append && !endsWithLineEnd(path))
      {
        text = System.lineSeparator() + text;
      }
      Writer writer;
      if (append)
        writer = Files.newBufferedWriter(path, Charset.defaultCharset(),
            StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.APPEND);
      else
        writer = Files.newBufferedWriter(path, Charset.defaultCharset(),
            StandardOpenOption.CREATE, StandardOpenOption.WRITE,
            StandardOpenOption.TRUNCATE_EXISTING);
      try
      {
        writer.write(text);
      }
      finally
      {
        writer.close();
      }
      written = true;
    }
    catch (IOException e)
    {
      RAS.exception(e);
    }
    catch (InvalidPathException e)
    {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID, written);
    return written;
  }

  /**
   * @return true if the file is missing, empty or ends with '\n'
   */
  private static boolean endsWithLineEnd(Path path) throws IOException
  {
    // This follows links, so a link to a regular file is read through.
    if (!Files.isRegularFile(path) || Files.size(path) == 0)
    {
      return true;
    }
    RandomAccessFile raf = new RandomAccessFile(path.toFile(), "r");
    try
    {
      // Only the last byte is read: a "\r\n" ending counts as ended, and a lone '\r' does not.
      raf.seek(raf.length() - 1);
      return raf.read() == '\n';
    }
    finally
    {
      raf.close();
    }
  }

  /**
   * Creates a directory together with any missing parent directories, like "mkdir -p". Errors
   * are traced, not thrown.
   * @return true if the directory exists afterwards
   */
  public static boolean mkDir(String dirName)
  {
    RAS.entry(RASLevel.DEBUG_MID, dirName);
    boolean ok = false;
    if (dirName == null)
    {
      RAS.exit(RASLevel.DEBUG_MID, ok);
      return ok;
    }
    try
    {
      // Also succeeds when the directory already exists; fails if a file that is not a directory
      // is in the way.
      Files.createDirectories(Paths.get(dirName));
      ok = true;
    }
    catch (IOException e)
    {
      RAS.exception(e);
    }
    catch (InvalidPathException e)
    {
      RAS.exception(e);
    }
    RAS.exit(RASLevel.DEBUG_MID, ok);
    return ok;
  }

  /**
   * Lists the files (not directories) under a directory and all its subdirectories, as paths
   * built from dirName. Symbolic links to directories are not followed. Entries are sorted by
   * name within each directory.
   * <p>
   * Each filter is a String, "e:&lt;text&gt;" (name ends with text, e.g. "e:.config"),
   * "b:&lt;text&gt;" (name begins with text), "c:&lt;text&gt;" (name contains text) or a plain
   * file name (name equals it). A file is listed if its name matches any filter; a null or empty
   * filter list lists every file.
   * @param dirName the directory to search; a missing directory gives an empty list
   * @param filterList filters as described above, or null
   * @return a Vector of String paths, never null
   */
  public static Vector getRecurseiveFileList(String dirName, Vector filterList)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {dirName, filterList});
    Vector result = new Vector();
    if (dirName != null)
    {
      collectFiles(new File(dirName), filterList, result);
    }
    RAS.exit(RASLevel.DEBUG_MID, result);
    return result;
  }

  private static void collectFiles(File dir, Vector filterList, Vector result)
  {
    // A missing path or a plain file yields nothing, so the result is then empty.
    if (!dir.isDirectory())
    {
      return;
    }
    File[] entries = dir.listFiles();
    if (entries == null)
    {
      RAS.traceText(RASLevel.DEBUG_MAX, "Cannot list directory " + dir.getPath());
      return;
    }
    Arrays.sort(entries);
    for (int i = 0; i < entries.length; i++)
    {
      File entry = entries[i];
      // Links are not followed here, so a link to a directory is skipped. isFile below does follow
      // links, so a link to a file is listed.
      if (Files.isDirectory(entry.toPath(), LinkOption.NOFOLLOW_LINKS))
      {
        collectFiles(entry, filterList, result);
      }
      else if (entry.isFile() && matches(entry.getName(), filterList))
      {
        // Built from dirName, so the paths are relative when dirName is.
        result.add(entry.getPath());
      }
    }
  }

  private static boolean matches(String name, Vector filterList)
  {
    if (filterList == null || filterList.isEmpty())
    {
      return true;
    }
    for (int i = 0; i < filterList.size(); i++)
    {
      Object o = filterList.get(i);
      // Null filters are skipped; others are compared by their toString text.
      if (o == null)
        continue;
      String filter = o.toString();
      // The prefix is tested first, so "e:x" always means a suffix, and "e:" alone matches every
      // name.
      if (filter.startsWith("e:"))
      {
        if (name.endsWith(filter.substring(2)))
          return true;
      }
      else if (filter.startsWith("b:"))
      {
        if (name.startsWith(filter.substring(2)))
          return true;
      }
      else if (filter.startsWith("c:"))
      {
        // There are no wildcards; all tests are plain, case-sensitive text comparisons.
        if (name.indexOf(filter.substring(2)) > -1)
          return true;
      }
      else if (name.equals(filter))
      {
        return true;
      }
    }
    return false;
  }
}
