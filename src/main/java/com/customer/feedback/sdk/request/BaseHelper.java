/*
 * Helpers that read an HTTP body into a string and turn key=value text into a JSONObject, logging
 * failures instead of throwing.
 */
package com.customer.feedback.sdk.request;

import com.customer.feedback.sdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class BaseHelper {

    private static final String TAG = "BaseHelper";

    public static String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators and decoded with the platform default
                // charset. A read error keeps the partial text, and the stream is closed in every
                // case.
                sb.append(line);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "exceptionInfo：" + e);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                LogUtil.e(TAG, "exceptionInfo：" + e);
            }
        }
        return sb.toString();
    }

    public static JSONObject string2JSON(String text, String split) {
        JSONObject json = new JSONObject();
        try {
            String[] arrStr = text.split(split);
            for (int i = 0; i < arrStr.length; i++) {
                // Split takes a regex. The key is the text before the first '=' and the value is
                // everything after it, so "a=1&b=x=y" with "&" gives a=1 and b=x=y. A piece with
                // no '=' makes substring throw, which ends the loop and returns the pairs parsed
                // so far.
                String[] arrKeyValue = arrStr[i].split("=");
                json.put(arrKeyValue[0], arrStr[i].substring(arrKeyValue[0].length() + 1));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        return json;
    }

}
