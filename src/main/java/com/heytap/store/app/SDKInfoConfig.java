/*
 * Keeps one process-wide holder of the store's server switches and the personalized-recommendation
 * flag. getSDKConfig asks the server off the main thread and stores the answer on the main thread;
 * goodsDetailSwitch reads what is stored and treats a missing answer as switched on.
 */
package com.heytap.store.app;

import com.heytap.http.RetrofitManager;
import com.heytap.store.http.api.AdApiService;
import com.heytap.store.protobuf.AppSwitchForm;
import com.heytap.store.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The store SDK's switches from the store's configuration server, and the personalized-recommendation choice. */
public final class SDKInfoConfig {
    private static final SDKInfoConfig INSTANCE = new SDKInfoConfig();

    /** 1 when the user allows personalized recommendations (the default), 0 when not. */
    public int personalized = 1;

    private AppSwitchForm appSwitch;

    private SDKInfoConfig() {
    }

    public static SDKInfoConfig getInstance() {
        return INSTANCE;
    }

    public void setPersonalized(int state) {
        this.personalized = state;
    }

    /** Fetches the switches once more from the server; until an answer comes the last ones stay. */
    public void getSDKConfig() {
        // A failed request goes only to the error callback, which logs it; appSwitch is then left
        // as it was, still null if no answer ever came.
        RetrofitManager.getInstance().getApiService(AdApiService.class).getAppSwitch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(form -> appSwitch = form, error -> LogUtil.d("SDKInfoConfig", "app switch: " + error));
    }

    /** Whether the product page shows its recommendations: on unless the server switched them off. */
    public boolean goodsDetailSwitch() {
        // Only an explicit 0 turns recommendations off: a null form or null field gives true, 1
        // gives true, 0 gives false. The null checks come first so the boxed field is never
        // unboxed while null.
        return appSwitch == null || appSwitch.goodsDetailRecommendSwitch == null || appSwitch.goodsDetailRecommendSwitch != 0;
    }
}
