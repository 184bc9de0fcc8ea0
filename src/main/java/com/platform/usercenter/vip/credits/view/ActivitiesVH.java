/*
 * Binds one banner activity item: it loads the banner image, shows the status view only for an
 * ended activity, and makes the image clickable only while the activity is processing.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

import java.util.HashMap;

/**
 * Describe:BANNER活动
 */
public class ActivitiesVH extends BaseVH {

    /**
     * Exact-match status strings compared with TextUtils.equals.
     */
    public static String processingStatus = "ACTIVITY_PROCESSING";
    public static String endStatus = "ACTIVITY_END";
    private ImageView bannerImage;
    private TextView statusView;

    public ActivitiesVH(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    protected void initViews() {
        bannerImage = Views.findViewById(itemView, R.id.img);
        statusView = Views.findViewById(itemView, R.id.status);
    }

    @Override
    public void bindData(HashMap headers, Object dto) {
        if (dto != null && dto instanceof SignPageInfoProtocol.Banner) {
            SignPageInfoProtocol.Banner banner = (SignPageInfoProtocol.Banner) dto;
            // A processing activity hides the status view and gets a BannerClickListener built
            // from this holder and the same dto.
            if (TextUtils.equals(banner.activityStatus, processingStatus)) {
                statusView.setVisibility(View.GONE);
                bannerImage.setOnClickListener(new BannerClickListener(this, dto));
            } else {
                if (TextUtils.equals(banner.activityStatus, endStatus)) {
                    statusView.setVisibility(View.VISIBLE);
                } else {
                    statusView.setVisibility(View.GONE);
                }
                bannerImage.setOnClickListener(null);
            }
            // The image loads in every branch, so the status only changes visibility and
            // clickability.
            ImageLoadHelper.loadImage(context, bannerImage, banner.imgUrl);
        }
    }
}
