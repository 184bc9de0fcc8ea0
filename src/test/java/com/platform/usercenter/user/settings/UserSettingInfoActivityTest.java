/*
 * Opens UserSettingInfoActivity through open(), which wraps only a user name in a UserProfileInfo
 * extra. Each profile row's status text is read from its NearJumpPreference. The rows fill in only
 * after the server's profile arrives, so tests poll with waitFor before asserting. Edits are
 * driven by calling preference click listeners directly, finding dialog widgets with find, and
 * handing editor results back with receiveResult. The address test runs the whole loop: the add
 * row, fill-in screen validation, tag dialog and save, then a newly opened details screen that
 * lists the address.
 */
package com.platform.usercenter.user.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.brivozo.preference.NearJumpPreference;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.settings.addr.UserAddrFillinActivity;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy account details (UserSettingInfoActivity with EXTRA_USER_SETTING_BASEINFO) show the
 * server's profile rows, save a gender choice, take a new nickname back from the editor, and list the
 * delivery addresses saved through the fill-in screen, with the tag named in its tag dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserSettingInfoActivityTest {

    @BeforeClass
    public static void pointAtServer() {
        ProfileTestSupport.pointAtServer();
    }

    private static UserSettingInfoActivity open(Context app, String userName) {
        UserProfileInfo profile = new UserProfileInfo();
        // Only the user name is set. Every other value the rows show has to come from the server
        // or the local account.
        profile.userName = userName;
        Intent intent = new Intent(app, UserSettingInfoActivity.class).putExtra("EXTRA_USER_SETTING_BASEINFO", profile);
        return Robolectric.buildActivity(UserSettingInfoActivity.class, intent).setup().get();
    }

    private static String status(UserSettingInfoActivity activity, String key) {
        // String.valueOf turns a missing status into "null" instead of throwing, so a row that is
        // not filled yet just fails the equality check inside waitFor.
        return String.valueOf(((NearJumpPreference) activity.findPreference(key)).getStatusText());
    }

    @Test
    public void profileRowsComeFromTheServerAndEditsAreSaved() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "ivy");
        Accounts.Account server = Accounts.find(account.ssoid);
        // Server fields are set before the screen opens, so its first profile fetch already sees
        // them.
        server.fields.put("realName", "Ivy Ives");
        server.fields.put("birthday", "1990-04-12");

        UserSettingInfoActivity activity = open(app, "ivy");
        // The username row is the signal that the fetch has landed. The other rows are read
        // straight after it without waiting.
        ProfileTestSupport.waitFor("the server profile", () -> "Ivy Ives".equals(status(activity, "key_preference_setting_info_username")));
        assertEquals("1990-04-12", status(activity, "key_preference_setting_info_birthday"));
        // Unset gender and an empty nickname show placeholder strings, not empty text.
        assertEquals(app.getString(R.string.activity_show_user_profile_usertab_unset), status(activity, "key_preference_setting_info_sex"));
        assertEquals(app.getString(R.string.tips_no_write), status(activity, "key_preference_setting_info_nickname"));

        // gender: the dialog's first choice is male ("1")
        Preference sex = activity.findPreference("key_preference_setting_info_sex");
        // Calling the listener directly opens the gender dialog without clicking through the
        // preference list.
        sex.getOnPreferenceClickListener().onPreferenceClick(sex);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = find(dialog.getWindow().getDecorView(), ListView.class);
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        // The server stores the choice as the string "1", and the row then shows the male label.
        ProfileTestSupport.waitFor("the saved gender", () -> "1".equals(server.fields.get("sex")));
        assertEquals(app.getString(R.string.activity_user_profile_usertab_male), status(activity, "key_preference_setting_info_sex"));

        // nickname: the editor is opened with its action, and its result is shown
        Preference nickname = activity.findPreference("key_preference_setting_info_nickname");
        nickname.getOnPreferenceClickListener().onPreferenceClick(nickname);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserModifyActivity.class.getName(), editor.getComponent().getClassName());
        // The result has the same shape UserModifyActivity returns for a saved nickname: code 23
        // and EXTRA_MODIFY_RESULT.
        shadowOf(activity).receiveResult(editor, 23, new Intent().putExtra("EXTRA_MODIFY_RESULT", "Ivy Leaf"));
        assertEquals("Ivy Leaf", status(activity, "key_preference_setting_info_nickname"));
    }

    @Test
    public void addressSavedInFillInScreenIsListed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "jack");
        UserSettingInfoActivity details = open(app, "jack");
        // The address section has loaded once the add row exists and is attached to the screen.
        ProfileTestSupport.waitFor("the empty address list", () -> findAddAddressRow(details) != null);
        Preference add = findAddAddressRow(details);
        add.getOnPreferenceClickListener().onPreferenceClick(add);
        Intent fill = shadowOf(details).getNextStartedActivity();
        assertEquals(UserAddrFillinActivity.class.getName(), fill.getComponent().getClassName());
        // The account has no addresses yet, so the fill-in screen is started as a first add.
        assertTrue(fill.getBooleanExtra("EXTRA_USER_ADDRESS_FIRST_ADD", false));

        UserAddrFillinActivity form = Robolectric.buildActivity(UserAddrFillinActivity.class, fill).setup().get();
        ((EditText) form.findViewById(R.id.profile_address_contact)).setText("Jack Jones");
        form.findViewById(R.id.profile_address_save).performClick();   // a mistake: no phone or address yet
        // Saving with only a contact name sends nothing: the server's addresses field stays null.
        assertNull(Accounts.find(account.ssoid).fields.get("addresses"));
        ((EditText) form.findViewById(R.id.profile_address_mobile_input)).setText("13800001111");
        ((EditText) form.findViewById(R.id.profile_address_detail)).setText("1 Main Street");
        // the tag dialog can't confirm a name of blanks; the name typed then becomes the address's tag
        form.findViewById(R.id.profile_address_tag_extra).performClick();
        androidx.appcompat.app.AlertDialog tagDialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText tagName = find(tagDialog.getWindow().getDecorView(), EditText.class);
        tagName.setText("   ");
        // The positive button stays disabled while the name is only blanks.
        assertFalse(tagDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        tagName.setText("Gym");
        tagDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is paused, so idling it runs the work queued by the dialog's confirm
        // before the tag's selected state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.profile_address_tag_extra).isSelected());
        form.findViewById(R.id.profile_address_save).performClick();
        ProfileTestSupport.waitFor("the saved address", form::isFinishing);

        // A new details screen fetches the list again, so the listing checked here comes from the
        // server.
        UserSettingInfoActivity again = open(app, "jack");
        ProfileTestSupport.waitFor("the listed address", () -> findTitled(again.getPreferenceScreen(), "Jack Jones") != null);
        Preference row = findTitled(again.getPreferenceScreen(), "Jack Jones");
        // The row's summary is passed as the assertion message, so a failure shows the actual
        // text.
        assertTrue(String.valueOf(row.getSummary()), String.valueOf(row.getSummary()).endsWith("1 Main Street"));
        // The saved address JSON carries the typed tag name.
        assertTrue(Accounts.find(account.ssoid).fields.get("addresses").contains("\"tag\":\"Gym\""));
        // The add row stays on the screen once an address exists.
        assertNotNull(findAddAddressRow(again));
    }

    @Test
    public void withoutAnAccountTheDetailsClose() {
        UserSettingInfoActivity activity = open(RuntimeEnvironment.getApplication(), "nobody");
        // No account named "nobody" was signed in, so the details screen finishes during setup.
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first view of the given type, including the root itself,
     * or null if there is none.
     */
    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Preference findAddAddressRow(UserSettingInfoActivity activity) {
        Preference add = activity.findPreference("key_preference_setting_info_add_addr");
        // findPreference can still return a row that has been removed from the screen. A null
        // parent counts as absent, so callers see the row only while it is shown.
        return add != null && add.getParent() != null ? add : null;
    }

    /**
     * Recursive title search through nested groups. A preference with no title is compared as the
     * text "null".
     */
    public static Preference findTitled(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (title.contentEquals(String.valueOf(p.getTitle()))) return p;
            if (p instanceof PreferenceGroup) {
                Preference inner = findTitled((PreferenceGroup) p, title);
                if (inner != null) return inner;
            }
        }
        return null;
    }
}
