package com.platform.usercenter.uws.init;

/**
 * The host app's file hook for UWS; no UWS page API in this version calls it.
 */
public interface IUwsFileHandler {
}
