/*
 * Runs one-key SMS registration and login. It reads SIM subscriber ids and asks the server whether
 * the SIM is usable. It then sends the server's random code by SMS from the device and polls once
 * a second until the number is confirmed, the limit is hit or a timeout occurs. checkCode must run
 * first, then handleSimResult or handleSingleSimResult, and sendCode only after onCodeSent
 * supplied the token.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckSmsMobileProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_check_up.OnekeyRegCheckUpSimAvailProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.logout.presenter.LogoutPresenter;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.support.SmsSender;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Implementation for sms registration presenter.
 */
public class SmsLoginPresenter implements SmsLoginView {

    public static int unsetValue = -1;

    final Context context;
    /**
     * Receives every result; it stays null until attachCallback, and most callers check it before
     * use.
     */
    SmsLoginViewListener view;
    final SmsSender smsSender;
    private String countryCode;
    private String mobile;
    OnekeyRegCheckUpSimAvailProtocol.CheckSimData simData;
    /**
     * Created per SIM check result. Its randCode and checkTime gate polling, and clearing it stops
     * further retries.
     */
    private OnekeyRegCheckSmsMobileProtocol.CheckResultParam checkParam;
    /**
     * Upper bound for checkTime; polling runs only while checkTime is below it.
     */
    private final int maxCheckTimes = 50;
    /**
     * Set by handleTimeout and reset when an SMS is sent or a check succeeds. While it is true,
     * pending retries and late responses are dropped.
     */
    boolean timedOut = false;
    /**
     * A single shared instance, so removeCallbacks can cancel a pending retry before another is
     * posted.
     */
    private Runnable retryRunnable = new RetryCheckRunnable(this);
    /**
     * Filled from a successful check response and used by sendCode.
     */
    private String processToken;
    private final Handler handler;

