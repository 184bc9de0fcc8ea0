/*
 * A ScrollView that scrolls normally but draws no fading shadow along its top edge, while other
 * edges keep ScrollView's default fading.
 */
package com.platform.usercenter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @Description:滚动控件（取除顶部灰色效果）
 */
public class CloudNoTopFadingScrollView extends ScrollView {

    public CloudNoTopFadingScrollView(Context context) {
        super(context);
    }

    public CloudNoTopFadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudNoTopFadingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // A strength of zero makes ScrollView draw no top fade at any scroll position.
        return 0.0F;
    }
}
