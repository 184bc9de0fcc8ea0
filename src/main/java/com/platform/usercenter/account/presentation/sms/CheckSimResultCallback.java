/*
 * Handles the SIM check response sent by SmsVerifyPresenterImpl.checkSimAvailability. It reads the
 * list of supported IMSI entries and, for each entry whose number is not the literal "close", asks
 * the presenter's view to show a countdown. When the list is empty or missing, or every entry is
 * "close", it resets the view's code state instead.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

import java.util.List;

class CheckSimResultCallback implements ResponseCallback<OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse> {
    final SmsVerifyPresenterImpl presenter;

    CheckSimResultCallback(SmsVerifyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse response) {
        // Starts true so that a list made only of "close" entries falls through to resetCodeState
        // below.
        boolean allClosed = true;
        // A null response, a response with success false or a null data object leaves the view
        // untouched.
        if (response != null && response.success) {
            OnekeyRegCheckUpSimAvailProtocol.CheckSimData data = response.data;
            if (data != null) {
                List<OnekeyRegCheckUpSimAvailProtocol.CheckSimData.ImsiSupportedBean> imsiList = data.getImsiSupported();
                if (imsiList == null || imsiList.size() == 0) {
                    presenter.view.resetCodeState();
                } else {
                    int slotCount = 0;
                    // slotCount counts only entries that are not closed, while i is the position
                    // in the full list; for entries ["close", "a", "b"], this calls
                    // showCountdown(1, 1) and then showCountdown(2, 2).
                    for (int i = 0; i < imsiList.size(); ++i) {
                        String simNumber = imsiList.get(i).getNumber();
                        if (!"close".equals(simNumber)) {
                            slotCount++;
                            allClosed = false;
                            presenter.view.showCountdown(slotCount, i);
                        }
                    }
                    if (allClosed) {
                        presenter.view.resetCodeState();
                    }
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
    }
}
