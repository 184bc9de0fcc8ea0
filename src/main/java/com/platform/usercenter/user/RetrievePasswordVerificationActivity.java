/*
 * Asks the default signed-in account to re-enter its password, verifies it with the server, and on
 * success starts the action named by the launching intent. The flow runs onCreate → initView →
 * initData, which loads the account into the views. A submit click then goes through
 * validateInputs → verifyPassword → VerifyResultCallback → handleVerifyResult. A 1001 result leads
 * to launchNextAction, which hands the start to StartActivityTask after 500 ms. The
 * confirm-credential flags and the password type read from the intent are passed through unchanged
 * to the next activity.
 */
package com.platform.usercenter.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.network.ErrorTipFormatter;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.user.parser.RetrievePasswordVerificationProtocol;

/**
 * 验证密码和旧密码是否一致
 */
public class RetrievePasswordVerificationActivity extends BaseCommonActivity implements View.OnClickListener {

    private final String TAG = RetrievePasswordVerificationActivity.class.getSimpleName();


    private CircleNetworkImageView avatarView;
    private TextView accountView;
    private PasswordInputViewV3 passwordInput;

    private String accountName;
    private String authToken;
    private String password;
    private String nextLaunchAction;
    private Bitmap avatarBitmap;
    private String currentPackageName;
    /**
     * Compared case-insensitively with the current_package_name extra; a match lets this window
     * show over the lock screen.
     */
    private final String keyguardPackage = "com.android.keyguard";
    private boolean confirmCredentials = false;
    private int passwordType;
    private boolean confirmCredentialsLower;

    private void verifyPassword() {
        // Nothing is sent when validation fails. Otherwise the loading dialog is shown once the
        // request is sent, and VerifyResultCallback hides it on both success and error.
        if (!validateInputs()) {
            return;
        }

        RetrievePasswordVerificationProtocol.RetrievePswVerificationParam entity = new RetrievePasswordVerificationProtocol.RetrievePswVerificationParam(
                accountName, password, authToken);
        VerifyResultCallback verifyCall = new VerifyResultCallback(this);
        new RetrievePasswordVerificationProtocol().sendVerifyRequest(mHandler.hashCode(), entity,verifyCall );
        showLoadingDialog(true,R.string.progress_title_validate);
    }

    private void recycleBitmap() {
        // The isRecycled guard means repeated calls, for example from several finish() calls,
        // never recycle the bitmap twice.
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
    }

