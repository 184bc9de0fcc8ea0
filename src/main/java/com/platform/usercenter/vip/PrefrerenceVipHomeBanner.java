/*
 * Wraps a Banner carousel view in a Preference row. updateBannerData stores the data and triggers
 * a rebind. onBindView then looks up the Banner view, gives it an image adapter and calls
 * setBannerData, which sets the images, the delay and the click listener and starts the carousel.
 * startBanner and stopBanner act only once a bind has created the view. A click opens the tapped
 * item's target and commits a statistics event with the account token, ssoid and link, or with
 * empty token and ssoid when there is no account.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.newcommon.widget.banner.Banner;
import com.platform.usercenter.newcommon.widget.banner.listener.OnBannerClickListener;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.banner.BannerImageAdapter;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol.BannerListResult;
import com.platform.usercenter.vip.parser.HomepageBannerlistProtocol.BannerListResult.BannerListBean;

/**
 * Preference item for the homepage promotional banner carousel.
 * <p>
 * Displays a rotating carousel of promotional images. The banner
 * auto-scrolls at a fixed interval and opens the item's click target
 * when an individual item is clicked.
 * <p>
 * Supports programmatic start/stop of the scrolling.
 *
 */
public class PrefrerenceVipHomeBanner extends Preference implements OnBannerClickListener {
    /**
     * Assigned only in onBindView and null before the first bind, which is why startBanner and
     * stopBanner check it.
     */
    private Banner banner;
    /**
     * Holds the last data received, so each rebind can apply it again to a fresh view.
     */
    private BannerListResult bannerResult;

    public PrefrerenceVipHomeBanner(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        setLayoutResource(R.layout.area_homepage_banner);
    }

    public void startBanner(){
        if (banner!=null){
            banner.startAutoPlay();
        }
    }

    public void stopBanner(){
        if (banner!=null){
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        banner = (Banner) view.findViewById(R.id.vp_banner);//轮播图
        banner.setImageAdapter(new BannerImageAdapter());
        // Applies the stored data again on every bind, because after notifyChanged the view may be
        // a new one.
        setBannerData(bannerResult);
    }

    public PrefrerenceVipHomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Uses banner directly, so it relies on onBindView having run. Null data is ignored and leaves
     * the carousel as it was.
     */
    public void setBannerData(BannerListResult data){
        if (data != null) {
            this.bannerResult = data;
            banner.setImages(this.bannerResult.getBannerList());
            banner.setDelayTime(5000);
            banner.setOnBannerClickListener(this);
            banner.start();
        }
    }
    public void updateBannerData(BannerListResult data) {
        this.bannerResult = data;
        // The rebind is what shows the new data: onBindView feeds bannerResult back into
        // setBannerData.
        notifyChanged();//通知数据变化了
    }

    public PrefrerenceVipHomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @Override
    public void onBannerClick(final int position) {
        // Any exception from the lookup, from opening the target or from the statistics calls is
        // caught and printed, so a failing click does not propagate.
        try {
            if (bannerResult == null || bannerResult.getBannerList() == null) {
                return;
            }
            // position indexes the same list that setBannerData passed to setImages.
            final BannerListBean banner = bannerResult.getBannerList().get(position);

            banner.clickInfo.open(getContext());
            StatisticsHelper.StatisticsEventBuilder statistics = new StatisticsHelper.StatisticsEventBuilder();
            statistics.setLogTag("100");
            statistics.setEventId("100207");
            // Both branches send the same event and linkUrl. Only the token and ssoid differ, and
            // they are empty strings when no account exists.
            if (NewDBHandlerHelper.checkHasAccount()) {
                DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                statistics.putExtra( StatisticsHelper.tokenKey, account.authToken);
                statistics.putExtra( StatisticsHelper.ssoidKey, account.ssoid);
                statistics.putExtra("banner", banner.clickInfo.linkUrl);
                statistics.commit();
            } else {
                statistics.putExtra( StatisticsHelper.tokenKey, "");
                statistics.putExtra( StatisticsHelper.ssoidKey, "");
                statistics.putExtra("banner", banner.clickInfo.linkUrl);
                statistics.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
