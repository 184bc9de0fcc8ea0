/*
 * Base response data holding a server-supplied ticket number; QueryValidateResultResult extends
 * it.
 */
package com.platform.usercenter.safe.parser;

import com.platform.usercenter.annotation.Keep;

@Keep
public class SafeVerificationResult {

    /**
     * 安全管家后台返回的跳过标记，终端进行提交
     */
    public String ticketNo;
}
