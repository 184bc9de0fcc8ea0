/*
 * Adds no behavior: each constructor hands its arguments to the matching DatePicker constructor,
 * so styling and attributes are resolved entirely by DatePicker.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/** The theme's date picker: year, month (0-based) and day wheels. */
public class NearDatePicker extends DatePicker {

    public NearDatePicker(Context context) {
        super(context);
    }

    public NearDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
