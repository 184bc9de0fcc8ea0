/*
 * Routes UIKit log calls through one replaceable LogDelegate, filtered by a shared priority
 * threshold. Each public method checks its arguments for null and asks enableLog whether its level
 * may pass. If it may, the method hands priority, tag, message and throwable to the delegate.
 * Single-argument forms use the shared default tag, while two- and three-argument forms pass the
 * caller's tag. The delegate, tag and threshold live in static fields, so setTag, setLogDelegate
 * and setPriority change behaviour for every later call in the process. Levels run from 2 for v up
 * to 7 for wtf.
 */
package com.heytap.nearx.uikit.log;

import kotlin.jvm.internal.Intrinsics;

public final class NearLog {

  private static final int MIN_LOG_PRIORITY = 0;

  private static final int MAX_LOG_PRIORITY = 10;

  /**
   * Part of the gate in enableLog: no call reaches the delegate unless this flag is true.
   */
  private static final boolean sIsDebug = false;

  /**
   * Threshold compared in enableLog; a call logs only if its level is at least this value, and 0
   * lets every level through.
   */
  private static int sLogPriority = 0;

  /**
   * Receiver of every accepted call; replaced through setLogDelegate.
   */
  private static LogDelegate sLogDelegate = new LogcatLogImpl();

  /**
   * Tag used by the overloads that take no tag argument; changed through setTag.
   */
  private static String sTag = "[UIKit]";

  private static final String DEFAULT_LOG_TAG = "[UIKit]";
  /**
   * Exists so the static methods can call the private enableLog; created in the static
   * initializer.
   */
  public static final NearLog INSTANCE;

  public static final void v(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(2)) {
      // Re-reads the shared delegate after the gate; if it is null at this point the call throws
      // NullPointerException instead of logging. The same guard appears in every method below.
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(2, sTag, msg, null);
    }

  }

  public static final void v(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(2)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(2, tag, msg, null);
    }

  }

  public static final void d(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(3)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(3, sTag, msg, null);
    }

  }

  public static final void d(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(3)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(3, tag, msg, null);
    }

  }

  public static final void i(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(4)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(4, sTag, msg, null);
    }

  }

  public static final void i(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(4)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(4, tag, msg, null);
    }

  }

  public static final void w(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(5)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(5, sTag, msg, null);
    }

  }

  public static final void w(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(5)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(5, tag, msg, null);
    }

  }

  public static final void e(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, sTag, msg, null);
    }

  }

  /**
   * Logs a throwable under a caller tag with a null message, so the delegate must accept a null
   * msg.
   */
  public static final void eTag(String tag, Throwable t) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(t, "t");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, tag, null, t);
    }

  }

  public static final void e(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, tag, msg, null);
    }

  }

  /**
   * Uses the default tag and passes a null message with the throwable.
   */
  public static final void e(Throwable t) {
    Intrinsics.checkParameterIsNotNull(t, "t");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, sTag, null, t);
    }

  }

  public static final void e(String msg, Throwable t) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    Intrinsics.checkParameterIsNotNull(t, "t");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, sTag, msg, t);
    }

  }

  public static final void e(String tag, String msg, Throwable t) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    Intrinsics.checkParameterIsNotNull(t, "t");
    if (INSTANCE.enableLog(6)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(6, tag, msg, t);
    }

  }

  /**
   * Highest level, 7; it passes any threshold up to 7.
   */
  public static final void wtf(String msg) {
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(7)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(7, sTag, msg, null);
    }

  }

  public static final void wtf(String tag, String msg) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    Intrinsics.checkParameterIsNotNull(msg, "msg");
    if (INSTANCE.enableLog(7)) {
      if (sLogDelegate == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      sLogDelegate.log(7, tag, msg, null);
    }

  }

  public static final void setTag(String tag) {
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    sTag = tag;
  }

  /**
   * Swaps the receiver for all later calls; null is rejected by the parameter check before the
   * field changes.
   */
  public static final void setLogDelegate(LogDelegate logDelegate) {
    Intrinsics.checkParameterIsNotNull(logDelegate, "logDelegate");
    sLogDelegate = logDelegate;
  }

  /**
   * Stored as given with no range check. Example: after setPriority(5), d (3) and i (4) are
   * skipped, while w (5), e (6) and wtf (7) still pass the threshold test.
   */
  public static final void setPriority(int priority) {
    sLogPriority = priority;
  }

  /**
   * Accepts a level only when a delegate is set, the debug flag is on and the level is not below
   * sLogPriority.
   */
  private final boolean enableLog(int priority) {
    return sLogDelegate != null && sIsDebug && priority >= sLogPriority;
  }

  private NearLog() {

  }

  static {
    NearLog instance = new NearLog();
    INSTANCE = instance;
  }
}
