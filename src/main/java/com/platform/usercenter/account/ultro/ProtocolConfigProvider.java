/*
 * Supplies the addresses of the user terms, registration terms, privacy policy, family sharing and
 * credit-market privacy pages. Each getter reads a URL pattern from ConfigManager, falling back to
 * a built-in default passed through RandomUtils.decode with XOR_KEY. It then fills the pattern
 * with a path segment from getRealCountryPath and the device region. No state is kept, so every
 * call rereads the config.
 */
package com.platform.usercenter.account.ultro;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.ac.support.protocol.ProtocolHelper;
import com.platform.usercenter.common.util.RandomUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.version.AndroidVersion;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.utils.EUConfigurations;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path so callers fetch it as the ProtocolHelper
 * implementation.
 */
@Route(path = "/apk/protocolHelper")
public class ProtocolConfigProvider implements ProtocolHelper, IProvider {
    public static final String USER_TERM_URL_KEY = "userTermUrl";
    public static final String SHOW_REGISTER_TERM_URL_KEY = "showRegisterTermPageUrl";
    public static final String PRIVACY_POLICY_TERM_URL_KEY = "privacyPolicyTermUrl";
    public static final String FAMILY_SHARE_URL_KEY = "moreAboutFamilyShareUrl";
    public static final String CREDIT_MARKET_PRIVACY_URL_KEY = "creditMarketPrivacyUrl";
    /**
     * Config key whose value is a JSON object mapping country codes, plus OTHER and an EU entry,
     * to path segments.
     */
    public static final String URL_COUNTRY_PATH_KEY = "urlCountryPath";

    private static final String DEFAULT_USER_TERM_URL = "";
    private static final String DEFAULT_SHOW_REGISTER_TERM_URL = "";
    private static final String DEFAULT_PRIVACY_POLICY_TERM_URL = "";
    private static final String DEFAULT_FAMILY_SHARE_URL = "";
    private static final String DEFAULT_CREDIT_MARKET_PRIVACY_URL = "";
    /**
     * Key handed to RandomUtils.decode together with each built-in default URL.
     */
    private static final int XOR_KEY = 0x8;

    @Override
    public void init(Context context) {
    }

    /**
     * Last-resort path segment: empty when AndroidVersion.enabled is off, otherwise europe/ for EU
     * devices and oversea/ for the rest.
     */
    private String getDefaultCountryPath() {
        if (!AndroidVersion.enabled) {
            return "";
        } else {
            if (EUConfigurations.isEU()) {
                return "europe/";
            }
            return "oversea/";
        }
    }

    private JSONObject getUrlCountryPathObject() {
        JSONObject result = null;
        String urlCountryPathObject = ConfigManager.getInstance().get(URL_COUNTRY_PATH_KEY, null, String.class);
        // A config value that fails to parse is logged and leaves result null, so the built-in map
        // below is used instead.
        try {
            result = new JSONObject(urlCountryPathObject);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        if (result == null) {
            try {
                result = new JSONObject();
                result.put("", "");
                result.put("", "europe/");
                result.put("OTHER", "oversea/");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the configured URL as a format pattern whose first argument is the country path and
     * whose second is the device region; for example, pattern x/%s%s with path oversea/ and region
     * IN gives x/oversea/IN. Locale.US keeps formatting independent of the device locale.
     */
    private String handleUrlPath(String url) {
        return String.format(Locale.US, url, getRealCountryPath(), DeviceUtils2.getDeviceRegion());
    }

    @Override
    public String getUserTerm() {
        String url = ConfigManager.getInstance()
            .get(USER_TERM_URL_KEY, RandomUtils.decode(DEFAULT_USER_TERM_URL, XOR_KEY), String.class);
        return handleUrlPath(url);
    }

    public String getShowRegisterTermPage(String loginType) {
        String url = ConfigManager.getInstance().get(SHOW_REGISTER_TERM_URL_KEY, RandomUtils.decode(
            DEFAULT_SHOW_REGISTER_TERM_URL, XOR_KEY), String.class);
        return handleUrlPath(url);
    }

    @Override
    public String getPrivacyPolicyTerm() {
        String url = ConfigManager.getInstance().get(PRIVACY_POLICY_TERM_URL_KEY, RandomUtils.decode(
            DEFAULT_PRIVACY_POLICY_TERM_URL, XOR_KEY), String.class);
        return handleUrlPath(url);
    }

    @Override
    public String getMoreAboutFamilyShare() {
        String url = ConfigManager.getInstance().get(FAMILY_SHARE_URL_KEY, RandomUtils.decode(
            DEFAULT_FAMILY_SHARE_URL, XOR_KEY), String.class);
        return handleUrlPath(url);
    }

    @Override
    public String getCreditMarketPrivacy() {
        String url = ConfigManager.getInstance().get(CREDIT_MARKET_PRIVACY_URL_KEY, RandomUtils.decode(
            DEFAULT_CREDIT_MARKET_PRIVACY_URL, XOR_KEY), String.class);

        return handleUrlPath(url);
    }

    /**
     * Lookup order is the EU entry when the device is in the EU, then the entry for the device
     * country code, then OTHER, then getDefaultCountryPath. For example, a non-EU device with
     * country code IN and a map holding only OTHER=oversea/ gets oversea/.
     */
    public String getRealCountryPath() {
        JSONObject pathObject = getUrlCountryPathObject();
        String countryCode = DeviceUtils2.getCountryCode();
        if (pathObject == null) {
            return getDefaultCountryPath();
        }
        if (EUConfigurations.isEU() && pathObject.has("")) {
            return pathObject.optString("", "europe/");
        }
        // optString with a null fallback yields null for a missing key, which drives the fallbacks
        // below.
        String pathFromCountry = pathObject.optString(countryCode, null);
        if (pathFromCountry == null) {
            pathFromCountry = pathObject.optString("OTHER", null);
            if (pathFromCountry == null) {
                pathFromCountry = getDefaultCountryPath();
            }
        }
        return pathFromCountry;
    }
}
