/*
 * Preference category header that can style itself as the first category on a screen. When flagged
 * as first, its top divider is hidden and a fixed top padding is applied to its root layout. The
 * flag comes from the nxIsFirstCategory XML attribute, which defaults to true, or from
 * setFirstCategory.
 */
package com.platform.usercenter.family.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.platform.usercenter.family.R;

public class ColorPreferenceCategoryEdit extends PreferenceCategory {

    private boolean isFirstCategory;
    private int topPadding;

    public ColorPreferenceCategoryEdit(Context context) {
        this(context, null);
    }

    public ColorPreferenceCategoryEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NearPreferenceCategory, 0, 0);
        // Defaults to true when the attribute is absent, so a category created in code hides its
        // divider unless told otherwise.
        isFirstCategory = a.getBoolean(R.styleable.NearPreferenceCategory_nxIsFirstCategory, true);
        // Read once at construction. Later resource changes are not picked up by this instance.
        topPadding = context.getResources().getDimensionPixelSize(R.dimen.NXsupport_preference_category_padding_top);
        a.recycle();
    }

    /**
     * Does not request a rebind, so the new value applies the next time the view is bound.
     */
    public void setFirstCategory(boolean isFirstCategory) {
        this.isFirstCategory = isFirstCategory;
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Only the first category is adjusted. Other categories keep the layout's default divider
        // and padding.
        if (isFirstCategory) {
            View topDivider = holder.itemView.findViewById(R.id.theme1_category_top_divider);
            if (topDivider != null) {
                topDivider.setVisibility(View.GONE);
                LinearLayout root = holder.itemView.findViewById(R.id.theme1_category_root);
                // Sets only the top padding and resets left, right and bottom to zero.
                root.setPadding(0, topPadding, 0, 0);
            }
        }
    }
}
