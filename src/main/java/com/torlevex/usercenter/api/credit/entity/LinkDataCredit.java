/*
 * Describes a link target for an app, with optional alternative packages, and parses it from JSON
 * text with Gson.
 */
package com.torlevex.usercenter.api.credit.entity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class LinkDataCredit {


    public String appName;

    public String downloadLink;

    public String linkUrl;

    public String linkType;

    public String appVersion;

    public String packageName;

    public String osVersion;

    public List<PackageConfig> multiplePackages;

    /** The link the JSON text describes, or null when it is not one. */
    public static LinkDataCredit fromGson(String json) {
        // Gson fills the public fields by name, and keys missing from the text leave their fields
        // null. Malformed text raises a JsonParseException subtype that is caught here.
        try {
            return new Gson().fromJson(json, LinkDataCredit.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 包配置信息
     */
    @Keep
    public static class PackageConfig implements Comparable {
        /**
         * 升级包类型,如：NEW
         */
        public String packageType;

        /**
         * 升级包名
         */
        public String packageName;

        /**
         * 升级包app版本
         */
        public String appVersion;

        /**
         * 下载的互联链接
         */
        public String linkUrl;

        /**
         * NEW类型的包排在前面
         *
         * @param o
         * @return
         */
        @Override
        public int compareTo(Object o) {
            // The result depends only on this package's type, never on o: NEW in any letter case
            // gives -1, and any other type, null included, gives 1.
            if (packageType != null && packageType.equalsIgnoreCase("NEW")) {
                return -1;
            }
            return 1;
        }

    }
}
