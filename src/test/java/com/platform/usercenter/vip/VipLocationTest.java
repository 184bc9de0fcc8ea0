/*
 * Resolves the location service through the ARouter route and checks what it hands its completion
 * listener under three conditions: no permission, a fresh cache, and a stale cache. Each lookup
 * goes through locate, which idles the main looper once and returns every result delivered.
 * Permission and cache state carry over from one step of the single test to the next, so the steps
 * must run in order.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Context;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.push.notification.LocationCache;
import com.platform.usercenter.stubserver.CoreEndpoints;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.support.location.IUcLocation;
import com.platform.usercenter.support.network.LocationInfoEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location API (route /location/location_position) answers
 * null without the location permission, the location found within the hour from its cache, and
 * null when the location service has none.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipLocationTest {

    @BeforeClass
    public static void pointAtServer() {
        CoreEndpoints.install();
        LauncherTestSupport.pointAtServer();
    }

    /**
     * A new service instance is resolved, initialised and given a fresh listener on every call.
     * Results delivered after the single looper idle would be missed, so each call expects exactly
     * one entry.
     */
    private static List<LocationInfoEntity> locate(Context app) {
        List<LocationInfoEntity> results = new ArrayList<>();
        IUcLocation location = (IUcLocation) ARouter.getInstance().build("/location/location_position").navigation();
        location.init(app);
        location.setLocationCompleteListener(results::add);
        location.startLocationIfNeed(app);
        ShadowLooper.idleMainLooper();
        return results;
    }

    @Test
    public void locationNeedsPermissionThenComesFromCacheOrService() {
        Context app = RuntimeEnvironment.getApplication();
        // No permission has been granted yet, so the one answer is null.
        List<LocationInfoEntity> denied = locate(app);
        assertEquals(1, denied.size());
        assertNull(denied.get(0));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // One minute old is within the hour, so the cached Shenzhen entry is returned without
        // asking the location service.
        LocationCache.saveTimestamp(app, System.currentTimeMillis() - 60_000L);
        LocationCache.saveLocation(app, "{\"provice\":\"Guangdong\",\"city\":\"Shenzhen\",\"latitude\":22.5,\"longitude\":114.1,\"address\":\"Nanshan\"}");
        List<LocationInfoEntity> cached = locate(app);
        assertEquals(1, cached.size());
        assertEquals("Shenzhen", cached.get(0).getCity());

        // over an hour old: asked of the location service, which has none here
        LocationCache.saveTimestamp(app, System.currentTimeMillis() - 2 * 3600_000L);
        List<LocationInfoEntity> fresh = locate(app);
        assertEquals(1, fresh.size());
        assertNull(fresh.get(0));
    }
}
