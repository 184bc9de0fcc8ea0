/*
 * Holds the action bar, status bar and menu handling shared by activities. The host activity must
 * implement ActivityDisplayOptions; the constructor casts it and throws ClassCastException
 * otherwise. Its settings choose what each step does.
 */
package com.platform.usercenter.support.color.preference;

import android.app.Activity;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

public class ActivityDelegate {

    private Activity activity;
    private ActivityDisplayOptions options;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
        options = (ActivityDisplayOptions) activity;
        // Status type 2 makes the status bar translucent as soon as the delegate is built.
        if (options.getStatusType() == 2) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setupActionBar(AppCompatDelegate inflater) {
        final ActionBar actionBar = inflater.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(options.isHomeAsUpEnabled());
        }
        if (options.isTitleNeedUpdate()) {
            TitleUtils.trimTitlePath(activity);
        }
    }

    /**
     * Drops both references; any other method called afterwards throws NullPointerException.
     */
    public void release() {
        activity = null;
        options = null;
    }

    public void applyStatusBar() {
        StatusBarUtils.applyStatusBarMode(activity, options.getStatusType());
    }

    /**
     * Home finishes the activity. Other items may get a title filled in. Nothing reports the item
     * as consumed, so the caller still forwards it.
     */
    public void handleMenuItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
        } else {
            if (options.isShowMenuDescription()) {
                MenuItemUtils.fillEmptyTitle(activity, item);
            }
        }
    }
}
