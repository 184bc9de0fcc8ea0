/*
 * Parses the server reply for the no-login app store link into an object whose data string is read
 * through getData.
 */
package com.platform.usercenter.webview.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.proto.BaseResponse;

/**
 * 
 * 描述：获取应用商店无登录H5链接返回结果
 */
@Keep
public class CreditsMarketUrlProtocol$MarketUnloginUrlResult extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    /**
     * Logs the raw JSON, then maps it with Gson; malformed JSON is logged and gives null, so
     * callers must check for null before calling getData.
     */
    public static CreditsMarketUrlProtocol$MarketUnloginUrlResult fromJson(String json) {
        UCLogUtil.e("MarketUnloginUrlResult = " + json);
        try {
            return new Gson().fromJson(json, CreditsMarketUrlProtocol$MarketUnloginUrlResult.class);
        } catch (JsonSyntaxException e) {
            UCLogUtil.e("err", "catch exception = " + e.getMessage());
            return null;
        }
    }
}
