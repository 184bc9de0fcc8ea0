/*
 * Watches a secure setting and passes each change to the controller's handler as a message that
 * carries the controller.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

class NavigationBarObserver extends ContentObserver {
    final AlertController controller;

    NavigationBarObserver(AlertController alertController, Handler handler) {
        super(handler);
        this.controller = alertController;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        // A value of 0 sends message 2 after 200 ms. Any other value, including -1 when the
        // setting is absent, sends message 3 with no delay.
        if (Settings.Secure.getInt(this.controller.context.getContentResolver(), "manual_hide_navigationbar", -1) == 0) {
            AlertController alertController = this.controller;
            Handler handler = alertController.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 2, alertController), 200L);
            return;
        }
        AlertController alertController2 = this.controller;
        Handler handler2 = alertController2.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 3, alertController2), 0L);
    }
}
