/*
 * Drives the first step of creating an account. The user types a phone number or, when isExp is
 * set, an email, and the fragment asks VerifyViewModel whether that name can register. A
 * successful check either opens the privacy page through RegisterPrivacyInfoObserver or navigates
 * straight to the code-entry screen. An error may instead show a captcha, whose answer re-enters
 * submitAccount, or a dialog that leads back to login. Lifecycle observers built in onCreate
 * handle country choice, captcha, SIM permission and privacy pages, and their answers come back as
 * fragment results under "sim_result", "captcha_result" and "key_result".
 */
package com.platform.usercenter.ui.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.RegisterPhoneOldTrace;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.adapter.EmptyTextWatcher;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver.NextInfo;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver.StaticInfo;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.SimInfoObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;

import java.util.List;

@PageId
public class RegisterWithPhoneFragment extends BaseInjectFragment {
    private static final String TAG = RegisterWithPhoneFragment.class.getSimpleName();

    /**
     * Not assigned in this class; onCreate passes it to ViewModelProviders, so it must be set
     * before onCreate runs.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * When true, onViewCreated skips the SIM lookup and the permission request.
     */
    boolean simCheckDisabled;
    /**
     * Enables email accounts: it changes the hint text, lets submitAccount send input containing
     * '@' as an email, and picks the short sign-in dialog text; onCreate also hands it to
     * RegisterPrivacyInfoObserver.
     */
    boolean isExp;
    public AccountDataSource accountDataSource;
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    private OneKeyViewModel oneKeyViewModel;
    private NearButton nextButton;
    private AccountUserNameEditText userNameEdit;
    private TextView onekeyRegsView;
    private SelectCountryObserver selectCountryObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private SimInfoObserver simInfoObserver;
    /**
     * Set true once the SIM lookup returns at least one supported card; onViewCreated reads it so
     * the one-key link is shown again when the view is rebuilt.
     */
    private boolean onekeyAvailable;
    /**
     * Computed once in onCreate; the value 4 makes onViewCreated skip the SIM lookup.
     */
    private int simType;
    private RegisterPrivacyInfoObserver privacyInfoObserver;
    /**
     * Arguments of the last privacy page opened from submitAccount; kept so onSaveInstanceState
     * can store them, and cleared when "key_result" arrives.
     */
    private NextInfo nextInfo;
    private StaticInfo staticInfo;

