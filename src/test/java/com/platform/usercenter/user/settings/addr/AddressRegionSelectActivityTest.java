/*
 * Starts UserAddrFillinActivity as it is opened for a Chinese account's first address, taps the
 * region row, and builds AddressRegionSelectActivity from the intent the form started for a
 * result. Each picker level is a RegionFragment in R.id.container. currentList reads the list of
 * whichever fragment is on top, so every tap is followed by idling the main looper to let the next
 * level take its place. When the last level is chosen the picker finishes. Its result is handed
 * back to the form with receiveResult, and then the form's region text and the saved address JSON
 * are checked.
 */
package com.platform.usercenter.user.settings.addr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oppo.usercenter.R;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The legacy address fill-in's region row opens the region picker
 * (AddressRegionSelectActivity with its RegionFragment levels) on the server's region list; a Chinese
 * account gets China's provinces first, walks province, city and district, and the address is saved
 * with the chosen region.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRegionSelectActivityTest {

    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
    }

    @Test
    public void provinceCityDistrictIsSavedWithTheAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "kate");
        // the fill-in screen as the account details open it for a Chinese account's first address
        Intent fill = new Intent(app, UserAddrFillinActivity.class).putExtra("EXTRA_USER_ADDRESS_FIRST_ADD", true)
                .putExtra("KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE", true);
        UserAddrFillinActivity form = Robolectric.buildActivity(UserAddrFillinActivity.class, fill).setup().get();
        form.findViewById(R.id.profile_address_region).performClick();
        // The form starts the picker only after the region list is available, so the test waits
        // for the start-for-result.
        ProfileTestSupport.waitFor("the region list", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        // The request is kept so the picker's result can be returned against it later.
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        AddressRegionSelectActivity activity = Robolectric.buildActivity(AddressRegionSelectActivity.class, opened.intent).setup().get();
        ShadowLooper.idleMainLooper();

        // a mistake first: the spacer above the list is no choice
        ListView provinces = currentList(activity);
        // Position 0 is the spacer. Clicking it leaves the picker open.
        provinces.performItemClick(null, 0, 0);
        assertFalse(activity.isFinishing());
        // The count is two provinces plus the spacer, so real entries start at position 1.
        assertEquals(2 + 1, provinces.getCount());
        provinces.performItemClick(null, 1, 0);      // Guangdong
        ShadowLooper.idleMainLooper();
        currentList(activity).performItemClick(null, 1, 0);   // Shenzhen
        ShadowLooper.idleMainLooper();
        ListView districts = currentList(activity);
        assertEquals(2 + 1, districts.getCount());
        // Position 2 is the second real district.
        districts.performItemClick(null, 2, 0);      // Futian
        // Choosing a district finishes the picker straight away, with no confirm step.
        assertTrue(activity.isFinishing());
        // The picker's result code and intent are passed to the form by hand, answering the
        // request it made.
        shadowOf(form).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The region row joins the chosen province, city and district names with single spaces.
        assertEquals("Guangdong Shenzhen Futian", ((TextView) form.findViewById(R.id.profile_address_region)).getText().toString());

        ((EditText) form.findViewById(R.id.profile_address_contact)).setText("Kate Kim");
        ((EditText) form.findViewById(R.id.profile_address_mobile_input)).setText("13800002222");
        ((EditText) form.findViewById(R.id.profile_address_detail)).setText("8 Harbour Road");
        form.findViewById(R.id.profile_address_save).performClick();
        ProfileTestSupport.waitFor("the saved address", form::isFinishing);
        // The addresses field holds a JSON array, and this first address is its first element.
        JsonObject saved = JsonParser.parseString(Accounts.find(account.ssoid).fields.get("addresses"))
                .getAsJsonArray().get(0).getAsJsonObject();
        // The saved address carries the country code, the ids and the names the picker returned.
        assertEquals("CN", saved.get("countryCode").getAsString());
        assertEquals("44", saved.get("provinceId").getAsString());
        assertEquals("Shenzhen", saved.get("cityName").getAsString());
        assertEquals("440304", saved.get("regionId").getAsString());
        assertEquals("Futian", saved.get("regionName").getAsString());
    }

    @Test
    public void provinceChosenBeforeTheScreenTurnsIsKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "kira");
        Intent fill = new Intent(app, UserAddrFillinActivity.class).putExtra("EXTRA_USER_ADDRESS_FIRST_ADD", true)
                .putExtra("KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE", true);
        UserAddrFillinActivity form = Robolectric.buildActivity(UserAddrFillinActivity.class, fill).setup().get();
        form.findViewById(R.id.profile_address_region).performClick();
        ProfileTestSupport.waitFor("the region list", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        // The controller is kept so the picker can be recreated later.
        ActivityController<AddressRegionSelectActivity> picker = Robolectric.buildActivity(AddressRegionSelectActivity.class, opened.intent).setup();
        ShadowLooper.idleMainLooper();
        currentList(picker.get()).performItemClick(null, 1, 0);   // Guangdong
        ShadowLooper.idleMainLooper();

        picker.recreate();   // the screen turns: the city list stays, with Guangdong chosen
        ShadowLooper.idleMainLooper();
        // After recreate, get() returns the new instance. The earlier reference would point at the
        // destroyed one.
        AddressRegionSelectActivity activity = picker.get();
        currentList(activity).performItemClick(null, 1, 0);   // Shenzhen
        ShadowLooper.idleMainLooper();
        // The district list after the recreate is the Guangdong one, so the chosen province was
        // kept.
        currentList(activity).performItemClick(null, 2, 0);   // Futian
        assertTrue(activity.isFinishing());
        shadowOf(form).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("Guangdong Shenzhen Futian", ((TextView) form.findViewById(R.id.profile_address_region)).getText().toString());
    }

    private static ListView currentList(AddressRegionSelectActivity activity) {
        // The list is read from the top fragment in R.id.container. This fails if that fragment is
        // missing or is not a RegionFragment.
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return ((AddressRegionSelectActivity.RegionFragment) top).listView;
    }
}
