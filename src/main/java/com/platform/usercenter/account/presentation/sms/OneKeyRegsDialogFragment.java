/*
 * Shows the loading dialog for a one-key login or registration started from SmsLoginActivity,
 * relays SmsLoginController results to that activity, and records statistics for each step.
 * onAttach creates the controller, and onCreateDialog reads the arguments and builds the dialog.
 * The controller then calls back: onCodeSent triggers a login or an account check,
 * onAccountChecked posts a UserSmsEvent, and onError turns result codes into dialogs, toasts or a
 * web page. The registered flag is set when credentials arrive and changes which events
 * showLoading reports. finishLogin here posts its event without notifying the host.
 */
package com.platform.usercenter.account.presentation.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.OneKeyRegsEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.utils.DataMaskUtil;

public class OneKeyRegsDialogFragment extends DialogFragment implements ForeignSmsLoginView {

    /**
     * Created in onAttach; setPresenter does not replace it.
     */
    SmsLoginController presenter;
    /**
     * Values from the last onCodeSent, used as fallback dialog arguments in the 3031 and 1110601
     * branches.
     */
    private String mobile;
    private String verifyCode;
    /**
     * Compared with "LOGIN" and "REGISTER" to choose the dialog text, the follow-up step, the
     * statistic events and the error titles.
     */
    String type;
    String countryCode;
    /**
     * 超时计时器
     */
    private static final int MSG_WHAT_TIMEOUT = 30000;
    /**
     * Delay in milliseconds for the single MSG_WHAT_TIMEOUT message; 30000 is only the message
     * code.
     */
    private static final int TIMEOUT_DELAY = 1000;
    /**
     * Null before onCreateDialog and after onDestroy; the timeout methods check for that.
     */
    private WeakHandler<OneKeyRegsDialogFragment> handler;
    /**
     * Same activity as host, held under a second type.
     */
    private SmsLoginActivity smsLoginActivity;
    private SmsLoginHost host;
    int countDown = 0;
    private boolean flag = false;
    /**
     * Becomes true in onLoginCredentials and is never reset here; showLoading reads it to choose
     * events.
     */
    private boolean registered;

    /**
     * In overseas builds the stored "onekey_country" preference overrides any countryCode
     * argument, since it is read second.
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (null != args && args.containsKey("countryCode")) {
            countryCode = args.getString("countryCode");
        }
        if (RegionConfig.isOverseas) {
            countryCode = SPreferenceCommonHelper.getString(BaseApp.mContext, "onekey_country");
        }
        type = args.getString("type");
    }

    /**
     * 取消
     */
    @Override
    public void dismiss() {
        // Uses the state-loss variant, so dismissing after the activity saved its state does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        // Returns the application context from BaseApp, not the attached activity.
        return BaseApp.mContext;
    }

    @Override
    public void showLoading() {
        // The cached account entity may be missing, for example during registration; the ssoid is
        // then null.
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        String ssoid = dbAccountEntity == null ? null : dbAccountEntity.ssoid;
        // Example: type "LOGIN" with registered true logs four events (this one, the common one
        // and two registered ones); type "REGISTER" with registered false logs two.
        if ("LOGIN".equals(type)) {
            StatisticsHelper.StatisticsEventBuilder builder1 = new StatisticsHelper.StatisticsEventBuilder();
            builder1.logTag("101");
            builder1.eventId("10105800102");
            builder1.putInfo("loginType", "onekey");
            builder1.putInfo(StatisticsHelper.KEY_SSOID, ssoid);
            builder1.statistics();
        }

        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("101");
        builder.eventId("10106000608");
        builder.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
        builder.statistics();

        // Registered runs report two events; other runs report one different event.
        if (registered) {
            StatisticsHelper.StatisticsEventBuilder builder2 = new StatisticsHelper.StatisticsEventBuilder();
            builder2.logTag("101");
            builder2.eventId("10106000610");
            builder2.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
            builder2.statistics();

            StatisticsHelper.StatisticsEventBuilder builder3 = new StatisticsHelper.StatisticsEventBuilder();
            builder3.logTag("101");
            builder3.eventId("10106000612");
            builder3.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
            builder3.statistics();
        } else {
            StatisticsHelper.StatisticsEventBuilder builder2 = new StatisticsHelper.StatisticsEventBuilder();
            builder2.logTag("101");
            builder2.eventId("10106000609");
            builder2.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
            builder2.statistics();
        }

        // Posted after the statistics, whichever branches ran.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserSmsEvent(6));
    }

