/*
 * Runs a half-screen one-key login and bind dialog whose flow is picked by the uiType argument:
 * "traffic_login_register" logs in with operator traffic data, "one_key_login_register" shows the
 * local SIM number and confirms it by SMS, and "one_key_login" polls a SIM card through
 * HandlePollingObserver. A non-null thirdBundle, delivered by the embedded third-party login
 * fragment, switches every flow into bind mode. Each step calls a view model, and a field observer
 * reacts to the returned LiveData by starting the next step. Captcha, SIM choice, SMS input and
 * register pages answer through fragment result listeners or web-verification events. Success
 * stores a LoginRegisterBean in the activity-scoped SessionViewModel and posts true to
 * logoutStateLiveData; most failures call resetToDefaultState and show a toast.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.ac.ui.api.CallingCodeCallback;
import com.platform.usercenter.ac.utils.ButtonStyleUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.NavMulLoginDirections;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.ThirdErrorData;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.ThirdAccountBindLoginResponse;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 一键登陆半屏弹窗
 */
@PageId(pid = "HalfLoginFragment")
public class HalfLoginFragment extends BaseInjectDialogFragment implements View.OnClickListener {

    private static final String TAG = "HalfLoginFragment";

    /**
     * Factory for every view model fetched in onCreate. SessionViewModel and OneKeyViewModel are
     * scoped to the activity, so their fields are shared with the other screens of that activity,
     * while the remaining models are scoped to this fragment.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SuitableFontTextView titleText;
    private SuitableFontTextView messageText;
    private SuitableFontTextView phoneText;
    private TextView trafficText;
    private ImageView switchImage;
    private ConstraintLayout phoneLayout;
    private ImageButton switchButton;
    private NearButton oneKeyButton;
    private TextView accountLoginButton;
    private FrameLayout thirdLoginContainer;
    /**
     * The spacer views are reached by the nested HalfSpaceLayout enum through its dialog argument,
     * which sets their visibility and height for the bottom layout.
     */
    View spaceOne;
    private View loginMessageSpace;
    View phoneTrafficSpace;
    View oneclickSpace;
    View oneclickOtherSpace;
    View space2;
    View space;

    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private VerifyWebObserver verifyWebObserver;
    private HandlePollingObserver handlePollingObserver;
    private RegisterPrivacyInfoObserver registerPrivacyInfoObserver;

    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    private ThirdAccountViewModel thirdAccountViewModel;
    private OneKeyViewModel oneKeyViewModel;
    private ConfigViewModel configViewModel;

    /**
     * Injected region flag passed to both free-password requests and to
     * RegisterPrivacyInfoObserver.
     */
    @Inject
    boolean isOverseas;

    /**
     * Injected region code sent with the traffic register checks and the free-password requests.
     * It is separate from sessionViewModel.countryCode, which this class fills with a phone
     * number.
     */
    @Inject
    String countryCode;

    /**
     * Result bundle from the embedded third-party login fragment. When it is non-null the dialog
     * is in bind mode (isThirdBind), which changes texts, button labels, traces and the request
     * each step sends. resetToDefaultState sets it back to null.
     */
    private Bundle thirdBundle;

    /**
     * "B" for the bottom-sheet layout or "A" for the other one, set in onCreateDialog.
     * HalfSpaceLayout adjusts spacing only for "B", and traces also carry the value.
     */
    private String layoutType;

    /**
     * Runs the 3-second fallback in navigateToSmsInput. onDestroyView clears its callbacks so the
     * delayed navigation cannot fire after the view is gone.
     */
    private WeakHandler weakHandler;

    /**
     * SMS scene in progress. It is set by checkRegisterObserver or by the SMS send observers and
     * selects both the send request in sendSmsCodeForLogin and the check request run once a code
     * arrives.
     */
    private String loginScene;

    /**
     * UI type read from the navigation arguments. Any value other than the three handled strings
     * leaves updateSpaceLayout without effect and sends the one-key click to onOneKeyClick.
     */
    private String pageType;

    /**
     * Operator traffic data. On the traffic page it is set from trafficLiveData in onResume,
     * before refreshAgreePolicy and updateSpaceLayout read its number and operator fields.
     */
    private TrafficBean trafficBean;

    /**
     * Last process token from the register check or third-party bind steps. The third-party SMS
     * observers read it because their send responses carry only the code length.
     */
    private String processToken;

    /**
     * "+" followed by the country code of the selected SIM, set in refreshSimSwitch and sent as
     * the calling code in register checks.
     */
    private String callingCode;

    /**
     * SMS code of the last phone login, kept so a web verification that follows can resend the
     * same code together with its ticket.
     */
    private String smsCode;

    /**
     * Read only by isSimCarrierUnknown, which checks the first entry's carrier name.
     */
    @Inject
    List<SubscriptionInfo> subscriptionInfos;

    /**
     * Redirect and token data from the last error that needs web verification or a third-party
     * page. userLoginVerityListener ignores events while this is null and takes its retry tokens
     * from here.
     */
    private SecondRedirectUrlErrorData secondRedirectUrlErrorData;

    @Inject
    ARouter aRouter;
    /**
     * Receives the session's calling code once a register check succeeds.
     */
    @Inject
    CallingCodeCallback callingCodeCallback;


    /**
     * Requests a login SMS for a third-party bind on the local-number page. thirdBindCodeObserver
     * then opens SMS input with the processToken field, which checkRegisterResponseObserver sets
     * just before calling this method.
     */
    private void sendThirdSmsCode(String processToken) {
        thirdAccountViewModel.sendLoginCode(processToken, "SMS").observe(this,
                thirdBindCodeObserver);
    }

    /**
     * Handles "key_result" from the register or privacy page. Without gotoRegister, or with
     * thirdRest, the dialog resets. With gotoRegister, an operateType of "needRegister" validates
     * without password setup; otherwise the page type decides. Traffic binds request the
     * free-password login and traffic logins validate with password setup. On the local-number
     * page a bind sends a register SMS and a login sends a login SMS. Other pages go through
     * routeRegister.
     */
    private void registerKeyResultListener() {
        getParentFragmentManager().setFragmentResultListener(
                "key_result", this, (requestKey, bundle) -> {
                    Logger2.debug(TAG, "onFragmentResult: " + bundle.toString());
                    boolean gotoRegister = bundle.getBoolean("key_goto_register", false);
                    String nextProcessToken = bundle.getString("key_next_process_token");
                    String operateType = bundle.getString("key_operate_type");
                    boolean thirdRest = bundle.getBoolean("thirdRest", false);
                    // The empty-token check runs before thirdRest, so a reset request without a
                    // token is ignored and the dialog keeps its state.
                    if (TextUtils.isEmpty(nextProcessToken)){
                        return;
                    }
                    if (thirdRest){
                        Logger2.debug(TAG, "onFragmentResult: thirdRest");
                        resetToDefaultState();
                        return;
                    }
                    if (gotoRegister) {
                        // Loading is shown before branching, so the button stays disabled until an
                        // observer later resets it.
                        setLoginButtonLoading(true);
                        if ("needRegister".equalsIgnoreCase(operateType)) {
                            validateRegisterCode(nextProcessToken, false);
                        } else if ("traffic_login_register".equalsIgnoreCase(pageType)) {
                            if (isThirdBind()) {
                                requestFreePwd(nextProcessToken);
                            } else {
                                validateRegisterCode(nextProcessToken, true);
                            }
                        } else if ("one_key_login_register".equalsIgnoreCase(pageType)) {
                            if (isThirdBind()) {
                                sendSmsCodeForRegister(nextProcessToken);
                            } else {
                                sendSmsCodeForLogin(nextProcessToken);
                            }
                        } else {
                            routeRegister(nextProcessToken);
                        }
                    }else{
                        resetToDefaultState();
                    }
                });
    }

    /**
     * loginScene, not the method name, selects the request: after checkRegisterObserver marks an
     * unregistered number as "verify_code_auto_register", a register code is sent; any other scene
     * gets a login code. equals is called on loginScene, so it has to be set before this runs.
     */
    private void sendSmsCodeForLogin(String nextProcessToken) {
        if(loginScene.equals("verify_code_auto_register")){
            registerViewModel.sendRegisterCode(nextProcessToken, "SMS")
                    .observe(this, sendRegisterCodeObserver);
        }else{
            loginViewModel.sendLoginVerifyCode(nextProcessToken, "SMS")
                    .observe(this, sendLoginCodeObserver);
        }
    }

