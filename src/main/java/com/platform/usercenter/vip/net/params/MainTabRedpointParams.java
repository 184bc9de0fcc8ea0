package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class MainTabRedpointParams extends BaseParam {
}
