/*
 * Builds and sends account-security verification requests for the default account in the local
 * database. Each method checks its arguments and the stored account, then builds a protocol param
 * with the account's authToken. It sends the request tagged with this object's hashCode, and a
 * per-request listener or callback receives the response. Argument and login failures are reported
 * synchronously through the callback, as a failed CommonResponse or, in one case, null. onDestroy
 * cancels requests under the same tag.
 */
package com.platform.usercenter.safe;

import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.VerifyActionNames;
import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.safe.parser.GetVerificationCodeResult;
import com.platform.usercenter.safe.parser.SafeGetEmailVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeGetEmergencyVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeGetMobileVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.safe.parser.SafeValidateBoundMobileVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeValidateComplementInfoProtocol;
import com.platform.usercenter.safe.parser.SafeValidateEmailVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeValidateEmergencyVerificationCodeProtocol;
import com.platform.usercenter.safe.parser.SafeValidatePswProtocol;
import com.platform.usercenter.safe.parser.ValidateVerificationCodeResult;
import com.platform.usercenter.support.AppInfoManager;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.ui.ResultCallback;

public class SafeVerifyRepository implements PresenterLifecycle {

    /**
     * Unlike the other requests, this one requires only a non-null account, not a non-empty
     * authToken or accountName. The argument checks sit in the same branch, so an empty
     * validateType or verifyType is also reported with the not-logged-in message. Example: account
     * present and validateType empty gives error_of_unlogin, not the parameter-error text.
     */
    void getVerificationStatus(String validateType, String verifyType, ResultCallback<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> callback) {
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(validateType) && !TextUtils.isEmpty(verifyType)) {
            VerificationStatusListener listener = new VerificationStatusListener(this, callback);
            SafeGetVerificationStatusProtocol.GetSafeVerificationStatusParam param = new SafeGetVerificationStatusProtocol.GetSafeVerificationStatusParam(dbAccountEntity.authToken, validateType, verifyType, AppInfoManager.getInstance().getPackageName());
            // The param also carries the package name from AppInfoManager, alongside the token and
            // both types.
            new SafeGetVerificationStatusProtocol().sendRequestByJson(hashCode(), param, listener);
        } else {
            if (callback != null) {
                // The message is loaded from BaseApp.mContext resources, so that static context
                // must be set before any call reaches this path.
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }
    }

    /**
     * An empty verifyText or verifyType yields a null result, not an error response as in the
     * other methods, so callers must handle both null and a failed CommonResponse.
     */
    void getVerificationCode(String verifyText, String verifyType, ResultCallback<CommonResponse<GetVerificationCodeResult>> callback) {
        if (TextUtils.isEmpty(verifyText) || TextUtils.isEmpty(verifyType)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // The account is read only after the argument checks pass, so invalid arguments never
        // touch the database.
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            GetVerificationCodeListener listener = new GetVerificationCodeListener(this, callback);
            ServerParam serverParam;
            JsonRequestSender<CommonResponse<GetVerificationCodeResult>> jsonRequestSender;
            // Only the mobile action selects the mobile protocol; any other verifyType, including
            // an unknown one, falls through to the email protocol.
            if (VerifyActionNames.validateMobileAction.equals(verifyType)) {
                serverParam = new SafeGetMobileVerificationCodeProtocol.GetMobileVerificationCodeParam(verifyText, dbAccountEntity.authToken);
                jsonRequestSender = new SafeGetMobileVerificationCodeProtocol();
            } else {
                serverParam = new SafeGetEmailVerificationCodeProtocol.GetEmailVerificationCodeParam(verifyText, dbAccountEntity.authToken);
                jsonRequestSender = new SafeGetEmailVerificationCodeProtocol();
            }
            // Both protocols report to the same GetVerificationCodeListener, so the caller's
            // callback sees one result type whichever branch ran.
            jsonRequestSender.sendRequestByJson(hashCode(), serverParam, listener);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }
    }

