/*
 * Shows the final registration step, where the user picks a country and birthday, types a password
 * and accepts the terms before an account is created. The activity-scoped SessionViewModel
 * supplies the account, the process token and the "from" value. That value picks one of four
 * RegisterViewModel calls, and the session also receives the result through registerFinished.
 * onAttach wires the view models, the country observer and back handling; onViewCreated then
 * builds the views, requests the country and fills the tip text. This order means the views exist
 * before the country callback writes to them.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.MyClickableSpan;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.DateChangeView;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;

import java.util.Locale;

/**
 * 设置生日
 *
 */
@PageId(pid = "AccountSetBirthdayAreaPassFragment")
public class AccountSetBirthdayAreaPassFragment extends BaseInjectFragment {

    public static final String TAG = AccountSetBirthdayAreaPassFragment.class.getSimpleName();

    /**
     * Passed to ViewModelProviders in onAttach to build both the session and the register view
     * models.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Gates the country row (taps do nothing when false) and is forwarded to requestCountry in
     * onViewCreated.
     */
    boolean countryEnabled;

    /**
     * Forwarded with countryEnabled to requestCountry to choose the initial country.
     */
    String defaultCountryCode;

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private SelectCountryObserver selectCountryObserver;
    private TextView countryResultText;
    private TextView birthdayResultText;
    private PasswordInputViewAllInOne passwordInputView;
    private NearButton bindButton;
    private NearCheckBox agreeCheckBox;
    private TextView regsTextView;
    private TextView setInfoTipsText;
    private DateChangeView dateChangeView;
    private AlertDialog birthdayDialog;
    /**
     * Starts as the picker's current date set in initView and is replaced only when the picker
     * dialog is confirmed; every registration call sends it.
     */
    private String birthday;
    /**
     * Stays null until the country callback delivers a non-null country, and is sent as the
     * country argument of every registration call.
     */
    private String countryLanguage;
    /**
     * "email" when the session's loginAccount is empty, otherwise "sms"; only used to label trace
     * reports as "phone" or "email".
     */
    private String verifyType;

    //国家选择回调
    private final EventCallback<Country> countryObserver = country -> {
        // A null country is ignored, so the previous selection and text stay as they were.
        if (country == null) {
            return;
        }
        countryLanguage = country.language;
        countryResultText.setText(country.name);
        // Re-evaluates the submit button, although its state depends only on the password and the
        // checkbox.
        updateButtonState(bindButton);
    };

