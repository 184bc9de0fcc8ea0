/*
 * Extends a jump preference and clears its jump drawable in the constructor, so rows built from
 * XML or from code show no arrow; update sets the title and the status text together.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brivozo.preference.NearJumpPreference;

/**
 * A row that only shows a title and its value: a jump row without the arrow.
 */
public class UCWithoutArrowPreference extends NearJumpPreference {

    public UCWithoutArrowPreference(Context context) {
        this(context, null);
    }

    public UCWithoutArrowPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast selects the Drawable overload of setJump for the null argument.
        setJump((Drawable) null);
    }

    /** Shows the title and the value beside it. */
    public void update(String title, String value) {
        setTitle(title);
        setStatusText(value);
    }
}
