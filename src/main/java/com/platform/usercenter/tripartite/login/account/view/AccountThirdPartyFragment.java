/*
 * Builds the row of third-party login icons at the bottom of a login screen and runs the sign-in
 * that follows a tap. On Android Q and above, a numeric "showThird" config mask chooses the icons,
 * and no icon is added when EUConfigurations.isEU() is true; below Q, icons appear only for the
 * two checked apps that are installed. A tap stores the login type and request code in the static
 * AuthState, then AuthorizeManager authorizes and hands its result, through a weakly held
 * callback, to ThirdLoginViewModel.thirdLogin. Success saves the LoginResult through
 * IAccountProvider and posts it on EventBus; some error codes open ThirdActivity for request code
 * 10001, whose answer returns through onActivityResult.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.member.util.MemberUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.LoginStartTrack;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.ThirdPageEvent;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.statistics.LoginWayStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdLoginViewModel;
import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.data.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.utils.EUConfigurations;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 处理第三方登录
 */
@Route(name = "底部三方登录的页面", path = "/third_login/third_fragment")
public class AccountThirdPartyFragment extends Fragment {

    /**
     * Used as the log tag here and by the static WeakCallback class, which cannot reach instance
     * fields.
     */
    private static final String TAG = AccountThirdPartyFragment.class.getSimpleName();
    /**
     * Assigned in onActivityCreated; every login path that uses it starts from a tap or callback
     * after that point.
     */
    private ThirdLoginViewModel loginViewModel;

    /**
     * Each button field stays null unless setupLoginButtons adds that icon, which is why the click
     * listener null-checks before comparing ids.
     */
    private View googleButton;
    private View wechatButton;
    private View facebookButton;
    private View lineButton;
    private View qqButton;
    /**
     * A single instance is shared by every icon that addLoginIcon creates.
     */
    private View.OnClickListener clickListener = new ButtonClickListener();

