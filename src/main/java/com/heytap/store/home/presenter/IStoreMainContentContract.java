/*
 * Pairs the home page's view callbacks with the presenter's load requests. StoreHomePresenter
 * implements Presenter and answers each load call by invoking the matching onResponse method on
 * the View, but only while a view is attached.
 */
package com.heytap.store.home.presenter;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.util.ThemeInfo;

import java.util.List;
import java.util.Map;

public interface IStoreMainContentContract {
    interface View extends BaseMvpView {
        void onResponseHomeProductsList(List<TypeWithValue<Object>> defaultList);

        void onResponseError(Throwable throwable);

        void onResponseSearchViewSwitch(boolean on);

        void onResponseHotWords(List<? extends IconsDetailsBean> words);

        void onResponsePopupMenu(List<? extends IconsDetailsBean> menuItems);

        void onResponseCartMessageCount(long count);

        /**
         * Keys are R.id values for the click URL, link and URL strings that loadCartConfig fills,
         * taken from the last configured item.
         */
        void onResponseCartViewSwitch(Map<Integer, Object> cartBtn);

        /**
         * StoreHomePresenter passes the first banner detail's url string as adPicBytes and that
         * same detail as adPicUrl, always with showAd true.
         */
        void onResponseAdPic(boolean showAd, Object adPicBytes, BannerDetails adPicUrl);

        void onResponseThemeConfig(ThemeInfo themeConfig);

        void onResponseOldLiveCardDetail(LiveRoomFormVT liveCardDetail);

        void onResponseNewLiveCardDetail(LiveRoomFormVT liveCardDetail);

    }

    interface Presenter {

        void loadHomeProducts();

        void loadSearchViewSwitch();

        void loadHotWords();

        void loadPopupMenu();

        void loadCartMessageCount();

        void loadCartConfig();

        void loadAdvertisement();

        void loadThemeConfig();

        void loadOldLiveCardDetail(int pageSize, int scene, long clientPush);

        void saveAdvertisementDetail(BannerDetails bannerDetails);

        /**
         * The argument is an earlier failure, or null; it is reported only if the cache yields
         * nothing.
         */
        void loadHomeProductsFromCache(Throwable throwable);

        void loadNewLiveCardDetail(int pageSize, int scene, long clientPush);
    }
}
