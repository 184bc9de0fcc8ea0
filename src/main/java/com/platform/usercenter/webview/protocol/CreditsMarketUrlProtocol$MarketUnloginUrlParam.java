/*
 * Builds the signed request parameters for fetching a no-login app store H5 link. buildParam fills
 * in the token, region, package name, current time and page URL, then derives sign as an MD5 of
 * those values, and getOpID gives operation number 66.
 */
package com.platform.usercenter.webview.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;

/**
 * 描述：获取应用商店无登录H5链接协议
 */
public class CreditsMarketUrlProtocol$MarketUnloginUrlParam extends ServerParam {
    @FieldAnnotation
    public String country;
    public String appPackage;
    public long timestamp;
    public String currentUrl;
    public String sign;
    public String token;

    /**
     * Each call takes a fresh timestamp, so two params built for the same page and token get
     * different signs.
     */
    public static CreditsMarketUrlProtocol$MarketUnloginUrlParam buildParam(Context context, String pageUrl, String token) {
        CreditsMarketUrlProtocol$MarketUnloginUrlParam param = new CreditsMarketUrlProtocol$MarketUnloginUrlParam();
        param.token = token;
        param.country = StatisticsManager.getInstance().getBuzRegion();
        param.appPackage = ApkInfoHelper.getPackageName(context);
        // The timestamp is both sent and part of the sign input, so changing it after buildParam
        // returns leaves the sign out of step.
        param.timestamp = System.currentTimeMillis();
        param.currentUrl = pageUrl;

        // Sign input is token&appPackage&timestamp, then &currentUrl only when the URL is
        // non-empty, then a fixed "/storeUrl" suffix; the server must rebuild this exact order. A
        // null token appends the text "null".
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append(param.token).append("&").append(param.appPackage)
                .append("&").append(param.timestamp);
        if (!TextUtils.isEmpty(param.currentUrl)) {
            stringBuilder.append("&").append(param.currentUrl);
        }
        stringBuilder.append("/storeUrl");
        // getBytes() uses the platform default charset, so non-ASCII characters in the URL are
        // hashed in that encoding.
        param.sign = Utilities.getMD5(stringBuilder.toString().getBytes());
        return param;
    }


    @Override
    protected int getOpID() {
        return 66;
    }

}
