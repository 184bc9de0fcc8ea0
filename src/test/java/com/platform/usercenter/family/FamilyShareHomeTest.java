package com.platform.usercenter.family;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.family.ui.FamilyShareActivity;
import com.platform.usercenter.family.ui.FamilyShareHomeFragment;
import com.platform.usercenter.family.ui.FamilyShareMembersFragment;
import com.platform.usercenter.family.ui.FamilyShareStartGuideFragment;
import com.platform.usercenter.stubserver.FamilyEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family share home /family/home shows the start guide to a user without a family and the members to one with a family. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareHomeTest {

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    private static Fragment shown(FamilyShareActivity activity) throws InterruptedException {
        Fragment home = FamilyTestSupport.page(activity);
        assertTrue(String.valueOf(home), home instanceof FamilyShareHomeFragment);
        FamilyTestSupport.await("the home's page", () -> home.getChildFragmentManager().findFragmentById(com.platform.usercenter.family.R.id.container) != null);
        return home.getChildFragmentManager().findFragmentById(com.platform.usercenter.family.R.id.container);
    }

    @Test
    public void guideWithoutFamilyMembersWithOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = FamilyTestSupport.user("fam1owner", "13900000011");
        FamilyTestSupport.user("fam1other", "13900000012");

        // a stale sign-in first: the server refuses the lists and the guide shows
        FamilyTestSupport.signInHere(app, "fam1owner", "TOKEN_stale");
        assertTrue(shown(FamilyTestSupport.openHome(app)) instanceof FamilyShareStartGuideFragment);

        FamilyTestSupport.signInHere(app, "fam1owner", token);
        FamilyShareActivity activity = FamilyTestSupport.openHome(app);
        Fragment guide = shown(activity);
        assertTrue(String.valueOf(guide), guide instanceof FamilyShareStartGuideFragment);
        assertTrue(FamilyTestSupport.shows(guide.requireView(), app.getString(com.platform.usercenter.family.R.string.start_family_share)));

        // inviting the other user makes a family: the owner now sees its members
        FamilyEndpoints.invite(token, "13900000012");
        Fragment members = shown(FamilyTestSupport.openHome(app));
        assertTrue(String.valueOf(members), members instanceof FamilyShareMembersFragment);
        FamilyTestSupport.await("the member rows", () -> FamilyTestSupport.shows(members.requireView(), "fam1other"));
        assertTrue(FamilyTestSupport.shows(members.requireView(), "fam1owner"));
    }
}
