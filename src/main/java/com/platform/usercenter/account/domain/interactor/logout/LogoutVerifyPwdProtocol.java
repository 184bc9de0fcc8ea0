/*
 * Sends the password-verification step of logout and accepts the reply only if its HMAC matches
 * the request that was sent. parseData reads the request back from mParam and deserializes the
 * reply. On success, it lets the result check its own sign and turns a mismatch into a failure;
 * getParserResult returns the outcome. A valid result carries a ticketNo of the kind
 * LogoutAfterVerifyPwdParam takes.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.network.proto.JsonRequestSender;

public class LogoutVerifyPwdProtocol extends JsonRequestSender<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> {

    private CommonResponse<LogoutVerifyPwdResult> response;

    @Override
    protected void parseData(String retData) {
        LogoutVerifyPwdParam paramvo = (LogoutVerifyPwdParam) mParam;
        response = CommonResponse.fromJson(retData, new LogoutVerifyPwdTypeToken(this).getType());

        if (response != null && response.isSuccess()) {
            boolean isValid = response.data.isSignAvailable(paramvo);
            response.setSuccess(isValid);
        }

    }

    @Override
    protected CommonResponse<LogoutVerifyPwdResult> getParserResult() {
        return response;
    }

    public static class LogoutVerifyPwdParam extends ServerParam {

        public long timestamp;
        public String userToken;
        public String sign;
        public String password;
        public String appPackage;


        public LogoutVerifyPwdParam(String token, String pwd) {
            this.userToken = token;
            this.password = SignEncoder.encode(pwd);
            this.timestamp = System.currentTimeMillis();
            this.appPackage = AppConstants.PACKAGE_NAME;

            // The request sign is the HMAC of timestamp + userToken + encoded password +
            // appPackage, keyed with appPackage. The reply check reuses this value as its key.
            this.sign = HmacHelper.hmacSign(timestamp + userToken + password + this.appPackage, this.appPackage);
        }

        @Override
        protected int getOpID() {
            return 3000002;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class LogoutVerifyPwdResult {
        public String sign;
        public String ticketNo;


        /**
         * True when the reply holds a non-empty ticket number.
         */
        public boolean checkTicketAvail() {
            return !TextUtils.isEmpty(this.ticketNo);
        }

        /**
         * Rebuilds the HMAC from the sent request fields plus the returned ticketNo, keyed with
         * the request's sign, and compares it to the reply's sign ignoring case. An empty reply
         * sign or a null param always fails. A null ticketNo is concatenated as the text "null".
         */
        public boolean isSignAvailable(LogoutVerifyPwdParam param) {
            if (TextUtils.isEmpty(this.sign) || param == null) {
                return false;
            }
            String paramSign = HmacHelper.hmacSign(String.valueOf(param.timestamp) + param.userToken + param.password + param.appPackage + this.ticketNo, param.sign);
            UCLogUtil.e("paramsign = " + paramSign);
            return sign.equalsIgnoreCase(paramSign);
        }
    }
}
