/*
 * Shows a module's banner list in an auto-playing Banner view and opens a banner's link when it is
 * tapped. bind stores the module, gives the Banner a Glide-backed image adapter, sets a
 * five-second page delay, registers this holder as the click listener, starts the view and reports
 * module exposure. onBannerClick looks up the tapped banner in the stored module, resolves and
 * opens its link, then reports the click. The two lifecycle-annotated methods pause and resume
 * auto-play, and they only take effect when the holder is added as a lifecycle observer.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.widget.banner.Banner;
import com.platform.usercenter.newcommon.widget.banner.listener.OnBannerClickListener;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.util.HashMap;

public class CreditBannerHolder extends BaseVH<CostCreditsTabData.CostModule> implements OnBannerClickListener {

    private Banner banner;
    private CostCreditsTabData.CostModule module;

    public CreditBannerHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void onBannerClick(int position) {
        // Any exception is only printed, so a bad position, such as one past the end of the
        // banners list, does not crash the click.
        try {
            // module stays null until bind receives a non-empty banner list, so clicks before that
            // do nothing.
            if (module != null && module.banners != null) {
                CostCreditsTabData.Banner banner = module.banners.get(position);
                LinkInfo linkInfo = LinkResolver.resolve(context, banner.linkInfo);
                if (linkInfo != null) {
                    linkInfo.open(context);
                    // This is string concatenation, not addition: position 0 reports "01" and
                    // position 2 reports "21".
                    CreditStatistics.reportBannerClick(context, "", position + "1");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initViews() {
        banner = (Banner) ViewFinder.findView(itemView, R.id.vp_banner);
    }

    @Override
    public void bind(HashMap<String, String> curMap, CostCreditsTabData.CostModule module, int position) {
        // A null module or an empty banner list returns early and leaves the previous module and
        // images in place.
        if (module != null && !CollectionUtils.isEmpty(module.banners)) {
            this.module = module;

            // Each bind installs a new image adapter before the images are set.
            banner.setImageAdapter(new BannerImageLoader());
            banner.setImages(this.module.banners);
            // The delay is 5000 ms between pages.
            banner.setDelayTime(5000);
            banner.setOnBannerClickListener(this);
            banner.start();

            // Exposure is reported again on every successful bind.
            CreditStatistics.reportModuleExposure(context, module.moduleType, module.moduleTitle, "pay_tab");
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void startAutoPlay() {
        Logger2.info("CreditBannerHolder", "ON_RESUME startAutoPlay");
        // The null check guards against lifecycle events that arrive before the banner view has
        // been set.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stopAutoPlay() {
        Logger2.info("CreditBannerHolder", "ON_PAUSE stopAutoPlay");
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    private static class BannerImageLoader implements Banner.ImageAdapter {

        @Override
        public void displayImage(Context context, Object item, ImageView imageView) {
            // The cast relies on bind supplying module.banners, whose elements are
            // CostCreditsTabData.Banner.
            CostCreditsTabData.Banner path = (CostCreditsTabData.Banner) item;
            // R.drawable.img_empty is shown while the image at imgUrl loads.
            GlideManager.getInstance().loadGifView(imageView, path.imgUrl, R.drawable.img_empty, 0);
        }
    }
}
