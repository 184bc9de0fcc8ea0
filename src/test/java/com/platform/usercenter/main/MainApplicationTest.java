/*
 * Checks MainApplication's start-up under Robolectric, where each test gets the Application built
 * for it. The stub server's host is set once for the class as a system property, and the test
 * asserts that the HTTP client picks it up. Tests poll the main looper with short sleeps while
 * background start-up work fills preferences and static state. They then assert on registrations,
 * cached config, the CTA state, broadcast handling and the start-up content providers.
 */
package com.platform.usercenter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.config.data.key.ConfigKey;
import com.platform.usercenter.credits.CreditsInitializer;
import com.platform.usercenter.push.registrar.PushRegistrar;
import com.platform.usercenter.startup.StartupReporter;
import com.platform.usercenter.stubserver.CoreEndpoints;
import com.platform.usercenter.support.webview.WebCtaManager;
import com.platform.usercenter.uws.UwsManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Runs before any test's Application is built, so onCreate can read the host; the server URL
     * check in the first test relies on this.
     */
    @BeforeClass
    public static void pointAtServer() {
        System.setProperty(EnvConfig.PROPERTY_HOST, CoreEndpoints.install());
    }

    /**
     * Runs what is queued on the main looper, so callbacks posted there take effect before the
     * next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onCreateRegistersAndFetchesCommonConfig() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.context);
        assertNotNull(ARouter.getInstance());
        // The default bus's toString reports its index count, so indexCount=1 means exactly one
        // subscriber index was added.
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        assertEquals(System.getProperty(EnvConfig.PROPERTY_HOST), HtClient.get().getServerUrl());
        assertTrue(shadowOf(app.getContentResolver())
                .getContentObservers(Settings.System.getUriFor(Settings.System.FONT_SCALE)).contains(app.settingsObserver));
        // the salt of the common config arrives from the server and is cached
        for (int i = 0; i < 250 && (!PreferenceUtil.getString(app, "config_manager_cache", "").contains("sha256_salt")
                || UwsManager.getInstance().getSalt().isEmpty()); i++) {
            // At most 250 rounds of 20 ms, about 5 s; the assertions below run whether or not the
            // condition was met in time.
            Thread.sleep(20);
            idle();
        }
        String salt = UwsManager.getInstance().getSalt();
        assertFalse(salt.isEmpty());
        // The salt value itself, not just its key, must appear in the cached config, which ties
        // the fetched salt to the cache.
        assertTrue(PreferenceUtil.getString(app, "config_manager_cache", "").contains(salt));
        // once the start-up work has set the CTA state (it runs off the main thread), agreeing to the
        // startup statement later passes the CTA check of web pages
        Field ctaListener = CtaHelper.class.getDeclaredField("listener");
        ctaListener.setAccessible(true);
        for (int i = 0; i < 250 && ctaListener.get(null) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails before the preference is set; commit writes synchronously, so the next call
        // already sees the new value.
        assertFalse(WebCtaManager.getInstance().isCtaPass());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(MainConstants.KEY_STARTUP_TIP_NO_MORE, true).commit();
        assertTrue(WebCtaManager.getInstance().isCtaPass());

        // a first start is no returning VIP user's: it fetched no domain white list (VipProviderTest starts as one)
        assertFalse(PreferenceUtil.getString(app, "config_manager_cache", "").contains(ConfigKey.DOMAIN_WHITE_LIST));
    }

    @Test
    public void closeAndRegionBroadcastsFinishActivities() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        // The close action goes through the local broadcast manager; handling it also removes the
        // font-scale observer, as the check below asserts.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.oppo.usercenter.intent.close"));
        idle();
        assertTrue(first.isFinishing());
        assertTrue(shadowOf(app.getContentResolver())
                .getContentObservers(Settings.System.getUriFor(Settings.System.FONT_SCALE)).isEmpty());

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // The region switch goes through the system broadcast path instead.
        app.sendBroadcast(new Intent(MainConstants.ACTION_REGION_SWITCHED));
        idle();
        assertTrue(second.isFinishing());
    }

    @Test
    public void bootAndUpdateRegisterPushAgain() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Drains pending start-up work first, so a registration still running from onCreate
            // cannot fill the key after it has been cleared.
            idle();
            // Cleared for each action, so the not-null check shows that this broadcast registered
            // again.
            PreferenceUtil.setString(app, PushRegistrar.KEY_REGISTER_ID, null);
            app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
            idle();
            assertNotNull(action, PreferenceUtil.getString(app, PushRegistrar.KEY_REGISTER_ID, null));
        }
    }

    @Test
    public void startupProvidersRunFirstAndServeNoData() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The VIP provider's query throws while the credits provider returns null; neither
        // provider serves rows.
        assertThrows(IllegalStateException.class, () -> resolver.query(
                Uri.parse("content://com.oppo.usercenter.vip.VipAppComponent/x"), null, null, null, null));
        assertNull(resolver.query(Uri.parse("content://com.oppo.usercenter.credits.CreditContentProvider/x"), null, null, null, null));
        assertSame(RuntimeEnvironment.getApplication(), CreditsInitializer.getInstance().getContext());
        // The report must name all three phases it records: service, app and account.
        String report = StartupReporter.report();
        assertTrue(report, report.contains("service at") && report.contains("app at") && report.contains("account at"));
    }
}
