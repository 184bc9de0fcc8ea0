package com.platform.usercenter.account.presentation.login;

import android.os.Bundle;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.ui.LoadingStateListener;
import com.platform.usercenter.utils.LoginBroadcastSender;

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

    void onSmsLoginClick() {
    }

    void onForgetPwdClick() {
    }

    void onHelpClick() {
    }

    void onNameClick() {
    }

    void onRegisterClick() {
    }

    void onServerInfoClick() {
    }

    void onGoogleLoginClick() {
    }

    void onTermsClick() {
    }
}
