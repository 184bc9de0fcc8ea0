/*
 * Maps an AreaCode to the config request URL: SEA, EU and SA each get their own host, and every
 * other area, through the empty default branch, keeps the URL assigned before the switch.
 */
package com.heytap.baselib.cloudctrl.database;

import h.e0.d.n;

/**
 * 根据区域返回云配请求地址，未单独配置的区域使用默认地址
 */
public final class AreaCodeKt {

    public static final String configUrl(AreaCode areaCode) {
        n.g(areaCode, "areaCode");
        String url = "https://config.example";
        switch (areaCode) {
            case SEA:
                url = "https://config-sgp.example";
                break;
            case EU:
                url = "https://config-eu.example";
                break;
            case SA:
                url = "https://config-in.example";
                break;
            default:
        }
        return url;
    }
}
