/*
 * Preference category that, when marked as first, hides its top divider on bind and gives its root
 * a fixed top padding in place of its own.
 */
package com.platform.usercenter.familyshare.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.platform.usercenter.familyshare.R;

/**
 * 屏蔽preference的第一分组距离上边界有dimen的问题
 */

public class ColorPreferenceCategoryEdit extends PreferenceCategory {
	/**
	 * Read from the isFirstCategory attribute, defaulting to true when the attribute is absent or
	 * no attributes are given; setFirstCategory overrides it later.
	 */
	private boolean firstCategory;

	/**
	 * Pixel size of the category top-padding dimension, read once in the constructor.
	 */
	private int paddingTop;

	public ColorPreferenceCategoryEdit(Context context) {
		this(context, null);
	}

	public ColorPreferenceCategoryEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ColorPreferenceCategory, 0, 0);
		firstCategory = a.getBoolean(R.styleable.ColorPreferenceCategory_isFirstCategory, true);
		paddingTop = context.getResources().getDimensionPixelSize(R.dimen.support_preference_category_padding_top);
		a.recycle();
	}

	public void setFirstCategory(boolean firstCategory) {
		this.firstCategory = firstCategory;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		if (firstCategory) {
			//屏蔽第一项吧
            View topDivider = view.findViewById(R.id.theme1_category_top_divider);
            if (topDivider != null) {
                topDivider.setVisibility(View.GONE);
            } else {
                // If the bound layout has no top divider, the method returns before touching the
                // root, so the padding is set only where the divider exists.
                return;
            }
            ((LinearLayout) view.findViewById(R.id.theme1_category_root)).setPadding(0, paddingTop, 0, 0);
		}
	}
}
