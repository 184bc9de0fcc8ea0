/*
 * Drives one-key registration behind the loading dialog: it reads the subscriber IDs, asks the
 * server which SIMs are usable, sends a verification SMS and then polls the server until the
 * mobile number is confirmed. showLoading starts the chain through getPageType; CheckSimCallback
 * feeds handleSimResult, which creates checkParam and sends the SMS. On SMS success,
 * SmsVerifyCallback sends the first mobile check, and CheckMobileCallback feeds
 * handleMobileResponse, which reports the outcome or queues another check one second later.
 * Results reach the host through listener, and timedOut stops polling once refreshPage reports a
 * timeout.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.register.OnekeyRegCheckMobileProtocol;
import com.platform.usercenter.account.domain.interactor.register.OnekeyRegCheckSimAvailProtocol;
import com.platform.usercenter.account.presentation.sms.SmsLoginPresenter;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.SystemInfoHelper;
import com.platform.usercenter.logout.presenter.LogoutPresenter;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.support.SmsSender;
import com.platform.usercenter.support.net.TypeResponse;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

public final class OneKeyRegisterPresenter implements RegisterContract, RegisterLoadingView {
    /**
     * Host callback for each success or failure; it is set by attachCallback and checked for null
     * before every use, so a presenter with no host still runs its requests silently.
     */
    RegisterContract.Callback2 listener;
    /**
     * checkTime is incremented only while it is below this limit, so the number of mobile checks
     * per attempt never passes 50.
     */
    private final int checkLimit = 50;
    /**
     * Holds the server's randCode and the check counter for the current attempt. It is created in
     * handleSimResult and cleared in onDestroy; while it is null, canRetry is false and
     * handleMobileResponse returns at once.
     */
    private OnekeyRegCheckMobileProtocol.CheckResultParam checkParam;
    final SmsSender smsHelper;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so retries run on that
     * thread and the constructor needs a thread with a Looper.
     */
    private final Handler handler;
    /**
     * Times the SMS step: dispatchSimResult sets its start, and SmsVerifyCallback sets its end and
     * commits it.
     */
    StatisticsEventBuilder mainStat = new StatisticsEventBuilder();
    OnekeyRegCheckSimAvailProtocol.CheckSimResult checkSimResult;
    final Context context;
    /**
     * Collects the mobile check outcome, including the check count; it is committed once a
     * response settles on success or on a failure with an error body.
     */
    private StatisticsEventBuilder simStat = new StatisticsEventBuilder();
    /**
     * Set by handleTimeout; while it is true, retryTask and handleMobileResponse do nothing. Some
     * success and failure paths set it back to false.
     */
    boolean timedOut = false;
    /**
     * A single shared runnable, so calling removeCallbacks before each postDelayed keeps at most
     * one retry pending.
     */
    private Runnable retryTask = new RetryCheckRunnable(this);

    public OneKeyRegisterPresenter(Context context) {
        // Both statistics builders get their category and event id once here and are reused for
        // the presenter's whole life.
        mainStat.setCategory("101");
        mainStat.setEventId("101203");
        simStat.setCategory("101");
        simStat.setEventId("101210");
        this.context = context;
        this.smsHelper = new SmsSender(context, createSmsListener());
        this.handler = new Handler();
    }

    /**
     * For a one-key register dialog: the dialog's host gets the results, the dialog gets this
     * presenter back to start and stop the check.
     */
    public OneKeyRegisterPresenter(RegisterView2 view) {
        this(view.getContext());
        // The view's context must implement RegisterContract.Callback2, or this cast throws
        // ClassCastException.
        attachCallback((RegisterContract.Callback2) view.getContext());
        view.setPresenter(this);
    }

    /** The dialog shows: the SIM check starts. */
    @Override
    public void showLoading() {
        // The return value is dropped; getPageType reports its failures to the listener itself.
        getPageType();
    }

    /** The dialog gives up waiting: no more mobile checks are sent. */
    @Override
    public void hideLoading() {
        handler.removeCallbacks(retryTask);
    }

    @Override
    public void onDestroy() {
        // Cancels in-flight requests tagged with this presenter's hashCode, the same tag that
        // getPageType and retryCheckMobile pass to sendRequestByJson.
        HttpClientHolder.getHttpClient().cancel(Integer.valueOf(hashCode()));
        if (handler != null) {
            // A null token removes every pending message and callback, not only retryTask.
            handler.removeCallbacksAndMessages(null);
        }
        if (smsHelper != null) {
            smsHelper.release();
        }
        // With checkParam cleared, a late mobile response returns early in handleMobileResponse
        // and a late SMS success sends nothing.
        checkParam = null;
        checkSimResult = null;
    }

    private SmsSender.SmsCallback createSmsListener() {
        return new SmsVerifyCallback(this);
    }

    /**
     * The timedOut guard makes a repeated call do nothing until some path sets the flag back to
     * false; the first call stops SMS listening and reports failure 840.
     */
    private void handleTimeout() {
        if (timedOut) {
            return;
        }
        timedOut = true;
        if (smsHelper != null) {
            smsHelper.unregisterReceivers();
        }
        if (listener != null) {
            listener.onRegisterFailed(840, null);
        }
        UCLogUtil.e("", "one key register time out");
    }

    private boolean canRetry() {
        // True only with a current checkParam, a non-empty randCode and checkTime below
        // checkLimit; e.g. at checkTime 49 one more check is allowed, and at 50 none is.
        return checkParam != null && !TextUtils.isEmpty(checkParam.randCode)
                && checkParam.checkTime < checkLimit;
    }

    /**
     * Counts the attempt before sending, so both the statistics count and the request carry the
     * new number; when canRetry is false nothing is sent and no failure is reported here.
     */
    final void retryCheckMobile() {
        if (canRetry()) {
            checkParam.checkTime++;
            StatisticsHelper.traceEventCount("31209", checkParam.checkTime);
            new OnekeyRegCheckMobileProtocol().sendRequestByJson(hashCode(), checkParam,
                    new CheckMobileCallback(this));
        }
    }

    /**
     * Reads the subscriber IDs for the dual-SIM mode reported by DoubleSimHelper, then sends the
     * SIM availability request. It returns -1 only when there is no network; otherwise it returns
     * 1, even when no ID was found.
     */
    @Override
    public int getPageType() {
        StatisticsEventBuilder processStat = new StatisticsEventBuilder();
        processStat.setCategory("101");
        processStat.setEventId("101202");
        processStat.setStartTime(System.currentTimeMillis());
        StatisticsHelper.traceStart("31205");
        String imsi = null;
        // Mode 2 reads slot 0 only, mode 3 slot 1 only, mode 1 both slots, and mode 5 the system
        // subscriber ID; any other value leaves imsi null, which leads to failure 615.
        int hasTwoCard = DoubleSimHelper.initIsDoubleTelephone(this.context);
        if (hasTwoCard == 2) {
            imsi = getSubscriberId(0);
        } else if (hasTwoCard == 3) {
            imsi = getSubscriberId(1);
        } else if (hasTwoCard == 1) {
            String imsi1 = getSubscriberId(0);
            String imsi2 = getSubscriberId(1);
            // When both slots return IDs they are joined with "@", e.g. "A" and "B" become "A@B";
            // if one is null the other is used, and if both are null imsi stays null.
            if (imsi1 == null || imsi2 == null) {
                imsi = imsi1 != null ? imsi1 : imsi2;
            } else {
                imsi = new StringBuilder(imsi1).append("@").append(imsi2).toString();
            }
        } else if (hasTwoCard == 5) {
            imsi = SystemInfoHelper.getSubscriberId(this.context);
        }
        if (!TextUtils.isEmpty(imsi)) {
            OnekeyRegCheckSimAvailProtocol.CheckSimParam simParam = new OnekeyRegCheckSimAvailProtocol.CheckSimParam(imsi);
            // The network check comes after the ID check, so a device without an ID reports 615
            // even when offline.
            if (!NetInfoHelper.isConnectNet(this.context)) {
                if (listener != null) {
                    listener.onRegisterFailed(624, null);
                }
                return -1;
            }
            StatisticsHelper.traceStart("31207");
            // processStat is handed to CheckSimCallback, which sets its end time and commits it.
            new OnekeyRegCheckSimAvailProtocol().sendRequestByJson(hashCode(), simParam,
                    new CheckSimCallback(this, processStat));
        } else if (listener != null) {
            listener.onRegisterFailed(615, null);
        }
        return 1;
    }

    @Override
    public void attachCallback(LogoutPresenter.PresenterCallback presenter) {
        // The argument must also be a RegisterContract.Callback2 or the cast throws
        // ClassCastException; null is stored as it is.
        listener = (RegisterContract.Callback2) presenter;
    }

    @Override
    public void refreshPage() {
        // Serves as the timeout entry point: the first call reports failure 840 and stops further
        // checks.
        handleTimeout();
    }

    void handleMobileResponse(TypeResponse<OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult, OnekeyRegCheckMobileProtocol.CheckMobileError> response) {
        // Responses with no valid checkParam are ignored. The same check returns before checkTime
        // is read below.
        if (checkParam == null || TextUtils.isEmpty(checkParam.randCode)) {
            return;
        }
        // The count is recorded before the timeout check, so it shows the last check sent even
        // when the response is then dropped.
        simStat.putInfo(StatisticsHelper.KEY_CHECK_TIMES, String.valueOf(checkParam.checkTime));
        if (timedOut) {
            return;
        }
        // A null response counts as a miss: while canRetry holds, another check is queued for one
        // second later; otherwise failure 624 is reported.
        if (response == null) {
            if (canRetry()) {
                handler.removeCallbacks(retryTask);
                handler.postDelayed(retryTask, 1000L);
            } else {
                if (listener != null) {
                    listener.onRegisterFailed(624, null);
                }
            }
            return;
        }
        if (timedOut) {
            return;
        }
        OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult bizData = response.data;
        boolean success = response.success;
        // Success needs both the success flag and a data body; a flagged success without data
        // falls to the error branch and, with no error body there, ends as failure 165.
        if (success && bizData != null) {
            StatisticsEventBuilder registerStat = new StatisticsEventBuilder();
            registerStat.setCategory("101");
            registerStat.setEventId("101205");
            registerStat.putInfo(StatisticsHelper.KEY_RESULT, "3");
            registerStat.commit();

            StatisticsEventBuilder localStat = simStat;
            localStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            localStat.commit();

            // Drops any queued retry so no further check is sent after success.
            handler.removeCallbacks(retryTask);
            timedOut = false;
            StatisticsHelper.traceSuccess("31205");
            if (listener != null) {
                // Only the exact string "REGISTER" selects onRegisterSuccess; any other value,
                // null included, selects onRegisterComplete, which also receives the unbind
                // account.
                if ("REGISTER".equals(bizData.getNextStep())) {
                    listener.onRegisterSuccess(bizData.getProcessToken(), bizData.getMobile());
                } else {
                    listener.onRegisterComplete(bizData.getProcessToken(), bizData.getMobile(),
                            bizData.getUnbindAccount());
                }
            }
        } else {
            OnekeyRegCheckMobileProtocol.CheckMobileError error = response.error;
            if (error != null) {
                StatisticsEventBuilder localStat = simStat;
                localStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                localStat.putInfo(StatisticsHelper.KEY_ERROR_CODE, error.code);
                localStat.commit();
                // Error kinds are tested in this order and only the first match acts:
                // hadRegitsered gives 30, isFreePwd 47, hasLoginRecord 31, validateFail or
                // validateMSGFail 165, hasNoneUplinkMSG a retry or 165, and anything else 165.
                if (error.hadRegitsered()) {
                    StatisticsEventBuilder registerStat = new StatisticsEventBuilder();
                    registerStat.setCategory("101");
                    registerStat.setEventId("101205");
                    registerStat.putInfo(StatisticsHelper.KEY_RESULT, "1");
                    registerStat.commit();
                    if (listener != null) {
                        // The mobile from errorData goes out as the failure detail, or an empty
                        // string when errorData is null.
                        String mobile = error.errorData != null ? error.errorData.mobile : "";
                        listener.onRegisterFailed(30, mobile);
                    }
                } else if (error.isFreePwd()) {
                    StatisticsEventBuilder registerStat = new StatisticsEventBuilder();
                    registerStat.setCategory("101");
                    registerStat.setEventId("101205");
                    registerStat.putInfo(StatisticsHelper.KEY_RESULT, "2");
                    registerStat.commit();
                    if (listener != null) {
                        String mobile = error.errorData != null ? error.errorData.mobile : "";
                        listener.onRegisterFailed(47, mobile);
                    }
                } else if (error.hasLoginRecord()) {
                    if (listener != null) {
                        String mobile = error.errorData != null ? error.errorData.mobile : "";
                        listener.onRegisterFailed(31, mobile);
                    }
                } else if (error.validateFail() || error.validateMSGFail()) {
                    StatisticsHelper.traceEvent("31306");
                    CustomToast.showToast(BaseApp.mContext, error.message);
                    timedOut = false;
                    if (listener != null) {
                        listener.onRegisterFailed(165, null);
                    }
                } else if (error.hasNoneUplinkMSG()) {
                    if (canRetry()) {
                        handler.removeCallbacks(retryTask);
                        handler.postDelayed(retryTask, 1000L);
                    } else {
                        StatisticsHelper.traceEvent("31307");
                        CustomToast.showToast(BaseApp.mContext, error.message);
                        timedOut = false;
                        if (listener != null) {
                            listener.onRegisterFailed(165, null);
                        }
                    }
                } else if (listener != null) {
                    listener.onRegisterFailed(165, null);
                }
            } else if (listener != null) {
                listener.onRegisterFailed(165, null);
            }
        }
    }

    private String getSubscriberId(int simIndex) {
        return DoubleSimHelper.getSubscriberId(context, simIndex);
    }

    /**
     * Starts the SMS step for the usable slots. With both usable, the dual-SIM flag is set and
     * SmsLoginPresenter.unsetValue is passed as the slot; otherwise the single usable IMSI is sent
     * with slot -1. A null result does nothing.
     */
    private void dispatchSimResult(OnekeyRegCheckSimAvailProtocol.CheckSimResult result) {
        if (result == null) {
            return;
        }
        if (result.imsi1Avail() && result.imsi2Avail()) {
            mainStat.setStartTime(System.currentTimeMillis());
            StatisticsHelper.traceSuccess("31208");
            StatisticsHelper.traceStart("31206");
            StatisticsHelper.traceEvent("31210");
            // imsi becomes result.imsi1 only if unsetValue is 0 and result.imsi2 only if it is 1;
            // otherwise it stays empty.
            int selectedIndex = SmsLoginPresenter.unsetValue;
            String imsi = "";
            if (selectedIndex == 0) {
                imsi = result.imsi1;
            } else if (selectedIndex == 1) {
                imsi = result.imsi2;
            }
            smsHelper.sendMessage(true, SmsLoginPresenter.unsetValue, imsi, result.randCode);
        } else if (result.imsi1Avail()) {
            // Unlike the dual-SIM path, the single-SIM paths set timedOut back to false before
            // sending.
            mainStat.setStartTime(System.currentTimeMillis());
            timedOut = false;
            StatisticsHelper.traceStart("31206");
            StatisticsHelper.traceEvent("31210");
            smsHelper.sendMessage(false, -1, result.imsi1, result.randCode);
        } else if (result.imsi2Avail()) {
            mainStat.setStartTime(System.currentTimeMillis());
            timedOut = false;
            StatisticsHelper.traceStart("31206");
            StatisticsHelper.traceEvent("31210");
            smsHelper.sendMessage(false, -1, result.imsi2, result.randCode);
        }
    }

    void handleSimResult(OnekeyRegCheckSimAvailProtocol.CheckSimResult result) {
        // A usable SIM gets a new checkParam carrying the server's randCode, replacing any earlier
        // one together with its check count, and dispatchSimResult then sends the SMS. A null
        // result or one with no usable slot shows a toast and reports 615, but only when a
        // listener is attached.
        if (result != null && (result.imsi1Avail() || result.imsi2Avail())) {
            checkParam = new OnekeyRegCheckMobileProtocol.CheckResultParam(result.randCode);
            dispatchSimResult(result);
        } else if (listener != null) {
            CustomToast.showToast(
                    BaseApp.mContext,
                    context.getString(R.string.one_key_reg_error_fail_register));
            listener.onRegisterFailed(615, null);
        }
    }
}
