/*
 * An ImageView that loads its picture from a URL through WidgetUtils.loadImage, with an optional
 * corner radius. The three constructors only pass through to ImageView, so the view can be created
 * in code or inflated from XML with or without a default style.
 */
package com.platform.usercenter.newcommon.cache;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.platform.usercenter.support.widget.WidgetUtils;

public class CircleNetworkImageView extends ImageView {

    public CircleNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleNetworkImageView(Context context) {
        super(context);
    }

    /**
     * Loads the picture with its corners rounded by cornerRadius pixels.
     */
    public void setImageUrl(String url, int cornerRadius) {
        WidgetUtils.loadImage(this, url, cornerRadius);
    }

    /**
     * Uses the WidgetUtils overload that takes no corner radius.
     */
    public void setImageUrl(String url) {
        WidgetUtils.loadImage(this, url);
    }

}
