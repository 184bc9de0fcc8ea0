/*
 * Joins the message and the throwable's stack trace with a newline into one logcat entry at the
 * given priority, and logs the bare message when there is no throwable.
 */
package com.heytap.nearx.uikit.log;

import android.util.Log;

/**
 * NearLog's default delegate: writes each message to logcat at its priority, with the stack trace
 * of the throwable when there is one.
 */
class LogcatLogImpl implements LogDelegate {
  @Override
  public void log(int priority, String tag, String msg, Throwable t) {
    Log.println(priority, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
  }
}
