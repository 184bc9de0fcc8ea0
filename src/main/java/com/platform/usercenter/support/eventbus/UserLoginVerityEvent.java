/*
 * A plain holder: the three public fields start null and are filled one by one after construction,
 * with no checks.
 */
package com.platform.usercenter.support.eventbus;

import androidx.annotation.Keep;

/**
 * The result of a login verification page (web): which operation it verified ("loginVerify",
 * "operate_type_close" ...), and the process token and ticket the retried login sends.
 */
@Keep
public class UserLoginVerityEvent {
    public String verifyOperateType;
    public String processToken;
    public String ticketNo;
}
