/*
 * Sends the logout password check and validates the server's signed reply. LogoutVerifyPwdParam
 * encodes the password, stamps the current time and signs timestamp, token, encoded password and
 * package name. parseData decodes the JSON reply into a CommonResponse. When the server reports
 * success, parseData recomputes a signature from those same param fields plus the returned ticket
 * number, keyed by the request signature, and turns the response into a failure if the two differ.
 * getParserResult returns whatever parseData stored, so it only has a value after parseData has
 * run.
 */
package com.platform.usercenter.old;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.config.AppConstants;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.net.protocol.BaseParam2;
import com.platform.usercenter.ac.support.net.protocol.BaseProtocol;
import com.platform.usercenter.ac.support.network.UrlBuilder2;
import com.platform.usercenter.account.apk.TechnologyTrace;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.sign.SignUtil;
import com.platform.usercenter.tools.sign.SignUtils;
import com.platform.usercenter.trace.report.core.TraceManager;

/**
 * 注销账号密码校验
 */
public class LogoutVerifyPwdProtocol extends BaseProtocol<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> {
    private CommonResponse<LogoutVerifyPwdResult> response;


    @Override
    protected void parseData(String result) {
        LogoutVerifyPwdParam mParam = (LogoutVerifyPwdParam) this.mParam;
        response = CommonResponse.fromJson(result, new TypeToken<CommonResponse<LogoutVerifyPwdResult>>() {
        }.getType());
        // 打印技术指标
        if (response == null) {
            // A null parse result with a non-empty body is logged and reported as a protocol
            // failure; an empty body returns quietly. Either way response stays null, so
            // getParserResult yields null.
            if (!TextUtils.isEmpty(result)) {
                Logger2.warn("LogoutVerifyPwdProtocol", "protocol_fail " + mParam.getUrl());
                TraceManager.getInstance().upload(TechnologyTrace.protocolFail(mParam.getUrl(), "LogoutVerifyPwdProtocol"));
            }
            return;
        }

        if (response.isSuccess()) {
            // A success from the server is kept only if the reply's sign matches the one
            // recomputed from this request's param; otherwise success is set to false.
            boolean signAvailable = response.data.isSignAvailable(mParam);
            response.setSuccess(signAvailable);
        }

    }

    @Override
    protected CommonResponse<LogoutVerifyPwdResult> getParserResult() {
        return response;
    }

    public static class LogoutVerifyPwdParam extends BaseParam2 {
        public LogoutVerifyPwdParam(String usertoken, String password) {
            this.userToken = usertoken;
            this.password = SignUtils.encodePassword(password);

            // The timestamp is captured once and reused by isSignAvailable when checking the
            // reply, so these fields must not change after construction or the reply check fails.
            timestamp = System.currentTimeMillis();
            appPackage = AppConstants.packageName;
            // The signed text is timestamp, raw token, encoded password and package joined with no
            // separator, keyed by the package name.
            sign = SignUtil.sign(timestamp + usertoken + this.password + this.appPackage, this.appPackage);
        }

        public String userToken;
        public String password;

        public long timestamp;

        public String sign;
        public String appPackage;

        @Override
        public String getUrl() {
            // The URL is built only from the op ID returned by getOpID.
            return UrlBuilder2.build(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000002;
        }

    }

    @Keep
    public static class LogoutVerifyPwdResult {
        public String ticketNo;
        public String sign;

        public boolean checkTicketAvail() {
            return !TextUtils.isEmpty(ticketNo);
        }

        /**
         * Recomputes the reply signature over the request's timestamp, token, encoded password and
         * package plus ticketNo, keyed this time by the request's own sign, and compares ignoring
         * case. A missing reply sign or a null param gives false.
         */
        public boolean isSignAvailable(LogoutVerifyPwdParam param) {
            if (!TextUtils.isEmpty(sign) && param != null) {
                String paramSign = SignUtil.sign(param.timestamp + param.userToken + param.password + param.appPackage + ticketNo, param.sign);

                Logger2.verbose("paramsign = " + paramSign);
                return sign.equalsIgnoreCase(paramSign);
            }
            return false;
        }

    }

}
