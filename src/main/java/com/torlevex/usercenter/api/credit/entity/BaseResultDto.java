/*
 * Empty abstract base that credit result entities such as CreditSignInBean extend.
 */
package com.torlevex.usercenter.api.credit.entity;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public abstract class BaseResultDto {

}
