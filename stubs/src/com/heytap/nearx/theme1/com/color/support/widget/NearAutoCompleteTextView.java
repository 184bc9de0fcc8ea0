/*
 * Stand-in for the NearX UI kit's (theme1) NearAutoCompleteTextView (a maker UI library that no registry
 * serves): a plain AppCompat auto-complete text field.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class NearAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public NearAutoCompleteTextView(Context context) {
        super(context);
    }

    public NearAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
