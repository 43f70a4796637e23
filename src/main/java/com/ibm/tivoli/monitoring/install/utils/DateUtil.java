package com.ibm.tivoli.monitoring.install.utils;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and time helpers.
 */
public class DateUtil
{
  /** format 0: readable text, e.g. "2024-03-05 14:07:09" or "2024-03-05" */
  public static final int FORMAT_READABLE = 0;

  /**
   * format 1: compact text safe as part of a file or directory name (no blanks, colons or
   * slashes), e.g. "20240305_140709" or "20240305"
   */
  public static final int FORMAT_FILE_NAME = 1;

  private DateUtil()
  {
  }

  /**
   * @return the current time in milliseconds since 1970-01-01 00:00 UTC
   */
  public static long getCurrentTime()
  {
    return System.currentTimeMillis();
  }

  /**
   * Formats a point in time, given in seconds since 1970-01-01 00:00 UTC, in the local time zone.
   * For example 1709647629 seconds (2024-03-05 14:07:09 local) with includeTime true gives
   * "20240305_140709" in {@link #FORMAT_FILE_NAME} and "2024-03-05 14:07:09" in
   * {@link #FORMAT_READABLE}.
   * @param seconds seconds since the epoch (milliseconds / 1000)
   * @param includeTime true to add hours, minutes and seconds to the date
   * @param format {@link #FORMAT_READABLE} or {@link #FORMAT_FILE_NAME}
   * @throws IllegalArgumentException for an unknown format
   */
  public static String convertSecondsToDate(long seconds, boolean includeTime, int format)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Object[] {Long.valueOf(seconds), Boolean.valueOf(includeTime),
        Integer.valueOf(format)});
    String pattern;
    switch (format)
    {
      case FORMAT_READABLE:
        pattern = includeTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        break;
      case FORMAT_FILE_NAME:
        pattern = includeTime ? "yyyyMMdd_HHmmss" : "yyyyMMdd";
        break;
      default:
        // Traced before it is thrown, so a wrong format shows in the trace even if a caller
        // swallows it.
        IllegalArgumentException e = new IllegalArgumentException("Unknown date format " + format);
        RAS.exception(e);
        throw e;
    }
    // Date takes milliseconds, so 1709647629 becomes 1709647629000. A new SimpleDateFormat is made
    // per call because one instance must not be shared between threads; it formats in the default
    // time zone.
    String date = new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    RAS.exit(RASLevel.DEBUG_MID, date);
    return date;
  }
}
