/*
 * Subclass of the theme-one spannable preference with no behaviour of its own; each of its three
 * constructors forwards to the matching superclass constructor.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1SpannablePreference;

public class NearSpannablePreference extends Theme1SpannablePreference {

    public NearSpannablePreference(Context context) {
        super(context);
    }

    public NearSpannablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSpannablePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
