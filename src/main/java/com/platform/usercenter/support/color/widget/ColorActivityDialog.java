/*
 * Builds a dialog whose window fills the activity and is aligned to the bottom, so it shows as a
 * page of its own with its theme's window animation.
 */
package com.platform.usercenter.support.color.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog that covers the activity like a page of its own (full width, from the bottom), with the
 * given theme's window animation.
 */
public class ColorActivityDialog extends AppCompatDialog {

    public ColorActivityDialog(Activity activity, int theme) {
        super(activity, theme);
        Window window = getWindow();
        // The window may be null, and then the dialog keeps the theme's own size and position.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
