package com.platform.usercenter.vip.net.entity.home;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class BenefitCenterResult {
}
