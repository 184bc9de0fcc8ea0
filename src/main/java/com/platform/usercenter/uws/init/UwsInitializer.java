/*
 * Collects the host's handlers and debug flag in fields, and builds nothing until init. init then
 * applies debug, loads the stored UWS config, and creates the device and preference services from
 * the handlers held at that moment. It registers the page APIs last.
 */
package com.platform.usercenter.uws.init;

import android.content.Context;

import com.heytap.webview.extension.WebExtEnvironment;
import com.platform.usercenter.uws.GeneratedRegister;
import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.common.UwsConstants;
import com.platform.usercenter.uws.manager.UwsServiceManager;
import com.platform.usercenter.uws.service.api.UwsDeviceService;
import com.platform.usercenter.uws.service.api.UwsSpService;

/**
 * Sets UWS up for the app: the handlers are set first, then init registers the UWS page APIs and
 * builds the services they use.
 */
public class UwsInitializer {
    private final Context context;
    private boolean debug;
    private IUwsPermissionHandler permissionHandler;
    private IUwsUpgradeHandler upgradeHandler;
    private IUwsFileHandler fileHandler;
    private IUwsNetworkHandler networkHandler;
    private IUwsLogHandler logHandler;

    public UwsInitializer(Context context) {
        // Keeps the application context when there is one, so the services built here do not hold
        // the passed screen; otherwise it falls back to the given context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Debug also lets page WebViews be inspected remotely.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setPermissionHandler(IUwsPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    public void setUpgradeHandler(IUwsUpgradeHandler upgradeHandler) {
        this.upgradeHandler = upgradeHandler;
    }

    public void setFileHandler(IUwsFileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    public void setNetworkHandler(IUwsNetworkHandler networkHandler) {
        this.networkHandler = networkHandler;
    }

    public void setLogHandler(IUwsLogHandler logHandler) {
        this.logHandler = logHandler;
    }

    public void init() {
        // Set first, so the web extension runs in the chosen mode from the first page.
        WebExtEnvironment.INSTANCE.setDebug(debug);
        // Loads the stored whitelist before the APIs are registered, so pages are judged by it as
        // soon as they can call them.
        UwsManager.getInstance().init(context);
        UwsServiceManager services = UwsServiceManager.getInstance();
        // The handlers are captured now; a setter called after init never reaches this service.
        services.setDeviceService(new UwsDeviceService(context, permissionHandler, networkHandler));
        services.setSpService(new UwsSpService(context));
        // Registered last, so any executor a page reaches finds its services already set.
        GeneratedRegister.init();
        if (logHandler != null) {
            logHandler.i(UwsConstants.TAG, "uws initialized, debug=" + debug);
        }
    }
}
