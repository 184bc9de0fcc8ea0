/*
 * Runs the verification-code step of third-party login. It requests a code by SMS or voice, shows
 * where the code went, and submits the typed code, choosing the bind, auto-register or login
 * requests by LoginFlowState's flow type. Each request goes through the activity-scoped
 * ThirdAccountViewModel and returns LiveData, which one of the observer fields handles. Those
 * observers hide loading, start countdowns and report statistics, then finish with a result, push
 * a follow-up child fragment or show an error. After an SMS send succeeds, the fragment asks for
 * RECEIVE_SMS and registers with DeviceStatusDispatcher under its hashCode, so an arriving code
 * fills the input and submits itself.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher.DeviceStatusListener;
import com.platform.usercenter.support.url.BaseUrlProvider;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.WaitTimeInputView;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.BindAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckRegisterCodeParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SendCodeRegisterParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindMobileLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginCodeResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckRegisterCodeData;
import com.platform.usercenter.tripartite.login.account.bean.response.SendCodeResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * 第三方登录：输入验证码
 */
public class ThirdInputCodeFragment extends BaseFragment implements DeviceStatusListener {
    private NearButton nextButton;
    private WaitTimeInputView codeInputView;
    private TextView tipsText;
    private GetVoiceCodeTextView voiceCodeText;
    private ThirdAccountViewModel viewModel;
    /**
     * Starts as "" and stays so if initData returns early with no auth state; onCountDownFinished
     * then hides the voice link because of its isEmpty check.
     */
    private String accountId = "";
    /**
     * Holds the auth state's country code. It is the tag shown in the phone tip, goes into the
     * bind send/check params, and decides whether voice codes are offered.
     */
    private String accountHint = "";
    /**
     * Channel of the latest request, "SMS" or "VOICE". requestCode sets it before any send, and
     * getCodeEventId and startCountDown read it when the response arrives, so a response is
     * handled by the channel asked for last.
     */
    private String codeType;
    /**
     * 收到短信验证码并自动填充后自动提交
     */
    private boolean autoSubmitOnFill = false;

