/*
 * Receives the sign calendar records and binds them to the sign holder, then wraps their id, float
 * image and click info in a CreditLinkItem. Errors, failed responses and empty data are ignored,
 * leaving the view as it was.
 */
package com.platform.usercenter.vip.credits.view;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.model.CreditLinkItem;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.ReqSignCalendarInfoProtocol;

class SignRecordsCallback implements ResponseCallback<CreditCommonResponse<ReqSignCalendarInfoProtocol.SignRecords>> {

    final CreditSignVH signVH;

    SignRecordsCallback(CreditSignVH creditsignvh) {
        signVH = creditsignvh;
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSuccess(CreditCommonResponse<ReqSignCalendarInfoProtocol.SignRecords> response) {
        if (response != null && response.isSuccess()
                && response.data != null) {
            ReqSignCalendarInfoProtocol.SignRecords records = response.data;
            signVH.bindSignRecords(records);
            CreditLinkItem linkItem = new CreditLinkItem(records.id, records.floatImg, records.clickInfo);
            org.greenrobot.eventbus.e.b().b(linkItem);
            return;
        }
    }
}
