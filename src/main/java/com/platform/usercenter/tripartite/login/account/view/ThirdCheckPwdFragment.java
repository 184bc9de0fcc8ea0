/*
 * Checks the user's password before a third-party bind-login. submitPassword validates the input
 * locally with PasswordStrengthChecker, shows a loading indicator and sends checkPassword through
 * the activity-scoped ThirdAccountViewModel. On success the returned process token is saved on the
 * view model and bindLogin is sent with the flag false. A successful bindLogin result goes to
 * finishWithResult. On ERROR_ACCOUNT_BOUND the fragment sets LoginFlowState to 302, stores the
 * error's errorData in the view model and adds ThirdChangeBindFragment as a child.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckPwdResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.data.ErrorData;

import java.util.Objects;

public class ThirdCheckPwdFragment extends BaseFragment {

    private TextView tipsText;
    private TextView titleText;
    private Button nextButton;
    private PasswordInputViewV3 passwordInput;
    private ThirdAccountViewModel viewModel;


    /**
     * Handles the checkPassword result. A null-data emission returns before hideLoading, so the
     * indicator stays up until data arrives. Success stores the token and chains into bindLogin,
     * which shows loading again. An error body is tracked and passed to ErrorCodeChecker. A body
     * with neither flag nor error shows the network toast.
     */
    private Observer<Resource<CoreResponse<CheckPwdResponse.Data>>> pwdCheckObserver = (listResource) -> {
        ResultStatus resultStatus = listResource.status;
        if (listResource.data == null) {
            return;
        }
        activity.hideLoading();
        if (Resource.isSuccess(resultStatus)) {
            Logger2.log("listResource.data" + listResource.data.data);
            if (listResource.data.success) { //密码校验通过
                LoginStatistics.trackSuccess("bind_account", "next_btn", LoginStatistics.getSource(), "");
                // The BindLoginParam built in requestBindLogin carries no process token of its
                // own, unlike the 302 path in ThirdChangeBindFragment. The token is therefore
                // saved on the view model before that request goes out.
                viewModel.saveProcessToken(listResource.data.data.processToken);
                requestBindLogin();
            } else if (listResource.data.error != null) { //校验失败
                LoginStatistics.trackFail("bind_account", "next_btn", LoginStatistics.getSource(), listResource.data.error.code, listResource.data.error.message, "");
                ErrorCodeChecker.handleError(AppContext.context, listResource.data.error.code, listResource.data.error.message);
            } else { // 网络错误
                activity.showNetErrorToast();
                LoginStatistics.trackNetError("bind_account", "next_btn", LoginStatistics.getSource(), "");
            }
        } else {
            activity.showNetErrorToast();
        }

    };

    /**
     * Handles the bindLogin result after a successful password check, hiding loading once non-null
     * data arrives. Success finishes through the view model. Only the bound-account error code
     * switches to the change-bind screen; other error codes go to ErrorCodeChecker, and a missing
     * body or failed status shows the network toast.
     */
    Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLoginObserver = new Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>> listResource) {
            if (listResource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(listResource.status)) {
                if (listResource.data.success) {
                    viewModel.finishWithResult(activity, listResource.data.data);
                    LoginStatistics.trackSuccess("set_password", "next_btn", LoginStatistics.getSource(), "");
                } else if (listResource.data.error != null) {

                    LoginStatistics.trackFail("set_password", "next_btn", LoginStatistics.getSource(), listResource.data.error.code, listResource.data.error.message, "");
                    if (listResource.data.error.code == BindLoginResponse.ERROR_ACCOUNT_BOUND) {
                        // The state and the error data are set before the child is added, because
                        // ThirdChangeBindFragment's init reads both right away to choose its
                        // layout and to build its process tokens.
                        LoginFlowState.setState(302);
                        viewModel.setErrorData(listResource.data.error.errorData);
                        BaseFragment fragment = new ThirdChangeBindFragment();
                        addChildFragment(fragment);
                    } else {
                        ErrorCodeChecker.handleError(AppContext.context, listResource.data.error.code, listResource.data.error.message);
                    }
                } else {
                    activity.showNetErrorToast();
                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_check_pwd;
    }


    @Override
    protected void init() {
        // initView runs before bindListeners, which attaches to the button and input it finds. The
        // view model is obtained before initData reads its auth state.
        super.init();
        LoginStatistics.trackPage("set_password", "page", LoginStatistics.getSource(), "");
        initView();
        //统一使用ActivityViewModel
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()), new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        bindListeners();
        initData();
    }


    private void initData() {
        activity.setToolbarTitle(getString(R.string.regs_password_verify));
        activity.setNavigationIcon(R.drawable.ic_back_close);
        // The auth state supplies the account shown in the title. The same telephone string is
        // passed as both the with-code and without-code template.
        AccountInfo2 authState = viewModel.getAuthState();
        String phone = authState.account;

        showAccountTitle(viewModel.getAuthState(), getString(R.string.regs_account_tel), getString(R.string.regs_account_tel));
    }

    private void initView() {
        tipsText = rootView.findViewById(R.id.tv_pwd_tips);
        titleText = rootView.findViewById(R.id.tvTitle);
        nextButton = rootView.findViewById(R.id.fragment_register_nextstep_btn);
        passwordInput = rootView.findViewById(R.id.input_password_layout_1);
    }

    /**
     * Shows loading before sending; bindLoginObserver hides it once it receives non-null data.
     */
    private void requestBindLogin() {
        activity.showLoading();

        BindLoginParam param = new BindLoginParam(false);
        viewModel.bindLogin(param).observe(this, bindLoginObserver);

    }


    /**
     * Builds the coloured title. With a country code, the template gets (code, account). Example:
     * "+1" and "5550100" with a "%1$s %2$s" template give "+1 5550100". The second setSpan reuses
     * the same span object, so the colour ends up on the single range from index 0 to 10, covering
     * code, space and number. Without a code, the template's first slot gets an empty string and
     * only the account is coloured.
     */
    private void showAccountTitle(AccountInfo2 state, String tipsWithArea, String tipsWithoutArea) {
        String account = state.getAccount();
        if (state.hasCountryCode()) {
            String countryCode = state.countryCode;
            String fullNormalHint = String.format(tipsWithArea, countryCode, account);
            int indexOfCountryCode = fullNormalHint.lastIndexOf(countryCode);
            int indexOfPhone = fullNormalHint.lastIndexOf(account);
            int phoneLength = account.length();
            int countryCodeLength = countryCode.length();
            SpannableString normalSpannableString = new SpannableString(fullNormalHint);
            ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            normalSpannableString.setSpan(foregroundcolorspan, indexOfCountryCode, indexOfCountryCode + countryCodeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            normalSpannableString.setSpan(foregroundcolorspan, indexOfCountryCode, indexOfPhone + phoneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(normalSpannableString);

        } else {
            String fullNormalHint = String.format(tipsWithoutArea, "", account);
            int indexOfPhone = fullNormalHint.lastIndexOf(account);
            int phoneLength = account.length();
            SpannableString normalSpannableString = new SpannableString(fullNormalHint);
            normalSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), indexOfPhone, indexOfPhone + phoneLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(normalSpannableString);
        }
    }

    /**
     * The next button is enabled only while getInputContent returns non-empty text. submitPassword
     * reads getInputContentNoTrim instead, so it sends the text exactly as typed.
     */
    private void bindListeners() {
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitPassword();
            }
        }, nextButton);

        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordInput.getInputContent();
                nextButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });
    }


    /**
     * Results 1, 2 and 3 from PasswordStrengthChecker each show their own toast and stop the
     * submit. Any other value lets it hide the keyboard, show loading and send checkPassword,
     * whose result pwdCheckObserver handles.
     */
    public void submitPassword() {
        String password = passwordInput.getInputContentNoTrim();
        int passwordResultType = PasswordStrengthChecker.checkPassword(password);
        boolean passwordCheckResult = false;
        if (passwordResultType == 1) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_empty);
            passwordCheckResult = true;
        } else if (passwordResultType == 2) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_length_error);
            passwordCheckResult = true;
        } else if (passwordResultType == 3) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_error);
            passwordCheckResult = true;
        }
        if (passwordCheckResult) {
            return;
        }
        KeyboardUtils.hideSoftInput(passwordInput);
        activity.showLoading();

        CheckPwdParam checkPwdParam = new CheckPwdParam(password);
        viewModel.checkPassword(checkPwdParam).observe(this, pwdCheckObserver);
    }

}
