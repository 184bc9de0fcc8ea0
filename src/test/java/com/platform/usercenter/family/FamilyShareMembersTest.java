package com.platform.usercenter.family;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.platform.usercenter.family.ui.FamilyShareActivity;
import com.platform.usercenter.family.ui.FamilyShareMemberInfoFragment;
import com.platform.usercenter.family.ui.FamilyShareMembersFragment;
import com.platform.usercenter.family.ui.FamilyShareStartGuideFragment;
import com.platform.usercenter.stubserver.FamilyEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The family's manager sees the members, opens one and removes them (after first cancelling), opens an
 * invited account and revokes the invite; a member leaves the family from the members page; both
 * sides' pages show it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareMembersTest {
    private static final int CONTAINER = com.platform.usercenter.family.R.id.container;

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    /** The page the home shows in its container once loaded. */
    private static Fragment homePage(FamilyShareActivity activity) throws InterruptedException {
        FamilyTestSupport.await("the home", () -> FamilyTestSupport.page(activity) != null
                && FamilyTestSupport.page(activity).isResumed()
                && FamilyTestSupport.page(activity).getChildFragmentManager().findFragmentById(CONTAINER) != null);
        return FamilyTestSupport.page(activity).getChildFragmentManager().findFragmentById(CONTAINER);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void managerRemovesOneMemberAnotherLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = FamilyTestSupport.user("fam2host", "13900000021");
        String oneToken = FamilyTestSupport.user("fam2one", "13900000022");
        String twoToken = FamilyTestSupport.user("fam2two", "13900000023");
        String invitedToken = FamilyTestSupport.user("fam2invited", "13900000024");
        FamilyEndpoints.invite(hostToken, "13900000022");
        FamilyEndpoints.invite(hostToken, "13900000023");
        FamilyEndpoints.invite(hostToken, "13900000024");
        FamilyEndpoints.accept(oneToken);
        FamilyEndpoints.accept(twoToken);

        FamilyTestSupport.signInHere(app, "fam2host", hostToken);
        FamilyShareActivity host = FamilyTestSupport.openHome(app);
        FamilyShareMembersFragment members = (FamilyShareMembersFragment) homePage(host);
        members.findPreference(FamilyTestSupport.ssoid("fam2one")).performClick();
        FamilyTestSupport.await("the member page", () -> FamilyTestSupport.page(host) instanceof FamilyShareMemberInfoFragment);
        Fragment info = FamilyTestSupport.page(host);
        FamilyTestSupport.await("the member rows", () -> info.getChildFragmentManager().findFragmentById(CONTAINER) != null);
        Preference remove = ((PreferenceFragmentCompat) info.getChildFragmentManager().findFragmentById(CONTAINER))
                .findPreference("key_button_remove_member");
        assertTrue(String.valueOf(remove.getTitle()).contains("fam2one"));

        // cancelled first: still a member
        remove.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        remove.performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        FamilyTestSupport.await("back home", () -> FamilyTestSupport.page(host) instanceof com.platform.usercenter.family.ui.FamilyShareHomeFragment);
        // the list is read again from the server after the removal
        FamilyTestSupport.await("the removed member gone", () -> ((FamilyShareMembersFragment) FamilyTestSupport.page(host)
                .getChildFragmentManager().findFragmentById(CONTAINER)).findPreference(FamilyTestSupport.ssoid("fam2one")) == null);
        FamilyShareMembersFragment after = (FamilyShareMembersFragment) homePage(host);
        assertNotNull(after.findPreference(FamilyTestSupport.ssoid("fam2two")));

        // the invited account (not joined yet) is opened and its invite revoked
        after.findPreference(FamilyTestSupport.ssoid("fam2invited")).performClick();
        FamilyTestSupport.await("the invited account's page", () -> FamilyTestSupport.page(host) instanceof FamilyShareMemberInfoFragment);
        Fragment invited = FamilyTestSupport.page(host);
        FamilyTestSupport.await("its rows", () -> invited.getChildFragmentManager().findFragmentById(CONTAINER) != null);
        ((PreferenceFragmentCompat) invited.getChildFragmentManager().findFragmentById(CONTAINER))
                .findPreference("key_button_remove_member").performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        FamilyTestSupport.await("back home", () -> FamilyTestSupport.page(host) instanceof com.platform.usercenter.family.ui.FamilyShareHomeFragment);
        FamilyTestSupport.await("the revoked invite gone", () -> ((FamilyShareMembersFragment) FamilyTestSupport.page(host)
                .getChildFragmentManager().findFragmentById(CONTAINER)).findPreference(FamilyTestSupport.ssoid("fam2invited")) == null);
        FamilyTestSupport.signInHere(app, "fam2invited", invitedToken);
        assertTrue(homePage(FamilyTestSupport.openHome(app)) instanceof FamilyShareStartGuideFragment);

        // the removed member has no family any more
        FamilyTestSupport.signInHere(app, "fam2one", oneToken);
        assertTrue(homePage(FamilyTestSupport.openHome(app)) instanceof FamilyShareStartGuideFragment);

        // the other member leaves from the members page
        FamilyTestSupport.signInHere(app, "fam2two", twoToken);
        FamilyShareActivity two = FamilyTestSupport.openHome(app);
        FamilyShareMembersFragment twoMembers = (FamilyShareMembersFragment) homePage(two);
        twoMembers.findPreference("key_button_stop_family_share").performClick();
        press(DialogInterface.BUTTON_NEUTRAL);
        FamilyTestSupport.await("the screen closing", two::isFinishing);

        FamilyTestSupport.signInHere(app, "fam2host", hostToken);
        FamilyShareMembersFragment hostView = (FamilyShareMembersFragment) homePage(FamilyTestSupport.openHome(app));
        assertNull(hostView.findPreference(FamilyTestSupport.ssoid("fam2two")));
        assertNotNull(hostView.findPreference(FamilyTestSupport.ssoid("fam2host")));
    }
}
