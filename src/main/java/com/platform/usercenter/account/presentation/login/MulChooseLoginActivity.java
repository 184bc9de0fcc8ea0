/*
 * On create it loads the calling app's info from the intent and registers on EventBus. On a fresh
 * start only, it also runs the CTA check. The user's pick arrives as a ChooseLoginEvent. The
 * account login replaces this screen. The SMS, one-key and Google routes keep it open and report
 * back through SmsLoginSuccessEvent, the AccountCallback methods or the Google listener. Every
 * route that ends signed in goes through finishWithAccount, which broadcasts the default account
 * to the caller's package and returns RESULT_OK.
 */
package com.platform.usercenter.account.presentation.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.callback.AccountCallback;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.presentation.birthday.GoogleBirthdayActivity;
import com.platform.usercenter.account.presentation.sms.OneKeyLoginDialogFragment;
import com.platform.usercenter.account.presentation.sms.SmsLoginActivity;
import com.platform.usercenter.account.ultro.AccountConstants;
import com.platform.usercenter.account.widget.PhoneSelDialogView;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.sim.DoubleSimHelper;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.eventbus.ChooseLoginEvent;
import com.platform.usercenter.support.eventbus.SmsLoginSuccessEvent;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;
import com.platform.usercenter.tripartite.login.stragety.GoogleAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.LoginBroadcastSender;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-in chooser for apps that asked for an account while none is on the phone: after the CTA check
 * it shows {@link MulChooseLoginFragment}; the way the user picks opens its sign-in: the account
 * login, the SMS code login, the SIM's one-key login or Google. An account signed in here goes to the
 * app that asked.
 */
