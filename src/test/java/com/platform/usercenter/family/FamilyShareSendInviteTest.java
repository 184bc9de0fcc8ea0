package com.platform.usercenter.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.platform.usercenter.family.ui.FamilyShareActivity;
import com.platform.usercenter.family.ui.FamilyShareInviteListFragment;
import com.platform.usercenter.family.ui.FamilyShareInviteSuccessFragment;
import com.platform.usercenter.family.ui.FamilyShareSendInviteFragment;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start guide the user sends an invite by phone number: a number without an account is
 * refused with the app's "no account" dialog, the invitee's number is sent (the sent page shows) and the
 * invite waits in the invitee's pending list.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareSendInviteTest {

    @BeforeClass
    public static void server() {
        FamilyTestSupport.pointAtServer();
    }

    private static void send(Fragment page, String account) {
        AccountUserNameEditText input = page.requireView().findViewById(R.id.phoneInputView);
        input.setUsernameText(account);
        page.requireView().findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void unknownNumberRefusedThenInviteSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hostToken = FamilyTestSupport.user("fam3host", "13900000031");
        String guestToken = FamilyTestSupport.user("fam3guest", "13900000032");

        FamilyTestSupport.signInHere(app, "fam3host", hostToken);
        FamilyShareActivity activity = FamilyTestSupport.openHome(app);
        Fragment home = FamilyTestSupport.page(activity);
        FamilyTestSupport.await("the guide", () -> home.getChildFragmentManager().findFragmentById(R.id.container) != null);
        home.getChildFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.btnConfirm).performClick();
        FamilyTestSupport.await("the invite page", () -> FamilyTestSupport.page(activity) instanceof FamilyShareSendInviteFragment);
        Fragment page = FamilyTestSupport.page(activity);

        // a number without an account: the server refuses it and the app names the reason
        send(page, "13900000039");
        FamilyTestSupport.await("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(FamilyTestSupport.shows(refusal.getWindow().getDecorView(),
                app.getString(R.string.share_invite_dialog_not_regiser_account_tips)));
        refusal.dismiss();
        assertTrue(FamilyTestSupport.page(activity) instanceof FamilyShareSendInviteFragment);

        send(page, "13900000032");
        FamilyTestSupport.await("the sent page", () -> FamilyTestSupport.page(activity) instanceof FamilyShareInviteSuccessFragment);

        // the invitee finds the invite in the pending list, from fam3host
        FamilyTestSupport.signInHere(app, "fam3guest", guestToken);
        FamilyShareActivity guest = FamilyTestSupport.openHome(app);
        FamilyTestSupport.await("the invite list", () -> FamilyTestSupport.page(guest) instanceof FamilyShareInviteListFragment);
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) FamilyTestSupport.page(guest).getChildFragmentManager()
                .findFragmentById(R.id.container);
        FamilyTestSupport.await("the invites", () -> list.getPreferenceScreen() != null);
        assertEquals(1, list.getPreferenceScreen().getPreferenceCount());
        Preference title = ((PreferenceGroup) list.getPreferenceScreen().getPreference(0)).findPreference("KEY_PREF_TITLE");
        assertTrue(String.valueOf(title.getTitle()).contains("fam3host"));
    }
}
