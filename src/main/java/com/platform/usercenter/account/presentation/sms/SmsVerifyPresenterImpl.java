/*
 * Presenter for the one-key SMS screens. Its methods build a protocol parameter object, send it
 * with sendRequestByJson and pass a callback that reports back to the SmsVerifyView given in the
 * constructor. The two SIM methods first ask DoubleSimHelper for a dual-SIM mode value and choose
 * subscriber IDs from it. The SIM check goes out only when an ID was found and the network is
 * connected; its reply reaches the view through CheckSimResultCallback.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.sim.DoubleSimHelper;

public class SmsVerifyPresenterImpl implements ViewEvent {
    /**
     * Shared with the callback classes, which read presenter.view directly to deliver results.
     */
    final SmsVerifyView view;

    public SmsVerifyPresenterImpl(SmsVerifyView view) {
        this.view = view;
        // Registers this presenter with the view through setData, so the view has a reference to
        // it as soon as construction ends.
        this.view.setData(this);
    }

    /**
     * Unlike the other request methods, the country code is passed through without a default.
     */
    public void verifySmsCode(int requestCode, String processToken, String account, String countryCode, String verifyCode) {
        OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeParam param =
                new OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeParam(processToken, account, countryCode, verifyCode);
        OnekeySmsVerifyCallback callback = new OnekeySmsVerifyCallback(this);
        new OnekeySmsVerifyCodeProtocol().sendRequestByJson(requestCode, param, callback);
        // Called right after the request is handed off, whatever the outcome later reported by the
        // callback.
        view.onResult(false, 0);
    }

    public void sendTelephoneCode(int requestCode, String processToken, String account, String countryCode, String verifyCode) {
        // A null or empty country code falls back to "+86"; any other value is used as given.
        String code = TextUtils.isEmpty(countryCode) ? "+86" : countryCode;
        OnekeyTelephoneCodeProtocol.VerificationCodeParam param =
                new OnekeyTelephoneCodeProtocol.VerificationCodeParam(processToken, account, code, verifyCode);
        OnekeyTelephoneCodeCallback callback = new OnekeyTelephoneCodeCallback(this);
        new OnekeyTelephoneCodeProtocol().sendRequestByJson(requestCode, param, callback);
        view.onResult(false, 0);
    }

    public void checkSimAvailability(Context context, String processToken) {
        String subscriberId = "";
        // Only mode values 1, 2, 3 and 5 yield a subscriber ID; any other value leaves it empty,
        // and the method returns below.
        int dualSimMode = DoubleSimHelper.initIsDoubleTelephone(context);
        if (dualSimMode == 2) {
            subscriberId = getSubscriberIdForSlot(context, 0);
        } else if (dualSimMode == 3) {
            subscriberId = getSubscriberIdForSlot(context, 1);
        } else if (dualSimMode == 1) {
            // Both slots are joined with "@", so slot IDs "A" and "B" are sent as "A@B".
            subscriberId = getSubscriberIdForSlot(context, 0) + "@" + getSubscriberIdForSlot(context, 1);
        } else if (dualSimMode == 5) {
            subscriberId = SystemInfoHelper.getSubscriberId(context);
        }
        // No ID means no request and no view callback.
        if (TextUtils.isEmpty(subscriberId)) {
            return;
        }
        OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam param =
                new OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam(subscriberId, "", processToken);
        // Without a connection, the request is dropped silently.
        if (NetInfoHelper.isConnectNet(context)) {
            // Uses the presenter's own hashCode as the request code, while the other request
            // methods take the caller's.
            new OnekeyRegCheckUpSimAvailProtocol().sendRequestByJson(
                    hashCode(), param, new CheckSimResultCallback(this));
        }
    }

    private String getSubscriberIdForSlot(Context context, int slotIndex) {
        return DoubleSimHelper.getSubscriberId(context, slotIndex);
    }

    public void registerByPhoneEmail(int requestCode, String processToken, String phone,
                                     String countryCode, String vcode, String email, String password) {
        // As in sendTelephoneCode, a missing country code defaults to "+86".
        String code = TextUtils.isEmpty(countryCode) ? "+86" : countryCode;
        PhoneEmailRegsProtocol.PhoneEmailRegsParam param =
                new PhoneEmailRegsProtocol.PhoneEmailRegsParam(processToken, phone, code, vcode, email, password);
        PhoneEmailRegsCallback callback = new PhoneEmailRegsCallback(this);
        new PhoneEmailRegsProtocol().sendRequestByJson(requestCode, param, callback);
        view.onResult(false, 0);
    }

    /**
     * Reads the dual-SIM mode separately from checkSimAvailability, which reads it again.
     */
    public void checkSimThenNext(Context context, String processToken) {
        int dualSimMode = DoubleSimHelper.initIsDoubleTelephone(context);
        // Mode 4 resets the code state right away, without a network call; every other mode goes
        // on to the SIM check.
        if (dualSimMode == 4) {
            view.resetCodeState();
        } else {
            checkSimAvailability(context, processToken);
        }
    }
}
