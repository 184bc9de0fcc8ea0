package com.platform.usercenter.safe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.ui.BaseCommonActivity;
import com.platform.usercenter.ac.support.ui.ResponseCallback;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.safe.dialog.VerifyDialogHelper;
import com.platform.usercenter.safe.event.DialogValidateOperateEvent;
import com.platform.usercenter.safe.event.DialogValidateResultEvent;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.sdk.UCVerifyRequestEntity;
import com.platform.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.toolkit.net.NetworkUtils;
import com.platform.usercenter.trace.core.TraceManager;
import com.platform.usercenter.ui.open.AccountDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Verification container activity; every outcome is reported to the caller's Messenger, and flows
 * that end here then finish the activity with a zoom-fade transition.
 */
public class SafeVerificationActivity2 extends BaseCommonActivity {
    /**
     * Built as a cancel result in initData and filled with the caller's requestCode and
     * operateKey, so every send reports under the same request.
     */
    private UCVerifyResultEntity resultEntity;
    private UCVerifyRequestEntity requestEntity;
    /**
     * Taken from the request only after it passes validation; before that the request's own
     * messenger is used directly.
     */
    private Messenger messenger;


    private VerifyDialogHelper verifyDialogHelper;
    /**
     * Created on first use and reused for later token failures.
     */
    private AccountDialog accountDialog;