    private void loadDefaultAccount(Context mContext) {
        DBAccountEntity entity = NewDBHandlerHelper.getDefaultAccount();
        // Without a stored account, name and token there is nothing to verify, so the caller
        // receives RESULT_CANCELED and the screen closes.
        if (entity == null || TextUtils.isEmpty(entity.accountName) || TextUtils.isEmpty(entity.authToken)) {
            UCLogUtil.e(TAG + ": entity == null");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (entity != null) {
            accountName = entity.accountName;
            authToken = entity.authToken;
            setUserNameText(entity.showUserName);
            loadAvatar(entity.avatar);
            // After registration a home key press finishes the screen through onHomeKeyPress;
            // onStop unregisters it.
            registerHomeKeyPress();
        }
    }

    private String getUserPrefixText(String userName) {
        return this.getString(R.string.persional_detail_et_user_prefix, userName);
    }

    private void loadAvatar(String accountHeader) {
        avatarView.setImageUrl(accountHeader);
    }

    private void setUserNameText(String showUserName) {
        accountView.setText(getUserPrefixText(showUserName));
    }

    @SuppressLint("WrongConstant")
    private void launchSetNewPasswordAction(String action) {
        // Only the SET_NEW_PASSWORD action (case-insensitive) first broadcasts a keyguard reload
        // with doNotRestartKeyguard=true. Any other action skips the broadcast.
        if ("android.app.action.SET_NEW_PASSWORD".equalsIgnoreCase(action)) {
            Intent reloadIntent = new Intent(PackageKeys.getKeyguardReloadAction());
            reloadIntent.putExtra("doNotRestartKeyguard", true);
            LogoutBroadcast.sendBroadcastCompat(this, reloadIntent);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Extras are re-read on every call, including from onNewIntent, so a newer intent replaces
        // the older values. Missing booleans default to false, and a missing password type
        // defaults to -1.
        nextLaunchAction = intent.getStringExtra("next_launch_action");
        currentPackageName = intent.getStringExtra("current_package_name");
        confirmCredentials = intent.getBooleanExtra("CONFIRM_CREDENTIALS", false);
        confirmCredentialsLower = intent.getBooleanExtra("confirm_credentials", false);
        passwordType = intent.getIntExtra("lockscreen.password_type", -1);
        loadDefaultAccount(this);
    }

    private void initView() {
        passwordInput = (PasswordInputViewV3) Views.findViewById(this, R.id.login_password_input_view);
        avatarView = (CircleNetworkImageView) Views.findViewById(this, R.id.user_portrait);
        // The default head image stays until loadAvatar sets the account's image URL.
        avatarView.setImageResource(R.drawable.ic_vip_head_default);
        accountView = (TextView) Views.findViewById(this, R.id.user_account);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
    }

    @Override
    public void finish() {
        // The bitmap is recycled and the slide-out animation is chosen after super.finish(), so
        // the transition applies to this exit.
        super.finish();
        recycleBitmap();
        overridePendingTransition(R.anim.theme1_close_slide_enter, R.anim.theme1_close_slide_exit);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on any click, but only the submit button reads the password and
        // starts verification.
        Utilities.hideSoftInput(this);
        if (v.getId() == R.id.btn_submit) {
            password = passwordInput.getInputContent();
            verifyPassword();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView. initView must run before initData, because
        // loadDefaultAccount writes into the views that initView looks up.
        if (getIntent() != null && keyguardPackage.equalsIgnoreCase(getIntent().getStringExtra("current_package_name"))) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        setContentView(R.layout.activity_retrieve_password_verification_layout);
        initView();
        initData();
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes initData read the extras from the new intent.
        setIntent(intent);
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Pairs with registerHomeKeyPress in loadDefaultAccount, so home-key handling is active
        // only while the screen is started.
        unRegisterHomeKeyPress();
        super.onStop();
    }

    public boolean validateInputs() {
        // Checks run in this order: account name and password both empty, then password empty,
        // then password length outside 6–16, then no network. Each failure shows its own toast.
        // For example, "abc12" (5 characters) gets the format error, while a 16-character password
        // passes. Only the network failure leaves input focus where it is.
        if (TextUtils.isEmpty(accountName) && TextUtils.isEmpty(password)) {
            CustomToast.showToast(this, R.string.activity_login_all_empty);
            passwordInput.requestInputFocus();
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            CustomToast.showToast(this, R.string.activity_register_password_empty);
            passwordInput.requestInputFocus();
            return false;
        } else if (password.length() >= 6 &&
                password.length() <= 16) {
            // do nothing
        } else {
            CustomToast.showToast(this, R.string.activity_login_accountpwd_format_error);
            passwordInput.requestInputFocus();
            return false;
        }

        if (!NetInfoHelper.isConnectNet(this)) {
            CustomToast.showToast(this, R.string.network_status_tips_no_connect);
            return false;
        }

        return true;
    }

    /**
     * 加载下级Activity返回结果
     */
    public void launchNextAction() {
        // A null or empty action cancels and closes. Otherwise a NEW_TASK intent carrying the
        // three pass-through extras is started 500 ms later by StartActivityTask, which also sets
        // RESULT_OK and finishes this screen.
        if (!TextUtils.isEmpty(nextLaunchAction)) {
            launchSetNewPasswordAction(nextLaunchAction);

            Intent intent = new Intent(nextLaunchAction);
            intent.putExtra("CONFIRM_CREDENTIALS",
                    confirmCredentials);
            intent.putExtra("confirm_credentials",
                    confirmCredentialsLower);
            intent.putExtra("lockscreen.password_type", passwordType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            new Handler().postDelayed(new StartActivityTask(RetrievePasswordVerificationActivity.this, intent), 500);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void handleVerifyResult(RetrievePasswordVerificationProtocol.VerifyPswResult result) {
        // 1001 continues to the next action. 3040 and 3008 show the wrong-password toast, clear
        // the field and refocus it. 1400 and 5001 show the network error title. 3009 prefers the
        // formatted tip and falls back to the raw server message when the formatter returns empty.
        // Any other code shows the formatted tip directly.
        switch (result.getResult()) {
            case 1001:
                launchNextAction();
                break;

            case 3040:
            case 3008:
                CustomToast.showToast(this, R.string.activity_validate_password_pwd_error);
                passwordInput.clearInput();
                passwordInput.requestInputFocus();
                break;

            case 1400:
            case 5001:
                CustomToast.showToast(this, R.string.dialog_net_error_title);
                break;

            case 3009:
                String tip = ErrorTipFormatter.formatErrorTips(this, result.getResult(), result.getResultMsg());
                if (!TextUtils.isEmpty(tip)) {
                    CustomToast.showToast(this, tip);
                } else {
                    CustomToast.showToast(this, result.getResultMsg());
                }
                break;

            default:
                CustomToast.showToast(this, ErrorTipFormatter.formatErrorTips(this, result.getResult(), result.getResultMsg()));
                break;
        }
    }
}
