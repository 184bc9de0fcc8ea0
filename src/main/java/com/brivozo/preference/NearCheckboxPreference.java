/*
 * Checkbox preference that reads extra styling through a PreferenceStyler at construction and
 * applies it to the row view on every bind.
 */
package com.brivozo.preference;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;

import com.brivozo.R;

public class NearCheckboxPreference extends CheckBoxPreference {

    private PreferenceStyler helper;

    public NearCheckboxPreference(Context context) {
        this(context, null);
    }

    public NearCheckboxPreference(Context context, AttributeSet attrs) {
        // Without an explicit style attribute, the CheckBoxPreferenceShare theme attribute
        // supplies the defaults.
        this(context, attrs, R.attr.CheckBoxPreferenceShare);
    }

    public NearCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new PreferenceStyler(context);
        helper.loadAttributes(context, attrs, defStyleAttr, 0);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Runs after the superclass bind, so the styler's changes are applied on top of it.
        helper.applyToView(view);
    }
}
