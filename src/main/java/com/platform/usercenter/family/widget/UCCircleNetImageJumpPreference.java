/*
 * Preference row that shows a circular image loaded either from a network URL or from a drawable
 * resource, using its own row layout. The URL takes priority: the resource ID is used only when no
 * URL is set. Both setters trigger a rebind so the image updates right away.
 */
package com.platform.usercenter.family.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.support.widget.ImageLoader;
import com.platform.usercenter.family.R;

/**
 * 可以跳转的Preference
 */

public class UCCircleNetImageJumpPreference extends NearPreference {

    @DrawableRes
    private int imageResId;
    private String imageUrl;

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends in init(), so all instances use the same row layout.
        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UCCircleNetImageJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UCCircleNetImageJumpPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout must contain a view with ID icon, or onBindViewHolder loads nothing.
        setLayoutResource(R.layout.widget_familyshare_circle_net_image_preference);

    }

    /**
     * 使用res的图片
     */
    public void setImageResId(int resId) {
        imageResId = resId;
        // notifyChanged makes the list rebind this row, which applies the new image.
        notifyChanged();
    }

    /**
     * 使用网络资源的图片
     */
    public void setImageUrl(String url) {
        imageUrl = url;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ImageView imageView = holder.itemView.findViewById(R.id.icon);
        if (imageView != null) {
            // A non-empty URL wins even when a resource ID is also set. It is loaded as a circle
            // through ImageLoader.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadCircleImage(imageView, imageUrl, 26);
            } else if (imageResId > 0) {
                imageView.setImageResource(imageResId);
            }
        }
    }

}
