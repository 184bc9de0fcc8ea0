package com.platform.usercenter.support.db.model;

import com.platform.usercenter.basic.annotation.Keep;

/** The account a one-key (SIM number) login or register signed in, as the server returns it. */
@Keep
public class OnekeyLoginResult extends SmsLoginResult {
}
