package com.ibm.tivoli.monitoring.install.utils;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Copies and deletes files and directory trees, reporting every failure as an IOException.
 * <p>
 * A file copied onto an existing file is written into it, like "cp": the existing file keeps its
 * owner and permissions (and a symbolic link there is followed). A newly created file gets the
 * permissions of its source, where the file system supports it.
 */
public class FileCopyUtil
{
  private FileCopyUtil()
  {
  }

  /**
   * Copies a file, replacing an existing destination. Same as copyFiles(source, dest, true).
   * @param dest the file to write; if it is an existing directory the copy is placed in it under
   *        the source's name
   * @throws IOException if the source is missing or the copy fails
   */
  public static void copyFiles(File source, File dest) throws IOException
  {
    copyFiles(source, dest, true);
  }

  /**
   * Copies a file. A source directory is copied with everything in it, as by
   * {@link #copyFilesRecursive(File, File)}, subject to the same overwrite rule.
   * @param source the file (or directory) to copy
   * @param dest the file to write; if it is an existing directory and source is a file, the copy
   *        is placed in it under the source's name
   * @param overwrite true to replace an existing destination file; false to fail with
   *        FileAlreadyExistsException (an IOException) instead
   * @throws IOException if the source is missing, the destination exists and overwrite is
   *         false, or the copy fails
   */
  public static void copyFiles(File source, File dest, boolean overwrite) throws IOException
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {source, dest, Boolean.valueOf(overwrite)});
    try
    {
      checkArgs(source, dest);
      Path src = source.toPath();
      Path dst = dest.toPath();
      if (Files.isDirectory(src))
      {
        copyTree(src, dst, overwrite);
      }
      else
      {
        if (Files.isDirectory(dst))
        {
          // A file copied onto an existing directory lands inside it under its own name, like "cp
          // file dir".
          dst = dst.resolve(src.getFileName());
        }
        copyFile(src, dst, overwrite);
      }
    }
    catch (IOException e)
    {
      RAS.exception(e);
      throw e;
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Copies everything inside a directory into another directory, which is created (with missing
   * parents) if needed; files already there are replaced, other files there are kept. The source
   * directory itself is not nested: source/a/b ends up as dest/a/b. Symbolic links are copied as
   * links, not followed. A source that is a file is copied to dest as by copyFiles(source, dest).
   * @param source the directory whose contents are copied
   * @throws IOException if the source is missing or any entry cannot be copied
   */
  public static void copyFilesRecursive(File source, File dest) throws IOException
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {source, dest});
    try
    {
      checkArgs(source, dest);
      Path src = source.toPath();
      if (Files.isDirectory(src))
      {
        copyTree(src, dest.toPath(), true);
      }
      else
      {
        Path dst = dest.toPath();
        if (Files.isDirectory(dst))
        {
          dst = dst.resolve(src.getFileName());
        }
        copyFile(src, dst, true);
      }
    }
    catch (IOException e)
    {
      RAS.exception(e);
      throw e;
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * Deletes a file, or a directory together with everything in it, like "rm -rf". Symbolic links
   * are deleted themselves, never followed. A path that does not exist is no error.
   * @param file the file or directory to delete
   * @throws IOException if anything could not be deleted; all other entries are still tried
   */
  public static void deleteFilesRecursive(File file) throws IOException
  {
    RAS.entry(RASLevel.DEBUG_MID, file);
    try
    {
      if (file == null)
      {
        throw new IOException("No file given");
      }
      deleteTree(toPath(file));
    }
    catch (IOException e)
    {
      RAS.exception(e);
      throw e;
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  private static void checkArgs(File source, File dest) throws IOException
  {
    if (source == null || dest == null)
    {
      throw new IOException("Source and destination must be given");
    }
    Path src = toPath(source);
    // Converted only so that an invalid destination path fails here, before anything is copied.
    toPath(dest);
    // With NOFOLLOW_LINKS, a dangling symbolic link counts as an existing source.
    if (!Files.exists(src, LinkOption.NOFOLLOW_LINKS))
    {
      throw new NoSuchFileException(source.getPath());
    }
  }

  private static Path toPath(File file) throws IOException
  {
    try
    {
      return file.toPath();
    }
    catch (InvalidPathException e)
    {
      throw new IOException("Invalid path " + file, e);
    }
  }

  /**
   * Copies the contents of directory src into directory dst.
   */
  private static void copyTree(Path src, Path dst, boolean overwrite) throws IOException
  {
    // The destination must be a directory or not exist yet.
    if (Files.exists(dst) && !Files.isDirectory(dst))
    {
      throw new FileAlreadyExistsException(dst.toString(), null, "not a directory");
    }
    // Copying a directory into itself or below itself would never end.
    if (resolvedPath(dst).startsWith(src.toRealPath()))
    {
      throw new IOException("Cannot copy " + src + " into itself (" + dst + ")");
    }
    Files.createDirectories(dst);

    File[] entries = src.toFile().listFiles();
    if (entries == null)
    {
      throw new IOException("Cannot list directory " + src);
    }
    // Sorted for a stable order. The first failing entry stops the copy, and entries already
    // copied stay.
    Arrays.sort(entries);
    for (int i = 0; i < entries.length; i++)
    {
      Path entry = entries[i].toPath();
      // Resolved by name, so it works when src and dst are on different file systems.
      Path target = dst.resolve(entry.getFileName().toString());
      // Tested before isDirectory, which follows links; otherwise a link to a directory would be
      // recursed into instead of copied as a link.
      if (Files.isSymbolicLink(entry))
      {
        copyLink(entry, target, overwrite);
      }
      else if (Files.isDirectory(entry))
      {
        copyTree(entry, target, overwrite);
      }
      else
      {
        copyFile(entry, target, overwrite);
      }
    }
  }

  /**
   * The real path of p, also when p does not exist yet: the real path of its nearest existing
   * ancestor with the missing names appended.
   */
  private static Path resolvedPath(Path p) throws IOException
  {
    Path abs = p.toAbsolutePath().normalize();
    Path existing = abs;
    while (existing != null && !Files.exists(existing))
    {
      existing = existing.getParent();
    }
    if (existing == null)
    {
      return abs;
    }
    // If /data links to /mnt/data and /data/new does not exist yet, the result is /mnt/data/new.
    return existing.toRealPath().resolve(existing.relativize(abs));
  }

  /**
   * Copies a symbolic link as a link pointing to the same target text.
   */
  private static void copyLink(Path link, Path target, boolean overwrite) throws IOException
  {
    // NOFOLLOW_LINKS, so an existing link, dangling or not, is found and replaced.
    if (Files.exists(target, LinkOption.NOFOLLOW_LINKS))
    {
      if (!overwrite)
      {
        throw new FileAlreadyExistsException(target.toString());
      }
      if (Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS))
      {
        throw new FileAlreadyExistsException(target.toString(), null, "is a directory");
      }
      Files.delete(target);
    }
    // The target text is copied unchanged, so a relative link resolves against its new place.
    Files.createSymbolicLink(target, Files.readSymbolicLink(link));
  }

  /**
   * Copies one regular file. An existing destination is written into; a new one gets the
   * source's permissions.
   */
  private static void copyFile(Path src, Path dst, boolean overwrite) throws IOException
  {
    // This follows links: an existing link to a file is written through, and a dangling one counts
    // as missing.
    if (Files.exists(dst))
    {
      if (!overwrite)
      {
        throw new FileAlreadyExistsException(dst.toString());
      }
      if (Files.isDirectory(dst))
      {
        throw new FileAlreadyExistsException(dst.toString(), null, "is a directory");
      }
      // Truncating dst first would empty the source before it is read.
      if (Files.isSameFile(src, dst))
      {
        throw new IOException(src + " and " + dst + " are the same file");
      }
      // Written into, not replaced, so the existing file keeps its owner and permissions.
      OutputStream out = Files.newOutputStream(dst, StandardOpenOption.WRITE,
          StandardOpenOption.TRUNCATE_EXISTING);
      try
      {
        Files.copy(src, out);
      }
      finally
      {
        out.close();
      }
    }
    else
    {
      if (Files.isSymbolicLink(dst))
      {
        // A dangling link at the destination is replaced by the file.
        Files.delete(dst);
      }
      // toAbsolutePath gives a bare file name a parent, so its directory is checked too.
      Path parent = dst.toAbsolutePath().getParent();
      if (parent != null && !Files.isDirectory(parent))
      {
        throw new NoSuchFileException(parent.toString(), null, "destination directory is missing");
      }
      Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
      try
      {
        // A failure to copy the mode is only traced; the copied contents stay.
        Files.setPosixFilePermissions(dst, Files.getPosixFilePermissions(src));
      }
      catch (UnsupportedOperationException e)
      {
        // not a POSIX file system: the default permissions stay
      }
      catch (IOException e)
      {
        RAS.traceText(RASLevel.DEBUG_MAX, "Cannot copy permissions to " + dst + ": " + e);
      }
    }
  }

  /**
   * Deletes path and, for a real directory, its contents; the first error is thrown after all
   * entries were tried.
   */
  private static void deleteTree(Path path) throws IOException
  {
    if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS))
    {
      return;
    }
    IOException firstError = null;
    // With NOFOLLOW_LINKS, a link to a directory is deleted as a link, and what it points to is
    // untouched.
    if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS))
    {
      File[] children = path.toFile().listFiles();
      if (children == null)
      {
        // The directory itself is still tried below, which fails if it has entries.
        firstError = new IOException("Cannot list directory " + path);
      }
      else
      {
        for (int i = 0; i < children.length; i++)
        {
          try
          {
            deleteTree(children[i].toPath());
          }
          catch (IOException e)
          {
            if (firstError == null)
              firstError = e;
          }
        }
      }
    }
    try
    {
      // Deleted after its children, as a directory must be empty to be deleted.
      Files.delete(path);
    }
    catch (IOException e)
    {
      if (firstError == null)
        firstError = e;
    }
    if (firstError != null)
    {
      // Only the first error is thrown; later ones are dropped.
      throw firstError;
    }
  }
}
