/*
 * Resolves style values for preference categories and shows or hides a category's top divider.
 * When the brand config string equals "BP", values come from a PreferenceCategoryStyle lookup.
 * Otherwise, or when that lookup yields -1, they fall back to a static table filled in the static
 * initializer. applyCategoryDivider works on a bound view and does not use that lookup.
 */
package com.brivozo.preference;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brivozo.R;

import app.view.callback.IntPairFunction;
import app.util.ConfigAccess;
import app.theme.preference.PreferenceCategoryStyle;

class CategoryHelper {
    private IntPairFunction delegate;

    /**
     * Fallback values keyed by style index 0 to 2; SparseIntArray.get returns 0 for any other key.
     */
    private static SparseIntArray defaultThemeAttrs = new SparseIntArray();

    static int resolveThemeAttr(int styleIndex) {
        // The brand table is read only for "BP", and -1 marks a missing entry. For example, index
        // 1 absent from the brand table resolves to the default category style.
        int themeAttr = ConfigAccess.getBrandConfig().equals("BP") ? PreferenceCategoryStyle.getThemeAttrs().get(styleIndex, -1) : -1;
        return themeAttr == -1 ? CategoryHelper.defaultThemeAttrs.get(styleIndex) : themeAttr;
    }

    static {
        CategoryHelper.defaultThemeAttrs.put(0, com.oppo.usercenter.R.attr.PreferenceCategoryTheme1);
        CategoryHelper.defaultThemeAttrs.put(1, R.style.NearPreference_Theme1_Category);
        CategoryHelper.defaultThemeAttrs.put(2, R.dimen.support_preference_category_padding_top);
    }

    CategoryHelper() {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            this.delegate = new PreferenceCategoryStyle();
        } else {
            this.delegate = null;
        }
    }

    int resolveCategoryValue(int styleIndex) {
        // The delegate gets -1 as its second argument. A -1 result, like a null delegate, falls
        // back to the default table.
        int category = this.delegate == null ? CategoryHelper.defaultThemeAttrs.get(styleIndex) : this.delegate.compute(styleIndex, -1);
        return category == -1 ? CategoryHelper.defaultThemeAttrs.get(styleIndex) : category;
    }

    void applyCategoryDivider(View view, boolean hideDivider, int paddingTop) {
        View topDivider = view.findViewById(R.id.theme1_category_top_divider);
        if (topDivider != null) {
            // Hiding the divider replaces its space with top padding on the root, and only when
            // the root is a LinearLayout; the left, right and bottom padding become 0.
            if (hideDivider) {
                topDivider.setVisibility(View.GONE);
                View root = view.findViewById(R.id.theme1_category_root);
                if (root instanceof LinearLayout) {
                    root.setPadding(0, paddingTop, 0, 0);
                }
            } else {
                topDivider.setVisibility(View.VISIBLE);
            }
        }
    }
}
