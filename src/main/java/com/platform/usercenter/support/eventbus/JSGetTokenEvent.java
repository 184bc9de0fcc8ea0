/*
 * Token request raised from JavaScript, a SingleSubscribeEvent holding the business code and the
 * JsCallback that came with the request.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.jsbridge.JsCallback;

/**
 * 请求获取Token
 */
@Keep
public class JSGetTokenEvent extends SingleSubscribeEvent {
    public String businessCode;
    public JsCallback callBack;

    public JSGetTokenEvent(String businessCode, JsCallback callBack) {
        this.businessCode = businessCode;
        this.callBack = callBack;
    }
}
