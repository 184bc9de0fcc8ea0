/*
 * Robolectric tests of the feedback SDK's entry points, all run against the FeedbackEndpoints
 * server that serve installs and points the URL config and the cloud config at. LogsTest and
 * RepliesTest also use the static await and serve helpers. The tests cover the intent
 * startFeedback builds, the network reminder shown before the page loads, the error page without
 * config or network, the product code taken from manifest meta-data, and the per-region hosts the
 * cloud config returns.
 */
package com.customer.feedback.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.config.UrlConfig;
import com.customer.feedback.sdk.request.CloudCtrl;
import com.customer.feedback.sdk.util.SystemUtils;
import com.customer.feedback.sdk.widget.ContainerView;
import com.customer.feedback.sdk.widget.SwitchMethod;
import com.oplus.nearx.cloudconfig.CloudConfigCtrl;
import com.platform.usercenter.stubserver.FeedbackEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.Supplier;

/** Opening feedback, the product code and redirect flag, the cloud config's hosts and the reminder dialog. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {
    private Application app;
    private String base;

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, so values
     * produced by main-thread callbacks can appear. Null means not ready, so a supplier must
     * return null until its condition holds. It fails after about ten seconds.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the server stand-in and points the SDK's hosts at it. */
    static String serve() {
        String base = FeedbackEndpoints.install();
        // The page base ends in a slash, and the upload URL is a fixed path on the same host.
        UrlConfig.setDefaultUrls(base + "/", base + "/api/utility/upload");
        CloudConfigCtrl.setConfigServer(base);
        return base;
    }

    private void metaData(String key, int value) {
        Bundle meta = new Bundle();
        meta.putInt(key, value);
        // Replaces the installed package's whole meta-data bundle, so only the one key set here is
        // present.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the phone-state permission the app declares (for its SIM sign-in) was granted before
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        base = serve();
    }

    @After
    public void tearDown() {
        // The region is a static field, so resetting it keeps the IN set by one test from leaking
        // into the others.
        FeedbackHelper.mAreaCode = FeedbackHelper.FbAreaCode.CN;
    }

    @Test
    public void startFeedbackOpensTheScreenWhichAsksThenLoadsTheCloudConfiguredPage() throws Exception {
        new FeedbackHelper(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackHelper.startFeedback(host);
        // The started activity is captured on the host's shadow rather than launched, so its
        // intent can be inspected.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("com.customer.feedback.START", intent.getAction());
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries 003 as the app code, and the log path ends in the same code under
        // FbLog.
        assertEquals("003", intent.getStringExtra("AppCode"));
        assertTrue(intent.getStringExtra("log_path").endsWith("/FbLog/003"));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network and gives the Wi-Fi manager DHCP info, so the screen's
        // network queries find the device online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // The reminder is a dialog fragment tagged network_reminder, and await polls until it has
        // been added.
        DialogFragment dialog = await(() -> (DialogFragment) activity.getFragmentManager().findFragmentByTag("network_reminder"));
        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.user_network_title), title.getText().toString());
        // Accepting the reminder with its positive button lets the page load.
        dialog.getDialog().findViewById(R.id.tv_positive).performClick();

        ContainerView page = activity.findViewById(R.id.feedback_view);
        // The loaded URL is the server's cn page, the host the cloud config gives for the default
        // CN region.
        assertEquals(base + "/cn/page", await(() -> shadowOf(page.getContentView()).getLastLoadedUrl()));
    }

    @Test
    public void withoutCloudConfigOrNetworkTheErrorPageNamesTheProblem() throws Exception {
        // With no config server and the reminder turned off, the screen must end on its error
        // view.
        CloudConfigCtrl.setConfigServer(null);
        SystemUtils.setNetworkReminder(app, false);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(app, FeedbackActivity.class)).setup().get();
        ContainerView page = activity.findViewById(R.id.feedback_view);
        // await needs a non-null value, so the condition is turned into the page or null.
        await(() -> page.getCurrentShowViewType() == SwitchMethod.ERROR ? page : null);
        TextView hint = page.findViewById(R.id.tv_hint);
        assertEquals(app.getString(R.string.no_network_connect_str), hint.getText().toString());
    }

    @Test
    public void productCodeFallsBackToTheUpgradeCode() {
        // Only upgrade_product_code is in the meta-data, so the product code must come from it, as
        // a string.
        metaData("upgrade_product_code", 12);
        assertEquals("12", FeedbackHelper.getProductCode(app));
    }

    @Test
    public void cloudConfigGivesTheHostsOfTheRegionsArea() throws Exception {
        // With region IN, the expected hosts are the server's sa paths.
        FeedbackHelper.mAreaCode = FeedbackHelper.FbAreaCode.IN;
        String[] urls = new String[2];
        // The callback may run later, so urls[0] is polled. urls[1] is read afterwards because the
        // same callback sets both.
        new CloudCtrl(app).init((serverUrl, restUrl) -> {
            urls[0] = serverUrl;
            urls[1] = restUrl;
        });
        assertEquals(base + "/sa/page", await(() -> urls[0]));
        assertEquals(base + "/sa/rest", urls[1]);
    }
}
