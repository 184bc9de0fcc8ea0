/*
 * Response holding a session id, an optional domain white list and an expire time, with a toString
 * that writes them as one log line.
 */
package com.platform.usercenter.tokenToSession.protocol;

import com.platform.usercenter.annotation.Keep;

import java.util.List;

@Keep
public class TokenSessionRes {

    public String sessionId;
    public List<String> domainWhiteList;
    public long expireTime;

    @Override
    public String toString() {
        String result = "sessionId:" + sessionId + " expireTime:" + expireTime;
        // The list is left out when null: sessionId "a", expireTime 5 and no list give
        // "sessionId:a expireTime:5".
        if (domainWhiteList != null) {
            result += " domainWhiteList:" + domainWhiteList.toString();
        }
        return result;
    }
}
