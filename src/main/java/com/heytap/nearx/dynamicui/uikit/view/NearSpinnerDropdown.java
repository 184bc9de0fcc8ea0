/*
 * Lets a NearSpinner be built from a Context alone, always passing the fixed value 1 as the second
 * argument to the parent constructor.
 */
package com.heytap.nearx.dynamicui.uikit.view;

import android.content.Context;

import com.heytap.nearx.uikit.widget.NearSpinner;

/**
 * 适配下拉风格
 *
 */
public class NearSpinnerDropdown extends NearSpinner {

    public NearSpinnerDropdown(Context context) {
        super(context, 1);
    }
}
