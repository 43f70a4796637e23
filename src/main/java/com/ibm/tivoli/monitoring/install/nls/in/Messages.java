package com.ibm.tivoli.monitoring.install.nls.in;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A helper class to get strings from the properties bundles.
 */
public class Messages {
  /**
   * Bundles are searched in this order, so a key defined in both resolves to the label bundle.
   */
  private static final String[] BUNDLE_NAME = { "com.ibm.tivoli.monitoring.install.nls.kci_u_in_lab",
                                                "com.ibm.tivoli.monitoring.install.nls.kci_u_in_msg" };

  /**
   * Both bundles load when the class initialises, so a missing bundle fails the first use of the
   * class rather than a later lookup.
   */
  private static final ResourceBundle[] RESOURCE_BUNDLE = { ResourceBundle.getBundle(BUNDLE_NAME[0]),
                                                            ResourceBundle.getBundle(BUNDLE_NAME[1]) };

  private Messages() {
  }

  /*
   * Get a property string from any of our bundles.
   */
  public static String getString(String key) {
    int i;
    String s;

    for (i = 0; i < RESOURCE_BUNDLE.length; i++) {
      try {
        s = RESOURCE_BUNDLE[i].getString(key);
        return s;
      } catch (MissingResourceException e) {
        // try the next bundle
      }
    }
    // A key missing from every bundle comes back wrapped in '!' instead of throwing, e.g.
    // "!KCIIN0001W!".
    return '!' + key + '!';
  }

  /*
   * Get a property string from any of our bundles in the en_US locale.
   */
  public static String getEnglishString(String key) {
    int i;
    String s;

    for (i = 0; i < BUNDLE_NAME.length; i++) {
      try {
        // This reloads each bundle per call with an en_US locale, so the result ignores the
        // default locale.
        s = ResourceBundle.getBundle(BUNDLE_NAME[i], new Locale("en", "US")).getString(key);
        return s;
      } catch (MissingResourceException e) {
        // try the next bundle
      }
    }
    return '!' + key + '!';
  }
}
