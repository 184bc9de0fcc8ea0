/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.preference.NearSwitchPreference (a
 * maker UI library that no registry serves): the kit's switch row, here the AndroidX one it builds on.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

public class NearSwitchPreference extends SwitchPreferenceCompat {
    public NearSwitchPreference(Context context) {
        super(context);
    }

    public NearSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
