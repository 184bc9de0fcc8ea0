/*
 * Checks whether the device has a usable SIM and, if it does, asks the server whether that SIM is
 * available for the current process token. checkSim shows the no-SIM view when DoubleSimHelper
 * reports state 4; otherwise it calls checkSimAvailable. That method builds a subscriber id from
 * one or both SIM slots and sends it with SimCheckCallback. The view receives this object through
 * setData during construction.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.sim.DoubleSimHelper;

public class SafeVerificationCallback implements SimCheckViewData {
    final SimCheckView view;

    public SafeVerificationCallback(SimCheckView mview) {
        this.view = mview;
        this.view.setData(this);
    }

    public void checkSimAvailable(Context context, String newProcessToken) {
        String subscriberId;
        // State 1 reads both slots, 2 reads only slot 0, 3 reads only slot 1, and 5 reads the
        // single system value. State 4 and any unlisted state give no id.
        switch (DoubleSimHelper.initIsDoubleTelephone(context)) {
            case 1:
                String id0 = getSubscriberId(context, 0);
                String id1 = getSubscriberId(context, 1);
                if (id0 == null || id1 == null) {
                    // With one slot's id missing, the other is sent alone.
                    subscriberId = id0 != null ? id0 : id1;
                } else {
                    // Both ids are joined with "@", so "A" and "B" become "A@B".
                    subscriberId = new StringBuilder(id0).append("@").append(id1).toString();
                }
                break;
            case 2:
                subscriberId = getSubscriberId(context, 0);
                break;
            case 3:
                subscriberId = getSubscriberId(context, 1);
                break;
            case 4:
                subscriberId = null;
                break;
            case 5:
                subscriberId = SystemInfoHelper.getSubscriberId(context);
                break;
            default:
                subscriberId = null;
                break;
        }
        // A null or empty id, or a missing network connection, sends nothing and calls no view
        // method, so the view gets no answer in those cases.
        if (!TextUtils.isEmpty(subscriberId)) {
            OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam param = new OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam(subscriberId, "", newProcessToken);
            if (NetInfoHelper.isConnectNet(context)) {
                // This object's hashCode() tags the request.
                new OnekeyRegCheckUpSimAvailProtocol().sendRequestByJson(hashCode(), param, new SimCheckCallback(this));
            }
        }
    }

    public void checkSim(Context context, String newProcessToken) {
        switch (DoubleSimHelper.initIsDoubleTelephone(context)) {
            case 4:
                this.view.showNoSim();
                return;
            default:
                // BaseApp.mContext is passed on here in place of the context given to checkSim.
                checkSimAvailable(BaseApp.mContext, newProcessToken);
                return;
        }
    }

    private String getSubscriberId(Context context, int whichSim) {
        return DoubleSimHelper.getSubscriberId(context, whichSim);
    }
}
