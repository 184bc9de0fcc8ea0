package com.brivozo.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NearMultiSelectListPreferenceTest {

    /** The preference is built the way a preference XML builds it and keeps its choices. */
    @Test
    public void builtWithContextKeepsValues() {
        Context context = RuntimeEnvironment.getApplication();
        NearMultiSelectListPreference preference = new NearMultiSelectListPreference(context, null);
        preference.setEntryValues(new CharSequence[] {"a", "b"});
        preference.setValues(Collections.singleton("b"));
        assertEquals(Collections.singleton("b"), preference.getValues());
    }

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
        preference.onClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