    /**
     * Tells icons apart by matching the clicked view's id against each stored button field in
     * turn, then starts that provider's authorization.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AuthState.reset();
            int id = v.getId();
            // Default login way, so an id that matches no field is still reported under this
            // value.
            String loginWay = AppEnvUtil.getConfigValue("oggodmWdgoaf");
            if (facebookButton != null && facebookButton.getId() == id) {
                loginWay = AppEnvUtil.getConfigValue("nikmjggcWdgoaf");
                TraceManager.getInstance().report(FullLoginTrack.facebook("loading"));
                loginWithFacebook();
            } else if (googleButton != null && googleButton.getId() == id) {
                loginWay = AppEnvUtil.getConfigValue("oggodmWdgoaf");
                TraceManager.getInstance().report(FullLoginTrack.google("loading"));
                loginWithGoogle();
            } else if (lineButton != null && lineButton.getId() == id) {
                loginWay = AppEnvUtil.getConfigValue("dafmWdgoaf");
                TraceManager.getInstance().report(FullLoginTrack.line("loading"));
                loginWithLine();
            } else if (qqButton != null && qqButton.getId() == id) {
                loginWay = AppEnvUtil.getConfigValue("yyWdgoaf");
                TraceManager.getInstance().report(FullLoginTrack.qq("loading"));
                loginWithQq();
            } else if (wechatButton != null && wechatButton.getId() == id) {
                loginWay = AppEnvUtil.getConfigValue("\u007fmK`i|Wdgoaf");
                TraceManager.getInstance().report(FullLoginTrack.wechat("loading"));
                loginWithWechat();
            }

            // Reported on every click, after the matching login flow has already been started.
            LoginWayStatistics.reportClick("login_register", loginWay);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears type and request code left by an earlier flow, so a new fragment starts with no
        // provider chosen.
        AuthState.reset();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so one instance serves every login and bind call while the
        // fragment lives.
        super.onActivityCreated(savedInstanceState);
        //始化vieModel
        loginViewModel = ViewModelProviders.of(this, new ThirdAccountViewModel.Factory())
                .get(ThirdLoginViewModel.class);
    }

    /**
     * 页面的返回值
     *
     * @param requestCode 请求值
     * @param resultCode  状态码
     * @param data        回调数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes in this set are passed on unchanged to whichever authorizer AuthorizeManager
        // currently holds; for example loginWithFacebook starts with 64206 and loginWithQq with
        // 11101, so their results come back through here.
        if (requestCode == 1003 || requestCode == 64206 || requestCode == 10100 || requestCode == 11101 || requestCode == 1005) {
            if (AuthorizeManager.getInstance().getCurrentAuthorize() != null) {
                AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode,
                        resultCode, data);
            }
        } else if (requestCode == 10001) {
            // 10001 is the request code used when handleLoginResponse or handleBindLogin opens
            // ThirdActivity; resultCode 10000 means it ended with a serialized login in the
            // "loginResult" extra.
            Logger2.info("三方登陆态同步");
            if (resultCode == 10000) {
                String loginResultString = data.getStringExtra("loginResult");
                if (!TextUtils.isEmpty(loginResultString)) {
                    try {
                        HtClient.get().getComponentService()
                                .getService(IAccountProvider.class).saveLoginResult(loginResultString).observe(this, success -> {
                            if (success) {
                                notifyLoginSuccess(loginResultString);
                            } else {
                                Logger2.info("third data is save fail");

                            }
                        });

                    } catch (ComponentException e) {
                        Logger2.error(e);
                    }
                } else {
                    Logger2.info("third loginResult is null");
                }
            } else {
                // Any result code other than 10000, including a back press, is traced as a failure
                // with an empty error key.
                reportLoginFailure("", "third loginResult is null");
            }

        }
    }

    /**
     * Traces success under the current AuthState type, then posts the raw JSON string on the
     * default EventBus for whoever listens for a finished login.
     */
    private void notifyLoginSuccess(String loginResultString) {
        reportLoginSuccess();
        EventBus.getDefault().post(loginResultString);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the login icons are added afterwards in onViewCreated.
        return inflater.inflate(R.layout.fragment_account_login_third_party,
                container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All icons are appended to this container in the order addLoginIcon is called.
        ViewGroup thirdPartyView = view.findViewById(R.id.account_login_third_party_layout);
        setupLoginButtons(view, thirdPartyView);
    }

    /**
     * Decides which icons appear and whether the divider and tip views stay. For example, below Q
     * with neither app installed, both fields stay null, viewDismiss becomes true and hideDividers
     * runs; on Q and above inside the EU, no icon is added and the dividers are hidden too.
     */
    private void setupLoginButtons(View view, ViewGroup thirdPartyView) {
        boolean viewDismiss = false;

        if (AndroidVersion.atLeastQ) {
            viewDismiss = EUConfigurations.isEU();
            if (!viewDismiss) {
                applyConfiguredLayout(view, thirdPartyView);
            }
        } else {
            if (isQqInstalled()) {
                qqButton = addLoginIcon(thirdPartyView, R.drawable.qq_login);
            }
            if (isWeChatInstalled()) {
                wechatButton = addLoginIcon(thirdPartyView, R.drawable.wechat_login);
            }
            // Computed after both checks so the dividers hide only when no icon at all was added.
            viewDismiss = qqButton == null && wechatButton == null;
        }

        if (viewDismiss) {
            hideDividers(view);
        }
    }

    private boolean isQqInstalled() {
        // Checks by package name on the current context, so this must run while the fragment is
        // attached.
        return MemberUtils.isAppInstalled(requireContext(), "com.tencent.mobileqq");
    }

    private boolean isWeChatInstalled() {
        return MemberUtils.isAppInstalled(requireContext(), "com.tencent.mm");
    }

    private void applyConfiguredLayout(View view, ViewGroup thirdPartyView) {
        // Falls back to "0" when the key is missing, which later selects the default set of icons.
        String showThird = ConfigManager.getInstance().getValue("showThird", "0", String.class);
        try {
            int showThirdConfig = Integer.parseInt(showThird);
            addButtonsForMask(view, thirdPartyView, showThirdConfig);
        } catch (Exception e) {
            Logger2.error(e);
            // A non-numeric value such as "abc" makes parseInt throw, and mask 0 then lands in the
            // default branch, showing three icons.
            addButtonsForMask(view, thirdPartyView, 0);
        }
    }

    /**
     * Creates one clickable icon and returns it so the caller can keep it in the matching button
     * field. Every icon after the first gets a start margin of uc_43_dp, so spacing appears only
     * between icons.
     */
    private View addLoginIcon(ViewGroup container, int iconResId) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconResId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (container.getChildCount() != 0) {
            params.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.uc_43_dp));
        }

        icon.setLayoutParams(params);
        icon.setOnClickListener(clickListener);
        // A generated id is unique within the hierarchy, which the listener's id comparison
        // depends on.
        icon.setId(View.generateViewId());
        container.addView(icon);
        return icon;
    }

    /**
     * Hides both lines and the tip text together, used when the row ends up empty.
     */
    private void hideDividers(View view) {
        ViewFinder.find(view, R.id.view_line1).setVisibility(View.GONE);
        ViewFinder.find(view, R.id.tx_tip).setVisibility(View.GONE);
        ViewFinder.find(view, R.id.view_line2).setVisibility(View.GONE);
    }

    /**
     * The type set here later chooses the trace builder in reportLoginFailure and
     * reportLoginSuccess and is sent with ThirdPageEvent on success.
     */
    private void loginWithFacebook() {
        AuthState.currentType = AuthState.FACEBOOK;
        startAuthorization(64206);
    }

    private void loginWithGoogle() {
        AuthState.currentType = AuthState.GOOGLE;
        startAuthorization(1003);
    }

    private void loginWithWechat() {
        AuthState.currentType = AuthState.WECHAT;
        startAuthorization(1004);
    }

    private void loginWithQq() {
        AuthState.currentType = AuthState.QQ;
        startAuthorization(11101);
    }

    private void loginWithLine() {
        AuthState.currentType = AuthState.LINE;
        startAuthorization(1005);
    }

    /**
     * The request code doubles as AuthState.requestCode and as the code the authorizer is expected
     * to return through onActivityResult. The manager is re-initialised with the current activity
     * before each authorize call.
     */
    private void startAuthorization(int requestCode) {
        // Marks the start of a third-party login in tracing, with the current time in milliseconds
        // as a string.
        TraceManager.getInstance().report(LoginStartTrack.create("LoginEventStart", "ThirdLogin", "ThirdLogin", "ThirdLogin", System.currentTimeMillis() + ""));
        // Kept in shared state so code outside this fragment can see which request code the
        // current flow uses.
        AuthState.requestCode = requestCode;
        // Re-initialised with the current activity before each authorize, so the authorizer never
        // works with an activity from an earlier flow.
        AuthorizeManager.getInstance().init(requireActivity(), null);
        // The weak callback keeps the authorizer from holding the fragment alive; results arriving
        // after the fragment is detached are dropped.
        AuthorizeManager.getInstance().authorize(requireActivity(), requestCode, new WeakCallback<AuthorizedBean>(this));
    }

    /**
     * Maps the config mask to icons; the order of calls sets their left-to-right order. For
     * example 100 adds facebook then google, 11 adds only line, and any value not listed, 0
     * included, adds facebook, google and line.
     */
    private void addButtonsForMask(View view, ViewGroup viewGroup, int mask) {
        switch (mask) {
            case 1: {
                googleButton = addLoginIcon(viewGroup, R.drawable.google_login);
                lineButton = addLoginIcon(viewGroup, R.drawable.line_login);
                break;
            }
            case 10: {
                facebookButton = addLoginIcon(viewGroup, R.drawable.facebook_login);
                lineButton = addLoginIcon(viewGroup, R.drawable.line_login);
                break;
            }
            case 11: {
                lineButton = addLoginIcon(viewGroup, R.drawable.line_login);
                break;
            }
            case 100: {
                facebookButton = addLoginIcon(viewGroup, R.drawable.facebook_login);
                googleButton = addLoginIcon(viewGroup, R.drawable.google_login);
                break;
            }
            case 101: {
                googleButton = addLoginIcon(viewGroup, R.drawable.google_login);
                break;
            }
            case 110: {
                facebookButton = addLoginIcon(viewGroup, R.drawable.facebook_login);
                break;
            }
            case 111: {
                //值为 111 的时候 不显示所有登录，需要把 三根分割线都去掉
                hideDividers(view);
                break;
            }
            default: {
                facebookButton = addLoginIcon(viewGroup, R.drawable.facebook_login);
                googleButton = addLoginIcon(viewGroup, R.drawable.google_login);
                lineButton = addLoginIcon(viewGroup, R.drawable.line_login);
                break;
            }
        }
    }

    /**
     * A null result is traced as a failure and stops here. Otherwise the result is serialized to
     * JSON and saved; only a successful save leads to notifyLoginSuccess, while a failed save is
     * only logged.
     */
    private void saveThirdLoginResult(LoginResult loginResult) {
        if (loginResult == null) {
            Logger2.warn(TAG, "loginResult is null return");
            reportLoginFailure("","loginResult is null return");
            return;
        }
        try {
            final String loginResultString = JsonUtils.toJson(loginResult);
            HtClient.get().getComponentService()
                    .getService(IAccountProvider.class).saveLoginResult(loginResultString).observe(getViewLifecycleOwner(), success -> {
                if (success) {
                    notifyLoginSuccess(loginResultString);
                } else {
                    Logger2.info("third data is save fail");


                }
            });
        } catch (ComponentException e) {
            Logger2.error(e);
        }


    }

    private void loginWithAuthorizedBean(AuthorizedBean data) {
        // Marks this as a full login, so later trace calls pick FullLoginTrack rather than
        // HalfLoginEventBuilder.
        LoginStatistics.loginMode = "login_full";
        loginViewModel.thirdLogin(data).observe(this,
                response -> {
                    // Loading states match neither branch and are ignored here.
                    if (Resource.isSuccess(response.status)) {
                        // Statistics use the ssoid when data exists and an empty name otherwise.
                        reportLoginResult(true, (null != response.data) ? response.data.ssoid : "");
                        // A null copy sends the flow down the failure path of
                        // saveThirdLoginResult.
                        saveThirdLoginResult((null != response.data) ? response.data.copy() : null);
                    } else if (Resource.isError(response.status)) {
                        handleLoginResponse(response);
                    }
                });
    }

    /**
     * On success, traces ThirdPageEvent with the user name and current type, then reports
     * login/register success; otherwise reports failure. Both use the current page id for both
     * page arguments.
     */
    private void reportLoginResult(boolean isSuccess, String userName) {
        String pageId = LoginStatistics.getPageId();
        if (isSuccess) {
            // 记录登录成功
            TraceManager.getInstance().report(ThirdPageEvent.create(userName, AuthState.currentType));
            LoginStatistics.reportLoginRegisterSuccess("login_register",
                    pageId, pageId, "");
        } else {
            LoginStatistics.reportLoginRegisterFailure("login_register",
                    pageId, pageId, "");
        }
    }


    /**
     * Clears process tokens first, then branches on the error code as a string. A null response or
     * body is traced as a failure and returns before the final reportLoginResult call.
     */
    private void handleLoginResponse(Resource<ThirdLoginResp> response) {
        loginViewModel.clearProcessTokens();
        if (response == null || response.data == null) {
            reportLoginFailure("","resource is null return");
            return;
        }
        ThirdLoginResp resp = response.data;
        String errorCode = String.valueOf(response.code);
        Intent intent = new Intent(getActivity(), ThirdActivity.class);
        Bundle bundle = new Bundle();
        // The process token is copied into the extras only when the error body carries one.
        if (resp.errorData != null && resp.errorData.getProcessToken() != null) {
            bundle.putString("process_token_key", resp.errorData.getProcessToken());
        }
        intent.putExtras(bundle);
        // This code and 1111010 both open ThirdActivity for request code 10001 with different
        // first screens, and the outcome returns to onActivityResult.
        if ("1111011".equals(errorCode)) {
            intent.putExtra("FIRST_FRAGMENT","ThirdCountryRegionFragment");
            startActivityForResult(intent, 10001);
        } else if ("1111010".equals(errorCode)) {
            // 跳转到绑定界面
            intent.putExtra("FIRST_FRAGMENT","ThirdAccountBindFragment");
            bundle.putString("processToken", resp.errorData.getProcessToken());
            startActivityForResult(intent, 10001);
        } else if ("1111018".equals(errorCode)) {
            // Here the login is retried in place through bindLogin with the process token, and the
            // prepared intent is handed along in case a change-bind screen is needed.
            handleBindLogin(new BindLoginParam(resp.errorData.getProcessToken(), false), intent);
        } else {
            // Any other code shows the server message, closes the host activity and traces the
            // numeric code as the error key.
            ToastUtils.showToast(getContext(), response.message);
            requireActivity().finish();
            reportLoginFailure(errorCode, response.message);
        }
        // Runs for every branch that reaches this point, including those that opened
        // ThirdActivity.
        reportLoginResult(false, "");
    }

    /**
     * Chooses a trace builder by AuthState.currentType, compared case-insensitively; any type not
     * matched below, including google, uses the google builders. A loginMode of "login_half"
     * selects HalfLoginEventBuilder, anything else FullLoginTrack, with key and info merged by
     * ErrorCodeFormatter.format.
     */
    void reportLoginFailure(String errKey, String errInfo) {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.WECHAT)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.wechat("",
                    ErrorCodeFormatter.format(errKey, errInfo)):
                    FullLoginTrack.wechat(ErrorCodeFormatter.format(errKey, errInfo)));
        } else if (AuthState.QQ.equalsIgnoreCase(AuthState.currentType)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.qq("",
                    ErrorCodeFormatter.format(errKey, errInfo)):
                    FullLoginTrack.qq(ErrorCodeFormatter.format(errKey, errInfo)));
        } else if (AuthState.currentType.equalsIgnoreCase(AuthState.FACEBOOK)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.facebook("",
                    ErrorCodeFormatter.format(errKey, errInfo)):
                    FullLoginTrack.facebook(ErrorCodeFormatter.format(errKey, errInfo)));
        } else if (AuthState.currentType.equalsIgnoreCase(AuthState.LINE)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.line("",
                    ErrorCodeFormatter.format(errKey, errInfo)):
                    FullLoginTrack.line(ErrorCodeFormatter.format(errKey, errInfo)));
        } else {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.google("",
                    ErrorCodeFormatter.format(errKey, errInfo)):
                    FullLoginTrack.google(ErrorCodeFormatter.format(errKey, errInfo)));
        }
    }

    /**
     * Same dispatch as reportLoginFailure, with the fixed outcome "success" in place of a
     * formatted error.
     */
    void reportLoginSuccess() {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.WECHAT)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.wechat("", "success"):
                    FullLoginTrack.wechat("success"));
        } else if (AuthState.QQ.equalsIgnoreCase(AuthState.currentType)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.qq("", "success"):
                    FullLoginTrack.qq("success"));
        } else if (AuthState.currentType.equalsIgnoreCase(AuthState.FACEBOOK)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.facebook("", "success"):
                    FullLoginTrack.facebook("success"));
        } else if (AuthState.currentType.equalsIgnoreCase(AuthState.LINE)) {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.line("", "success"):
                    FullLoginTrack.line("success"));
        } else {
            TraceManager.getInstance().report("login_half".equals(LoginStatistics.loginMode)?
                    HalfLoginEventBuilder.google("", "success"):
                    FullLoginTrack.google("success"));
        }
    }

    /**
     * A success with data goes to saveThirdLoginResult; loading posts "progress" on EventBus. A
     * success without data matches no branch and does nothing.
     */
    private void handleBindLogin(BindLoginParam param, Intent intent) {
        loginViewModel.bindLogin(param).observe(this,
                response -> {
                    if (Resource.isSuccess(response.status) && response.data != null) {
                        saveThirdLoginResult(response.data);
                        return;
                    } else if (Resource.isLoading(response.status)) {
                        EventBus.getDefault().post("progress");
                    } else if (Resource.isError(response.status)) {
                        // This error opens the change-bind screen, passing the response's error
                        // data, or null without a body, under "change_bind_error_data".
                        if (response.code == 1111012) {
                            intent.putExtra("FIRST_FRAGMENT", "ThirdChangeBindFragment");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("change_bind_error_data", response.data == null ? null : response.data.errorData);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 10001);
                        } else {
                            // Other errors show the message, close the host activity and trace the
                            // response code as the error key.
                            ToastUtils.showToast(getContext(), response.message);
                            requireActivity().finish();
                            reportLoginFailure("" + response.code, response.message);
                        }
                    }
                });
    }

    /**
     * Static and weakly referencing the fragment so a pending authorization does not keep it in
     * memory; each callback acts only while the fragment is still added.
     */
    private static class WeakCallback<T> implements AuthListener<T> {
        private final WeakReference<AccountThirdPartyFragment> fragmentRef;

        private WeakCallback(AccountThirdPartyFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(AuthResult<T> data) {
            AccountThirdPartyFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                // The result payload is cast to AuthorizedBean whatever T is.
                fragment.loginWithAuthorizedBean((AuthorizedBean) data.getData());
            }
        }

        @Override
        public void onError(String reason) {
            // The reason is always logged; the toast appears only if the fragment is still
            // attached.
            Logger2.d(TAG, reason);
            AccountThirdPartyFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                ToastUtils.showToast(fragment.requireContext(), R.string.login_fail);
            }
        }

        @Override
        public void onCancel() {
            AccountThirdPartyFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                // A cancel only records a login/register failure in statistics; no failure trace
                // is sent.
                fragment.reportLoginResult(false, "");
            }
            Logger2.d(TAG, "auth cancel");
        }
    }
}
