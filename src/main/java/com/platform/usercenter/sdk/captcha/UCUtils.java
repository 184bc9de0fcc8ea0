/*
 * Static helpers for the captcha code. The JSON readers return false, 0 or an empty string when a
 * field is absent or JSON null, instead of failing. There is also a soft keyboard hider and a
 * lowercase hex MD5 digest. Each typed reader first calls checkJsonUnAvail, so only present,
 * non-null values reach the org.json getters.
 */
package com.platform.usercenter.sdk.captcha;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class UCUtils {

    /**
     * 检测Json内的字段是否不可用
     */
    public static boolean checkJsonUnAvail(JSONObject objectJson, String key)
            throws JSONException {
        // True when the object is null, the key is empty, or the key has no value or a JSON null
        // value; callers treat true as a signal to return their default.
        return (objectJson == null) || TextUtils.isEmpty(key)
                || objectJson.isNull(key)
                || (objectJson.get(key) == JSONObject.NULL);
    }


    public static boolean getjsonBoolean(JSONObject objectJson, String key)
            throws JSONException {
        return checkJsonUnAvail(objectJson, key) ? false : objectJson
                .getBoolean(key);
    }

    public static int getjsonInt(JSONObject objectJson, String key)
            throws JSONException {
        // A missing key gives 0, but a present value that cannot be coerced to int, such as "abc",
        // still makes getInt throw JSONException to the caller.
        return checkJsonUnAvail(objectJson, key) ? 0 : objectJson.getInt(key);
    }

    public static long getjsonLong(JSONObject objectJson, String key)
            throws JSONException {
        return checkJsonUnAvail(objectJson, key) ? 0 : objectJson.getLong(key);
    }

    public static String getjsonString(JSONObject objectJson, String key)
            throws JSONException {
        return checkJsonUnAvail(objectJson, key) ? "" : objectJson
                .getString(key);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static String getMD5(byte[] source) {
        String s = "";
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(source);

            byte[] tmp = messagedigest.digest();// MD5 的计算结果是一个 128 位的长整数，// 用字节表示就是 16 个字节
            StringBuffer sb = new StringBuffer();// 每个字节用 16 进制表示的话，使用两个字符， // 所以表示成 16
            // 进制需要 32 个字符
            for (int i = 0; i < tmp.length; i++) { // 从第一个字节开始，对 MD5 的每一个字节// 转换成 16 进制字符的转换
                // Masking with 0xff maps the signed byte to 0..255, so byte -1 becomes 255 and
                // prints "ff"; values below 16 get a leading zero so every byte takes exactly two
                // characters.
                int j = tmp[i] & 0xff;
                if (j < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(j));
            }
            s = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }

}
