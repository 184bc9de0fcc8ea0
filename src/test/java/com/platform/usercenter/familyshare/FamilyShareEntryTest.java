/*
 * Drives the family share screens against FamilyEndpoints, checking both the screens and the
 * server state behind them. server() sets the host property once for the class. Each test signs
 * its users up with LauncherEndpoints, sometimes changes families on the server directly, and
 * stores one user as the app's account with signInHere. It then routes to the entry with enter()
 * and builds the screen that the entry opened. Each test signs up its own user names. awaitTrue
 * polls the main looper until a condition holds or ten seconds pass, and find, shows, tap, click
 * and inviteFrom search view and preference trees.
 */
package com.platform.usercenter.familyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.component.activity.FamilyShareEntryActivity;
import com.platform.usercenter.familyshare.component.activity.FamilyShareMainActivity;
import com.platform.usercenter.familyshare.component.activity.InviteListActivity;
import com.platform.usercenter.familyshare.component.activity.JoinFamilySuccessActivity;
import com.platform.usercenter.familyshare.component.activity.MemberMainActivity;
import com.platform.usercenter.familyshare.component.activity.ShareInviteSuccessActivity;
import com.platform.usercenter.familyshare.component.activity.StartShareActivity;
import com.platform.usercenter.familyshare.request.GsonSecurityRequest;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.FamilyEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.BaseNetListener;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.vip.LauncherStartup;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.Predicate;

