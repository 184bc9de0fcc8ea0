/*
 * An AppCompat Toolbar subclass with two additions: a divider set as the view's foreground
 * drawable, and an optional pass after the base layout that moves the title TextView to the
 * horizontal centre.
 */
package com.heytap.nearx.theme1.color.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The theme's toolbar: an AppCompat toolbar that can center its title and draws an optional
 * divider under itself.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    private Drawable bottomDivider;
    private boolean titleCenter;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hides the divider under the toolbar. */
    public void a() {
        bottomDivider = null;
        setForeground(null);
    }

    public void setBottomDividerBackground(int color) {
        bottomDivider = new ColorDrawable(color);
        // Set as the foreground drawable, which the view draws over its own content.
        setForeground(bottomDivider);
    }

    public void setIsTitleCenterStyle(boolean isCenter) {
        titleCenter = isCenter;
        // requestLayout makes the next onLayout apply or drop the centring.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!titleCenter) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // The title view is found by identity: its text must be the very CharSequence object
            // that getTitle returns, so a copy with equal text would not match.
            if (getChildAt(i) instanceof TextView && ((TextView) getChildAt(i)).getText() == getTitle()) {
                TextView title = (TextView) getChildAt(i);
                // Example: in a toolbar 1080 px wide, a 300 px title gets left = 390, centred over
                // the whole bar whatever sits to its left.
                int left = (getWidth() - title.getWidth()) / 2;
                // Keeps the top and bottom from the base layout; only the horizontal position
                // moves.
                title.layout(left, title.getTop(), left + title.getWidth(), title.getBottom());
                title.setGravity(Gravity.CENTER);
            }
        }
    }
}
