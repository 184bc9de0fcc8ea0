/*
 * Runs the code-entry screen of the foreign login flow, where a code goes to the phone number or
 * email in the arguments. onCreateView reads the arguments, builds the presenter and handler,
 * shows the masked account, starts the resend countdown and asks ForeignVerifyCodePresenter for a
 * first code. A successful send registers a DeviceStatusDispatcher callback keyed by the host
 * activity's hashCode. A JSSMSReceiverEvent on EventBus with the same hash fills the input. After
 * a successful check, nextStep picks a normal rebind, whose result is posted as UserSmsEvent(18),
 * or posts UserSmsEvent(17) for registration. onDestroy drops handler messages, the dispatcher
 * entry and the EventBus subscription.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.normal_rebind.NormalRebindProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeCheckProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeSendProtocol;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's send, check and rebind results through SmsCodeResultView and turns them
 * into toasts, statistics reports and EventBus events.
 */
public class SmsInputVerifyCodeForeignFragment extends BaseCommonFragment implements SmsCodeResultView {


    /**
     * Set by a cast in onAttach, so attaching to any host other than SmsLoginActivity throws
     * ClassCastException; initViews and onDestroy both call it.
     */
    SmsLoginActivity activity;

    /**
     * Sent with every presenter call (send and rebind) and copied into both outgoing
     * UserSmsEvents.
     */
    String processToken;
    private TextView tipsText, telephoneText;
    /**
     * type equal to "mobile" selects the phone display, and any other value selects the email
     * display; nextStep is read only after a successful code check.
     */
    private String type,/* 用户手输邮箱或手机*/account, nextStep;
    private boolean isMobile;
    /**
     * Stays "+86" when the argument is absent, null or empty.
     */
    private String countryCode = "+86";
    private TextView noReceiveCodeView;
    ForeignVerifyCodePresenter presenter;

    WaitTimeInputView waitTimeInput;
    Button bindButton;

    /**
     * Each field is overwritten only when its key is present, so a null Bundle keeps every
     * default. For phoneCountryCode, "" becomes "+86" and "+44" stays "+44".
     */
    private void readArguments() {
        Bundle arg = getArguments();
        if (arg != null && arg.containsKey("type")) {
            type = arg.getString("type");
        }
        if (arg != null && arg.containsKey("processToken")) {
            processToken = arg.getString("processToken");
        }
        if (arg != null && arg.containsKey("account")) {
            account = arg.getString("account");
        }

        if (arg != null && arg.containsKey("nextStep")) {
            nextStep = arg.getString("nextStep");
        }

        if (arg != null && arg.containsKey("phoneCountryCode")) {
            countryCode = TextUtils.isEmpty(arg.getString("phoneCountryCode")) ? "+86" : arg.getString("phoneCountryCode");
        }
    }

    /**
     * Built in initHandler, cleared and set to null in onDestroy.
     */
    private WeakHandler<SmsInputVerifyCodeForeignFragment> handler;

    private void initHandler() {
        handler = WeakHandlerHelper.getWeakHandler(this, new ForeignHandlerCallback(this));
    }

    private void initPresenter() {
        presenter = new ForeignVerifyCodePresenter(this);
    }

