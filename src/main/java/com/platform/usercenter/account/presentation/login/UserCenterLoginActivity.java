package com.platform.usercenter.account.presentation.login;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.eventbus.ChooseLoginEvent;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.ui.LoadingStateListener;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.utils.FeedbackHelper;
import com.platform.usercenter.utils.LoginBroadcastSender;

import org.greenrobot.eventbus.EventBus;

/**
 * Account (password) login screen: shows {@link UserLoginFragment}. A login the server accepts is
 * saved by the protocol's login result handler; the screen then tells the caller and closes.
 */
public class UserCenterLoginActivity extends BaseCommonActivity implements LoadingStateListener {

    /** The login type of the last submit (mobile or e-mail), set by the fragment. */
    String loginType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_fragment_container);
        if (getIntent().getBooleanExtra("EXTRA_KEY_PARSE_PARAMS", true)) {
            AppInfoManager.getInstance().loadAppInfo(getIntent().getStringExtra("extra_action_appinfo_key"));
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_fragment_frame_layout, UserLoginFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading, int loadingTip) {
        showLoadingDialog(isLoading, loadingTip);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, String msg) {
        clientFailStatus(code);
    }

    void showLoginResult(LoginResult result) {
        hideLoadingDialog();
        UserEntity userEntity = new UserEntity(30001001, "success", result.userName, result.token);
        LoginBroadcastSender.sendLoginResult(this, AppInfoManager.getInstance().getPackageName(), userEntity);
        setResult(RESULT_OK);
        finish();
    }

    void showGoogleLoginResult(GoogleLoginResult result) {
        hideLoadingDialog();
    }

    void showGoogleLoginResponse(GoogleLoginProtocol.GoogleLoginResponse response) {
        hideLoadingDialog();
    }

    /** The SMS (verify code) login is the main page of the login route. */
    void onSmsLoginClick() {
        ARouter.getInstance().build("/account/login").navigation(this);
    }

    void onForgetPwdClick() {
        BusinessUrlLauncher.requestUrl(this, this, null, "unLoginFindPassword");
    }

    void onHelpClick() {
        FeedbackHelper.initFeedback(this);
        FeedbackHelper.attachFeedback(this);
    }

    void onNameClick() {
    }

    void onRegisterClick() {
        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register").navigation(this);
    }

    void onServerInfoClick() {
    }

    void onGoogleLoginClick() {
        EventBus.getDefault().post(new ChooseLoginEvent(ChooseLoginEvent.LoginType.GOOGLE));
    }

    void onTermsClick() {
        ModeMenuContainerActivity.startModeContainer(this, ModeMenuContainerActivity.MODE_USER_TERM);
    }
}
