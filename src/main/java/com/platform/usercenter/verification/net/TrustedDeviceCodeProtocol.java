/*
 * Defines the request parameters for a trusted-device code query, the response model for that
 * code, and a helper that turns a validation business type into a localized label used by the code
 * dialog. Params fills its fields, signs them, and derives its URL from the operation ID.
 */
package com.platform.usercenter.verification.net;

import android.content.Context;

import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.net.protocol.BaseProtocol;
import com.platform.usercenter.ac.support.net.protocol.BaseParam2;
import com.platform.usercenter.ac.support.network.UrlBuilder2;
import com.platform.usercenter.ac.utils.DeviceIdUtil;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.common.util.ParamSerializer;
import com.platform.usercenter.common.util.SignUtils;

@Deprecated
public class TrustedDeviceCodeProtocol extends BaseProtocol<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>> {

    /**
     * Request parameters; every value, including the signature, is fixed at construction, so a new
     * timestamp needs a new instance.
     */
    public static class Params extends BaseParam2 {
        /**
         * Field initializers run before the constructor body, so the timestamp is already set when
         * the constructor serializes the object for signing.
         */
        private long timestamp = System.currentTimeMillis();
        private String userToken;
        private String deviceId;
        @SignField
        private String sign;

        public Params(String userToken) {
            this.userToken = userToken;
            this.deviceId = DeviceIdUtil.getDeviceId();

            // Signing happens after userToken and deviceId are assigned so their values are
            // present in the string ParamSerializer builds; sign itself is still null at that
            // point.
            String sig = SignUtils.sign(ParamSerializer.toSignString(this));
            this.sign = sig;
        }

        @Override
        protected int getOpID() {
            return 3000066;
        }

        @Override
        public String getUrl() {
            // The URL is built from the operation ID returned by getOpID.
            return UrlBuilder2.buildUrl(getOpID());
        }
    }

    /**
     * Compares literal strings against the type, so a null type does not throw and reaches the
     * fallback; e.g. "CHANGE_MOBILE" returns the uc_validate_dialog_rebind_phone string.
     */
    public static String getValidateTypeLabel(Context context, String validateType) {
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
            // Unknown types yield an empty label rather than null, so callers can format it
            // directly.
            return "";
        }
    }

    /**
     * Plain response holder with a getter and setter for each of its four String fields, including
     * length.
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

    @Override
    protected CommonResponse<TrustedDeviceCode> getParserResult() {
        throw new AbstractMethodError();
    }

    @Override
    protected void parseData(String data) {
        throw new AbstractMethodError();
    }

}
