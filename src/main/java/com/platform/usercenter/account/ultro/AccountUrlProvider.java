/*
 * Builds region- and language-specific document URLs. Each getter joins a base URL from ApiUrls,
 * the shared documentBasePath, a page path and the device language tag.
 */
package com.platform.usercenter.account.ultro;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.protocol.UrlProvider;

import java.util.Locale;

/**
 * @Description: 用户协议/隐私政策相关
 */
public class AccountUrlProvider implements UrlProvider {

    /**
     * This field is static, so all instances share it; each construction resets it from
     * RegionConfig.isOverseas, and the last one wins.
     */
    private static String documentBasePath = "document/heytap/";

    public AccountUrlProvider() {
        if (RegionConfig.isOverseas) {
            documentBasePath = "document/heytap/oversea/";
        } else {
            documentBasePath = "document/heytap/";
        }
    }

    @Override
    public String getUrlByKey(String key) {
        // The key is not used, so this always returns the account statement page. For tag en
        // outside overseas, the result is mucBase +
        // document/heytap/accountStatement/accountStatement_en.html.
        return ApiUrls.getMucBaseUrl() + String.format(Locale.US, documentBasePath + "accountStatement/accountStatement_%s.html", UCDeviceInfoUtil.getLanguageTag());
    }

    @Override
    public String getPassportUrl() {
        // Unlike the other getters, this uses getHtmlBaseUrl, formats the whole string with the
        // base included, and appends an isTranslucentBar=false query.
        return String.format(Locale.US, ApiUrls.getHtmlBaseUrl() + documentBasePath + "familyShare/familyShare_%s.html?isTranslucentBar=false", UCDeviceInfoUtil.getLanguageTag());
    }

    @Override
    public String getWebUrl() {
        return ApiUrls.getMucBaseUrl() + String.format(Locale.US, documentBasePath + "registration/register_%s.html", UCDeviceInfoUtil.getLanguageTag());
    }

    @Override
    public String getStaticUrl() {
        // No Locale is given here, but with a single %s string argument the default locale does
        // not change the text.
        return ApiUrls.getMucBaseUrl() + String.format(documentBasePath + "creditsShop/creditsShop_%s.html", UCDeviceInfoUtil.getLanguageTag());
    }


    @Override
    public String getUserCenterUrl() {
        return ApiUrls.getMucBaseUrl() + String.format(Locale.US, documentBasePath + "privacyPolicy/privacyPolicy_%s.html", UCDeviceInfoUtil.getLanguageTag());
    }

}
