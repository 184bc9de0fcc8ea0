/*
 * A GridView that measures itself to the height of all its cells. It replaces the parent's height
 * constraint with a very large AT_MOST bound.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ConstantGridView extends GridView {

    public ConstantGridView(Context context) {
        this(context, null);
    }

    public ConstantGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstantGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size (536870911) clear of the two mode bits, so the spec stays a
        // valid AT_MOST with an effectively unlimited height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
