/*
 * Custom ConstraintLayout that only inflates the homepage service divider layout into itself. All
 * three constructors chain down to the three-argument one, so the layout is inflated once
 * whichever constructor the inflater or code uses.
 */
package com.platform.usercenter.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oppo.usercenter.R;

public class HomepageServiceDividerItem extends ConstraintLayout {

    public HomepageServiceDividerItem(Context context) {
        this(context, null);
    }

    public HomepageServiceDividerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageServiceDividerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.area_homepage_service_divider, this, true);
    }
}
