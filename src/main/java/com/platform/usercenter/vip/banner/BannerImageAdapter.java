package com.platform.usercenter.vip.banner;

import android.content.Context;
import android.widget.ImageView;

import com.platform.usercenter.newcommon.widget.banner.Banner;
import com.platform.usercenter.support.widget.WidgetUtils;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol.BannerListResult.BannerListBean;

/** Shows a home banner's image from its URL. */
public class BannerImageAdapter implements Banner.ImageAdapter {

    @Override
    public void displayImage(Context context, Object item, ImageView imageView) {
        if (item instanceof BannerListBean) {
            WidgetUtils.loadImage(imageView, ((BannerListBean) item).getImgUrl());
        }
    }
}
