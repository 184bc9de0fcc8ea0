/*
 * Routes the address-list response to the activity. A null response or an onError call goes to
 * clientFailStatus, and a successful response refreshes the activity's address list. A failed
 * response either sends the user to the login page or shows an error toast, depending on its code.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

import java.util.List;

class AddressListCallback implements ResponseCallback<CommonResponse<List<GetAddressListProtocol.AddressEntity>>> {

    final UserSettingInfoActivity activity;
    final String accountName;

    AddressListCallback(UserSettingInfoActivity activity, String accountName) {
        this.activity = activity;
        this.accountName = accountName;
    }

    @Override
    public void onSuccess(CommonResponse<List<GetAddressListProtocol.AddressEntity>> resp) {
        if (resp == null) {
            // A null response is reported with status 3, the same value UserProfileCallback uses
            // when a response or its data is missing.
            activity.clientFailStatus(3);
        } else if (resp.isSuccess()) {
            List<GetAddressListProtocol.AddressEntity> list = resp.data;
            // resp.data is passed on without a null check, so refreshAddressList receives null
            // when the response carries no list.
            activity.refreshAddressList(list);
        } else {
            String code = resp.getCode();
            if (ErrorTipsUtil.isSpecialErrorCode(code)) {
                // Codes that ErrorTipsUtil treats as special open the login page for the account
                // name captured at construction instead of showing a toast.
                ImagePickerUtil.openLoginPage(activity.getSelfActivity(), accountName);
            } else {
                ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), code, resp.getMessage());
            }
        }
    }

    @Override
    public void onError(int errStatus) {
        activity.clientFailStatus(errStatus);
    }
}
