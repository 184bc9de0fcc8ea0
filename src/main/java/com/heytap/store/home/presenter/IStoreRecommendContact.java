/*
 * Declares the contract for the recommend section. View methods show banners, icons, products,
 * text, counts and configuration maps, and Presenter methods start each load. TopAnnounce
 * callbacks handle an announcement banner.
 */
package com.heytap.store.home.presenter;

import android.graphics.Bitmap;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.home.model.StoreRecommendEntity;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.protobuf.Icons;

import java.util.List;
import java.util.Map;

public interface IStoreRecommendContact {
    interface View extends BaseMvpView {

        void showBannerImage(BannerDetails result, Bitmap bitmap, boolean isCache);

        void showTitle(String banner);

        void showText(String refreshText, String textColor, String superIconBg);

        void showProduct(ProductDetailsBean productDetailsBean);

        void showBannerDetail(String banner, BannerDetails details, boolean result);

        void showBannerList(List<BannerDetailsBean> shopBannerList);

        void showTabIcons(List<IconsDetailsBean> iconsList);

        void showIconList(List<IconsDetailsBean> iconsList);

        void showServiceIconList(List<IconsDetailsBean> iconsList);

        /**
         * Unlike showIconList, which takes IconsDetailsBean lists, this receives the protobuf
         * Icons message as it is.
         */
        void showIcons(Icons iconsList);

        void showError(Throwable error);

        void showMessage(String msg);

        void setVisible(boolean isSuccess);

        /**
         * The entity bundles up to five lists, and its isNoNullData reports whether any of them
         * has items, so an implementation can check it before showing anything.
         */
        void showRecommendData(StoreRecommendEntity recommendBean, int currentPage);

        void showConfig(Map<String, Object> mContentProduct);

        /**
         * Takes a boxed Long, unlike onResponseCartMessageCount in the main contract which takes a
         * primitive long, so null can be passed here.
         */
        void showCount(Long cartMessageCount, String recommendBean);

        void showMap(Map<String, Object> searchConfig);
    }


    interface Presenter {
        void refreshData();

        void loadRecommendData();

        void loadTopAnnounce();

        void loadIcons();

        void loadTheme();

        void loadSearchHint();

        void loadCart();

        void loadProducts();

        void loadServiceIcons();

        void loadBanners();

        void setLoading(boolean result);

        void saveBanner(BannerDetails details);

    }

    interface TopAnnounce{

        void onAnnounceUpdate(Map<String,Object>map);

        void onAnnounceData(Map<String,Object>map);

        void showAnnounce(String code, BannerDetails banner, boolean isLogin);
    }

}
