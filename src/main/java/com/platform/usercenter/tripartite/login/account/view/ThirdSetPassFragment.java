/*
 * Runs the set-password step of the third-party bind flow. init takes the ThirdAccountViewModel
 * scoped to the hosting activity, records page statistics, fills the tips text from the stored
 * auth state and wires the input and the button. Tapping the button runs a local password check
 * and then setPassword. On success setPwdObserver saves the process token and calls bindAccount.
 * bindLoginObserver then either finishes the activity with the login result, opens
 * ThirdChangeBindFragment when the account is already bound, or shows an error. submitPassword
 * shows the loading state; each observer hides it once a response carrying data arrives.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdResponse;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.trace.core.manager.TraceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:设置密码
 *
 */
@PageId(pid = "ThirdSetPassFragment")
public class ThirdSetPassFragment extends BaseFragment {

    /**
     * Labelled as the "next" action in initView; a text watcher keeps it enabled only while the
     * trimmed password is non-empty.
     */
    private NearButton bindButton;
    private TextView tipsText;
    /**
     * Obtained with the activity as scope, so the auth state, error data and process token written
     * here are the same instance other fragments of that activity see.
     */
    private ThirdAccountViewModel viewModel;
    private PasswordInputViewV3 passwordInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    @Override
    protected void init() {
        super.init();
        // The Factory builds the view model only on the first request for this activity; later
        // calls return the existing instance with its state.
        viewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        LoginStatistics.trackPage("set_password", "page", LoginStatistics.getLoginChannel(), "");
        // When loginMode equals "login_half" the half-login event is uploaded, otherwise the
        // full-login one, both under the "login" name.
        TraceManager.getInstance().upload(TextUtils.equals("login_half", LoginStatistics.loginMode) ? HalfLoginEventBuilder.build("login") : FullLoginTrack.build("login"));

        initView();

        activity.setToolbarTitle(getString(R.string.title_account_set_new));
        activity.setNavigationIcon(R.drawable.ic_back_close);
        // The field gets focus with its characters hidden, so the user can type straight away
        // without the password showing.
        passwordInput.requestFocus();
        passwordInput.setPwdVisibility(false);
    }

    private void initView() {
        bindButton = rootView.findViewById(R.id.fu_btn_bind);
        tipsText = rootView.findViewById(R.id.set_info_tips_tv);
        passwordInput = rootView.findViewById(R.id.input_password_layout_1);

        // getAuthState reads the current LiveData value directly; when nothing was set it is null
        // and the tips view keeps its layout text.
        AccountInfo2 accountInfo = viewModel.getAuthState();

        if (accountInfo != null) {
            String mobile = accountInfo.getAccount();
            String nickName = accountInfo.nickName;
            // The format string takes the nickname first and the mobile second; both are then
            // located again in the formatted text to colour them.
            String tips = getString(R.string.register_set_password_tips, nickName, mobile);

            // lastIndexOf finds the last occurrence of each value. For a text such as "Hi Ann,
            // 123" with nickName "Ann", start1 is 3 and end1 is 6, so the span covers characters 3
            // to 5.
            int start1 = tips.lastIndexOf(nickName);
            int start2 = tips.lastIndexOf(mobile);

            int end1 = start1 + nickName.length();
            int end2 = start2 + mobile.length();

            SpannableString spannableString = new SpannableString(tips);

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));

            // The name and the mobile each get their own span object, so both stay highlighted.
            spannableString.setSpan(span, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tipsText.setText(spannableString);
        }

