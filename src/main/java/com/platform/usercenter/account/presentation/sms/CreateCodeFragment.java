/*
 * Screen where the user types the SMS code sent to a mobile number. onCreateView reads
 * processToken, mobile and countryCallingCode from the arguments, builds the captcha handler, and
 * wires the views, which starts the resend countdown and registers on EventBus. Only after that
 * does it create the presenter, and submitCode then sends the typed code to it. Presenter
 * callbacks restart the countdown, re-register with DeviceStatusDispatcher under this fragment's
 * hash, open a captcha dialog for error 1112604, or post UserSmsEvent 6 after a successful verify.
 * onDestroy clears pending handler messages and both registrations.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.utils.DialogSizeUtils;
import com.platform.usercenter.utils.ErrorTipsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateCodeFragment extends BaseCommonFragment implements SmsVerifyView {
    private String countryCallingCode;
    private String mobile;
    /**
     * Package-visible; comes from the arguments and is replaced by the token of each successful
     * code send.
     */
    String processToken;

    private SmsLoginActivity mActivity;
    /**
     * Set to null in onDestroy; onTelephoneCodeError checks it, so no captcha dialog starts after
     * destroy.
     */
    private WeakHandler<CreateCodeFragment> handler;

    /**
     * Each key is read only when present, so a missing key leaves its field null.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("processToken")) {
            processToken = bundle.getString("processToken");
        }

        if (bundle != null && bundle.containsKey("mobile")) {
            mobile = bundle.getString("mobile");
        }

        if (bundle != null && bundle.containsKey("countryCallingCode")) {
            countryCallingCode = bundle.getString("countryCallingCode");
        }
    }


    private void initHandler() {
        // Messages sent to this handler go to CreateCodeCaptchaHandler; it is the handler given to
        // the captcha dialog.
        handler = WeakHandlerHelper.getWeakHandler(this, new CreateCodeCaptchaHandler(this));
    }

    private void initPresenter() {
        presenter = new SmsVerifyPresenterImpl(this);
    }


    /**
     * The isRegistered check stops a second EventBus registration, because this runs both from
     * initViews and after every successful send.
     */
    private void startCountDown() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restarts the input view's countdown with 60 on every call.
        codeInput.startCountDown(60);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means only a SmsLoginActivity can host this fragment; any other host throws
        // ClassCastException here.
        mActivity = (SmsLoginActivity) activity;
        UCLogUtil.d("CreateCodeFragment : onAttach()");
    }


    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_create_code, container, false);
        // Order matters: arguments must be read before initViews formats mobile and
        // countryCallingCode. The presenter stays null until initPresenter, so initViews must not
        // call it.
        readArguments();
        initHandler();
        initViews(contentView);
        initPresenter();
        return contentView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so no captcha result is
            // delivered after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Uses the same hash key as the registration in onTelephoneCodeSuccess.
        DeviceStatusDispatcher.getInstance(getContext()).unregister(this.hashCode());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSMSCde(JSSMSReceiverEvent evt) {
        // Events can arrive while the fragment is detached; in that case they are dropped.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // Only fills the code when the event carries this fragment's hash, so an SMS meant for
        // another screen is ignored.
        if (evt != null && this.hashCode() == evt.subscribeHash) {
            codeInput.setInputEditText(evt.smsCode);
        }
    }

    final void submitCode(String code) {
        // Verifies with the mobile and calling code from the arguments, passing the presenter's
        // own hash code first and null second; the processToken field is not passed.
        presenter.verifySmsCode(presenter.hashCode(), null, mobile, countryCallingCode, code);
    }

    /**
     * new instance
     *
     * @param bundle The bundle params.
     * @return The {@link CreateCodeFragment}.
     */
    public static CreateCodeFragment newInstance(Bundle bundle) {
        // The bundle is expected to hold the processToken, mobile and countryCallingCode keys that
        // readArguments looks for.
        CreateCodeFragment fragment = new CreateCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    WaitTimeInputView codeInput;
    Button bindButton;
    private TextView tipsView, contentView;
    SmsVerifyPresenterImpl presenter;

    /**
     * init views
     *
     * @param view The {@link View}.
     */
    private void initViews(View view) {
        // Needs mActivity, so onAttach must already have run.
        mActivity.setToolbarTitle(getString(R.string.input_verification_code));

        tipsView = Views.findViewById(view, R.id.tv_input_code_tips);
        contentView = Views.findViewById(view, R.id.tv_input_code_content);

        // The login_telphone template receives the calling code first and the mobile number
        // second.
        String text = String.format(getString(R.string.login_telphone), countryCallingCode, mobile);
        contentView.setText(text);

        bindButton = Views.findViewById(view, R.id.fu_btn_bind);
        Views.setViewClickListener(view, R.id.fu_btn_bind, new CreateCodeSendClickListener(this));


        codeInput = Views.findViewById(view, R.id.fragment_resend_verifycode_btn);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.focusInput();
        // Starts the countdown and subscribes to EventBus as soon as the views exist.
        startCountDown();
        codeInput.setWaitTimeBtnClickListener(new CreateCodeClearClickListener(this));
        codeInput.setInputTextChangeListener(new CreateCodeInputWatcher(this));
    }



    @Override
    public void showCountdown(int time, int finishType) {

    }

    @Override
    public void onOnekeySmsVerifySuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {
        String ssoId = NewDBHandlerHelper.getDefaultAccount().ssoid;

        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.setCategoryId("101");
        builder.setEventId("10106000609");
        builder.putInfo(StatisticsHelper.KEY_TYPE, "sms");
        builder.commit();

        // The statistics event is committed before UserSmsEvent 6 is posted.
        EventBus.getDefault().post(new UserSmsEvent(6));
    }

    @Override
    public void onOnekeySmsVerifyError(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError response) {
        ErrorTipsUtil.showErrorToast(getContext(), response.code, response.message);
    }

    @Override
    public void resetCodeState() {

    }

    @Override
    public void onTelephoneCodeSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse response) {
        // The countdown restarts even when the response carries no data.
        startCountDown();
        OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeRusult data = response.data;
        if (data != null) {

            // The token is stored before the isAdded check, so it is kept even if the fragment has
            // detached.
            this.processToken = data.processToken;

            if (!isAdded()|| getActivity() == null){
                return;
            }

            int codeLen = data.codeLength;
            int hashCode = this.hashCode();
            // Any earlier listener under this hash is removed before the new one is registered
            // with the expected code length.
            DeviceStatusDispatcher.getInstance(getContext()).unregister(hashCode);
            CreateCodeDeviceStatusListener listener = new CreateCodeDeviceStatusListener(this, hashCode);
            DeviceStatusDispatcher.getInstance(getContext()).register(hashCode, codeLen, listener);
        }
    }

    @Override
    public void onTelephoneCodeError(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError error) {

        // For code 1112604 the error data carries captcha HTML, which is parsed and shown in a
        // dialog; the result comes back through handler.
        if ("1112604".equals(error.code)) {
            CaptchaPageResponse dialog =
                    CaptchaPageResponse.parserJson(error.errorData.getCaptchaHtml());
            CaptchaPageResponse.DialogSize dialogSize = new CaptchaPageResponse.DialogSize();
            dialogSize.dialogWidth = DialogSizeUtils.getDialogWidth(mActivity);
            dialogSize.dialogHeight = DialogSizeUtils.getDialogHeight(mActivity);
            if (handler != null) {
                UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(mActivity, handler, dialog.dialogSize, dialog.html, true);
            }
        } else {
            // Any other code shows the server's message as a toast.
            CustomToast.showToast(mActivity, error.message);
        }
        // Runs after both branches, so the keyboard is always hidden on a send error.
        Utilities.hideSoftInput(mActivity);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPhoneEmailRegsError(PhoneEmailRegsProtocol.PhoneEmailRegsError error) {
        // Shows the error as a toast through ErrorTipsUtil, using the activity as context.
        ErrorTipsUtil.showErrorToast(getActivity(), error.code, error.message);
    }

    @Override
    public void onPhoneEmailRegsSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response) {

    }

    @Override
    public void setData(ViewEvent state) {

    }

    @Override
    public void onResult(boolean success, int requestCode) {

    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }
}
