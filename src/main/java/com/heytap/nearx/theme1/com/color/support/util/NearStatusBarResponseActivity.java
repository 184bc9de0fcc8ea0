/*
 * Activity base that listens for the "com.color.clicktop" broadcast only while resumed. onResume
 * registers a new StatusBarClickReceiver built with this activity, and onPause unregisters it.
 * onStatusBarResponse is an empty method that subclasses can override.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class NearStatusBarResponseActivity extends Activity {
    private final String tag = "ColorStatusBarResponseActivity";
    private BroadcastReceiver clickReceiver;

    private void registerClickReceiver() {
        clickReceiver = new StatusBarClickReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.color.clicktop");
        registerReceiver(clickReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onResume having registered clickReceiver first; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(clickReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerClickReceiver();
    }

    public void onStatusBarResponse() {

    }
}
