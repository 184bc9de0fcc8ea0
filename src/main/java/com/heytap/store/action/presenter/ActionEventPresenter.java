/*
 * Asks ActionEventModel for event product lists and live-card details and forwards each result to
 * the attached view. Every request subscribes an anonymous HttpResultSubscriber whose onSuccess
 * casts the raw result and passes it to a typed handler. Each handler looks up the view at
 * delivery time and skips the callback when no view is attached. The database load takes an
 * optional error from the caller so it can report that error when the local copy cannot stand in
 * for it. The stream-returning calls are observed on the Android main thread before the view is
 * touched.
 */
package com.heytap.store.action.presenter;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.store.action.contract.IActionEventContract;
import com.heytap.store.action.model.ActionEventModel;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.mvp.presenter.BaseMvpPresenter;
import com.heytap.store.protobuf.HomePageLive;
import com.heytap.store.protobuf.LiveRoomFormVT;
import com.heytap.store.protobuf.Meta;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionEventPresenter extends BaseMvpPresenter<IActionEventContract.View> implements IActionEventContract.Presenter {
    /**
     * Created once per presenter and shared by all four requests.
     */
    private final ActionEventModel model = new ActionEventModel();

    public final ActionEventModel getModel() {
        return this.model;
    }

    @Override // com.heytap.store.action.contract.IActionEventContract.Presenter
    public void fetchProductList(String omsId) {
        Intrinsics.checkParameterIsNotNull(omsId, "omsId");
        // The model receives the subscriber directly instead of returning a stream, so this class
        // applies no main-thread switch for this request.
        this.model.getHomeProductList(omsId, new HttpResultSubscriber() {
            protected void handleProductList(List<TypeWithValue<Object>> list) {
                IActionEventContract.View mvpView = ActionEventPresenter.this.getMvpView();
                if (mvpView != null) {
                    mvpView.onResponseEventProductList(list);
                }
            }

            @Override // com.heytap.http.HttpResultSubscriber
            protected void onFailure(Throwable e) {
                // The base handling runs first; the view then gets the same throwable.
                super.onFailure(e);
                IActionEventContract.View mvpView = ActionEventPresenter.this.getMvpView();
                if (mvpView != null) {
                    mvpView.onResponseError(e);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleProductList((List) o);
            }
        });
    }

    @Override // com.heytap.store.action.contract.IActionEventContract.Presenter
    public void getEventProductListFromDB(String omsId, final Throwable error) {
        Intrinsics.checkParameterIsNotNull(omsId, "omsId");
        this.model.loadEventProductsFromDb(omsId).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void handleProductList(List<TypeWithValue<Object>> list) {
                // An empty or null cached list counts as failure only when a caller error exists.
                // With a null error, the empty or null list is still passed to
                // onResponseEventProductList.
                if ((list == null || list.isEmpty()) && error != null) {
                    IActionEventContract.View mvpView = ActionEventPresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseError(error);
                        return;
                    }
                    return;
                }
                IActionEventContract.View view = ActionEventPresenter.this.getMvpView();
                if (view != null) {
                    view.onResponseEventProductList(list);
                }
            }

            @Override // com.heytap.http.HttpResultSubscriber
            protected void onFailure(Throwable e) {
                super.onFailure(e);
                // The caller's error takes precedence over the database failure e, so the view
                // sees the cause from before the fallback. e is reported only when no error was
                // given.
                if (error != null) {
                    IActionEventContract.View mvpView = ActionEventPresenter.this.getMvpView();
                    if (mvpView != null) {
                        mvpView.onResponseError(error);
                        return;
                    }
                    return;
                }
                IActionEventContract.View mvpView2 = ActionEventPresenter.this.getMvpView();
                if (mvpView2 != null) {
                    mvpView2.onResponseError(e);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleProductList((List) o);
            }
        });
    }

    @Override // com.heytap.store.action.contract.IActionEventContract.Presenter
    public void requestEventProducts(int first, int second, long id) {
        // There is no onFailure override, so a failed request reaches only the base subscriber's
        // handling and never the view from here.
        this.model.fetchLiveCardDetail(first, second, id).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void handleLiveCardDetail(HomePageLive homePageLive) {
                IActionEventContract.View mvpView;
                // Only a meta code of exactly 200 with a non-null detail reaches the view; other
                // codes produce neither a result nor an error callback.
                if (homePageLive != null && homePageLive.meta != null) {
                    // A null meta falls through to no callback, as in requestPhoneProducts.
                    Integer code = homePageLive.meta.code;
                    if (code != null && code.intValue() == 200 && homePageLive.detail != null && (mvpView = ActionEventPresenter.this.getMvpView()) != null) {
                        LiveRoomFormVT liveRoomFormVT = homePageLive.detail;
                        Intrinsics.checkExpressionValueIsNotNull(liveRoomFormVT, "t.detail");
                        mvpView.onResponseOldLiveCardDetail(liveRoomFormVT);
                    }
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleLiveCardDetail((HomePageLive) o);
            }
        });
    }

    @Override // com.heytap.store.action.contract.IActionEventContract.Presenter
    public void requestPhoneProducts(int first, int second, long id) {
        this.model.fetchLiveCardDetail(first, second, id).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpResultSubscriber() {
            protected void handleLiveCardDetail(HomePageLive homePageLive) {
                Meta meta;
                IActionEventContract.View mvpView;
                // Same checks as requestEventProducts folded into one condition, but the result
                // goes to onResponseNewLiveCardDetail instead of the old-card callback.
                if (((homePageLive == null || (meta = homePageLive.meta) == null) ? null : meta.code) != null && homePageLive.meta.code.intValue() == 200 && homePageLive.detail != null && (mvpView = ActionEventPresenter.this.getMvpView()) != null) {
                    LiveRoomFormVT liveRoomFormVT = homePageLive.detail;
                    Intrinsics.checkExpressionValueIsNotNull(liveRoomFormVT, "t.detail");
                    mvpView.onResponseNewLiveCardDetail(liveRoomFormVT);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleLiveCardDetail((HomePageLive) o);
            }
        });
    }
}
