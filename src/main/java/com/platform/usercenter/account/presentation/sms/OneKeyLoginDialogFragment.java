/*
 * Shows a loading dialog that drives a one-key SMS login or registration through
 * SmsLoginController and routes the controller's results back to the host activity. onAttach
 * creates the controller first. onCreateDialog then reads the arguments and builds the dialog,
 * whose text depends on type. When the controller reports a sent code, the phone and code are
 * stored and a login or an account check follows. Account-check results and errors become EventBus
 * posts, dialogs on the host, a web page or a call to finishLogin, which posts OneKeyRegsEvent(5)
 * and reports completion to a live host.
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

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.callback.AccountCallback;
import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.account.presentation.login.MulChooseLoginActivity;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.OneKeyRegsEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.utils.DataMaskUtil;

public class OneKeyLoginDialogFragment extends DialogFragment implements ForeignSmsLoginView {

    /**
     * Created in onAttach, so it exists before any controller callback reaches this view;
     * setPresenter leaves it untouched.
     */
    SmsLoginController presenter;
    /**
     * Phone and code from the last onCodeSent; used as fallback dialog arguments when a 3031 error
     * message has no comma-separated parts.
     */
    private String mobile;
    private String verifyCode;
    /**
     * Read from the "type" argument; "LOGIN" and "REGISTER" pick the follow-up step in onCodeSent,
     * and "REGISTER" also picks the dialog text.
     */
    String type;
    String countryCode;
    /**
     * 超时计时器
     */
    private static final int MSG_WHAT_TIMEOUT = 30000;
    /**
     * Delay in milliseconds before the MSG_WHAT_TIMEOUT message reaches the handler; the 30000 is
     * only the message code, not a duration.
     */
    private static final int TIMEOUT_DELAY = 1000;
    /**
     * Built in onCreateDialog and set to null in onDestroy, so the timeout methods do nothing
     * before and after those points.
     */
    private WeakHandler<OneKeyLoginDialogFragment> handler;
    /**
     * Holds the same activity as host, cast to a second type in onAttach.
     */
    private MulChooseLoginActivity loginActivity;
    private AccountCallback host;
    int countDown = 0;
    boolean isCancelled = false;

    /**
     * The overseas check runs after the argument read, so in overseas builds the stored
     * "onekey_country" preference replaces any countryCode argument.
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
     * Dismisses only while the host activity is alive; used by error branches that go on to open
     * something on that host.
     */
    private void dismissIfActive() {
        if (null == loginActivity || loginActivity.isFinishing()) {
            return;
        }
        dismiss();
    }

    /**
     * 取消
     */
    @Override
    public void dismiss() {
        // Uses the state-loss variant, so dismissing after the host saved its instance state does
        // not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        // Returns the application-wide context held by BaseApp, so callers get a context even when
        // the fragment is not attached.
        return BaseApp.mContext;
    }

    @Override
    public void showLoading() {
        // Passes the loading notice to the host as onCancel, only while the host is alive.
        if (null != host) {
            if (null != loginActivity && !loginActivity.isFinishing()) {
                host.onCancel();
            }
        }
    }

    public void startTimeout() {
        if (handler != null) {
            // Posts a single message after TIMEOUT_DELAY (1000 ms); nothing here schedules it
            // again.
            handler.sendEmptyMessageDelayed(MSG_WHAT_TIMEOUT, TIMEOUT_DELAY);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a MulChooseLoginActivity implementing AccountCallback fails here with
        // ClassCastException.
        loginActivity = (MulChooseLoginActivity) activity;
        host = (AccountCallback) activity;
        presenter = new SmsLoginController(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before the dialog is built, because type selects the text: "REGISTER" gives
        // regs_dialog_ing, any other value onekey_login_dialog_ing.
        initArguments();
        handler = WeakHandlerHelper.getWeakHandler(this, new OneKeyLoginHandler(this));

        NearRotatingSpinnerDialog dialog = AlertDialogFactory.createLoadingDialog(getActivity(),
                "REGISTER".equals(type) ?
                        R.string.regs_dialog_ing : R.string.onekey_login_dialog_ing,
                new OneKeyLoginCancelListener(this));

        // Outside touches and the back key cannot close the dialog on their own; closing is left
        // to the listeners set below and the one passed to the factory.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                BaseApp.mContext.getString(R.string.cancel),
                new Message());
        dialog.setOnShowListener(new OneKeyLoginShowListener(this, dialog));
        dialog.setOnKeyListener(new OneKeyLoginKeyListener(this));

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears every pending message and drops the handler, so later calls to startTimeout
            // or cancelTimeout become no-ops.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void cancelTimeout() {
        if (handler != null) {
            // The null token removes all messages and callbacks on this handler, not only the
            // timeout message.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showToast(String msg) {
        if (null == loginActivity || loginActivity.isFinishing()) {
            return;
        }
        CustomToast.showToast(BaseApp.mContext, msg);
    }

    @Override
    public void onError(int errorCode, String msg) {

        // Errors that arrive after the host is gone or the fragment is detached are dropped with
        // no dialog, toast or completion event.
        if (null == loginActivity || loginActivity.isFinishing()) {
            return;
        }
        if (isDetached()) {
            return;
        }


        // Example: msg "A,B" dismisses the dialog and opens the quick-registration dialog with "A"
        // and the masked form of "B"; msg needs at least two comma-separated parts.
        if (1113001 == errorCode) {
            dismissIfActive();
            String[] errors = msg.split(",");
            String subMsg = DataMaskUtil.maskPhone(errors[1]);
            loginActivity.showQuickRegsDialog(errors[0], subMsg);
        } else if (3031 == errorCode) {
            dismissIfActive();
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000613");
            builder.statistics();
            if (null == loginActivity || loginActivity.isFinishing()) {
                return;
            }
            SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
            // A message "a,b,c" supplies all three dialog arguments; without a comma the values
            // saved by onCodeSent are used as countryCode, verifyCode, mobile.
            if (msg.contains(",")) {
                String[] errors = msg.split(",");
                loginActivity.showPhoneNotRegsDialog(errors[0], errors[1], errors[2]);
            } else {
                loginActivity.showPhoneNotRegsDialog(countryCode, verifyCode, mobile);
            }
        } else if (1120400 == errorCode) {
            dismissIfActive();
            String[] errors = msg.split(",");
            if ("WEBVIEW".equals(errors[0])) {
                String url = errors[1];
                // 打开UC web消息页来完成后续流程
                Intent intent = new Intent(BaseApp.mContext, UcLoadingWebActivity.class);
                intent.putExtra("extra_url", url);
                // Started for a result with request code 20001, so the host receives the outcome;
                // a first part other than "WEBVIEW" only dismisses the dialog.
                loginActivity.startActivityForResult(intent, 20001);

            }
        } else if (840 == errorCode) {
            showToast(BaseApp.mContext.getString(R.string.login_fail));
            // Takes the timeout path of finishLogin, which clears pending messages and runs the
            // controller's onSmsTimeout before the completion event.
            finishLogin(true, false);
        } else if (-1 == errorCode) {
            showToast(BaseApp.mContext.getString(R.string.login_fail));
            finishLogin(false, false);
        } else if (881 == errorCode) {
            showToast(BaseApp.mContext.getString(R.string.login_fail));
            // Only this branch dismisses explicitly; for -1 and the default branch finishLogin is
            // called with isDismissEvent false, so it does not dismiss either.
            dismiss();
            //完成登录
            finishLogin(false, false);
        } else {
            showToast(msg);
            finishLogin(false, false);
        }
    }

    public static OneKeyLoginDialogFragment newInstance(Bundle data) {
        OneKeyLoginDialogFragment fragment = new OneKeyLoginDialogFragment();
        // The bundle should carry "type" and may carry "countryCode"; setArguments keeps it across
        // fragment recreation.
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
        // The flags are independent: with both true the dismissal branch runs before the timeout
        // branch, and the event post and host onComplete follow for any flags.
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
        if (null != host) {
            if (null != loginActivity && !loginActivity.isFinishing()) {
                host.onComplete();
            }
        }
    }

    /**
     * 验证码发送成功
     *
     * @param phone            手机号码
     * @param verificationCode 短信代码
     */
    @Override
    public void onCodeSent(String phone, String verificationCode, String requestId) {
        mobile = phone;
        verifyCode = verificationCode;

        // "LOGIN" logs in at once with an empty token and code, "REGISTER" checks the phone, and
        // any other type only stores the values.
        if ("LOGIN".equals(type)) {
            presenter.loginWithCode("", "");
        } else if ("REGISTER".equals(type)) {
            presenter.checkAccount(phone);
        }
    }

    @Override
    public void onAccountChecked(AccountCheckProtocol.AccountCheckData data) {
        // Dismissed first, so the dialog closes whichever event follows.
        dismiss();
        // "REBIND" posts UserSmsEvent(14) with the unbound account's details, calling code, token
        // and mobile; any other step logs a statistic and posts UserSmsEvent(3) with only token
        // and mobile.
        if (data.getNextStep().equals("REBIND")) {
            SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "onekey");
            //弹回绑界面
            UserSmsEvent event = new UserSmsEvent(14);
            event.data.put("userName",
                    data.getUnbindAccount().getUserName());
            event.data.put("registerTime",
                    data.getUnbindAccount().getRegisterTime() + "");
            event.data.put("countryCallingCode",
                    data.getCountryCallingCode());
            event.data.put("processToken",
                    data.getProcessToken());
            event.data.put("avatar",
                    data.getUnbindAccount().getAvatar());
            event.data.put("accountName",
                    data.getUnbindAccount().getAccountName());
            event.data.put("redirectUrl",
                    data.getUnbindAccount().getRedirectUrl());

            event.data.put(
                    "mobile", data.getMobile());
            org.greenrobot.eventbus.EventBus.getDefault().post(event);

        } else {
            //打开设置密码
            StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.logTag("101");
            eventBuilder.eventId("10106000510");
            eventBuilder.statistics();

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

    public void onLoginCredentials(String verifyCode, String processToken) {
        // The token goes first and the code second, the reverse of this method's parameter order.
        presenter.loginWithCode(processToken, verifyCode);
    }

    /**
     * Does nothing; the controller built in onAttach stays in use.
     */
    @Override
    public void setPresenter(ForeignSmsLoginBase presenter) {
    }

}
