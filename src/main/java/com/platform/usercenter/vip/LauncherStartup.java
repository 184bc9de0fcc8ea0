package com.platform.usercenter.vip;

import android.content.Context;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.net.okhttp.OkHttpNetworkClient;
import com.platform.usercenter.newcommon.db.AccountDbOperateHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.net.core.HttpClientHolder;

/**
 * The set-up the launcher's screens (the VIP home and the pages it opens) and the boot receiver need
 * before they run: the application context and region flags of {@link BaseApp}, the account database
 * behind {@link NewDBHandlerHelper}, and the HTTP client of {@link HttpClientHolder}. The old
 * Application class did this at start; the current one does it through its ComponentInitializer.
 * Calling it again with the same application does nothing.
 */
public final class LauncherStartup {
    private static Context initialized;

    private LauncherStartup() {
    }

    public static synchronized void ensure(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initialized == app) {
            return;
        }
        BaseApp.init(app);
        // The account database opens on the application context, so a new application (a new
        // process) reopens it.
        AccountDbOperateHelper.getInstance().init();
        NewDBHandlerHelper.init(AccountDbOperateHelper.getInstance());
        if (HttpClientHolder.getHttpClient() == null) {
            HttpClientHolder.setHttpClient(OkHttpNetworkClient.getDefaultInstance());
        }
        initialized = app;
    }
}
