/*
 * Runs the SMS code-entry screen of the login flow for a phone number passed in the arguments.
 * onCreateView builds the presenter, reads processToken, mobile and countryCallingCode, shows the
 * masked number and starts a 60-count resend countdown. requestVerifyCode asks
 * SmsVerifyPresenterImpl for a telephone code. On success the new processToken is kept and a
 * DeviceStatusDispatcher callback is registered under the activity's hashCode. An error with code
 * 1112604 opens a captcha dialog that reports back through the weak handler. verifyCode sends the
 * typed code with processToken. Success reports statistics and posts UserSmsEvent(6). Errors
 * either open a not-registered dialog, start a web activity or show a toast.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.DialogSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives send, verify and registration results from SmsVerifyPresenterImpl through
 * SmsVerifyView.
 */
public class SmsInputVerifyCodeFragment extends BaseCommonFragment implements SmsVerifyView {
    /**
     * Cast in onAttach, so a host that is not SmsLoginActivity fails there. It is the context for
     * dialogs, captcha and the web redirect.
     */
    SmsLoginActivity activity;

    /**
     * Starts from the arguments and is replaced by each successful telephone-code response.
     * verifyCode then sends it.
     */
    String processToken;
    /**
     * Unlike a missing key, a key that is present replaces the "+86" default with its value
     * unchanged, even if that value is empty or null.
     */
    private String countryCallingCode = "+86";
    private TextView tipsText, telephoneText;
    /**
     * newProcessToken is assigned only from the error data of a 3031 verify error, just before the
     * not-registered dialog opens.
     */
    String mobile, newProcessToken;
    SmsVerifyPresenterImpl presenter;

    WaitTimeInputView waitTimeInput;
    Button bindButton;

    /**
     * Set to true by verifyCode and not reset in this class. onOnekeySmsVerifySuccess uses it to
     * choose its statistics events.
     */
    private boolean isBindFlow;

    /**
     * Each field changes only when its key is present, so a null Bundle leaves processToken and
     * mobile null and the country code at "+86".
     */
    private void readArguments() {
        Bundle arg = getArguments();
        if (arg != null && arg.containsKey("processToken")) {
            processToken = arg.getString("processToken");
        }
        if (arg != null && arg.containsKey("mobile")) {
            mobile = arg.getString("mobile");
        }
        if (arg != null && arg.containsKey("countryCallingCode")) {
            countryCallingCode = arg.getString("countryCallingCode");
        }
    }

    private WeakHandler<SmsInputVerifyCodeFragment> handler;

    private void initHandler() {
        // The handler is handed to the captcha dialog in onTelephoneCodeError, so captcha results
        // arrive through HandlerCallback. onDestroy clears it.
        handler = WeakHandlerHelper.getWeakHandler(this, new HandlerCallback(this));
    }

    private NearRotatingSpinnerDialog loadingDialog;

    /**
     * Does nothing before onResult has created a dialog or after the fragment has left its
     * activity.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && getActivity() != null) {
            loadingDialog.dismiss();
        }
    }

    private void initPresenter() {
        presenter = new SmsVerifyPresenterImpl(this);
    }

    /**
     * Guarded because this runs at view setup and after every successful send, and greenrobot
     * EventBus throws on a second register of the same subscriber.
     */
    private void startResendCountdown() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        waitTimeInput.startCountDown(60);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsInputVerifyCodeFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and arguments must be ready before initViews, which formats mobile and
        // countryCallingCode into the header.
        View view = inflater.inflate(R.layout.fragment_sms_input_verifycode_login, container, false);
        initPresenter();
        readArguments();
        initHandler();
        initViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Drops all pending handler messages, including any late captcha result, before the
        // fragment goes away.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Uses the same activity-hashCode key that onTelephoneCodeSuccess registers under.
        DeviceStatusDispatcher.getInstance(getViewContext()).unregister(getActivity().hashCode());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only events tagged with the current activity's hashCode are accepted, and they fill the
     * input; events that arrive while the fragment is detached are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSMSCde(JSSMSReceiverEvent jssmsReceiverEvent) {

        if (!isAdded() || getActivity() == null || jssmsReceiverEvent == null) {
            return;
        }
        if (getActivity().hashCode() != jssmsReceiverEvent.subscribeHash) {
            return;
        }

        waitTimeInput.setInputEditText(jssmsReceiverEvent.smsCode);

    }

    @Override
    public void resetCodeState() {
    }

