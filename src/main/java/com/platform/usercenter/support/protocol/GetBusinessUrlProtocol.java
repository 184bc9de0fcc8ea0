/*
 * Requests the URL for one named business flow and, when the reply is a success with data, appends
 * an "isHTExp" query parameter to the returned URL. GetUrlParam stores the user token, business
 * type and current time, then signs itself in its constructor. Its getOpID picks one of two
 * operation ids from the isFromCommonCheck flag, and getUrl passes that id to ApiUrls. parseData
 * stores the decoded reply, and getParserResult hands that same object back.
 */
package com.platform.usercenter.support.protocol;

import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.HashMap;
import java.util.Set;

/**
 * 获取各功能 URL 的接口
 */
public class GetBusinessUrlProtocol extends
    JsonRequestSender<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {

    protected CommonResponse<GetUrlResult> response;

    @Override
    protected void parseData(String jsonStr) {
        // The TypeToken subclass keeps the full generic type CommonResponse<GetUrlResult>, so the
        // data field is decoded as GetUrlResult and not left untyped.
        response = CommonResponse.fromJson(jsonStr, new GetUrlResultTypeToken(this).getType());
        // Failed replies, or replies without data, are stored unchanged; only a successful reply
        // has its URL rewritten.
        if (response != null && response.isSuccess() && response.data != null) {
            response.data.addExpParam();
        }
    }

    @Override
    protected CommonResponse<GetUrlResult> getParserResult() {
        return response;
    }

    @Keep
    public static class GetUrlResult {

        /**
         * The URL returned by the server, rewritten in place by each addExpParam overload.
         */
        public String requestUrl;

        /**
         * Appends isHTExp from RegionConfig.isOverseas; for example "page?a=1" becomes
         * "page?a=1&isHTExp=false" when the flag is false.
         */
        public void addExpParam() {
            // A null or empty URL is left as it is, so no bare "?isHTExp=" URL is made.
            if (TextUtils.isEmpty(requestUrl)) {
                return;
            } else {
                Uri u = Uri.parse(requestUrl);
                Uri.Builder builder = u.buildUpon();
                // appendQueryParameter adds and never replaces, so calling this twice leaves two
                // isHTExp entries.
                builder.appendQueryParameter("isHTExp",
                    String.valueOf(RegionConfig.isOverseas));
                requestUrl = builder.build().toString();
            }
        }

        /**
         * Appends each map entry whose key and value are both non-empty, in HashMap iteration
         * order, not insertion order; {"a":"1","b":""} adds only a=1.
         */
        public void addExpParam(HashMap<String, String> params) {
            if (TextUtils.isEmpty(requestUrl) || params == null || params.size() == 0) {
                return;
            } else {
                Set<String> keys = params.keySet();
                Uri u = Uri.parse(requestUrl);
                Uri.Builder builder = u.buildUpon();
                for (String key : keys) {
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(params.get(key))) {
                        builder.appendQueryParameter(key, params.get(key));
                    }
                }
                requestUrl = builder.build().toString();
            }
        }

        /**
         * Appends one pair and does nothing if the URL, name or value is empty; Uri.Builder
         * percent-encodes the name and value.
         */
        public void addExpParam(String name, String value) {
            if (TextUtils.isEmpty(requestUrl) || TextUtils.isEmpty(name) || TextUtils
                .isEmpty(value)) {
                return;
            } else {
                Uri u = Uri.parse(requestUrl);
                Uri.Builder builder = u.buildUpon();
                builder.appendQueryParameter(name, value);
                requestUrl = builder.build().toString();
            }
        }
    }

    /**
     * Request body for the business-URL call; the KEY_BUSINESS_* constants are the businessType
     * values callers pass.
     */
    public static class GetUrlParam extends ServerParam {

        // 忘记密码
        @FieldAnnotation
        public static final String KEY_BUSINESS_FINDPASSWORD = "findPassword";
        // 未登录状态下找回密码
        @FieldAnnotation
        public static final String KEY_BUSINESS_UNLOGINFINDPWD = "unLoginFindPassword";
        // 安全验证
        @FieldAnnotation
        public static final String KEY_BUSINESS_MODIFYSECURITY = "modifySecurity";
        // 修改密码
        @FieldAnnotation
        public static final String KEY_BUSINESS_MODIFYPASSWORD = "modifyPassword";
        // 绑定手机
        @FieldAnnotation
        public static final String KEY_BUSINESS_BINDMOBILE = "bindMobile";
        // 绑定邮箱
        @FieldAnnotation
        public static final String KEY_BUSINESS_BINDEMAIL = "bindEmail";
        // 重新绑定手机
        @FieldAnnotation
        public static final String KEY_BUSINESS_REBINDMOBILE = "rebindMobile";
        // 绑定紧急手机
        @FieldAnnotation
        public static final String KEY_BUSINESS_EMERGENCY_BINDMOBILE =
            "emergency.bindMobile";
        // 重新绑定紧急手机
        @FieldAnnotation
        public static final String KEY_BUSINESS_EMERGENCY_REBINDMOBILE =
            "emergency.reBindMobile";
        // 解绑手机
        @FieldAnnotation
        public static final String KEY_BUSINESS_MOBILE_PASSIVE_UNBIND =
            "mobilePassiveUnbind";
        // 解绑邮箱
        @FieldAnnotation
        public static final String KEY_BUSINESS_EMAIL_PASSIVE_UNBIND =
            "emailPassiveUnbind";
        // 重新绑定邮箱
        @FieldAnnotation
        public static final String KEY_BUSINESS_REBIND_EMAIL = "rebindEmail";

        // 会员积分页
        @FieldAnnotation
        public static final String KEY_BUSINESS_CREDITS_HISTORY = "v22.creditsPage";

        // 帮助中心
        @FieldAnnotation
        public static final String KEY_BUSINESS_MORE_HELP = "morehelp";
        // 免提示密码注销
        @FieldAnnotation
        public static final String KEY_BUSINESS_FREEPWDLOGOUT = "freeLogout";

        private final String userToken;

        private final String businessType;

        private final long timestamp;

        /**
         * When true, getOpID returns the other operation id and with it a different endpoint.
         */
        @FieldAnnotation
        private boolean isFromCommonCheck = false;

        @FieldAnnotation
        private String sign;

        /**
         * The timestamp is set before the sign, so the sign is computed from an object whose
         * fields are all assigned.
         */
        public GetUrlParam(String userToken, String businessType) {
            this.userToken = userToken;
            this.businessType = businessType;
            this.timestamp = System.currentTimeMillis();
            sign = SignEncoder
                .encode(UCSignHelper.signWithAnnotation(this));
        }

        /**
         * Runs the two-argument constructor first, which sets the timestamp and sign, then stores
         * the flag that getOpID reads.
         */
        public GetUrlParam(String userToken, String businessType, boolean isFromCommonCheck) {
            this(userToken, businessType);
            this.isFromCommonCheck = isFromCommonCheck;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // true gives 3000000; false, the default, gives 3000034.
            if (isFromCommonCheck){
                return 3000000;
            }
            return 3000034;
        }

    }

}
