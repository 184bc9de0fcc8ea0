/*
 * Forwards a click to the wrapped listener, passing the owning MultiAutoRecognitionTextView
 * instead of the clicked child; a null listener makes clicks do nothing.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

class MultiViewClickListener implements View.OnClickListener {

    final MultiAutoRecognitionTextView view;
    final View.OnClickListener listener;

    MultiViewClickListener(MultiAutoRecognitionTextView view, View.OnClickListener listener) {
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
