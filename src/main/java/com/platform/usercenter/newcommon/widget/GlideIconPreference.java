/*
 * A MapValuesPreference that uses a layout containing an icon view. On each bind it loads iconUrl
 * into that icon through the app's ImageLoader when the URL is non-empty. The call passes a
 * transparent placeholder resource and the icon's current drawable.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.image.ImageLoader;

public class GlideIconPreference extends MapValuesPreference {
    private String iconUrl;

    public GlideIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlideIconPreference(Context context) {
        super(context);
        init();
    }

    public GlideIconPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Called from every constructor, so every instance binds with the layout that holds
        // android.R.id.icon.
        setLayoutResource(R.layout.preference_layout_glide_icon);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        final ImageView imageView = Views.findViewById(view, android.R.id.icon);
        // If the layout has no icon view or the URL is empty, nothing is loaded and the layout's
        // own icon stays.
        if (imageView != null) {
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader.getInstance().loadImage(getContext(), iconUrl, R.drawable.transparent_holder_28dp, imageView.getDrawable(), imageView);
            }
        }
    }
}
