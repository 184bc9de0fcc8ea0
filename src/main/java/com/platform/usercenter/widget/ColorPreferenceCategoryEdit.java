/*
 * Preference category that, when flagged as first, hides its top divider and replaces its root
 * padding with a top-only inset. The flag is read once from XML when the object is built and then
 * applied on each bind.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.platform.usercenter.account.userinfo.R;

public class ColorPreferenceCategoryEdit extends PreferenceCategory {
    private boolean firstCategory;
    private int paddingTop;

    public ColorPreferenceCategoryEdit(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NearPreferenceCategory, 0, 0);
        // If the attribute is absent the category counts as first, so the divider is hidden by
        // default.
        firstCategory = typedArrayObtainStyledAttributes.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, true);
        // Pixel top padding taken from a dimension resource, used only for first categories.
        paddingTop = context.getResources().getDimensionPixelSize(R.dimen.NXsupport_preference_category_padding_top);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // androidx.preference.PreferenceGroup, androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        View viewFindViewById;
        // Acts only when the bound layout has the divider view. The root is then cast to
        // LinearLayout, and its left, right and bottom padding are set to zero.
        if (firstCategory && (viewFindViewById = preferenceViewHolder.itemView.findViewById(R.id.theme1_category_top_divider)) != null) {
            viewFindViewById.setVisibility(View.GONE);
            ((LinearLayout) preferenceViewHolder.itemView.findViewById(R.id.theme1_category_root)).setPadding(0, paddingTop, 0, 0);
        }
    }
}
