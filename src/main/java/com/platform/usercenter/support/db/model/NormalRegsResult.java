package com.platform.usercenter.support.db.model;

import com.platform.usercenter.basic.annotation.Keep;

/** The account a register with mobile or e-mail signed in, as the server returns it. */
@Keep
public class NormalRegsResult extends SmsLoginResult {
}