    /**
     * Called by SelectCountryObserver with the chosen country; a null choice leaves the current
     * country code in the field.
     */
    private final EventCallback<Country> countrySelectListener = country -> {
        if (country == null) {
            return;
        }
        userNameEdit.setCountryCodeText(country.mobilePrefix);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session and one-key view models are scoped to the activity, so other fragments in
        // that activity share them; VerifyViewModel is scoped to this fragment only.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        // Runs on every creation, so any value an earlier screen left in this shared field is
        // overwritten.
        sessionViewModel.password = "verify_code_register";
        selectCountryObserver = new SelectCountryObserver(this, countrySelectListener);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        // simType must be known before SimInfoObserver is built, since the observer takes it as an
        // argument.
        simType = DoubleSimHelper.initIsDoubleTelephone(requireContext());
        simInfoObserver = new SimInfoObserver(this, simType);

        // isExp is read here, so it must already be set when onCreate runs; a later change does
        // not reach this observer.
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);
        // Adding all four observers here, before any view exists, lets them receive lifecycle
        // events from creation onward.
        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(simInfoObserver);
        getLifecycle().addObserver(privacyInfoObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_phone, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume; FragmentManager keeps one listener per key, so the new
        // one replaces the old one rather than adding a second.
        listenForRegisterResult();
        TraceManager.getInstance().upload(LoginFullTrace.createAccount());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.info(TAG, "onSaveInstanceState");
        // Saved so onViewStateRestored can reopen the privacy page after recreation; both stay
        // null unless a "REGISTER" step opened that page.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        if (onekeyAvailable) {
            onekeyRegsView.setVisibility(View.VISIBLE);
        }
        // The listener is set before the permission request so the "sim_result" answer is caught
        // when it arrives.
        if (simType != 4 && !simCheckDisabled) {
            getParentFragmentManager().setFragmentResultListener("sim_result", this, (requestKey, result) -> {
                boolean status = result.getBoolean("status", false);
                // A false or missing status means no usable SIM data; the one-key link keeps its
                // current visibility.
                if (!status) {
                    Logger2.warn(TAG, "local status false");
                    return;
                }
                String imsi = result.getString("imsi");
                // Asks which SIMs support one-key registration for this IMSI; simCardObserver
                // applies the reply, observed with the view's lifecycle so it stops when the view
                // is destroyed.
                oneKeyViewModel.queryImsiSupportedSims(imsi, "", "REGISTER", "REGISTER")
                        .observe(getViewLifecycleOwner(), simCardObserver);
            });
            simInfoObserver.requestPermission();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger2.info(TAG, "onViewStateRestored");
        // The privacy page is reopened only when both parts were saved, that is, when a "REGISTER"
        // step was open and no "key_result" had cleared them.
        if (savedInstanceState != null) {
            NextInfo nextInfo = savedInstanceState.getParcelable("key_nextInfo");
            StaticInfo staticInfo = savedInstanceState.getParcelable("key_StaticInfo");
            if (nextInfo != null && staticInfo != null) {
                Logger2.info(TAG, "onViewStateRestored ####");
                privacyInfoObserver.openRegisterPage(nextInfo, staticInfo);
            }
        }
    }

