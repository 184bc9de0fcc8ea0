package com.platform.usercenter.vip.net.entity.mine;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UpdateAvatarBean {
    @Keep
    public static class Request {
    }
}