public class MulChooseLoginActivity extends BaseCommonActivity implements AccountCallback {
    /** The request code the Google sign-in answers under ({@link AuthorizeManager}). */
    private static final int REQUEST_GOOGLE = 1003;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first so that AppInfoManager knows the caller's package name by the time
        // finishWithAccount broadcasts to it.
        AppInfoManager.getInstance().loadAppInfo(getIntent().getStringExtra("extra_action_appinfo_key"));
        // Paired with the unregister in onDestroy. onChooseLogin and onSmsLogin only receive
        // events while this registration lasts.
        EventBus.getDefault().register(this);
        // On recreation the CTA check is skipped, so it and the steps after it are not repeated.
        if (savedInstanceState == null) {
            CTALogicControl.checkCtaPermission(this, new ActivityLifecycleCallback(this));
        }
    }

    /** The CTA check passed: the choices. */
    void initData() {
        MulChooseLoginFragment.a(this);
    }

    @Override
    public void onDestroy() {
        // Without this the bus would keep a reference to the destroyed activity and still deliver
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseLogin(ChooseLoginEvent event) {
        if (event.type == ChooseLoginEvent.LoginType.GREEN) {
            // The account login takes over and the chooser finishes, so that screen tells the
            // caller itself.
            Intent intent = new Intent(this, UserCenterLoginActivity.class);
            // Copies every extra, including extra_action_appinfo_key. The account login's
            // EXTRA_KEY_PARSE_PARAMS defaults to true, so it reloads the same app info.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        } else if (event.type == ChooseLoginEvent.LoginType.SMS) {
            // The SMS screen gets switchStep 10 and from_out_call. The chooser stays open and
            // waits for SmsLoginSuccessEvent.
            Intent intent = new Intent(this, SmsLoginActivity.class);
            intent.putExtra("switchStep", 10);
            intent.putExtra("from_out_call", true);
            startActivity(intent);
        } else if (event.type == ChooseLoginEvent.LoginType.ONEKEY) {
            // with two SIMs the user picks the number first
            if (DoubleSimHelper.initIsDoubleTelephone(this) == DoubleSimHelper.TWO_SIM_OK) {
                showSelectPhoneDialog();
            } else {
                // Any result other than TWO_SIM_OK, such as a single SIM, starts the one-key
                // sign-in directly.
                loginWithSelectedPhone();
            }
        } else if (event.type == ChooseLoginEvent.LoginType.GOOGLE) {
            // The listener is handed to authorize. onActivityResult forwards the answer under
            // REQUEST_GOOGLE to the current authorizer.
            AuthorizeManager.getInstance().authorize(this, REQUEST_GOOGLE, new GoogleSignInListener());
        }
    }

    private void showSelectPhoneDialog() {
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
        // A tap outside does not dismiss the picker; the user has to confirm or cancel.
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage(getString(R.string.please_select_login_phone));
        PhoneSelDialogView view = new PhoneSelDialogView(this);
        // The subscription list is read only when READ_PHONE_STATE is granted, since
        // getActiveSubscriptionInfoList needs it. Without it the view gets no operators or
        // numbers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            view.setOperatorsAndPhones(SubscriptionManager.from(this).getActiveSubscriptionInfoList());
        }
        builder.setPaddedView(view);
        // The confirm listener receives the view so that it can read the user's pick from it.
        builder.setPositiveButton(getString(R.string.uc_confirm), new PhoneSelectConfirmListener(this, view));
        builder.setNegativeButton(getString(R.string.safe_verification_cancel), new DialogDismissListener(this));
        builder.build();
        builder.show();
    }

    /** The SIM's one-key sign-in (the SIM picked, if two): its spinner runs it. */
    void loginWithSelectedPhone() {
        Bundle args = new Bundle();
        // countryCode is left empty and type is set to LOGIN. Passing them as fragment arguments
        // keeps them across the fragment's recreation.
        args.putString("countryCode", "");
        args.putString("type", "LOGIN");
        OneKeyLoginDialogFragment.newInstance(args).show(getSupportFragmentManager(), "OneKeyLoginDialogFragment");
    }

    /** The number is an account already: sign in to it. */
    public void showQuickRegsDialog(String userName, String email) {
        // userName and email fill quick_goto_signin's placeholders in that order.
        new AlertDialog.Builder(this)
                .setTitle(String.format(getString(R.string.quick_goto_signin), userName, email))
                .setNegativeButton(R.string.cancel, new DialogDismissListener(this))
                .setPositiveButton(R.string.goto_signin_soon, new ToUserCenterLoginListener(this)).create().show();
    }

    /** The number has no account: register it on the SMS screen. */
    public void showPhoneNotRegsDialog(String callingCode, String phoneNumber, String token) {
        // Confirm hands the token, number and calling code to OutCallRegsListener; cancel goes to
        // DialogDismissListener.
        new AlertDialog.Builder(this)
                .setTitle(String.format(getString(R.string.telphone_not_regs_and_goto_regs), callingCode, phoneNumber))
                .setNegativeButton(R.string.cancel, new DialogDismissListener(this))
                .setPositiveButton(R.string.onekey_goto_regs, new OutCallRegsListener(this, token, phoneNumber, callingCode)).create().show();
    }

    /** The one-key sign-in signed the account in. */
    @Override
    public void onCancel() {
        // The account is not passed in; finishWithAccount reads it from the database.
        finishWithAccount();
    }

    /** The one-key sign-in is over without an account (cancelled, failed or timed out): the choices stay. */
    @Override
    public void onComplete() {
    }

    /** The SMS screen this chooser opened closed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmsLogin(SmsLoginSuccessEvent event) {
        // A failed SMS sign-in leaves the chooser open for another choice.
        if (event.success) {
            finishWithAccount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google request is forwarded, and only while an authorizer is current; other
        // request codes stop at super.
        if (requestCode == REQUEST_GOOGLE && AuthorizeManager.getInstance().getCurrentAuthorize() != null) {
            AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The account the sign-in left on the phone goes to the app that asked; the chooser closes. */
    private void finishWithAccount() {
        // The default account in the database is the one sent. If there is none, no broadcast goes
        // out, but the chooser still finishes with RESULT_OK.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null) {
            // The UserEntity carries REQ_SUCCESS, "success", the account name and the auth token.
            // It is sent to the package loaded in onCreate.
            LoginBroadcastSender.sendLoginResult(this, AppInfoManager.getInstance().getPackageName(),
                    new UserEntity(AccountConstants.REQ_SUCCESS, "success", account.accountName, account.authToken));
        }
        setResult(RESULT_OK);
        finish();
    }

    /** Google vouched for an account: the server signs it in, or asks for its birthday first. */
    private class GoogleSignInListener implements AuthListener<AuthorizedBean>, ResponseCallback<GoogleLoginProtocol.GoogleLoginResponse> {
        /**
         * Set when the authorization succeeds. The server callbacks only run for a request sent
         * from there, so they find it set. It stays null before the first success.
         */
        private AuthorizedBean google;

        @Override
        public void onSuccess(AuthResult<AuthorizedBean> result) {
            google = result.getData();
            // The loading dialog stays up until one of the server callbacks hides it.
            showLoadingDialog(false);
            // Inside this inner class the bare hashCode() is the listener's own, not the
            // activity's. The listener itself is passed as the ResponseCallback.
            new GoogleLoginProtocol().sendRequestByJson(hashCode(), new GoogleLoginProtocol.LoginParam(
                    google.accessToken, AuthState.GOOGLE, google.id, google.email, google.birthday), this);
        }

        @Override
        public void onError(String reason) {
            CustomToast.showToast(MulChooseLoginActivity.this, reason);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSuccess(GoogleLoginProtocol.GoogleLoginResponse response) {
            hideLoadingDialog();
            // The Google client is signed out on every server answer, whatever its outcome.
            new GoogleAuthorizer().signOut().addOnCompleteListener(new GoogleSignOutCallback2(MulChooseLoginActivity.this));
            // The checks run in order. A success finishes with the account. A birthday or profile
            // code (for example 1120304) opens the birthday screen with the Google token, type and
            // id, and the chooser stays open. Any other error shows its message. A null response
            // reports failure status 6.
            if (response != null && response.loginSuccess()) {
                finishWithAccount();
            } else if (response != null && response.error != null && UserCenterLoginActivity.needsGoogleProfile(response.error.code)) {
                startActivity(new Intent(MulChooseLoginActivity.this, GoogleBirthdayActivity.class)
                        .putExtra("thirdPartyToken", google.accessToken)
                        .putExtra("thirdPartyType", AuthState.GOOGLE)
                        .putExtra("thirdPartyId", google.id));
            } else if (response != null && response.error != null) {
                CustomToast.showToast(MulChooseLoginActivity.this, response.error.message);
            } else {
                clientFailStatus(6);
            }
        }

        @Override
        public void onError(int errorCode) {
            hideLoadingDialog();
            // On a transport or protocol error, the loading dialog is closed first and then the
            // failure is shown for errorCode.
            clientFailStatus(errorCode);
        }
    }
}
