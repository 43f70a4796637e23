package utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * RCDictionaryGlobalizer on the dictionary of the stand-in UNIX OS agent, whose prompt keys come
 * from that agent's bundle cienv.config.nls.ux.ux on the class path.
 */
public class RCDictionaryGlobalizerTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static String stderrOf(String... args) {
    PrintStream saved = System.err;
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // System.err is swapped to capture what main prints and restored in finally, so a throw cannot
    // leave later tests writing to this buffer.
    System.setErr(new PrintStream(err, true));
    try {
      RCDictionaryGlobalizer.main(args);
    } finally {
      System.setErr(saved);
    }
    return err.toString();
  }

  @Test
  public void translatesThePromptKeysOfTheAgentDictionaryInPlace() throws Exception {
    File dict = new File(tmp.getRoot(), "ux.dictionary");
    // Works on a copy because the tool rewrites the file in place.
    Files.copy(new File("stubs/candlehome/config/ux.dictionary").toPath(), dict.toPath());
    // a line whose second column is no key, and one whose product has no prompt bundle
    Files.write(dict.toPath(), "COMMAND|kuxagent|x\nOTHER|KCIZZ0001\n".getBytes(StandardCharsets.UTF_8),
        java.nio.file.StandardOpenOption.APPEND);

    // Nothing goes to stderr: an untranslatable key is written into the file as a KCIIN1616W line
    // instead.
    assertEquals("", stderrOf(dict.getPath()));
    // The COMMAND line stays as is because its second column is no key; KCIZZ0001 needs the bundle
    // cienv.config.nls.zz.zz, which is not there.
    assertEquals("CTIRA_HOSTNAME|Host name the agent reports under:\n"
        + "CT_CMSLIST|Host name of the monitoring server:\n"
        + "COMMAND|kuxagent|x\n"
        + "OTHER|KCIIN1616W The label KCIZZ0001 cannot be translated because the resource bundle "
        + "cienv.config.nls.zz.zz was not found.\n",
        new String(Files.readAllBytes(dict.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void withoutOneFileItPrintsItsUsage() {
    // Without a file argument, main prints only its usage line.
    assertEquals("Usage: RCDictionaryGlobalizer DictionaryFilename", stderrOf().trim());
  }
}
