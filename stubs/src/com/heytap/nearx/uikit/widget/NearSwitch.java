/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearSwitch (a maker UI library that no
 * registry serves): the kit's switch, here the AppCompat one it builds on.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class NearSwitch extends SwitchCompat {
    public NearSwitch(Context context) {
        super(context);
    }

    public NearSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