    /**
     * Both arguments are ignored. Each call builds and shows a new loading dialog and keeps only
     * the latest one for hideLoading to dismiss.
     */
    @Override
    public void onResult(boolean isBind, int errorCode) {
        loadingDialog = createLoadingDialog(getActivity(), R.string.onekey_login_dialog_ing, new LoadingCancelListener(this));
        loadingDialog.show();
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public void showCountdown(int timeInSeconds, int totalInSeconds) {

    }

    /**
     * Uses the presenter's hashCode as the first argument, while verifyCode passes the fragment's
     * hashCode. captchaCode is passed on with the raw mobile and country code.
     */
    final void requestVerifyCode(String captchaCode) {
        presenter.sendTelephoneCode(presenter.hashCode(), null, mobile, countryCallingCode, captchaCode);
    }


    /**
     * Reports the check-start event, marks the bind flow so success reports the bind events, then
     * sends the widget's current text with processToken. The account and type parameters go
     * straight to the presenter.
     */
    public void verifyCode(String account, String type) {

        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setCategoryId("101");
        eventBuilder.setEventId("10106000611");
        eventBuilder.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        eventBuilder.report();
        isBindFlow = true;

        String verifyCode = waitTimeInput.getInputEditText();
        presenter.verifySmsCode(hashCode(), processToken, verifyCode, account, type);
    }


    /**
     * The title combines the country code and the already-masked number. Cancel only closes the
     * dialog; the positive button hands the country code to RegisterGotoListener.
     */
    private void showNotRegisteredDialog(String countryCode, String mobile) {
        String message = String.format(getString(R.string.telphone_not_regs_and_goto_regs), countryCode, mobile);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.onekey_goto_regs, new RegisterGotoListener(this, countryCode)).create().show();
    }


    public static SmsInputVerifyCodeFragment newInstance(Bundle args) {
        SmsInputVerifyCodeFragment fragment = new SmsInputVerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the telephone line carries data; the tips text fills both placeholders with empty
     * strings. The countdown starts here, but no code is requested in this method.
     */
    private void initViews(View rootView) {

        activity.setToolbarTitle(getString(R.string.input_verification_code));
        telephoneText = Views.findViewById(rootView, R.id.tv_telphone);
        tipsText = Views.findViewById(rootView, R.id.tv_input_code_tips);
        tipsText.setText(String.format(getString(R.string.login_send_to_tel), "", ""));
        String phone = String.format(getString(R.string.login_telphone), countryCallingCode, DataMaskUtil.maskPhone(mobile));
        telephoneText.setText(phone);

        //绑定手机
        bindButton = Views.findViewById(rootView, R.id.fu_btn_bind);
        Views.setViewClickListener(rootView, R.id.fu_btn_bind, new VerifyClickListener(this));
        //重发验证码
        waitTimeInput = Views.findViewById(rootView, R.id.fragment_resend_verifycode_btn);
        waitTimeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        waitTimeInput.initState();
        startResendCountdown();
        waitTimeInput.setWaitTimeBtnClickListener(new ResendClickListener(this));
        waitTimeInput.setInputTextChangeListener(new InputTextWatcher(this));

        // The "no code received" link is found as a plain View and gets its listener directly.
        View problem_no_receive_code = Views.findViewById(rootView, R.id.problem_no_receive_code);
        problem_no_receive_code.setOnClickListener(new NoReceiveCodeClickListener(this));
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {

        // seqId stays empty when there is no default account, and the SSOID login event is
        // reported with "".
        String seqId = "";
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if(account != null) {
            seqId = account.ssoid;
        }

        // The bind flow reports two events (10106000610 and 10106000612), and otherwise one
        // (10106000609). The four events after this branch are reported in every case.
        if (isBindFlow) {
            StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.setCategoryId("101");
            eventBuilder.setEventId("10106000610");
            eventBuilder.putInfo(StatisticsHelper.KEY_TYPE, "sms");
            eventBuilder.report();

            StatisticsHelper.StatisticsEventBuilder eventBuilder5 = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder5.setCategoryId("101");
            eventBuilder5.setEventId("10106000612");
            eventBuilder5.putInfo(StatisticsHelper.KEY_TYPE, "sms");
            eventBuilder5.report();
        } else {
            StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.setCategoryId("101");
            eventBuilder.setEventId("10106000609");
            eventBuilder.putInfo(StatisticsHelper.KEY_TYPE, "sms");
            eventBuilder.report();
        }

        StatisticsHelper.StatisticsEventBuilder eventBuilder2 = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder2.setCategoryId("101");
        eventBuilder2.setEventId("10105800102");
        eventBuilder2.putInfo(StatisticsHelper.KEY_SSOID, seqId);
        eventBuilder2.putInfo("loginType", "sms");
        eventBuilder2.report();

        StatisticsHelper.StatisticsEventBuilder eventBuilderEntrance = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilderEntrance.setCategoryId("101");
        eventBuilderEntrance.setEventId("10106000607");
        eventBuilderEntrance.putInfo(StatisticsHelper.KEY_ENTRANCE, StatisticsHelper.ENTRANCE_LOGIN);
        eventBuilderEntrance.report();

        StatisticsHelper.StatisticsEventBuilder eventBuilder3 = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder3.setCategoryId("101");
        eventBuilder3.setEventId("10106000605");
        eventBuilder3.report();

        StatisticsHelper.StatisticsEventBuilder eventBuilder4 = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder4.setCategoryId("101");
        eventBuilder4.setEventId("10106000608");
        eventBuilder4.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        eventBuilder4.report();
        // Posted only after all statistics have been reported, so subscribers see login success
        // last.
        EventBus.getDefault().post(new UserSmsEvent(6));


    }

    @Override
    public void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError responseError) {
        // Results for a detached fragment, and null errors, are dropped.
        if (!isAdded()) {
            return;
        }
        if (responseError == null) {
            return;
        }
        // 3031 keeps the token from errorData and offers registration for the masked number.
        // 1120202, BROWSER redirects and unlisted codes show a toast. A 1120400 with any other
        // redirect type does nothing.
        if ("3031".equals(responseError.code)) {
            StatisticsHelper.StatisticsEventBuilder eventBuilder3 = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder3.setCategoryId("101");
            eventBuilder3.setEventId("10106000613");
            eventBuilder3.report();

            newProcessToken = responseError.errorData.getProcessToken();
            showNotRegisteredDialog(countryCallingCode, DataMaskUtil.maskPhone(mobile));
        } else if ("1120202".equals(responseError.code)) {
            ErrorTipsUtil.showErrorToast(getActivity(), responseError.code, responseError.message);
        } else if ("1120400".equals(responseError.code)) {
            String redirectType = responseError.errorData.getRedirectType();
            if ("WEBVIEW".equals(redirectType)) {
                String url = responseError.errorData.getRedirectUrl();
                Intent i = new Intent(BaseApp.mContext, UcLoadingWebActivity.class);
                i.putExtra("extra_url", url);
                // Started from the host activity with request code 20001, so the web page's result
                // goes to SmsLoginActivity rather than to this fragment.
                activity.startActivityForResult(i, 20001);
            } else if ("BROWSER".equals(redirectType)) {
                ErrorTipsUtil.showErrorToast(getViewContext(), responseError.code, responseError.message);
            }
        } else {
            ErrorTipsUtil.showErrorToast(getActivity(), responseError.code, responseError.message);
        }
    }

    @Override
    public void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse response) {
        // Restarts the countdown even when data is null.
        startResendCountdown();
        if (response.data != null) {
            // The token is stored before the isAdded check, so it is kept even if the fragment has
            // already been detached.
            this.processToken = response.data.processToken;
            if (!isAdded() || getActivity() == null) {
                return;
            }
            int length = response.data.codeLength;
            int hashCode = getActivity().hashCode();
            // Removes any earlier callback under the same activity hashCode, so a resend leaves
            // exactly one SendCodeCallback registered with the new code length.
            DeviceStatusDispatcher.getInstance(getViewContext()).unregister(hashCode);

            SendCodeCallback callback = new SendCodeCallback(this, hashCode);

            DeviceStatusDispatcher.getInstance(getViewContext()).register(hashCode, length, callback);
        }
    }

