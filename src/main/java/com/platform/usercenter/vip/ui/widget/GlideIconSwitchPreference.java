/*
 * A switch preference that can show an icon loaded from a URL. setIconUrl stores the address and
 * requests a rebind. On each bind, after the parent class has bound the row, the icon ImageView is
 * filled through GlideManager. The same transparent drawable is passed for both fallback images.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearSwitchPreference;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.vip.R;

public class GlideIconSwitchPreference extends NearSwitchPreference {

    private String iconUrl;

    public GlideIconSwitchPreference(Context context) {
        super(context);
    }

    public GlideIconSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideIconSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        // notifyChanged makes the preference rebind, so onBindViewHolder runs again with the new
        // URL.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ImageView imageView = (ImageView) holder.itemView.findViewById(android.R.id.icon);
        // With an empty URL, or no icon view in the row, the icon bound by the parent class is
        // left as is.
        if (imageView != null && !TextUtils.isEmpty(iconUrl)) {
            GlideManager.getInstance()
                    .loadView(getContext(), iconUrl, R.drawable.transparent_holder_30dp, R.drawable.transparent_holder_30dp,
                            imageView);
        }
    }
}
