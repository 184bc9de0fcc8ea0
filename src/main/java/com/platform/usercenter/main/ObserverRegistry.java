/*
 * register listens to the system FONT_SCALE setting only; unregister undoes it.
 */
package com.platform.usercenter.main;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;

/**
 * Registers the application's settings observer on the system font-size setting.
 */
class ObserverRegistry {

    static void register(Context context, ContentObserver observer) {
        // notifyForDescendants is false, so only a change of the font-scale URI itself reaches the
        // observer.
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.FONT_SCALE), false, observer);
    }

    static void unregister(Context context, ContentObserver observer) {
        // Removes the observer from every URI it was registered on.
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
