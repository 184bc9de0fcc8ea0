package com.platform.usercenter.support.webview.handler;

import com.platform.usercenter.uws.init.IUwsUpgradeHandler;

/**
 * The app's upgrade hook for UWS; no UWS page API in this version calls it.
 */
public class UwsUpgradeHandler implements IUwsUpgradeHandler {
}
