/*
 * Checks under Robolectric that clicking a multi-select list preference, given two entries with
 * matching values, opens a dialog that is showing.
 */
package com.brivozo.preference;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NearMultiSelectListPreferenceTest {

    /** A tap on the preference opens its choice dialog. */
    @Test
    public void tapOpensChoiceDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        var preference = new NearMultiSelectListPreference(activity, null) {
            @Override
            protected void onClick() {
                super.onClick();
            }
        };
        preference.setEntries(new CharSequence[] {"A", "B"});
        preference.setEntryValues(new CharSequence[] {"a", "b"});
        // Calls onClick directly rather than through a view tap, so no preference screen is
        // needed.
        preference.onClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
