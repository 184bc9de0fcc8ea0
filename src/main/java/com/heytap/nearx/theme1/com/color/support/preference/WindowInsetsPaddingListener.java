/*
 * Sets the view's top padding to the system window top inset plus the M5 dimension, keeps the
 * other paddings and returns the insets unchanged.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;
import android.view.WindowInsets;

import com.brivozo.R;

class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    final Theme1ActivityDialogPreference preference;

    WindowInsetsPaddingListener(Theme1ActivityDialogPreference preference) {
        this.preference = preference;
    }

    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A null view or null insets skip the padding; e.g. a 72 px inset and a 24 px dimension
        // give 96 px of top padding.
        if (!(view == null || windowInsets == null)) {
            int dimensionPixelOffset = preference.getContext().getResources().getDimensionPixelOffset(R.dimen.M5);
            view.setPadding(view.getPaddingStart(), windowInsets.getSystemWindowInsetTop() + dimensionPixelOffset, view.getPaddingEnd(), view.getPaddingBottom());
        }
        return windowInsets;
    }
}
