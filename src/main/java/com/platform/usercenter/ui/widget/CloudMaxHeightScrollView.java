/*
 * A ScrollView that caps its own height at a pixel limit taken from the max_height XML attribute.
 * The limit is read in the three-argument constructor, which the two-argument constructor
 * delegates to. onMeasure then offers that limit to ScrollView as an upper bound in place of the
 * parent's height constraint.
 */
package com.platform.usercenter.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.platform.usercenter.account.cloud.R;

/**
 * @Description:滚动控件（可设置显示子数图最大高度）
 */
public class CloudMaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public CloudMaxHeightScrollView(Context context) {
        super(context);
    }

    public CloudMaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudMaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CloudMaxHeightScrollView);
        // Falls back to 100 pixels when the attribute is absent. getDimensionPixelSize turns dp or
        // sp values into whole pixels.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.CloudMaxHeightScrollView_max_height, 100);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by AT_MOST maxHeight, so the view may
        // be shorter than the cap but not taller. For example, with maxHeight 300 px and 500 px of
        // content, the view measures 300 px and the rest scrolls.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
