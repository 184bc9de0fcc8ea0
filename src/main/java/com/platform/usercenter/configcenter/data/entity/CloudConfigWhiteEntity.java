/*
 * Holds two whitelist settings from cloud config, each as one String: scanDomain at FieldIndex 1
 * and dplinkWhitePkg at FieldIndex 2.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.oplus.nearx.cloudconfig.anotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigWhiteEntity {


    /**
     * 支持域名白名单
     */
    @FieldIndex(index = 1)
    public String scanDomain;
    /**
     * 白名单 dplink 白名单配置
     */
    @FieldIndex(index = 2)
    public String dplinkWhitePkg;
}
