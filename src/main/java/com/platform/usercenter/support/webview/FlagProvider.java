/*
 * A single check that reports whether something is available.
 */
package com.platform.usercenter.support.webview;

public interface FlagProvider {

    boolean isAvailable();
}
