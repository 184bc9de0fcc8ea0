/*
 * Runs the logout confirmation flow for one signed-in account. initData reads the account and
 * flags from the intent, creates a LogoutController and calls logout; the controller's answer
 * reaches ShowDialogTask through SessionCallbackImpl, which builds a LogoutDialogHelper and shows
 * the password dialog. Confirming sends a direct LogoutProtocolV5 request, or, in the find-phone
 * variant, a password check, then a find-phone verify, then LogoutAfterVerifyPwdProtocol with the
 * returned ticket. Each request swaps the password dialog for a loading dialog; most failures hide
 * it and reshow the password dialog, while success returns RESULT_OK and finishes. onResume closes
 * the screen unless the packageTag extra matches.
 */
package com.platform.usercenter.account.presentation.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.account.ultro.operation.LogoutController;
import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.utils.RedDotUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.core.SignConstants;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ErrorTipFormatter;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;

/**
 * Logout confirmation dialog activity.
 */
@Route(path = "/Account/logout")
public class LogoutDialogActivity extends BaseCommonActivity {
    /** What the dialog signs to recognise its callers (the "packageTag" extra). */
    private static final String CALLER_TAG = "hyriAFoQRxaWCF19tyH9OD6XRni2ljbDZZD9ux3LoDchN5NN3LVv6W3g1JaOqKIIfdrOhTEtHdkOJTWSuSYqsCQQDwkSF2W2aqgnQBTqm1UmQoomh7kOCpCVQBLx5W4NngW6+JTxyZbWRcCEAH+clCy8rMEkcwYv9XbhDAF3paRwMEgWAOXKjlmCwa/gXFgIVLxoYqxuSTcqVoMQsUV/NBF6wQo";

    /** The dialog as the app's own screens open it: the account, whether its data is cleared, and the caller tag. */
    public static Intent createIntent(Context context, String userName, boolean cleanData) {
        // packageTag is the HMAC of CALLER_TAG under SignConstants.HMAC_KEY. onResume recomputes
        // it and finishes on any mismatch, so an intent that lacks this extra closes the activity
        // as soon as it resumes.
        return new Intent(context, LogoutDialogActivity.class)
                .putExtra("activity_extra_key_username", userName)
                .putExtra("activity_extra_key_flag_clean_data", cleanData)
                .putExtra("packageTag", HmacHelper.hmacSign(CALLER_TAG, SignConstants.HMAC_KEY));
    }


    /**
     * Account name from the intent. It is used to look up the stored token, to label the dialog
     * and as the protocols' userToken.
     */
    String username;
    /**
     * Sent as needRefresh on both logout requests.
     */
    boolean cleanData;
    /**
     * Set by ShowDialogTask only after the controller reports back, so it is null before then;
     * handlerServerMessage, onTaskCancel and onDestroy check for that.
     */
    LogoutDialogHelper dialogHelper;
    /**
     * From extra_activity_from_sdk_key. It chooses the sign-in route for the re-sign-in error
     * codes and skips the red-dot update on success.
     */
    private boolean fromSdk = false;
    /**
     * Created in initData, then detached and nulled in onDestroy; verifyPassword and
     * verifyFindPhone must only run while it is set.
     */
    private LogoutController sessionManager;

    /**
     * When ticketNo and verifyNonce are both non-empty, an OK return from request 6000 opens the
     * password page with them directly.
     */
    String ticketNo;
    String verifyNonce;

    /**
     * ShowDialogTask attaches this to the dialog's forgot-password link.
     */
    final View.OnClickListener fgtPswClickListener = new LogoutConfirmClickListener(this);

    @Override
    protected String currentPageId() {
        return StatisticsHelper.PAGE_LOGOUT;
    }

