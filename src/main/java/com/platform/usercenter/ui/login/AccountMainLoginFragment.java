/*
 * Runs the full-screen login page, where the user enters a phone number or an email with a region,
 * and the Next button asks VerifyViewModel whether that account is registered. The answer leads to
 * code login, the register-privacy flow or a captcha retry. The activity-scoped SessionViewModel
 * carries the entered values and the next-process token to the following pages. When the view
 * exists, a login-state change opens the welcome page or fills the username from saved accounts,
 * from the SIM card, or after a READ_PHONE_STATE request. Observers are built in onCreate, so it
 * must run before the view callbacks that use them.
 */
package com.platform.usercenter.ui.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.LoginResultHolder;
import com.platform.usercenter.ac.newcommon.util.AccountResultHelper;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.navigation.AccountPageNavigator;
import com.platform.usercenter.ac.utils.PermissionUtils;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.storage.PreferenceUtil;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.dialog.EitherOptionFragment;
import com.platform.usercenter.login.helper.AccountLoginHelper;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;

@PageId(pid = "AccountMainLoginFragment")
public class AccountMainLoginFragment extends BaseInjectFragment implements View.OnClickListener {

    private static final String logTag = AccountMainLoginFragment.class.getSimpleName();

    /**
     * The package-private fields from here to privacyHelpShown are read but never assigned in this
     * class, so they must already hold values when onCreate and onViewCreated run.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Shows the tvOnplues entry, which reports failure and closes the activity.
     */
    boolean showOnePlusEntry;
    /**
     * Passed to RegisterPrivacyInfoObserver and used with helpFlag and privacyHelpShown to decide
     * whether the help icon is visible.
     */
    boolean privacyFlag;
    boolean helpFlag;
    /**
     * When true, the third-party login fragment is not loaded, and the welcome page opens if it
     * has not been shown before.
     */
    boolean skipApp;
    ARouter router;
    AccountLoginHelper accountLoginHelper;
    AccountDataSource accountDataSource;
    boolean privacyHelpShown;

    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    private AccountUserNameEditText usernameEdit;
    private NearButton loginButton;
    private SelectCountryObserver selectCountryObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private WeakHandler weakHandler;
    private RegisterPrivacyInfoObserver registerPrivacyObserver;
    /**
     * Set by the edit text's onTextChanged callback and sent with the Next and SIM-fill traces.
     */
    private String loginType = "phone";
    /**
     * A value of "1" means the last fill came from the SIM card. The text watcher then flips it to
     * "0" on the next phone or email change without sending a trace, and traces manual input only
     * after that.
     */
    private String phoneInputSource = "1";
    /**
     * Cached from the SIM card together with phoneNumber. Once phoneNumber is non-empty,
     * fillPhoneOrRequestPermission reuses both and does not ask for the permission again.
     */
    private String countryCode = "";
    private String phoneNumber = "";
    /**
     * Stays null until the phone-list LiveData delivers a non-empty list, so popup selections do
     * nothing before then.
     */
    private AccountPhoneList accountPhoneList;

