/*
 * Password login request that stores a digest of the password together with the device context,
 * then signs itself once both are in place.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.AppContext;

@Keep
public class ValidatePasswordAndLoginBean {

    @Keep
    public static class Request extends BasePackageRequest<Request> {

        private String userId;
        private String md5Pwd;
        @SignField
        private DeviceContext context;

        /**
         *
         * @param userId 手机号或者邮箱
         * @param md5Pwd 密码，存入前先做摘要
         */
        public Request(String userId, String md5Pwd) {
            this.userId = userId;
            // SignUtils.digest is applied here, so the field holds the digest of whatever is
            // passed, not the argument itself.
            this.md5Pwd = SignUtils.digest(md5Pwd);
            this.context = DeviceContext.getInstance(AppContext.context);
            super.sign(this);
        }
    }
}
