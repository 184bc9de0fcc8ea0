/*
 * Base type for server replies, holding a result code and a message. Its static helpers build
 * error instances reflectively and verify and decode signed server JSON.
 */
package com.platform.usercenter.support.network.proto;

import android.util.Base64;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.crypto.RsaUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络响应基类对象，包含两个字段，分别是结果码以及结果描述。
 */

public class BaseResponse {

    public int result;

    public String resultMsg;

    /**
     * Instantiates classType through its no-arg constructor and fills both fields. If that
     * constructor cannot be called, the exception is printed and null is returned, so callers must
     * check for null.
     */
    public static <T extends BaseResponse> T createErrorObject(int errorCode, String detailInfo,
                                                               Class<?> classType) {
        T response;
        try {
            response = (T) classType.newInstance();
            response.result = errorCode;
            response.resultMsg = detailInfo;
            return response;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like the other overload, but the message comes from ErrorMessageFormatter with empty detail,
     * which selects its unknown-error template, using BaseApp's context.
     */
    public static <T extends BaseResponse> T createErrorObject(int errorCode, Class<?> classType) {
        T response;
        try {
            response = (T) classType.newInstance();
            response.result = errorCode;
            response.resultMsg = ErrorMessageFormatter.formatErrorMessage(BaseApp.mContext, errorCode, "");
            return response;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Expects an object with "response" (Base64 text) and "sign" fields. Returns null for a null
     * object, a missing field, a failed signature check or an encoding error.
     */
    public static String parserServerJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String reponse;
        try {
            reponse = json.getString("response");
            String sign = json.getString("sign");
            String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB";
            // The signature is checked over the still-encoded response string, using the same key
            // literal as ProtoClient.encryptBody. Only after the check passes is the Base64
            // decoded into UTF-8 text.
            if (RsaUtil.verify(reponse, sign, key)) {
                byte[] responseByte = Base64.decode(reponse, Base64.DEFAULT);
                return new String(responseByte, "UTF-8");
            }

        } catch (JSONException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
        }
        return null;
    }
}
