package com.brivozo.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
