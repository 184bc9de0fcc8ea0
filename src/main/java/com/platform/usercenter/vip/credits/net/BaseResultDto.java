/*
 * Empty kept base type shared by ExchangeGiftInfoResult and SignGiftRecord.
 */
package com.platform.usercenter.vip.credits.net;

import com.platform.usercenter.annotation.Keep;

@Keep
public abstract class BaseResultDto {
}
