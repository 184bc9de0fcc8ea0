package com.platform.usercenter.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.platform.usercenter.family.ui.FamilyShareActivity;
import com.platform.usercenter.family.ui.FamilyShareInviteListFragment;
import com.platform.usercenter.family.ui.FamilyShareJoinFamilySuccessFragment;
import com.platform.usercenter.family.ui.FamilyShareMembersFragment;
import com.platform.usercenter.stubserver.FamilyEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user with invites and no family lands on the pending invites; refusing one drops it, accepting
 * another makes the user a member (the joined page names the inviter) and the inviter sees the new member.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareInviteListTest {

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    /** The invite row (accept or refuse) of the pending invite at this position. */
    private static Preference row(FamilyShareActivity activity, int invite, String key) throws InterruptedException {
        Fragment page = FamilyTestSupport.page(activity);
        assertTrue(String.valueOf(page), page instanceof FamilyShareInviteListFragment);
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) page.getChildFragmentManager()
                .findFragmentById(com.platform.usercenter.family.R.id.container);
        FamilyTestSupport.await("the invites", () -> list.getPreferenceScreen() != null);
        return ((PreferenceGroup) list.getPreferenceScreen().getPreference(invite)).findPreference(key);
    }

    @Test
    public void refuseOneAcceptAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = FamilyTestSupport.user("fam4host", "13900000041");
        String otherToken = FamilyTestSupport.user("fam4other", "13900000042");
        String guestToken = FamilyTestSupport.user("fam4guest", "13900000043");
        FamilyEndpoints.invite(otherToken, "13900000043");
        FamilyEndpoints.invite(hostToken, "13900000043");

        FamilyTestSupport.signInHere(app, "fam4guest", guestToken);
        FamilyShareActivity activity = FamilyTestSupport.openHome(app);
        FamilyTestSupport.await("the invite list", () -> FamilyTestSupport.page(activity) instanceof FamilyShareInviteListFragment);

        // refusing the first invite (fam4other's) drops it; fam4host's stays
        row(activity, 0, "KEY_PREF_IGNORE").performClick();
        FamilyTestSupport.await("the refusal", () -> {
            try {
                return ((PreferenceGroup) ((PreferenceFragmentCompat) FamilyTestSupport.page(activity).getChildFragmentManager()
                        .findFragmentById(com.platform.usercenter.family.R.id.container)).getPreferenceScreen()).getPreferenceCount() == 1;
            } catch (RuntimeException e) {
                return false;
            }
        });
        assertTrue(String.valueOf(row(activity, 0, "KEY_PREF_TITLE").getTitle()).contains("fam4host"));

        row(activity, 0, "KEY_PREF_ACCEPT").performClick();
        FamilyTestSupport.await("the joined page", () -> FamilyTestSupport.page(activity) instanceof FamilyShareJoinFamilySuccessFragment);
        assertTrue(FamilyTestSupport.shows(FamilyTestSupport.page(activity).requireView(), "fam4host"));

        // the inviter's family now holds the guest as a member; fam4other has none
        FamilyTestSupport.signInHere(app, "fam4host", hostToken);
        FamilyShareActivity host = FamilyTestSupport.openHome(app);
        Fragment home = FamilyTestSupport.page(host);
        FamilyTestSupport.await("the host's members", () -> home.getChildFragmentManager()
                .findFragmentById(com.platform.usercenter.family.R.id.container) instanceof FamilyShareMembersFragment);
        FamilyShareMembersFragment members = (FamilyShareMembersFragment) home.getChildFragmentManager()
                .findFragmentById(com.platform.usercenter.family.R.id.container);
        Preference guest = members.findPreference(FamilyTestSupport.ssoid("fam4guest"));
        assertNotNull(guest);
        assertEquals(app.getString(com.platform.usercenter.family.R.string.adult), String.valueOf(guest.getSummary()));
    }

    /** Both invites refused, the second before the first refusal is answered: both go and the list closes. */
    @Test
    public void refusingTwoInvitesInARowDropsBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String firstToken = FamilyTestSupport.user("famrefusefirst", "13900000981");
        String secondToken = FamilyTestSupport.user("famrefusesecond", "13900000982");
        String guestToken = FamilyTestSupport.user("famrefuseguest", "13900000983");
        FamilyEndpoints.invite(firstToken, "13900000983");
        FamilyEndpoints.invite(secondToken, "13900000983");

        FamilyTestSupport.signInHere(app, "famrefuseguest", guestToken);
        FamilyShareActivity activity = FamilyTestSupport.openHome(app);
        FamilyTestSupport.await("the invite list", () -> FamilyTestSupport.page(activity) instanceof FamilyShareInviteListFragment);

        Preference refuseSecond = row(activity, 1, "KEY_PREF_IGNORE");
        row(activity, 0, "KEY_PREF_IGNORE").performClick();
        Thread.sleep(500); // the first refusal's answer is on its way before the second tap
        refuseSecond.performClick();
        FamilyTestSupport.await("both refusals", activity::isFinishing);
    }

    /** One invite refused and the other accepted before the refusal is answered: the joined page names its inviter. */
    @Test
    public void acceptingRightAfterRefusingJoinsTheAcceptedFamily() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String firstToken = FamilyTestSupport.user("famacceptfirst", "13900000991");
        String secondToken = FamilyTestSupport.user("famacceptsecond", "13900000992");
        String guestToken = FamilyTestSupport.user("famacceptguest", "13900000993");
        FamilyEndpoints.invite(firstToken, "13900000993");
        FamilyEndpoints.invite(secondToken, "13900000993");

        FamilyTestSupport.signInHere(app, "famacceptguest", guestToken);
        FamilyShareActivity activity = FamilyTestSupport.openHome(app);
        FamilyTestSupport.await("the invite list", () -> FamilyTestSupport.page(activity) instanceof FamilyShareInviteListFragment);

        Preference acceptSecond = row(activity, 1, "KEY_PREF_ACCEPT");
        row(activity, 0, "KEY_PREF_IGNORE").performClick();
        Thread.sleep(500); // the refusal's answer is on its way before the accept
        acceptSecond.performClick();
        FamilyTestSupport.await("the joined page", () -> FamilyTestSupport.page(activity) instanceof FamilyShareJoinFamilySuccessFragment);
        assertTrue(FamilyTestSupport.shows(FamilyTestSupport.page(activity).requireView(), "famacceptsecond"));
    }
}
