/*
 * Pairs a recommendation list view with a presenter that loads it page by page. loadRecommendList
 * takes a page number and a page size, and the resulting product infos are handed to
 * showRecommendList.
 */
package com.heytap.store.product.mvp.view;

import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.ProductDetailInfos;

import java.util.List;

public interface IProductRecommendContact {

    /**
     * 商详推荐大View
     *
     */
    interface View extends BaseMvpView<BaseMvpPresenter<?>>{
        /**
         * 商详推荐大View，逻辑层结果调用
         * @param productDetailInfos
         */
        void showRecommendList(List<ProductDetailInfos> productDetailInfos);
    }

    /**
     * 商详推荐大Presenter
     *
     */
    interface Presenter{
        /**
         * 商详推荐大Presenter
         * @param page
         * @param size
         */
        void loadRecommendList(int page,int size);
    }
}
