/*
 * On a fresh create the flow runs the rename guide, then continueAfterConfirm, the CTA check, the
 * privacy agreement and initData, which places UserLoginFragment. Each step is chained through a
 * callback object that holds this activity. The fragment drives the rest through the
 * package-private hooks: clicks open other routes or pages, and a Google authorization is posted
 * as a GoogleAuthorizationEvent. Login outcomes end in showLoginResult, showGoogleLoginResult or
 * showGoogleLoginResponse. A success broadcasts a UserEntity to the caller's package and finishes
 * with RESULT_OK.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.presentation.birthday.GoogleBirthdayActivity;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.oppo.usercenter.R;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.eventbus.GoogleAuthorizationEvent;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.ui.LoadingStateListener;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;
import com.platform.usercenter.tripartite.login.stragety.GoogleAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.FeedbackHelper;
import com.platform.usercenter.utils.LoginBroadcastSender;

import org.greenrobot.eventbus.EventBus;

/**
 * Account (password) login screen: after the rename guide, the CTA check and the privacy agreement it
 * shows {@link UserLoginFragment}. A login the server accepts (password or Google) is saved by the
 * protocol's login result handler; the screen then tells the caller and closes.
 */
public class UserCenterLoginActivity extends BaseCommonActivity implements LoadingStateListener {

    /** The login type of the last submit (mobile or e-mail), set by the fragment. */
    String loginType;

    /** The privacy agreement's answer: agreed, the page loads. */
    final DialogResultCallback ctaListener = new PrivacyPolicyCallback(this);

    /** The request code the Google sign-in answers under ({@link AuthorizeManager}). */
    private static final int REQUEST_GOOGLE = 1003;

