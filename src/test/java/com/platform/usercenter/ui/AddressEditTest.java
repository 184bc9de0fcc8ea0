/*
 * Exercises the address page inside the personal center's My information screen, against a stub
 * account server, together with the loanmarket contact picker it launches. Each test signs in a
 * fresh account and opens the page through openAddressPage, then fills the fields. Where needed it
 * walks the region picker with pickRegion or the contact picker with pickContact. Both helpers
 * build the started activity from its recorded intent and feed its result back with receiveResult,
 * because Robolectric never launches it. Server state is read through Accounts, whose addresses
 * field holds a JSON array string, and PhoneBook stands in for the contacts provider.
 */
package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.appcompat.app.AlertDialog;

import com.platform.usercenter.address.R;
import com.platform.usercenter.loanmarket.PickContactActivity;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.user.settings.UserSettingInfoActivity;
import com.platform.usercenter.user.settings.UserSettingInfoActivityTest;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal center's "My information" page shows the address page (route /address/home,
 * there when the address provider /address/address_provider is found); Save stays off until every
 * field holds a value, the region comes from the picker, and the saved address is the account's
 * default on the server and listed in the account details; a save the server refuses shows its message.
 * The contact button's picker (loanmarket PickContactActivity) fills in the contact's name and number.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditTest {

    /**
     * Runs once for the class, so every test talks to the same stub server.
     */
    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
    }

    @Test
    public void newAddressIsSavedWithItsRegion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "rosa");
        SettingGuildActivity center = openAddressPage();
        ((EditText) center.findViewById(R.id.add_addr_name)).setText("Rosa Reed");
        ((EditText) center.findViewById(R.id.add_addr_mobile)).setText("13900002222");
        ((EditText) center.findViewById(R.id.add_addr_detail)).setText("8 Bay Road");
        // a mistake: no region picked yet, so Save stays off
        assertFalse(center.findViewById(R.id.add_addr_save).isEnabled());

        // Picking all three levels fills the region text and also supplies the city id that the
        // saved record is later checked for.
        pickRegion(center, "Guangdong", "Shenzhen", "Nanshan");
        // The region field shows the picked names joined by spaces; trim drops any padding around
        // them.
        assertEquals("Guangdong Shenzhen Nanshan", ((EditText) center.findViewById(R.id.add_addr_region)).getText().toString().trim());
        // The account has no addresses field yet, so whatever appears after Save was written by
        // this save.
        assertNull(Accounts.find("rosa").fields.get("addresses"));

        center.findViewById(R.id.add_addr_save).performClick();
        // The page finishing is the sign that the server accepted the save.
        ProfileTestSupport.waitFor("the saved address", center::isFinishing);
        // The account had no addresses before, so the new address is element 0 of the stored array
        // and must be marked as the default.
        JsonObject saved = JsonParser.parseString(Accounts.find("rosa").fields.get("addresses")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Rosa Reed", saved.get("contact").getAsString());
        assertEquals("4403", saved.get("cityId").getAsString());
        assertEquals("8 Bay Road", saved.get("detailAddress").getAsString());
        assertTrue(saved.get("defaultAddress").getAsBoolean());

        // the account details list it
        UserProfileInfo profile = new UserProfileInfo();
        profile.userName = "rosa";
        // The details page gets the user name through a UserProfileInfo extra, and the address
        // must show there as a preference titled with its contact name.
        UserSettingInfoActivity details = Robolectric.buildActivity(UserSettingInfoActivity.class,
                new Intent(app, UserSettingInfoActivity.class).putExtra("EXTRA_USER_SETTING_BASEINFO", profile)).setup().get();
        ProfileTestSupport.waitFor("the listed address",
                () -> UserSettingInfoActivityTest.findTitled(details.getPreferenceScreen(), "Rosa Reed") != null);
    }

    @Test
    public void aSixthAddressIsRefusedWithTheServersMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "saul");
        // Five addresses, each with an id and a contact, are seeded straight into the stub
        // account, so the page's save is the sixth.
        JsonArray five = new JsonArray();
        for (int i = 0; i < 5; i++) {
            JsonObject address = new JsonObject();
            address.addProperty("addressId", "saul-" + i);
            address.addProperty("contact", "Saul " + i);
            five.add(address);
        }
        Accounts.find("saul").fields.put("addresses", five.toString());
        SettingGuildActivity center = openAddressPage();
        ((EditText) center.findViewById(R.id.add_addr_name)).setText("Saul Stone");
        ((EditText) center.findViewById(R.id.add_addr_mobile)).setText("13900003333");
        ((EditText) center.findViewById(R.id.add_addr_detail)).setText("2 Hill Lane");
        pickRegion(center, "Beijing", "Beijing", "Haidian");

        center.findViewById(R.id.add_addr_save).performClick();
        // The refusal shows up as a toast carrying the server's text. The page then stays open and
        // the stored list is still five long.
        ProfileTestSupport.waitFor("the server's message", () -> "five addresses at most".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(center.isFinishing());
        assertEquals(5, JsonParser.parseString(Accounts.find("saul").fields.get("addresses")).getAsJsonArray().size());
    }

    /** The phone's numbers (the contacts app is absent under Robolectric): the list, or row 7 or 8. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns use the contacts provider's names for id, display name and phone data.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            // The URI's last segment picks the rows. 7 returns only Kim Lee, 8 returns only Ann
            // Moss, and any other segment returns both in that order.
            String row = uri.getLastPathSegment();
            if (!row.equals("8")) cursor.addRow(new Object[]{7, "Kim Lee", "13900007777"});
            if (!row.equals("7")) cursor.addRow(new Object[]{8, "Ann Moss", "13900008888"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactButtonFillsNameAndPhoneFromThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "kim");
        // Registers PhoneBook under the contacts authority, so queries made against
        // com.android.contacts reach it.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        SettingGuildActivity center = openAddressPage();

        // a mistake: the contacts permission is refused; the system picker still hands back a number
        pickContact(center, picker -> {
            // Denying the picker's own permission request makes it fall back to the system
            // ACTION_PICK screen. That screen's answer is then faked with a URI ending in 7, so
            // PhoneBook returns Kim Lee's row alone.
            ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
            picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            Intent system = shadowOf(picker).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, system.getAction());
            shadowOf(picker).receiveResult(system, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        });
        assertEquals("Kim Lee", text(center, R.id.add_addr_name));
        assertEquals("13900007777", text(center, R.id.add_addr_mobile));

        // with the permission, the picker lists the numbers itself
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(center, picker -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1));
        assertEquals("Ann Moss", text(center, R.id.add_addr_name));
        assertEquals("13900008888", text(center, R.id.add_addr_mobile));
    }

    /** A permission request the system interrupts (no answers) grants nothing: the system picker opens. */
    @Test
    public void interruptedPermissionRequestOpensTheSystemPicker() {
        Application app = RuntimeEnvironment.getApplication();
        PickContactActivity picker = Robolectric.buildActivity(PickContactActivity.class,
                new Intent(app, PickContactActivity.class)).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // Empty permission and result arrays are what Android delivers when a request is
        // interrupted, and the picker must treat that as not granted.
        picker.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        Intent system = shadowOf(picker).getNextStartedActivity();
        // The null check turns a missing start into an assertion failure instead of a
        // NullPointerException.
        assertEquals(Intent.ACTION_PICK, system == null ? null : system.getAction());
    }

    /** Taps the contact button, lets the picker answer as pick does and hands its result back. */
    private static void pickContact(Activity center, java.util.function.Consumer<PickContactActivity> pick) {
        // The contact button must start PickContactActivity, and its recorded intent is built into
        // a real activity because Robolectric only records starts.
        center.findViewById(R.id.add_addr_jump2contact).performClick();
        Intent started = shadowOf(center).getNextStartedActivity();
        assertEquals(PickContactActivity.class.getName(), started.getComponent().getClassName());
        PickContactActivity picker = Robolectric.buildActivity(PickContactActivity.class, started).setup().get();
        pick.accept(picker);
        // Idling the main looper runs any work the picker posted, such as its finish, before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        // Passing back the same intent that was started lets Robolectric match the result to the
        // page's own request, so the page receives it as a real pick.
        shadowOf(center).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** My information, opened from the personal center, with its address page. */
    private static SettingGuildActivity openAddressPage() throws Exception {
        // A bare Activity serves as the caller that PersonalCenterTest.open starts the personal
        // center from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SettingGuildActivity center = PersonalCenterTest.open(caller);
        ProfileTestSupport.waitFor("the entries", () -> ProfileTestSupport.texts(center).contains("My information"));
        ProfileTestSupport.click(center, "My information");
        // The save button's presence marks the address page as loaded inside the center.
        ProfileTestSupport.waitFor("the address page", () -> center.findViewById(R.id.add_addr_save) != null);
        return center;
    }

    /** Taps the region field, picks the names level by level and hands the picker's result back. */
    private static void pickRegion(Activity center, String... names) throws Exception {
        center.findViewById(R.id.add_addr_region).performClick();
        ShadowActivity shadow = shadowOf(center);
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the started intent, and the one-element array
        // lets the lambda store it.
        ProfileTestSupport.waitFor("the region picker", () -> (started[0] = shadow.getNextStartedActivity()) != null);
        AddressEditActivity picker = Robolectric.buildActivity(AddressEditActivity.class, started[0]).setup().get();
        for (String name : names) {
            // The first ListView is looked up again on each pass, since the picker shows a new
            // level after every click.
            ListView levels = find(picker.getWindow().getDecorView());
            int position = -1;
            // The loop does not stop at a match, so position ends on the last item equal to the
            // name. If it stays -1 the level lacks the name, and the assertion fails with that
            // name as its message.
            for (int i = 0; i < levels.getAdapter().getCount(); i++) {
                if (name.equals(levels.getAdapter().getItem(i))) position = i;
            }
            assertTrue(name, position >= 0);
            levels.performItemClick(null, position, position);
        }
        // Clicking the last level must leave the picker finishing with its result set.
        assertTrue(picker.isFinishing());
        shadow.receiveResult(started[0], Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static ListView find(android.view.View view) {
        // Searches depth-first and returns the first ListView in child order, or null when the
        // tree has none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
