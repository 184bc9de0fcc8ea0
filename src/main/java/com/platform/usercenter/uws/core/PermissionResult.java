/*
 * A UwsResult subtype that permission handlers and the device service deliver through LiveData.
 */
package com.platform.usercenter.uws.core;

/**
 * The outcome of a permission request; on success data is a JSONObject naming each permission
 * with whether it was granted.
 */
public class PermissionResult extends UwsResult {
    public PermissionResult(boolean success, Object data, String message) {
        super(success, data, message);
    }
}