    /**
     * The isRegistered guard matters because this runs at view setup and again after every send
     * response, and greenrobot EventBus throws when the same subscriber registers twice. Each call
     * restarts the widget's countdown at 60.
     */
    private void startResendCountdown() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        waitTimeInput.startCountDown(60);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsInputVerifyCodeForeignFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read and the presenter built before initViews, because initViews
        // formats type, account and countryCode and immediately calls presenter.sendVerifyCode.
        View view = inflater.inflate(R.layout.fragment_sms_input_verifycode_foreign_login, container, false);
        readArguments();
        initPresenter();
        initHandler();
        initViews(view);
        UCLogUtil.i("devtag", "smsinputverifycode");
        return view;
    }


    @Override
    public void onDestroy() {
        // Passing null to removeCallbacksAndMessages drops every pending message and callback, so
        // none run against a destroyed fragment.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The unregister is keyed by the activity's hashCode, the same key that
        // onVerifyCodeSendResponse registers under.
        DeviceStatusDispatcher.getInstance(getContext()).unregister(activity.hashCode());
        // Unregisters only if an earlier countdown start registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Accepts only events whose subscribeHash equals the current activity's hashCode, the key used
     * for the dispatcher registration. Events for other screens are dropped, as are events that
     * arrive once the fragment is no longer added.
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
    public void onResult(boolean isBind, int errorCode) {
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(SmsCodeRequestView state) {

    }

    /**
     * Requests another code for the current processToken, passing this fragment's hashCode as the
     * first argument, as the first send in initViews does.
     */
    final void requestVerifyCode(String captchaCode) {
        presenter.sendVerifyCode(this.hashCode(), null, null, processToken);
    }


    /**
     * The Bundle is read later by readArguments in onCreateView, not here.
     */
    public static SmsInputVerifyCodeForeignFragment newInstance(Bundle args) {
        SmsInputVerifyCodeForeignFragment fragment = new SmsInputVerifyCodeForeignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View rootView) {
        activity.setToolbarTitle(getString(R.string.input_verification_code));
        tipsText = Views.findViewById(rootView, R.id.tv_input_code_tips);
        telephoneText = Views.findViewById(rootView, R.id.tv_telphone);
        noReceiveCodeView = Views.findViewById(rootView, R.id.problem_no_receive_code);
        // For "mobile" the number shows as countryCode plus the masked phone. Otherwise the masked
        // email fills the first placeholder and an empty string fills the second.
        if ("mobile".equals(type)) {
            tipsText.setText(String.format(getString(R.string.login_send_to_tel), "", ""));
            telephoneText.setText(String.format(getString(R.string.login_telphone), countryCode, DataMaskUtil.maskPhone(account)));
            isMobile = true;
        } else {
            tipsText.setText(String.format(getString(R.string.login_send_to_email_ex), ""));
            telephoneText.setText(String.format(getString(R.string.login_telphone), DataMaskUtil.maskEmail(account), ""));
            isMobile = false;
        }
        //绑定手机
        bindButton = Views.findViewById(rootView, R.id.fu_btn_bind);
        Views.setViewClickListener(rootView, R.id.fu_btn_bind, new SmsInputVerifyClickListener(this));
        Views.setViewClickListener(rootView, R.id.problem_no_receive_code, new ForeignNoReceiveCodeClickListener(this));
        //重发验证码
        waitTimeInput = Views.findViewById(rootView, R.id.fragment_resend_verifycode_btn);
        waitTimeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        waitTimeInput.initState();
        // The countdown and the first send both happen while the view is built, so the code is
        // requested as soon as the screen opens.
        startResendCountdown();
        presenter.sendVerifyCode(hashCode(), null, null, processToken);
        waitTimeInput.setWaitTimeBtnClickListener(new ForeignResendClickListener(this));
        waitTimeInput.setInputTextChangeListener(new ForeignInputTextWatcher(this));
    }

    /**
     * The countdown restarts even when response.data is null. With data, any earlier entry under
     * the activity's hashCode is removed first, so only one ForeignSendCodeCallback stays
     * registered under that key. The value of getsLength goes along with it.
     */
    @Override
    public void onVerifyCodeSendResponse(VerifyCodeSendProtocol.VerifyCodeSendResponse response) {
        startResendCountdown();
        if (response.data != null) {
            if (!isAdded() || getActivity() == null) {
                return;
            }
            int length = response.data.getsLength();
            int hashCode = getActivity().hashCode();
            DeviceStatusDispatcher.getInstance(getContext()).unregister(hashCode);

            ForeignSendCodeCallback callback = new ForeignSendCodeCallback(this, hashCode);

            DeviceStatusDispatcher.getInstance(getContext()).register(hashCode, length, callback);
        }

    }

    @Override
    public void onVerifyCodeSendError(VerifyCodeSendProtocol.VerifyCodeSendError response) {
        // A null error is ignored. Otherwise its message is shown through the application context.
        if (response != null) {
            CustomToast.showToast(BaseApp.mContext, response.message);
        }
    }

    @Override
    public void onVerifyCodeCheckResponse(VerifyCodeCheckProtocol.VerifyCodeCheckResponse response) {
        // Reported on every successful check, before nextStep is examined.
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setCategoryId("101");
        eventBuilder.setEventId("10106000509");
        eventBuilder.report();

        // Any nextStep other than "REBIND" or "REGISTER", including null, ends the flow here with
        // only the statistics report.
        if ("REBIND".equals(nextStep)) {
            presenter.rebindNormal(hashCode(), processToken);
        } else if ("REGISTER".equals(nextStep)) {
            // Forwards the registration inputs, including the defaulted country code, for another
            // subscriber to continue the flow.
            UserSmsEvent eventUserSmsOnekeyRegs = new UserSmsEvent(17);
            eventUserSmsOnekeyRegs.data.put("processToken", processToken);
            eventUserSmsOnekeyRegs.data.put("account", account);
            eventUserSmsOnekeyRegs.data.put("type", type);
            eventUserSmsOnekeyRegs.data.put("phoneCountryCode", countryCode);
            EventBus.getDefault().post(eventUserSmsOnekeyRegs);
        }
    }

    @Override
    public void onVerifyCodeCheckError(VerifyCodeCheckProtocol.VerifyCodeCheckError response) {
        // No toast once the host activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ErrorTipsUtil.showErrorToast(BaseApp.mContext, response.code, response.message);
    }

    @Override
    public void onNormalRebindResponse(NormalRebindProtocol.NormalRebindResponse response) {

        NormalRebindProtocol.NormalRebindResult result = response.data;

        if (response == null || result == null) {
            return;
        }

        // registerTime is turned into a string by concatenation. For mobile, an empty or null
        // mobile falls back to the email, so a result with mobile "" and an email posts the email
        // under the "mobile" key.
        UserSmsEvent userSmsEvent = new UserSmsEvent(18);

        userSmsEvent.data.put("userName", result.getUserName());
        userSmsEvent.data.put("registerTime", "" + result.getRegisterTime());
        userSmsEvent.data.put("countryCallingCode", result.getCountryCallingCode());
        userSmsEvent.data.put("processToken", processToken);
        userSmsEvent.data.put("avatar", result.getAvatar());
        userSmsEvent.data.put("accountName", result.getAccountName());
        userSmsEvent.data.put("redirectUrl", result.getRedirectUrl());
        userSmsEvent.data.put("mobile", TextUtils.isEmpty(result.getMobile())?result.getEmail():result.getMobile());

        EventBus.getDefault().post(userSmsEvent);
    }

    @Override
    public void onNormalRebindError(NormalRebindProtocol.NormalRebindError response) {
        // Shows the error's code and message with the activity as context.
        ErrorTipsUtil.showErrorToast(getActivity(), response.code, response.message);
    }


}
