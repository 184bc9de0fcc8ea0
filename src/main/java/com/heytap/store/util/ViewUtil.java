/*
 * Guards views against repeated taps by disabling them briefly.
 */
package com.heytap.store.util;

import android.view.View;

/** Small view helpers. */
public final class ViewUtil {
    /**
     * 500 ms is the disabled time. The field is package-private, so classes in this package can
     * read it.
     */
    static final long CLICK_INTERVAL = 500;

    private ViewUtil() {
    }

    /** Disables the view for a short moment, so a second tap does not repeat its action. */
    public static void restrictClick(View view) {
        if (view == null) {
            return;
        }
        // While disabled, the view receives no clicks, so a quick second tap is dropped rather
        // than queued.
        view.setEnabled(false);
        // The view re-enables itself through its own message queue after the interval. This also
        // re-enables a view that was disabled for some other reason.
        view.postDelayed(() -> view.setEnabled(true), CLICK_INTERVAL);
    }
}
