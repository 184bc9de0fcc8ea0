/*
 * An ExpandableListView that measures itself to the height of all its rows. It replaces whatever
 * height constraint the parent passes with a very large AT_MOST bound.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class ConstantExpandListView extends ExpandableListView {

    public ConstantExpandListView(Context context) {
        super(context);
    }

    public ConstantExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstantExpandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 (536870911) fits in the size bits below the two mode bits of a
        // measure spec. Any row total up to that size is therefore reported in full.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
