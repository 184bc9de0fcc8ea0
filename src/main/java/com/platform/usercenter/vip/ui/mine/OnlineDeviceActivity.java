/*
 * Shows the account's online devices in a list and lets the user sign devices out or go on to
 * change the password. loadDevices fetches the list through DevicesViewModel with the current
 * account token and merges phone and IoT devices into one adapter list, or shows an empty-state
 * view when the fetch fails or returns nothing. Sign-out and password requests arrive as EventBus
 * events handled on the main thread, so the activity registers in onCreate and unregisters in
 * onDestroy. A sign-out success reloads the list, and opening the password page sets a flag that
 * makes the next onResume reload it once.
 */
package com.platform.usercenter.vip.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.data.bus.LogoutEventBus;
import com.platform.usercenter.data.bus.ModifyPasswordEventBus;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassInteractor;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.account.UcAccountEntity;
import com.platform.usercenter.vip.net.entity.mine.OnlineDevicesEntity;
import com.platform.usercenter.vip.repository.viewmodel.DevicesViewModel;
import com.platform.usercenter.vip.ui.mine.adapter.OnlineDevicesAdapter;
import com.platform.usercenter.vip.utils.ErrorCodeUtils;
import com.platform.usercenter.vip.utils.ScreenPassUtils;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PageId(pid = "self_page")
public class OnlineDeviceActivity extends BaseToolbarActivity {
    private RecyclerView recyclerView;
    private OnlineDevicesAdapter adapter;
    private DevicesViewModel devicesViewModel;
    private NetStatusErrorView errorView;
    /**
     * Filled from a successful screen-pass check and passed to the password page; both stay null
     * if no check has succeeded.
     */
    private String passKey;
    private String processToken;
    /**
     * Cleared by onResume right before its reload, so each trip to the password page refreshes the
     * list once.
     */
    private boolean mPendingModifyPassword = false;//跳转修改密码后，返回时刷新设备列表

    /**
     * Creates the view model on first use; loadDevices and logoutDevice call this before every
     * use, whichever runs first.
     */
    private void ensureViewModel() {
        if (devicesViewModel == null) {
            devicesViewModel = ViewModelProviders.of(this, new DevicesViewModel
                .Factory()).get(DevicesViewModel.class);
        }
    }

    /**
     * Called from onDestroy, so the back event is sent each time this activity is destroyed.
     */
    private void trackBackClick() {
        WebStatistics.EventBuilder eventBuilder = new WebStatistics.EventBuilder();
        eventBuilder.setPageId("self_page");
        eventBuilder.setEventId("device_back");
        eventBuilder.put(WebStatistics.KEY_EVENT_TYPE, WebStatistics.EVENT_TYPE_ACTION);
        eventBuilder.send();
    }

    private void trackDeviceClick(OnlineDevicesEntity device) {
        WebStatistics.EventBuilder eventBuilder = new WebStatistics.EventBuilder();
        eventBuilder.setPageId("self_page");
        eventBuilder.setEventId("device_click");
        eventBuilder.put(WebStatistics.KEY_EVENT_TYPE, WebStatistics.EVENT_TYPE_ACTION);
        eventBuilder.put("devices_name", device.deviceName);
        eventBuilder.send();
    }

