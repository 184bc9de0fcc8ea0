/*
 * Request and response shapes for fetching a ticket. The request stamps and signs itself on
 * construction, and the response carries a ticket number.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class GetTicketBean {
    @Keep
    public static class Request {
        public String userToken;
        public long timestamp;
        @SignField
        public String sign;

        public Request(String userToken) {
            this.userToken = userToken;
            this.timestamp = System.currentTimeMillis();
            // Signs only after userToken and timestamp are set, so the serialized parameters
            // include both. The sign field itself is still null at that point.
            this.sign = SignUtils.sign(ParamSerializer.serialize(this));
        }
    }
    @Keep
    public static class Response {
        public String ticketNo;
    }
}
