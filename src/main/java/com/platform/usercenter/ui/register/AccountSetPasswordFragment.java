/*
 * Drives the password step of a code-based login or one-key registration. A typed password is
 * first checked locally for strength. It is then sent through the login or the register view
 * model, depending on a flow marker held in the activity-scoped session view model. Both requests
 * feed one observer that stores the returned user in the session and traces the outcome. The host
 * activity's type, checked once in onCreate, decides styling, trace family and exit behaviour.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;

import java.util.Locale;

@PageId(pid = "AccountSetPasswordFragment")
public class AccountSetPasswordFragment extends BaseInjectFragment {

    /**
     * Must be set before onCreate runs, because every view model lookup there goes through this
     * factory.
     */
    ViewModelProvider.Factory viewModelFactory;

    private SessionViewModel sessionViewModel;

    private PasswordInputViewAllInOne passwordInput;

    private NearButton nextButton;

    private LoginViewModel loginViewModel;

    private RegisterViewModel registerViewModel;

    private TextView tipsView;

    /**
     * Rewritten in onCreate from the host activity's type; true means the page lives inside the
     * login activity's navigation graph.
     */
    private boolean fromLoginActivity = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //设置返回
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleSkipOrBack();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Decided before super.onCreate so that, outside the login activity, the status bar and
        // soft input mode are set first.
        fromLoginActivity = requireActivity() instanceof AccountLoginActivity;
        if (!fromLoginActivity) {
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);

        }
        super.onCreate(savedInstanceState);
        // Scoped to the activity so it carries account, country code and flow marker from earlier
        // screens; the login and register models below are scoped to this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        if (!fromLoginActivity) {
            getLifecycle().addObserver(new HomeDispatchObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_set_password, container, false);
    }

    private void initView(View view) {
        tipsView = view.findViewById(R.id.tv_pwd_tips);
        passwordInput = view.findViewById(R.id.input_password_layout_1);

        nextButton = (NearButton) view.findViewById(R.id.fragment_register_nextstep_btn);
        // Only momentary: updateNextButton at the end of initView replaces this with the real
        // state.
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                submitPassword();
            }
        });
        passwordInput.addInputTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button is enabled exactly while the input holds
                // text.
                updateNextButton(nextButton);
            }
        });

        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setTitle(R.string.regs_set_password);
        toolbar.setNavigationOnClickListener(v -> handleSkipOrBack());

        nextButton.setText(getString(R.string.uc_next));
        updateNextButton(nextButton);
    }

    /**
     * Shared by system back and the toolbar icon. Inside the login activity it pops back to the
     * login fragment, keeping it; elsewhere it reports a cancel result for the caller, clears the
     * account session and finishes the activity. The skip trace is sent in both cases.
     */
    private void handleSkipOrBack() {
        if (fromLoginActivity) {
            getNavigator().popBackStack(R.id.fragment_login, false);
        } else {
            ReportUtils.reportResult(requireContext(), AccountSession.getInstance().getCaller(), 30001004, "cancel");
            AccountSession.getInstance().clear();
            requireActivity().finish();
        }
        TraceManager.getInstance().report(LoginFullTrace.setPasswordSkipBtn("login"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this page counts again.
        TraceManager.getInstance().report(fromLoginActivity ? LoginFullTrace.setPassword("login") : LoginHalfTrace.setPassword("login"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // 展示密码提示
        showTips(sessionViewModel.countryCode, sessionViewModel.account);
    }

    /**
     * Each coloured span starts at the last occurrence of its string in the formatted text; for
     * example a 9-character masked value found last at index 30 is coloured over 30 to 39.
     */
    private void showTips(String account, String countryCode) {
        String maskAccount = PhoneNumberUtils.maskAccount(account);
        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        boolean isRtl = direction == View.LAYOUT_DIRECTION_RTL ? true : false;
        boolean isPhoneNumberInput = StringUtils2.isPhoneNumber(account);
        if (isPhoneNumberInput) {
            if (isRtl) {
                if (!TextUtils.isEmpty(maskAccount)) {
                    // In right-to-left locales the masked value is wrapped in bidi isolation
                    // marks, and the search and span length below use the wrapped string, marks
                    // included.
                    maskAccount = BidiFormatter.getInstance().unicodeWrap(maskAccount);
                }
            }
            // Phone-number accounts fill only the second format slot; the first gets an empty
            // string.
            String text = String.format(getString(R.string.register_set_password_tips_content_new), "", maskAccount);
            int start = text.lastIndexOf(maskAccount);
            int length = maskAccount.length();
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpanTerms = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            spannableString.setSpan(colorSpanTerms, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(spannableString);
        } else {
            if (isRtl) {
                // With both values present in a right-to-left locale, each is wrapped and the two
                // are exchanged, so they fill the format slots in reverse order and the spans
                // follow the exchanged values.
                if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(maskAccount)) {
                    String wrappedAccount = BidiFormatter.getInstance().unicodeWrap(maskAccount);
                    maskAccount = BidiFormatter.getInstance().unicodeWrap(countryCode);
                    countryCode = wrappedAccount;
                }
            }
            String text = String.format(getString(R.string.register_set_password_tips_content_new), countryCode, maskAccount);
            int start = text.lastIndexOf(countryCode);
            int length = countryCode.length();
            int startAccount = text.lastIndexOf(maskAccount);
            int lengthAccount = maskAccount.length();
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpanTerms = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan colorSpanTermsAccount = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            spannableString.setSpan(colorSpanTerms, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpanTermsAccount, startAccount, startAccount + lengthAccount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(spannableString);
        }
    }

    /**
     * Returns after a toast on local failure, before any request. Strength levels 1, 2 and 3 each
     * map to their own message and any other level passes; for example level 2 shows the length
     * message and stops.
     */
    private void submitPassword() {
        // The untrimmed text is used, so leading or trailing spaces become part of the password.
        String password = passwordInput.getInputContentNoTrim();
        int passwordLevel = PasswordStrengthChecker.checkPassword(password);
        boolean pwdCheckError = true;
        int errorMsg = 0;
        if (passwordLevel == 1) {
            errorMsg = R.string.quick_register_set_psw_empty;
        } else if (passwordLevel == 2) {
            errorMsg = R.string.quick_register_set_psw_length_error;
        } else if (passwordLevel == 3) {
            errorMsg = R.string.quick_register_set_psw_error;
        } else {
            pwdCheckError = false;
        }
        if (pwdCheckError) {
            ToastUtils.showToast(requireActivity(), errorMsg);
            return;
        }

        KeyboardUtils.hideSoftInput(passwordInput);

        SessionViewModel viewModel = sessionViewModel;
        String countryCode = viewModel.countryCode;

        // This session field holds a flow marker, not the typed password: the two no-password
        // markers log in with the mobile code, the one-key marker registers by mobile, and any
        // other value sends no request.
        String password1 = sessionViewModel.password;
        if (TextUtils.equals(password1, "free_pass_normal_register")
                || TextUtils.equals(password1, "no_pass_login")) {
            // Observed with the view lifecycle owner, so results stop arriving once the view is
            // destroyed.
            loginViewModel.loginByMobileCode(sessionViewModel.sessionAccount, countryCode, password).observe(getViewLifecycleOwner(), loginObserver);
        } else if (TextUtils.equals(password1, "free_pass_one_key_register")) {
            registerViewModel.registerByMobile(viewModel.countryCode, password, "", "", viewModel.sessionAccount).observe(getViewLifecycleOwner(), loginObserver);
        }
    }

    private void updateNextButton(NearButton nextButton) {
        boolean isNextEnable = !TextUtils.isEmpty(passwordInput.getInputContent());
        nextButton.setEnabled(isNextEnable);
    }

    /**
     * Success with data stores a login bean with the no-password marker and sets the session's
     * logout state to true; success with null data falls through and does nothing, being neither
     * error nor loading. Errors toast the server message and trace code plus message.
     */
    private final Observer<Resource<UserInfo>> loginObserver = resource -> {
        if (Resource.isSuccess(resource.status)) {
            if (resource.data != null) {
                sessionViewModel.loginRegisterBean = new LoginRegisterBean("no_pass_login", resource.data);
                sessionViewModel.logoutStateLiveData.setValue(true);
                TraceManager.getInstance().report(fromLoginActivity ? LoginFullTrace.setPasswordNextBtn("success", "login") :
                        LoginHalfTrace.setPasswordNextBtn("success", "login"));
                return;
            }
        }
        if (Resource.isError(resource.status)) {
            ToastUtils.showToast(requireActivity(), resource.message);
            TraceManager.getInstance().report(fromLoginActivity ? LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, "login") :
                    LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, "login"));
        } else if (Resource.isLoading(resource.status)) {
            // Loading is traced but changes nothing on screen.
            TraceManager.getInstance().report(fromLoginActivity ? LoginFullTrace.setPasswordNextBtn("loading", "login") :
                    LoginHalfTrace.setPasswordNextBtn("loading", "login"));
        }
    };
}
