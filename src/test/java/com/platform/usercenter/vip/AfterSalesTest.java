/*
 * Drives the after-sales screens (service home, booking form, problem choice, records, time
 * change, rating, service-centre and flagship maps, route plan) in Robolectric with the main
 * looper paused, so queued work runs only when a test idles the looper or polls through
 * ProfileTestSupport.waitFor. Each test points the app at the test server, marks the statements as
 * accepted and signs a user in through LauncherTestSupport, because several screens finish at once
 * without an account. Every sealed request is refused, so the assertions look at the shared
 * NetStatusErrorView through showsMessage, at the intents a screen starts, and at the local checks
 * that run before anything is sent.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBProvinceCityEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.service.SelectNetActivity;
import com.platform.usercenter.vip.service.UserServiceMainActivity;
import com.platform.usercenter.vip.service.flagship.SelectFlagshipActivity;
import com.platform.usercenter.vip.service.net.RoutePlanLineFragment;
import com.platform.usercenter.vip.service.net.RoutePlanStepActivity;
import com.platform.usercenter.vip.service.net.SelectServiceNetActivity;
import com.platform.usercenter.vip.service.net.ServiceNetRoutePlanActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveChangeTimeActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveFillInActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveProblemSelectActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveRecordActivity;
import com.platform.usercenter.vip.service.reserve.ServiceReserveScoreActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The after-sales screens. Their requests are sealed with the maker's RSA key, which the
 * server stand-in can't open, so every load ends in the screen's error state with its retry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AfterSalesTest {

    /**
     * Runs once before any Application is built, because the host is a system property the
     * Application reads when it starts.
     */
    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
    }

    /**
     * Builds the screen from an intent aimed at it, copies over the extras of the optional intent,
     * and drives it through setup (create, start, resume, visible). A null extras intent gives a
     * plain start.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds one row for the province-city table. The test treats rows whose parent is "0" as
     * provinces and rows that name a province id as its cities.
     */
    private static DBProvinceCityEntity area(String id, String parent, String name) {
        DBProvinceCityEntity area = new DBProvinceCityEntity();
        area.areaid = id;
        area.parentid = parent;
        area.areaname = name;
        return area;
    }

    /**
     * True only once the error view has settled: visible, not loading, marked finished, and with
     * non-empty text in its second child. While the view is still loading, or after it is hidden,
     * the result is false, so waitFor keeps polling.
     */
    private static boolean showsMessage(NetStatusErrorView view) {
        return view.getVisibility() == View.VISIBLE && !view.isLoading() && view.getFinishTag()
                && ((TextView) view.getChildAt(1)).getText().length() > 0;
    }

    /**
     * The home screen needs consent and an account. Without an account it finishes with a toast;
     * with one it stays open, but its config request is refused.
     */
    @Test
    public void serviceHomeAsksForSignInThenShowsItsRetryAndOpensTheRecords() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        // not signed in yet: the screen closes with its note
        UserServiceMainActivity first = start(UserServiceMainActivity.class, null);
        // Checked straight after setup, because the screen finishes during creation when no
        // account is stored.
        assertTrue(first.isFinishing());
        assertEquals(app.getString(R.string.error_of_unlogin), ShadowToast.getTextOfLatestToast());

        LauncherTestSupport.signIn(app, "service_home_user");
        UserServiceMainActivity home = start(UserServiceMainActivity.class, null);
        assertFalse(home.isFinishing());
        NetStatusErrorView error = home.findViewById(R.id.error_loading_view);
        // Once the refusal is shown the list is GONE, so the rows below are reached through the
        // ListView adapter rather than through anything on screen.
        ProfileTestSupport.waitFor("the refused config request", () -> showsMessage(error));
        assertEquals(View.GONE, home.getListView().getVisibility());

        // retry asks again and ends in the same state
        error.performClick();
        // The retry click starts loading synchronously, so isLoading is already true before any
        // looper idle.
        assertTrue(error.isLoading());
        ProfileTestSupport.waitFor("the second refusal", () -> showsMessage(error));

        // the rows stay reachable: the records entry opens the record screen with the account
        ListView rows = home.getListView();
        // Finds the adapter position of the records preference by identity. The value stays -1 if
        // the preference is absent, which the assertion rejects, and with no break the last match
        // wins.
        int position = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (home.findPreference("user_service_reservation_record_layout") == rows.getAdapter().getItem(i)) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // No row view is passed; only the position and id reach the item listener.
        rows.performItemClick(null, position, position);
        // With the looper paused, the activity start that follows the click happens only after
        // idling.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ServiceReserveRecordActivity.class.getName(), next.getComponent().getClassName());
        // The record screen receives the signed-in user name in this extra.
        assertEquals("service_home_user", next.getStringExtra("activity_extra_key_username"));

        // the booking form: no location here, the form request is refused, the form stays hidden
        ServiceReserveFillInActivity form = start(ServiceReserveFillInActivity.class, null);
        NetStatusErrorView formError = form.findViewById(R.id.error_loading_view);
        ProfileTestSupport.waitFor("the refused form", () -> showsMessage(formError));
        assertEquals(View.INVISIBLE, form.findViewById(R.id.reserve_fill_in_form).getVisibility());
        // its problems row opens the problem choice
        form.findViewById(R.id.reserve_fill_in_problems).performClick();
        // The start is read without idling, so the problems row starts the activity directly from
        // its click.
        Intent choice = shadowOf(form).getNextStartedActivity();
        assertEquals(ServiceReserveProblemSelectActivity.class.getName(), choice.getComponent().getClassName());
        // Built from the recorded intent so the problem screen gets exactly the extras the form
        // sent.
        ServiceReserveProblemSelectActivity problems = Robolectric.buildActivity(
                ServiceReserveProblemSelectActivity.class, choice).setup().get();
        NetStatusErrorView problemsError = problems.findViewById(R.id.error_loading_view);
        ProfileTestSupport.waitFor("the refused problem list", () -> showsMessage(problemsError));
    }

    @Test
    public void reservationScreensShowTheirErrorAndChangeTimeNeedsASite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        LauncherTestSupport.signIn(app, "reservation_user");

        ServiceReserveRecordActivity records = start(ServiceReserveRecordActivity.class, null);
        NetStatusErrorView error = records.findViewById(R.id.error_loading_view);
        ProfileTestSupport.waitFor("the refused record page", () -> showsMessage(error));
        ListView list = records.findViewById(R.id.reserve_record_list);
        // The list may be wrapped in a HeaderViewListAdapter when it has headers or footers.
        // Unwrapping it shows that no data adapter was set after the refusal.
        assertNull(list.getAdapter() instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter());

        // a harmless mistake first: no site given, the time screen closes
        Intent noSite = new Intent();
        noSite.putExtra("activity_extra_key_username", "reservation_user");
        // Without the site id extra the screen finishes during setup, even though a user name is
        // present.
        assertTrue(start(ServiceReserveChangeTimeActivity.class, noSite).isFinishing());

        Intent withSite = new Intent();
        withSite.putExtra("activity_extra_key_username", "reservation_user");
        // Put as a long. With it present, the screen is expected to stay open.
        withSite.putExtra("extra_reserve_change_time_sid", 42L);
        ServiceReserveChangeTimeActivity times = start(ServiceReserveChangeTimeActivity.class, withSite);
        assertFalse(times.isFinishing());
        NetStatusErrorView timesError = times.findViewById(R.id.error_loading_view);
        // Either outcome ends the wait: the error view stops loading, or the screen closes after
        // the refusal.
        ProfileTestSupport.waitFor("the refused service times", () -> !timesError.isLoading()
                || times.isFinishing());
    }

    @Test
    public void ratingChecksEachScoreAndTheCommentBeforeSending() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        LauncherTestSupport.signIn(app, "service_rater");
        Intent record = new Intent();
        record.putExtra("key_extra_reserve_record_entity",
                "{\"id\":7,\"reserve_num\":\"R-7\",\"status\":3,\"total\":-1}");
        ServiceReserveScoreActivity rating = start(ServiceReserveScoreActivity.class, record);
        View commit = rating.findViewById(R.id.reserve_detail_percent_score_commit_btn);

        // Each commit stops at the first missing piece and shows a toast for it. An empty total
        // fails first; once a total is set, the missing speed score fails next.
        commit.performClick();
        assertEquals(app.getString(R.string.service_reserve_service_score_total_empty), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rating.findViewById(R.id.service_reserve_service_score_total_ratingbar)).setRating(4);
        commit.performClick();
        assertEquals(app.getString(R.string.service_reserve_service_score_speed_empty), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rating.findViewById(R.id.service_reserve_service_score_speed_ratingbar)).setRating(5);
        ((RatingBar) rating.findViewById(R.id.service_reserve_service_score_attitude_ratingbar)).setRating(3);
        EditText comment = rating.findViewById(R.id.service_reserve_service_score_content);
        // A comment containing '^' fails the content check before anything is sent. The later
        // sentence, with letters, spaces and a comma, passes the check.
        comment.setText("fast^repair");
        commit.performClick();
        assertEquals(app.getString(R.string.service_reserve_service_score_content_matcher_error),
                ShadowToast.getTextOfLatestToast());

        // a valid rating is sent; the sealed request is refused, so the screen stays with its rating
        comment.setText("Fast repair, friendly staff");
        // Counted before the click so the wait ends on a new toast from the refusal, not on the
        // earlier validation toasts.
        int toasts = ShadowToast.shownToastCount();
        commit.performClick();
        ProfileTestSupport.waitFor("the refused rating", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(rating.isFinishing());
        // The latest toast is whatever the refusal shows, so the test only rules out the success
        // text.
        assertFalse(app.getString(R.string.service_reserve_service_score_commit_success)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serviceCentreMapRefusesThenPicksACityAndARouteListsItsSteps() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherTestSupport.statementsAccepted(app);
        // a harmless mistake first: no centre given, the screen closes
        assertTrue(start(ServiceNetRoutePlanActivity.class, null).isFinishing());

        // Stored as the last location together with the current time, so the map screens find a
        // recent position. The later check that the error is not the location-failure text relies
        // on it.
        LocationInfoEntity here = new LocationInfoEntity();
        here.setProvice("Guangdong");
        here.setCity("Shenzhen");
        here.setLatitude(22.5);
        here.setLongitude(114.0);
        AppPreferences.setLastLocationInfo(app, new Gson().toJson(here));
        AppPreferences.setLastLocationTime(app, System.currentTimeMillis());

        // the service-centre map: not signed in it closes; signed in, the city's centres are asked for
        // where the phone is, and the sealed request ends in the screen's refusal
        assertTrue(start(SelectServiceNetActivity.class, null).isFinishing());
        LauncherTestSupport.signIn(app, "service_map_user");
        SelectServiceNetActivity centres = start(SelectServiceNetActivity.class, null);
        NetStatusErrorView centresError = centres.findViewById(R.id.error_loading_view);
        // Advances the paused clock by a second so delayed main-looper work runs; waitFor then
        // polls for the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileTestSupport.waitFor("the refused centre list", () -> showsMessage(centresError));
        // The message must be the request refusal rather than the location failure, which shows
        // the stored location was used.
        assertFalse(app.getString(R.string.route_plan_location_fail).equals(
                ((TextView) centresError.getChildAt(1)).getText().toString()));
        // the booking form's site row opens the centres to choose from
        ServiceReserveFillInActivity form = start(ServiceReserveFillInActivity.class, null);
        form.findViewById(R.id.reserve_fill_in_site).performClick();
        Intent choose = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectServiceNetActivity.class.getName(), choose.getComponent().getClassName());
        // The form starts the centre list with key_adapter_button_visiable set to true; the plain
        // start above passed no extras.
        assertTrue(choose.getBooleanExtra("key_adapter_button_visiable", false));
        // the flagship-store map (the same base) ends the same way
        SelectFlagshipActivity stores = start(SelectFlagshipActivity.class, null);
        NetStatusErrorView storesError = stores.findViewById(R.id.error_loading_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileTestSupport.waitFor("the refused store list", () -> showsMessage(storesError));
        // the centres' city menu opens the province choice over the stored areas: a province without cities is
        // chosen at once, one with cities opens their list
        NewDBHandlerHelper.insertProvinceCityList(java.util.Arrays.asList(area("44", "0", "Guangdong"),
                area("4403", "44", "Shenzhen"), area("11", "0", "Beijing")), 4097);
        // The areas are inserted only now, after the centres screen exists, and the menu item's
        // intent is replayed to build the province screen.
        shadowOf(centres).clickMenuItem(R.id.select_net_city);
        Intent pick = shadowOf(centres).getNextStartedActivity();
        SelectNetActivity provinces = Robolectric.buildActivity(SelectNetActivity.class, pick).setup().get();
        ListView provinceList = provinces.findViewById(R.id.select_net_area_list);
        // Only the two areas with parent "0" are listed; Shenzhen is left for the city step.
        assertEquals(2, provinceList.getAdapter().getCount());
        // Position 0 is Guangdong, which has a child, so a city screen starts with the child names
        // in select_net_step_2_city.
        provinceList.performItemClick(null, 0, 0);
        Intent cities = shadowOf(provinces).getNextStartedActivity();
        assertEquals(java.util.Collections.singletonList("Shenzhen"),
                cities.getStringArrayListExtra("select_net_step_2_city"));
        // Beijing has no cities, so choosing it finishes the province screen at once and returns
        // the name as select_city.
        provinceList.performItemClick(null, 1, 1);
        assertTrue(provinces.isFinishing());
        assertEquals("Beijing", shadowOf(provinces).getResultIntent().getStringExtra("select_city"));
        // The centre is passed as a JSON string. Its field names, including langitude, are kept as
        // they stand, and the address feeds the end-address label.
        Intent centre = new Intent();
        centre.putExtra("ServiceNetRoutePlanActivity.service.net", "{\"cityname\":\"Shenzhen\",\"netname\":\"North"
                + " centre\",\"address\":\"1 Test Road\",\"latitude\":22.51,\"langitude\":114.0,\"distance\":1.1}");
        ServiceNetRoutePlanActivity plan = start(ServiceNetRoutePlanActivity.class, centre);
        assertEquals("1 Test Road", ((TextView) plan.findViewById(R.id.end_address_tv)).getText().toString());
        // Two seconds of the paused clock let the route searches of all pages start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // transit (searched first) finds nothing; driving and walking each find one route of 1.1 km
        List<android.app.Fragment> pages = new java.util.ArrayList<>();
        // Collects the route pages in fragment-manager order, which the test expects to be
        // transit, driving, walking.
        for (android.app.Fragment fragment : plan.getFragmentManager().getFragments()) {
            if (fragment instanceof RoutePlanLineFragment) {
                pages.add(fragment);
            }
        }
        assertEquals(3, pages.size());
        NetStatusErrorView transitError = pages.get(0).getView().findViewById(R.id.error_loading_view);
        ProfileTestSupport.waitFor("the transit refusal", () -> showsMessage(transitError));
        // Transit shows its own failure text instead of a route list.
        assertEquals(app.getString(R.string.route_plan_transit_fail),
                ((TextView) transitError.getChildAt(1)).getText().toString());
        // The expected summary is built from the same string resources: the distance "1.1" goes
        // into the kilometre resource, and the duration is "1 min".
        String summary = app.getString(R.string.route_plan_driv_walk_info,
                app.getString(R.string.route_plan_distance_china_klio, "1.1"), "1 min");
        ListView[] lists = new ListView[3];
        // Only pages 1 and 2 (driving and walking) are checked, so lists[0] stays null.
        for (int page = 1; page < 3; page++) {
            ListView list = pages.get(page).getView().findViewById(R.id.route_plan_list);
            lists[page] = list;
            // The adapter is set only when results arrive, so a null adapter means the search is
            // still running.
            ProfileTestSupport.waitFor("routes of page " + page, () -> list.getAdapter() != null);
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals(summary, ((TextView) row.findViewById(R.id.route_line_other_info)).getText().toString());
        }

        // the driving route opens its steps over the map
        lists[1].performItemClick(null, 0, 0);
        // Clicking the driving row starts the step screen, and its intent is replayed to build
        // that screen.
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(RoutePlanStepActivity.class.getName(), next.getComponent().getClassName());
        RoutePlanStepActivity steps = Robolectric.buildActivity(RoutePlanStepActivity.class, next).setup().get();
        View stepLayout = steps.findViewById(R.id.line_step_layout);
        ListView stepList = stepLayout.findViewById(R.id.net_listview);
        ProfileTestSupport.waitFor("the route's steps", () -> stepList.getAdapter() != null);
        ListAdapter stepAdapter = stepList.getAdapter();
        assertEquals(1, stepAdapter.getCount());
        // The step header shows the driving label and the same summary line as the route list.
        assertEquals(app.getString(R.string.route_plan_drive_info),
                ((TextView) stepLayout.findViewById(R.id.route_line_bus)).getText().toString());
        assertEquals(summary, ((TextView) stepLayout.findViewById(R.id.route_line_info)).getText().toString());
    }
}
