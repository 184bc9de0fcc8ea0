/*
 * Binds a homepage service row with an icon and an optional status icon, both loaded by URL
 * through ImageLoader, plus a spacer view. setData stores the URLs, the subtitle and the last-item
 * flag and calls notifyChanged, and onBindView applies them to the row's views. The subtitle is
 * used only to decide whether the spacer is shown.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivozo.preference.NearJumpPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.image.ImageLoader;

/**
 * Preference item for each homepage service/feature entry.
 * <p>
 * Displays a service icon and optionally a status icon, loaded from URLs.
 * <p>
 * Uses a custom layout with a custom widget layout.
 *
 */
public class PrefrerenceVipHomeService extends NearJumpPreference {

    private String iconUrl;
    private String statusIconUrl;
    private String subtitle;
    /**
     * Set from isServiceLast; when true, the spacer is hidden whatever the subtitle is.
     */
    private boolean dividerHidden;


    public PrefrerenceVipHomeService(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutResource(R.layout.area_homepage_service_pref);
        setWidgetLayoutResource(R.layout.area_homepage_service_widget);
    }

    public void setData(String iconUrl, String statusIconUrl, String subtitle, boolean isServiceLast) {
        this.iconUrl = iconUrl;
        this.statusIconUrl = statusIconUrl;
        this.subtitle = subtitle;
        this.dividerHidden = isServiceLast;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View v = view.findViewById(R.id.space);
        ImageView statusImageView = view.findViewById(R.id.color_statusImage);
        ImageView iconView = (ImageView) Views.findViewById(view, android.R.id.icon);
        // The spacer shows only for an item that is not last and has a subtitle. A non-last item
        // with a subtitle shows it; a last item, or one with an empty subtitle, hides it.
        if (dividerHidden || TextUtils.isEmpty(subtitle)) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }

        // The URL is trimmed before loading, and a default service icon and the current drawable
        // are passed along. Without a URL, the icon view stays as the layout or an earlier bind
        // left it.
        if (!TextUtils.isEmpty(iconUrl) && iconView != null) {
            ImageLoader.getInstance().loadImage(getContext(), iconUrl.trim(), R.drawable.ic_vip_service_default, iconView.getDrawable(), iconView);
            iconView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(statusIconUrl) && statusImageView != null) {
            statusImageView.setVisibility(View.VISIBLE);
            // A status icon is optional, and 0 means no placeholder. It is hidden again when the
            // item rebinds without one.
            ImageLoader.getInstance().loadImage(getContext(), statusIconUrl.trim(), 0, statusImageView.getDrawable(), statusImageView);
        } else if (statusImageView != null) {
            statusImageView.setImageDrawable(null);
            statusImageView.setVisibility(View.GONE);
        }

    }


    public PrefrerenceVipHomeService(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefrerenceVipHomeService(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