        bindButton.setText(R.string.uc_next);
        // getPasswordInput trims the text, so input made only of spaces leaves the button
        // disabled.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = getPasswordInput();
                bindButton.setEnabled(!TextUtils.isEmpty(input));
            }
        });
        // A tap on the button reaches submitPassword through onNoDoubleClick.
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitPassword();
            }
        }, bindButton);

        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = getPasswordInput();
                bindButton.setEnabled(!TextUtils.isEmpty(input));
            }
        });

    }

    /**
     * Called only from setPwdObserver, after the process token from setPassword is stored in the
     * view model. The fragment is the lifecycle owner, so delivery stops when it is destroyed.
     */
    private void bindAccount() {
        BindLoginParam param = new BindLoginParam(false);
        viewModel.bindLogin(param).observe(this, bindLoginObserver);
    }

    /**
     * Handles the bind-login response in order: ignore it without data, then success, then a known
     * error, then a network failure.
     */
    private Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLoginObserver = new Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>> coreResponseAndErrorResource) {

            // An emission without data returns early, before hideLoading, and waits for a later
            // one.
            if (coreResponseAndErrorResource.data == null) {
                return;
            }
            activity.hideLoading();
            // A successful status whose body has success false and no error object falls through
            // to the network error toast.
            if (Resource.isSuccess(coreResponseAndErrorResource.status)) {
                if (coreResponseAndErrorResource.data.success) {
                    reportBindResult("success");
                    ToastUtils.showToast(AppContext.context,
                            getString(R.string.third_bind_success));
                    viewModel.finishWithResult(ThirdSetPassFragment.this.activity, coreResponseAndErrorResource.data.data);
                    LoginStatistics.trackSuccess("set_password", "next_btn", LoginStatistics.getLoginChannel(), "");
                } else if (coreResponseAndErrorResource.data.error != null) {
                    LoginStatistics.trackFailure("set_password", "next_btn", LoginStatistics.getLoginChannel(), coreResponseAndErrorResource.data.error.code, coreResponseAndErrorResource.data.error.message, "");
                    // An already-bound account sets flow state 302 and stores the error data in
                    // the shared view model before the change-bind fragment is added. Any other
                    // code goes to the generic error handler.
                    if (coreResponseAndErrorResource.data.error.code == BindLoginResponse.ERROR_ACCOUNT_BOUND) {
                        // 帐号已经绑定其他三方帐号
                        LoginFlowState.setState(302);
                        viewModel.setErrorData(coreResponseAndErrorResource.data.error.errorData);
                        addChildFragment(new ThirdChangeBindFragment());
                    } else {
                        ErrorCodeChecker.handleError(AppContext.context, coreResponseAndErrorResource.data.error.code, coreResponseAndErrorResource.data.error.message);
                    }
                    // Both error branches report the formatted code and message, after the error
                    // has been handled.
                    reportBindResult(ErrorCodeFormatter.format(coreResponseAndErrorResource.data.error.code, coreResponseAndErrorResource.data.error.message));
                } else {
                    activity.showNetErrorToast();
                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Both button enabling and submission use this trimmed value, so leading or trailing spaces
     * are never sent.
     */
    private String getPasswordInput() {
        return passwordInput.getInputContent().trim();
    }

    /**
     * result is either "success" or the formatted error; the scene is always "bind".
     */
    private void reportBindResult(String result) {
        Map<String, String> map = new HashMap<>();
        map.put("scene", "bind");
        LoginStatistics.trackResult(LoginStatistics.loginMode, "set_password", result, map);
    }

    private void submitPassword() {
        // Codes 1, 2 and 3 each show their own toast and stop the submission; any other value
        // continues to the request.
        int checkResult = PasswordStrengthChecker.checkPassword(getPasswordInput());
        boolean canBind = true;
        if (checkResult == 1) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_empty);
            canBind = false;
        } else if (checkResult == 2) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_length_error);
            canBind = false;
        } else if (checkResult == 3) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_error);
            canBind = false;
        }
        if (!canBind) {
            return;
        }
        // The keyboard is closed before the request starts and the loading state is shown after
        // the observer is attached.
        KeyboardUtils.hideSoftInput(passwordInput);
        SetPwdParam param = new SetPwdParam(getPasswordInput());
        viewModel.setPassword(param).observe(this, setPwdObserver);
        activity.showLoading();
    }

    /**
     * Runs first in the chain. Only a successful set-password leads on to bindAccount.
     */
    private Observer<Resource<CoreResponse<SetPwdResponse.Data>>> setPwdObserver = new Observer<Resource<CoreResponse<SetPwdResponse.Data>>>() {
        @Override
        public void onChanged(Resource<CoreResponse<SetPwdResponse.Data>> coreResponseAndErrorResource) {
            if (coreResponseAndErrorResource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(coreResponseAndErrorResource.status)) {
                if (coreResponseAndErrorResource.data.success) {
                    // 保存processToken，绑定时使用
                    viewModel.saveProcessToken(coreResponseAndErrorResource.data.data.processToken);
                    // If the returned token is empty, saveProcessToken keeps the earlier one, and
                    // the bind still runs.
                    bindAccount();
                } else {
                    // A failed body is handled, tracked as a click event and reported through
                    // reportBindResult, so failures of this step are also counted as bind results.
                    ErrorCodeChecker.handleError(AppContext.context, coreResponseAndErrorResource.data.error.code, coreResponseAndErrorResource.data.error.message);
                    ErrorCodeFormatter.trackEvent(LoginStatistics.loginMode, "set_password", "click", "", "", "", "", "", null);
                    reportBindResult(ErrorCodeFormatter.format(coreResponseAndErrorResource.data.error.code, coreResponseAndErrorResource.data.error.message));
                }
            } else {
                // Any non-success status shows the network error toast, whatever the body holds.
                activity.showNetErrorToast();
            }
        }
    };

}
