/*
 * Opens ContactMergeGuideActivity with a successful query of 10 local and 100 cloud contacts and
 * reads back the strategy it sets as its result. strategy() requires RESULT_OK, so even the back
 * exit must set RESULT_OK with CONTACT_MERGE_TYPE_NONE rather than cancel.
 */
package com.platform.usercenter.open.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.widget.Button;

import com.brivozo.preference.NearCheckboxPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The contact merge guide (ContactMergeGuideActivity, started for result with the contact
 * counts) offers merge, keep-local and keep-cloud, and returns the chosen strategy under
 * key_contact_merger_strategy; leaving by back returns none.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactMergeGuideActivityTest {

    private static ContactMergeGuideActivity open(Context app) {
        CloudGuideOperateContract.ContactQuery query = new CloudGuideOperateContract.ContactQuery();
        query.success = true;
        query.localNum = 10;
        query.cloudNum = 100;
        // The query travels in the intent under the same key CloudGuideActivity fills from the
        // cloud app's reply.
        Intent intent = new Intent(app, ContactMergeGuideActivity.class).putExtra("EXTRA_RESULT_QUERY_CONTACT_DATA", query);
        return Robolectric.buildActivity(ContactMergeGuideActivity.class, intent).setup().get();
    }

    /**
     * Both the code and the intent are whatever the activity passed to setResult before finishing.
     */
    private static String strategy(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra("key_contact_merger_strategy");
    }

    @Test
    public void chosenStrategyIsReturned() {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "lena");

        ContactMergeGuideActivity first = open(app);
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertEquals("CONTACT_MERGE_TYPE_NONE", strategy(first));

        ContactMergeGuideActivity activity = open(app);
        // Merge is the preselected choice.
        NearCheckboxPreference merge = (NearCheckboxPreference) activity.findPreference("key_contact_merge_guide_strategy_merge");
        assertTrue(merge.isChecked());
        NearCheckboxPreference local = (NearCheckboxPreference) activity.findPreference("key_contact_merge_guide_strategy_local");
        // setChecked alone does not fire the click listener, so the listener is called by hand.
        // The listener keeps the choices exclusive by unchecking merge.
        local.setChecked(true);
        local.getOnPreferenceClickListener().onPreferenceClick(local);
        assertTrue(!merge.isChecked());

        Button start = new Button(activity);
        start.setId(R.id.cloud_single_preference_bt);
        // With keep-local chosen, the confirm button returns CONTACT_MERGE_TYPE_COVER_CLOUD.
        activity.onClick(start);
        assertEquals("CONTACT_MERGE_TYPE_COVER_CLOUD", strategy(activity));
    }
}
