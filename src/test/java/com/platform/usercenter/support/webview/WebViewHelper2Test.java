/*
 * UwsManager is given a domain whitelist after UwsInitializer.init, and WebViewHelper2 reloads it
 * with refreshConfig. isUrlAllowed is then checked for a subdomain, a look-alike host, a domain
 * listed with 0, and a javascript: url.
 */
package com.platform.usercenter.support.webview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.platform.usercenter.uws.UwsManager;
import com.platform.usercenter.uws.init.UwsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The whitelist the Application fetches at start decides which urls the app's web pages allow. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelper2Test {

    @Test
    public void refreshedWhitelistDecidesAllowedUrls() {
        Application app = RuntimeEnvironment.getApplication();
        new UwsInitializer(app).init();
        UwsManager.getInstance().setDomainWhiteList("{\"vip.example.com\":60,\"dead.example.com\":0}");
        // A value that is not JSON follows; the checks below expect the earlier list to still
        // apply.
        UwsManager.getInstance().setDomainWhiteList("not json");
        WebViewHelper2.getInstance().refreshConfig();
        WebViewHelper2 helper = WebViewHelper2.getInstance();
        assertTrue(helper.isUrlAllowed("https://a.vip.example.com/x"));
        // This host ends with the listed name's text but is not a subdomain of it, so it must be
        // refused.
        assertFalse(helper.isUrlAllowed("https://evilvip.example.com/x"));
        // A domain listed with the value 0 must be refused.
        assertFalse(helper.isUrlAllowed("https://dead.example.com/x"));
        assertFalse(helper.isUrlAllowed("javascript:alert(1)"));
    }
}
