/*
 * Handles the screen-pass binding check for LoginInfoDetailActivity. On success it stores the
 * returned process token and passkey on the activity, then tries device-credential confirmation
 * when the account is bound. Every other outcome, including a null or failed response, ends in
 * activity.findPassword with the same forceCheck flag. A failure that carries an error first
 * reports a statistics event with its code.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.DeviceCredentialHelper;

class CheckBindCallback implements
		ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
	final LoginInfoDetailActivity activity;
	final boolean forceCheck;


	CheckBindCallback(LoginInfoDetailActivity activity, boolean forceCheck) {
		this.activity = activity;
		this.forceCheck = forceCheck;
	}

	@Override
	public void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> result) {
		if (result != null ) {
			if ( result.isSuccess() && result.data != null) {
				activity.resetToken = result.data.processToken;
				activity.resetSecret = result.data.passkey;
				if ("binded".equals(result.data.binded)) {
					String tips = activity.getString(R.string.uc_verify_screen_pass_tips2);
					// Only a false return continues to findPassword here.
					boolean useScreenPass = DeviceCredentialHelper.confirmDeviceCredential(activity, tips);
					if (!useScreenPass) {
						activity.findPassword(forceCheck);
					}
				} else {
					activity.findPassword(forceCheck);
				}
				// Returning here keeps the success path from reaching the findPassword call below.
				return;
			} else if(result.error != null){
				StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
				builder.setLogTag("102");
				builder.setEventId("102107");
				builder.putExtra(StatisticsHelper.KEY_FLOW, "RESET_PASSWORD_LOGIN");
				builder.putExtra(StatisticsHelper.KEY_ERROR_CODE, result.error.code);
				builder.commit();
			}
			activity.findPassword(forceCheck);
		} else {
			activity.findPassword(forceCheck);
		}

	}
}
