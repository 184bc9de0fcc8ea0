/*
 * Supplies the common request fields, set by field initializers on every new instance: a nonce
 * from AppUtil and the construction time as epoch milliseconds. Both are in place before any
 * subclass constructor body computes its signature.
 */
package com.heytap.vip.sdk.mvvm.model.net.param;

import com.heytap.vip.utils.AppUtil;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UcVipBaseParam {
    public String bizk = "";
    public String nonce = AppUtil.getNumLargeSmallLetter(10);
    public String timestamp = (System.currentTimeMillis() + "");
}
