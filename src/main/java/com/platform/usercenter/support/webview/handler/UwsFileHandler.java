package com.platform.usercenter.support.webview.handler;

import com.platform.usercenter.uws.init.IUwsFileHandler;

/**
 * The app's file hook for UWS; no UWS page API in this version calls it.
 */
public class UwsFileHandler implements IUwsFileHandler {
}
