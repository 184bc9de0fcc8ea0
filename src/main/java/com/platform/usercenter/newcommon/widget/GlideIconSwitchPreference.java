/*
 * A switch preference that loads an icon from a URL into android.R.id.icon each time its view is
 * bound. setIconUrl stores the URL and calls notifyChanged, so the rebind picks up the new icon.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivozo.preference.NearSwitchPreference;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.image.ImageLoader;

public class GlideIconSwitchPreference extends NearSwitchPreference {
    private String iconUrl;

    public GlideIconSwitchPreference(Context context) {
        super(context);
    }

    public GlideIconSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideIconSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        // notifyChanged asks the list to rebind this preference, which runs onBindView and the
        // load below.
        notifyChanged();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        final ImageView imageView = Views.findViewById(view, android.R.id.icon);
        if (imageView != null) {
            // Unlike GlideIconPreference, this passes the transparent placeholder for both image
            // arguments instead of the view's current drawable. An empty or null URL skips the
            // load.
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader.getInstance().loadImage(getContext(), iconUrl, R.drawable.transparent_holder_28dp, R.drawable.transparent_holder_28dp, imageView);
            }
        }
    }
}