    /**
     * Registered in the field initializer because the Activity Result API only accepts
     * registration before the fragment is started. A grant fills the number from the SIM card, and
     * a denial shows the settings dialog.
     */
    private final ActivityResultLauncher<String> phoneStatePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                if (result) {
                    fillPhoneFromSim();
                } else {
                    Logger2.info(logTag, "phone state is denied");
                    showPhonePermissionDialog();
                }
            });

    private final EventCallback<Country> countryCallback = country -> {
        // A cancelled country selection arrives as null and leaves the current prefix unchanged.
        if (country == null) {
            return;
        }
        usernameEdit.setCountryCodeText(country.mobilePrefix);
    };

    // 校验账号是否注册
    private Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver = result -> {
        // Runs for each loading, success and error emission of the LiveData returned by
        // checkRegister, so the keyboard is hidden and a trace is sent every time.
        KeyboardUtils.hideSoftInput(requireActivity());
        traceNextResult(result);
        String account = usernameEdit.getUserName();
        String countryCode = usernameEdit.getRegion();
        // The success path also needs a non-empty username. The next-process token is stored so
        // the following page can continue the same check.
        if (Resource.isSuccess(result.status) && result.data != null && !TextUtils.isEmpty(account)) {
            sessionViewModel.countryCode = account;
            sessionViewModel.account = countryCode;
            sessionViewModel.sessionAccount = result.data.getNextProcessToken();
            // Both password variants only log here and then go to verify-code login.
            if (result.data.isRegistered()) {
                if (result.data.isNoPassword()) {
                    Logger2.info(logTag, "no password login verify");
                } else {
                    Logger2.info(logTag, "password login verify");
                }
                // 已注册
                TraceManager.getInstance().upload(LoginFullTrace.accountLoginNextBtn("success"));
                getNavigator().navigate(R.id.action_fragment_login_to_fragment_verify_code_login);
                return;
            }

            // 未注册
            registerPrivacyObserver.openRegisterPage(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                    .create(), new RegisterPrivacyInfoObserver.StaticInfo.Builder().logTag("login_full").eventId(RegisterPrivacyInfoObserver.protocolKey)
                    .scene("register").create());
        } else if (Resource.isError(result.status)) {
            // 判断有没有captcha
            if (result.data != null && result.data.getCaptcha() != null && !TextUtils.isEmpty(result.data.getCaptcha().getCaptchaHTML())) {
                // After a captcha, a new check runs with the captcha's result. "captcha_fail"
                // stops the retry, so the user has to press Next again.
                verifyCaptchaObserver.showCaptcha(result.data.getCaptcha().getCaptchaHTML());
                // 解析结果
                getParentFragmentManager().setFragmentResultListener("captcha_result", AccountMainLoginFragment.this, (requestKey, result1) -> {
                    String captchaResult = result1.getString("captcha_result");
                    if ("captcha_fail".equals(captchaResult)) {
                        return;
                    }
                    requestRegisterCheck(captchaResult);
                });
                return;
            }
            // Errors without captcha HTML only show the server message and trace its code joined
            // to its text.
            ToastUtils.showToast(requireContext(), result.message);
            TraceManager.getInstance().upload(LoginFullTrace.accountLoginNextBtn(result.code + result.message));
        } else if (Resource.isLoading(result.status)) {
            TraceManager.getInstance().upload(LoginFullTrace.accountLoginNextBtn("loading"));
        }
    };

    private void openFeedback() {
        // Any exception from opening feedback is logged at debug level and dropped, and the trace
        // below is uploaded either way.
        try {
            FeedbackManagerNew.openFeedback(requireActivity());

        } catch (Exception e) {
            Logger2.debug(logTag, e.getMessage());
        }
        TraceManager.getInstance().upload(LoginFullTrace.serviceBtn("login_full", "login"));
    }

    /**
     * Called from onCreate, so the deep-link routes below navigate before this fragment's view
     * exists.
     */
    private void handleLaunchIntent() {
        Bundle bundle = requireActivity().getIntent().getExtras();
        String dlName = null;
        if (bundle != null) {
            bundle = Preconditions.checkNotNull(requireActivity().getIntent().getExtras());
            dlName = bundle.getString("dl_name");
            // The "key_skip_app" extra goes into the shared session, and is kept separate from
            // this fragment's skipApp field.
            sessionViewModel.isSessionActive = bundle.getBoolean("key_skip_app", false);
            Logger2.debug(logTag, "KEY_SKIP_APP=" + sessionViewModel.isSessionActive);
        }
        if (!TextUtils.isEmpty(dlName)) {
            switch (dlName) {
                case "/account/login/half_login":
                    Logger2.info(logTag, "HALF_LOGIN");
                    // finish() only schedules closing, so requireContext() on the next line is
                    // still valid.
                    requireActivity().finish();
                    AccountPageNavigator.openHalfLogin(requireContext());
                    break;
                case "/account/register/new_user_register":
                    Logger2.info(logTag, "REGISTER_NEW_USER");
                    gotoRegisterNewUser();
                    break;
                case "/account/login/password_login":
                    Logger2.info(logTag, "PD_LOGIN");
                    navigatePasswordLogin();
                    break;
                // An unknown "dl_name" leaves the user on this page.
                default:
            }
        }
    }

    private void fillPhoneFromSim() {
        // Both the SIM country code and the number must be non-empty. For example, code "86" and
        // phone "+861234567" give countryCode "+86" and phoneNumber "1234567".
        LocalSimCardBean simCardBean = PhoneNumberUtil.getOneSimInfo(requireContext());
        if (simCardBean != null) {
            String simCountryCode = simCardBean.mCountryCode;
            String simPhone = simCardBean.mPhone;
            if (!TextUtils.isEmpty(simCountryCode) && !TextUtils.isEmpty(simPhone)) {
                countryCode = "+" + simCountryCode;
                phoneNumber = simPhone.replace(countryCode, "");
                // A progress indicator is shown for one second, and then the fields are filled and
                // the indicator is hidden in the delayed task.
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.common_str_get_phone_number_auto, true, false));
                traceLoadingPhone();
                // The handler is created on first use and reused by later fills.
                if (weakHandler == null) {
                    weakHandler = new WeakHandler();
                }
                weakHandler.postDelayed(() -> {
                    // Filling the field fires the text watcher before phoneInputSource is set back
                    // to "1" at the end of this task.
                    usernameEdit.setUsernameText(phoneNumber);
                    usernameEdit.setCountryCodeText(countryCode);
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.common_str_get_phone_number_auto, false, false));
                    TraceManager.getInstance().upload(LoginRegisterTrace.inputPhone("success", loginType, "1"));
                    phoneInputSource = "1";
                }, 1000);
                return;
            }
            Logger2.warn(logTag, "get data error");
        } else {
            Logger2.warn(logTag, "sim info error");
        }
    }

    /**
     * With captchaResult empty this is the first attempt. Otherwise it retries with the captcha
     * answer.
     */
    private void requestRegisterCheck(String captchaResult) {
        String userName = usernameEdit.getUserName();
        String region = usernameEdit.getRegion();
        boolean flag1 = StringUtils2.isValidEmail(userName);
        // An email is accepted without a region, while a phone number needs one. An empty username
        // or missing region makes the click do nothing, with no message.
        if (flag1 || !TextUtils.isEmpty(region)) {
            if (!TextUtils.isEmpty(userName)) {
                // 检查是否注册过
                verifyViewModel.checkRegister(userName, region, captchaResult).observe(getViewLifecycleOwner(), registerStatusObserver);
            }
        }
    }

    private void startFullLogin() {
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin", "FullLogin", "" + System.currentTimeMillis()));
        // An empty captcha result marks the first, uncaptcha'd check.
        requestRegisterCheck("");
    }

    /**
     * Mirrors registerStatusObserver's three states, sending the error code and message for
     * failures.
     */
    private void traceNextResult(Resource<CheckRegisterBean.RegisterStatus> result) {
        if (Resource.isSuccess(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.nextBtn("success", loginType));
        } else if (Resource.isError(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.nextBtn("success", result.code + "," + result.message));
        } else if (Resource.isLoading(result.status)) {
            TraceManager.getInstance().upload(LoginRegisterTrace.nextBtn("loading", loginType));
        }
    }

    private void gotoPasswordLogin() {
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin", "FullLogin", "" + System.currentTimeMillis()));
        String countryCode = usernameEdit.getUserName();
        // 切换手机后, 失效sessionToken
        if (!TextUtils.equals(sessionViewModel.countryCode, countryCode)) {
            sessionViewModel.sessionAccount = "";
        }
        sessionViewModel.countryCode = usernameEdit.getUserName();
        sessionViewModel.account = usernameEdit.getRegion();
        getNavigator().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        int viewId = v.getId();
        if (viewId == R.id.close_img) {
            handleCloseAction();
        } else if (viewId == R.id.help_img) {
            openFeedback();
        } else if (viewId == R.id.account_login_business_btn) {
            startFullLogin();
        } else if (viewId == R.id.account_login_password_tv) {
            TraceManager.getInstance().upload(LoginFullTrace.accountLoginPasswordLoginBtn());
            gotoPasswordLogin();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取session viewModel
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);

        // These observers get this fragment's lifecycle so they can register their own launchers
        // and listeners while it is being created.
        selectCountryObserver = new SelectCountryObserver(this, countryCallback);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        registerPrivacyObserver = new RegisterPrivacyInfoObserver(this, privacyFlag);
        getLifecycle().addObserver(new HomeDispatchObserver(this));
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(registerPrivacyObserver);

        // Runs last because the deep-link handling writes to sessionViewModel, which must already
        // exist.
        handleLaunchIntent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The account prefill in handleWelcomeFlow starts only from this observer, once per
        // login-state emission.
        sessionViewModel.loginStateLiveData.observe(getViewLifecycleOwner(), loginState -> handleWelcomeFlow());

        usernameEdit = view.findViewById(R.id.account_login_username_edit);
        loginButton = view.findViewById(R.id.account_login_business_btn);
        ImageView helpImg = view.findViewById(R.id.help_img);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        helpImg.setOnClickListener(this);
        AccountPrivacyHelpFragment.setHelpVisibility(helpImg, privacyHelpShown, privacyFlag, helpFlag);
        loginButton.setOnClickListener(this);
        usernameEdit.makeFocusable();
        view.findViewById(R.id.account_login_password_tv).setOnClickListener(this);
        usernameEdit.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {
            @Override
            public void onRegionClick() {
                selectCountryObserver.launchSelector(requireContext());
            }

            @Override
            public void onTextChanged(String type, int count) {
                loginType = type;
                // Next stays disabled while the field is empty.
                loginButton.setEnabled(count > 0);
            }

            @Override
            public void onClearClick() {
                TraceManager.getInstance().upload(LoginFullTrace.accountLoginDelPhoneBtn());
            }
        });

        usernameEdit.getUsernameEdit().addTextChangedListener(new SimpleTextWatcher() {

            private void traceInput(Editable editable) {
                // Only text that parses as a phone number or email is traced, so partial input
                // produces no events.
                if (hasContent(editable)) {
                    if (StringUtils2.isPhone(editable.toString()) || StringUtils2.isEmail(editable.toString())) {
                        if (TextUtils.equals(phoneInputSource, "1")) {
                            phoneInputSource = "0";
                        } else {
                            traceInputPhone(editable.toString(), "0");
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                traceInput(s);
            }
        });

        TextView tvListen = view.findViewById(R.id.tvOnplues);
        if (showOnePlusEntry) {
            tvListen.setVisibility(View.VISIBLE);
            tvListen.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    showFailedAndExit();
                }
            });
        } else {
            tvListen.setVisibility(View.GONE);
        }

        // Picking a remembered account restores its country code only for phone numbers found in
        // accountPhoneList. Emails and unknown numbers are ignored.
        usernameEdit.setOnPopItemSelectListener(accountName -> {
            if (!TextUtils.isEmpty(accountName) && StringUtils2.isPhone(accountName)) {
                if (accountPhoneList != null) {
                    String countryCode1 = accountPhoneList.getCallingCountryCodeOfPhoneNum(accountName);
                    usernameEdit.setUsernameText(accountName);
                    if (!TextUtils.isEmpty(countryCode1)) {
                        usernameEdit.setCountryCodeText(countryCode1);
                    }
                }
            }

        });

        if (!skipApp) {
            // The third-party login fragment is looked up by router path and inserted only if the
            // router returns one.
            Fragment manual = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (manual != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.account_login_third_party, manual).commit();
            }
        }

        // The upgrade panel loads regardless of skipApp.
        Fragment upgrade = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (upgrade != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.ac_account_upgrade_container, upgrade).commit();
        }

        // The child fragments report protocol, privacy and service link clicks through these keys,
        // and each one only uploads a trace.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.protocolBtn("login_full", "login"));
            }
        });
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.privacyBtn("login_full", "login"));
            }
        });
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                TraceManager.getInstance().upload(LoginFullTrace.whatHt("login_full", "login"));
            }
        });
    }

    private void observeAccountLists() {
        // A saved account fills the field with the first name, and all names are offered in the
        // popup. With no saved accounts, the SIM or permission path runs instead.
        verifyViewModel.getAccountList().observe(getViewLifecycleOwner(), accountList -> {
            if (!CollectionUtils.isEmpty(accountList.getAccountList())) {
                String name = accountList.get(0);
                usernameEdit.setUsernameText(name);
                usernameEdit.setLoginUserRecord(accountList.getAccountList());
                traceInputPhone(name, "1");
            } else {
                fillPhoneOrRequestPermission();
            }
        });
        // Empty or null phone lists are ignored. Otherwise the list is kept for popup lookups, and
        // the calling code of the current phone entry is applied.
        verifyViewModel.getAccountPhoneList().observe(getViewLifecycleOwner(), phoneList -> {
            if (phoneList != null && !CollectionUtils.isEmpty(phoneList.getAccountList())) {
                accountPhoneList = phoneList;
                // 匹配手机号
                if (StringUtils2.isPhone(usernameEdit.getUserName())) {
                    String countryCode = accountPhoneList.getCallingCountryCodeOfPhoneNum(usernameEdit.getUserName());
                    if (!TextUtils.isEmpty(countryCode)) {
                        usernameEdit.setCountryCodeText(countryCode);
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStart", "FullLogin", "FullLogin", "FullLogin", "" + System.currentTimeMillis()));
        // The callback is bound to this fragment's lifecycle, so back presses reach
        // handleCloseAction only while the fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(AccountMainLoginFragment.this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                handleCloseAction();
            }
        });
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_main_login, container, false);
    }

    private void traceLoadingPhone() {
        TraceManager.getInstance().upload(LoginRegisterTrace.loadingPhoneDialog());
    }

    private void showPhonePermissionDialog() {
        // The message inserts the app name and the phone-state permission label into the
        // runtime-warning text.
        String msg = getString(R.string.color_runtime_warning_dialog_disc, PermissionUtils.getAppName(requireContext()),
                getString(R.string.color_runtime_read_phone_state));
        EitherOptionFragment settingDialog =
                (EitherOptionFragment) findChildFragment(EitherOptionFragment.TAG);
        // An existing dialog found under the same tag is reused, so repeated denials do not stack
        // dialogs.
        if (settingDialog == null) {
            settingDialog =
                    EitherOptionFragment.newInstance(
                            msg,
                            getString(R.string.color_runtime_warning_dialog_cancel),
                            getString(R.string.color_runtime_warning_dialog_ok));
            settingDialog.setListener(new EitherOptionFragment.OptionCallback() {
                @Override
                public void onLeftClick() {
                    dismissPermissionDialog();
                    requireActivity().finish();
                }

                @Override
                public void onRightClick() {
                    dismissPermissionDialog();
                    // The settings screen is opened with request code 1002 and this activity then
                    // finishes, so the user returns to a fresh login page.
                    AccountResultHelper.openPermissionSettings(requireActivity(), 1002);
                    requireActivity().finish();
                }
            });
        }
        // A dialog that is already shown is dismissed and shown again, and
        // dismissAllowingStateLoss keeps this from throwing after state was saved.
        if (settingDialog.isAdded()) {
            settingDialog.dismissAllowingStateLoss();
        }
        settingDialog.show(getChildFragmentManager(), EitherOptionFragment.TAG);
    }

    private void handleWelcomeFlow() {
        boolean opWelcomeShown = PreferenceUtil.getBoolean(requireContext(), "op_welcome_has_show");
        // The welcome page opens only when skipApp is set and the preference shows it was not
        // displayed before. Every other case prefills accounts.
        if (skipApp && !opWelcomeShown) {//未展示过欢迎页则打开
            router.build("/diff_op/home").navigation();
        } else {
            observeAccountLists();
        }
    }

    private void traceInputPhone(String phone, String method) {
        String phoneType;
        // Any input that is not a phone number is traced as "email".
        if (StringUtils2.isPhone(phone)) {
            phoneType = "phone";
        } else {
            phoneType = "email";
        }
        TraceManager.getInstance().upload(LoginRegisterTrace.inputPhone("success", phoneType, method));
    }

    private void fillPhoneOrRequestPermission() {
        // 填充本地手机号
        if (!TextUtils.isEmpty(phoneNumber)) {
            usernameEdit.setCountryCodeText(countryCode);
            usernameEdit.setUsernameText(phoneNumber);
        } else {
            // The launcher registered at construction is launched each time this path runs.
            phoneStatePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
        }
    }

    private void handleCloseAction() {
        TraceManager.getInstance().upload(LoginFullTrace.accountLoginCancelBtn());
        KeyboardUtils.hideSoftInput(requireActivity());
        // Callers from outside the app receive code 30001004 with "cancel" before the activity
        // closes.
        if (accountDataSource.isFromOutApp()) {
            ReportUtils.reportResult(requireActivity(), AccountSession.getInstance().getCaller(), 30001004, "cancel");
            requireActivity().finish();
        } else {
            // Inside the app, the navigator pops back, and the activity finishes only when there
            // is nothing to pop.
            if (!getNavigator().navigateUp()) {
                requireActivity().finish();
            }
        }
    }

    private void dismissPermissionDialog() {
        DialogFragment dialog = (DialogFragment) findChildFragment(EitherOptionFragment.TAG);
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }

    private void gotoRegisterNewUser() {
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin", "FullLogin", "" + System.currentTimeMillis()));
        getNavigator().navigate(R.id.register_new_user);
    }

    private void navigatePasswordLogin() {
        TraceManager.getInstance().upload(ProphetTrace.uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin", "FullLogin", "" + System.currentTimeMillis()));
        getNavigator().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These locals shadow the loginType field. A stored login result marks the visit as type
        // "1", and otherwise "0" with "success" is traced.
        String loginResult, loginType;
        if (!TextUtils.isEmpty(LoginResultHolder.loginResult)) {
            loginType = "1";
            loginResult = LoginResultHolder.loginResult;
        } else {
            loginType = "0";
            loginResult = "success";
        }
        TraceManager.getInstance().upload(LoginFullTrace.accountLogin(loginResult, loginType));
        // Re-registered on every resume, and each call replaces the previous listener for
        // "key_result".
        observeKeyResult();
    }

    private void observeKeyResult() {
        // 监听Result
        getParentFragmentManager().setFragmentResultListener("key_result", AccountMainLoginFragment.this, (requestKey, result) -> {
            Logger2.debug(logTag, result.toString());
            boolean gotoRegister = result.getBoolean("key_goto_register", false);
            boolean registerStatus = result.getBoolean("key_need_register", false);
            boolean isFromThirdLogin = result.getBoolean("key_third_register", false);
            // The SMS register page opens only when "key_goto_register" is true and neither
            // "key_need_register" nor "key_third_register" is set.
            if (!registerStatus && !isFromThirdLogin) {
                if (gotoRegister) {
                    // 跳到注册
                    getNavigator().navigate(R.id.action_fragment_login_to_register_sms_fragment);
                }
            }
        });
    }

    protected void showFailedAndExit() {
        // Reports code 30004001 with "failed" to the calling app, then closes the activity.
        ReportUtils.reportResult(requireActivity(), AccountSession.getInstance().getCaller(), 30004001, "failed");
        requireActivity().finish();
    }
}
