/*
 * Drives two family screens purely through local broadcasts, with no server involved: first a
 * member page built from an intent carrying a FamilyMember, then the start screen it launches.
 * Each broadcast is sent synchronously and the main looper is idled. That way the receivers, and
 * anything they post, have run before the assertions read the views or the started intents.
 */
package com.platform.usercenter.familyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.component.activity.MemberMainActivity;
import com.platform.usercenter.familyshare.component.activity.ShareInviteSuccessActivity;
import com.platform.usercenter.familyshare.component.activity.StartShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The legacy family screens' change broadcasts: a member's page shows the new role when the role
 * changes (a broadcast without the member changes nothing); the start screen hands over to the
 * invite-sent screen when the family changes.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareChangeReceiversTest {

    /**
     * Only the name and role are filled, which is all the member page reads here.
     */
    private static FamilyMember member(String name, String role) {
        FamilyMember member = new FamilyMember();
        member.accountName = name;
        member.role = role;
        return member;
    }

    /** The text the member's page shows. */
    private static String shown(MemberMainActivity page) {
        // Assumes the content's first child is a ViewGroup whose first child is the TextView with
        // the member's text; any other layout makes a cast fail.
        ViewGroup content = page.findViewById(android.R.id.content);
        return String.valueOf(((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText());
    }

    @Test
    public void roleChangeShownFamilyChangeHandsOver() {
        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);

        MemberMainActivity page = Robolectric.buildActivity(MemberMainActivity.class,
                new Intent(app, MemberMainActivity.class).putExtra("member", member("fam7kid", "GROWNUP"))).setup().get();
        String shown = shown(page);
        // GROWNUP is expected to show as the adult label.
        assertTrue(shown, shown.contains(app.getString(R.string.adult)));

        // a role broadcast without the member is ignored; with it, the page shows the new role
        broadcasts.sendBroadcastSync(new Intent(FamilyShareConstants.ROLE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(page).contains(app.getString(R.string.adult)));
        broadcasts.sendBroadcastSync(new Intent(FamilyShareConstants.ROLE_CHANGED_ACTION).putExtra("member", member("fam7kid", "CHILD")));
        shadowOf(Looper.getMainLooper()).idle();
        shown = shown(page);
        assertTrue(shown, shown.contains(app.getString(R.string.child)) && shown.contains("fam7kid"));

        // the family changed while the start screen (opened as the legacy entry opens it) is open: the
        // invite-sent screen follows
        StartShareActivity.startGuide(page, false);
        // The start is only recorded, so the recorded intent is built into the start screen by
        // hand.
        Intent started = shadowOf(page).getNextStartedActivity();
        ActivityController<StartShareActivity> start = Robolectric.buildActivity(StartShareActivity.class, started).setup();
        broadcasts.sendBroadcastSync(new Intent(FamilyShareConstants.FAMILY_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(ShareInviteSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The false passed to startGuide is expected to reach the invite-sent screen as
        // jump_to_family_main_view; a missing extra would read as the default true and fail.
        assertEquals(false, next.getBooleanExtra("jump_to_family_main_view", true));
        // The start screen finishes as it hands over.
        assertTrue(start.get().isFinishing());
    }
}