    /**
     * 注册结果回调
     */
    private final Observer<Resource<UserInfo>> registerObserver = resource -> {
        // Success also needs non-null data, because that data is wrapped into the
        // LoginRegisterBean handed to the shared session.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            TraceManager.getInstance().report(LoginRegisterTrace.autoRegSuccess("success", TextUtils.equals(verifyType, "sms") ? "phone" : "email"));
            sessionViewModel.loginRegisterBean = new LoginRegisterBean("verify_code_auto_register", resource.data);
            // registerFinished lives in the activity-scoped session, so whatever observes it there
            // continues the flow after this fragment's result.
            sessionViewModel.registerFinished.setValue(true);
        } else if (Resource.isError(resource.status)) {
            // The error trace uses the same report, with "code, message" as its result text; for
            // example, code 500 and message "x" give "500, x".
            TraceManager.getInstance().report(LoginRegisterTrace.autoRegSuccess(resource.code + ", " + resource.message, TextUtils.equals(verifyType, "sms") ? "phone" : "email"));
            // Code 1112002 gets a modal dialog, titled with the server message, that the user must
            // dismiss; any other error is shown as a toast.
            if (resource.code == 1112002) {
                new AlertDialog.Builder(requireActivity())
                        .setTitle(resource.message)
                        .setPositiveButton(
                                R.string.i_have_know,
                                (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            } else {
                ToastUtils.show(requireActivity(), resource.message);
            }
        }
    };

    /**
     * Puts a clickable span and the primary color on the last occurrence of each term in the
     * sentence. Both terms must appear in privacyPolicyTips, because lastIndexOf returns -1
     * otherwise and setSpan rejects a negative start.
     */
    private void highlightPrivacyLinks(String privacyPolicy, String userAgreement, String privacyPolicyTips) {
        int privacyPolicyStart = privacyPolicyTips.lastIndexOf(privacyPolicy);
        int userAgreementStart = privacyPolicyTips.lastIndexOf(userAgreement);

        int privacyPolicyLength = privacyPolicy.length();
        int userAgreementLength = userAgreement.length();

        SpannableString privacyPolicySpan = new SpannableString(privacyPolicyTips);

        MyClickableSpan myClickableSpan = new MyClickableSpan("private");
        MyClickableSpan myClickableSpan1 = new MyClickableSpan("account");

        privacyPolicySpan.setSpan(myClickableSpan, privacyPolicyStart, privacyPolicyStart
                + privacyPolicyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(myClickableSpan1, userAgreementStart, userAgreementStart
                + userAgreementLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        regsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // A separate span object is needed for each range, because setting the same object again
        // on a Spannable moves it instead of adding a second copy.
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        privacyPolicySpan.setSpan(privacyColorSpan, privacyPolicyStart, privacyPolicyStart
                + privacyPolicyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicySpan.setSpan(agreementColorSpan, userAgreementStart, userAgreementStart
                + userAgreementLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        regsTextView.setText(privacyPolicySpan);
    }

    /**
     * 校验密码并提交注册
     */
    private void submitRegistration() {
        // Uses the untrimmed text, so leading and trailing spaces are checked and sent as part of
        // the password.
        String userPassword = passwordInputView.getInputContentNoTrim();
        // Codes 1, 2 and 3 map to the empty, length and general password tips; any other code
        // counts as valid and lets the submission go on.
        int resultCode = PasswordStrengthChecker.checkPassword(userPassword);
        boolean hasError = false;
        int tipResId = 0;
        if (resultCode == 1) {
            hasError = true;
            tipResId = R.string.quick_register_set_psw_empty;
        } else if (resultCode == 2) {
            hasError = true;
            tipResId = R.string.quick_register_set_psw_length_error;
        } else if (resultCode == 3) {
            hasError = true;
            tipResId = R.string.quick_register_set_psw_error;
        }

        if (hasError) {
            ToastUtils.show(requireActivity(), tipResId);
            return;
        }
        KeyboardUtils.hideKeyboard(passwordInputView);
        String from = sessionViewModel.from;
        Logger2.info(TAG, "from is " + from);
        // "from" selects the endpoint; a value matching none of the four branches, null included,
        // sends no request after the keyboard is hidden.
        if (TextUtils.equals(from, "verify_code_register")) {
            Logger2.event(TAG, "from_new_user_register");
            // Argument order differs between the calls: here it is account, country, birthday,
            // token, password.
            registerViewModel.verifyCodeRegister(sessionViewModel.loginAccount, countryLanguage, birthday, sessionViewModel.processToken, userPassword).observe(this, registerObserver);
        } else if (TextUtils.equals(from, "verify_code_auto_register")) {
            // Only this branch reads the navigation arguments; fromBundle throws if
            // is_new_register was not passed.
            boolean isNewRegister = AccountSetBirthdayAreaPassFragmentArgs.fromBundle(requireArguments()).isNewRegister();
            registerViewModel.verifyCodeAutoRegister(sessionViewModel.processToken, sessionViewModel.loginAccount, countryLanguage, birthday, userPassword,isNewRegister).observe(getViewLifecycleOwner(), registerObserver);
        } else if (TextUtils.equals(from, "REGISTER")) {
            registerViewModel.register(sessionViewModel.loginAccount, userPassword, countryLanguage, birthday, sessionViewModel.processToken).observe(getViewLifecycleOwner(), registerObserver);
        } else if (TextUtils.equals(from, "half_register")) {
            registerViewModel.halfRegister(sessionViewModel.loginAccount, userPassword, countryLanguage, birthday, sessionViewModel.processToken).observe(getViewLifecycleOwner(), registerObserver);
        }
    }


    /**
     * Enabled only while the password field has content and the terms box is checked; country and
     * birthday are not required.
     */
    private void updateButtonState(NearButton bindButton) {
        String userPassword = passwordInputView.getInputContent();
        boolean isChecked = agreeCheckBox.isChecked();
        bindButton.setEnabled(!TextUtils.isEmpty(userPassword) && isChecked);
    }

    /**
     * The dialog is built once for each view and then reused. initView resets it to null, so a new
     * view gets a dialog wrapping its new DateChangeView.
     */
    private void showBirthdayPicker() {

        if (birthdayDialog == null) {
            // Clears the picker container's gradient when the view has the expected gradient
            // layout type, and leaves it alone otherwise.
            View pickerView = dateChangeView.findViewById(R.id.pickers);
            if (pickerView instanceof ColorGradientLinearLayout) {
                ((ColorGradientLinearLayout) pickerView).setGradient(
                        new int[]{Color.TRANSPARENT, Color.TRANSPARENT},
                        new float[]{0f, 1f});
            }

            // Caps the picker at the current time, so a future birthday cannot be chosen.
            dateChangeView.setMaxDate(System.currentTimeMillis());
            birthdayDialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.regs_set_brithday)
                    .setView(dateChangeView)
                    .setNeutralButton(R.string.uc_confirm, (dialog, which) -> {
                        dialog.dismiss();
                        // The birthday changes only on confirm; cancel keeps the earlier value and
                        // text.
                        birthday = dateChangeView.getCurDate();
                        birthdayResultText.setText(birthday);
                        updateButtonState(bindButton);
                    }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
        }

        // The guard stops a second tap from showing the same dialog again while it is open.
        if (!birthdayDialog.isShowing()) {
            birthdayDialog.show();
        }
    }

    private void initView(View view) {
        countryResultText = (TextView) ViewFinder.find(view, R.id.tv_country_result);
        birthdayResultText = (TextView) ViewFinder.find(view, R.id.tv_birthday_result);


        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setTitle(R.string.title_account_set_new);
        toolbar.setNavigationOnClickListener(v -> handleBackPressed());

        ViewFinder.find(view, R.id.v_parent_country).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // When country selection is disabled the tap is swallowed, keeping the country
                // from requestCountry.
                if (countryEnabled) {
                    selectCountryObserver.launchSelector(requireContext());
                }
            }
        });

        ViewFinder.find(view, R.id.v_parent_birthday).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showBirthdayPicker();
            }
        });

