/*
 * Keeps a static context for the message box, taken from HtClient by init; getContext returns null
 * until init has run.
 */
package com.platform.usercenter.service;

import android.content.Context;

import com.platform.usercenter.ac.components.HtClient;

/**
 * Access point of the message box for the app's own code; set up once the HTTP client is ready.
 */
public class MsgBoxService {
    private static Context context;

    public static void init() {
        context = HtClient.get().getContext();
    }

    public static Context getContext() {
        return context;
    }
}
