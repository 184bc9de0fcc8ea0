/*
 * MVP contract between a campaign page's view and its presenter: the presenter's calls start
 * loads, and the results come back through the matching View callbacks.
 */
package com.heytap.store.action.contract;

import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.mvp.view.BaseMvpView;
import com.heytap.store.protobuf.LiveRoomFormVT;

import java.util.List;

/** A native campaign page: its modules by OMS id (from the server, else the cache) and its live cards. */
public interface IActionEventContract {

    interface View extends BaseMvpView {
        void onResponseEventProductList(List<TypeWithValue<Object>> dataList);

        void onResponseError(Throwable e);

        /**
         * Old and new live cards arrive through separate callbacks, both carrying a
         * LiveRoomFormVT.
         */
        void onResponseOldLiveCardDetail(LiveRoomFormVT liveRoomFormVT);

        void onResponseNewLiveCardDetail(LiveRoomFormVT liveRoomFormVT);
    }

    interface Presenter {
        void fetchProductList(String omsId);

        /**
         * Takes the id together with the error that ended the server request, so the stored list
         * for that id can be loaded in its place.
         */
        void getEventProductListFromDB(String omsId, Throwable error);

        void requestEventProducts(int first, int second, long id);

        void requestPhoneProducts(int first, int second, long id);
    }
}
