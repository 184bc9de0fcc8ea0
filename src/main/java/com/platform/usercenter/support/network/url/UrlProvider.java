package com.platform.usercenter.support.network.url;

import android.content.Context;

/**
 * API接口地址提供者
 */
public interface UrlProvider {

    /**
     * 获取API接口地址
     *
     * @return API地址
     */
    public String getBaseUrl();

    /**
     * 根据Context获取API接口地址
     *
     * @return API地址
     */
    public String getBaseUrl(Context context);

}
