/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearCheckBox (a maker UI library that
 * no registry serves): the kit's check box, here the AppCompat one it builds on.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class NearCheckBox extends AppCompatCheckBox {
    public NearCheckBox(Context context) {
        super(context);
    }

    public NearCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The kit's state numbers: 0 unchecked, 2 checked. */
    public interface OnStateChangeListener {
        void onStateChanged(NearCheckBox checkBox, int state);
    }

    /** Checks the box for state 2 and clears it for any other state. */
    public void setState(int state) {
        setChecked(state == 2);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        setOnCheckedChangeListener((button, checked) -> listener.onStateChanged(this, checked ? 2 : 0));
    }
}
