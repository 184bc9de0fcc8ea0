/*
 * Preference category whose style and divider height come from a CategoryHelper. It reads at
 * construction whether it is the first category, and lets the helper apply the divider on every
 * bind.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;

import com.brivozo.R;

public class NearPreferenceCategory extends PreferenceCategory {

    private boolean firstCategory;
    private int dividerHeight;

    private CategoryHelper helper = new CategoryHelper();

    public NearPreferenceCategory(Context context) {
        this(context, null);
    }

    public NearPreferenceCategory(Context context, AttributeSet attrs) {
        this(context, attrs, CategoryHelper.resolveThemeAttr(0));
    }

    public NearPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The helper's value for 1 serves as the default style resource.
        TypedArray attr = context.obtainStyledAttributes(
                attrs, R.styleable.NearPreferenceCategory, defStyle,
                helper.resolveCategoryValue(1));
        // Defaults to false when the attribute is unset.
        this.firstCategory = attr.getBoolean(
                R.styleable.NearPreferenceCategory_isFirstCategory, false);
        // The helper's value for 2 is a dimension resource, read here in whole pixels.
        dividerHeight = context.getResources()
                .getDimensionPixelSize(helper.resolveCategoryValue(2));

        attr.recycle();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        helper.applyCategoryDivider(view, firstCategory, dividerHeight);
    }
}
