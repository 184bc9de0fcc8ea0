/*
 * Stand-in for the Baidu Map SDK's key check (the SDK is not served by any registry). The SDK keeps the
 * result of its key check until destory(); no key check runs here, so there is nothing to free.
 */
package com.baidu.platform.comapi.util;

public class PermissionCheck {
    public static void destory() {
    }
}
