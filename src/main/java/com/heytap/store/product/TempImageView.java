/*
 * A bare AppCompatImageView subclass; the two constructors let it be created in code or inflated
 * from a layout, which needs the AttributeSet one.
 */
package com.heytap.store.product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The product page's floating "to the parameters" button: a plain image button. */
public class TempImageView extends AppCompatImageView {
    public TempImageView(Context context) {
        super(context);
    }

    public TempImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
