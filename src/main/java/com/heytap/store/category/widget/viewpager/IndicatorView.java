/*
 * Shows a horizontal row of IndicatorPointView dots, one per ProductInfosBean, and marks one of
 * them as focused. Each dot's gradient colors come from the bean's third title, read as
 * comma-separated hex colors, and its sizes come from three dimension resources that every
 * constructor loads. setFocusPosition only walks existing children, so it has an effect only after
 * setData has added dots.
 */
package com.heytap.store.category.widget.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.heytap.store.category.R;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.NullObjectUtil;

import java.util.Arrays;
import java.util.List;

public class IndicatorView extends LinearLayout {
    public static final String TAG = IndicatorView.class.getSimpleName();
    private int innerWidth = 0;
    private int outsideWidth = 0;
    private int spaceWidth = 0;

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadDimensions();
    }

    private void loadDimensions() {
        // Read once per instance; setupPoints passes these pixel values to each dot.
        this.innerWidth = this.getContext().getResources().getDimensionPixelOffset(R.dimen.indicator_inner_width);
        this.outsideWidth = this.getContext().getResources().getDimensionPixelOffset(R.dimen.indicator_outside_width);
        this.spaceWidth = this.getContext().getResources().getDimensionPixelOffset(R.dimen.indicator_space);
    }

    public void setData(List<ProductInfosBean> colors) {
        // Null or empty input returns early and leaves any existing dots in place.
        if (NullObjectUtil.isNullOrEmpty(colors)) {
            return;
        }
        this.setupPoints(colors);
    }

    public void setupPoints(List<ProductInfosBean> colorList) {
        // Dots are appended and earlier children are never removed, so calling this twice doubles
        // the row.
        for (int i = 0; i < colorList.size(); i++) {
            IndicatorPointView indicatorPointView = new IndicatorPointView(this.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 3 dp on each side, so neighbouring dots sit 6 dp apart.
            int spaceWidth = DisplayUtil.dip2px(ContextGetter.getContext(), 3.0F);
            layoutParams.setMargins(spaceWidth, 0, spaceWidth, 0);
            indicatorPointView.setLayoutParams(layoutParams);
            // The third argument becomes the dot's ring stroke width.
            indicatorPointView.setSizes(this.innerWidth, this.outsideWidth, this.spaceWidth);
            indicatorPointView.setColor(this.parseColors(colorList.get(i).getThirdTitle()));
            this.addView(indicatorPointView);
        }
    }

    private List<Integer> parseColors(String pathFormat) {
        // Arrays.asList gives a fixed two-element list, so only the first two split entries can be
        // stored; a third entry throws inside the try, is printed and is skipped.
        List<Integer> defaultColors = Arrays.asList(Color.parseColor("#ffe5e5e5"), Color.parseColor("#ffe5e5e5"));
        // A null pathFormat keeps both grey defaults.
        if (pathFormat == null) {
            return defaultColors;
        }
        // Example: "#ff0000,#00ff00" replaces both; ",#00ff00" keeps the default first color and
        // sets the second; "ff0000" is skipped because it lacks a leading '#'. A value that fails
        // to parse is printed, and its slot keeps the default.
        String[] split = pathFormat.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                try {
                    if (split[i].charAt(0) == '#') {
                        defaultColors.set(i, Color.parseColor(split[i]));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return defaultColors;
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.loadDimensions();
    }

    public IndicatorView(Context context) {
        super(context);
        this.loadDimensions();
    }

    public void setFocusPosition(int pos) {
        // A pos outside the child range leaves every dot unfocused. Every child must be an
        // IndicatorPointView for the cast to succeed.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                IndicatorPointView view = (IndicatorPointView) getChildAt(i);
                // A null child ends the whole method, leaving later dots unchanged.
                if (view == null) {
                    return;
                }
                if (pos == i) {
                    view.setFocus(true);
                } else {
                    view.setFocus(false);
                }
            }
        }
    }
}
