/*
 * Subclass of the theme-one slide-select preference that adds no behaviour; its two constructors
 * pass their arguments straight through.
 */
package com.brivozo.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.theme1.com.color.support.preference.Theme1SlideSelectPreference;

public class NearSlideSelectPreference extends Theme1SlideSelectPreference {


    public NearSlideSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSlideSelectPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
