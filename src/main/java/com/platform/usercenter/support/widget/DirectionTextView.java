/*
 * Text view that applies a text direction read from its XML attributes through TextDirectionHelper
 * once the base view is built.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *          支持 设置文字方向
*/
public class DirectionTextView extends TextView {

    public DirectionTextView(Context context) {
        this(context, null);
    }

    public DirectionTextView(Context context, AttributeSet attrs) {
        // The default style attribute 0 is also forwarded to the direction helper.
        this(context, attrs, 0);
    }

    public DirectionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //布局方向
        applyDirection(context, attrs, defStyleAttr);
    }

    private void applyDirection(Context context, AttributeSet attrs, int defStyleAttr) {
        // Views built in code with no attributes keep the default direction.
        if (attrs == null) {
            return;
        }
        TextDirectionHelper.applyTextDirection(this, context, attrs, defStyleAttr);
    }
}
