/*
 * Builds the signed token-refresh request. It gathers the device context, the current time, the
 * login-capable package names and an optional password digest, then signs a serialization of the
 * whole object. The constructor calls HtClient.get().getContext() twice, so that client must be
 * available whenever a Request is built.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.utils.PackageUtil;

@Keep
public class RefreshTokenBean {
    @Keep
    public static class Request {
        public String ssoid;
        public String refreshTicket;
        public String password;
        public String appPackage;
        public long timestamp;
        public String userName;
        public String primaryToken;
        public String business;
        @SignField
        public DeviceContext context;
        public String[] packages;
        @SignField
        public String sign;

        public Request(String ssoid, String refreshTicket, String primaryToken, String userName, String password, boolean upgrade) {
            this.context = DeviceContext.getInstance(HtClient.get().getContext());
            this.timestamp = System.currentTimeMillis();
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            // A null or empty password becomes "" and is not digested, while "abc" becomes
            // SignUtils.digest("abc").
            this.password = TextUtils.isEmpty(password) ? "" : SignUtils.digest(password);
            this.appPackage = AppConstants.PACKAGE_NAME;
            this.userName = userName;
            this.primaryToken = primaryToken;
            // business is "UPGRADE" only when upgrade is true; otherwise it is null.
            this.business = upgrade ? "UPGRADE" : null;
            this.packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
            // Must stay last so the serialized form includes every field assigned above, including
            // context and packages.
            this.sign = SignUtils.sign(ParamSerializer.serialize(this));
        }
    }

    @Keep
    public static class ErrorData {

    }
}