    /** The Google account the last Google sign-in vouched for. */
    private AuthorizedBean google;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_fragment_container);
        // The flag defaults to true, so app info is reloaded unless a caller sets it to false
        // explicitly.
        if (getIntent().getBooleanExtra("EXTRA_KEY_PARSE_PARAMS", true)) {
            AppInfoManager.getInstance().loadAppInfo(getIntent().getStringExtra("extra_action_appinfo_key"));
        }
        // On recreation the guide and checks are not run again.
        if (savedInstanceState == null) {
            CTALogicControl.launchRenameGuideOrContinue(this, new LoginFlowCallback(this));
        }
    }

    /** Past the rename guide: the CTA check, then the privacy agreement. */
    void continueAfterConfirm() {
        CTALogicControl.checkCtaPermission(this, new CtaCallback(this));
    }

    /** The statements are agreed: the login page. */
    void initData() {
        // commitAllowingStateLoss lets a callback that arrives after the state was saved still
        // place the fragment without throwing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_fragment_frame_layout, UserLoginFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void onLoadingChanged(boolean isLoading, int loadingTip) {
        // The loading tip is passed straight to the dialog.
        showLoadingDialog(isLoading, loadingTip);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, String msg) {
        // Only the code is used; msg is not shown.
        clientFailStatus(code);
    }

    void showLoginResult(LoginResult result) {
        hideLoadingDialog();
        UserEntity userEntity = new UserEntity(30001001, "success", result.userName, result.token);
        // Goes to the package that AppInfoManager loaded in onCreate, carrying the user name and
        // token from the result.
        LoginBroadcastSender.sendLoginResult(this, AppInfoManager.getInstance().getPackageName(), userEntity);
        // RESULT_OK is set before finish so the starting activity receives it.
        setResult(RESULT_OK);
        finish();
    }

    void showGoogleLoginResult(GoogleLoginResult result) {
        // The Google client is signed out. copy() gives the LoginResult that the common success
        // path needs.
        new GoogleAuthorizer().signOut().addOnCompleteListener(new GoogleSignOutCallback(this));
        showLoginResult(result.copy());
    }

    /** Google's account is not signed in: a sign-up still lacking its profile goes on at the birthday step. */
    void showGoogleLoginResponse(GoogleLoginProtocol.GoogleLoginResponse response) {
        hideLoadingDialog();
        new GoogleAuthorizer().signOut().addOnCompleteListener(new GoogleSignOutCallback(this));
        // The birthday step also needs google, which is set by onGoogleLoginClick's success. If
        // google is null, a code such as 1111017 falls through to the toast of the server's
        // message.
        if (response.error != null && needsGoogleProfile(response.error.code) && google != null) {
            startActivity(new Intent(this, GoogleBirthdayActivity.class)
                    .putExtra("thirdPartyToken", google.accessToken)
                    .putExtra("thirdPartyType", AuthState.GOOGLE)
                    .putExtra("thirdPartyId", google.id));
        } else if (response.error != null) {
            CustomToast.showToast(this, response.error.message);
        } else {
            // A response without an error object is reported as failure status 6.
            clientFailStatus(6);
        }
    }

    /** The server's answer that a Google sign-up still needs its birthday (1120304) or profile (1111017). */
    static boolean needsGoogleProfile(String code) {
        // Shared with MulChooseLoginActivity, so both screens send the same codes to the birthday
        // step.
        return GoogleLoginProtocol.GoogleLoginError.ERROR_GUIDE_GOOGLE_BIRTHDAY_NOT_SET.equals(code)
                || GoogleLoginProtocol.GoogleLoginError.ERROR_GUIDE_GOOGLE_INFOS_NOT_SET.equals(code);
    }

    /** The SMS (verify code) login is the main page of the login route. */
    void onSmsLoginClick() {
        // The route is opened without extras; the register click below uses the same route with a
        // dl_name.
        ARouter.getInstance().build("/account/login").navigation(this);
    }

    void onForgetPwdClick() {
        BusinessUrlLauncher.requestUrl(this, this, null, "unLoginFindPassword");
    }

    void onHelpClick() {
        FeedbackHelper.initFeedback(this);
        FeedbackHelper.attachFeedback(this);
    }

    /** The page's name: the account's user terms. */
    void onNameClick() {
        ModeMenuContainerActivity.startUserTermPage(this);
    }

    void onRegisterClick() {
        // dl_name names the register page that the route at "/account/login" should go on to.
        ARouter.getInstance().build("/account/login").withString("dl_name", "/account/register/new_user_register").navigation(this);
    }

    /** "Served by ...": how that server handles the account's data. */
    void onServerInfoClick() {
        ModeMenuContainerActivity.startPrivacyPolicyPage(this);
    }

    /** Google vouches for an account; the page's presenter has the server sign it in. */
    void onGoogleLoginClick() {
        AuthorizeManager.getInstance().authorize(this, REQUEST_GOOGLE, new AuthListener<AuthorizedBean>() {
            @Override
            public void onSuccess(AuthResult<AuthorizedBean> result) {
                // Kept so that showGoogleLoginResponse can start the birthday step with this token
                // and id.
                google = result.getData();
                GoogleAuthorizationEvent event = new GoogleAuthorizationEvent();
                // Inside the anonymous listener the bare hashCode() is the listener's own, not the
                // activity's.
                event.reqHashCode = hashCode();
                event.thirdPartyToken = google.accessToken;
                event.thirdPartyType = AuthState.GOOGLE;
                event.thirdPartyId = google.id;
                event.loginUsername = google.email;
                event.birthday = google.birthday;
                // The activity sends no server request itself; the subscriber to this event does.
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(String reason) {
                CustomToast.showToast(UserCenterLoginActivity.this, reason);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request is forwarded, and only while an authorizer is current.
        if (requestCode == REQUEST_GOOGLE && AuthorizeManager.getInstance().getCurrentAuthorize() != null) {
            AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode, resultCode, data);
        }
    }

    void onTermsClick() {
        ModeMenuContainerActivity.startModeContainer(this, ModeMenuContainerActivity.MODE_USER_TERM);
    }
}