    public SmsLoginPresenter(final Context context) {
        this.context = context;
        this.smsSender = new SmsSender(context, createSmsCallback());
        // The no-argument Handler binds to the calling thread's Looper, so the presenter must be
        // created on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // Every request in this class is sent with hashCode as its tag, so this cancels all of
        // them.
        HttpClientHolder.getHttpClient().cancel(hashCode());
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != this.smsSender) {
            this.smsSender.release();
        }
        // With checkParam null, isCheckRetryable turns false, so a response still in flight is
        // ignored.
        this.checkParam = null;
        this.simData = null;
    }

    private SmsSender.SmsCallback createSmsCallback() {
        return new SendSmsCallback(this);
    }

    private void handleTimeout() {
        // Takes effect once per SMS attempt, because the flag is cleared only when a new SMS is
        // sent or a check succeeds.
        if (timedOut) {
            return;
        }
        timedOut = true;
        if (null != this.smsSender) {
            this.smsSender.unregisterReceivers();
        }
        if (null != view) {
            // Error 840 reaches the view only after the SMS receivers are removed.
            view.onError(840, null);
        }
        UCLogUtil.e("", "one key register time out");
    }

    final void requestSmsCheck() {
        if (isCheckRetryable()) {
            // checkTime is counted before each request, so polling stops once it reaches 50.
            checkParam.checkTime++;
            new OnekeyRegCheckSmsMobileProtocol().sendRequestByJson(hashCode(), checkParam, new SmsMobileCheckCallback(this));
        }
    }

    @Override
    public void sendCode(final String mail, final String verifyCode) {
        // The token stored from the last successful check goes first, followed by the caller's
        // first argument and the code.
        OnekeyLoginProtocol.OnekeyLoginParam loginParam = new OnekeyLoginProtocol.OnekeyLoginParam(this.processToken, mail, verifyCode);
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.logTag("101");
        eventBuilder.eventId("10106000606");
        // The builder gets its tag and event id here and is handed to the callback without being
        // sent.
        OnekeyLoginCallback resp = new OnekeyLoginCallback(this, eventBuilder, mail, verifyCode);
        new OnekeyLoginProtocol().sendRequestByJson(hashCode(), loginParam, resp);
    }

    @Override
    public void attachCallback(final LogoutPresenter.PresenterCallback view) {
        // The cast throws if the callback is not an SmsLoginViewListener.
        this.view = (SmsLoginViewListener) view;
    }

    @Override
    public int checkCode(final String phone, final String countryCode) {
        String encryptedKey = null;
        mobile = phone;
        this.countryCode = countryCode;
        // The helper's result picks the key source. A value of 2 uses slot 0, 3 uses slot 1, 1
        // combines both slots and 5 uses the system subscriber id. Any other value leaves the key
        // null.
        int initDoubleTelePhone = DoubleSimHelper.initIsDoubleTelephone(context);
        if (initDoubleTelePhone == 2) {
            encryptedKey = getSubscriberIdForSlot(0);
        } else if (initDoubleTelePhone == 3) {
            encryptedKey = getSubscriberIdForSlot(1);
        } else if (initDoubleTelePhone == 1) {
            String slot0 = getSubscriberIdForSlot(0);
            String slot1 = getSubscriberIdForSlot(1);
            if (slot0 == null || slot1 == null) {
                // With one slot's ID missing, the other is sent alone.
                encryptedKey = slot0 != null ? slot0 : slot1;
            } else {
                // When both ids exist they are joined with "@", so slot ids "A" and "B" give
                // "A@B".
                encryptedKey = new StringBuilder(slot0)
                        .append("@")
                        .append(slot1)
                        .toString();
            }
        } else if (initDoubleTelePhone == 5) {
            encryptedKey = SystemInfoHelper.getSubscriberId(context);
        }
        if (!TextUtils.isEmpty(encryptedKey)) {
            OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam param = new OnekeyRegCheckUpSimAvailProtocol.CheckUpSimParam(encryptedKey, phone, countryCode);
            // Connectivity is checked only after a key exists, so -1 is returned only when a key
            // was found but the device is offline.
            if (!NetInfoHelper.isConnectNet(context)) {
                if (null != view) {
                    view.onError(624, BaseApp.mContext.getString(R.string.network_status_tips_no_connect));
                }
                return -1;
            }
            new OnekeyRegCheckUpSimAvailProtocol().sendRequestByJson(hashCode(), param, new SimCheckCallback(this));
        } else if (null != view) {
            view.onError(615, null);
        }
        return 1;
    }

    private void sendSmsForSlot(final OnekeyRegCheckUpSimAvailProtocol.CheckSimData d, final int slot) {
        if (d == null) {
            return;
        }
        // A new SMS attempt clears any earlier timeout so that the coming poll responses are
        // processed.
        timedOut = false;
        String callCode;
        String number;
        // With exactly two supported entries the slot picks the entry; otherwise the calling code
        // and number come from resultBean.
        if (d.getImsiSupported().size() == 2) {
            callCode = d.getImsiSupported().get(slot).getCountryCallingCode();
        } else {
            callCode = d.resultBean().getCountryCallingCode();
        }
        if (d.getImsiSupported().size() == 2) {
            number = d.getImsiSupported().get(slot).getNumber();
        } else {
            number = d.resultBean().getNumber();
        }
        // For "+86" the bare number is sent; other codes are prefixed, so "+44" with "7700900"
        // becomes "+447700900".
        if ("+86".equals(callCode)) {
            // Passes true and the chosen slot, where the single-SIM path passes false and -1.
            smsSender.sendMessage(true, slot, number, d.getRandCode());
        } else {
            smsSender.sendMessage(true, slot, callCode + number, d.getRandCode());
        }
    }

    private void sendSmsForSingleSim(final OnekeyRegCheckUpSimAvailProtocol.CheckSimData d) {
        if (d == null) {
            return;
        }
        timedOut = false;
        // Uses the only entry when the supported list has exactly one; otherwise it falls back to
        // resultBean.
        String callCode = (d.getImsiSupported().size() == 1) ?
                d.getImsiSupported().get(0).getCountryCallingCode() : d.resultBean().getCountryCallingCode();
        String number = (d.getImsiSupported().size() == 1) ?
                d.getImsiSupported().get(0).getNumber() : d.resultBean().getNumber();
        if ("+86".equals(callCode)) {
            smsSender.sendMessage(false, -1, number, d.getRandCode());
        } else {
            smsSender.sendMessage(false, -1, callCode + number, d.getRandCode());
        }
    }

    private boolean isCheckRetryable() {
        // Polling needs a check param with a non-empty random code and fewer than 50 checks sent.
        return null != checkParam && !TextUtils.isEmpty(checkParam.randCode) && checkParam.checkTime < maxCheckTimes;
    }

    @Override
    public void showLoading() {
        // Marks the flow as timed out; the controller calls this from onSmsTimeout.
        handleTimeout();
    }

    @Override
    public void showError(String account) {
        // Sends the account check; AccountCheckCallback passes its result on to the view.
        AccountCheckProtocol.AccountCheckParam param = new AccountCheckProtocol.AccountCheckParam(account);
        AccountCheckCallback callback = new AccountCheckCallback(this);
        new AccountCheckProtocol().sendRequestByJson(hashCode(), param, callback);
    }

    void handleCheckResponse(final OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileResponse response) {
        // Responses that arrive after onDestroy, or once the retry limit is reached, are dropped
        // without notifying the view.
        if (!isCheckRetryable()) {
            return;
        }
        // A response after a timeout is ignored, so the view sees only the 840 error.
        if (timedOut) {
            return;
        }
        // An empty response schedules another poll one second later, replacing any that is already
        // pending.
        if (response == null) {
            if (isCheckRetryable()) {
                handler.removeCallbacks(retryRunnable);
                handler.postDelayed(retryRunnable, 1 * 1000);
            } else {
                if (null != view) {
                    view.onError(624, null);
                }
            }
            return;
        }
        // Only process results when the request does not time out.
        if (timedOut) {
            return;
        }
        final OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileData data = response.data;
        if ((!response.success) || (data == null)) {
            OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileError error = response.error;
            if (error != null) {
                // A pending status also polls again after one second. If the limit has been
                // reached, no error is sent and polling simply stops.
                if ("1110604".equals(error.code)) { // sms code status is still pending
                    if (isCheckRetryable()) {
                        handler.removeCallbacks(retryRunnable);
                        handler.postDelayed(retryRunnable, 1 * 1000);
                    }
                } else if ("3031".equals(error.code)) {
                    // For code 3031 the message packs the calling code, mobile and process token
                    // as "code,mobile,token".
                    OnekeyRegCheckSmsMobileProtocol.OnekeyRegCheckSmsMobileErrorData errorData = error.errorData;
                    String countryCallingCode = errorData.getCountryCallingCode();
                    String mobile = errorData.getMobile();
                    String processToken = errorData.getProcessToken();
                    view.onError(Integer.parseInt(error.code), countryCallingCode + "," + mobile + "," + processToken);
                } else {
                    view.onError(Integer.parseInt(error.code), error.message);
                }
            } else {
                if (null != view) {
                    view.onError(165, null);
                }
            }
            return;
        }
        // Success cancels any queued retry, keeps the token for sendCode, and reports the returned
        // mobile with the check param's calling code.
        handler.removeCallbacks(retryRunnable);
        timedOut = false;
        if (view != null) {
            this.processToken = response.data.getProcessToken();
            view.onCodeSent(data.getProcessToken(), data.getMobile(), checkParam.countryCallingCode);
        }
    }

    /**
     * Rejects data without a random code with a toast and error 615. Otherwise it builds the poll
     * parameters from the chosen slot's calling code and sends the SMS from that slot.
     */
    void handleSimResult(final OnekeyRegCheckUpSimAvailProtocol.CheckSimData data, final int slot) {
        if (data == null || TextUtils.isEmpty(data.getRandCode())) {
            if (null != view) {
                CustomToast.showToast(BaseApp.mContext, BaseApp.mContext.getString(R.string.one_key_reg_error_fail_register));
                view.onError(615, null);
            }
            return;
        }
        // Picks the calling code the same way sendSmsForSlot does, so the poll and the SMS use the
        // same code.
        String callCode = data.getImsiSupported().size() == 2 ? data.getImsiSupported().get(slot).getCountryCallingCode() : data.resultBean().getCountryCallingCode();
        // Replaces any earlier check param, so polling follows this attempt's random code.
        checkParam = new OnekeyRegCheckSmsMobileProtocol.CheckResultParam(data.getRandCode(), callCode, countryCode);
        sendSmsForSlot(data, slot);
    }

    /**
     * Single-SIM counterpart of handleSimResult, choosing the calling code the same way
     * sendSmsForSingleSim does.
     */
    void handleSingleSimResult(final OnekeyRegCheckUpSimAvailProtocol.CheckSimData data) {
        if (data == null || TextUtils.isEmpty(data.getRandCode())) {
            if (null != view) {
                CustomToast.showToast(BaseApp.mContext, BaseApp.mContext.getString(R.string.one_key_reg_error_fail_register));
                view.onError(615, null);
            }
            return;
        }
        String callCode = (data.getImsiSupported().size() == 1) ?
                data.getImsiSupported().get(0).getCountryCallingCode() : data.resultBean().getCountryCallingCode();
        checkParam = new OnekeyRegCheckSmsMobileProtocol.CheckResultParam(data.getRandCode(), callCode, countryCode);
        sendSmsForSingleSim(data);
    }

    /**
     * Called from checkCode with slot 0 or 1.
     */
    private String getSubscriberIdForSlot(int slot) {
        return DoubleSimHelper.getSubscriberId(context, slot);
    }
}