/**
 * The legacy family share entry /FamilyShare/entry loads the user's family from the server: a user
 * without a family gets the start guide (from it the invite screen, where an unknown number is
 * refused and the invitee's number is invited, pending in the invitee's list); the manager of a family gets the main screen with the
 * members (the manager first, the other member openable, "stop family sharing" offered).
 * An invited user gets the pending invites from the entry, ignores one, accepts the other and
 * sees the join screen; the entry then shows that family, where the user may only leave.
 * The manager opens a member from the list, makes them a child, then removes them; the
 * member page and the list follow.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareEntryTest {

    @BeforeClass
    public static void server() {
        // EnvConfig reads its host from this property; the value is what FamilyEndpoints.install()
        // returns.
        System.setProperty(EnvConfig.PROPERTY_HOST, FamilyEndpoints.install());
    }

    private static void signInHere(Application app, String userName, String token) {
        AppPreferences.setCtaStartupTipNoMore(app, true);
        LauncherStartup.ensure(app);
        // Any earlier row with this name is deleted first, so signing the same user in again
        // replaces the account instead of adding a second one.
        NewDBHandlerHelper.delAccountByName(userName);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        // The ssoid comes from the server's account record, so the app's account is the same user
        // the server knows by this token.
        account.ssoid = Accounts.find(userName).ssoid;
        NewDBHandlerHelper.addAccount(account);
    }

    /** Routes to the entry as the app does, runs it and returns the screen it opened. */
    private static Intent enter(Application app) throws InterruptedException {
        // The loop body is empty on purpose: each call consumes one recorded start, so the loop
        // only drains screens started earlier, and the start read next is the entry's own.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened before this entry (started-activity records are app-wide)
        }
        // The entry is reached through the ARouter path, as the app reaches it, with SHOW_LOADING
        // set.
        ARouter.getInstance().build("/FamilyShare/entry").withBoolean("SHOW_LOADING", true).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FamilyShareEntryActivity.class.getName(), started.getComponent().getClassName());
        Activity entry = Robolectric.buildActivity(FamilyShareEntryActivity.class, started).setup().get();
        // The test fails after ten seconds if the entry never finishes; the server reply arrives
        // on another thread, so the looper is idled in between.
        long end = System.currentTimeMillis() + 10_000;
        // the entry opens its screen and finishes in one step; the newest started screen is the one it opened
        while (!entry.isFinishing()) {
            assertTrue("the entry never finished", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Starts recorded on the entry activity are separate from the app-wide ones drained above,
        // so this is the screen the entry opened.
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertNotNull("the entry opened nothing", next);
        return next;
    }

    @Test
    public void guideWithoutFamilyMainWithMembers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = LauncherEndpoints.signIn("fam5host");
        // Phone numbers are set on the server's account records so that an invite by number finds
        // these users.
        Accounts.find("fam5host").phone = "13900000051";
        String kidToken = LauncherEndpoints.signIn("fam5kid");
        Accounts.find("fam5kid").phone = "13900000052";

        // no family yet: the start guide, which goes on to the main view by default
        signInHere(app, "fam5host", hostToken);
        Intent guide = enter(app);
        assertEquals(StartShareActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is told to continue to the family's main view afterwards.
        assertTrue(guide.getBooleanExtra("jump_to_family_main_view", false));

        // the guide goes on to the invite screen; an unknown number is refused, then the kid is invited
        StartShareActivity start = Robolectric.buildActivity(StartShareActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same confirm button id first moves the guide to the invite screen; the number field
        // only exists after that click.
        start.findViewById(com.oppo.usercenter.R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.EditText number = start.findViewById(com.oppo.usercenter.R.id.etInviteAccount1);
        assertNotNull("the invite screen", number);
        // No test account has this number, so the server refuses the invite and the screen shows
        // the not-registered dialog.
        number.setText("13900000059");
        start.findViewById(com.oppo.usercenter.R.id.btnConfirm).performClick();
        String refused = app.getString(R.string.share_invite_dialog_not_regiser_account_tips);
        awaitTrue("the refusal", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused));
        // The refusal dialog is dismissed so that the next invite is not hidden behind it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        number.setText("13900000052");
        start.findViewById(com.oppo.usercenter.R.id.btnConfirm).performClick();
        // Sending the invite finishes the guide and starts the invite-sent screen, which is built
        // from the guide's recorded start.
        awaitTrue("the invite sent", start::isFinishing);
        // the invite-sent screen goes back to the family's main view
        ShareInviteSuccessActivity sent = Robolectric.buildActivity(ShareInviteSuccessActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        sent.findViewById(com.oppo.usercenter.R.id.btnConfirm).performClick();
        assertEquals(FamilyShareMainActivity.class.getName(), shadowOf(sent).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sent.isFinishing());

        // the invite shows in the kid's pending list
        NewDBHandlerHelper.delAccountByName("fam5host");
        signInHere(app, "fam5kid", kidToken);
        Intent pending = enter(app);
        assertEquals(InviteListActivity.class.getName(), pending.getComponent().getClassName());
        InviteListActivity invites = Robolectric.buildActivity(InviteListActivity.class, pending).setup().get();
        PreferenceScreen inviteList = (PreferenceScreen) invites.findPreference("key_screen_invite_list");
        // The pending list is filled from the server, so the test waits for exactly one invite
        // category that names the host.
        awaitTrue("the host's invite", () -> inviteList.getPreferenceCount() == 1 && inviteFrom(inviteList, "fam5host") != null);
        NewDBHandlerHelper.delAccountByName("fam5kid");
        signInHere(app, "fam5host", hostToken);
        // The kid accepts on the server directly; the entry, run again as the host, must then find
        // a family with two members.
        FamilyEndpoints.accept(kidToken);
        Intent main = enter(app);
        assertEquals(FamilyShareMainActivity.class.getName(), main.getComponent().getClassName());
        // The entry passes the members it fetched to the main screen as an extra.
        ArrayList<FamilyMember> members = main.getParcelableArrayListExtra("member_list");
        assertEquals(2, members.size());

        FamilyShareMainActivity screen = Robolectric.buildActivity(FamilyShareMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceCategory list = (PreferenceCategory) screen.findPreference("key_preference_family_share_member_list");
        String hostSsoid = Accounts.find("fam5host").ssoid;
        String kidSsoid = Accounts.find("fam5kid").ssoid;
        // Member preferences use the ssoid as their key, and the manager is listed first.
        assertEquals(hostSsoid, list.getPreference(0).getKey());
        assertTrue(String.valueOf(list.getPreference(0).getTitle()).contains("fam5host"));
        Preference kid = list.findPreference(kidSsoid);
        assertNotNull(kid);
        assertTrue(String.valueOf(kid.getTitle()).contains("fam5kid"));
        assertEquals(app.getString(R.string.stop_family_share),
                String.valueOf(screen.findPreference("key_button_stop_family_share").getTitle()));
        // The host is the manager, which is why the stop-sharing button is offered instead of the
        // quit button.
        assertTrue(screen.isCurrentUserManager());
    }

    @Test
    public void managerMakesAMemberAChildThenRemovesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = LauncherEndpoints.signIn("fam7host");
        String kidToken = LauncherEndpoints.signIn("fam7member");
        Accounts.find("fam7member").phone = "13900000072";
        // The family is set up on the server alone, so the app's first view of it is the entry.
        FamilyEndpoints.invite(hostToken, "13900000072");
        FamilyEndpoints.accept(kidToken);
        String kidSsoid = Accounts.find("fam7member").ssoid;

        signInHere(app, "fam7host", hostToken);
        FamilyShareMainActivity family = Robolectric.buildActivity(FamilyShareMainActivity.class, enter(app)).setup().get();
        PreferenceCategory members = (PreferenceCategory) family.findPreference("key_preference_family_share_member_list");
        // The member is opened by calling its click listener, and the member page is built from
        // the start that the family screen recorded.
        click(members.findPreference(kidSsoid));
        MemberMainActivity page = Robolectric.buildActivity(MemberMainActivity.class,
                shadowOf(family).getNextStartedActivity()).setup().get();

        // a child now: on the server (the list fetches it again) and on the member's page
        String child = app.getString(R.string.child);
        // The role button opens a dialog whose ListView offers the roles.
        tap(page, app.getString(R.string.role));
        ListView roles = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // The second item is chosen; the member's summary in the list is then expected to become
        // the child string.
        roles.performItemClick(roles.getChildAt(1), 1, 1);
        // The family list re-fetches its members from the server, so the new role appears only
        // after that reply.
        awaitTrue("the child role in the list", () -> child.contentEquals(members.findPreference(kidSsoid).getSummary()));
        // The member's own page must show the child role as well.
        assertNotNull(find(page.getWindow().getDecorView(), v -> v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(child)));

        // removed once confirmed: the page closes and the list drops the member
        tap(page, app.getString(R.string.remove_member_from_family, "fam7member"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitTrue("the member removed", () -> page.isFinishing() && members.findPreference(kidSsoid) == null);
    }

    /** The invite category whose title names the inviter, or null. */
    private static PreferenceGroup inviteFrom(PreferenceScreen screen, String inviter) {
        // Every top-level preference on the invite screen is cast to a group, one per invite. The
        // title is matched with contains, so a name that is a prefix of another inviter's would
        // match both.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            PreferenceGroup cat = (PreferenceGroup) screen.getPreference(i);
            if (String.valueOf(cat.findPreference("KEY_PREF_TITLE").getTitle()).contains(inviter)) return cat;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // The text must match exactly, not as a part.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The first view of the tree that matches, or null. */
    private static View find(View view, Predicate<View> match) {
        // The search is depth-first and checks a view before its children, so the first match in
        // tree order wins.
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(Activity page, String button) {
        // The button is matched by its exact label; the labels come from string resources, as the
        // callers pass them.
        find(page.getWindow().getDecorView(), v -> v instanceof Button && button.contentEquals(((Button) v).getText())).performClick();
    }

    private static void click(Preference preference) {
        // The listener is called directly, bypassing the preference's own click handling; the
        // preference must have a listener set.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    @Test
    public void invitedUserIgnoresOneInviteJoinsTheOther() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = LauncherEndpoints.signIn("fam6host");
        String otherToken = LauncherEndpoints.signIn("fam6other");
        String kidToken = LauncherEndpoints.signIn("fam6kid");
        Accounts.find("fam6kid").phone = "13900000062";
        // Two families invite the kid, so the entry must open the invite list with two invites.
        FamilyEndpoints.invite(otherToken, "13900000062");
        FamilyEndpoints.invite(hostToken, "13900000062");

        signInHere(app, "fam6kid", kidToken);
        Intent pending = enter(app);
        assertEquals(InviteListActivity.class.getName(), pending.getComponent().getClassName());
        InviteListActivity list = Robolectric.buildActivity(InviteListActivity.class, pending).setup().get();
        PreferenceScreen screen = (PreferenceScreen) list.findPreference("key_screen_invite_list");
        awaitTrue("both invites", () -> screen.getPreferenceCount() == 2);

        // the other family's invite is ignored: only the host's stays
        click(inviteFrom(screen, "fam6other").findPreference("KEY_PREF_IGNORE"));
        awaitTrue("the ignored invite gone", () -> screen.getPreferenceCount() == 1 && inviteFrom(screen, "fam6host") != null);

        click(inviteFrom(screen, "fam6host").findPreference("KEY_PREF_ACCEPT"));
        // A one-element array lets the lambda keep the intent it polled; each
        // getNextStartedActivity call consumes a record.
        Intent[] next = new Intent[1];
        awaitTrue("the join screen", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(JoinFamilySuccessActivity.class.getName(), next[0].getComponent().getClassName());
        JoinFamilySuccessActivity joined = Robolectric.buildActivity(JoinFamilySuccessActivity.class, next[0]).setup().get();
        TextView guide = joined.findViewById(com.oppo.usercenter.R.id.tvGuide);
        // The join screen's guide text names the family's manager.
        assertTrue(String.valueOf(guide.getText()).contains("fam6host"));

        // The kid is still the app's account, so the entry now finds the kid's family and opens
        // its main view.
        Intent main = enter(app);
        assertEquals(FamilyShareMainActivity.class.getName(), main.getComponent().getClassName());
        FamilyShareMainActivity family = Robolectric.buildActivity(FamilyShareMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceCategory members = (PreferenceCategory) family.findPreference("key_preference_family_share_member_list");
        assertEquals(Accounts.find("fam6host").ssoid, members.getPreference(0).getKey());
        assertNotNull(members.findPreference(Accounts.find("fam6kid").ssoid));
        // The kid is not the manager, so the same button offers quitting instead of stopping
        // family sharing.
        assertEquals(app.getString(R.string.quit_family_share),
                String.valueOf(family.findPreference("key_button_stop_family_share").getTitle()));
    }

    /** A reply that is not the data a request asked for reaches that request's error path. */
    @Test
    public void replyThatIsNotTheAskedDataIsAnError() throws Exception {
        // A one-element array lets the listener, which is called later, report its error to the
        // test.
        RequestError[] failed = new RequestError[1];
        // The request asks for a list of members, but this URL serves an HTML page, so parsing
        // fails and the error callback must run.
        HttpClientHolder.getHttpClient().add(new GsonSecurityRequest<>("GET", EnvConfig.get().HOST() + "/html/userTerm.html",
                new JSONObject(), new BaseNetListener<ListResp<FamilyMember>>() {
                    @Override
                    public void onResponse(ListResp<FamilyMember> response) {
                    }

                    @Override
                    public void onErrorResponse(RequestError error) {
                        failed[0] = error;
                    }
                }));
        awaitTrue("the request's error", () -> failed[0] != null);
    }

    private static void awaitTrue(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // awaitTrue differs from OAuthTestSupport.waitFor, which gives up quietly: here a timeout
        // after ten seconds fails the test with the name of what was awaited.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Replies are delivered to the main looper, so it is idled between checks, with a 20
            // ms sleep to let other threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