        // A new picker is created for each view, and the cached dialog is dropped so that
        // showBirthdayPicker wraps this picker.
        dateChangeView = new DateChangeView(requireActivity());
        birthdayDialog = null;
        dateChangeView.setOldDate("");
        // Taking getCurDate here means a birthday is sent even if the picker is never opened.
        birthday = dateChangeView.getCurDate();
        birthdayResultText.setText(birthday);
        setInfoTipsText = view.findViewById(R.id.set_info_tips_tv);
        passwordInputView = view.findViewById(R.id.input_password_layout_1);
        bindButton = view.findViewById(R.id.fu_btn_bind);
        agreeCheckBox = view.findViewById(R.id.cb_check);
        regsTextView = view.findViewById(R.id.tv_regs_text);
        bindButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitRegistration();
            }
        });
        // 密码输入变换时，判断是否可以点击注册
        passwordInputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateButtonState(bindButton);
            }
        });
        agreeCheckBox.setOnStateChangeListener((buttonView, isChecked) -> {
            updateButtonState(bindButton);
        });
        String privacyPolicy = getString(R.string.facebook_private_term);
        String userAgreement = getString(R.string.account_use_protocal);
        // Formats both term strings into the template, so highlightPrivacyLinks can find them in
        // the final text.
        String privacyPolicyTips = String.format(getString(R.string.third_set_pwd_head_read_agree), privacyPolicy, userAgreement);
        highlightPrivacyLinks(privacyPolicy, userAgreement, privacyPolicyTips);
        // Sets the starting state, which is disabled while the password is empty or the box is
        // unchecked.
        updateButtonState(bindButton);
    }

    private void handleBackPressed() {
        // Returns to the login fragment when it is on the back stack; otherwise the whole flow is
        // cancelled.
        boolean isPop = getNavigator().popBackStack(R.id.fragment_login, false);
        Logger2.debug(TAG + ": isPop=" + isPop);
        if (!isPop) {
            // Reports cancellation with code 30001004 to the session's result callback. That
            // callback is read before the session is cleared on the next line, so this order
            // matters.
            ReportUtils.sendResult(requireContext(), AccountSession.getInstance().getResultCallback(), 30001004, "cancel");
            // 清除Session
            AccountSession.getInstance().clear();
            requireActivity().finish();
        }
    }

    /**
     * areaCode arrives from the session's loginAccount and account from countryCallingCode;
     * "phone" below is the formatted areaCode.
     */
    private void setPasswordTips(String areaCode, String account) {
        String phone = PhoneNumberUtils.formatNumber(areaCode);
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // If either input is empty, the template gets an empty first argument and only the phone
        // text is highlighted.
        if (StringUtils2.isEmpty(areaCode) || TextUtils.isEmpty(account)) {
            // In right-to-left locales the phone text is wrapped in bidi marks, so its characters
            // keep their order inside the sentence.
            if (isRTL && !TextUtils.isEmpty(phone)) {
                phone = BidiFormatter.getInstance().unicodeWrap(phone);
            }
            String tips = getString(R.string.register_set_password_tips_content_new, "", phone);
            // The same wrapped string is inserted and then searched for, so lastIndexOf finds the
            // part that was just formatted in.
            int phonePosition = tips.lastIndexOf(phone);
            int phoneLength = phone.length();
            SpannableString accountSpan = new SpannableString(tips);
            ForegroundColorSpan phoneColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            accountSpan.setSpan(phoneColorSpan, phonePosition, phonePosition + phoneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setInfoTipsText.setText(accountSpan);
        } else {
            if (isRTL && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(phone)) {
                // RTL 时交换两段的顺序并做 Bidi 包裹
                String wrappedPhone = BidiFormatter.getInstance().unicodeWrap(phone);
                // After the swap, the first placeholder gets the wrapped phone and the second the
                // wrapped account. With phone P and account A, left-to-right gives (A, P) and
                // right-to-left gives (wrapped P, wrapped A).
                phone = BidiFormatter.getInstance().unicodeWrap(account);
                account = wrappedPhone;
            }
            String tips = String.format(getString(R.string.register_set_password_tips_content_new), (account), phone);
            int phonePosition = tips.lastIndexOf(phone);
            int phoneLength = phone.length();
            // Each highlight uses the last occurrence of its string in the formatted text.
            int accountPosition = tips.lastIndexOf(account);
            int accountLength = account.length();
            SpannableString accountSpan = new SpannableString(tips);
            // Two span objects are used, because one object can cover only one range.
            ForegroundColorSpan emailColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan phoneColorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            accountSpan.setSpan(emailColorSpan, accountPosition, accountPosition + accountLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountSpan.setSpan(phoneColorSpan, phonePosition, phonePosition + phoneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setInfoTipsText.setText(accountSpan);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The session view model is activity-scoped, so it is shared with other fragments; the
        // register view model below is scoped to this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        selectCountryObserver = new SelectCountryObserver(this, countryObserver);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        // The country observer is created and registered here, before onViewCreated calls
        // requestCountry on it.
        getLifecycle().addObserver(selectCountryObserver);
        // Tied to this fragment's lifecycle, so the callback goes away with the fragment; system
        // back and the toolbar icon both end in handleBackPressed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar color and soft input mode 245 are applied only when the host is not
        // AccountLoginActivity, and before super.onCreate.
        if (!(requireActivity() instanceof AccountLoginActivity)) {
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_write_age_area_pass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String areaCode = sessionViewModel.loginAccount;
        // The session's loginAccount decides verifyType below, and both values feed
        // setPasswordTips.
        final String account = sessionViewModel.countryCallingCode;
        verifyType = (StringUtils2.isEmpty(areaCode)) ? "email" : "sms";
        // Views must exist before requestCountry, because the country callback writes to
        // countryResultText and the submit button.
        initView(view);
        selectCountryObserver.requestCountry(countryEnabled, defaultCountryCode);
        setPasswordTips(areaCode, account);
    }
}