    @Override
    public void finish() {
        // Closes the base class's current dialog and the loading dialog before the window goes,
        // whichever path calls finish.
        removeMyCurrentdialog();
        hideLoadingDialog();
        super.finish();
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        // 30001001 shows the password dialog again, 30001004 finishes; any other code is ignored.
        switch (msg.what) {
            case 30001001: {
                if (dialogHelper != null) {
                    dialogHelper.showDialog(username);
                }
                break;
            }
            case 30001004: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 6000 logs anything: event 102107, type RESET_PASSWORD_LOGIN, marked success
        // for RESULT_OK and fail otherwise.
        StatisticsHelper.StatisticsEventBuilder ssoidEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        ssoidEventBuilder.logTag("102");
        ssoidEventBuilder.eventId("102107");
        if (requestCode == 6000) {
            if (resultCode == Activity.RESULT_OK) {
                ssoidEventBuilder.putInfo(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
                ssoidEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                ssoidEventBuilder.statistics();
                
                // If a ticket and nonce are already held, the password page opens at once; if
                // either is empty, the find-password flow is requested first.
                if (!TextUtils.isEmpty(ticketNo) && !TextUtils.isEmpty(verifyNonce)) {
                    openResetPassword();
                } else {
                    requestFindPassword();
                }
            } else {
                ssoidEventBuilder.putInfo(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
                ssoidEventBuilder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                ssoidEventBuilder.statistics();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets result 30001004 and finishes before the default back handling runs.
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // The controller is detached before super.onDestroy. Pending handler work is then cleared,
        // so a posted ShowDialogTask or FindPhoneFailTask cannot run against a destroyed activity.
        if (sessionManager != null) {
            sessionManager.detach(getSelfContext());
            sessionManager = null;
        }
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (dialogHelper != null) {
            dialogHelper.dismissDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, not just once, so the tag check also applies when the
        // activity comes back to the front.
        String receivedTag = getIntent().getStringExtra("packageTag");
        if (!HmacHelper.hmacSign(CALLER_TAG,
                SignConstants.HMAC_KEY).equals(receivedTag)) {
            finish();
        }
    }

    @Override
    protected void onTaskCancel(int taskType) {
        super.onTaskCancel(taskType);
        // When task type 1 is cancelled, the password dialog is shown again so the user can retry.
        if (taskType == 1) {
            if (dialogHelper != null) {
                dialogHelper.showDialog(username);
            }
        }
    }

    final void requestFindPassword() {
        // Opens the findPassword business URL with the account's stored token;
        // LogoutSessionCallback receives the outcome.
        BusinessUrlLauncher.requestUrlWithListenerOptions(getSelfContext(), false,
                new LogoutSessionCallback(this),
                NewDBHandlerHelper.getTokenByName(username),
                "findPassword", false,
                652, false);
    }

    private void openResetPassword() {
        // Logs two events, then opens ModifyUserPwdActivity for this account, passing ticketNo as
        // the process token and verifyNonce as the secret key.
        StatisticsHelper.trackEvent("42202");
        StatisticsHelper.trackEvent("43101");
        Intent intent = new Intent(this, ModifyUserPwdActivity.class);
        intent.putExtra("activity_extra_key_username", username);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PAGE_VERSION, ModifyUserPwdActivity.PAGE_VERSION_5_6);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, ticketNo);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, verifyNonce);
        startActivity(intent);
    }

    final void requestLogoutV5() {
        // The request body carries the stored token and the typed password, while the protocol's
        // userToken field takes the account name and needRefresh takes cleanData.
        LogoutProtocolV5.LogoutParam param = new LogoutProtocolV5.LogoutParam(
                NewDBHandlerHelper.getTokenByName(username),
                dialogHelper.getPassword()
        );
        LogoutProtocolV5 protocolV5 = new LogoutProtocolV5();
        protocolV5.userToken = username;
        protocolV5.needRefresh = cleanData;
        sendLogoutV5(protocolV5, param);
    }

    final void verifyPassword() {
        // The dialog is dismissed and a validation progress dialog shown before the asynchronous
        // check. VerifyPwdResponseHandler then continues to verifyFindPhone or brings the dialog
        // back.
        dialogHelper.dismissDialog();
        showLoadingDialog(true, R.string.progress_title_validate);
        VerifyPwdResponseHandler handler = new VerifyPwdResponseHandler(this);
        sessionManager.verifyPassword(hashCode(),
                NewDBHandlerHelper.getTokenByName(username),
                dialogHelper.getPassword(),
                handler);
    }

    final void checkScreenPassThenFind() {
        // Uses the default account's authToken to check whether a screen pass is bound for
        // RESET_PASSWD. With no default account or an empty token, it goes straight to
        // requestFindPassword.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null && !TextUtils.isEmpty(account.authToken)) {
            CheckBindScreenPassCallback callback = new CheckBindScreenPassCallback(this);
            ScreenPassRequester.requestCheckBind(account.authToken,
                    "RESET_PASSWD", callback);
        } else {
            requestFindPassword();
        }
    }

    private void initData() {
        username = getIntent().getStringExtra("activity_extra_key_username");
        cleanData = getIntent().getBooleanExtra("activity_extra_key_flag_clean_data", false);
        fromSdk = getIntent().getBooleanExtra("extra_activity_from_sdk_key", false);
        
        if (TextUtils.isEmpty(username) || !NewDBHandlerHelper.isUserLogin(username)) {
            finish();
        }
        
        SessionCallbackImpl impl = new SessionCallbackImpl(this);
        // The controller comes from OperationProviderSwitch with SessionCallbackImpl as its
        // listener; logout(this) starts the step that ends in ShowDialogTask showing the dialog.
        sessionManager = OperationProviderSwitch.getInstance().createLogoutController(impl);
        sessionManager.logout(this);
    }

    final void finishWithResult() {
        // 30001004 is also the message code that handlerServerMessage treats as finish.
        setResult(30001004);
        finish();
    }

    /**
     * Shared success path of both logout responses. It shows a toast, resets the red-dot count to
     * 0 unless opened from the SDK, and returns RESULT_OK.
     */
    private void onLogoutSucceeded() {
        dialogHelper.dismissDialog();
        CustomToast.showToast(BaseApp.mContext, R.string.dialog_logout_success);
        
        if (!fromSdk) {
            RedDotUtil.update(this, 0);
        }
        // a caller that opened the dialog for a result (the cloud logout page) closes on OK
        setResult(RESULT_OK);
        finish();
    }

    final LogoutDialogHelper.DialogActionCallback createValidateCallback(boolean isFindPhone) {
        // isFindPhone decides whether confirm runs verifyPassword (true) or requestLogoutV5
        // (false).
        return new ValidateActionHandler(this, isFindPhone);
    }

    final void verifyFindPhone(String ticket) {
        // The ticket is stored in FindPhoneCallback's username field and comes back to
        // logoutAfterVerify once verification succeeds.
        sessionManager.logoutAfterVerify(mContext, ticket, new FindPhoneCallback(this, ticket));
    }

    void logoutAfterVerify(String ticket) {
        // Last step of the find-phone variant: sends the ticket from the password check together
        // with the account name and cleanData.
        LogoutAfterVerifyPwdProtocol verifyProtocol = new LogoutAfterVerifyPwdProtocol();
        verifyProtocol.userToken = username;
        verifyProtocol.needRefresh = cleanData;
        sendLogoutAfterVerify(verifyProtocol, 
                new LogoutAfterVerifyPwdProtocol.LogoutAfterVerifyPwdParam(ticket));
    }

    public void onLogoutResponse(CommonResponse<LogoutProtocolV5.LogoutResult> response) {
        // Logs event 102205 with the outcome. A failure with an error body has its code parsed by
        // Utilities.getInt and mapped by handleLogoutError; without a body, a generic server-error
        // toast is shown. Every failure ends by showing the password dialog again.
        hideLoadingDialog();
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("102");
        builder.eventId("102205");
        
        if (response.isSuccess()) {
            builder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            builder.statistics();
            onLogoutSucceeded();
        } else {
            if (response.error != null) {
                builder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                builder.putInfo(StatisticsHelper.KEY_ERROR_CODE, response.getCode());
                builder.statistics();
                handleLogoutError(Utilities.getInt(response.getCode()), response.getMessage());
            } else {
                CustomToast.showToast(BaseApp.mContext, getString(R.string.dialog_server_error,
                        getString(R.string.dialog_default_tip)));
            }
            dialogHelper.showDialog(username);
        }
    }

    private void sendLogoutAfterVerify(JsonRequestSender<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> protocol,
                                       ServerParam serverParam) {
        // The password dialog is dismissed and a logout progress dialog shown;
        // LogoutVerifyPwdCallback then delivers the result to onLogoutVerifyResponse, which hides
        // it.
        dialogHelper.dismissDialog();
        showLoadingDialog(true, R.string.progress_title_logout);
        LogoutVerifyPwdCallback callback = new LogoutVerifyPwdCallback(this);
        protocol.sendRequestByJson(hashCode(), serverParam, callback);
    }

    private void sendLogoutV5(JsonRequestSender<CommonResponse<LogoutProtocolV5.LogoutResult>> protocol,
                              ServerParam serverParam) {
        // Same sequence as sendLogoutAfterVerify, with LogoutV5Callback delivering the result to
        // onLogoutResponse.
        dialogHelper.dismissDialog();
        showLoadingDialog(true, R.string.progress_title_logout);
        LogoutV5Callback v5Callback = new LogoutV5Callback(this);
        protocol.sendRequestByJson(hashCode(), serverParam, v5Callback);
    }

    public void onLogoutVerifyResponse(CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> response) {
        // Mirrors onLogoutResponse, event id included, for the response to the find-phone logout
        // request.
        hideLoadingDialog();
        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
        builder.logTag("102");
        builder.eventId("102205");
        
        if (response.isSuccess()) {
            builder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            builder.statistics();
            onLogoutSucceeded();
        } else {
            if (response.error != null) {
                builder.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                builder.putInfo(StatisticsHelper.KEY_ERROR_CODE, response.getCode());
                builder.statistics();
                handleLogoutError(Utilities.getInt(response.getCode()), response.getMessage());
            } else {
                CustomToast.showToast(BaseApp.mContext, getString(R.string.dialog_server_error,
                        getString(R.string.dialog_default_tip)));
            }
            dialogHelper.showDialog(username);
        }
    }

    private void handleLogoutError(int errCode, String serverMsg) {
        // 1504 and 3008 show password toasts; 3031 and 3040 close the dialog and open sign-in;
        // 5001 shows the generic server error. Any other code shows the server message, or, when
        // that is empty, a tip formatted from the code.
        switch (errCode) {
            case 1504:
                CustomToast.showToast(BaseApp.mContext, R.string.dialog_check_password_pwd_format_error);
                break;
            case 3031:
            case 3040:
                // These codes require the user to sign in again
                dialogHelper.dismissDialog();
                // An SDK caller opens sign-in through LogoutManager's handler; otherwise
                // ImagePickerUtil opens it for this account using the activity's handler.
                if (fromSdk) {
                    LogoutManager.getInstance().getHandler().openSignIn(this);
                } else {
                    ImagePickerUtil.openSignInInterface(this, username, mHandler);
                }
                break;
            case 3008:
                CustomToast.showToast(BaseApp.mContext, Gravity.CENTER, R.string.dialog_check_password_pwd_error);
                break;
            case 5001:
                CustomToast.showToast(BaseApp.mContext, getString(R.string.dialog_server_error,
                        getString(R.string.dialog_default_tip)));
                break;
            default:
                if (!TextUtils.isEmpty(serverMsg)) {
                    CustomToast.showToast(BaseApp.mContext, serverMsg);
                } else {
                    CustomToast.showToast(BaseApp.mContext, ErrorTipFormatter.formatErrorTips(this, errCode, serverMsg));
                }
                break;
        }
    }
}
