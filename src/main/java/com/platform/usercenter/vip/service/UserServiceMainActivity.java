/*
 * Shows the service menu as preference rows: book a service, view booking records, and call the
 * service line. onCreate loads the default account and the cached reserve config. initPreferences
 * then shows that config if it was saved today, or else requests a new one. The request goes
 * through ReserveConfigCallback, which writes reserveConfig and calls showServiceInfo or
 * showLoadError; UserServiceRetryListener repeats it from the error view. reserveConfig is the
 * shared state behind both summaries and the dial action.
 */
package com.platform.usercenter.vip.service;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;

import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.support.PhoneDialer;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.service.reserve.ServiceReserveFillInActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveRecordActivity;
import com.platform.usercenter.webview.WebViewPreferenceHelper;
import com.platform.usercenter.webview.protocol.QueryReserveConfigProtocol;

public class UserServiceMainActivity extends UCBasePreferenceActivity implements Preference.OnPreferenceClickListener {

    private String username;
    private NearJumpPreference serviceReservePreference;
    private NearJumpPreference serviceInfoPreference;
    /**
     * Package-visible so ReserveConfigCallback can replace it. During onCreate the cached copy
     * takes the place of this empty instance.
     */
    QueryReserveConfigProtocol.ReserveConfigResult reserveConfig = new QueryReserveConfigProtocol.ReserveConfigResult();
    NetStatusErrorView errorLoadingView;

    /**
     * Swaps the loading view for the list and copies the instruction text and phone number from
     * reserveConfig into the two summaries. It needs the preferences already looked up by
     * initPreferences and a non-null reserveConfig.
     */
    final void showServiceInfo() {

        errorLoadingView.hideLoading();
        getListView().setVisibility(View.VISIBLE);
        serviceReservePreference.setSummary(reserveConfig.getServiceInstruction());
        serviceInfoPreference.setSummary(reserveConfig.getServiceTel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout and preference XML must exist before initPreferences
        // looks up views and preferences. loadDefaultAccount must also set reserveConfig before
        // initPreferences checks it.
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.preference_list);
        this.addPreferencesFromResource(R.xml.preference_activity_service_main);
        loadDefaultAccount();
        initPreferences();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys are compared ignoring case. A key that matches none of the three rows does nothing.
        String preferName = preference.getKey();
        if ("service_reserve_layout".equalsIgnoreCase(preferName)) {
            //预约服务
            StatisticsHelper.onEvent("42301");
            Intent intent = new Intent(this, ServiceReserveFillInActivity.class);
            intent.putExtra("activity_extra_key_username", username);
            startActivity(intent);
        } else if ("user_service_reservation_record_layout".equalsIgnoreCase(preferName)) {
            //预约记录
            StatisticsHelper.onEvent("42302");
            Intent intent = new Intent(this, ServiceReserveRecordActivity.class);
            intent.putExtra("activity_extra_key_username", username);
            startActivity(intent);
        } else if ("user_service_info_layout".equalsIgnoreCase(preferName)) {
            //服务电话
            StatisticsHelper.onEvent("42305");
            // Dials whatever number reserveConfig holds at tap time, whether cached or freshly
            // loaded.
            PhoneDialer.dialPhone(this, reserveConfig.getServiceTel());
        }
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    private void loadDefaultAccount() {
        DBAccountEntity dbAccount = NewDBHandlerHelper.getDefaultAccount();
        // The account needs both a name and an auth token. Without either, the user is told they
        // are not logged in and the screen finishes.
        if (dbAccount == null || TextUtils.isEmpty(dbAccount.accountName) || TextUtils.isEmpty(dbAccount.authToken)) {
            CustomToast.showToast(BaseApp.mContext, R.string.error_of_unlogin);
            this.finish();
            return;
        }
        username = dbAccount.accountName;

        // Loads the last cached reserve config. initPreferences judges by its save time whether it
        // can be used.
        reserveConfig = WebViewPreferenceHelper.getReserveConfig(this);

    }


    private void initPreferences() {
        getListView().setDivider(null);
        getListView().setDividerHeight(0);
        getListView().setItemsCanFocus(true);
        getListView().setDivider(null);
        getListView().setDividerHeight(0);
        getListView().setFitsSystemWindows(true);
        getListView().setClipToPadding(false);

        errorLoadingView = (NetStatusErrorView) Views.findViewById(this, R.id.error_loading_view);
        // Tapping the error view retries the request through UserServiceRetryListener.
        errorLoadingView.setOnClickListener(new UserServiceRetryListener(this));

        serviceReservePreference = (NearJumpPreference) findPreference("service_reserve_layout");
        findPreference("user_service_reservation_record_layout").setOnPreferenceClickListener(this);
        serviceInfoPreference = (NearJumpPreference) findPreference("user_service_info_layout");


        serviceReservePreference.setOnPreferenceClickListener(this);
        serviceInfoPreference.setOnPreferenceClickListener(this);

        // a config cached today is shown directly, otherwise it is requested again
        if (reserveConfig != null && reserveConfig.getSaveTime() > 0 && TimeInfoHelper.inSameDay(System.currentTimeMillis(), reserveConfig.getSaveTime())) {
            // Reached only for a config saved earlier the same day, as TimeInfoHelper.inSameDay
            // judges it. One saved yesterday, or with save time 0, goes to requestReserveConfig
            // instead.
            showServiceInfo();
        } else {
            requestReserveConfig();
        }

    }

    /**
     * Sends the POST tagged with this activity's hashCode. The list stays hidden behind a spinning
     * loading view until the callback answers.
     */
    final void requestReserveConfig() {
        ReserveConfigCallback callback = new ReserveConfigCallback(this);
        QueryReserveConfigProtocol protocol = new QueryReserveConfigProtocol();
        // The callback holds this activity and writes its fields when the answer arrives.
        protocol.sendPostRequest(hashCode(), new QueryReserveConfigProtocol.ConfigParam(), callback);
        getListView().setVisibility(View.GONE);
        errorLoadingView.setVisibility(View.VISIBLE);
        errorLoadingView.startLoading();
    }

    public void showLoadError(int errorTip) {
        // ReserveConfigCallback passes either the request's error code, or 3 when the result is
        // null or its code is not 1001.
        errorLoadingView.showError(false, errorTip);
    }
}
