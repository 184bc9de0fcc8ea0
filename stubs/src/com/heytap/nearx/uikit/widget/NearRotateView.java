/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearRotateView (a maker UI library that
 * no registry serves): an arrow image that turns half a circle each time it is toggled.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NearRotateView extends AppCompatImageView {
    private boolean expanded;

    public NearRotateView(Context context) {
        super(context);
    }

    public NearRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the arrow between closed (0 degrees) and open (180 degrees). */
    public void startRotateAnimation() {
        expanded = !expanded;
        setRotation(expanded ? 180f : 0f);
    }
}
