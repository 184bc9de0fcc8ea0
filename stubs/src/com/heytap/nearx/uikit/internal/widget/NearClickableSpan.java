/*
 * Stand-in for the NearX UI kit's clickable span (a maker UI library that no registry serves): a
 * ClickableSpan that hands its clicks to the listener set on it.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

public class NearClickableSpan extends ClickableSpan {
    public interface SpannableStrClickListener {
        void onClick();
    }

    private SpannableStrClickListener listener;

    public NearClickableSpan(Context context) {
    }

    public void setStatusBarClickListener(SpannableStrClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }
}
