/*
 * Builds the signed request for refreshing secondary tokens and holds the reply, which carries
 * either a key-to-token map or error details. The request stamps the current time and then signs a
 * serialization of itself, so every field must be set before that last step.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Refresh S token param.
 */
@Keep
public class RefreshSecondaryTokenBean {

    @Keep
    public static class Request {
        public String refreshTicket;
        private long timestamp;
        public String primaryToken;
        /**
         * A raw TreeMap, which iterates its keys in sorted order no matter how they were inserted.
         */
        public TreeMap secondaryTokenMap;
        public String ssoid;
        @SignField
        private String sign;

        public Request(String refreshTicket, String primaryToken, TreeMap secondaryTokenMap, String ssoid) {
            this.refreshTicket = refreshTicket;
            this.primaryToken = primaryToken;
            this.timestamp = System.currentTimeMillis();
            this.secondaryTokenMap = secondaryTokenMap;
            this.ssoid = ssoid;
            // Runs last because serialize reads this object as it stands: a field assigned after
            // this line would be left out of the signed text. sign itself is still null when it is
            // read.
            this.sign = SignUtils.sign(ParamSerializer.serialize(this));
        }

        @Override
        public String toString() {
            return "RefreshTokenParam{" +
                    "refreshTicket='" + refreshTicket + '\'' +
                    ", timestamp=" + timestamp +
                    ", primaryToken='" + primaryToken + '\'' +
                    ", secondaryTokenMap=" + secondaryTokenMap +
                    ", ssoid='" + ssoid + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

    @Keep
    public static class Response {
        public ErrorData errorData;
        public Map<String, String> secondaryTokenMap;
    }


    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing
     * RefreshSecondaryTokenBean instance.
     */
    @Keep
    public class ErrorData {
        public String accountName;
        public String userName;
        public boolean closeFindMyPhone;
        public String expiredMessage;
    }
}
