/*
 * Immutable pair of a type string and a URL. Both are fixed at construction and returned by
 * getters as stored.
 */
package com.platform.usercenter.data;

public class BindInfo {
    private final String mType;
    private final String mUrl;

    public BindInfo(String mType, String mUrl) {
        this.mType = mType;
        this.mUrl = mUrl;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }
}
