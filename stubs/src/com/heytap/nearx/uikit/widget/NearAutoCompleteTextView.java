/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.NearAutoCompleteTextView (a maker UI
 * library that no registry serves): a plain AppCompat auto-complete text field.
 */
package com.heytap.nearx.uikit.widget;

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
}
