/*
 * Styles a bound preference row in three ways. It picks a background from the row's position in a
 * list, sets the icon's border and corner radius, and, when the brand config is unset, zeroes the
 * top margin of the summary, slash and status texts. loadAttributes must run before applyToView so
 * that group mode, border and the radius bounds are set. Position can change later through
 * setPosition. The icon radius is recomputed on each apply from the drawable's intrinsic height.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

import app.util.ConfigAccess;

class PreferenceStyler {
    /**
     * 应用到view中的background
     */
    final static int[] backgroundDrawables = {
            R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle,
            R.drawable.color_listitem_backgroud_tail,
            R.drawable.color_listitem_backgroud_full
    };

    /**
     * Index into backgroundDrawables, read from attributes with a default of 3.
     */
    private int position;

    /**
     * When true, the row always gets the group selector background and position is ignored; the
     * default is true.
     */
    private boolean mIsGroupListView;

    private boolean isBorder;

    /**
     * Border corner radius in pixels; applyToView overwrites it whenever the icon has a height and
     * a drawable.
     */
    private int iconRadius;

    private float density;

    /**
     * The lower and upper bounds for iconRadius, derived from density in readAttributes; they stay
     * 0 until it runs.
     */
    private int minIconRadius;

    private int maxIconRadius;

    private Resources mResources;


    PreferenceStyler(Context context) {
        // A null context fails at once, because resources are needed later for density.
        if (context == null) {
            throw new RuntimeException();
        }
        mResources = context.getResources();
    }

    void readAttributes(TypedArray a) {
        position = a.getInt(R.styleable.NearPreference_preferencePosition, 3);
        mIsGroupListView = a.getBoolean(R.styleable.NearPreference_isGroupMode, true);
        isBorder = a.getBoolean(R.styleable.NearPreference_isBorder, false);
        // The default 14 is taken as raw pixels, since getDimensionPixelSize returns the default
        // unconverted.
        iconRadius = a.getDimensionPixelSize(R.styleable.NearPreference_iconRadius, 14);
        density = mResources.getDisplayMetrics().density;
        // Example: density 3.0 gives a minimum of 14 and a maximum of 36 pixels; density 2.0 gives
        // 9 and 24 after truncation.
        minIconRadius = (int) (14 * density / 3.0F);
        maxIconRadius = (int) (36 * density / 3.0F);
    }

    void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.NearPreference, defStyle, defStyleRes);
        this.readAttributes(a);
        // The TypedArray is recycled right after reading, so readAttributes must take every value
        // it needs before it returns.
        a.recycle();
    }

    void applyToView(View v) {
        int position = getPosition();
        // A position outside 0 to 3 falls back to the group selector, which also keeps the array
        // index in range.
        if (mIsGroupListView || position < 0 || position > 3) {
            v.setBackgroundResource(R.drawable.color_group_list_selector_item);
        } else {
            v.setBackgroundResource(backgroundDrawables[position]);
        }

        View iconView = v.findViewById(android.R.id.icon);
        if (iconView instanceof NearRoundImageView) {
            int iconHeight = iconView.getHeight();
            // A height of 0 means the view is not yet laid out; the radius from attributes or the
            // last apply is then kept.
            if (iconHeight != 0) {
                Drawable iconDrawable = ((NearRoundImageView) iconView).getDrawable();
                if (iconDrawable != null) {
                    // Corner radius follows the icon size, clamped between the min and max radius
                    iconRadius = iconDrawable.getIntrinsicHeight() / 6;
                    // Example at density 3.0: an intrinsic height of 120 gives 20, which stays; a
                    // height of 60 gives 10, which is raised to 14.
                    if (iconRadius < minIconRadius) {
                        iconRadius = minIconRadius;
                    } else if (iconRadius > maxIconRadius) {
                        iconRadius = maxIconRadius;
                    }
                }
            }
            ((NearRoundImageView) iconView).setHasBorder(isBorder);
            ((NearRoundImageView) iconView).setBorderRectRadius(iconRadius);
        }

        // Only with the brand config unset do these three texts lose their top margin. Each one
        // changes only if it is present and laid out in a RelativeLayout.
        if (ConfigAccess.isBrandConfigUnset()) {
            TextView text1 = (TextView) v.findViewById(android.R.id.summary);
            TextView textSlash = (TextView) v.findViewById(R.id.slash);
            TextView textStatus = (TextView) v.findViewById(R.id.near_statusText);
            if (text1 != null && text1.getLayoutParams() != null && text1.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) text1.getLayoutParams();
                layoutParams.topMargin = 0;
                text1.setLayoutParams(layoutParams);
            }

            if (textSlash != null && textSlash.getLayoutParams() != null && textSlash.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textSlash.getLayoutParams();
                layoutParams.topMargin = 0;
                textSlash.setLayoutParams(layoutParams);
            }

            if (textStatus != null && textStatus.getLayoutParams() != null && textStatus.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textStatus.getLayoutParams();
                layoutParams.topMargin = 0;
                textStatus.setLayoutParams(layoutParams);
            }
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
