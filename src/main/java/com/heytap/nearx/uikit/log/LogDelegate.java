/*
 * Receives each accepted log call: priority, tag, message and an optional throwable.
 */
package com.heytap.nearx.uikit.log;

public interface LogDelegate {
  void log(int priority, String tag, String msg, Throwable t);
}