    /**
     * Checks the typed name, asks the server whether it may register, and routes on the reply.
     * captchaResult is "" on a button press and the captcha answer when called again from the
     * captcha listener.
     */
    private void submitAccount(String captchaResult) {
        final String content = userNameEdit.getUserName();
        if (TextUtils.isEmpty(content)) {
            Logger2.info(TAG, "content is null");
            return;
        }

        // Without isExp an email-shaped input is refused with a toast before any request is sent.
        if ((!isExp) && StringUtils2.isEmail(content)) {
            ToastUtils.showToast(requireContext(), getString(com.platform.usercenter.account.R.string.uc_new_user_register_tip));
            Logger2.info(TAG, "mIsExp is false and not support email register");
            return;
        }

        final String phoneCode = userNameEdit.getRegion();

        String accountName = null;
        String email = null;

        if (content.contains("@") && isExp) {
            email = content;// email
        } else {
            accountName = content;
        }
        TraceManager.getInstance().upload(LoginFullTrace.createAccountNextBtn());
        // Each call returns a new LiveData observed with the fragment as owner, so every submit,
        // including captcha retries, attaches its own observer.
        verifyViewModel.checkRegisterStatus(email, accountName, phoneCode,
                captchaResult, "", "")
                .observe(this, resource -> {
                    KeyboardUtils.hideKeyboard(this.requireActivity());
                    if (Resource.isSuccess(resource.status) && resource.data != null) {
                        TraceManager.getInstance().upload(RegisterPhoneOldTrace.result("success"));
                        // The process token goes into the activity-scoped session so other screens
                        // sharing it can read it.
                        sessionViewModel.sessionAccount = resource.data.getProcessToken();
                        String type;
                        if (!TextUtils.isEmpty(content) && content.contains("@")) {
                            type = "email";
                        } else {
                            type = "mobile";
                        }
                        Logger2.warn(TAG, "goto RegisterWithSmsFragment");
                        // A "REGISTER" next step, in any letter case, goes through the privacy
                        // page and keeps its arguments for state saving. Any other step goes
                        // straight to code entry, with a null step passed as "" because the action
                        // rejects null.
                        if ("REGISTER".equalsIgnoreCase(resource.data.getNextStep())) {
                            nextInfo = new NextInfo.Builder()
                                    .type(type)
                                    .countryCode(phoneCode)
                                    .accountName(content)
                                    .nextStep(resource.data.getNextStep())
                                    .codeLength(resource.data.getCodeLength()).create();
                            staticInfo = new StaticInfo.Builder().logTag("login_full").eventId(RegisterPrivacyInfoObserver.eventIdKey).create();
                            privacyInfoObserver.openRegisterPage(nextInfo, staticInfo);
                        } else {
                            RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode action
                                    = RegisterWithPhoneFragmentDirections.actionToVerifyCode(type, content,
                                    resource.data.getNextStep() == null ? "" : resource.data.getNextStep(),
                                    phoneCode, resource.data.getCodeLength());
                            getNavigator().navigate(action);
                        }
                    } else if (Resource.isError(resource.status) &&
                            resource.data != null && resource.data.getCaptcha() != null &&
                            !TextUtils.isEmpty(resource.data.getCaptcha().getCaptchaHTML())) {
                        Logger2.warn(TAG, "getCaptchaHTML is not null");
                        TraceManager.getInstance().upload(RegisterPhoneOldTrace.captchaView());
                        verifyCaptchaObserver.showCaptcha(resource.data.getCaptcha().getCaptchaHTML());
                        // The captcha answer resubmits the same input, which repeats this whole
                        // flow and may show another captcha if the server asks again.
                        getParentFragmentManager().setFragmentResultListener("captcha_result", this, (requestKey, result) -> {
                            TraceManager.getInstance().upload(RegisterPhoneOldTrace.captcha());
                            submitAccount(result.getString("captcha_result"));
                        });
                    } else if (Resource.isError(resource.status)) {
                        // Codes 1110602 and 1113001 are handled apart; every other error uploads a
                        // "fail" trace and shows the server message when there is one.
                        if (resource.code == 1110602) {
                            Logger2.warn(TAG, "go to login toast");
                            if (!TextUtils.isEmpty(resource.message)) {
                                ToastUtils.showToast(requireContext(), resource.message);
                            }
                        } else if (resource.code == 1113001) {
                            TraceManager.getInstance().upload(RegisterPhoneOldTrace.goToLogin());
                            showGotoSignInDialog(phoneCode, content);
                            Logger2.warn(TAG, "go to login ");
                        } else {
                            TraceManager.getInstance().upload(RegisterPhoneOldTrace.result("fail"));
                            if (!TextUtils.isEmpty(resource.message)) {
                                ToastUtils.showToast(requireContext(), resource.message);
                            }
                        }
                    }
                });
    }

