/*
 * Supplies a user agent string through a single method.
 */
package com.heytap.common.iinterface;

public interface IUserAgent {
    String userAgent();
}
