/*
 * Empty interface with no methods; implementers gain only the type.
 */
package com.platform.usercenter.account.presentation.sms;

public interface SmsLoginHost {
}
