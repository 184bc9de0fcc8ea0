/*
 * Contracts for the category screen: Presenter starts loads, ClassifyInterface receives model
 * callbacks, and View shows the finished payload or an error.
 */
package com.heytap.store.category.presenter;

import com.heytap.store.category.model.bean.ClassifyDataEntity;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Products;

public interface IShopPhoneContact {



    interface Presenter {

         void loadIcons();

         void loadClassifyData();

    }

    interface ClassifyInterface{

        void onClassifyLoaded(ClassifyDataEntity classifyDataEntity);


        /**
         * indexIcon is the icon's position in the fetched list, so replies can be matched to the
         * icon that asked for them.
         */
        void onProductLoaded(Products products, IconDetails iconDetails, int indexIcon);

        void onClassifyError(Throwable e);
    }

    interface View extends BaseMvpView {

        void showClassify(ClassifyDataEntity classifyData);

        /**
         * 展示错误信息
         */
        void showError(Throwable e);
    }
}
