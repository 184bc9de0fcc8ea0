/*
 * A Glide bitmap callback bound to one switch row of MineServicesControlActivity. A ready bitmap
 * is set as that row's icon on the UI thread, and a failed load changes nothing on the row.
 */
package com.platform.usercenter.vip.ui.mine;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.heytap.nearx.uikit.widget.preference.NearSwitchPreference;
import com.platform.usercenter.support.glide.GlideBitmapListener;

/** Puts a tab's downloaded icon on its switch row (on the main thread); a failed download keeps the drawable. */
class IconLoadListener implements GlideBitmapListener {
    private final MineServicesControlActivity activity;
    private final NearSwitchPreference preference;

    IconLoadListener(MineServicesControlActivity activity, NearSwitchPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap) {
        // runOnUiThread runs the update at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(() -> activity.setPreferenceIcon(preference, bitmap));
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e) {
        return false;
    }
}
