package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ResponseCallback;

import java.util.List;

/**
 * Turns the server's SIM support answer into view calls. A null response does nothing at all, so
 * no view method is called.
 */
class SimCheckCallback implements ResponseCallback<OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse> {
    final SafeVerificationCallback presenter;

    SimCheckCallback(SafeVerificationCallback safeVerificationCallback) {
        this.presenter = safeVerificationCallback;
    }

    @Override
    public void onSuccess(OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse checkSimResultResponse) {
        if (checkSimResultResponse != null) {
            boolean noneAvailable;
            if (checkSimResultResponse.success) {
                OnekeyRegCheckUpSimAvailProtocol.CheckSimData checkSimData = checkSimResultResponse.data;
                if (checkSimData != null) {
                    List<OnekeyRegCheckUpSimAvailProtocol.CheckSimData.ImsiSupportedBean> imsiSupported = checkSimData.getImsiSupported();
                    // A null or empty list counts as no SIM.
                    if (imsiSupported == null || imsiSupported.size() == 0) {
                        this.presenter.view.showNoSim();
                        return;
                    }
                    int count = 0;
                    noneAvailable = true;
                    for (int index = 0; index < imsiSupported.size(); index++) {
                        // Entries whose number is "close" are skipped. For example ["close", "x",
                        // "y"] gives showSimOption(1,1) and showSimOption(2,2).
                        if (!imsiSupported.get(index).getNumber().equals("close")) {
                            int nextCount = count + 1;
                            this.presenter.view.showSimOption(nextCount, index);
                            count = nextCount;
                            noneAvailable = false;
                        }
                    }
                    // If every entry was "close", the result is the same as an empty list.
                    if (noneAvailable) {
                        this.presenter.view.showNoSim();
                    }
                    return;
                }
                // A successful response with null data is ignored without showing anything.
                return;
            }
            // An unsuccessful response shows no SIM and logs "code--message". This assumes error
            // is non-null when success is false.
            this.presenter.view.showNoSim();
            StringBuilder append = new StringBuilder().append(checkSimResultResponse.error.code);
            String str = "--";
            UCLogUtil.d(append.append(str).append(checkSimResultResponse.error.message).toString());
        }
    }

    @Override
    public void onError(int i) {
        // Any transport error is shown as no SIM.
        this.presenter.view.showNoSim();
    }
}
