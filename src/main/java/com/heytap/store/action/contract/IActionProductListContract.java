/*
 * MVP contract for the campaign product list; the presenter reports success or failure through the
 * two View callbacks.
 */
package com.heytap.store.action.contract;

import com.heytap.store.action.model.bean.ProductData;
import com.heytap.store.mvp.view.BaseMvpView;

/** The campaign product list: the page asks for a code's product groups and gets them as tabs. */
public interface IActionProductListContract {

    interface View extends BaseMvpView {
        void onResponseProductList(ProductData data);

        void onResponseError(Throwable e);
    }

    interface Presenter {
        void loadProductList(String code, long tab);
    }
}
