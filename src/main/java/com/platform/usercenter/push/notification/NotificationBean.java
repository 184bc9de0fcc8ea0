/*
 * Plain data holder for a push notification's title, body, link and image addresses, filled by
 * Gson from JSON keys that match the public field names.
 */
package com.platform.usercenter.push.notification;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * notification模型
 */
@Keep
public class NotificationBean {

    public String title;

    public String content;

    public String linkedUrl;

    public String imageUrl;

    public String iconUrl;

    /**
     * Any exception during parsing, such as malformed JSON, yields null instead of propagating, so
     * callers must null-check the result.
     */
    public static NotificationBean fromGson(String pushJson) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(pushJson, NotificationBean.class);
        } catch (Exception e) {
            return null;
        }
    }

}
