/*
 * Supplies a set of domain strings, taken from preferences when one is stored there and otherwise
 * parsed from a bundled JSON asset chosen by package name. It also holds a shared UcApiService
 * handle and the request and response shapes that UcApiService uses for the whitelist call.
 */
package com.heytap.vip.webview.js.security;

import android.content.Context;

import com.google.gson.Gson;
import com.heytap.usercenter.accountsdk.http.UCProviderRepository;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.tools.PackageUtils;
import com.platform.usercenter.tools.sign.ParamSerializer;
import com.platform.usercenter.tools.sign.SignUtils;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.tools.preference.PreferenceUtil;

import java.util.Set;

/**
 * 维护H5域名白名单
 *
 */
public class JsDomainsWhitelistConfigRepository {

    public static UcApiService ucApiService = UCProviderRepository.provideAccountService(UcApiService.class);


    /**
     * Falls back to the asset only when the stored set is null or empty, and does not store the
     * parsed result, so each such call reads the asset again. Read or parse errors are printed and
     * swallowed, and the return is then the empty stored set or null.
     */
    public static Set<String> loadJsDomainWhitelist(Context context) {
        Set<String> domains = PreferenceUtil.getStringSet(context, "CONFIG_JS_DOMAIN_WHITELIST", null);
        if (null == domains || domains.isEmpty()) {
            try {
                final String json;
                if (AppEnvUtil.getBrandPackageName().equals(PackageUtils.getPackageName(context))) {
                    json = FileUtils2.readAssetsFile(context, "jswl_heytap.json");
                } else {
                    json = FileUtils2.readAssetsFile(context, "jswl.json");
                }
                // Only the domains field is returned; scanDomains is parsed but not read here.
                JsDomainsWhiteList whiteList = new Gson().fromJson(json, JsDomainsWhiteList.class);
                if (whiteList != null) {
                    domains = whiteList.domains;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return domains;

    }


    @Keep
    public static class JsDomainsParam {
        public String bizk = "usercenter";
        public long timestamp = System.currentTimeMillis();
        /**
         * Field initializers run in declaration order, so bizk and timestamp are already set and
         * sign is still null when the signature is computed at construction; changing fields
         * afterwards does not update sign.
         */
        @SignField
        public String sign = SignUtils.sign(ParamSerializer.serialize(this));

    }

    @Keep
    public static class JsDomainsWhiteList {
        public Set<String> domains;
        public Set<String> scanDomains;
    }
}
