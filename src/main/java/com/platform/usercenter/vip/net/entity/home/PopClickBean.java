package com.platform.usercenter.vip.net.entity.home;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.vip.net.params.BaseParam;

/**
 * The report of a pop-up's button being pressed (or the pop-up closed).
 */
@Keep
public class PopClickBean {

    @Keep
    public static class Request extends BaseParam {
    }

    @Keep
    public static class Result {
    }
}
