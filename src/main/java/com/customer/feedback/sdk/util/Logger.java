/*
 * Sends Android log messages only when a global switch and the flag for their level are both on.
 * The caller's class name is the tag and the message is prefixed with "feedback->". Before
 * setEnabled is called nothing logs. setEnabled(true) turns every level on only if debuggable is
 * true, and otherwise turns every level off, including warn and error, which start on.
 */
package com.customer.feedback.sdk.util;

import android.util.Log;

public class Logger
{
  private static String tag = "feedback";
  private static boolean verboseEnabled = false;
  private static boolean debugEnabled = false;
  private static boolean infoEnabled = false;
  private static boolean warnEnabled = true;
  private static boolean errorEnabled = true;
  private static String tagSeparator = "->";
  private static boolean enabled = false;
  public static boolean debuggable = readPanicProperty();
  
  /**
   * Boolean.parseBoolean does not throw. It gives true only for "true" in any letter case and
   * false for anything else.
   */
  private static boolean readPanicProperty()
  {
    String log = SystemUtils.getSystemProperty("persist.sys.assert.panic", "false");
    boolean result = false;
    try
    {
      result = Boolean.parseBoolean(log);
    }
    catch (Exception ignored) {}
    return result;
  }
  
  public static void error(String className, String message)
  {
    if ((enabled) && (errorEnabled)) {
      Log.e(className, tag + tagSeparator + message);
    }
  }
  
  public static void info(String className, String message)
  {
    if ((enabled) && (infoEnabled)) {
      Log.i(className, tag + tagSeparator + message);
    }
  }
  
  public static void warn(String className, String message)
  {
    if ((enabled) && (warnEnabled)) {
      Log.w(className, tag + tagSeparator + message);
    }
  }
  
  public static void debug(String className, String message)
  {
    if ((enabled) && (debugEnabled)) {
      Log.d(className, tag + tagSeparator + message);
    }
  }
  
  /**
   * debuggable is read only here, so changing it takes effect at the next call.
   */
  public static void setEnabled(boolean isEnabled)
  {
    enabled = isEnabled;
    if ((enabled) && (debuggable))
    {
      verboseEnabled = true;
      debugEnabled = true;
      infoEnabled = true;
      warnEnabled = true;
      errorEnabled = true;
    }
    else
    {
      verboseEnabled = false;
      debugEnabled = false;
      infoEnabled = false;
      warnEnabled = false;
      errorEnabled = false;
    }
  }
}
