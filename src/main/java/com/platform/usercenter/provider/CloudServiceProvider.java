/*
 * Exposes cloud and find-phone state to other modules through live data. refresh reads the
 * find-phone switch, the installed services and the cloud sync switch. It posts each to a LiveData
 * created once with the provider, so observers of getToken, getLocalService and getResult see
 * every refresh. getBundleData instead builds a one-off snapshot on each call. All reads use the
 * application context from HtClient, not the context given to init.
 */
package com.platform.usercenter.provider;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.user.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.LocalServiceEntity;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.user.settings.CloudNoticeDialog;
import com.platform.usercenter.user.settings.parser.UserGuideInfoProtocol;
import com.platform.usercenter.utils.CloudStatusHelper;

/**
 * The phone's cloud and find-phone services as the account screens see them. The find-phone switch is the
 * system setting the find-phone app keeps ({@link DBBackUpAndRestorHelper#isFindPhoneOpen}); the account it
 * is bound to is the phone's system account of this app's type (the find-phone binding stays with it while
 * the app's own session is no longer valid), its ssoid in the account's user data. The cloud app answers
 * through its status provider ({@link CloudStatusHelper}).
 */
@Route(path = "/cloud/cloud_service_provider", name = "云服务对外接口")
public class CloudServiceProvider implements ICloudServiceProvider {
    /**
     * The system account type whose accounts getBundleData reads for the bound account.
     */
    static final String ACCOUNT_TYPE = "com.oppo.usercenter";
    static final String KEY_SSOID = "ssoid";
    private static final String FIND_PHONE_PACKAGE = "com.coloros.findmyphone";

    /**
     * These three instances live as long as the provider and are handed out as they are, so
     * refresh updates every existing observer.
     */
    private final MutableLiveData<String> findPhoneStatus = new MutableLiveData<>();
    private final MutableLiveData<LocalServiceEntity> localService = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> cloudStatus = new MutableLiveData<>();

    @Override
    public void init(Context context) {
        // The passed context is not used. Every read goes through context() instead.
        refresh();
    }

    /** The running application (read at each call: the router keeps this provider for the process). */
    private static Context context() {
        return HtClient.get().getContext();
    }

    /** The find-phone switch and the account it is bound to (empty values when none is). */
    @Override
    public LiveData<Bundle> getBundleData() {
        Bundle data = new Bundle();
        data.putBoolean("find_phone_switch", DBBackUpAndRestorHelper.isFindPhoneOpen(context()));
        // getAccountsByType returns an empty array when none exist. Only the first account is
        // reported when there are several.
        Account[] accounts = AccountManager.get(context()).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length > 0) {
            data.putString("bound_account_name", accounts[0].name);
            data.putString("bound_ssoid", AccountManager.get(context()).getUserData(accounts[0], KEY_SSOID));
        }
        // A new LiveData already holding this bundle. Later refreshes do not update it.
        return new MutableLiveData<>(data);
    }

    /** Reads the services' states again into the live data handed out. */
    @Override
    public void refresh() {
        // The find-phone status is posted only when the app is installed. Otherwise any earlier
        // value stays.
        boolean findPhoneInstalled = ApkInfoHelper.hasAPK(context(), FIND_PHONE_PACKAGE);
        if (findPhoneInstalled) {
            FindPhoneStatusBean status = new FindPhoneStatusBean();
            status.setIsFindPhoneOpen(DBBackUpAndRestorHelper.isFindPhoneOpen(context()) ? "1" : "0");
            findPhoneStatus.postValue(JsonUtils.toJson(status));
        }
        LocalServiceEntity services = new LocalServiceEntity();
        services.setSupportFindPhone(findPhoneInstalled);
        services.setFindPhoneIcon(R.drawable.icon_findmyphone);
        services.setSupportCloud(UserGuideInfoProtocol.isCloudServiceInstalled(context()));
        services.setCloudIcon(R.drawable.icon_cloud_service);
        // True when at least one of the two services is installed.
        services.setHasService(services.isSupportFindPhone() || services.isSupportCloud());
        localService.postValue(services);
        // postValue may be called from any thread. Values are delivered on the main thread, and of
        // posts made before delivery only the last arrives.
        if (isAvailable()) {
            CloudStatusBean cloud = new CloudStatusBean();
            // A query result of 1 means sync is on. Any other value becomes "0".
            cloud.setIsCloudOpen(CloudStatusHelper.query(context(), "common", CloudStatusHelper.Key.SYNC_SWITCH) == 1 ? "1" : "0");
            cloudStatus.postValue(Resource.success(JsonUtils.toJson(cloud)));
        } else {
            // An error resource with no data when the cloud app is not a supported one.
            cloudStatus.postValue(Resource.error(-1, "empty", null));
        }
    }

    /** The find-phone status as JSON ({@link FindPhoneStatusBean}); no value without the find-phone app. */
    @Override
    public LiveData<String> getToken() {
        return findPhoneStatus;
    }

    /** Whether the cloud app is signed in. */
    @Override
    public boolean isLogin() {
        // Any result other than 1 counts as not signed in.
        return CloudStatusHelper.query(context(), "", CloudStatusHelper.Key.LOGIN) == 1;
    }

    /** Whether the phone's cloud app is one the account's cloud guide works with. */
    @Override
    public boolean isAvailable() {
        return CloudNoticeDialog.isCloudSupported(context());
    }

    @Override
    public LiveData<LocalServiceEntity> getLocalService() {
        return localService;
    }

    /** The cloud status as JSON ({@link CloudStatusBean}); an error without a cloud app to ask. */
    @Override
    public LiveData<Resource<String>> getResult() {
        return cloudStatus;
    }
}
