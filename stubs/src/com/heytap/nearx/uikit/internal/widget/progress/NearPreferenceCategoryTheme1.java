/*
 * Stand-in for the NearX UI kit's theme-1 preference-category delegate (a maker UI library that no
 * registry serves): pads the category's row and colours its title.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

public class NearPreferenceCategoryTheme1 extends NearPreferenceCategoryDelegate {
    private boolean needPadding;

    @Override
    public void handlePadding(PreferenceViewHolder view, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        if (needPadding) {
            view.itemView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    @Override
    public void handleTextColor(PreferenceViewHolder view, ColorStateList colorStateList) {
        // 16908310 is android.R.id.title.
        if (view.findViewById(16908310) instanceof TextView) {
            ((TextView) view.findViewById(16908310)).setTextColor(colorStateList);
        }
    }

    @Override
    public void isNeedPadding(boolean b) {
        needPadding = b;
    }

    @Override
    public int getPaddingTop() {
        return R.dimen.nx_preference_category_padding_top;
    }
}