    @Override
    public void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError responseError) {

        // 1112604 parses the captcha page from errorData and opens the captcha dialog with the
        // weak handler as its result channel. Any other code shows the message and reports event
        // 10106000605.
        if ("1112604".equals(responseError.code)) {
            CaptchaPageResponse captchaPageResponse = CaptchaPageResponse.parserJson(responseError.errorData.getCaptchaHtml());
            CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
            dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(activity);
            dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(activity);
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(activity,
                    handler,
                    captchaPageResponse.dialogSize,
                    captchaPageResponse.html, true);
        } else {
            CustomToast.showToast(BaseApp.mContext, responseError.message);
            StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
            eventBuilder.setCategoryId("101");
            eventBuilder.setEventId("10106000605");
            eventBuilder.report();
        }
        // The keyboard is hidden on both branches.
        Utilities.hideSoftInput(activity);
    }

    @Override
    public void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response) {

    }

    @Override
    public void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError responseError) {
        // Registration failures are shown as a toast with the error's code and message.
        ErrorTipsUtil.showErrorToast(getActivity(), responseError.code, responseError.message);
    }

    @Override
    public void setData(ViewEvent viewState) {

    }

    /**
     * The dialog can't be closed by touching outside or by the cancel flag, and key events go to
     * LoadingKeyListener. Its positive button is labelled with the cancel string and carries an
     * empty Message.
     */
    public NearRotatingSpinnerDialog createLoadingDialog(Context context, int msgId, DialogInterface.OnCancelListener lisenter) {

        NearRotatingSpinnerDialog dialog = AlertDialogFactory.createLoadingDialog(context, msgId, lisenter);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.cancel),
                new Message());

        dialog.setOnKeyListener(new LoadingKeyListener(this, dialog));

        return dialog;
    }
}
