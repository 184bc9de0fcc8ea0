/*
 * Tests the member store finder and service network pages, which are opened through ARouter on
 * /Member/main_activity and built with Robolectric on a paused looper. The class's server holds
 * ten entries of kinds 1, 2 and 3 in Shenzhen, Guangzhou and Beijing, and userInNanshan signs a
 * user in with a recent cached location. The page tests poll with VipHomeLauncherTest.waitFor and
 * read rows by creating and binding view holders through each adapter, so no layout is needed; the
 * map is tapped with synthesized touch events. Two further tests check that reserve URLs follow a
 * host set later, and that a refused service network request still ends loading with empty lists.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.member.R;
import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.data.request.GetServiceNetworkRequest;
import com.platform.usercenter.member.repository.MemberRepository;
import com.platform.usercenter.member.ui.MemberActivity;
import com.platform.usercenter.member.ui.vm.MemberServiceNetworkViewModel;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.push.notification.LocationCache;
import com.platform.usercenter.stubserver.VipServiceEndpoints;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.LocationInfoEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The store finder (route /Member/main_activity) lists and maps the stores near
 * the phone's location, or near another city chosen from the area list; with page_type PAGE_SERVICE_NETWORK it lists a city's service centres by
 * distance, and another city can be chosen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberStoreFinderTest {

    @BeforeClass
    public static void pointAtServer() {
        // The launcher server setup comes first, and the store endpoints are installed after it.
        LauncherTestSupport.pointAtServer();
        VipServiceEndpoints.install();
        // added out of distance order; one store is too far away to be near
        VipServiceEndpoints.addStore(1, "Futian Store", "Guangdong", "Shenzhen", 22.54, 114.06, "0755-1");
        VipServiceEndpoints.addStore(1, "Nanshan Store", "Guangdong", "Shenzhen", 22.52, 113.93, "0755-2");
        VipServiceEndpoints.addStore(1, "Beijing Store", "Beijing", "Beijing", 39.90, 116.40, "010-1");
        VipServiceEndpoints.addStore(1, "Bao'an Store", "Guangdong", "Shenzhen", 22.55, 113.88, "0755-3");
        // Kind 2 entries show up as centres and kind 3 as stations in the service network test;
        // kind 1 entries are the stores of the nearby list.
        VipServiceEndpoints.addStore(2, "Luohu Centre", "Guangdong", "Shenzhen", 22.55, 114.13, "0755-4");
        VipServiceEndpoints.addStore(2, "Shekou Centre", "Guangdong", "Shenzhen", 22.49, 113.92, "0755-5");
        VipServiceEndpoints.addStore(3, "Longhua Station", "Guangdong", "Shenzhen", 22.65, 114.03, "0755-6");
        VipServiceEndpoints.addStore(1, "Tianhe Store", "Guangdong", "Guangzhou", 23.12, 113.32, "020-9");
        VipServiceEndpoints.addStore(2, "Tianhe Centre", "Guangdong", "Guangzhou", 23.13, 113.33, "020-1");
        VipServiceEndpoints.addStore(2, "Panyu Centre", "Guangdong", "Guangzhou", 22.94, 113.38, "020-2");
    }

    /** A signed-in user in Nanshan, Shenzhen, who allowed location. */
    private static Context userInNanshan() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        LauncherTestSupport.signIn(app, "dora");
        // The cached location is stamped a minute ago and set to 22.53, 113.94; the distance
        // orders below are measured from it.
        LocationCache.saveTimestamp(app, System.currentTimeMillis() - 60_000L);
        LocationCache.saveLocation(app, "{\"provice\":\"Guangdong\",\"city\":\"Shenzhen\",\"latitude\":22.53,\"longitude\":113.94}");
        return app;
    }

    private static MemberActivity open(Context app, String pageType) {
        // navigation(app) only records the start on the shadow application, so the activity is
        // then built from that intent.
        ARouter.getInstance().build("/Member/main_activity").withString("page_type", pageType).navigation(app);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
    }

    private static Fragment page(FragmentActivity activity) {
        // The page on show is the nav host's primary navigation fragment.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.member_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> names(RecyclerView list) {
        // Each position gets a freshly created and bound view holder. Rows without
        // service_net_name, such as a header, add no name.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.service_net_name);
            if (name != null) names.add(String.valueOf(name.getText()));
        }
        return names;
    }

    private static void tap(View view, float x, float y) {
        // Both events share one time and one point, so the view sees a tap with no movement.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void nearbyStoresAreListedNearestFirstAndMarkedOnTheMap() throws Exception {
        Context app = userInNanshan();
        MemberActivity activity = open(app, "PAGE_NEARBY_STORE");
        RecyclerView[] list = new RecyclerView[1];
        // Waits until the bottom sheet's list has three rows; the Beijing store is not among them.
        VipHomeLauncherTest.waitFor(activity, () -> {
            View sheet = activity.findViewById(R.id.experience_store_bottom_frame);
            list[0] = sheet == null ? null : findList(sheet);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 3;
        });
        // Nearest first from 22.53, 113.94: Nanshan at 22.52, 113.93 is about 1.5 km away, Bao'an
        // at 22.55, 113.88 about 6.5 km, and Futian at 22.54, 114.06 about 12 km.
        assertEquals(List.of("Nanshan Store", "Bao'an Store", "Futian Store"), names(list[0]));
        assertTrue(VipHomeLauncherTest.texts(activity.getWindow().getDecorView()).contains("3 stores nearby"));

        MapView map = activity.findViewById(R.id.member_store_map);
        List<Marker> markers = new ArrayList<>();
        // Every overlay is cast to Marker, so any other kind of overlay would fail the test here.
        for (Overlay overlay : map.getMap().getOverlays()) markers.add((Marker) overlay);
        assertEquals(4, markers.size()); // my location and the three stores
        // The map gets a fixed size so that toScreen can turn positions into pixels.
        map.layout(0, 0, 1080, 1600);

        // a tap beside the markers only hides the list; a tap on marker 2 shows that store's card
        tap(map, 5, 5);
        // Index 2 is Bao'an: index 0 is the user's own location and the stores follow in list
        // order.
        Marker second = markers.get(2);
        float[] at = map.toScreen(second.getPosition());
        tap(map, at[0], at[1] - 4);
        VipHomeLauncherTest.waitFor(activity, () -> VipHomeLauncherTest.texts(activity.findViewById(R.id.member_fl_map_container))
                .contains("Bao'an Store"));

        // another city from the city menu: its stores near its centre
        ((View) activity.findViewById(R.id.experience_store_menu_right_view_text).getParent()).performClick();
        // Two top-level areas are expected: Guangdong and Beijing, the provinces that hold kind 1
        // stores.
        VipHomeLauncherTest.waitFor(activity, () -> areaCount(activity) == 2);
        pickArea(activity.findViewById(R.id.listview_city), "Guangdong");
        // Picking Guangdong replaces the rows with its cities, Shenzhen and Guangzhou.
        VipHomeLauncherTest.waitFor(activity, () -> areaCount(activity) == 2 && areaNames(activity.findViewById(R.id.listview_city)).contains("Guangzhou"));
        Thread.sleep(600); // a second tap within half a second counts as a double tap
        pickArea(activity.findViewById(R.id.listview_city), "Guangzhou");
        VipHomeLauncherTest.waitFor(activity, () -> {
            View sheet = activity.findViewById(R.id.experience_store_bottom_frame);
            RecyclerView stores = sheet == null ? null : findList(sheet);
            // Tianhe Store is the only kind 1 store in Guangzhou, so it alone is listed.
            return stores != null && stores.getAdapter() != null && names(stores).equals(List.of("Tianhe Store"));
        });
        assertTrue(VipHomeLauncherTest.texts(activity.getWindow().getDecorView()).contains("Guangzhou"));
    }

    private static int areaCount(FragmentActivity activity) {
        RecyclerView areas = activity.findViewById(R.id.listview_city);
        // Returns -1 while the city list or its adapter is missing, so the waits keep polling.
        return areas == null || areas.getAdapter() == null ? -1 : areas.getAdapter().getItemCount();
    }

    private static List<String> areaNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            names.add(String.valueOf(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText()));
        }
        return names;
    }

    private static void pickArea(RecyclerView list, String name) {
        // Taps the first row whose name matches exactly, and fails the test if no row does.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            if (name.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** The service network's lists: the page's pager holds the centres' list, then the stations'. */
    private static List<RecyclerView> lists(View root, List<RecyclerView> out) {
        if (root instanceof androidx.viewpager.widget.ViewPager) {
            // Pages are read from the adapter's private views field rather than from the pager's
            // children, and each one is cast to RecyclerView.
            List<View> pages = org.robolectric.util.ReflectionHelpers.getField(((androidx.viewpager.widget.ViewPager) root).getAdapter(), "views");
            for (View page : pages) out.add((RecyclerView) page);
            return out;
        }
        // Any other group is searched depth first, so the lists come out in view order.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) lists(group.getChildAt(i), out);
        }
        return out;
    }

    /** Whether the list's header offers a reservation (its visibility). */
    private static int reserveOffer(RecyclerView list) {
        // Position 0 is bound as the header, and the visibility of its reserve row is returned.
        RecyclerView.ViewHolder header = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(header, 0);
        return header.itemView.findViewById(R.id.send_reserve_rl).getVisibility();
    }

    /** Taps the row of a city list that shows the text. */
    private static void pick(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            // Rows without city_check_item are skipped, so only city rows can match.
            TextView row = holder.itemView.findViewById(R.id.city_check_item);
            if (row != null && text.contentEquals(row.getText())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void serviceCentresOfTheCityByDistanceThenOfAnotherCity() throws Exception {
        Context app = userInNanshan();
        MemberActivity activity = open(app, "PAGE_SERVICE_NETWORK");
        // The page is ready once both pager lists exist and the centres' list holds its two
        // Shenzhen centres.
        VipHomeLauncherTest.waitFor(activity, () -> {
            List<RecyclerView> found = lists(activity.getWindow().getDecorView(), new ArrayList<>());
            return found.size() == 2 && names(found.get(0)).size() == 2;
        });
        List<RecyclerView> found = lists(activity.getWindow().getDecorView(), new ArrayList<>());
        // Ordered by distance from 22.53, 113.94: Shekou at 22.49, 113.92 is about 5 km away and
        // Luohu at 22.55, 114.13 about 20 km.
        assertEquals(List.of("Shekou Centre", "Luohu Centre"), names(found.get(0)));
        assertEquals(List.of("Longhua Station"), names(found.get(1)));
        assertEquals(View.GONE, reserveOffer(found.get(0))); // the nearest centre is within 20 km
        assertTrue(VipHomeLauncherTest.texts(activity.getWindow().getDecorView()).contains("Shenzhen"));

        // the city page opened by mistake and left with back; then Guangzhou is chosen
        activity.findViewById(R.id.click_change_address).performClick();
        VipHomeLauncherTest.waitFor(activity, () -> activity.findViewById(R.id.rv_city) != null);
        // Back returns to the list page, which must offer the change-address button again before
        // the city page is reopened.
        activity.getOnBackPressedDispatcher().onBackPressed();
        VipHomeLauncherTest.waitFor(activity, () -> activity.findViewById(R.id.click_change_address) != null);
        activity.findViewById(R.id.click_change_address).performClick();
        // One top-level row is expected: Guangdong is the only province with kind 2 centres.
        VipHomeLauncherTest.waitFor(activity, () -> {
            RecyclerView cities = activity.findViewById(R.id.rv_city);
            return cities != null && cities.getAdapter() != null && cities.getAdapter().getItemCount() == 1;
        });
        pick(activity.findViewById(R.id.rv_city), "Guangdong");
        // Picking Guangdong swaps the rows for its cities, so Guangzhou is picked from the same
        // list view.
        pick(activity.findViewById(R.id.rv_city), "Guangzhou");
        VipHomeLauncherTest.waitFor(activity, () -> {
            List<RecyclerView> now = lists(activity.getWindow().getDecorView(), new ArrayList<>());
            return now.size() == 2 && names(now.get(0)).contains("Tianhe Centre");
        });
        found = lists(activity.getWindow().getDecorView(), new ArrayList<>());
        // The order matches distance from the cached Nanshan location: Panyu at 22.94, 113.38 is
        // about 73 km away and Tianhe at 23.13, 113.33 about 91 km.
        assertEquals(List.of("Panyu Centre", "Tianhe Centre"), names(found.get(0)));
        assertEquals(View.VISIBLE, reserveOffer(found.get(0))); // all centres are far: a reservation is offered
        assertTrue(VipHomeLauncherTest.texts(activity.getWindow().getDecorView()).contains("Guangzhou"));
    }

    private static RecyclerView findList(View root) {
        // Depth-first search that returns the first RecyclerView it meets, or null if there is
        // none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The store lookup goes to the server address set now, not to the one set when the addresses were first read. */
    @Test
    public void storeLookupFollowsTheServerAddressSetLater() {
        String server = EnvConfig.get().HOST();
        // Reads a reserve URL once under the current host, before the host changes.
        ApiUrls.getReserveUrl(62);
        EnvConfig.get().setHost("http://other-server.test");
        try {
            assertTrue(ApiUrls.getReserveUrl(62).startsWith("http://other-server.test/"));
        } finally {
            // The host is restored in finally so that later tests keep the server address even if
            // the check fails.
            EnvConfig.get().setHost(server);
        }
    }

    /** A refused service network request still ends the wait, with no centres and no stations. */
    @Test
    public void aRefusedServiceNetworkRequestEndsTheWait() throws Exception {
        // The repository answers the service network call at once with error 1002, so the view
        // model's error path runs without any network.
        MemberRepository refusing = new MemberRepository(RuntimeEnvironment.getApplication()) {
            @Override
            public LiveData<Resource<List<MemberStoreEntity>>> getServiceNetwork(GetServiceNetworkRequest request) {
                return new MutableLiveData<>(Resource.error(1002, "sign error", null));
            }
        };
        MemberServiceNetworkViewModel network = new MemberServiceNetworkViewModel(refusing);
        LocationInfoEntity shenzhen = LocationInfoEntity.parseFromJson(
                "{\"provice\":\"Guangdong\",\"city\":\"Shenzhen\",\"latitude\":22.53,\"longitude\":113.94}");
        network.loadServiceNetwork(shenzhen, shenzhen);
        // Polls until loadingLiveData holds any value, then checks that it is true and that both
        // lists are empty.
        ProfileTestSupport.waitFor("the end of the wait", () -> network.loadingLiveData.getValue() != null);
        assertTrue(network.loadingLiveData.getValue());
        assertTrue(network.storesLiveData.getValue().isEmpty());
        assertTrue(network.areaStoresLiveData.getValue().isEmpty());
    }
}