    /**
     * Joins device names with commas and no trailing separator, so names A, B, C give "A,B,C"; a
     * null or empty list still sends the page event with an empty string.
     */
    private void trackDevicesPage(List<OnlineDevicesEntity> deviceEntities) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(deviceEntities)) {
            for (int i = 0; i < deviceEntities.size(); i++) {
                stringBuilder.append(deviceEntities.get(i).deviceName);
                if (i != deviceEntities.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        WebStatistics.EventBuilder eventBuilder = new WebStatistics.EventBuilder();
        eventBuilder.setPageId("self_page");
        eventBuilder.setEventId("device_page");
        eventBuilder.put(WebStatistics.KEY_EVENT_TYPE, WebStatistics.EVENT_TYPE_PAGE);
        eventBuilder.put("devices_name", stringBuilder.toString());
        eventBuilder.send();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.user_login_status_manager_device_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any data loads so sign-out and password events reach this screen until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentLayout(R.layout.vip_activity_online_device);
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        trackBackClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a trip to the password page, and clears the flag first so later
        // resumes do not fetch again.
        if (mPendingModifyPassword) {
            mPendingModifyPassword = false;
            loadDevices();
        }
    }

    private void initViews() {
        recyclerView = ViewFinder.find(this, R.id.rv_online_device);
        adapter = new OnlineDevicesAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only devices with a detail page URL react to taps: the web page opens and the click is
        // tracked; other taps are ignored.
        adapter.setOnItemClickListener(new OnlineDevicesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OnlineDevicesEntity device) {
                if (!TextUtils.isEmpty(device.deviceDetailH5Url)) {
                    UcLoadingWebActivity.start(OnlineDeviceActivity.this, device.deviceDetailH5Url);
                    trackDeviceClick(device);
                }
            }
        });
        // Empty-state view that showDevices swaps with the list.
        errorView = ViewFinder.find(this, R.id.uc_online_device_error_loading_view);
    }

    private void initData() {
        loadDevices();
    }

    /**
     * Falls back to an empty token when there is none and still queries; each call observes a new
     * LiveData with this activity as owner.
     */
    private void loadDevices() {
        String accountId = UcAccountApiProvider.getAccountBaseProvider().getToken(this);
        if (TextUtils.isEmpty(accountId)) {
            accountId = "";
        }
        ensureViewModel();
        devicesViewModel.getOnlineDevices(accountId).observe(this, response -> {
            if (response != null && response.isSuccess() && response.data != null) {
                // Phone devices come first, then IoT devices, in one list used for both display
                // and tracking.
                List<OnlineDevicesEntity> devices = new ArrayList<>();
                devices.addAll(response.data.getOnlineDeviceList());
                devices.addAll(response.data.getOnlineIotDeviceList());
                showDevices(devices);
                trackDevicesPage(devices);
            } else {
                // A null response, a failure or missing data all lead to the empty-state view.
                showDevices(null);
            }
        });
    }

    /**
     * A non-empty list hides the error view and goes to the adapter; a null or empty list hides
     * the list and shows the empty tip.
     */
    private void showDevices(List<OnlineDevicesEntity> devices) {
        if (!CollectionUtils.isEmpty(devices)) {
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            adapter.setDevices(devices);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.showMessage(getResources().getString(R.string.select_country_code_empty_tip));
        }
    }

    /**
     * Needs both an account entity and a token, otherwise the event is ignored. Watches are signed
     * out by IMEI; every other device type is deleted by its encrypted token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutDevice(LogoutEventBus event) {
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String accountStaytime = UcAccountApiProvider.getAccountBaseProvider().getToken(OnlineDeviceActivity.this);
        if (accountEntity == null || TextUtils.isEmpty(accountStaytime)) {
            return;
        }
        showLoadingDialog(false, R.string.user_login_status_manager_start_kicking);
        String accountName = accountEntity.accountName;
        LiveData<CoreResponse<Object>> liveData;
        ensureViewModel();
        if (TextUtils.equals("WATCH", event.getDeviceType())) {
            liveData = devicesViewModel.logoutDevice(accountStaytime, event.getImei());
        } else {
            liveData = devicesViewModel.deleteDevice(accountStaytime, event.getEncryptToken());
        }
        // Success closes the loading dialog and reloads the list; a failure closes it, sends an
        // expired login to the login page with the account name and shows other errors as a toast
        // with message and code; a null response goes to clientFailStatus(6).
        liveData.observe(this, response -> {
            if (response != null) {
                if (response.isSuccess()) {
                    hideLoadingDialog();
                    loadDevices();
                } else {
                    hideLoadingDialog();
                    if (response.error == null) {
                        return;
                    }
                    if (ErrorCodeUtils.isLoginExpired(response.error.code)) {
                        WebNavigator.navigateToLogin(OnlineDeviceActivity.this, accountName);
                    } else {
                        ToastUtils.show(OnlineDeviceActivity.this, response.getMessage(),
                                String.valueOf(response.getCode()));
                    }
                }
            } else {
                clientFailStatus(6);
            }
        });
    }

    /**
     * Without a token, goes straight to the password page; otherwise asks whether a screen pass is
     * bound for the RESET_PASSWD flow and keeps the returned process token and pass key on
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyScreenPassIfNeeded(ModifyPasswordEventBus event) {
        String accountstaytime = UcAccountApiProvider.getAccountBaseProvider().getToken(OnlineDeviceActivity.this);
        if (TextUtils.isEmpty(accountstaytime)) {
            navigateToModifyPassword();
            return;
        }

        ScreenPassInteractor.checkBindScreenPass(accountstaytime, "RESET_PASSWD", response -> {
            if (response != null && response.isSuccess() && response.data != null) {
                processToken = response.data.processToken;
                passKey = response.data.passkey;
                // A bound screen pass first shows verification tips, and this handler navigates
                // only if showVerifyTips returns false; unbound accounts and failed checks fall
                // through to navigate, and a failure with an error code also sends a statistics
                // event.
                if ("binded".equals(response.data.binded)) {
                    if (!ScreenPassUtils.showVerifyTips(OnlineDeviceActivity.this, getString(R.string.uc_verify_screen_pass_tips2))) {
                        navigateToModifyPassword();
                    }
                    return;
                }
            } else if (response != null && response.error != null) {
                WebStatistics.EventBuilder eventBuilder = new WebStatistics.EventBuilder();
                eventBuilder.setPageId("102");
                eventBuilder.setEventId("102107");
                eventBuilder.put(WebStatistics.KEY_LOGIN_TYPE, "RESET_PASSWORD_LOGIN");
                eventBuilder.put(WebStatistics.KEY_ERROR_CODE, String.valueOf(response.error.code));
                eventBuilder.send();
            }
            navigateToModifyPassword();
        });

    }

    /**
     * The extras are null when no screen-pass check has succeeded; the flag set afterwards makes
     * the next onResume reload the device list.
     */
    private void navigateToModifyPassword() {
        ARouter.getInstance().build("/user_info/modify/password")
            .withString("processToken", processToken)
            .withString("passKey", passKey)
            .navigation();
        mPendingModifyPassword = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 6000 are tracked as success or failure, and only RESULT_OK
        // continues to the password page.
        if (requestCode == 6000) {
            WebStatistics.EventBuilder eventBuilder = new WebStatistics.EventBuilder();
            eventBuilder.setPageId("102");
            eventBuilder.setEventId("102107");
            if (resultCode == RESULT_OK) {
                eventBuilder.put(WebStatistics.KEY_LOGIN_TYPE, "RESET_PASSWORD_LOGIN");
                eventBuilder.put(WebStatistics.KEY_RESULT, WebStatistics.RESULT_SUCCESS);
                eventBuilder.send();

                navigateToModifyPassword();
            } else {
                eventBuilder.put(WebStatistics.KEY_LOGIN_TYPE, "RESET_PASSWORD_LOGIN");
                eventBuilder.put(WebStatistics.KEY_RESULT, WebStatistics.RESULT_FAILURE);
                eventBuilder.send();
            }
        }
    }
}
