/*
 * Shows the details of an existing account found during a third-party login (nickname, account,
 * registration year and avatar) and lets the user either continue with that account or register
 * instead. Behaviour depends on the shared LoginFlowState value. In state 100 the details come
 * from the bind-mobile error and the login button binds and logs in through the view model. In
 * state 303 they come from the check-login-code error and the login button moves on to a password
 * check. The register button posts a Bundle on EventBus, and register results come back as Bundle
 * events to thirdNeedRegisterResult, which is subscribed from onCreate to onDestroy.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.BindAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindMobileLoginResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.LoginFlowState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThirdConfirmIdentityFragment extends BaseFragment {
    /**
     * Tag for Logger2 output in the event handler.
     */
    private static final String logTag = ThirdConfirmIdentityFragment.class.getSimpleName();

    private SuitableFontTextView unbindTitleView;
    private NearButton loginButton;
    private Button registerButton;
    private SuitableFontTextView nickNameView;
    private SuitableFontTextView accountView;
    private SuitableFontTextView regTimeView;
    private CircleNetworkImageView avatarImage;

    /**
     * Filled by initData from view-model error data; in any state other than 100 or 303 these
     * defaults stay and the views show empty text.
     */
    String userName = "";
    String accountName = "";
    Long createTime = 0L;
    String avatarUrl = "";
    private ThirdAccountViewModel viewModel;

    /**
     * Receives bindAndLogin results. Any emission without data is dropped, and only a success
     * status is acted on. A successful body finishes through the view model with its data. A
     * failed body with an error object goes to ErrorCodeChecker with its code and message. A
     * failed body with no error object shows the generic network toast.
     */
    private Observer<Resource<CoreResponseAndError<BindMobileLoginResponse.Data, BindMobileLoginResponse.ErrorData>>>
            loginObserver =
            resource -> {
                ResultStatus status = resource.status;
                if (resource.data == null) {
                    return;
                }
                if (Resource.isSuccess(status)) {
                    if (resource.data.success) {
                        viewModel.finishWithResult(activity, resource.data.data);
                    } else if (resource.data.error != null) {
                        ErrorCodeChecker.handleError(AppContext.context, resource.data.error.code, resource.data.error.message);
                    } else {
                        activity.showNetErrorToast();
                    }
                }
            };

    /**
     * Needs initView and the view model to have run first, because it reads the view model and
     * writes to the views.
     */
    private void initData() {
        activity.setNavigationIcon(R.drawable.ic_back_close);
        activity.setToolbarTitle(getString(R.string.third_login_comfirm_identity_info));
        if (LoginFlowState.getState() == 100) {
            BindMobileLoginResponse.ErrorData value = viewModel.getBindMobileError().getValue();
            // requireNonNull throws NullPointerException if the LiveData holds no value.
            // createTime is a string parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException.
            userName = Objects.requireNonNull(value).userName ;
            accountName = value.accountName;
            createTime = Long.parseLong(value.createTime) ;
            avatarUrl = value.avatarUrl;
        } else if (LoginFlowState.getState() == 303) {
            // Same fields as state 100, but taken from the check-login-code error; the getter is
            // called once per field.
            userName = Objects.requireNonNull(viewModel.getCheckLoginCodeError()).userName ;
            accountName = Objects.requireNonNull(viewModel.getCheckLoginCodeError()).accountName;
            createTime = Long.parseLong(viewModel.getCheckLoginCodeError().createTime);
            avatarUrl = Objects.requireNonNull(viewModel.getCheckLoginCodeError()).avatarUrl;
        }
        // Called after the fields are set because updateBindTips reads userName.
        updateBindTips();
        nickNameView.setText(userName);
        accountView.setText(accountName);
        // createTime is read as epoch milliseconds.
        Date date = new Date(createTime);
        if (createTime != null) {
            // Only the year is shown, in the default time zone. For example, 1600000000000 formats
            // as "2020" followed by the year label.
            regTimeView.setText(
                    new SimpleDateFormat("yyyy").format(date) + getString(R.string.date_set_label_year));
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The avatar loads only for a non-empty URL; the second argument is 11dp converted to
            // pixels.
            avatarImage.setImageUrl(avatarUrl, DimenUtils.dpToPx(getContext(), 11.0F));
        }
    }

    /**
     * Must run before initData, since updateBindTips and initData write to these views.
     */
    private void initView() {
        unbindTitleView = rootView.findViewById(R.id.tv_unbind_account_title);
        nickNameView = rootView.findViewById(R.id.tv_nick_name);
        accountView = rootView.findViewById(R.id.tv_account);
        regTimeView = rootView.findViewById(R.id.tv_reg_time);
        avatarImage = rootView.findViewById(R.id.user_avatar_img);
        loginButton = rootView.findViewById(R.id.btn_login);
        registerButton = rootView.findViewById(R.id.btn_register);
    }

    /**
     * State 100 uses fixed strings and replaces the toolbar title set in initData. Other states
     * build a highlighted message from getAuthState and leave the title untouched when that is
     * null.
     */
    private void updateBindTips() {
        if (LoginFlowState.getState() == 100) {
            unbindTitleView.setText(R.string.google_bind_telephone_repeat);
            registerButton.setText(R.string.google_login_bind_other_telephone);
            activity.setToolbarTitle(getString(R.string.activity_bind_mobile_title_bind));
            loginButton.setText(getString(R.string.google_login_continue_bind));
        } else {
            loginButton.setText(getString(R.string.is_me_account_goto_login));
            AccountInfo2 accountInfo = this.viewModel.getAuthState();
            if (accountInfo != null) {
                String nickName = userName;
                String account = accountInfo.getAccount();
                // Right-to-left layout is judged from the default locale.
                int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
                if (accountInfo.isMobile()) {
                    if (isRtl && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(account)) {
                        //区分位置
                        String acount1 = BidiFormatter.getInstance().unicodeWrap(account);
                        String nickName1 = BidiFormatter.getInstance().unicodeWrap(nickName);
                        account = nickName1;
                        nickName = acount1;
                    }
                    String total = String.format(
                            getString(R.string.third_login_replace_bind_account_tips),
                            nickName,
                            account);
                    // lastIndexOf finds the last occurrence of the nickname, falling back to 0
                    // when it is absent. For example, total "Hi Bob, 123 used" with nickname "Bob"
                    // gives nickStart 3 and a coloured range of 3 to 6.
                    int nickStart = total.lastIndexOf(nickName) >= 0 ? total.lastIndexOf(nickName) : 0;
                    int accountStart = total.lastIndexOf(account);
                    int nickEnd = nickName.length();
                    int accountEnd = account.length();
                    SpannableString spanString = new SpannableString(total);
                    ForegroundColorSpan span =
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                    spanString.setSpan(span, nickStart, nickStart + nickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(
                            span, nickStart, accountStart + accountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unbindTitleView.setText(spanString);
                } else {
                    // Email
                    if (isRtl) {
                        // Email case: in RTL the address is wrapped, then its last occurrence in
                        // the tip text is coloured.
                        account = BidiFormatter.getInstance().unicodeWrap(account);
                    }
                    String email = getString(R.string.email_has_bean_regs_long_tips, account);
                    int accountIndex = email.lastIndexOf(account);
                    int length = account.length();
                    SpannableString spanString = new SpannableString(email);
                    spanString.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)),
                            accountIndex,
                            length + accountIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unbindTitleView.setText(spanString);
                }
            }
        }
    }

    /**
     * Both buttons use NoDoubleClickListener.
     */
    private void bindClickListeners() {
        ViewFinder.setClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // In state 100 the fragment binds and logs in with
                        // BindAndLoginParam(true), and loginObserver is observed with the fragment
                        // as lifecycle owner. In state 303 the state is set to 304 before
                        // ThirdCheckPwdFragment is added.
                        if (LoginFlowState.getState() == 100) {
                            LoginStatistics.trackClick(
                                    "bind_account",
                                    "log_btn",
                                    LoginStatistics.getSource(),
                                    "");
                            BindAndLoginParam bindAndLoginParam = new BindAndLoginParam(true);
                            viewModel
                                    .bindAndLogin(bindAndLoginParam)
                                    .observe(ThirdConfirmIdentityFragment.this, loginObserver);
                        } else if (LoginFlowState.getState() == 303) {
                            LoginFlowState.setState(304);
                            addChildFragment(new ThirdCheckPwdFragment());
                        }
                        // Tracked on every click, after the state-specific branch.
                        LoginStatistics.trackClick(
                                "account_registered",
                                "log_btn",
                                LoginStatistics.getSource(),
                                "");
                    }
                },
                loginButton);
        ViewFinder.setClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Carries the half-login flag, a fixed register status and the process
                        // token. Because it is posted as a plain Bundle, this fragment's own
                        // thirdNeedRegisterResult also receives it. It has no "key_register"
                        // entry, so it is ignored there.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_halfLogin", viewModel.needsRefresh);
                        bundle.putString(
                                "key_register_status", "third_need_register");
                        bundle.putString(
                                "processToken", viewModel.processToken);
                        EventBus.getDefault().post(bundle);
                    }
                },
                registerButton);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_confirm_identity;
    }

    @Override
    protected void init() {
        super.init();
        LoginStatistics.trackPage("account_registered",
                "page",
                LoginStatistics.getSource(),
                "");
        initView();
        // Scoped to the activity, so error payloads, processToken and the auth state are shared
        // with other fragments of that activity.
        viewModel =
                ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory())
                        .get(ThirdAccountViewModel.class);
        bindClickListeners();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration spans the fragment's lifetime and ends in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdNeedRegisterResult(Bundle bundle) {
        Logger2.i(logTag, "registerResult: " + bundle);
        String status = bundle.getString("key_register", "");
        if ("-1".equalsIgnoreCase(status)) {
            requireActivity().finish();
            return;
        }
        if ("1".equalsIgnoreCase(status)) {
            LoginStatistics.trackClick(
                    "bind_account",
                    "reg_btn",
                    LoginStatistics.getSource(),
                    "");
            // State 100 opens the bind fragment. State 303 sets 305, then either finishes in
            // half-screen mode or opens ThirdCountryRegionPassFragment. Any other state only
            // records tracking.
            if (LoginFlowState.getState() == 100) {
                addChildFragment(new ThirdAccountBindFragment());
            } else if (LoginFlowState.getState() == 303) {
                LoginFlowState.setState(305);
                // Half-screen mode posts a needRegister verify event, sets RESULT_OK and finishes
                // the activity instead of adding a fragment.
                if (viewModel.getAuthState() != null
                        && TextUtils.equals("HALF_SCREEN", viewModel.getAuthState().displayMode)) {
                    Logger2.debug(logTag, "half screen second");
                    UserLoginVerityEvent event = new UserLoginVerityEvent();
                    event.verifyOperateType = "needRegister";
                    EventBus.getDefault().post(event);
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                } else {
                    addChildFragment(new ThirdCountryRegionPassFragment());
                }
            }
            LoginStatistics.trackClick(
                    "account_registered",
                    "reg_btn",
                    LoginStatistics.getSource(),
                    "");
        }
        // Checked separately from "1", which cannot match at the same time because the two values
        // differ.
        if ("finishThirdActivity".equalsIgnoreCase(status)) {
            requireActivity().finish();
        }
    }
}