    /**
     * Success fixes the scene to "verify_code_auto_register", so the code the user enters goes
     * through validateRegisterCode. Errors reset, toast and trace. Loading results are ignored.
     */
    private final Observer<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterCodeObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            final String token = resource.data.getNextProcessToken();
            loginScene = "verify_code_auto_register";
            navigateToSmsInput(resource.data.getCodeLength(), token, loginScene);
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            resetToDefaultState();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    };

    /**
     * Keeps the current loginScene. Both "verify_code_auto_login" and "no_pass_login" end in
     * loginByPhoneWithCode once the code arrives.
     */
    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginCodeObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            final String token = resource.data.getNextProcessToken();
            navigateToSmsInput(resource.data.getCodeLength(), token, loginScene);
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            resetToDefaultState();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    };

    /**
     * Returns the default title unless the "ac_login_title" config flag is on and the launching
     * intent's "extra_action_appinfo_key" JSON holds extra.title. For example
     * {"extra":{"title":"Pay"}} gives "Pay", while a missing or empty extra gives the default.
     */
    private String getTitle() {
        boolean customTitle;
        try {
            // A failing config read is treated as the flag being off.
            customTitle = ConfigManager.getInstance()
                    .getValue("ac_login_title", Boolean.FALSE, Boolean.class).booleanValue();
        } catch (Exception e) {
            Logger2.warn(TAG, "getTitle normal " + e.getMessage());
            customTitle = false;
        }
        if (!customTitle) {
            return getString(R.string.mul_choose_account_login);
        }
        Intent intent = requireActivity().getIntent();
        String title = "";
        if (intent != null) {
            if (intent.getStringExtra("extra_action_appinfo_key") != null) {
                title = intent.getStringExtra("extra_action_appinfo_key");
            }
        }
        if (!TextUtils.isEmpty(title)) {
            try {
                final JSONObject jsonsrc = new JSONObject(title);
                final JSONObject extra = jsonsrc.optJSONObject("extra");
                // optJSONObject returns null when "extra" is absent, so getString throws and the
                // catch substitutes the default title. Malformed JSON or a missing "title" key
                // ends the same way.
                title = extra.getString("title");
            } catch (Exception e) {
                title = getString(R.string.mul_choose_account_login);
                Logger2.warn(TAG, "getTitle " + e.getMessage());
            }
        }
        if (TextUtils.isEmpty(title)) {
            return getString(R.string.mul_choose_account_login);
        } else {
            return title;
        }
    }

    /**
     * Turns a failed user-login result into UI. 11204 re-enables the button and shows the raw
     * message without tracing. A result without data becomes a generic failure. Redirect codes
     * open the in-app browser, the no-password code goes to set-password, and everything else is
     * traced and shown as an error.
     */
    private void handleUserError(Resource<UserInfo> userInfoResource) {
        String message = userInfoResource.message;
        final int code = userInfoResource.code;
        if (code == 11204) {
            setLoginButtonLoading(false);
            showToast(message);
        } else {
            // Without data there is no redirect information to act on, so the flow stops at
            // showErrorToast, which also records the message in AccountInject.lastErrorMessage.
            if (userInfoResource.data == null) {
                showErrorToast(message);
                traceLoginResult(userInfoResource.code, message);
                return;
            }
            // Both codes store the redirect data and open its URL. The verification outcome
            // returns through userLoginVerityListener, which depends on secondRedirectUrlErrorData
            // being set here.
            if (code == 1112007) {
                secondRedirectUrlErrorData = userInfoResource.data.mSecondRedirectUrlErrorData;
                verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectUrlErrorData.redirectUrl);
            } else if (code == 1116001) {
                secondRedirectUrlErrorData = userInfoResource.data.mSecondRedirectUrlErrorData;
                verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectUrlErrorData.redirectUrl);
            } else if (code == 1112006) {
                // 账号未设置密码
                Logger2.info(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
                // The set-password screen reads these values from the activity-scoped session
                // model: a "no_pass_login" marker as the password and the login process token as
                // the session account.
                sessionViewModel.password = "no_pass_login";
                sessionViewModel.sessionAccount = userInfoResource.data.mSecondRedirectUrlErrorData.loginProcessToken;
                getNavigator().navigate(R.id.action_global_to_accountSetPasswordFragment);
            } else {
                traceLoginResult(code, message);
                showErrorToast(message);
            }

        }
    }

    /**
     * Routes a third-party login or bind error. Two response codes open the third-party page at
     * set-password or identity-confirm, 1116001 opens web verification, and any other code resets
     * with a toast. The page is opened with request code 10001.
     */
    private void handleThirdError(int code, String message, ThirdErrorData errorData) {
        if (code == ThirdCheckLoginCodeResponse.ERROR_CODE_NEED_SET_PWD) {
            Bundle bundle = new Bundle();
            // In this class the session's countryCode field carries the phone number and account
            // the calling code, which is why they go under "mobile" and "phoneCountryCode".
            bundle.putString("mobile", sessionViewModel.countryCode);
            bundle.putString("phoneCountryCode", sessionViewModel.account);
            bundle.putString("processToken", errorData.processToken);
            bundle.putString("FIRST_FRAGMENT", "ThirdSetPassFragment");
            aRouter.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
        } else if (code == ThirdCheckLoginCodeResponse.ERROR_CODE_SECOND_CHECK_FAIL) {
            Bundle bundle = new Bundle();
            bundle.putString("processToken", errorData.processToken);
            bundle.putString("mobile", sessionViewModel.countryCode);
            bundle.putString("phoneCountryCode", sessionViewModel.account);
            bundle.putString("identityInfo", JsonUtils.toJson(errorData));
            bundle.putString("FIRST_FRAGMENT", "ThirdConfirmIdentityFragment");
            // A fresh error object keeps the register token, so a later "needRegister" event in
            // userLoginVerityListener can open the register page with it.
            secondRedirectUrlErrorData = new SecondRedirectUrlErrorData();
            secondRedirectUrlErrorData.registerProcessToken = errorData.processToken;
            aRouter.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
        } else if (code == 1116001) {
            // The error object is rebuilt from the third-party error so userLoginVerityListener
            // can retry the bind with loginProcessToken after the browser step.
            String redirectUrl = errorData.redirectUrl;
            secondRedirectUrlErrorData = new SecondRedirectUrlErrorData();
            secondRedirectUrlErrorData.redirectUrl = redirectUrl;
            secondRedirectUrlErrorData.loginProcessToken = errorData.loginProcessToken;
            verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectUrlErrorData.redirectUrl);
        } else {
            traceLoginResult(code, message);
            resetToDefaultState();
            showToast(message);
        }
    }

    /**
     * Strips the "+<code>" prefix to store the bare number in the session and returns the
     * formatted full number for display. For mPhone "+86123" with code "86", the session gets
     * "123" and the display text comes from formatNumber("+86123").
     */
    private String formatMobileNumber(String mPhone, String mCountryCode) {
        String callCode = "+" + mCountryCode;
        String number = mPhone.startsWith(callCode)
                ? mPhone.replace(callCode, "") : mPhone;
        sessionViewModel.countryCode = number;
        String phoneNum = PhoneNumberUtils.formatNumber(mPhone);
        // Layout direction 1 is RTL. Wrapping the number with BidiFormatter keeps its digits and
        // "+" in order inside right-to-left text.
        boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        if (isRtl) {
            return BidiFormatter.getInstance().unicodeWrap(phoneNum);
        }
        return phoneNum;
    }

    /**
     * Starts SMS confirmation. A "result" listener takes the code from the input page or the SMS
     * reader and runs the check that fits the scene. The SMS reader is asked for a code of
     * codeLength digits, and after 3 seconds the input page opens unless a code has already
     * arrived.
     */
    private void navigateToSmsInput(int codeLength, String token, String scene) {
        getParentFragmentManager().setFragmentResultListener("result", this, (requestKey, result) -> {
            // Marks that a code arrived, so the delayed fallback below does not also open the
            // input page. A scene not listed in the switch ignores the code.
            phoneText.setTag(Boolean.TRUE);
            String smsCode = result.getString("code", "");
            switch (scene) {
                case "verify_code_auto_login":
                case "no_pass_login":
                    loginByPhoneWithCode(token, smsCode, "");
                    break;
                case "verify_code_auto_register":
                    registerViewModel.validateRegisterCode(token, smsCode).observe(this, verifyRegisterCodeObserver);
                    break;
                case "third_account_bind_login":
                    thirdAccountViewModel.getCheckLoginCode(token, smsCode).observe(this, thirdCheckObserver);
                    break;
                case "third_account_register":
                    registerViewModel.checkRegisterCode(token, smsCode).observe(this, checkRegisterCodeDataObserver);
                    break;
            }
        });
        receiveSmsObserver.requestSmsCode(codeLength);
        // 3 秒内未自动读取到验证码则跳转到验证码输入页
        weakHandler.postDelayed(
                () -> {
                    // Unboxes the Boolean tag on phoneText. The one_key_login_register click sets
                    // it to FALSE beforehand and the result listener above sets it to TRUE.
                    Boolean isByName = (Boolean) phoneText.getTag();
                    if (!isByName) {
                        // The input page reads the token from the shared session model, so it is
                        // stored just before navigating.
                        sessionViewModel.sessionAccount =  token;
                        getNavigator().navigate(HalfLoginFragmentDirections.actionToInputCode(scene, getProcessTokenFromBundle(), getSessionCountry(), codeLength));
                    }
                }, 3000L
        );
    }

    /**
     * Sends a register SMS for a third-party bind on the local-number page.
     * thirdRegisterCodeObserver then opens SMS input in the "third_account_register" scene.
     */
    public void sendSmsCodeForRegister(String nextProcessToken) {
        registerViewModel.sendSmsCode(
                nextProcessToken,
                "SMS").observe(this, thirdRegisterCodeObserver);
    }

    @Override
    public void showToast(int resid) {
        showToast(getString(resid));
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    /**
     * Binds the dialog views and click handlers, embeds the third-party login fragment and
     * registers the "third_result" and "key_result" listeners. onCreateDialog calls it, so the
     * views exist before onResume updates the layout.
     */
    private void addFragmentListeners(View inflate, Bundle savedInstanceState) {
        pageType = HalfLoginFragmentArgs.fromBundle(
                requireArguments()).getUiType();
        titleText = inflate.findViewById(R.id.tvLoginTitle);
        messageText = inflate.findViewById(R.id.tvLoginMessage);
        phoneText = inflate.findViewById(R.id.tvPhoneNumber);
        trafficText = inflate.findViewById(R.id.tvTraffic);
        switchImage = inflate.findViewById(R.id.imgSwitch);
        phoneLayout = inflate.findViewById(R.id.layoutPhoneNumber);
        switchButton = inflate.findViewById(R.id.iBtnSwitchCard);
        oneKeyButton = inflate.findViewById(R.id.btnOneClickLogin);
        accountLoginButton = inflate.findViewById(R.id.btnAccountLogin);
        thirdLoginContainer = inflate.findViewById(R.id.fragmentThirdLogin);
        spaceOne = inflate.findViewById(R.id.spce1);
        loginMessageSpace = inflate.findViewById(R.id.spaceLoginMessage);
        phoneTrafficSpace = inflate.findViewById(R.id.phone_traffic_space);
        oneclickSpace = inflate.findViewById(R.id.layout_oneclick_space);
        oneclickOtherSpace = inflate.findViewById(R.id.oneclick_other_space);
        space2 = inflate.findViewById(R.id.space2);
        space = inflate.findViewById(R.id.space);

        inflate.findViewById(R.id.iBtnClose).setOnClickListener(this);
        oneKeyButton.setOnClickListener(this);
        accountLoginButton.setOnClickListener(this);
        ButtonStyleUtils.applyStyle(oneKeyButton, true);
        ButtonStyleUtils.applyStyle(accountLoginButton, true);
        // When the router returns no fragment the container stays empty, and
        // HalfSpaceLayout.supportThirdpart then reports no third-party content, which shrinks the
        // bottom spacing.
        Fragment fragment =
                (Fragment) aRouter
                        .build("/third_login/third_one_key_fragment")
                        .withBoolean("from_half_login", true)
                        .navigation();
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentThirdLogin, fragment)
                    .commit();
        }

        // Storing the bundle puts the dialog into bind mode. A ThirdCurWorkflow of 100 skips the
        // bind view and goes straight to validateRegisterCode without password setup, using the
        // bundle's process token.
        getParentFragmentManager().
                setFragmentResultListener("third_result", this, (requestKey, result) -> {
                    thirdBundle = result;
                    if (result.getInt("ThirdCurWorkflow", 0) == 100) {
                        validateRegisterCode(getProcessTokenFromBundle(), false);
                        return;
                    }
                    showThirdBindView();
                    reportEvent(LoginHalfTrace.thirdSelfBind(layoutType, pageType));
                });
        // Tints the SIM switch background with the primary colour so it matches the button
        // styling.
        final Drawable drawable = NearDrawableUtil.tintDrawable(switchButton.getBackground(),
                ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        switchButton.setBackground(drawable);
        registerKeyResultListener();
        // The page-view trace is sent only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            reportEvent(LoginHalfTrace.page(layoutType, pageType));
        }
    }

    /**
     * Starts polling login for a SIM entry. With exactly two entries the given index picks the
     * entry and the flag passed is true. With any other count entry 0 is used and the flag is
     * false; for example, one entry and index 1 still polls entry 0. The index is stored as
     * selectedSimIndex in every case.
     */
    private void pollSimCard(int index) {
        final int size = oneKeyViewModel.simCardInfos.size();
        final boolean isSingleCard = size == 2;
        if (!isSingleCard) {
            Logger2.debug(TAG, "start poll is =" + index);
        }
        final int cardIndex = isSingleCard ? index : 0;
        final SimCardInfoBean cardBean = oneKeyViewModel.simCardInfos.get(cardIndex);
        oneKeyViewModel.selectedSimIndex = index;
        handlePollingObserver.startLogin(cardBean, "LOGIN",
                isSingleCard);
    }

    /**
     * Bind mode is defined solely by whether a third-party result bundle is held.
     */
    private boolean isThirdBind() {
        return thirdBundle != null;
    }

    /**
     * Switches texts and spacing to bind mode and hides the third-party container. The button is
     * left enabled with its bind label.
     */
    private void showThirdBindView() {
        titleText.setText(getText(R.string.third_login_account_binding));
        messageText.setVisibility(View.VISIBLE);
        accountLoginButton.setText(getText(R.string.half_screen_other_number_of_binding));
        oneKeyButton.setButtonDisableColor(
                ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        thirdLoginContainer.setVisibility(View.GONE);
        space.setVisibility(View.VISIBLE);
        loginMessageSpace.setVisibility(View.GONE);
        updateSpaceLayout();
        setLoginButtonLoading(false);
    }

    /**
     * Conditions are short-circuited in order: an empty list or an API level below 22 (where
     * SubscriptionInfo is unavailable) returns true before get(0) or getCarrierName is reached.
     * Otherwise an empty first carrier name counts as unknown.
     */
    private boolean isSimCarrierUnknown() {
        return subscriptionInfos.isEmpty() || Build.VERSION_CODES.LOLLIPOP_MR1 > Build.VERSION.SDK_INT || TextUtils.isEmpty(subscriptionInfos
                .get(0).getCarrierName());
    }

    /**
     * One constant per combination of flow (traffic, local number, uplink SIM) and mode (login or
     * bind). Each constant sets the visibility and design height of the spacer views.
     * updateSpaceLayout picks the constant, and all of them act only on the "B" layout.
     */
    enum HalfSpaceLayout {
        HALF_LOGIN_TRAFFIC("流量卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }
                dialog.spaceOne.setVisibility(View.VISIBLE);
                dialog.loginMessageSpace.setVisibility(View.GONE);
                dialog.phoneTrafficSpace.setVisibility(View.VISIBLE);
                dialog.phoneTrafficSpace.setVisibility(View.VISIBLE);
                dialog.oneclickSpace.setVisibility(View.VISIBLE);
                dialog.oneclickOtherSpace.setVisibility(View.VISIBLE);
                dialog.space2.setVisibility(View.VISIBLE);  // 第三方
                dialog.space.setVisibility(View.VISIBLE);   // 第三方

                // Design heights become dp through toHeightPx: 50 becomes 36*50/108 = 16 dp, 64
                // becomes 21 dp and 3 becomes 1 dp.
                setViewHeight(dialog.requireContext(), dialog.spaceOne, 50);
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 64);
                setViewHeight(dialog.requireContext(), dialog.phoneTrafficSpace, 16);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 24);
                setViewHeight(dialog.requireContext(), dialog.space2, 48);
                setViewHeight(dialog.requireContext(), dialog.space, 3);
                // When the third-party area has no content, space2 shrinks to 27, which is 9 dp,
                // and the third-party spacer is hidden.
                if (!supportThirdpart(dialog.thirdLoginContainer)) {
                    setViewHeight(dialog.requireContext(), dialog.space2, 27);
                    dialog.space.setVisibility(View.GONE);
                }
            }

        },
        HALF_LOGIN_GET_NUMBER("电话卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }
                dialog.spaceOne.setVisibility(View.VISIBLE);
                dialog.loginMessageSpace.setVisibility(View.GONE);
                dialog.phoneTrafficSpace.setVisibility(View.GONE);
                // With no local SIM card the one-click spacer is hidden, matching refreshSimSwitch
                // hiding the number row when the count is 0.
                int size = dialog.oneKeyViewModel.localSimCards.size();
                Logger2.warn(TAG, "sim info is =" + size);
                dialog.oneclickSpace.setVisibility(View.VISIBLE);
                if (size <= 0) {
                    dialog.oneclickSpace.setVisibility(View.GONE);
                }
                dialog.oneclickOtherSpace.setVisibility(View.VISIBLE);
                dialog.space2.setVisibility(View.VISIBLE);  // 第三方
                dialog.space.setVisibility(View.VISIBLE);   // 第三方


                setViewHeight(dialog.requireContext(), dialog.spaceOne, 24);
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 63);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 24);
                setViewHeight(dialog.requireContext(), dialog.space2, 48);
                setViewHeight(dialog.requireContext(), dialog.space, 3);
                if (!supportThirdpart(dialog.thirdLoginContainer)) {
                    setViewHeight(dialog.requireContext(), dialog.space2, 27);
                    dialog.space.setVisibility(View.GONE);
                }
            }
        }, //对应本机号一键登录
        HALF_LOGIN_NO_NUMBER("上行卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }
                dialog.spaceOne.setVisibility(View.VISIBLE);
                dialog.loginMessageSpace.setVisibility(View.GONE);
                dialog.phoneTrafficSpace.setVisibility(View.GONE);
                dialog.oneclickSpace.setVisibility(View.VISIBLE);
                dialog.oneclickOtherSpace.setVisibility(View.VISIBLE);
                dialog.space2.setVisibility(View.VISIBLE);
                dialog.space.setVisibility(View.VISIBLE);

                setViewHeight(dialog.requireContext(), dialog.space2, 46);
                setViewHeight(dialog.requireContext(), dialog.spaceOne, 37);
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 77);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 33);
                setViewHeight(dialog.requireContext(), dialog.space, 23);
                setViewHeight(dialog.requireContext(), dialog.phoneTrafficSpace, 9);
                if (!supportThirdpart(dialog.thirdLoginContainer)) {
                    setViewHeight(dialog.requireContext(), dialog.space2, 27);
                    dialog.space.setVisibility(View.GONE);
                }
            }
        },
        /**
         * The bind variants skip supportThirdpart; in bind mode showThirdBindView has already
         * hidden the third-party container.
         */
        HALF_BIND_TRAFFIC("流量卡一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }

                dialog.spaceOne.setVisibility(View.VISIBLE);
                dialog.loginMessageSpace.setVisibility(View.VISIBLE);
                dialog.phoneTrafficSpace.setVisibility(View.VISIBLE);
                dialog.phoneTrafficSpace.setVisibility(View.VISIBLE);
                dialog.oneclickSpace.setVisibility(View.VISIBLE);
                dialog.oneclickOtherSpace.setVisibility(View.VISIBLE);
                dialog.space2.setVisibility(View.GONE);
                dialog.space.setVisibility(View.VISIBLE);

                setViewHeight(dialog.requireContext(), dialog.spaceOne, 24);
                // 108 is the scale's fixed point and yields exactly 36 dp; 24 gives 8 dp.
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 108);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 36);
                setViewHeight(dialog.requireContext(), dialog.space, 66);
            }
        },
        HALF_BIND_GET_NUMBER("本机号码一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }
                int size = dialog.oneKeyViewModel.localSimCards.size();
                Logger2.warn(TAG, "sim info is =" + size);
                if (dialog.oneclickSpace != null) {
                    dialog.oneclickSpace.setVisibility(View.VISIBLE);
                }
                if (size <= 0) {
                    if (dialog.oneclickSpace != null) {
                        dialog.oneclickSpace.setVisibility(View.GONE);
                    }
                }
                View isVisible[] = {dialog.spaceOne, dialog.loginMessageSpace, dialog.space,
                        dialog.oneclickOtherSpace, dialog.spaceOne};
                setViewsVisibility(View.VISIBLE, isVisible);

                View isGone[] = {dialog.space2, dialog.phoneTrafficSpace};
                setViewsVisibility(View.GONE, isGone);

                setViewHeight(dialog.requireContext(), dialog.spaceOne, 46);
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 72);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 31);
                setViewHeight(dialog.requireContext(), dialog.space, 61);
            }
        },
        HALF_BIND_NO_NUMBER("上行卡一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment dialog) {
                if (!"B".equals(dialog.layoutType)) {
                    return;
                }
                View isVisible[] = {dialog.space, dialog.oneclickOtherSpace, dialog.oneclickSpace,
                        dialog.spaceOne};
                setViewsVisibility(View.VISIBLE, isVisible);
                View isGone[] = {dialog.space2, dialog.phoneTrafficSpace, dialog.loginMessageSpace};
                setViewsVisibility(View.GONE, isGone);
                setViewHeight(dialog.requireContext(), dialog.spaceOne, 24);
                setViewHeight(dialog.requireContext(), dialog.oneclickSpace, 72);
                setViewHeight(dialog.requireContext(), dialog.oneclickOtherSpace, 36);
                setViewHeight(dialog.requireContext(), dialog.space, 66);

            }
        };
        String title;

        /**
         * Scales the design height by 36/108 in integer arithmetic before dp conversion,
         * truncating the result: 77 gives 2772/108 = 25 dp and 46 gives 15 dp.
         */
        private int toHeightPx(int designHeight, Context context) {
            return DensityUtils.dip2px(context, 36 * designHeight / 108);
        }

        HalfSpaceLayout(String title) {
            this.title = title;
        }

        abstract void switchSpace(HalfLoginFragment dialog);

        /**
         * 修改一下高度
         *
         * @param context      用于换算尺寸
         * @param view         给定的view
         * @param designHeight ui给出的高度
         */
        public void setViewHeight(Context context, View view, int designHeight) {
            // A missing view is skipped so a layout without that spacer does not fail.
            if (view == null) {
                return;
            }
            ViewGroup.LayoutParams spaceLayout = view.getLayoutParams();
            spaceLayout.height = toHeightPx(designHeight, context);
            view.setLayoutParams(spaceLayout);
        }

        public void setViewsVisibility(int visibility, @NonNull View... views) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }

        /**
         * Walks down the first-child chain from the container until it reaches a non-ViewGroup
         * child, a group without children or the account_login_oversea group. Content counts as
         * present only if the group where the walk stops still has children. A non-ViewGroup first
         * child ends the walk with false.
         */
        public boolean supportThirdpart(ViewGroup thirdpartContainer) {
            while (thirdpartContainer != null && thirdpartContainer.getChildCount() > 0) {
                View child = thirdpartContainer.getChildAt(0);
                if (!(child instanceof ViewGroup)) {
                    thirdpartContainer = null;
                    continue;
                }
                thirdpartContainer = (ViewGroup) child;
                if (thirdpartContainer.getId() == R.id.account_login_oversea) {
                    break;
                }
            }
            return thirdpartContainer != null && thirdpartContainer.getChildCount() > 0;
        }
    }

    /**
     * Disables the button while loading and picks one of four labels from loading state and bind
     * mode.
     */
    private void setLoginButtonLoading(boolean isLoading) {
        oneKeyButton.setEnabled(!isLoading);
        if (isLoading) {
            if (isThirdBind()) {
                oneKeyButton.setText(R.string.half_screen_binding_in);
            } else {
                oneKeyButton.setText(R.string.half_screen_logining_in);
            }
        } else {
            if (isThirdBind()) {
                oneKeyButton.setText(
                        R.string.half_screen_onekey_binding_of_local_number);
            } else {
                oneKeyButton.setText(R.string.onekey_login_location_telphone);
            }
        }
    }

    /**
     * Applies the number row, message and spacing for the page type and mode. The traffic branch
     * reads trafficBean, so on that page it has to run after the traffic data arrives. An
     * unrecognised page type changes nothing.
     */
    private void updateSpaceLayout() {
        if ("traffic_login_register".equals(pageType)) {
            phoneLayout.setVisibility(View.VISIBLE);
            // The traffic number comes straight from the operator data, so the SIM switch controls
            // are hidden.
            phoneText.setText(trafficBean.number);
            switchImage.setVisibility(View.GONE);
            switchButton.setVisibility(View.GONE);

            trafficText.setText(getString(R.string.account_traffic_privacy1, trafficBean.operatorName));
            trafficText.setVisibility(View.VISIBLE);
            if (isThirdBind()) {
                loginMessageSpace.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(getText(R.string.half_screen_bind_phone_for_security));
                HalfSpaceLayout.HALF_BIND_TRAFFIC.switchSpace(HalfLoginFragment.this);
            } else {
                messageText.setVisibility(View.GONE);
                loginMessageSpace.setVisibility(View.GONE);
                HalfSpaceLayout.HALF_LOGIN_TRAFFIC.switchSpace(HalfLoginFragment.this);
            }
        } else if ("one_key_login_register".equals(pageType)) {
            phoneLayout.setVisibility(View.VISIBLE);
            if (isThirdBind()) {
                loginMessageSpace.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(getText(R.string.half_screen_bind_phone_for_security));
                HalfSpaceLayout.HALF_BIND_GET_NUMBER.switchSpace(HalfLoginFragment.this);
            } else {
                messageText.setVisibility(View.GONE);
                loginMessageSpace.setVisibility(View.GONE);
                HalfSpaceLayout.HALF_LOGIN_GET_NUMBER.switchSpace(HalfLoginFragment.this);
            }
            // Runs after the spacing update, so the SIM count decides the final visibility of the
            // number and switch views.
            refreshSimSwitch();
        } else if ("one_key_login".equals(pageType)) {
            // The uplink flow shows no number; the message warns about the SMS charge in both
            // modes.
            phoneLayout.setVisibility(View.GONE);
            trafficText.setVisibility(View.GONE);
            loginMessageSpace.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(getText(R.string.half_screen_sms_charge_reminder));
            if (isThirdBind()) {
                HalfSpaceLayout.HALF_BIND_NO_NUMBER.switchSpace(HalfLoginFragment.this);
            } else {
                HalfSpaceLayout.HALF_LOGIN_NO_NUMBER.switchSpace(HalfLoginFragment.this);
            }
        }
    }

    /**
     * Shows the local SIM number. With 0 cards the row is hidden, and with 1 card its number is
     * shown without a switch. With 2 or more cards the index stored in switchButton's tag (default
     * 0) picks the card, and both the card icon and selectedSimIndex follow it. callingCode and
     * the session number are updated from the chosen card.
     */
    private void refreshSimSwitch() {
        List<LocalSimCardBean> cardBeans = oneKeyViewModel.localSimCards;
        int count = cardBeans.size();
        Logger2.warn(TAG, "sim info is =" + count);
        trafficText.setVisibility(View.GONE);

        switchButton.setVisibility(View.VISIBLE);
        switchImage.setVisibility(View.VISIBLE);

        if (count == 0) {
            switchButton.setVisibility(View.GONE);
            phoneText.setVisibility(View.GONE);
            switchImage.setVisibility(View.GONE);
            return;
        }
        if (count == 1) {
            // 如果只有一张插卡，显示卡号，且右侧按钮不可用
            LocalSimCardBean card = cardBeans.get(0);
            callingCode = "+" + card.mCountryCode;
            switchButton.setVisibility(View.GONE);
            phoneText.setText(formatMobileNumber(card.mPhone, card.mCountryCode));
            switchImage.setVisibility(View.GONE);
            return;
        }
        Object object = switchButton.getTag();
        int selectIndex;
        if (object == null) {
            // create tag
            switchButton.setOnClickListener(this);
            selectIndex = 0;
            switchButton.setTag(0);
        } else {
            // load tag
            selectIndex = (int) object;
        }
        oneKeyViewModel.selectedSimIndex = selectIndex;
        LocalSimCardBean card = cardBeans.get(selectIndex);
        // Index 1 shows the second-card icon; every other index shows the first.
        int imgId = selectIndex == 1 ? R.mipmap.icon_onekey_card_two : R.mipmap.icon_onekey_card_one;
        callingCode = "+" + card.mCountryCode;
        phoneText.setText(formatMobileNumber(card.mPhone, card.mCountryCode));
        switchImage.setImageResource(imgId);
    }

    /**
     * Installs the dismiss listener just before a deliberate dismiss (close button or back key),
     * so onCancel runs only on those paths.
     */
    private void setDismissListener() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onCancel());
        }
    }

    /**
     * Traces a bind or login button result, joining code and message. Code 11204 with "x" gives
     * "11204x", and a success passes two empty strings, giving "".
     */
    private void traceLoginResult(Object code, String msg) {
        if (isThirdBind()) {
            reportEvent(LoginHalfTrace.thirdSelfBindBtn(
                    pageType, code + msg));
        } else {
            reportEvent(LoginHalfTrace.selfLoginBtn(pageType, code + msg));
        }
    }

    private void showLoadingTrace() {
        if (isThirdBind()) {
            reportEvent(LoginHalfTrace.thirdSelfBindBtn(
                    pageType, "loading"));
        } else {
            reportEvent(LoginHalfTrace.selfLoginBtn(pageType, "loading"));
        }
    }

    /**
     * Leaves bind mode and restores the login texts. thirdBundle is cleared first so the
     * updateSpaceLayout and setLoginButtonLoading calls below already see login mode.
     */
    private void resetToDefaultState() {
        thirdBundle = null;

        titleText.setText(getTitle());
        accountLoginButton.setText(getText(R.string.half_screen_other_number_of_login));
        oneKeyButton.setButtonDisableColor(
                ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        thirdLoginContainer.setVisibility(View.VISIBLE);

        updateSpaceLayout();
        setLoginButtonLoading(false);
    }

    /**
     * Handles the one-key login. Success stores the user as "one_key_login" and signals
     * completion. Error 11205 with redirect data asks for a captcha and then retries with the
     * error's process token. Other errors go to handleUserError.
     */
    private final Observer<Resource<UserInfo>> mOneKeyLoginObserver = new Observer<Resource<UserInfo>>() {
        @Override
        public void onChanged(Resource<UserInfo> userInfoResource) {
            if (Resource.isLoading(userInfoResource.status)) {
                // loading
            } else if (Resource.isSuccess(userInfoResource.status)) {
                // loginSuccess
                traceLoginResult("", "");
                sessionViewModel.loginRegisterBean = new LoginRegisterBean(
                        "one_key_login", userInfoResource.data);
                sessionViewModel.logoutStateLiveData.setValue(true);
            } else if (Resource.isError(userInfoResource.status)) {
                if (userInfoResource.code == 11205 && userInfoResource.data != null && userInfoResource.data.mSecondRedirectUrlErrorData != null) {
                    // The captcha listener is registered before the captcha is shown, so its
                    // result cannot be missed. "captcha_fail" cancels the dialog.
                    getParentFragmentManager().setFragmentResultListener("captcha_result", HalfLoginFragment.this, (requestKey, result) -> {
                        String captcha = result.getString("captcha_result");
                        if ("captcha_fail".equals(captcha)) {
                            onCancel();
                            return;
                        }
                        final SecondRedirectUrlErrorData errorData = userInfoResource.data.mSecondRedirectUrlErrorData;
                        loginWithOneKey(errorData.processToken, "", captcha);
                    });
                    reportEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                    verifyCaptchaObserver.showCaptcha(userInfoResource.data.mSecondRedirectUrlErrorData.captchaHtml);
                } else {
                    handleUserError(userInfoResource);
                }

            }
        }
    };

    /**
     * Handles the traffic bind check. On success it stores the masked number and calling code,
     * then opens the register page for an unregistered number or binds directly with the token. An
     * error without data resets; an error with data asks for a captcha and reruns the check with
     * the returned account.
     */
    private final Observer<Resource<CheckRegisterTrafficResponseBean>> mTrafficBindCheck = new Observer<Resource<CheckRegisterTrafficResponseBean>>() {
        @Override
        public void onChanged(Resource<CheckRegisterTrafficResponseBean> resource) {
            if (Resource.isLoading(resource.status)) {
                // loading
            } else if (Resource.isSuccess(resource.status) && resource.data != null) {
                final String token = resource.data.nextProcessToken;
                sessionViewModel.countryCode = resource.data.maskPhoneNum;
                sessionViewModel.account = resource.data.countryCallingCode;
                if (!resource.data.registered) {
                    registerPrivacyInfoObserver.openRegisterPage(
                            new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                    .nextProcess(token)
                                    .create(),
                            new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                    .pageType("traffic_login_register")
                                    .scene("bind")
                                    .logTag("login_half")
                                    .eventId(RegisterPrivacyInfoObserver.protocolKey)
                                    .create()
                    );
                } else {
                    bindThirdAccountByToken(token, "");
                }
            } else {
                // error
                if (resource.data == null) {
                    resetToDefaultState();
                    showToast(resource.message);
                    traceLoginResult(resource.code, resource.message);
                } else {
                    Logger2.info(TAG, "mTrafficBindCheck getCaptchaHTML is not null");
                    getParentFragmentManager().setFragmentResultListener("captcha_result", HalfLoginFragment.this, (requestKey, result) -> {
                        String captcha = result.getString("captcha_result");
                        if ("captcha_fail".equals(captcha)) {
                            onCancel();
                            return;
                        }
                        checkTrafficBind(resource.data.account, captcha);
                    });
                    reportEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                    verifyCaptchaObserver.showCaptcha(resource.data.mErrorData.getCaptchaHTML());
                }
            }
        }
    };

    /**
     * Handles traffic or token login. Success stores the user as "traffic_login_register"; any
     * non-loading result without success and data goes to handleUserError.
     */
    private final Observer<Resource<UserInfo>> mTrafficLogin = new Observer<Resource<UserInfo>>() {
        @Override
        public void onChanged(Resource<UserInfo> userInfoResource) {
            if (Resource.isLoading(userInfoResource.status)) {
                // loading
            } else if (Resource.isSuccess(userInfoResource.status) && userInfoResource.data != null) {
                // loginSuccess
                Logger2.info(TAG, "trafficLogin#isSuccessed");
                traceLoginResult("", "");
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("traffic_login_register", userInfoResource.data);
                sessionViewModel.logoutStateLiveData.setValue(true);
            } else {
                handleUserError(userInfoResource);
            }
        }
    };

    /**
     * The send response carries only the code length, so the token comes from the processToken
     * field set by checkRegisterResponseObserver.
     */
    private final Observer<Resource<SendCodeResponse.Data>> thirdBindCodeObserver = dataResource -> {
        if (Resource.isSuccess(dataResource.status) && dataResource.data != null) {
            final String token = processToken;
            loginScene = "third_account_bind_login";
            navigateToSmsInput(dataResource.data.length, token, "third_account_bind_login");
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(dataResource.status)) {
            traceLoginResult(dataResource.code, dataResource.message);
            resetToDefaultState();
            showToast(dataResource.message);
        }
    };

    /**
     * Logs in with a process token plus an optional captcha or verification ticket; mTrafficLogin
     * handles the result.
     */
    private void loginByEmailWithToken(String token, String captcha) {
        loginViewModel.loginByProcessToken(token, captcha).observe(this, mTrafficLogin);
    }

    /**
     * Logs in with the session's phone number and a process token. The verification ticket from
     * userLoginVerityListener arrives as secondPwd, and a captcha retry passes it as the last
     * argument.
     */
    private void loginWithOneKey(String processToken, String secondPwd, String captcha) {
        oneKeyViewModel.oneKeyLogin(sessionViewModel.countryCode, processToken, secondPwd, captcha)
                .observe(this, mOneKeyLoginObserver);
    }

    /**
     * Receives the one-key token for the traffic data. The token is cached on trafficText's tag,
     * so a later click in loginWithTraffic skips fetchConfig and reruns only the register or bind
     * check.
     */
    private final Observer<Resource<String>> oneKeyTokenObserver = tokenResource -> {
        if (Resource.isSuccess(tokenResource.status) && tokenResource.data != null) {
            String token = tokenResource.data;
            trafficText.setTag(token);
            if (isThirdBind()) {
                checkTrafficBind(token, "");
            } else {
                checkTrafficRegister(token, "");
            }
        } else if (Resource.isLoading(tokenResource.status)) {
            // loading
            showLoadingTrace();
        } else if (Resource.isError(tokenResource.status)) {
            traceLoginResult(tokenResource.code, tokenResource.message);
            String msg;
            // 2220000 shows the generic login-failed text instead of the server message.
            if (tokenResource.code == 2220000) {
                msg = getString(R.string.activity_login_fail);
            } else {
                msg = tokenResource.message;
            }
            resetToDefaultState();
            showErrorToast(msg);
        }
    };

    /**
     * Shows a sign-in failure toast and records the message in AccountInject.lastErrorMessage. An
     * empty message falls back to a fixed string. It then posts true to loadingLiveData, the same
     * value the other-number button posts.
     */
    private void showErrorToast(String message) {
        Logger2.info(TAG, "notifyFail " + message);
        AccountInject.lastErrorMessage = message;
        String toastMsg;
        if (TextUtils.isEmpty(message)) {
            toastMsg = getString(R.string.activity_register_reg_success_signin_failed);
        } else {
            toastMsg = getString(R.string.ac_account_resign, message);
        }
        showToast(toastMsg);
        oneKeyViewModel.loadingLiveData.setValue(true);
    }

    /**
     * After SIM cards are queried again, a success restarts one-key login with the refreshed list
     * in the shared view model.
     */
    private final Observer<Resource<List<SimCardInfoBean>>> simCardObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            startOneKeyLogin();
        } else if (Resource.isError(resource.status)) {
            Logger2.info(TAG, "response is error , so no onekey");
            showToast(resource.message);
            resetToDefaultState();
            traceLoginResult(resource.code, resource.message);
        } else if (Resource.isLoading(resource.status)) {
            // loading
            showLoadingTrace();
        }
    };


    /**
     * Handles the register check for the local number. The scene is "no_pass_login" for a
     * passwordless account, "verify_code_auto_register" for an unregistered one (opening the
     * privacy/register page first) and "verify_code_auto_login" otherwise. An error with data
     * shows a captcha and reruns the check with its answer.
     */
    private final Observer<Resource<CheckRegisterBean.RegisterStatus>> checkRegisterObserver = new Observer<Resource<CheckRegisterBean.RegisterStatus>>() {
        @Override
        public void onChanged(Resource<CheckRegisterBean.RegisterStatus> resource) {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                // getSessionCountry returns the number that formatMobileNumber stored, and
                // callingCode comes from the selected SIM.
                sessionViewModel.countryCode = getSessionCountry();
                sessionViewModel.account = callingCode;
                callingCodeCallback.setCallingCode(sessionViewModel.account);
                final String token = resource.data.getNextProcessToken();
                if (resource.data.isNoPassword()) {
                    // toSetPassword
                    loginScene = "no_pass_login";
                } else if (!resource.data.isRegistered()) {
                    // inputSmsCode
                    loginScene = "verify_code_auto_register";
                    registerPrivacyInfoObserver.openRegisterPage(
                            new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                    .nextProcess(token)
                                    .create(),
                            new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                    .logTag("login_half")
                                    .pageType("one_key_login_register")
                                    .scene("register")
                                    .eventId(RegisterPrivacyInfoObserver.protocolKey)
                                    .create()
                    );
                } else {
                    // inputSmsCode
                    loginScene = "verify_code_auto_login";
                }
                // The register scene waits for the register page. Its "key_result" then reaches
                // sendSmsCodeForLogin, which sends the register code because loginScene is still
                // "verify_code_auto_register".
                if (!"verify_code_auto_register".equalsIgnoreCase(loginScene)) {
                    sendSmsCodeForLogin(token);
                }
            } else if (Resource.isError(resource.status)) {
                if (resource.data == null) {
                    showToast(resource.message);
                    resetToDefaultState();
                    traceLoginResult(resource.code, resource.message);
                } else {
                    reportEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                    verifyCaptchaObserver.showCaptcha(
                            resource.data.getCaptcha().getCaptchaHTML());
                    getParentFragmentManager().setFragmentResultListener("captcha_result", HalfLoginFragment.this, (requestKey, result) -> {
                        String captcha = result.getString("captcha_result");
                        if ("captcha_fail".equals(captcha)) {
                            onCancel();
                            return;
                        }
                        checkRegisterByCaptcha(captcha);
                    });
                }
            } else if (Resource.isLoading(resource.status)) {
                // loading
                showLoadingTrace();
            }
        }
    };

    /**
     * In this class the session's countryCode field carries the phone number, not a region code.
     */
    private String getSessionCountry() {
        return sessionViewModel.countryCode;
    }

    /**
     * The first check passes an empty captcha; the captcha listener above passes the solved one.
     */
    private void checkRegisterByCaptcha(String captcha) {
        verifyViewModel.checkRegister(
                getSessionCountry(),
                callingCode,
                captcha)
                .observe(this, checkRegisterObserver);
    }

    /**
     * Uploads a start event stamped with the current time, then starts traffic login and disables
     * the button.
     */
    private void startTrafficLogin() {
        TraceManager.getInstance().upload(
                ProphetTrace.uploadProphet("LoginEventStart",
                        "HalfLogin", "HalfLogin", "HalfLogin", String.valueOf(System.currentTimeMillis())));
        loginWithTraffic();
        setLoginButtonLoading(true);
    }

    /**
     * Without traffic data it fails at once. Otherwise it exchanges the operator credentials for a
     * one-key token through fetchConfig, or reuses a token cached on trafficText, and then runs
     * the bind or register check for the current mode.
     */
    private void loginWithTraffic() {
        if (this.trafficBean == null) {
            reportEvent(TechnologyTrace.loginHalfExp("no traffic data", TAG));
            showErrorToast(getString(R.string.login_fail));
            return;
        }
        final String token = (String) trafficText.getTag();
        if (TextUtils.isEmpty(token)) {
            final String accessToken = trafficBean.accessToken;
            final String accessCode = trafficBean.accessCode;
            final String originalNumber = trafficBean.authCode;
            final String operatorType = trafficBean.operator;
            final String subscriberId = trafficBean.subscriberId;
            final String imei = trafficBean.imei;
            configViewModel.fetchConfig(
                    accessToken,
                    accessCode,
                    originalNumber,
                    operatorType,
                    subscriberId,
                    imei
            ).observe(this, oneKeyTokenObserver);
        } else {
            if (isThirdBind()) {
                checkTrafficBind(token, "");
            } else {
                checkTrafficRegister(token, "");
            }
        }
    }

    /**
     * Keeps the token and code in fields so a later web-verification event can repeat this login
     * with its ticket as the captcha argument.
     */
    private void loginByPhoneWithCode(String token, String smsCode, String captcha) {
        final String countryCode = getSessionCountry();
        this.processToken = token;
        this.smsCode = smsCode;
        loginViewModel.loginByPhoneWithToken(countryCode, token, smsCode, captcha)
                .observe(this, userObserver);
    }

    /**
     * Success stores the user as "verify_code_auto_login" and signals completion; errors go to
     * handleUserError.
     */
    private final Observer<Resource<UserInfo>> userObserver = userInfoResource -> {
        if (Resource.isSuccess(userInfoResource.status) && userInfoResource.data != null) {
            // loginSuccess
            traceLoginResult("", "");
            Logger2.info(TAG, "mUserObserver#isSuccessed");
            sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_login", userInfoResource.data);
            sessionViewModel.logoutStateLiveData.setValue(true);
        } else if (Resource.isError(userInfoResource.status)) {
            Logger2.info(TAG, "mUserObserver#isError");
            handleUserError(userInfoResource);
        }
    };

    /**
     * A confirmed register code moves on to the free-password login with password setup, using the
     * next process token.
     */
    private final Observer<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterCodeObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            validateRegisterCode(resource.data.getNextProcessToken(), true);
        } else if (Resource.isError(resource.status)) {
            resetToDefaultState();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    };

    /**
     * Handles both free-password requests. Success stores the login response as
     * "one_key_login_register" and, when the server asks, opens set-password with its skip-button
     * flag; otherwise it signals completion. Errors reset and show a failure toast.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = new Observer<Resource<FreePwdResponse>>() {
        @Override
        public void onChanged(Resource<FreePwdResponse> freePwdResponseResource) {
            if (Resource.isLoading(freePwdResponseResource.status)) {
                // loading
            } else if (Resource.isSuccess(freePwdResponseResource.status) && freePwdResponseResource.data != null) {
                traceLoginResult("", "");
                FreePwdResponse.SetPwdPageConfig pageConfig = freePwdResponseResource.data.setPwdPageConfig;
                Logger2.info(TAG, "pageConfig.showSetPwdPage=" + pageConfig.showSetPwdPage);
                if (pageConfig.showSetPwdPage) {
                    sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", freePwdResponseResource.data.loginResp);
                    // The set-password scene is "half_login_google_email_bind" for a bind whose
                    // ThirdCurWorkflow is 100, "half_login_third_bind" for any other bind and
                    // "one_key_login_register" for a login.
                    String scene = isThirdBind() ? (thirdBundle.getInt("ThirdCurWorkflow", 0) == 100 ?
                            "half_login_google_email_bind" : "half_login_third_bind") : "one_key_login_register";
                    NavMulLoginDirections.ActionGlobalOnekeyHalfLoginSetPwd pwdAction = NavMulLoginDirections.actionGlobalOnekeyHalfLoginSetPwd(pageConfig.showSkipBtn, scene);
                    getNavigator().navigate(pwdAction);
                } else {
                    sessionViewModel.loginRegisterBean = new LoginRegisterBean("one_key_login_register", freePwdResponseResource.data.loginResp);
                    sessionViewModel.logoutStateLiveData.setValue(true);
                }
            } else if (Resource.isError(freePwdResponseResource.status)) {
                resetToDefaultState();
                showErrorToast(freePwdResponseResource.message);
                traceLoginResult(freePwdResponseResource.code, freePwdResponseResource.message);
            }
        }
    };

    /**
     * On the local-number page registration validates with password setup; every other page asks
     * for the free-password login that carries the bind bundle's token.
     */
    private void routeRegister(String token) {
        if ("one_key_login_register".equals(pageType)) {
            validateRegisterCode(token, true);
        } else {
            requestFreePwd(token);
        }
    }

    /**
     * Differs from validateRegisterCode in passing the third-party process token instead of a
     * password-setup flag; both results go to freePwdObserver.
     */
    private void requestFreePwd(String token) {
        registerViewModel.getFreePwd(
                sessionViewModel.countryCode,
                isOverseas,
                sessionViewModel.verifyCode,
                countryCode,
                token,
                getProcessTokenFromBundle())
                .observe(this, freePwdObserver);
    }

    /**
     * Reapplies bind or login state, then adds the agreement fragment once. The tag lookup stops
     * repeated resumes from adding copies. On the traffic page the operator's privacy text and
     * policy URL are passed; other pages pass empty strings.
     */
    private void refreshAgreePolicy() {
        if (isThirdBind()) {
            showThirdBindView();
        } else {
            resetToDefaultState();
        }
        AccountAgreePolicyFragment agreePolicyFragment =
                (AccountAgreePolicyFragment)
                        getChildFragmentManager().findFragmentByTag(
                                "AccountAgreePolicyFragment");
        if (agreePolicyFragment == null) {
            String privacy = "";
            String countryPolicy = "";
            if ("traffic_login_register".equals(pageType)) {
                privacy = getString(R.string.account_traffic_privacy4, trafficBean.operatorName);
                countryPolicy = trafficBean.operatorPolicyUrl;
            }
            agreePolicyFragment =
                    AccountAgreePolicyFragment.newInstanceWithTraffic(
                            "PROTOCOL_HALF_LOGIN_TRAFFIC",
                            privacy,
                            countryPolicy
                    );
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                            R.id.fragmentAgreePolicy,
                            agreePolicyFragment,
                            "AccountAgreePolicyFragment")
                    .commit();
        }
    }

    /**
     * Requests the free-password login with the session number, region values and verify code.
     * needSetPassWord tells the request whether set-password may follow.
     */
    private void validateRegisterCode(String nextProcessToken, boolean needSetPassWord) {
        registerViewModel.getFreePwdLocale(
                sessionViewModel.countryCode,
                isOverseas,
                sessionViewModel.verifyCode,
                countryCode,
                nextProcessToken,
                needSetPassWord)
                .observe(this, freePwdObserver);
    }

    /**
     * A confirmed third-party login code loads the bound user with the returned token. An error
     * without data resets, while an error with data goes to handleThirdError.
     */
    private final Observer<Resource<ThirdCheckLoginCodeResponse.Data>> thirdCheckObserver = thirdDataResource -> {
        if (Resource.isSuccess(thirdDataResource.status) && thirdDataResource.data != null) {
            loadThirdBindCode(thirdDataResource.data.processToken);
        } else if (Resource.isError(thirdDataResource.status)) {
            traceLoginResult(thirdDataResource.code, thirdDataResource.message);
            if (thirdDataResource.data == null) {
                resetToDefaultState();
                showToast(thirdDataResource.message);
                traceLoginResult(thirdDataResource.code, thirdDataResource.message);
            } else {
                handleThirdError(thirdDataResource.code, thirdDataResource.message, thirdDataResource.data.errorData);
            }
        }
    };

    /**
     * Returns "" outside bind mode. In bind mode it returns whatever the bundle holds under
     * "process_token_key".
     */
    private String getProcessTokenFromBundle() {
        if (thirdBundle == null) {
            return "";
        }
        return thirdBundle.getString("process_token_key");
    }

    /**
     * Keeps the token in processToken and fetches the third-party user; thirdBindObserver finishes
     * the flow.
     */
    private void loadThirdBindCode(String processToken) {
        this.processToken = processToken;
        thirdAccountViewModel.getThirdUserInfo(
                false,
                processToken
        ).observe(this, thirdBindObserver);
    }

    /**
     * Success stores the user under the current page type and signals completion. An already-bound
     * error with data opens the third-party page at the change-bind step with request code 10001;
     * other errors reset.
     */
    private final Observer<Resource<UserInfo>> thirdBindObserver = new Observer<Resource<UserInfo>>() {
        @Override
        public void onChanged(Resource<UserInfo> resource) {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                traceLoginResult("", "");
                sessionViewModel.loginRegisterBean = new LoginRegisterBean(pageType, resource.data);
                sessionViewModel.logoutStateLiveData.setValue(true);
            } else if (Resource.isError(resource.status)) {
                if (resource.code == ThirdAccountBindLoginResponse.ERROR_ACCOUNT_BOUND && resource.data != null) {
                    // 账号已经绑定了其他帐号
                    Bundle bundle = new Bundle();
                    bundle.putString("errorData", JsonUtils.toJson(resource.data.mThirdAccountLoginErrorData));
                    bundle.putString("FIRST_FRAGMENT", "ThirdChangeBindFragmentForHalf");
                    aRouter.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
                } else {
                    resetToDefaultState();
                    showToast(resource.message);
                    traceLoginResult(resource.code, resource.message);
                }
            }
        }
    };

    /**
     * Like thirdBindCodeObserver but for a new account: the entered code goes to checkRegisterCode
     * in the "third_account_register" scene, using the processToken field.
     */
    private final Observer<Resource<SendCodeResponse.Data>> thirdRegisterCodeObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            final String token = processToken;
            loginScene = "third_account_register";
            navigateToSmsInput(resource.data.length, token, "third_account_register");
            showToast(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);
            resetToDefaultState();
            showToast(resource.message);
        }
    };

    /**
     * A confirmed register code continues through routeRegister with the returned process token.
     */
    private final Observer<Resource<CheckRegisterCodeData>> checkRegisterCodeDataObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            routeRegister(resource.data.processToken);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);
            resetToDefaultState();
            showToast(resource.message);
        }
    };

    /**
     * Uploads a start event, then uses the button tag as a first-click marker. The first click
     * logs in with the SIM list already held, and later clicks query the SIMs again before logging
     * in, since the tag is set to true after every click.
     */
    private void onOneKeyClick() {
        TraceManager.getInstance().upload(
                ProphetTrace.uploadProphet("LoginEventStartClick",
                        "HalfLogin", "HalfLogin", "HalfLogin", String.valueOf(System.currentTimeMillis())));
        final Object tag = oneKeyButton.getTag();
        if (tag == null) {
            oneKeyButton.setTag(false);
        }
        // 由tag确定是否重新拉起
        final boolean isQueryKeyTag = (boolean) oneKeyButton.getTag();
        if (isQueryKeyTag) {
            queryOneKeySims();
        } else {
            startOneKeyLogin();
        }
        oneKeyButton.setTag(true);
    }

    /**
     * Reads the first SIM entry, so the list in the shared view model has to be non-empty here.
     */
    private void queryOneKeySims() {
        String phoneNumber = oneKeyViewModel.simCardInfos.get(0).mSrcSubscriber;
        oneKeyViewModel.queryImsiSupportedSims(
                phoneNumber, "", "LOGIN", "LOGIN"
        ).observe(this, simCardObserver);
    }

    /**
     * An empty SIM list fails immediately. One entry, or an unknown carrier, polls entry 0's
     * usable card index; otherwise the SIM chooser opens and answers through "select_result".
     */
    private void startOneKeyLogin() {
        if (CollectionUtils.isEmpty(oneKeyViewModel.simCardInfos)) {
            Logger2.warn(TAG, "up, but data is null");
            reportEvent(TechnologyTrace.loginHalfExp("no phone data is null", TAG));
            showErrorToast(getString(R.string.login_fail));
            return;
        }
        final boolean hasPortMoreThanOneSim = oneKeyViewModel.simCardInfos.size() == 1
                || isSimCarrierUnknown();
        if (hasPortMoreThanOneSim) {
            pollSimCard(oneKeyViewModel.simCardInfos.get(0).mUsefulCardIndex);
            setLoginButtonLoading(true);
        } else {
            getNavigator().navigate(R.id.action_fragment_onekey_half_login_sims);
        }
    }

    /**
     * Checks whether the traffic token's number is registered; trafficCheckObserver handles the
     * result.
     */
    private void checkTrafficRegister(String oneKeyToken, String captcha) {
        verifyViewModel
                .checkRegisterTraffic(oneKeyToken, countryCode, captcha)
                .observe(this, trafficCheckObserver);
    }

    /**
     * Bind-mode version of the traffic check; mTrafficBindCheck handles the result.
     */
    private void checkTrafficBind(String oneKeyToken, String captcha) {
        verifyViewModel
                .checkRegisterTrafficBind(oneKeyToken, countryCode, captcha)
                .observe(this, mTrafficBindCheck);
    }

    /**
     * Handles the traffic register check. A passwordless account stores the number and logs in
     * with the token, an unregistered number opens the register page and a registered one logs in.
     * Error 11205 with data asks for a captcha and reruns the check with the returned account.
     */
    private final Observer<Resource<CheckRegisterTrafficResponseBean>> trafficCheckObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            return;
        }
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            if (resource.data.noPassword) {
                final String token = resource.data.nextProcessToken;
                sessionViewModel.countryCode = resource.data.maskPhoneNum;
                sessionViewModel.account = resource.data.countryCallingCode;
                loginByEmailWithToken(token, "");
            } else if (!resource.data.registered) {
                registerPrivacyInfoObserver.openRegisterPage(
                        new RegisterPrivacyInfoObserver.NextInfo.Builder().nextProcess(resource.data.nextProcessToken).create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder().pageType("traffic_login_register").scene("register")
                                .logTag("login_half").eventId(RegisterPrivacyInfoObserver.protocolKey).create());
            } else {
                loginByEmailWithToken(resource.data.nextProcessToken, "");
            }
        } else if (Resource.isError(resource.status)) {
            if (resource.code == 11205 && resource.data != null) {
                getParentFragmentManager().setFragmentResultListener("captcha_result", HalfLoginFragment.this, (requestKey, result) -> {
                    String captcha = result.getString("captcha_result");
                    if ("captcha_fail".equals(captcha)) {
                        onCancel();
                        return;
                    }
                    checkTrafficRegister(resource.data.account, captcha);
                });
                reportEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                verifyCaptchaObserver.showCaptcha(resource.data.mErrorData.getCaptchaHTML());
            } else {
                resetToDefaultState();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
            }
        }
    };


    /**
     * Gets the view models and attaches the lifecycle helpers that need no view, then registers
     * the polling handler and the fragment result listeners. The captcha helper is created later
     * in onCreateDialog because its mode depends on the dialog type.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel =
                ViewModelProviders
                        .of(requireActivity(), viewModelFactory)
                        .get(SessionViewModel.class);
        oneKeyViewModel =
                ViewModelProviders
                        .of(requireActivity(), viewModelFactory)
                        .get(OneKeyViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        thirdAccountViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ThirdAccountViewModel.class);
        configViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyWebObserver = new VerifyWebObserver(userLoginVerityListener);
        handlePollingObserver = new HandlePollingObserver(this, oneKeyViewModel);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(handlePollingObserver);
        ThirdLoginObserver thirdLoginObserver = new ThirdLoginObserver(this, sessionViewModel);
        getLifecycle().addObserver(thirdLoginObserver);
        registerPrivacyInfoObserver = new RegisterPrivacyInfoObserver(this, isOverseas);
        getLifecycle().addObserver(registerPrivacyInfoObserver);
        weakHandler = new WeakHandler();
        // Polling success in login mode stores the number and calling code and logs in with the
        // token. In bind mode it binds with the original mobile, or opens the full-screen
        // third-party page when no mobile came back.
        handlePollingObserver.observe(this, resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                Logger2.info(TAG, "poll success");
                if (isThirdBind()) {
                    if (TextUtils.isEmpty(resource.data.getMobile())) {
                        thirdBundle.putBoolean("FULL_SCREEN", true);
                        aRouter.build("/third_login/third_login_page")
                                .with(thirdBundle)
                                .navigation(requireActivity(), 10001);
                    } else {
                        checkTrafficBind(resource.data.getOriginalMobile(), "");
                    }
                } else {
                    final String token = resource.data.getProcessToken();
                    sessionViewModel.countryCode = resource.data.getOriginalMobile();
                    sessionViewModel.account = resource.data.getCountryCallingCode();
                    loginWithOneKey(token, "", "");
                }
            } else if (Resource.isError(resource.status)) {
                // 3031 with data opens the register page with the error's token after storing the
                // formatted mobile; other errors show a failure toast.
                if (resource.code == 3031 && resource.data != null) {
                    final OneKeyCheckRandCodeBean.OnekeyErrorData erroData = resource.data.getErrorData();
                    sessionViewModel.countryCode = PhoneNumberUtils.formatNumber(erroData.getMobile());
                    String token = erroData.getProcessToken();
                    registerPrivacyInfoObserver.openRegisterPage(
                            new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                    .nextProcess(token)
                                    .create(),
                            new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                    .scene("register")
                                    .logTag("login_half")
                                    .eventId(RegisterPrivacyInfoObserver.protocolKey)
                                    .pageType(pageType).create()
                    );
                } else {
                    showErrorToast(resource.message);
                }
            }
        });
        // The SIM chooser puts the chosen index under the request key itself.
        getParentFragmentManager().setFragmentResultListener(
                "select_result", this, (requestKey, result) -> {
                    setLoginButtonLoading(true);
                    pollSimCard(result.getInt(requestKey));
                });
        // Lets another screen re-enable the login button.
        getParentFragmentManager().setFragmentResultListener(
                "refresh_half_login_status", this, (requestKey, result) -> setLoginButtonLoading(false));
        // Both result listeners trace only for results that come from the "third_account_register"
        // flow.
        getParentFragmentManager().setFragmentResultListener(
                "NOTIFY_OPT_RESULT_SUCCESS", this, (requestKey, result) -> {
                    String notify_opt_from = result.getString("notify_opt_from");
                    if ("third_account_register".equals(notify_opt_from)) {
                        reportEvent(LoginHalfTrace.thirdSelfBindBtn(
                                pageType, "success"));
                    }
                });
        getParentFragmentManager().setFragmentResultListener(
                "NOTIFY_OPT_RESULT_ERROR", this, (requestKey, result) -> {
                    String notify_opt_from = result.getString("notify_opt_from");
                    if ("third_account_register".equals(notify_opt_from)) {
                        reportEvent(LoginHalfTrace.thirdSelfBindBtn(
                                pageType, result.getInt("code") + result.getString("result")));
                    }
                });
        Logger2.info(TAG, "onCreate");
    }

    /**
     * Picks the bottom layout ("B", captcha mode 1) or the other layout ("A", captcha mode 0) from
     * the dialog factory, builds the dialog, makes it non-cancelable and binds its views through
     * addFragmentListeners.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final DialogBuilder dialogUtil = DialogFactory.newBuilder();
        int layoutID;

        if (dialogUtil.getType() == DialogType.BOTTOM) {
            layoutID = R.layout.fragment_onekey_bottom_half_login;
            verifyCaptchaObserver = new VerifyCaptchaObserver(this, 1);

            layoutType = "B";
        } else {
            layoutID = R.layout.fragment_onekey_half_login;
            verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
            layoutType = "A";
        }
        getLifecycle().addObserver(verifyCaptchaObserver);
        final Dialog dialog = dialogUtil.createDialog(requireContext(), layoutID);
        dialogUtil.setViewBackground(R.id.out_view, R.drawable.shape_big);
        dialogUtil.setSize(R.dimen.uc_320_dp, 0);
        dialogUtil.setCancelable(false);
        addFragmentListeners(dialogUtil.getView(), savedInstanceState);
        return dialog;
    }

    /**
     * Drops the pending 3-second SMS fallback before the views go away.
     */
    @Override
    public void onDestroyView() {
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            Logger2.info(TAG, "removeCallbacksAndMessages");
        }
        super.onDestroyView();
    }

    /**
     * On the traffic page each resume observes trafficLiveData and refreshes once data is
     * delivered; other pages refresh at once. The page type is published as "set_page_type" on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("traffic_login_register".equals(pageType)) {
            oneKeyViewModel.trafficLiveData.observe(this, trafficBean -> {
                this.trafficBean = trafficBean;
                refreshAgreePolicy();
            });
        } else {
            refreshAgreePolicy();
        }
        // 每次resume都通知一次
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        requireActivity().getSupportFragmentManager().setFragmentResult(
                "set_page_type", bundle);
    }

    /**
     * Back-key release dismisses the dialog through the dismiss listener, so onCancel runs.
     * Outside touches are consumed on the bottom sheet, and other dialogs are made non-cancelable.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    setDismissListener();
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            if (dialog instanceof NearBottomSheetDialog) {
                ((NearBottomSheetDialog) dialog).setOutSideViewTouchListener(
                        (view, event) -> true
                );
            } else {
                setCancelable(false);
            }
        }
    }

    /**
     * Traces the cancel for the current mode plus a captcha cancel, then posts true to
     * loginSuccessLiveData.
     */
    protected void onCancel() {
        if (isThirdBind()) {
            reportEvent(LoginHalfTrace.thirdSelfBindCancelBtn(pageType));
        } else {
            reportEvent(LoginHalfTrace.cancelBtn(pageType));
        }

        reportEvent(LoginHalfTrace.verifyImageCancelBtn(pageType));
        oneKeyViewModel.loginSuccessLiveData.setValue(true);
    }

    /**
     * Close dismisses with onCancel. The SIM switch toggles the tag index between 0 and 1 and
     * refreshes. The one-key button runs the flow for the page type, and the other button opens
     * the full third-party page in bind mode or posts to loadingLiveData in login mode.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iBtnClose) {
            setDismissListener();
            if (getDialog() != null) {
                requireDialog().dismiss();
            }
        } else if (viewId == R.id.iBtnSwitchCard) {
            // 双卡切换
            int selectIndex = (int) switchButton.getTag();
            selectIndex = selectIndex == 0 ? 1 : 0;
            switchButton.setTag(selectIndex);
            refreshSimSwitch();
            reportEvent(LoginHalfTrace.switchSim2Btn(pageType));
        } else if (viewId == R.id.btnOneClickLogin) {
            if ("traffic_login_register".equals(pageType)) {
                startTrafficLogin();
            } else if ("one_key_login_register".equals(pageType)) {
                // Resets the arrival marker so the 3-second SMS fallback opens the input page
                // unless a code comes first.
                phoneText.setTag(Boolean.FALSE);
                if (isThirdBind()) {
                    checkRegisterWithSim();
                } else {
                    checkRegisterAfterClick();
                }
                setLoginButtonLoading(true);
            } else {
                onOneKeyClick();
            }
        } else if (viewId == R.id.btnAccountLogin) {
            if (isThirdBind()) {
                openThirdLoginFullPage();
            } else {
                oneKeyViewModel.loadingLiveData.setValue(true);
                reportEvent(LoginHalfTrace.otherSimBtn(pageType));
            }
        }
    }

    /**
     * Only reached in bind mode, so thirdBundle is non-null; the page opens full screen with
     * request code 10001.
     */
    private void openThirdLoginFullPage() {
        thirdBundle.putBoolean("FULL_SCREEN", true);
        aRouter.build("/third_login/third_login_page").with(thirdBundle).navigation(requireActivity(), 10001);
        reportEvent(LoginHalfTrace.thirdSelfBindOtherAccountBtn(pageType));
    }

    /**
     * Starts the local-number register check with an empty captcha after uploading the start
     * event.
     */
    private void checkRegisterAfterClick() {
        TraceManager.getInstance().upload(
                ProphetTrace.uploadProphet("LoginEventStartClick",
                        "HalfLogin", "HalfLogin", "HalfLogin", String.valueOf(System.currentTimeMillis())));
        checkRegisterByCaptcha("");
    }

    /**
     * Handles web-verification results. Events are ignored while no redirect data is held. A close
     * re-enables the button and "needRegister" opens the register page with the stored register
     * token. An empty ticket is only traced. Otherwise the stored login token and the ticket retry
     * the action that fits the page type and mode.
     */
    private final EventCallback<UserLoginVerityEvent> userLoginVerityListener = event -> {
        if (secondRedirectUrlErrorData == null) {
            return;
        }
        final String stage = event.verifyOperateType;
        if (TextUtils.equals("operate_type_close", stage)) {
            // close view
            setLoginButtonLoading(false);
            return;
        }
        if (TextUtils.equals("needRegister", stage)) {
            // goto register
            registerPrivacyInfoObserver.openRegisterPage(
                    new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .nextProcess(secondRedirectUrlErrorData.registerProcessToken)
                            .operateType("needRegister")
                            .create(),
                    new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_half")
                            .pageType(pageType)
                            .scene("register")
                            .eventId(RegisterPrivacyInfoObserver.protocolKey)
                            .create()
            );
            return;
        }
        if (TextUtils.isEmpty(event.ticketNo)) {
            reportEvent(TechnologyTrace.loginHalfExp("result is " + stage, TAG));
            return;
        }
        if ("traffic_login_register".equals(pageType)) {
            if (isThirdBind()) {
                bindThirdAccountByToken(secondRedirectUrlErrorData.loginProcessToken, event.ticketNo);
                return;
            }
            loginByEmailWithToken(secondRedirectUrlErrorData.loginProcessToken, event.ticketNo);
        } else if ("one_key_login_register".equals(pageType)) {
            // 手机号 + 验证码
            loginByPhoneWithCode(secondRedirectUrlErrorData.loginProcessToken, smsCode, event.ticketNo);
        } else if ("one_key_login".equals(pageType)) {
            if (isThirdBind()) {
                bindThirdAccountByToken(secondRedirectUrlErrorData.loginProcessToken, event.ticketNo);
                return;
            }
            loginWithOneKey(secondRedirectUrlErrorData.loginProcessToken, event.ticketNo, "");
        }
    };

    /**
     * Checks the local number and SIM calling code with no captcha or one-key token.
     */
    private void checkRegisterWithSim() {
        checkRegisterStatus(getSessionCountry(), callingCode, "", "");
    }

    /**
     * An empty number stops the check. The bind bundle's token always goes first, so the server
     * can tie the check to the third-party process.
     */
    private void checkRegisterStatus(String number, String countryCode, String captcha, String processToken) {
        if (TextUtils.isEmpty(number)) {
            Logger2.error(TAG, "content is null");
            return;
        }
        registerViewModel.checkRegisterStatus(
                getProcessTokenFromBundle(),
                number,
                countryCode,
                captcha,
                processToken)
                .observe(this, checkRegisterResponseObserver);
    }

    /**
     * Handles the bind register check. A registered number stores its mobile and calling code and
     * gets a third-party login SMS. An unregistered one opens the register page in the "bind"
     * scene. An error with data shows a captcha and reruns the check with the returned mobile,
     * calling code and one-key token.
     */
    private final Observer<Resource<CheckRegisterResponse.Data>> checkRegisterResponseObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            final String token = resource.data.processToken;
            processToken = token;
            if (resource.data.registered) {
                sessionViewModel.account = resource.data.phoneCountryCode;
                sessionViewModel.countryCode = resource.data.mobile;
                sendThirdSmsCode(token);
            } else {
                registerPrivacyInfoObserver.openRegisterPage(
                        new RegisterPrivacyInfoObserver.NextInfo.Builder().nextProcess(token).create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                .logTag("login_half")
                                .scene("bind")
                                .pageType(pageType)
                                .eventId(RegisterPrivacyInfoObserver.protocolKey)
                                .create()
                );
            }
        } else if (Resource.isError(resource.status)) {
            if (resource.data == null) {
                showToast(resource.message);
                resetToDefaultState();
                traceLoginResult(resource.code, resource.message);
            } else {
                getParentFragmentManager().setFragmentResultListener("captcha_result", HalfLoginFragment.this, (requestKey, result) -> {
                    final String captcha = result.getString("captcha_result");
                    if ("captcha_fail".equals(captcha)) {
                        onCancel();
                        return;
                    }
                    final CheckRegisterResponse.Data data = resource.data;
                    checkRegisterStatus(
                            data.mobile,
                            data.phoneCountryCode,
                            captcha,
                            data.onekeyProcessToken);
                });
                reportEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                verifyCaptchaObserver.showCaptcha(resource.data.errorData.captchaHTML);
            }
        } else if (Resource.isLoading(resource.status)) {
            // loading
            showLoadingTrace();
        }
    };

    /**
     * Binds the third-party account to the number behind token, sending the bind bundle's process
     * token and any captcha or ticket.
     */
    private void bindThirdAccountByToken(String token, String captcha) {
        String processToken = getProcessTokenFromBundle();
        thirdAccountViewModel.bindThirdAccount(
                token,
                processToken,
                captcha
        ).observe(this, trafficBindObserver);
    }

    /**
     * A successful bind loads the third-party user with the next token. An error without data
     * resets; an error with data goes to handleThirdError.
     */
    private final Observer<Resource<TrafficThirdBindResponse>> trafficBindObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            loadThirdBindCode(resource.data.nextProcessToken);
            return;
        }
        if (Resource.isError(resource.status)) {
            if (resource.data == null) {
                resetToDefaultState();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
                return;
            }
            // error
            handleThirdError(resource.code, resource.message, resource.data.errorData);
        }
    };

}
