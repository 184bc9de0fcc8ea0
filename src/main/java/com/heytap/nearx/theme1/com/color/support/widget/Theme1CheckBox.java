/*
 * The three-valued state is kept in a field beside the box's checked flag. setState updates both
 * and notifies the listener, and toggle, which a tap on the box calls, also goes through setState.
 * Only the checked state sets the flag, so unchecked and partly checked both show an unchecked
 * box.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The theme's check box with three states: 0 unchecked, 1 partly checked, 2 checked. Listeners
 * hear every state change.
 */
public class Theme1CheckBox extends AppCompatCheckBox {

    public static final int STATE_UNCHECKED = 0;
    public static final int STATE_PARTIAL = 1;
    public static final int STATE_CHECKED = 2;

    /** Hears each change of the box's state. */
    public interface OnStateChangeListener {
        void onStateChanged(Theme1CheckBox checkBox, int state);
    }

    /**
     * Starts unchecked, and the listener is not told of this initial value.
     */
    private int state = STATE_UNCHECKED;
    private OnStateChangeListener stateChangeListener;

    public Theme1CheckBox(Context context) {
        super(context);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Theme1CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // An equal value returns here without touching the checked flag or calling the listener.
        if (this.state == state) {
            return;
        }
        this.state = state;
        // Values are not validated: any value other than 2 leaves the box unchecked.
        super.setChecked(state == STATE_CHECKED);
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this, state);
        }
    }

    /** A tap moves a checked box to unchecked and any other state to checked. */
    @Override
    public void toggle() {
        // Because this goes through setState, a tap also reaches the state listener.
        setState(state == STATE_CHECKED ? STATE_UNCHECKED : STATE_CHECKED);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        // Only one listener is kept at a time; a new one replaces the old, and null removes it.
        this.stateChangeListener = listener;
    }
}
