/*
 * Forwards a click to the wrapped listener, passing the owning MultiAutoRecognitionTextView2
 * instead of the clicked child; a null listener makes clicks do nothing.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

class MultiView2ClickListener implements View.OnClickListener {

    final MultiAutoRecognitionTextView2 view;
    final View.OnClickListener listener;

    MultiView2ClickListener(MultiAutoRecognitionTextView2 view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
