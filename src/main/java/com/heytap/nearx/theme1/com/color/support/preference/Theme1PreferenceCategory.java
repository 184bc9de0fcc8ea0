/*
 * A preference category that, when showTopDivider is set, hides the bound view's top divider and
 * gives the root layout a top padding of topPadding.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brivozo.R;

public class Theme1PreferenceCategory extends PreferenceCategory {
    private boolean showTopDivider;
    private int topPadding;

    protected Theme1PreferenceCategory()
    {
        super(null);
    }

    public Theme1PreferenceCategory(Context context)
    {
        super(context);
    }

    public Theme1PreferenceCategory(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view)
    {
        super.onBindView(view);
        if (showTopDivider) {
            View divider = view.findViewById(R.id.theme1_category_top_divider);

            // Padding is applied only if the divider view exists; the root view is then cast to
            // LinearLayout, so the layout must declare it as one.
            if (divider != null) {
                divider.setVisibility(View.GONE);
                ((LinearLayout) view.findViewById(R.id.theme1_category_root)).setPadding(0, topPadding, 0, 0);
            }
        }
    }
}
