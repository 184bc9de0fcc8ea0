/*
 * Keeps the account field's left padding equal to the width of the country code view. Each layout
 * pass of that view hands its new width to setAccountPaddingLeft. While the country view is hidden
 * or gone, the padding stays as it was.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

/**
 * While the country code is shown in front of the account field, the field's text starts after it.
 */
class CountryLayoutChangeListener implements View.OnLayoutChangeListener {
    final MultiAutoRecognitionTextView2 view;

    CountryLayoutChangeListener(MultiAutoRecognitionTextView2 view) {
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        if (v.getVisibility() == View.VISIBLE) {
            // right - left is the laid-out width: bounds from 0 to 96 give a padding of 96.
            view.setAccountPaddingLeft(right - left);
        }
    }
}
