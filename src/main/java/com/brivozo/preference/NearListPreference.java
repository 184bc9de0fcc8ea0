/*
 * Deprecated preference that extends the theme-one input preference with no added behaviour; both
 * constructors forward their arguments.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1InputPreference;

@Deprecated
public class NearListPreference extends Theme1InputPreference {

    public NearListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NearListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
