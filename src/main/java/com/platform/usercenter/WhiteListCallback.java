/*
 * Decides, for LocalMsgBoxService, whether to bind the message box from the white-list response.
 * ensureBound is called when the request fails. It is also called when a successful response lists
 * an item for this app's package with business type LOCAL_NOLOGIN_INVITE, provided that item's
 * country list is empty or contains the current region. Any other successful response makes no
 * call.
 */
package com.platform.usercenter;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.MsgWhiteListProtocol;

class WhiteListCallback implements ResponseCallback<CommonResponse<MsgWhiteListProtocol.WhiteListResult>> {
    final LocalMsgBoxService msgBoxService;

    WhiteListCallback(LocalMsgBoxService msgBoxService) {
        super();
        this.msgBoxService = msgBoxService;
    }

    @Override
    public void onSuccess(CommonResponse<MsgWhiteListProtocol.WhiteListResult> commonResponse) {
        if (commonResponse != null && commonResponse.isSuccess()) {
            // On success, data and businessConfigList are dereferenced directly, so both must be
            // non-null.
            for (MsgWhiteListProtocol.WhiteListResult.WhiteListItem whiteListItem : commonResponse.data.businessConfigList) {
                if (!TextUtils.equals("LOCAL_NOLOGIN_INVITE", whiteListItem.businessType)) {
                    UCLogUtil.i("no local nologin invite continue");
                    continue;
                }
                // The flag is true when the item applies. It stays true for a null or empty
                // country list and otherwise requires the current region to be in the list. For
                // example, countries ["IN","ID"] with region IN gives true, while region TH gives
                // false.
                boolean isCountriesUnSupport = true;
                if (!Utilities.isNullOrEmpty(whiteListItem.countries)) {
                    isCountriesUnSupport = whiteListItem.countries.contains(UCDeviceInfoUtil.getCurRegion());
                }
                UCLogUtil.i("no local nologin invite isCountriesUnSupport = " + isCountriesUnSupport);
                if (TextUtils.equals(AppConstants.PACKAGE_NAME, whiteListItem.businessPackage)
                        && TextUtils.equals("LOCAL_NOLOGIN_INVITE", whiteListItem.businessType)
                        && isCountriesUnSupport) {
                    msgBoxService.ensureBound();
                    // Returning at the first match means ensureBound runs at most once per
                    // response.
                    return;
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        // A failed request still binds, so an error in fetching the list does not hold back the
        // message box.
        msgBoxService.ensureBound();
    }
}
