package com.ibm.tivoli.monitoring.install.utils.ras;

/**
 * Levels of the installer trace. The three DEBUG levels are traced when the trace level set in
 * RAS reaches them; LOG_INFO and LOG_ERR are always traced and also go to the log.
 */
public enum RASLevel {
  /**
   * The order is the trace order: RAS compares ordinals, so each level includes all levels
   * declared before it.
   */
  LOG_ERR, LOG_INFO, DEBUG_MIN, DEBUG_MID, DEBUG_MAX;

  /** True for the two levels whose trace lines also go to the log. */
  boolean isLog() {
    return this == LOG_ERR || this == LOG_INFO;
  }
}