    /**
     * With isExp the title is fixed text; otherwise phoneCode and displayName fill, in that order,
     * the format slots of quick_goto_signin.
     */
    private void showGotoSignInDialog(String phoneCode, String displayName) {
        String msg;
        if (isExp) {
            msg = getString(R.string.you_signin_before_can_goto);
        } else {
            msg = String.format(getString(R.string.quick_goto_signin), phoneCode, displayName);
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(msg)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.goto_signin_soon, (dialog, which) -> {
                    dialog.dismiss();
                    // Returns to a login screen already on the back stack; only when none is there
                    // does it navigate to a new one.
                    if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
                        getNavigator().navigateTo(R.id.fragment_login);
                    }
                }).create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Returns true when the fragment is detached, with no toast, or when there is no network, with
     * a toast; it returns false only when attached and online.
     */
    private boolean isNetworkUnavailable() {
        if (this.isAdded()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                ToastUtils.showToast(requireContext(), R.string.network_status_tips_no_connect);
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Focuses the name field and opens the keyboard once the SIM lookup has settled.
     */
    private void resetInput(boolean hasSim) {
        userNameEdit.requestUsernameFocus();
        KeyboardUtils.showKeyboard(userNameEdit.getUsernameEdit());
    }

    private void initView(View view) {
        NearToolbar toolbar = ViewFinder.findView(view, R.id.toolbar);
        toolbar.setTitle(getString(R.string.create_accoutn));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> getNavigator().navigateUp());

        TextView authTv = ViewFinder.findView(view, R.id.fa_tv_auth_tips);

        if (isExp) {
            authTv.setText(getString(R.string.please_input_tel_or_email));
        }

        nextButton = ViewFinder.findView(view, R.id.fu_btn_bind);
        onekeyRegsView = ViewFinder.findView(view, R.id.tv_onekey_regs);
        userNameEdit = ViewFinder.findView(view, R.id.phoneInputView);
        // Submits with an empty captcha answer; NoDoubleClickListener filters out repeated taps.
        nextButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitAccount("");
            }
        });

        onekeyRegsView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The one-key screen opens only when the fragment is attached and online.
                if (isNetworkUnavailable()) {
                    return;
                }
                TraceManager.getInstance().upload(LoginFullTrace.createAccountSelfRegisterBtn());
                getNavigator().navigateTo(R.id.nav_one_key_register);// 一键注册
            }

        });
        userNameEdit.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {
            @Override
            public void onRegionClick() {
                selectCountryObserver.launchSelector(requireContext());
            }

            @Override
            public void onTextChanged(String type, int length) {
                // Any non-empty text enables the button here, while the text watcher below also
                // sets the button state on each change.
                nextButton.setEnabled(length > 0);
            }

            @Override
            public void onClearClick() {
                AccountUserNameEditText.OperatorCallback.super.onClearClick();
            }
        });
        userNameEdit.getUsernameEdit().addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 跟随下一步按钮变化
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    // Enabled when the text has 6 or more characters and passes
                    // StringUtils2.isValid, otherwise only if it is an email; for example "12345"
                    // stays disabled unless isEmail accepts it.
                    if (content.length() >= 6 && StringUtils2.isValid(content)) {
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(StringUtils2.isEmail(content));
                    }
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Handles the "key_result" fragment result. It clears the saved page arguments so they are not
     * reopened on restore, then, if "key_goto_register" is true, opens code entry with the
     * returned values, with missing strings defaulting to "" and the length to 0.
     */
    private void listenForRegisterResult() {
        getParentFragmentManager().setFragmentResultListener(
                "key_result", this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        Logger2.debug(TAG, result.toString());
                        nextInfo = null;
                        staticInfo = null;
                        boolean goToRegister = result.getBoolean("key_goto_register", false);
                        String phoneCode = result.getString("key_country_code", "");
                        String type = result.getString("key_type", "");
                        String name = result.getString("key_name", "");
                        int codeLength = result.getInt("key_code_len", 0);
                        String nextStep = result.getString("key_next_step", "");
                        if (goToRegister) {
                            RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode action
                                    = RegisterWithPhoneFragmentDirections.actionToVerifyCode(type, name, nextStep, phoneCode, codeLength);
                            getNavigator().navigate(action);
                        }
                    }
                }
        );
    }

    /**
     * A success with a non-empty list shows the one-key link and sets onekeyAvailable; an empty
     * list or an error hides it. A success with null data or any other status changes nothing.
     * Each case that changes the link also refocuses the input.
     */
    private Observer<Resource<List<SimCardInfoBean>>> simCardObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            List<SimCardInfoBean> imsiSupportedBeans = resource.data;
            if (CollectionUtils.isNullOrEmpty(imsiSupportedBeans)) {
                Logger2.warn(TAG, "imsiSupportedBeans  is isNullOrEmpty");
                onekeyRegsView.setVisibility(View.GONE);
                resetInput(false);
                return;
            }

            onekeyAvailable = true;
            onekeyRegsView.setVisibility(View.VISIBLE);
            resetInput(true);
        } else if (Resource.isError(resource.status)) {
            // 不支持一键注册
            Logger2.warn(TAG, "response is error , so no onekey");
            onekeyRegsView.setVisibility(View.GONE);
            onekeyAvailable = false;
            resetInput(false);
        }
    };
}