    public void startTimeout() {
        if (handler != null) {
            // One delayed message per call; calling again without cancelTimeout queues a second
            // one.
            handler.sendEmptyMessageDelayed(MSG_WHAT_TIMEOUT, TIMEOUT_DELAY);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an SmsLoginActivity implementing SmsLoginHost fails here with
        // ClassCastException.
        smsLoginActivity = (SmsLoginActivity) activity;
        host = (SmsLoginHost) activity;
        presenter = new SmsLoginController(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs first because type chooses between regs_dialog_ing and onekey_login_dialog_ing.
        initArguments();
        handler = WeakHandlerHelper.getWeakHandler(this, new OneKeyRegsHandler(this));

        NearRotatingSpinnerDialog dialog = AlertDialogFactory.createLoadingDialog(getActivity(),
                "REGISTER".equals(type) ?
                        R.string.regs_dialog_ing : R.string.onekey_login_dialog_ing,
                new OneKeyRegsDialogListener(this));

        dialog.setCanceledOnTouchOutside(false);
        // Outside touches and back presses do not close the dialog on their own;
        // OneKeyRegsKeyListener receives the key events.
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.cancel),
                new Message());
        dialog.setOnShowListener(new OneKeyRegsShowListener(this, dialog));
        dialog.setOnKeyListener(new OneKeyRegsKeyListener(this));

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops all pending messages and the handler, so no timeout message is delivered after
            // destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void cancelTimeout() {
        if (handler != null) {
            // The null token clears every message and callback on the handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Results reaching a fragment that is no longer added are dropped.
        if (!isAdded()) {
            return;
        }

        // Example: msg "A,B" opens the quick-registration dialog with "A" and the masked "B"; at
        // least two comma-separated parts are needed.
        if (1113001 == errorCode) {
            dismiss();
            String[] errors = msg.split(",");
            String subMsg = DataMaskUtil.maskPhone(errors[1]);
            smsLoginActivity.showQuickRegsDialog(errors[0], subMsg);
        } else if (3031 == errorCode) {
            dismiss();
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000613");
            builder.statistics();
            // After the dismissal and statistic, the dialog call is skipped if the activity is
            // gone.
            if (null == smsLoginActivity || smsLoginActivity.isFinishing()) {
                return;
            }
            SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
            // "a,b,c" becomes the three dialog arguments; with no comma the saved countryCode,
            // verifyCode and mobile are used.
            if (msg.contains(",")) {
                String[] errors = msg.split(",");
                smsLoginActivity.showPhoneNotRegsDialog(errors[0], errors[1], errors[2]);
            } else {
                smsLoginActivity.showPhoneNotRegsDialog(countryCode, verifyCode, mobile);
            }
        } else if (1120400 == errorCode) {
            // Logged for every 1120400 result, before the message is examined.
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000611");
            builder.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
            builder.statistics();

            String[] errors = msg.split(",");
            if ("WEBVIEW".equals(errors[0])) {
                String url = errors[1];
                // 打开UC web消息页来完成后续流程
                Intent intent = new Intent(BaseApp.mContext, UcLoadingWebActivity.class);
                intent.putExtra("extra_url", url);
                // Started without a result request, then the dialog is dismissed; a first part
                // other than "WEBVIEW" leaves the dialog showing.
                smsLoginActivity.startActivity(intent);
                dismiss();

            }
        } else if (1110601 == errorCode) {
            // Same dialog as the 3031 branch but with no statistic, and the dismissal below runs
            // even when the activity is gone.
            if (null != smsLoginActivity && !smsLoginActivity.isFinishing()) {
                SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
                if (msg.contains(",")) {
                    String[] errors = msg.split(",");
                    smsLoginActivity.showPhoneNotRegsDialog(errors[0], errors[1], errors[2]);
                } else {
                    smsLoginActivity.showPhoneNotRegsDialog(countryCode, verifyCode, mobile);
                }
            }
            dismiss();
        } else if (840 == errorCode) {
            // Codes 840, -1 and 881 give the same alert: title login_fail for "LOGIN", regs_fail
            // for any other type, message send_mes_fail_please_input_telphone.
            showErrorDialog(type.equals("LOGIN") ?
                            R.string.login_fail : R.string.regs_fail,
                    R.string.send_mes_fail_please_input_telphone);
            dismiss();
        } else if (-1 == errorCode) {
            showErrorDialog(type.equals("LOGIN") ?
                            R.string.login_fail : R.string.regs_fail,
                    R.string.send_mes_fail_please_input_telphone);
            dismiss();
        } else if (881 == errorCode) {
            showErrorDialog(type.equals("LOGIN") ?
                            R.string.login_fail : R.string.regs_fail,
                    R.string.send_mes_fail_please_input_telphone);
            dismiss();
        } else if (5001 == errorCode) {
            // Shows the msg text as received, like the default branch.
            CustomToast.showToast(BaseApp.mContext, msg);
            dismiss();
        } else if (624 == errorCode) {
            // Shows a fixed no-connection text instead of msg.
            CustomToast.showToast(BaseApp.mContext, R.string.network_status_tips_no_connect);
            dismiss();
        } else {
            CustomToast.showToast(BaseApp.mContext, msg);
            dismiss();
        }
    }

    public static OneKeyRegsDialogFragment newInstance(Bundle data) {
        OneKeyRegsDialogFragment fragment = new OneKeyRegsDialogFragment();
        // The bundle keys read later are "type" and "countryCode".
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * 操作手机号服务完毕
     *
     * @param isTimeout      是否超时
     * @param isDismissEvent 是否为点击取消事件
     */
    final void finishLogin(boolean isTimeout, boolean isDismissEvent) {
        // With both flags true the dismissal branch runs before the timeout branch;
        // OneKeyRegsEvent(5) is posted in every case, and no host callback follows.
        if (isDismissEvent) {
            cancelTimeout();
            dismissAllowingStateLoss();
            presenter.onDestroy();
        }

        if (isTimeout) {
            cancelTimeout();
            presenter.onSmsTimeout();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new OneKeyRegsEvent(5));
    }

    /**
     * 验证码发送成功
     *
     * @param phone            手机号码
     * @param verificationCode 短信代码
     */
    @Override
    public void onCodeSent(String phone, String verificationCode, String requestId) {
        // Saved for the fallback dialog arguments in onError.
        mobile = phone;
        verifyCode = verificationCode;

        // "LOGIN" logs in at once with an empty token and code; types other than "LOGIN" and
        // "REGISTER" only store the values.
        if ("LOGIN".equals(type)) {
            presenter.loginWithCode("", "");
        } else if ("REGISTER".equals(type)) {
            // For registration, requestId is written into the activity's countryCallingCode field
            // before the account check; a fragment without an activity skips the write but still
            // checks.
            if (getActivity() != null) {
                ((SmsLoginActivity) getActivity()).countryCallingCode = requestId;
            }
            presenter.checkAccount(phone);
        }
    }

    @Override
    public void onAccountChecked(AccountCheckProtocol.AccountCheckData data) {
        // Closes the dialog before the event is chosen.
        dismiss();
        if (data.getNextStep().equals("REBIND")) {
            SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "onekey");
            //弹回绑界面
            AccountCheckProtocol.AccountCheckData.UnbindAccountBean unbindAccount = data.getUnbindAccount();
            // Without an unbind account the method stops after saving the preference, so no event
            // is posted.
            if (unbindAccount == null) {
                return;
            }
            UserSmsEvent event = new UserSmsEvent(14);
            event.data.put("userName",
                    unbindAccount.getUserName());
            event.data.put("registerTime",
                    unbindAccount.getRegisterTime() + "");
            event.data.put("countryCallingCode",
                    data.getCountryCallingCode());
            event.data.put("processToken",
                    data.getProcessToken());
            event.data.put("avatar",
                    unbindAccount.getAvatar());
            event.data.put("accountName",
                    unbindAccount.getAccountName());
            event.data.put("redirectUrl",
                    unbindAccount.getRedirectUrl());

            event.data.put(
                    "mobile", data.getMobile());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);

        } else {
            //打开设置密码
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            // A step other than "REBIND" logs a statistic and posts UserSmsEvent(3) with only the
            // token and mobile.
            builder.logTag("101");
            builder.eventId("10106000510");
            builder.statistics();

            SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "onekey");
            // 发送设置密码消息
            UserSmsEvent event = new UserSmsEvent(
                    3);
            event.data.put(
                    "processToken",
                    data.getProcessToken());
            event.data.put(
                    "mobile", data.getMobile());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    private void showErrorDialog(int titleId, int messageId) {
        // Skipped when there is no activity or it is finishing; the alert is built on the
        // activity, so the dismissal that follows in onError does not close it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(getString(titleId));
        builder.setMessage(getString(messageId));
        // The null listener means the button only closes the alert.
        builder.setPositiveButton(R.string.i_have_know, null).create().show();
    }

    public void onLoginCredentials(String verifyCode, String processToken) {
        // Set before the login request, so any later showLoading reports the registered events.
        registered = true;
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("101");
        builder.eventId("10106000611");
        builder.putInfo(StatisticsHelper.KEY_TYPE, "onekey");
        builder.statistics();

        // Passes the token first and the code second, the reverse of this method's parameter
        // order.
        presenter.loginWithCode(processToken, verifyCode);
    }

    @Override
    public void setPresenter(ForeignSmsLoginBase presenter) {
    }

}
