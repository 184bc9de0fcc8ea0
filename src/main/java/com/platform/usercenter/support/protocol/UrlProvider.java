/*
 * Declares five getters: four base URLs and one URL looked up by key.
 */
package com.platform.usercenter.support.protocol;

public interface UrlProvider {
    String getPassportUrl();
    String getWebUrl();
    String getStaticUrl();
    String getUserCenterUrl();
    String getUrlByKey(String key);
}
