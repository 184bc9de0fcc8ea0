/*
 * Subclass of the theme-one activity dialog preference that adds no behaviour; both constructors
 * pass their arguments straight to the superclass.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1ActivityDialogPreference;

public class NearActivityDialogPreference extends Theme1ActivityDialogPreference {

    public NearActivityDialogPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NearActivityDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
