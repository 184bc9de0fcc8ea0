/*
 * Subclass of the theme-one input preference that adds no behaviour; both constructors forward
 * their arguments unchanged.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1InputPreference;

public class NearInputPreference extends Theme1InputPreference {

    public NearInputPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NearInputPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
