package com.platform.usercenter.vip.net.entity.home;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.vip.net.params.BaseParam;

/**
 * The pop-up of one page type: the request (account, type) and the result.
 */
@Keep
public class PopInfoBean {

    @Keep
    public static class Request extends BaseParam {
        private String accountId;
        private String type;

        public Request(String accountId, String type) {
            this.accountId = accountId;
            this.type = type;
        }
    }

    @Keep
    public static class Result {
        private DynamicUIBusinessResult popUpChannel;

        public DynamicUIBusinessResult getPopUpChannel() {
            return popUpChannel;
        }
    }
}
