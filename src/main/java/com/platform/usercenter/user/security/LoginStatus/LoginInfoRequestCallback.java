/*
 * Handles the reply to the login record request for the login info screen. A non-empty record list
 * fills the adapter and marks loading as done. An empty list shows an empty-list message instead.
 * Null or malformed replies report failure through handleLoadResult with code 3. Special server
 * error codes send the user to sign in again for this account name.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.security.parser.GetLoginInfoProtocol;
import com.platform.usercenter.utils.ErrorTipsUtil;

class LoginInfoRequestCallback implements ResponseCallback<CommonResponse<GetLoginInfoProtocol.ClientLoginInfoResult>>
{

  final ManageLoginInfoActivity activity;
  final String acname;

  LoginInfoRequestCallback(ManageLoginInfoActivity manageLoginInfoActivity, String acname) {
    this.activity = manageLoginInfoActivity;
    this.acname = acname;
  }

  @Override
  public void onSuccess(CommonResponse<GetLoginInfoProtocol.ClientLoginInfoResult> commonResponse) {
    if (commonResponse == null) {
      this.activity.handleLoadResult(false, 3);
    } else if (commonResponse.isSuccess()) {
      GetLoginInfoProtocol.ClientLoginInfoResult clientLoginInfoResult = commonResponse.data;
      if (clientLoginInfoResult == null || clientLoginInfoResult.loginRecords == null) {
        this.activity.handleLoadResult(false, 3);
        return;
      }
      if (clientLoginInfoResult.loginRecords.size() == 0) {
        // The empty case shows the message but neither calls handleLoadResult nor touches the
        // adapter, so any records set earlier stay in it.
        this.activity.errorView.showEmptyMessage(R.string.user_login_status_manager_empty_list_tip);
      } else {
        this.activity.adapter.setRecords(clientLoginInfoResult.loginRecords);
        this.activity.handleLoadResult(true, -1);
      }
      // After the first successful reply, even one with an empty list, the red dot flag is
      // cleared. The latest login stamp for this account is then read back from preferences.
      if (this.activity.isShowRedDot) {
        this.activity.isShowRedDot = false;
        ManageLoginInfoActivity manageLoginInfoActivity = this.activity;
        manageLoginInfoActivity.latestLoginStamp = AppPreferences.getLatestLoginRecordStamp(BaseApp.mContext, this.acname);
      }
    } else {
      CommonResponse.ErrorResp errorResp = commonResponse.error;
      if (errorResp == null) {
        this.activity.handleLoadResult(false, 3);
      } else if (ErrorTipsUtil.isSpecialErrorCode(errorResp.code)) {
        this.activity.jumpToReSignin(this.acname);
      } else {
        ErrorTipsUtil.showErrorToast(this.activity.getSelfContext(), commonResponse.getCode(), commonResponse.getMessage());
        this.activity.handleLoadResult(false, 3);
      }
    }
  }

  @Override
  public void onError(int errorCode) {
    // Transport errors pass their own code through instead of the fixed 3.
    this.activity.handleLoadResult(false, errorCode);
  }
}
