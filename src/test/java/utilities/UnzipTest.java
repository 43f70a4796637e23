/*
 * Tests Unzip.main end to end. makePackage builds a one-entry zip in a temporary folder, and
 * runMain runs main on it with a destination folder while capturing stdout. Each test then checks
 * the extracted file and the message IDs printed. The two cases differ only in whether the entry's
 * base name matches the package name.
 */
package utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UnzipTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The single entry holds fixed two-line text, so an extracted copy can be compared byte for
   * byte.
   */
  private File makePackage(String name, String entry) throws Exception {
    File jar = new File(tmp.getRoot(), name);
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar))) {
      zip.putNextEntry(new ZipEntry(entry));
      zip.write("pc=ux\nversion=06.30.00\n".getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
    return jar;
  }

  private String runMain(String... args) {
    PrintStream saved = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      Unzip.main(args);
    } finally {
      // Restoring in finally keeps later tests printing to the real console even when main throws.
      System.setOut(saved);
    }
    return out.toString();
  }

  @Test
  public void extractsTheVerFileAndNamesBothPaths() throws Exception {
    File jar = makePackage("ux.jar", "tmp/ux.ver");
    File dest = tmp.newFolder("dest");
    String out = runMain(jar.getPath(), dest.getPath());
    File ver = new File(dest, "tmp/ux.ver");
    assertTrue(ver.isFile());
    assertEquals("pc=ux\nversion=06.30.00\n", new String(Files.readAllBytes(ver.toPath()), StandardCharsets.UTF_8));
    // Passing out as the assertion message shows everything main printed when the check fails.
    assertTrue(out, out.contains("KCIIN0005I") && out.contains(jar.getPath()) && out.contains(dest.getPath()));
    assertFalse(out, out.contains("!KCIIN"));
  }

  @Test
  public void aPackageWithoutItsVerFileReportsTheError() throws Exception {
    // Here ms.jar holds tmp/other.ver, so no tmp/ms.ver exists inside the package.
    File jar = makePackage("ms.jar", "tmp/other.ver");
    File dest = tmp.newFolder("dest");
    String out = runMain(jar.getPath(), dest.getPath());
    assertTrue(out, out.contains("KCIIN0006E") && out.contains(jar.getPath()));
    assertFalse(new File(dest, "tmp/ms.ver").exists());
  }
}
