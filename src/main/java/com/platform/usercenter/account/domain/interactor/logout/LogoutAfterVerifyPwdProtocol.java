/*
 * Sends the logout step that presents a ticket number, and checks the reply's HMAC before passing
 * the result on. parseData deserializes into the response field. verifyResultSign then turns a
 * success into a failure when the reply's sign does not match. The final response, even if null,
 * goes to the logout result handler together with userToken and needRefresh. Callers must set
 * those two fields before sending, because parseData reads them when the reply arrives.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import android.text.TextUtils;

import com.platform.usercenter.account.ultro.operation.OperationProviderSwitch;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;

public class LogoutAfterVerifyPwdProtocol extends JsonRequestSender<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> {
    public String userToken;
    public boolean needRefresh;
    protected CommonResponse<LogoutResult> response;

    @Override
    protected CommonResponse<LogoutResult> getParserResult() {
        return response;
    }

    /**
     * Recomputes the HMAC over timestamp, ticket number and package from the request that was
     * sent, keyed with that request's own sign, and marks the response failed on a mismatch. A
     * null param, a null or unsuccessful response, or missing data leaves the response unchanged.
     */
    protected void verifyResultSign() {
        LogoutAfterVerifyPwdParam logoutParam = (LogoutAfterVerifyPwdParam) mParam;
        if (logoutParam != null && response != null && response.isSuccess() && response.data != null) {
            String expectedSign = HmacHelper.hmacSign(logoutParam.timestamp + logoutParam.ticketNo + logoutParam.appPackage, logoutParam.sign);
            boolean iValidate = response.data.checkResultValidate(expectedSign);
            response.setSuccess(iValidate);
        }
    }

    @Override
    protected void parseData(String retData) {
        response = CommonResponse.fromJson(retData, new LogoutAfterVerifyPwdTypeToken(this).getType());
        verifyResultSign();

        OperationProviderSwitch.getInstance().getLogoutResultHandler().onLogoutAfterVerifyPwd(BaseApp.mContext, response, userToken, needRefresh);
    }


    public static class LogoutAfterVerifyPwdParam extends ServerParam {
        public long timestamp;
        public String ticketNo;
        public String appPackage;
        public String sign;

        public LogoutAfterVerifyPwdParam(String ticketNo) {
            this.timestamp = System.currentTimeMillis();
            this.ticketNo = ticketNo;
            this.appPackage = AppConstants.PACKAGE_NAME;

            // The request sign is the HMAC of timestamp + ticketNo + appPackage, keyed with
            // appPackage. verifyResultSign later uses this value as the key when checking the
            // reply.
            this.sign = HmacHelper.hmacSign(timestamp + this.ticketNo + this.appPackage, this.appPackage);
        }

        @Override
        protected int getOpID() {
            return 3000003;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class LogoutResult extends LogoutProtocolV5.LogoutResult {
        public String sign;

        /**
         * Returns false when the reply carries no sign; otherwise it compares the two signs
         * ignoring case.
         */
        public boolean checkResultValidate(String expectedSign) {
            return !TextUtils.isEmpty(sign) && sign.equalsIgnoreCase(expectedSign);
        }

    }
}