    /**
     * 输入变化次数，用于短信自动填充的场景判断
     */
    private int inputChangeCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_input_code;
    }

    /**
     * Finds the views, then gets the view model from requireActivity(), so its auth state and
     * process token belong to the activity and outlive this fragment. initListeners runs before
     * initData because initData fires the first SMS request, and the countdown and text listeners
     * must already be attached when its response arrives.
     */
    @Override
    protected void init() {
        super.init();
        LoginStatistics.reportPageView("verify_code", "page",
                LoginStatistics.getFlowId(), "");
        nextButton = (NearButton) ViewFinder.findView(rootView, R.id.btn_next);
        codeInputView = (WaitTimeInputView) ViewFinder.findView(rootView, R.id.input_third_code);
        tipsText = (TextView) ViewFinder.findView(rootView, R.id.tv_input_code_tips);
        voiceCodeText = (GetVoiceCodeTextView) ViewFinder.findView(rootView, R.id.tv_get_voice_verification_code);
        viewModel = ViewModelProviders.of(requireActivity(),
                new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        initListeners();
        initData();
    }

    /**
     * Releases both countdown views and unregisters from DeviceStatusDispatcher with hashCode(),
     * the same key that requestSmsPermission registered, so no SMS callback targets this fragment
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeInputView != null) {
            codeInputView.release();
        }
        if (voiceCodeText != null) {
            voiceCodeText.release();
        }
        DeviceStatusDispatcher.getInstance(requireActivity()).unregister(hashCode());
    }

    /**
     * Wires every control on the page: next button, no-code help link, resend button, input
     * watcher, the two countdown listeners and the voice link. The two countdowns gate each other
     * so only one channel can be requested at a time.
     */
    private void initListeners() {
        // 下一步
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Submission is routed by flow type in submitCode; NoDoubleClickListener filters
                // repeated taps.
                submitCode();
            }
        }, nextButton);
        // 没有收到验证码
        ViewFinder.setClickListener(rootView, R.id.problem_no_receive_code, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LoginStatistics.reportClick("verify_password", "no_sms_link",
                        LoginStatistics.getFlowId(), "");
                // Skips the launch when the fragment is detached or its activity is finishing,
                // since an Intent needs a live activity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Intent intent = new Intent(getActivity(), UcLoadingWebActivity.class);
                    String str = "";
                    //中文需展示大字体
                    if ("zh-CN".equalsIgnoreCase(DeviceUtils2.getLanguageTag())) {
                        str = "&isbigfont=" + true;
                    }

                    // The guide URL comes from remote config with a built-in default; anything
                    // empty or not starting with "http" falls back to the base URL plus the fixed
                    // guide path.
                    String url = ConfigManager.getInstance().getValue("guidePhoneUrl", "https://uc.example/html/guidePhone.html?isTranslucentBar=false", String.class);
                    if (TextUtils.isEmpty(url) || (!url.startsWith("http") && !url.startsWith("https"))) {
                        intent.putExtra("extra_url", BaseUrlProvider.getBaseUrl()
                                + "html/guidePhone.html?isTranslucentBar=false" + str);
                    } else if (url.contains("?")) {
                        intent.putExtra("extra_url", url + str);
                    } else {
                        intent.putExtra("extra_url", url + "?1=1" + str);
                    }
                    intent.putExtra("extra_head_view_title", getString(R.string.safe_verification_send_verification_mobile_code_error_title));
                    startActivity(intent);
                }
            }
        });
        // Numeric keyboard for the code; resetInput clears any earlier text before listeners are
        // attached.
        codeInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInputView.resetInput();
        // The wait-time button resends by SMS in whichever flow is active.
        codeInputView.setWaitTimeBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode("SMS");
            }
        });
        // Every edit raises inputChangeCount, and the next button is enabled only for non-empty
        // text. Auto-submit fires only when the first edit ever is the SMS fill. For example, the
        // fill raises the count from 0 to 1 and submits. If the user typed first, the count is
        // already above 0, so onSmsRCodeReceive never fills and nothing auto-submits.
        codeInputView.setInputTextChangeListener(editable -> {
            inputChangeCount++;
            nextButton.setEnabled(editable.length() > 0);
            if (autoSubmitOnFill && inputChangeCount == 1 && !TextUtils.isEmpty(editable)) {
                submitCode();
            }
        });
        codeInputView.setCountDownStatusListener(new WaitTimeInputView.CountDownStatusListener() {
            // When the SMS countdown ends, the voice link is hidden if there is no account or the
            // Android version is unsupported. Otherwise its colour is restored, and it is made
            // visible only when the country code supports voice codes and the auth state says an
            // account is set. The isAdded check guards requireContext, which throws once the
            // fragment is detached.
            @Override public void onCountDownFinished() {
                if (ThirdInputCodeFragment.this.isAdded()) {
                    if (TextUtils.isEmpty(accountId) || !AndroidVersion.isSupported) {
                        voiceCodeText.setVisibility(View.GONE);
                    } else {
                        voiceCodeText.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.color_ffffffff));
                        if (VoiceCodeConfigManager.getInstance()
                                .isSupportCountry(AppContext.context, accountHint)) {
                            if (viewModel.getAuthState().isAccountSet()) {
                                voiceCodeText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCountDownTick(long millisUntilFinished) {
                // While the SMS countdown runs, the voice link is drawn in the dimmed colour; the
                // click handler below also refuses it during that time.
                if (ThirdInputCodeFragment.this.isAdded()) {
                    voiceCodeText.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.color_30_000000));
                }
            }
        });
        // While the voice countdown runs, the SMS resend button stays disabled, and it is
        // re-enabled when that countdown finishes, so the two channels never run together.
        voiceCodeText.setCountDownStatusListener(new GetVoiceCodeTextView.VoiceCodeCountDownListener() {
            @Override public void onCountDownFinished() {
                codeInputView.setWaitTimeButtonEnabled(true);
            }

            @Override public void onCountDownTick(long millisUntilFinished) {
                codeInputView.setWaitTimeButtonEnabled(false);
            }
        });
        // 语音验证码
        ViewFinder.setClickListener(rootView, R.id.tv_get_voice_verification_code, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Voice requests are dropped while the SMS countdown runs, even if the link is
                // visible.
                if (codeInputView.isCountingDown()) {
                    return;
                }
                requestCode("VOICE");
            }
        });
    }

    /**
     * Sets the toolbar, then loads the account from the shared auth state. With no auth state it
     * returns before any code is requested or accounts are fetched. requireNonNull throws if the
     * auth state has no account.
     */
    private void initData() {
        activity.setTitle(getString(R.string.input_verification_code));
        activity.setNavigationIcon(R.drawable.ic_back_close);

        AccountInfo2 accountInfo = viewModel.getAuthState();
        if (accountInfo == null) {
            return;
        }
        accountId = Objects.requireNonNull(accountInfo.account);
        accountHint = accountInfo.countryCode;
        String sendToTelFormat = getString(R.string.login_send_to_tel);
        String sendToEmailFormat = getString(R.string.login_send_to_email_ex);
        // The login flow swaps both tip formats for its own reminder strings; the bind and
        // register flows keep the default "sent to" formats.
        if (LoginFlowState.getFlowType() == 300) {
            sendToTelFormat = getString(R.string.third_input_code_phone_remind);
            sendToEmailFormat = getString(R.string.third_input_code_email_remind);
        }
        showSendToTips(accountInfo, sendToTelFormat, sendToEmailFormat);
        codeInputView.requestFocus();
        // The first SMS code is requested at once on entry, without waiting for a tap.
        requestCode("SMS");

        observeLoginInfo();
    }


    /**
     * Records the channel first so the response observers report and start the right countdown.
     * Flow types other than the three handled here send nothing.
     */
    private void requestCode(String channelType) {
        this.codeType = channelType;
        if (LoginFlowState.getFlowType() == 100) {
            // 绑定流程
            sendBindCode(channelType);
        } else if (LoginFlowState.getFlowType() == 200) {
            // 自动注册流程
            sendRegisterCode(channelType);
        } else if (LoginFlowState.getFlowType() == 300) {
            // 登录流程
            sendLoginCode(channelType);
        }
    }

    /**
     * Each check reads the current input text itself; for flow types not matched here a tap does
     * nothing.
     */
    private void submitCode() {
        if (LoginFlowState.getFlowType() == 100) {
            // 绑定流程，需要校验验证码并绑定登录
            checkBindCode();
        } else if (LoginFlowState.getFlowType() == 200) {
            // 自动注册流程，需要校验验证码
            checkRegisterCode();
        } else if (LoginFlowState.getFlowType() == 300) {
            checkLoginCode();
        }
    }

    /**
     * 展示发送验证码提示 tips
     */
    private void showSendToTips(AccountInfo2 accountInfo, String sendToTelFormat, String sendToEmailFormat) {
        // When an account is set, the phone-style format takes the country code and the account,
        // and both are bolded and tinted. Otherwise the email format takes only the account, which
        // is tinted. In RTL locales with both values present, each is bidi-wrapped and the two are
        // swapped, so the account fills the first placeholder and the country code the second.
        String contextText = accountInfo.getAccount();
        String tagText = this.accountHint;

        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        boolean isRtl = direction == View.LAYOUT_DIRECTION_RTL;
        if (accountInfo.isAccountSet()) {
            if (isRtl && !TextUtils.isEmpty(tagText) && !TextUtils.isEmpty(contextText)) {
                String temp = BidiFormatter.getInstance().unicodeWrap(contextText);
                contextText = BidiFormatter.getInstance().unicodeWrap(tagText);
                tagText = temp;
            }
            String tips = String.format(sendToTelFormat, tagText, contextText);
            // Span starts are found with lastIndexOf in the formatted text. For example, if tips
            // were "Sent to +1 12345", the tag span covers 8..10 and the account span 11..16.
            int tagStart = tips.lastIndexOf(tagText);
            int contextStart = tips.lastIndexOf(contextText);
            int tagEnd = tagText.length();
            int contextEnd = contextText.length();

            SpannableString spannableString = new SpannableString(tips);
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan tagColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            StyleSpan textStyleSpan = new StyleSpan(Typeface.BOLD);
            StyleSpan tagStyleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(tagColorSpan, tagStart, tagStart + tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textColorSpan, contextStart, contextStart + contextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(tagStyleSpan, tagStart, tagStart + tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textStyleSpan, contextStart, contextStart + contextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tipsText.setText(spannableString);
        } else {
            //RTL 适配
            if (isRtl) {
                contextText = BidiFormatter.getInstance().unicodeWrap(contextText);
            }
            String tips = String.format(sendToEmailFormat, contextText);
            int contextStart = tips.lastIndexOf(contextText);
            int contextEnd = contextText.length();

            SpannableString spannableString = new SpannableString(tips);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            spannableString.setSpan(colorSpan, contextStart, contextStart + contextEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsText.setText(spannableString);
        }
    }

    // ---------------------------请求start----------------------------------

    /**
     * 发送绑定验证码
     */
    private void sendBindCode(String channelType) {
        // Each request shows loading; its observer hides it again only when a resource carrying
        // data arrives.
        activity.showLoading();
        // The bind send is the only send that carries the account and country code; the register
        // and login sends carry only the channel.
        SendCodeBindParam param = new SendCodeBindParam(accountId, accountHint, channelType);
        viewModel.sendBindCode(param).observe(this, sendBindCodeObserver);
    }

    /**
     * 验证绑定验证码
     */
    private void checkBindCode() {
        // Sends the typed code together with the account and country code.
        activity.showLoading();
        CheckCodeBindParam param = new CheckCodeBindParam(accountId, accountHint,
                codeInputView.getInputEditText());
        viewModel.checkBindCode(param).observe(this, checkBindCodeObserver);
    }

    /**
     * 发送注册验证码
     */
    private void sendRegisterCode(String channelType) {
        activity.showLoading();
        SendCodeRegisterParam param = new SendCodeRegisterParam(channelType);
        viewModel.sendRegisterCode(param).observe(this, sendRegisterCodeObserver);
    }

    /**
     * 验证注册验证码，"下一步"
     */
    private void checkRegisterCode() {
        activity.showLoading();
        // Only the typed code is sent here.
        CheckRegisterCodeParam param = new CheckRegisterCodeParam(codeInputView.getInputEditText());
        viewModel.checkRegisterCode(param).observe(this, checkRegisterCodeObserver);
    }

    /**
     * 发送验证登录验证码
     */
    private void sendLoginCode(String codeType) {
        activity.showLoading();
        // Only the channel is sent here.
        SendCodeLoginParam param = new SendCodeLoginParam(codeType);
        viewModel.sendLoginCode(param).observe(this, sendLoginCodeObserver);
    }

    /**
     * 验证登录验证码，"下一步"
     */
    private void checkLoginCode() {
        activity.showLoading();
        String code = codeInputView.getInputEditText();
        CheckLoginCodeParam param = new CheckLoginCodeParam(code);
        viewModel.checkLoginCode(param).observe(this, checkLoginCodeObserver);
    }

    /**
     * 绑定并登陆
     */
    private void bindLogin() {
        // Runs after checkLoginCodeObserver has saved the process token from a successful check.
        activity.showLoading();
        BindLoginParam param = new BindLoginParam(false);
        viewModel.bindLogin(param).observe(this, bindLoginObserver);
    }

    /**
     * 绑定并登陆
     */
    private void bindAndLogin() {
        // Runs after checkBindCodeObserver has saved the process token from a successful bind-code
        // check.
        activity.showLoading();

        BindAndLoginParam param = new BindAndLoginParam(false);
        viewModel.bindAndLogin(param)
                .observe(this, bindMobileLoginObserver);
    }

    /**
     * 获取账号列表
     */
    private void observeLoginInfo() {
        // Fetches the account list; loginInfoObserver only logs it.
        viewModel.fetchAccounts().observe(this, loginInfoObserver);
    }

    // ---------------------------请求end----------------------------------
    //--------------------------Observer start-------------------
    private Observer<Resource<CoreResponse<SendCodeResponse.Data>>> sendLoginCodeObserver = resource -> {
        // A resource without data is ignored and loading stays shown. A successful send passes
        // data.length on to startCountDown, which forwards it only to the SMS listener
        // registration.
        if (resource.data == null) {
            return;
        }
        activity.hideLoading();
        if (Resource.isSuccess(resource.status)
                && resource.data.success) {
            int length = resource.data.data.length;
            startCountDown(length);
            LoginStatistics.reportSuccess("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "login");
        } else if (Resource.isSuccess(resource.status) && resource.data.error != null) {
            ErrorCodeChecker.handleError(AppContext.context, resource.data.error.code, resource.data.error.message);
            LoginStatistics.reportFailure("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), resource.data.error.code, resource.data.error.message, "login");
        } else if (!Resource.isSuccess(resource.status)) {
            activity.showNetErrorToast();
            LoginStatistics.reportNetworkError("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "login");
        }
    };
    /**
     * On success the process token is saved and bindLogin follows. Error codes either branch to a
     * follow-up fragment or go to ErrorCodeChecker. A failed status, or a successful status whose
     * body has neither success nor an error, shows the network toast.
     */
    private Observer<Resource<CoreResponseAndError<CheckLoginCodeResponse.Data, CheckLoginCodeResponse.ErrorData>>> checkLoginCodeObserver = resource -> {
        if (resource.data == null) {
            return;
        }
        activity.hideLoading();
        if (Resource.isSuccess(resource.status)
                && resource.data.success) {
            viewModel.saveProcessToken(resource.data.data.processToken);
            bindLogin();
        } else if (Resource.isSuccess(resource.status) && resource.data.error != null) {
            // Every successful-status failure that carries an error object is reached here.
            if (resource.data.error.code == CheckLoginCodeResponse.ERROR_CODE_NEED_SET_PWD) {
                // 需要设置密码
                viewModel.saveProcessToken(resource.data.error.errorData.processToken);
                viewModel.getAuthState().nickName = resource.data.error.errorData.userName;
                LoginFlowState.setState(301);
                addChildFragment(new ThirdSetPassFragment());
            } else if (resource.data.error.code == CheckLoginCodeResponse.ERROR_CODE_SECOND_CHECK_FAIL) {
                // Saves the token and the error data in the view model, sets state 303, then opens
                // the identity-confirmation fragment with from_event_id "login".
                viewModel.saveProcessToken(resource.data.error.errorData.processToken);
                LoginFlowState.setState(303);
                viewModel.setCheckLoginCodeError(resource.data.error.errorData);
                Fragment fragment = new ThirdConfirmIdentityFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_event_id", "login");
                fragment.setArguments(bundle);
                addChildFragment(fragment);
            } else {
                ErrorCodeChecker.handleError(AppContext.context, resource.data.error.code,
                        resource.data.error.message);
            }
            // Failure statistics are sent for every error code, including the two that lead to
            // another fragment.
            LoginStatistics.reportFailure("verify_code", "next_btn", LoginStatistics.getFlowId(),
                    resource.data.error.code, resource.data.error.message, "");
        } else {
            activity.showNetErrorToast();
            LoginStatistics.reportNetworkError("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
        }
    };
    //bindLogin
    private Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLoginObserver = new Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>>() {
        // Success finishes the activity with the bind-login data. ERROR_ACCOUNT_BOUND stores the
        // error data, sets state 302 and opens ThirdChangeBindFragment. Other errors go to
        // ErrorCodeChecker, and anything else shows the network toast. No failure statistics are
        // reported here.
        @Override
        public void onChanged(Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>> resource) {
            if (resource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(resource.status) && resource.data.success) {//登录成功,绑定成功
                viewModel.finishWithResult(activity, resource.data.data);
                LoginStatistics.reportSuccess("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
            } else if (Resource.isSuccess(resource.status) && resource.data.error != null && resource.data.error.code == BindLoginResponse.ERROR_ACCOUNT_BOUND) {
                LoginFlowState.setState(302);
                viewModel.setErrorData(resource.data.error.errorData);
                addChildFragment(new ThirdChangeBindFragment());
            } else if (Resource.isSuccess(resource.status) && resource.data.error != null) {
                ErrorCodeChecker.handleError(AppContext.context,
                        resource.data.error.code, resource.data.error.message);
            } else {
                activity.showNetErrorToast();
            }
        }
    };
    private Observer<Resource<CoreResponse<CheckRegisterCodeData>>>
            checkRegisterCodeObserver = resource -> {
        if (resource.data == null) {
            return;
        }
        activity.hideLoading();
        // Success saves the process token, then moves to the country/region and password step. A
        // successful status without success is treated as carrying an error.
        if (Resource.isSuccess(resource.status) && resource.data.success) {
            LoginStatistics.reportSuccess("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
            viewModel.saveProcessToken(resource.data.data.processToken);
            addChildFragment(new ThirdCountryRegionPassFragment());
        } else if (Resource.isSuccess(resource.status)) {
            LoginStatistics.reportFailure("verify_code", "next_btn", LoginStatistics.getFlowId(), resource.data.error.code, resource.data.error.message, "");
            ErrorCodeChecker.handleError(AppContext.context, resource.data.error.code, resource.data.error.message);
        } else {
            activity.showNetErrorToast();
            LoginStatistics.reportNetworkError("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
        }
    };
    private Observer<Resource<CoreResponse<SendCodeResponse.Data>>> sendRegisterCodeObserver = resource -> {
        if (resource.data == null) {
            return;
        }
        activity.hideLoading();
        ResultStatus status = resource.status;
        CoreResponse<SendCodeResponse.Data> data = resource.data;
        // Same three outcomes as the login send, reported under the "register" label.
        if (Resource.isSuccess(status) && data.success) {
            startCountDown(data.data.length);
            LoginStatistics.reportSuccess("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "register");
        } else if (Resource.isSuccess(resource.status)
                && resource.data.error != null) {
            ErrorCodeChecker.handleError(AppContext.context, data.error.code, data.error.message);
            LoginStatistics.reportFailure("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), resource.data.error.code, resource.data.error.message, "register");
        } else if (!Resource.isSuccess(status)) {
            LoginStatistics.reportNetworkError("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "register");
            activity.showNetErrorToast();
        }
    };
    private Observer<Resource<CoreResponseAndError<SendCodeResponse.Data, String>>>
            sendBindCodeObserver = resource -> {
        // A failed status only shows the toast. A successful status with neither success nor an
        // error both reports a network error and shows the toast.
        ResultStatus status = resource.status;
        CoreResponseAndError<SendCodeResponse.Data, String> data = resource.data;
        if (data == null) {
            return;
        }
        activity.hideLoading();
        if (Resource.isSuccess(status) && data.success) {
            startCountDown(data.data.length);
            LoginStatistics.reportSuccess("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "bind_account");
        } else if (Resource.isSuccess(status) && data.error != null) {
            ErrorCodeChecker.handleError(AppContext.context, data.error.code, data.error.message);
            LoginStatistics.reportFailure("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), resource.data.error.code, resource.data.error.message, "bind_account");
        } else if (Resource.isSuccess(status)) {
            LoginStatistics.reportNetworkError("verify_code", getCodeEventId(), LoginStatistics.getFlowId(), "bind_account");
            activity.showNetErrorToast();
        } else {
            activity.showNetErrorToast();
        }
    };

    /**
     * 校验绑定验证码，成功后绑定并登录
     */
    private Observer<Resource<CoreResponse<CheckRegisterCodeData>>>
            checkBindCodeObserver = resource -> {
        ResultStatus status = resource.status;
        CoreResponse<CheckRegisterCodeData> data = resource.data;
        if (data == null) {
            return;
        }
        activity.hideLoading();
        // The process token is saved before bindAndLogin is issued.
        if (Resource.isSuccess(status) && data.success) {
            viewModel.saveProcessToken(resource.data.data.processToken);
            bindAndLogin();
        } else if (Resource.isSuccess(resource.status)
                && resource.data.error != null) {
            LoginStatistics.reportFailure("verify_code", "next_btn", LoginStatistics.getFlowId(), resource.data.error.code, resource.data.error.message, "");
            ErrorCodeChecker.handleError(AppContext.context, data.error.code, data.error.message);
        } else {
            activity.showNetErrorToast();
            LoginStatistics.reportNetworkError("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
        }
    };
    //bindMobileLogin
    private Observer<Resource<CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData>>> bindMobileLoginObserver = resource -> {
        ResultStatus status = resource.status;
        CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData> data = resource.data;
        if (data == null) {
            return;
        }
        activity.hideLoading();
        // Success stores the login result in the view model, then finishes from that stored
        // result.
        if (Resource.isSuccess(status) && data.success) {//登录成功,绑定成功
            viewModel.setLoginResult(resource.data.data);
            viewModel.finishWithCurrentResult(activity);
            LoginStatistics.reportSuccess("verify_code", "next_btn", LoginStatistics.getFlowId(), "");
        } else if (Resource.isSuccess(status) && data.error != null) {
            // Only this error code stores its errorData and opens the identity-confirmation
            // fragment with from_event_id "login"; every other code goes to ErrorCodeChecker.
            if (data.error.code == 1112009) {
                viewModel.setBindMobileError(resource.data.error.errorData);
                Fragment fragment = new ThirdConfirmIdentityFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from_event_id", "login");
                fragment.setArguments(bundle);
                addChildFragment(fragment);
            } else {
                //其他错误码的处理
                ErrorCodeChecker.handleError(AppContext.context, resource.data.error.code, resource.data.error.message);
            }
        } else {
            activity.showNetErrorToast();
        }
    };

    /**
     * 账号列表结果
     */
    private Observer<Resource<CoreResponse<ArrayList<String>>>> loginInfoObserver = resource -> {
        CoreResponse<ArrayList<String>> coreResponse;
        // coreResponse is assigned inside the condition. Only a successful, non-empty list is
        // logged as JSON, and nothing else happens with it.
        if (Resource.isSuccess(resource.status) && (coreResponse = resource.data) != null && coreResponse.success && !CollectionUtils.isEmpty(coreResponse.data)) {
            ACLogger.info(AppContext.context, JsonUtils.toJson(resource.data.data));
        }
    };
    //--------------------------Observer end-------------------

    private String getCodeEventId() {
        // Turns the last channel into the statistics event id; any value other than "SMS" or
        // "VOICE" gives "".
        String eventId = "";
        switch (codeType) {
            case "SMS":
                eventId = "get_sms_btn";
                break;
            case "VOICE":
                eventId = "voice_link";
                break;
            default:
                break;
        }
        return eventId;
    }

    private void startCountDown(int millis) {
        // Voice starts the voice countdown with 60 and shows a toast. Any other channel asks for
        // the SMS permission, passing millis on, and starts the input countdown with 60. The
        // millis value is used only for the SMS listener registration.
        if (TextUtils.equals(codeType, "VOICE")) {
            voiceCodeText.startCountDown(60);
            ToastUtils.showToast(AppContext.context, R.string.uc_voice_code_voice_verification_code_remind_message);
        } else {
            requestSmsPermission(millis);
            codeInputView.startCountDown(60);
        }
    }

    private void requestSmsPermission(int length) {
        // hashCode() is captured as the registration key. onSmsRCodeReceive compares against it
        // and onDestroy unregisters with it, so codes meant for another request are ignored.
        int code = hashCode();
        PermissionManager.getInstance().requestPermissions(requireActivity(), new String[]{Manifest.permission.RECEIVE_SMS},
                new DialogResultCallback() {
                    @Override public void onGranted() {
                        DeviceStatusDispatcher.getInstance(requireActivity()).register(code, length,
                                ThirdInputCodeFragment.this);
                    }

                    @Override public void onDenied(String permission) {
                        // Denial is only logged; the user can still type the code by hand.
                        Logger2.warn("read sms is denied" + permission);
                    }
                });
    }

    @Override public void onSmsRCodeReceive(int requestCode, String code) {
        // Codes registered under another key are dropped. The fill happens only when the input has
        // never changed, and autoSubmitOnFill is set before the text is filled so the change
        // listener sees it when counting that fill.
        if (requestCode == hashCode()) {
            if (inputChangeCount == 0) {
                autoSubmitOnFill = true;
                codeInputView.setInputEditText(code);
            }
        }
    }
}
