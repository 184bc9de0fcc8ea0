/*
 * Immutable pair of an unbind type and a URL, both fixed at construction and exposed through
 * getters.
 */
package com.platform.usercenter.data;

public class UnBindBean {

    private final String mType;
    private final String mUrl;

    public UnBindBean(String type, String url) {
        mType = type;
        mUrl = url;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }
}