    public void validatePassword(String password, String validateType, String text, ResultCallback<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> callback) {
        // Only password and validateType are checked for emptiness; text goes into the param as
        // given, even when null or empty.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(validateType)) {
            if (callback != null) {
                callback.onResult(errorResponse("传入参数异常。"));
            }
            return;
        }
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            ValidatePswListener listener = new ValidatePswListener(this, callback);
            SafeValidatePswProtocol.ValidatePswParam param = new SafeValidatePswProtocol.ValidatePswParam(password, validateType, text, dbAccountEntity.authToken);
            new SafeValidatePswProtocol().sendRequestByJson(hashCode(), param, listener);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }
    }

    /**
     * All three arguments must be non-empty. verifyType then picks one of three protocols by exact
     * match against VerifyActionNames. Example: a verifyType equal to validateEmailAction, with a
     * stored token and name, sends SafeValidateEmailVerificationCodeProtocol carrying verifyText,
     * verifyCode and the token.
     */
    void validateVerificationCode(String verifyText, String verifyType, String verifyCode, ResultCallback<CommonResponse<ValidateVerificationCodeResult>> callback) {
        if (TextUtils.isEmpty(verifyText) || TextUtils.isEmpty(verifyType) || TextUtils.isEmpty(verifyCode)) {
            if (callback != null) {
                callback.onResult(errorResponse("传入参数异常。"));
            }
            return;
        }
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            ValidateVerificationCodeListener listener = new ValidateVerificationCodeListener(this, callback);
            ServerParam serverParam;
            JsonRequestSender<CommonResponse<ValidateVerificationCodeResult>> jsonRequestSender;
            if (VerifyActionNames.validateMobileAction.equals(verifyType)) {
                serverParam = new SafeValidateBoundMobileVerificationCodeProtocol.ValidateBoundMobileCodeParam(verifyText, verifyCode, dbAccountEntity.authToken);
                jsonRequestSender = new SafeValidateBoundMobileVerificationCodeProtocol();
            } else if (VerifyActionNames.validateEmailAction.equals(verifyType)) {
                serverParam = new SafeValidateEmailVerificationCodeProtocol.ValidateEmailVerificationCodeParam(verifyText, verifyCode, dbAccountEntity.authToken);
                jsonRequestSender = new SafeValidateEmailVerificationCodeProtocol();
            } else if (VerifyActionNames.validateEmergencyAction.equals(verifyType)) {
                serverParam = new SafeValidateEmergencyVerificationCodeProtocol.ValidateEmergencyVerificationCodeParam(verifyText, verifyCode, dbAccountEntity.authToken);
                jsonRequestSender = new SafeValidateEmergencyVerificationCodeProtocol();
            } else {
                // Unlike getVerificationCode, an unmatched type is rejected here with the
                // parameter-error message, and nothing is sent.
                if (callback != null) {
                    callback.onResult(errorResponse("传入参数异常。"));
                }
                return;
            }
            jsonRequestSender.sendRequestByJson(hashCode(), serverParam, listener);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels, on the shared HTTP client, the requests tagged with this object's hashCode, the
        // same tag each send method passes to sendRequestByJson.
        HttpClientHolder.getHttpClient().cancel(Integer.valueOf(hashCode()));
    }

    /**
     * Requires validateText, emergencyText and validateType all non-empty. It then builds the
     * param from validateText, validateType and the stored token. The response goes through
     * RetryGetVerificationCodeListener, not the listener that getVerificationCode uses.
     */
    void getEmergencyVerificationCode(String validateText, String emergencyText, String validateType, ResultCallback<CommonResponse<GetVerificationCodeResult>> callback) {
        if (TextUtils.isEmpty(validateText) || TextUtils.isEmpty(validateType) || TextUtils.isEmpty(emergencyText)) {
            if (callback != null) {
                callback.onResult(errorResponse("传入参数异常。"));

            }
            return;
        }
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            RetryGetVerificationCodeListener listener = new RetryGetVerificationCodeListener(this, callback);
            SafeGetEmergencyVerificationCodeProtocol.GetEmergencyVerificationCodeParam param = new SafeGetEmergencyVerificationCodeProtocol.GetEmergencyVerificationCodeParam(validateText, validateType, dbAccountEntity.authToken);
            new SafeGetEmergencyVerificationCodeProtocol().sendRequestByJson(hashCode(), param, listener);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }


    }

    /**
     * All three arguments and the account's token and name must be present. The complement info is
     * sent in one request together with validateText, validateType and the token.
     */
    void validateComplementInfo(String validateText, String validateType, String complementInfo, ResultCallback<CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult>> callback) {
        if (TextUtils.isEmpty(validateText) || TextUtils.isEmpty(validateType) || TextUtils.isEmpty(complementInfo)) {
            if (callback != null) {
                callback.onResult(errorResponse("传入参数异常。"));
            }

            return;
        }
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            ValidateComplementInfoListener listener = new ValidateComplementInfoListener(this, callback);
            SafeValidateComplementInfoProtocol.ValidateComplementInfoParam param = new SafeValidateComplementInfoProtocol.ValidateComplementInfoParam(validateText, validateType, complementInfo, dbAccountEntity.authToken);
            new SafeValidateComplementInfoProtocol().sendRequestByJson(hashCode(), param, listener);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }
    }

    /**
     * Only verifyText is checked. After sending, the callback gets either the server response or
     * null, because QueryValidateCallback maps network errors to null. The guard paths here give a
     * failed CommonResponse instead.
     */
    void queryValidateResult(String verifyText, ResultCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> callback) {
        if (TextUtils.isEmpty(verifyText)) {
            if (callback != null) {
                callback.onResult(errorResponse("传入参数异常。"));
            }
            return;
        }
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity != null && !TextUtils.isEmpty(dbAccountEntity.authToken) && !TextUtils.isEmpty(dbAccountEntity.accountName)) {
            QueryValidateCallback queryValidateCallback = new QueryValidateCallback(this, callback);
            SafeQueryValidateResultProtocol.QueryValidateResultParam param = new SafeQueryValidateResultProtocol.QueryValidateResultParam(verifyText, dbAccountEntity.authToken);
            new SafeQueryValidateResultProtocol().sendRequestByJson(hashCode(), param, queryValidateCallback);
        } else {
            if (callback != null) {
                callback.onResult(errorResponse(BaseApp.mContext.getString(R.string.error_of_unlogin)));
            }
        }

    }

    /**
     * Builds a raw CommonResponse with success false and an ErrorResp holding only the message.
     * Because the type is raw, the one helper can be passed to every callback whatever its generic
     * result type.
     */
    private CommonResponse errorResponse(String errorMsg) {
        CommonResponse errorResp = new CommonResponse();
        CommonResponse.ErrorResp error = new CommonResponse.ErrorResp();
        errorResp.setSuccess(false);
        error.message = errorMsg;
        errorResp.error = error;
        return errorResp;
    }

}
