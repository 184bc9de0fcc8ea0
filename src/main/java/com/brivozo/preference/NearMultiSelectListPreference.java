/*
 * Deprecated subclass of the theme-one multi-select list preference that does nothing beyond
 * forwarding its two constructors.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1MultiSelectListPreference;

@Deprecated
public class NearMultiSelectListPreference extends Theme1MultiSelectListPreference {

    public NearMultiSelectListPreference(Context context) {
        super(context);
    }

    public NearMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
