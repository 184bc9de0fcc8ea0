/*
 * Declares a public interface with no members in this package.
 */
package com.platform.usercenter.user.security.LoginStatus;

public interface DeviceAppInfo {

}
