/*
 * Adapts URL-loading callbacks to LoginInfoDetailActivity. Loading events drive its loading
 * dialog, numeric error codes go to clientFailStatus, and string error codes are routed by
 * onError.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

class NetworkCallbackHandler implements BusinessUrlLauncher.UrlLoadListener {
	final LoginInfoDetailActivity activity;
	final String url;
	final boolean showErrorToast;

	/**
	 * showErrorToast only affects the "12433" branch of onError.
	 */
	NetworkCallbackHandler(LoginInfoDetailActivity activity, String url, boolean showErrorToast) {
		this.activity = activity;
		this.url = url;
		this.showErrorToast = showErrorToast;
	}

	@Override
	public void hideLoading() {
		activity.hideLoadingDialog();
	}

	@Override
	public void showLoading() {
		activity.showLoadingDialog(false, 0);
	}

	@Override
	public void onErrorCode(int code) {
		activity.clientFailStatus(code);
	}

	@Override
	public void onError(String code, String errorShowMsg) {
		if (ErrorTipsUtil.isSpecialErrorCode(code)) {
			ImagePickerUtil.openLoginPage(activity, url);
		} else if ("12433".equalsIgnoreCase(code) && showErrorToast) {
			CustomToast.showToast(BaseApp.mContext, errorShowMsg);
		} else if (!TextUtils.isEmpty(errorShowMsg)) {
			CustomToast.showToast(BaseApp.mContext, errorShowMsg);
		} else {
			activity.clientFailStatus(3);
		}

	}
}
