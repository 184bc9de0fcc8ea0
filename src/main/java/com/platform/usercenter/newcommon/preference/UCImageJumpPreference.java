/*
 * A jump preference row with a left title, a right-side image loaded from a URL or a fallback
 * resource, and a red dot. The setters store values and ask for a rebind, and onBindView applies
 * the stored values to the views found in the bound layout.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;

public class UCImageJumpPreference extends NearJumpPreference {

    // app logo
    private String mRightImageUrl;
    /**
     * Used only when no URL has been set; stays 0 until setDefaultImageResId gets a positive id.
     */
    private int mRightImageDefaultImageId;


    private int mLeftTitleId;

    /**
     * Starts at 0, which equals View.VISIBLE, and is applied to the red dot view during binding.
     */
    private int mBottomDividerLineVisibility;

    public UCImageJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor, so the row is always built with an attribute set.
        setLayoutResource(R.layout.color_preference_widget_image_jump);
    }


    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        CircleNetworkImageView logoImageView = (CircleNetworkImageView) view.findViewById(R.id.preference_right_image);
        if (logoImageView != null) {
            // A URL that has been set always wins over the default resource.
            if (!TextUtils.isEmpty(mRightImageUrl)) {
                logoImageView.setImageUrl(mRightImageUrl);
            } else {
                logoImageView.setImageResource(mRightImageDefaultImageId);
            }
        }

        TextView titleTextView = (TextView) view.findViewById(R.id.preference_left_title);
        // A title id of 0 leaves the layout's title text as it is.
        if (titleTextView != null && mLeftTitleId > 0) {
            titleTextView.setText(mLeftTitleId);
        }
        NearHintRedDot hintRedDot = (NearHintRedDot) view.findViewById(R.id.preference_red_dot);
        // Sets the red dot's visibility from the value given to setBottomDividerLineVisibility;
        // the non-negative check lets through View's VISIBLE, INVISIBLE and GONE constants.
        if (hintRedDot != null && mBottomDividerLineVisibility >= 0) {
            hintRedDot.setVisibility(mBottomDividerLineVisibility);
        }
    }

    /**
     * 右侧logo
     *
     * @param url logo 地址
     */
    public void setRightImageUrl(String url) {
        // Empty URLs are ignored, so once a URL is set this method cannot switch the row back to
        // the default image.
        if (!TextUtils.isEmpty(url)) {
            mRightImageUrl = url;
            notifyChanged();
        }
    }

    /**
     * 默认logo
     *
     * @param defaultImageId 默认logo资源id
     */
    public void setDefaultImageResId(int defaultImageId) {
        // Rebinds on every positive id, even one equal to the current one.
        if (defaultImageId > 0) {
            mRightImageDefaultImageId = defaultImageId;
            notifyChanged();
        }
    }

    /**
     * 左侧名称
     *
     * @param titleStringId 名称
     */
    public void setLeftTitle(int titleStringId) {
        // Rebinds only when a new positive id differs from the stored one.
        if (titleStringId > 0 && mLeftTitleId != titleStringId) {
            mLeftTitleId = titleStringId;
            notifyChanged();
        }
    }

    /**
     * 设置底部分割线可见状态
     * @param visibility    底部分割线可见状态
     */
    public void setBottomDividerLineVisibility(int visibility) {
        if (visibility >= 0 && mBottomDividerLineVisibility != visibility) {
            mBottomDividerLineVisibility = visibility;
            notifyChanged();
        }
    }
}
