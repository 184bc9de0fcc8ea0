/*
 * The rename guide is followed from its static start method. The intent recorded on the host
 * activity is used to build the guide with Robolectric; then the "more" link is clicked and back
 * is pressed. The callback appends each call to a list. This lets the test check that the link
 * does not call it and that back calls it exactly once. The shown flag in AppPreferences is read
 * before and after to see that it flips only on leaving.
 */
package com.platform.usercenter.support.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.oppo.usercenter.R;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rename guide opened with start(activity, callback): the "more" link opens the web page,
 * leaving by back calls the callback once and marks the guide shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RenameFirstGuideActivityTest {

    @Test
    public void backLeavesGuideThroughCallback() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RenameFirstGuideActivity.start(host, new DialogResultCallback() {
            @Override
            public void onDenied(String permission) {
                calls.add("denied");
            }

            @Override
            public void onGranted() {
                calls.add("granted");
            }
        });
        // start only records the launch; Robolectric does not create the guide, so its intent is
        // taken here and the activity is built by hand.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RenameFirstGuideActivity.class.getName(), started.getComponent().getClassName());
        RenameFirstGuideActivity guide = Robolectric.buildActivity(RenameFirstGuideActivity.class, started).setup().get();
        assertFalse(AppPreferences.isRenameGuideShown(app));

        guide.findViewById(R.id.guide_layout_about_more).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(guide).getNextStartedActivity().getAction());
        // Opening the link leaves the callback uncalled, so the user has not yet left the guide.
        assertTrue(calls.isEmpty());

        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        // Exactly one entry, whichever of onGranted or onDenied the guide chose to call.
        assertEquals(1, calls.size());
        assertTrue(AppPreferences.isRenameGuideShown(app));
    }
}
