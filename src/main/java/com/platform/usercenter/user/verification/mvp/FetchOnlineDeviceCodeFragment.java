/*
 * Screen with one button that asks the server for a verification code for the signed-in account.
 * onViewCreated wires the button to FetchDeviceCodeClickListener, which calls fetchDeviceCode.
 * That method checks the network and the default account's auth token, shows a loading dialog and
 * sends a TrustedDeviceCodeProtocol request. Its FetchDeviceCodeCallback hides the dialog and
 * opens the result activity. The loading dialog is shown and hidden through the host activity, not
 * by the fragment itself.
 */
package com.platform.usercenter.user.verification.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.oppo.usercenter.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.BaseToolbarFragment;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

/**
 * 点击按钮获得验证码
 */
public class FetchOnlineDeviceCodeFragment extends BaseToolbarFragment {

    /**
     * The arguments bundle is left empty because the screen reads no input.
     */
    public static FetchOnlineDeviceCodeFragment newInstance() {
        Bundle args = new Bundle();
        FetchOnlineDeviceCodeFragment fragment = new FetchOnlineDeviceCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getJsInterfaceName() {
        return null;
    }

    @Override
    protected boolean needsAppBarPadding() {
        return true;
    }

    @Override
    protected String getDefaultTitle() {
        return getResources().getString(R.string.uc_validate_online_device_verify);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_valedate_fetch_online_device_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        view.findViewById(R.id.btn_fetch_online_device_code).setOnClickListener(new FetchDeviceCodeClickListener(this));
    }

    final void fetchDeviceCode() {
        // Each early return is silent: no loading dialog appears and no request is sent, so the
        // button does nothing when offline or when no account or token is stored.
        if (isNetworkUnavailable()) {
            return;
        }

        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.authToken)) {
            return;
        }

        showLoadingDialog(false, R.string.loading);

        ResponseCallback<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>>
                callback = new FetchDeviceCodeCallback(this);
        TrustedDeviceCodeProtocol.Params params = new TrustedDeviceCodeProtocol.Params(account.authToken);
        new TrustedDeviceCodeProtocol()
                .sendRequestByJson(hashCode(), params, callback);
    }

    @Override
    public void showLoadingDialog(final boolean cancelable, final int message) {
        // Guards against calls after detach, such as a callback that arrives late, when the host
        // activity may already be gone.
        if (!isAdded()) {
            return;
        }

        if (activity != null) {
            activity.showLoadingDialog(cancelable, message);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (!isAdded()) {
            return;
        }
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }
}