    /**
     * On API levels above M, the finish animation is replaced with the zoom-fade pair after
     * finish() is called.
     */
    private void finishWithTransition() {
        finish();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_zoom_fade_exit);
        }
    }

    private void validateResult(String processToken) {
        // The success branch writes ticketNo, success flag, message and code into the shared
        // resultEntity before sending it.
        ResponseCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> callback = response -> {
            UCVerifyResultEntity result = resultEntity;
            if (null != response && response.isSuccess() && null != response.data) {
                result.ticketNo = response.data.ticketNo;
                result.isSuccess = true;
                result.resultMessage = "Success";
                result.errorCode = "VERIFY_RESULT_CODE_SUCCESS";

                VerifyResultSender.sendSuccess(result, messenger);
            } else if ((null != response && 3031 == response.getCode())
                    || (null != response && 3040 == response.getCode())) {
                // token 失效
                String error1 = getString(R.string.uc_safe_verification_validate_result_token_invalid);
                // Codes 3031 and 3040 mean the token is no longer valid; this branch also hides
                // the loading dialog and returns, whereas the other branches fall through to the
                // shared finish.
                VerifyResultSender.sendTokenInvalid(error1, resultEntity, messenger);
                SafeVerificationActivity2.this.hideLoadingDialog();
                finishWithTransition();
                return;
            } else if (null != response) {
                VerifyResultSender.sendFailure(response.getMessage(), resultEntity, messenger);
            } else {
                VerifyResultSender.sendFailure(getString(R.string.dialog_net_error_title), resultEntity, messenger);
            }
            finishWithTransition();
        };

        new VerifyProtocol().queryValidateResult(processToken, callback);
    }

    private void queryVerificationStatus() {
        ResponseCallback<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> callback = response -> {
            SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result;
            // A usable answer needs success, non-null data, a non-empty processToken and a
            // non-null authList; anything else goes to the error branches.
            if (null != response
                    && response.isSuccess()
                    && null != (result = response.data)
                    && !TextUtils.isEmpty(result.processToken)
                    && null != result.authList
            ) {
                // When the server says auth already passed, no UI is shown and the final result is
                // fetched at once.
                if (result.isPassAuth) {
                    validateResult(result.processToken);
                } else {
                    // An empty auth list is reported as a network-style failure, since there is no
                    // method to verify with.
                    if (result.authList.size() > 0) {
                        // The dialog is used only when the caller asked for it and the helper
                        // accepts this result; otherwise the full page opens.
                        if (requestEntity.verifyInDialog && verifyDialogHelper.canVerifyInDialog(result)) {
                            hideLoadingDialog();
                            showVerifyDialog(result);
                        } else {
                            openVerifyMainPage(result);
                        }
                    } else {
                        VerifyResultSender.sendFailure(getString(R.string.dialog_net_error_title), resultEntity, messenger);
                        finishWithTransition();
                    }
                }
            } else if ((null != response && 3031 == response.getCode())
                    || (null != response && 3040 == response.getCode())
            ) {
                // token 失效时先让用户重新确认账号
                DBAccountEntity defaultAccountEntity = NewDBHandlerHelper.getDefaultAccount();
                // With a default account that has a name, the user is asked to reconfirm it
                // instead of failing; with none, the server message is sent as a failure.
                if (null != defaultAccountEntity && !TextUtils.isEmpty(defaultAccountEntity.accountName)) {
                    hideLoadingDialog();
                    showAccountDialog(defaultAccountEntity.showUserName, defaultAccountEntity.accountName);
                } else {
                    VerifyResultSender.sendFailure(response.getMessage(), resultEntity, messenger);
                    finishWithTransition();
                }
            } else if (null != response) {
                VerifyResultSender.sendFailure(response.getMessage(), resultEntity, messenger);
                finishWithTransition();
            } else {
                VerifyResultSender.sendFailure(getString(R.string.dialog_net_error_title), resultEntity, messenger);
                finishWithTransition();
            }
        };
        VerifyProtocol protocol = new VerifyProtocol();
        protocol.getVerificationStatus(requestEntity.operateKey, requestEntity.appId, callback);
    }

    private void showAccountDialog(String userId, String userName) {
        // The base handler is attached on every show, including when the dialog is reused.
        if (null == accountDialog) {
            accountDialog = new AccountDialog(this, userId, userName);
        }
        accountDialog.setHandler(handler);
        accountDialog.show();
    }

    private void showVerifyDialog(final SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        // Registration happens only when a dialog is shown, so dialog events reach this activity;
        // the check avoids a second registration when the dialog is reshown.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        verifyDialogHelper.showDialog(this, result);
    }

    /**
     * Hands the status result and the original request to the main verification page and finishes
     * without sending a result from here.
     */
    private void openVerifyMainPage(final SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult result) {
        Intent intent = new Intent();
        intent.setClass(SafeVerificationActivity2.this, SafeVerificationMainActivity2.class);
        intent.putExtra("intent_extra_safe_status_result", result);
        intent.putExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST", requestEntity);
        intent.putExtra("intent_extra_safe_launch_container", false);
        startActivity(intent);
        overridePendingTransition(R.anim.heytap_push_up_enter, R.anim.nx_zoom_fade_exit);
        finish();
    }

    private void initData() {

        // The default outcome is cancel, so a flow that ends without a specific result reports
        // cancellation.
        resultEntity = new UCVerifyResultEntity("", "", false, getString(R.string.uc_safe_verification_validate_result_cancel), "", "VERIFY_RESULT_CODE_CANCEL");

        requestEntity = getIntent().getParcelableExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST");

        // The request must carry a messenger, operateKey and requestCode; otherwise an
        // empty-message failure goes to the request's messenger when one exists, and the activity
        // closes.
        if (null == requestEntity || null == requestEntity.messenger || TextUtils.isEmpty(requestEntity.operateKey) || TextUtils.isEmpty(requestEntity.requestCode)) {
            VerifyResultSender.sendFailure("", resultEntity, requestEntity != null ? requestEntity.messenger : null);
            finishWithTransition();
            return;
        }
        TraceManager.Companion.getInstance().upload(AcDiffTechnologyTrace.safeVerificationContainerInitData(requestEntity.operateKey, requestEntity.requestCode));
        String appKey = getIntent().getStringExtra("extra_action_appinfo_key");
        AccountSession.getInstance().setAppInfo(appKey);
        messenger = requestEntity.messenger;

        resultEntity.requestCode = requestEntity.requestCode;
        resultEntity.operateKey = requestEntity.operateKey;

        verifyDialogHelper = new VerifyDialogHelper();

        // Without a network the query is not attempted and a connection error is reported at once.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            VerifyResultSender.sendFailure(getString(R.string.error_connect), resultEntity, messenger);
            finishWithTransition();
            return;
        }

        showLoadingDialog(false);
        queryVerificationStatus();
    }

    @Override
    protected void handlerServerMessage(Message msg) {
        // Message 100016 carries a boolean refresh result: true repeats the status query, false
        // reports an invalid token and finishes.
        if (msg.what == 100016) {
            boolean b = msg.getData().getBoolean("extra_eky_refresh_token_result");
            if (b) {
                queryVerificationStatus();
            } else {
                String error1 = getString(R.string.uc_safe_verification_validate_result_token_invalid);
                VerifyResultSender.sendTokenInvalid(error1, resultEntity, messenger);
                finishWithTransition();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so they are already in place when the base class's
        // onCreate runs.
        statusBarStyle = android.R.color.transparent;
        fullScreen = true;

        super.onCreate(savedInstanceState);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper exists only when initData got past request validation, hence the null check.
        if (null != verifyDialogHelper) {
            verifyDialogHelper.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogValidateOperateEvent(DialogValidateOperateEvent event) {
        // Flags are checked in order startRequest, endRequest, reshowDialog, fail, and only the
        // first true one acts.
        if (null == event) {
            return;
        }
        if (event.startRequest) {
            showLoadingDialog(false);
        } else if (event.endRequest) {
            hideLoadingDialog();
        } else if (event.reshowDialog) {
            // reShowDialogTag is expected to hold the status result shown earlier, since it is
            // cast straight to that type.
            showVerifyDialog((SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult) event.reShowDialogTag);
        } else if (event.fail) {
            // Token-invalid and cancel reasons map to their dedicated senders with localized
            // messages; any other reason text is sent as a failure message.
            if ("VERIFY_RESULT_CODE_TOKEN_INVALID".equals(event.failReson)) {
                String error1 = getString(R.string.uc_safe_verification_validate_result_token_invalid);
                VerifyResultSender.sendTokenInvalid(error1, resultEntity, messenger);
            } else if ("VERIFY_RESULT_CODE_CANCEL".equals(event.failReson)) {
                String error2 = getString(R.string.uc_safe_verification_validate_result_cancel);
                VerifyResultSender.sendCancel(error2, resultEntity, messenger);
            } else {
                VerifyResultSender.sendFailure(event.failReson, resultEntity, messenger);
            }
            finishWithTransition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogValidateResultEvent(DialogValidateResultEvent event) {
        if (null == event) {
            return;
        }
        // A result event without success is ignored here; on success the loading dialog reappears
        // while the final result is fetched.
        if (event.isSuccesss) {
            showLoadingDialog(false);
            validateResult(event.processToken);
        }
    }
}
