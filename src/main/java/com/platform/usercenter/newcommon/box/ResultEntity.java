/*
 * Holds one parsed server reply: a result code and message, a token, a username and a next-time
 * value, starting from 0, empty strings and 12. fromJson builds an instance from a JSON string
 * with Gson and returns null when the text is not valid JSON. createErrorObject builds an instance
 * locally from an error code, and ErrorTipFormatter turns the code and raw message into the stored
 * message using the application context.
 */
package com.platform.usercenter.newcommon.box;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.ErrorTipFormatter;

public class ResultEntity {

    private int resultCode = 0;
    private String resultMsg = "";

    private String token = "";
    /**
     * Gson creates the object through the implicit no-argument constructor before filling fields,
     * so a reply without a nextTime key keeps 12.
     */
    private double nextTime = 12;

    /**
     * Gson matches the JSON key userName to this field by its name, not by the getUsername or
     * setUsername spelling.
     */
    private String userName = "";

    public double getNextTime() {
        return nextTime;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public String getToken() {
        return this.token;
    }

    public String getUsername() {
        return this.userName;
    }

    public void setNextTime(double paramDouble) {
        this.nextTime = paramDouble;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }

    public static ResultEntity createErrorObject(int errorCode, String errorMessage) {
        ResultEntity result = new ResultEntity();
        result.setResultCode(errorCode);
        result.setResultMsg(ErrorTipFormatter.formatErrorTips(BaseApp.mContext, errorCode, errorMessage));
        return result;
    }


    /**
     * Callers must check for null, since malformed text is logged and turned into null instead of
     * an exception.
     */
    public static ResultEntity fromJson(String res) {
        try {
            Gson localGson = new Gson();
            return localGson.fromJson(res, ResultEntity.class);
        } catch (JsonSyntaxException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return null;
        }
    }
}
