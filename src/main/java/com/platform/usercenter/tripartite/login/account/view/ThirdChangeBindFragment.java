/*
 * Lets the user pick between keeping an account's current binding and rebinding it to a
 * third-party account, drawing both profiles and a highlighted hint from the ErrorData held in the
 * activity-scoped ThirdAccountViewModel. LoginFlowState decides the layout and what each button
 * sends. In state 401 the left head shows the third-party profile and the next button calls bind.
 * In any other state the heads swap, the next button calls bindLogin and the cancel text calls
 * checkLogin. Each request returns LiveData that one of three observers watches; these finish the
 * screen or pass the result to the view model, show errors, and record trace events split into
 * half and full login by LoginStatistics.loginType.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.text.BidiFormatter;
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
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.CheckLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.BindResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.CheckLoginResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import java.util.Locale;

@PageId(pid = "ThirdChangeBindFragment")
public class ThirdChangeBindFragment extends BaseFragment {

    /**
     * View references are null until initView runs. init calls it before bindClickListeners and
     * initData, so no listener or render step sees an unset field.
     */
    private TextView hintText;
    private TextView headLeftText;
    private TextView headRightText;
    private TextView cancelText;
    private NearButton nextButton;
    CircleNetworkImageView headLeftAvatar;
    CircleNetworkImageView headRightAvatar;

    private ThirdAccountViewModel viewModel;

    /**
     * Handles the bindLogin result. An emission with null data is ignored. On a success status
     * with the success flag set, the response data goes to finishWithResult on the shared view
     * model. An error body goes to ErrorCodeChecker and is traced in formatted form. A body with
     * neither shows the network toast, and so does a failed status, which also traces the
     * no-connection text.
     */
    Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLoginObserver = new Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>> listResource) {
            if (listResource.data == null) {
                return;
            }
            if (Resource.isSuccess(listResource.status)) {
                if (listResource.data.success) {
                    viewModel.finishWithResult(activity, listResource.data.data);
                    // Every trace in this class uses the half-login builder when loginType equals
                    // "login_half" and the full-login builder otherwise.
                    TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent("success") : FullLoginTrack.bindEvent("success"));
                } else if (listResource.data.error != null) {
                    ErrorCodeChecker.handleError(AppContext.context, listResource.data.error.code, listResource.data.error.message);
                    TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent(ErrorCodeFormatter.format(listResource.data.error.code, listResource.data.error.message)) : FullLoginTrack.bindEvent(ErrorCodeFormatter.format(listResource.data.error.code, listResource.data.error.message)));
                } else {
                    activity.showNetErrorToast();
                }
            } else {
                activity.showNetErrorToast();
                TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent(getString(R.string.network_status_tips_no_connect)) : FullLoginTrack.bindEvent(getString(R.string.network_status_tips_no_connect)));
            }
        }
    };

    /**
     * Handles the checkLogin result, in the same shape as bindLoginObserver. Here any unsuccessful
     * body on a success status takes the error branch and reads data.error's code and message. Its
     * trace is formatted from the Resource's own code and message, not from the body's error.
     */
    Observer<Resource<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>>> checkLoginObserver = new Observer<Resource<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<CheckLoginResponse.Data, CheckLoginResponse.ErrorData>> listResource) {
            if (listResource.data == null) {
                return;
            }
            if (Resource.isSuccess(listResource.status)) {
                if (listResource.data.success) {
                    viewModel.finishWithResult(activity, listResource.data.data);
                    TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.checkLoginEvent("success") : FullLoginTrack.checkLoginEvent("success"));
                } else {
                    ErrorCodeChecker.handleError(AppContext.context, listResource.data.error.code, listResource.data.error.message);
                    TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.checkLoginEvent(ErrorCodeFormatter.format(listResource.code, listResource.message)) : FullLoginTrack.checkLoginEvent(ErrorCodeFormatter.format(listResource.code, listResource.message)));
                }
            } else {
                activity.showNetErrorToast();
                TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.checkLoginEvent(getString(R.string.network_status_tips_no_connect)) : FullLoginTrack.checkLoginEvent(getString(R.string.network_status_tips_no_connect)));
            }
        }
    };


    /**
     * Handles the direct bind result used in state 401. On success it shows a toast, finishes the
     * host activity and traces success. An unsuccessful body is passed to ErrorCodeChecker and
     * traced. Any status that is not a success is ignored here.
     */
    private Observer<Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>> bindObserver = listResource -> {
        ResultStatus resultStatus = listResource.status;
        if (listResource.data == null) {
            return;
        }
        if (Resource.isSuccess(resultStatus)) {
            if (listResource.data.success) {
                ToastUtils.showToast(AppContext.context, getString(R.string.third_bind_success));
                getActivity().finish();
                TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent("success") : FullLoginTrack.bindEvent("success"));
            } else {
                ErrorCodeChecker.handleError(AppContext.context, listResource.data.error.code, listResource.data.error.message);
                TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent(ErrorCodeFormatter.format(listResource.data.error.code, listResource.data.error.message)) : FullLoginTrack.bindEvent(ErrorCodeFormatter.format(listResource.data.error.code, listResource.data.error.message)));
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Layout whose view ids initView looks up.
        return R.layout.fragment_change_bind;
    }


    /**
     * Order matters: the view model must exist before initData reads its error data, and initView
     * must fill the text and avatar fields before showAccountInfo writes to them.
     */
    @Override
    protected void init() {
        super.init();
        LoginStatistics.trackPage("change_bind", "page", LoginStatistics.getSource(), "");
        // Scoping to the activity gives this fragment the same view model instance in which
        // ThirdCheckPwdFragment stored the ErrorData before adding this screen.
        viewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        initView();
        bindClickListeners();
        initData();
        TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.pageEvent() : FullLoginTrack.pageEvent());
    }

    private void initData() {
        activity.setToolbarTitle(getString(R.string.third_login_replace_binding));
        activity.setNavigationIcon(R.drawable.ic_back_close);

        // Reads the LiveData's current value synchronously; if nothing was set, showAccountInfo
        // returns at once and the views keep their layout defaults.
        ErrorData errorData = viewModel.getErrorData().getValue();
        showAccountInfo(errorData);
    }

    private void initView() {
        hintText = ViewFinder.findView(rootView, R.id.tv_change_bind_hint);
        headLeftText = ViewFinder.findView(rootView, R.id.tv_change_bind_head_left);
        headRightText = ViewFinder.findView(rootView, R.id.tv_change_bind_head_right);
        cancelText = ViewFinder.findView(rootView, R.id.tv_change_bind_cancel);
        nextButton = ViewFinder.findView(rootView, R.id.btn_change_bind_next);
        headLeftAvatar = ViewFinder.findView(rootView, R.id.riv_change_bind_head_left);
        headRightAvatar = ViewFinder.findView(rootView, R.id.riv_change_bind_head_right);
    }


    /**
     * Builds a BindParam from the secondary token in the local database, the view model's
     * AuthorizedBean and AuthState.currentType. The token stays the empty string when there is no
     * entity or its accountName is empty, even if a secondaryToken is present. Without an
     * AuthorizedBean no request is sent; a generic error toast is shown and traced instead.
     */
    private void bindThirdAccount() {
        DBSecondaryTokenEntity securityToken = NewDBHandlerHelper.getSecondaryTokenEntity(activity);
        String token = "";
        if (securityToken != null && !TextUtils.isEmpty(securityToken.accountName)) {
            token = securityToken.secondaryToken;
        }
        if (viewModel.getAuthorizedBean() != null) {
            AuthorizedBean bean = viewModel.getAuthorizedBean();
            BindParam param = new BindParam(token, bean.accessToken, AuthState.currentType, bean.id, "true");
            // Observed with this fragment as lifecycle owner, so delivery stops once it is
            // destroyed. Each call subscribes to the LiveData returned by that call.
            viewModel.bind(param).observe(this, bindObserver);
        } else {
            ToastUtils.showToast(AppContext.context, getString(R.string.error_tips_usual));
            TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.bindEvent(getString(R.string.error_tips_usual)) : FullLoginTrack.bindEvent(getString(R.string.error_tips_usual)));
        }
    }

    /**
     * Sends bindLogin with the flag true. Only in state 302 is the param given a process token,
     * copied from the error data's toBindProcessToken. That path needs the error data to be set,
     * which ThirdCheckPwdFragment does before it moves to state 302 and opens this screen.
     */
    private void requestBindLogin() {

        BindLoginParam param = new BindLoginParam(true);
        if (LoginFlowState.getState() == 302) {
            ErrorData errorData = viewModel.getErrorData().getValue();
            param.processToken = errorData.toBindProcessToken;
        }
        viewModel.bindLogin(param).observe(this, bindLoginObserver);

    }

    private void requestCheckLogin() {

        String processToken;
        // The process token comes from the error data's toLoginProcessToken in state 302, and
        // otherwise from the "processToken" preference.
        if (LoginFlowState.getState() == 302) {
            ErrorData errorData = viewModel.getErrorData().getValue();
            processToken = errorData.toLoginProcessToken;
        } else {
            processToken = PreferenceUtil.getString(AppContext.context, "processToken");
        }
        CheckLoginParam checkLoginParam = new CheckLoginParam(processToken);
        viewModel.checkLogin(checkLoginParam).observe(this, checkLoginObserver);

    }

    /**
     * Both listeners extend NoDoubleClickListener, so a rapid second tap does not send a duplicate
     * request.
     */
    private void bindClickListeners() {
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LoginStatistics.trackClick("change_bind", "keep_bind", LoginStatistics.getSource(), "");
                // Keep-bind in state 401 only closes the activity and traces "loading". In every
                // other state it sends checkLogin.
                if (LoginFlowState.getState() == 401) {
                    getActivity().finish();
                    TraceManager.getInstance().track(LoginStatistics.loginType.equals("login_half") ? HalfLoginEventBuilder.checkLoginEvent("loading") : FullLoginTrack.checkLoginEvent("loading"));

                } else {
                    //检查登录
                    requestCheckLogin();
                }
            }
        }, cancelText);

        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LoginStatistics.trackClick("change_bind", "rebind", LoginStatistics.getSource(), "");
                // Rebind in state 401 binds directly with the authorized third-party token.
                // Otherwise it sends bindLogin, which uses the 302 process token when present.
                if (LoginFlowState.getState() == 401) {
                    bindThirdAccount();
                } else {
                    requestBindLogin();
                }
            }
        }, nextButton);
    }


    /**
     * Renders the hint and both heads from the error data, and does nothing when it is null. An
     * account containing '@' is treated as an email; anything else is treated as a phone number
     * with an optional country code.
     */
    private void showAccountInfo(ErrorData rebindData) {
        if (rebindData == null) {
            return;
        }
        // An 11dp corner radius converted to pixels for the current density, shared by both
        // avatars.
        int avatarRadius = DimenUtils.dpToPx(getContext(), 11.0F);
        String countryCode = rebindData.countryCallingCode;
        String account = rebindData.getAccount();
        // RTL is judged from the default locale's layout direction, not from the view.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        boolean isEmail = false;
        if (account.contains("@")) {
            isEmail = true;
            if (isRtl) {
                // In RTL the email is wrapped with BidiFormatter, so it keeps its left-to-right
                // order inside right-to-left text.
                account = BidiFormatter.getInstance().unicodeWrap(account);
            }
        } else {
            if (isRtl && !TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(account)) {
                // in RTL the wrapped number and country code trade places
                String wrappedAccount = BidiFormatter.getInstance().unicodeWrap(account);
                // Example: countryCode "+1" and account "5550100" in RTL become account =
                // wrap("+1") and countryCode = wrap("5550100"). The phone templates then receive
                // the wrapped number in the country-code slot. The swap happens only when both
                // values are non-empty.
                account = BidiFormatter.getInstance().unicodeWrap(countryCode);
                countryCode = wrappedAccount;
            }
        }

        String bindString;
        // State 401 formats the templates with the login account name first and the bound account
        // after it, and puts the third-party profile on the left. The else branch reverses both
        // the argument order and the sides.
        if (LoginFlowState.getState() == 401) {
            if (isEmail) {
                bindString = String.format(getString(R.string.third_login_replace_bind_third_email), LoginFlowState.getAccountName(), account);
            } else {
                bindString = String.format(getString(R.string.third_login_replace_bind_third_phone), LoginFlowState.getAccountName(), countryCode, account);
            }
            //显示头像
            headLeftText.setText(rebindData.thirdPartyName);
            headLeftAvatar.setImageUrl(rebindData.thirdPartyPicUrl, avatarRadius);
            headRightText.setText(rebindData.userName);
            headRightAvatar.setImageUrl(rebindData.avatarUrl, avatarRadius);
        } else {
            if (isEmail) {
                bindString = String.format(getString(R.string.third_login_replace_binding_email_title), account, LoginFlowState.getAccountName());
            } else {
                bindString = String.format(getString(R.string.third_login_replace_binding_phone_title), countryCode, account, LoginFlowState.getAccountName());
            }
            headLeftText.setText(rebindData.userName);
            headLeftAvatar.setImageUrl(rebindData.avatarUrl, avatarRadius);
            headRightText.setText(rebindData.thirdPartyName);
            headRightAvatar.setImageUrl(rebindData.thirdPartyPicUrl, avatarRadius);
        }

        // Each value is located by its last occurrence in the formatted text. The value must
        // appear there, because lastIndexOf returns -1 otherwise and setSpan rejects a negative
        // start.
        if (isEmail) {
            int indexOfAccount = bindString.lastIndexOf(account);
            int accountLength = account.length();
            SpannableString bindSpannableString = new SpannableString(bindString);
            bindSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), indexOfAccount, indexOfAccount + accountLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(bindSpannableString);
        } else {
            // The phone case needs two separate span objects, because setting one span object
            // again would move it rather than add a second coloured range.
            int indexOfCountryCode = bindString.lastIndexOf(countryCode);
            int countryCodeLength = countryCode.length();
            int indexOfAccount = bindString.lastIndexOf(account);
            int accountLength = account.length();
            SpannableString bindSpannableString = new SpannableString(bindString);
            ForegroundColorSpan foregroundcolorspanArea = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan foregroundcolorspanPhone = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            bindSpannableString.setSpan(foregroundcolorspanArea, indexOfCountryCode, indexOfCountryCode + countryCodeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindSpannableString.setSpan(foregroundcolorspanPhone, indexOfAccount, indexOfAccount + accountLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintText.setText(bindSpannableString);
        }

    }

}
