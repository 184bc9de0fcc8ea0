/*
 * Checks that GCOaps.startOaps launches an oaps link only when a package accepting the oaps scheme
 * is installed. It also checks that a host callback passed with a launch is stored, then answered
 * through the app's own CallbackProvider. Hosts are built by hand in Robolectric's package
 * manager: installHost registers a package with one activity and its intent filter, and
 * installGameCenter supplies an ACTION_VIEW, DEFAULT, oaps filter. The shared callback appends
 * every response code to codes, so assertions compare the whole sequence that a test's launches
 * produced.
 */
package com.fenrenia.oaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.fenrenia.oaps.api.GCOaps;
import com.fenrenia.oaps.api.Oaps;
import com.fenrenia.oaps.api.callback.Callback;
import com.fenrenia.oaps.api.host.CallbackProvider;
import com.fenrenia.oaps.api.host.callback.BookHostCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentProvider;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OapsTest {
    private static final String GAME_CENTER = "com.nearme.gamecenter";
    /**
     * JUnit creates a new instance for each test method, so codes starts empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> codes = new ArrayList<>();
    private final Callback callback = new Callback() {
        @Override
        public void onResponse(Response response) {
            // Codes are kept in delivery order, and the first test expects exactly [-9, 1] across
            // its two launches, so any extra response fails it.
            codes.add(response.getCode());
        }
    };

    /** Installs a host app with one activity that takes the given launch intent. */
    private void installHost(String pkg, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = 6000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The activity name is derived from the package, e.g. com.nearme.gamecenter.OapsActivity;
        // the tests only check its package.
        ComponentName page = new ComponentName(pkg, pkg + ".OapsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        // Without this filter the oaps intent would resolve to no activity, exactly as if the host
        // were not installed.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    private void installGameCenter() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("oaps");
        installHost(GAME_CENTER, filter);
    }

    @Test
    public void startOapsOpensTheGamePageOnlyWhenTheGameCenterIsInstalled() throws Exception {
        // Nothing is installed yet, so no activity may start; this call supplies the -9 in the
        // expected code list.
        GCOaps.startOaps(app, "oaps://gc/dt?pkg=com.example.game", null, callback);
        assertNull(shadowOf(app).getNextStartedActivity());

        installGameCenter();
        GCOaps.startOaps(app, "oaps://gc/dt?pkg=com.example.game", null, callback);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GAME_CENTER, opened.getComponent().getPackageName());
        // The started intent's data keeps the link's path /dt and its pkg parameter, so the oaps
        // string is passed on unchanged.
        assertEquals("/dt", opened.getData().getPath());
        assertEquals("com.example.game", opened.getData().getQueryParameter("pkg"));
        // One code per call: -9 from the launch with no host, then 1 from the launch that opened
        // the activity.
        assertEquals(List.of(-9, 1), codes);
    }

    @Test
    public void hostCallbackIsRegisteredThroughTheProviderAndAnsweredOnce() throws Exception {
        installGameCenter();
        // The authority is built from the app's own package, as oaps_<package>;
        // acquireContentProviderClient only returns the provider if it is declared under this
        // name.
        String authority = "oaps_" + app.getPackageName();
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(authority);
        // getLocalContentProvider returns the in-process instance, whose shadow then sets the
        // calling package the provider sees.
        CallbackProvider provider = (CallbackProvider) client.getLocalContentProvider();
        ShadowContentProvider shadow = Shadow.extract(provider);
        List<Boolean> booked = new ArrayList<>();
        BookHostCallback hostCallback = new BookHostCallback() {
            @Override
            public void onResponse(boolean result) {
                booked.add(result);
            }
        };
        String oaps = "oaps://gc/dt?pkg=com.example.game";

        // The launch is made while the app itself is the caller, and it registers hostCallback for
        // this oaps string.
        shadow.setCallingPackage(app.getPackageName());
        GCOaps.startOaps(app, oaps, null, callback, hostCallback);
        assertEquals(GAME_CENTER, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // the game center answers through the provider
        shadow.setCallingPackage(GAME_CENTER);
        Bundle answer = new Bundle();
        // The answer carries the same oaps string under "ckey" that was used at launch, so it
        // matches the registered callback; "bcb" set to 1 reaches the callback as true.
        answer.putString("ckey", oaps);
        answer.putInt("bcb", 1);
        app.getContentResolver().call(Uri.parse("content://" + authority), "invoke", null, answer);
        // A second identical call must not reach the callback again: booked stays [true], so a
        // registered callback is answered at most once.
        app.getContentResolver().call(Uri.parse("content://" + authority), "invoke", null, answer);
        assertEquals(List.of(true), booked);
        // Releases the client acquired at the start of the test.
        client.close();
    }
}
