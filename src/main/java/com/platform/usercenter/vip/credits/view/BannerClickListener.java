/*
 * Opens a banner's click target with the holder's context when the banner view is tapped.
 */
package com.platform.usercenter.vip.credits.view;

import android.view.View;

import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

class BannerClickListener implements View.OnClickListener {

    final ActivitiesVH activitiesVH;
    final Object banner;

    BannerClickListener(ActivitiesVH activitiesvh, Object obj) {
        activitiesVH = activitiesvh;
        banner = obj;
    }

    @Override
    public void onClick(View view) {
        // The banner is cast on each click, so a non-Banner object fails here, and a banner
        // without clickInfo makes the tap do nothing.
        if (((SignPageInfoProtocol.Banner) (banner)).clickInfo != null) {
            ((SignPageInfoProtocol.Banner) (banner)).clickInfo.open(activitiesVH.context);
        }
    }
}
