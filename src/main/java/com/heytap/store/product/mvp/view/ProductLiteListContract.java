/*
 * Pairs a paged goods list view with its presenter. loadGoodsList is asked for a page number, and
 * the view then receives either a page of goods with a has-next flag and a count, or showEmpty.
 */
package com.heytap.store.product.mvp.view;

import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;

import java.util.List;

public final class ProductLiteListContract {

    /**
     * 商品列表
     */
    public interface View extends BaseMvpView<BaseMvpPresenter<?>> {

        /**
         *  返回列表
         *
         * @param goodsDetailForms
         * @param hasNext
         */
        void showGoodsList(List<GoodsDetailForm> goodsDetailForms, boolean hasNext, int count);

        void showEmpty();
    }

    /**
     * 商品列表
     */
    public interface Presenter {

        /**
         * 商品列表
         */
        void loadGoodsList(int pageNo);
    }
}
