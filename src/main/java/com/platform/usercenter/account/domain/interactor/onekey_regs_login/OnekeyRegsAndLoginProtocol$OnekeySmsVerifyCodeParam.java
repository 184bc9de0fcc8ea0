/*
 * Builds the signed request body for one server operation: a process token, an entered validation
 * code, a second process token and a ticket, plus device context and a timestamp. Every field is
 * set in the constructor before the signature is computed, and getUrl resolves the address from
 * the operation ID.
 */
package com.platform.usercenter.account.domain.interactor.onekey_regs_login;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.DeviceContext;

public class OnekeyRegsAndLoginProtocol$OnekeySmsVerifyCodeParam extends ServerParam {

    public String processToken;
    public String validateCode;
    @FieldAnnotation
    public DeviceContext context;
    public long timestamp;
    @FieldAnnotation
    public String sign;
    public String validateProcessToken;
    public String validateTicketNo;

    public OnekeyRegsAndLoginProtocol$OnekeySmsVerifyCodeParam(String processToken, String validateCode, String validateProcessToken, String validateTicketNo) {
        this.processToken = processToken;
        this.validateCode = validateCode;
        this.validateProcessToken = validateProcessToken;
        this.validateTicketNo = validateTicketNo;
        this.context = DeviceContext.getInstance(BaseApp.mContext);
        this.timestamp = System.currentTimeMillis();
        // Signed last, so the signature covers every value assigned above. A field changed after
        // construction is not reflected in sign.
        this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
    }

    @Override
    protected int getOpID() {
        // Same operation ID as the nested parameter class in OnekeySmsVerifyCodeProtocol, so both
        // resolve their URL from the same ID.
        return 3000084;
    }

    @Override
    public String getUrl() {
        return ApiUrls.getApiUrl(getOpID());
    }
}
