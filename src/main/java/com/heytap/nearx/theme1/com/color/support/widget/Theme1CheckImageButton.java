/*
 * Image button that implements Checkable. When it is checked, it adds state_checked to its
 * drawable state so state-list drawables can reflect it. Changes go through setChecked, which also
 * notifies accessibility services.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;

public class Theme1CheckImageButton extends AppCompatImageButton implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public Theme1CheckImageButton(Context context) {
        this(context, null);
    }

    public Theme1CheckImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public Theme1CheckImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (this.checked) {
            // Reserves extra slots in the state array before merging, so mergeDrawableStates has
            // room for the checked flag.
            return ImageButton.mergeDrawableStates(super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length), CHECKED_STATE_SET);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so no redundant drawable refresh or
        // accessibility event is sent.
        if (this.checked != checked) {
            this.checked = checked;
            // Causes onCreateDrawableState to run again so the drawable picks up or drops the
            // checked state.
            this.refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }
}
