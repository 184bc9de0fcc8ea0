/*
 * Generic envelope for credit replies: a numeric result code, a message and a typed data payload.
 * Both parsers use Gson and return null instead of throwing when the JSON is empty or malformed.
 */
package com.platform.usercenter.vip.credits.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;

import java.lang.reflect.Type;

@Keep
public class CreditCommonResponse<T> {
    private int result;
    public String resultMsg;
    public T data;


    public int getCode() {
        return result;
    }

    public String getMessage() {
        return resultMsg;
    }

    public boolean isSuccess() {
        // Success means exactly code 10000. For example, 0 or 10001 gives false, and so does a
        // reply without the field, since the int then stays 0.
        return result == 10000;
    }

    /**
     * Without a Type, Gson cannot know T, so data comes back as generic maps or lists. The
     * protocols here call the overload below with a concrete type.
     */
    public static CreditCommonResponse fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, CreditCommonResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static CreditCommonResponse fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }

    }

}
