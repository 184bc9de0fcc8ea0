/*
 * Network request for a trusted-device verification code, plus a helper that names a verification
 * action for display. Params builds a signed request body from the user token, an encoded device
 * id and a timestamp. It points the request at the URL that ApiUrls gives for its operation id.
 * parseData parses the JSON reply into a CommonResponse of TrustedDeviceCode, and getParserResult
 * hands that back to JsonRequestSender.
 */
package com.platform.usercenter.user.verification.net;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.oppo.usercenter.R;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceIdManager;

public class TrustedDeviceCodeProtocol extends JsonRequestSender<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>> {
    /**
     * Holds the last parsed reply, which is null until parseData has run.
     */
    private CommonResponse<TrustedDeviceCode> response;

    /**
     * Maps an action type string to its localized label; for example "BIND_EMAIL" gives
     * uc_validate_dialog_bind_email. Comparisons are case-sensitive, and null or any unlisted
     * value yields an empty string rather than an error.
     */
    public static String getValidateTypeText(Context context, String validateType) {
        // 操作动作类型 LOGIN:登录验证 FIND_PASSWORD:找回密码 MODIFY_PASSWORD:修改/设置密码
        if ("LOGIN".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_login);
        } else if ("FIND_PASSWORD".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_findpwd);
        } else if ("MODIFY_PASSWORD".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_changpwd);
        } else if ("BIND_MOBILE".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_bind_phone);
        } else if ("BIND_EMAIL".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_bind_email);
        } else if ("CHANGE_EMAIL".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_rebind_email);
        } else if ("CHANGE_MOBILE".equals(validateType)) {
            return context.getString(R.string.uc_validate_dialog_rebind_phone);
        } else {
            return "";
        }
    }

    @Override
    protected void parseData(String jsonData) {
        // The anonymous TypeToken subclass keeps the full generic type, so the parser can build
        // TrustedDeviceCode inside the response.
        response = CommonResponse.fromJson(jsonData,
                new TypeToken<CommonResponse<TrustedDeviceCode>>() {
                }.getType());
    }

    @Override
    protected CommonResponse<TrustedDeviceCode> getParserResult() {
        return response;
    }

    /**
     * Reply payload. FetchDeviceCodeCallback treats it as usable only when validateCode is
     * non-empty.
     */
    @Keep
    public static class TrustedDeviceCode {
        private String deviceName;

        private String length;

        private String validateBusinessType;

        private String validateCode;

        public String getDeviceName() {
            return deviceName;
        }

        public String getLength() {
            return length;
        }

        public String getValidateBusinessType() {
            return validateBusinessType;
        }

        public String getValidateCode() {
            return validateCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setValidateBusinessType(String validateBusinessType) {
            this.validateBusinessType = validateBusinessType;
        }

        public void setValidateCode(String validateCode) {
            this.validateCode = validateCode;
        }
    }

    public static class Params extends ServerParam {
        /**
         * Field initializers run before the constructor body, so the timestamp is set before the
         * sign is computed.
         */
        private long timestamp = System.currentTimeMillis();

        private String userToken;

        private String deviceId;

        @FieldAnnotation
        private String sign;

        public Params(String userToken) {
            this.userToken = userToken;
            this.deviceId = DeviceIdManager.getEncodedDeviceId();
            // The sign is computed last, once every other field is assigned, because the whole
            // object is passed to the signer.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            // The URL is looked up from the operation id each time rather than stored in the
            // params.
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000066;
        }
    }
}
