/*
 * Each test signs a user in through ProfileTestSupport and starts UserModifyActivity. The action
 * picks the field being edited, and EXTRA_MODIFY_OLD carries its current value. The test then
 * presses operateButton. A refused input keeps the activity open, shows a toast and leaves the
 * server's field as it was. An accepted input finishes the activity with a result code for that
 * field and EXTRA_MODIFY_RESULT holding the saved value, and the tests compare that value with the
 * server's stored fields. The looper is paused, so completion is awaited by polling isFinishing.
 */
package com.platform.usercenter.user.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy field editors (UserModifyActivity, started with the modify action and the old
 * value as the account details screen starts it) save the value on the server and hand it back; a
 * nickname longer than the field opens cut to the field's length.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserModifyActivityTest {

    @BeforeClass
    public static void pointAtServer() {
        ProfileTestSupport.pointAtServer();
    }

    @Test
    public void nicknameIsSavedOnTheServerAndReturned() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "gina");
        Intent intent = new Intent(app, UserModifyActivity.class)
                .setAction("com.usercenter.action.activity.modify_accountname")
                .putExtra("EXTRA_MODIFY_OLD", "");
        UserModifyActivity activity = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.edit_input_content);

        // a mistake first: twelve digits are refused before anything is sent
        input.setText("123456789012");
        // Twelve digits alone are refused with the pure-number error. The server's nickName field
        // stays null, which shows no request was sent.
        activity.operateButton.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.activity_register_username_pure_no_error), ShadowToast.getTextOfLatestToast());
        assertNull(Accounts.find("gina").fields.get("nickName"));

        input.setText("Gina G");
        // The button must be enabled for the click to reach the save path.
        assertTrue(activity.operateButton.isEnabled());
        activity.operateButton.performClick();
        ProfileTestSupport.waitFor("the saved name", activity::isFinishing);
        // A saved nickname returns result code 23, while a saved full name returns 24 (see
        // fullNameIsSavedOnTheServer).
        assertEquals(23, org.robolectric.Shadows.shadowOf((Activity) activity).getResultCode());
        assertEquals("Gina G", org.robolectric.Shadows.shadowOf((Activity) activity).getResultIntent().getStringExtra("EXTRA_MODIFY_RESULT"));
        assertEquals("Gina G", Accounts.find("gina").fields.get("nickName"));

        // the launcher's header shows the new nickname
        ProfileTestSupport.statementsAccepted(app);
        // The launcher is opened with the main/launcher intent a home-screen tap sends, and its
        // visible texts are polled until the new nickname appears.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.platform.usercenter.vip.UCVIPMainActivity");
        Activity home = Robolectric.buildActivity(com.platform.usercenter.vip.UCVIPMainActivity.class, launcher).setup().get();
        ProfileTestSupport.waitFor("the header's nickname", () -> ProfileTestSupport.texts(home).contains("Gina G"));
    }

    @Test
    public void nicknameLongerThanTheFieldOpensCutToItsLength() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "lena_longname");
        Intent intent = new Intent(app, UserModifyActivity.class)
                .setAction("com.usercenter.action.activity.modify_accountname")
                .putExtra("EXTRA_MODIFY_OLD", "Lena Longname Lindqvist");
        UserModifyActivity activity = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.edit_input_content);
        // The 23-character old value is cut to its first 18 characters, "Lena Longname Lind",
        // which drops "qvist".
        assertEquals("Lena Longname Lind", input.getText().toString());
        // The cursor is placed at the end of the cut text, at position 18.
        assertEquals(18, input.getSelectionEnd());
        // A value cut down to fit can still be saved.
        assertTrue(activity.operateButton.isEnabled());
    }

    @Test
    public void birthdayIsSavedAsYearMonthDay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "bea");
        Intent intent = new Intent(app, UserModifyActivity.class)
                .setAction("ACTION_MODIFY_BIRTHDAY")
                .putExtra("EXTRA_MODIFY_OLD", "2001-03-05");
        UserModifyActivity activity = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get();
        activity.operateButton.performClick();   // the stored date, unchanged: nothing is sent
        assertFalse(activity.isFinishing());
        // Pressing save with the same date as the old value gives the no-change toast and keeps
        // the editor open.
        assertEquals(app.getString(R.string.user_profile_modify_error_nomodify), ShadowToast.getTextOfLatestToast());
        // DatePicker months count from zero, so (2001, 2, 7) is 7 March. It is stored as
        // zero-padded year-month-day, "2001-03-07".
        activity.dateSelectFragment.datePicker.updateDate(2001, 2, 7);
        activity.operateButton.performClick();
        ProfileTestSupport.waitFor("the saved birthday", activity::isFinishing);
        assertEquals("2001-03-07", Accounts.find("bea").fields.get("birthday"));
    }

    @Test
    public void fullNameIsSavedOnTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "hank");
        Intent intent = new Intent(app, UserModifyActivity.class)
                .setAction("com.usercenter.action.activity.modify_fullname");
        UserModifyActivity activity = Robolectric.buildActivity(UserModifyActivity.class, intent).setup().get();
        activity.operateButton.performClick();   // nothing typed: refused
        // An empty full name is refused and the editor stays open.
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.edit_input_content)).setText("Hank Hill");
        activity.operateButton.performClick();
        ProfileTestSupport.waitFor("the saved full name", activity::isFinishing);
        assertEquals(24, org.robolectric.Shadows.shadowOf((Activity) activity).getResultCode());
        assertEquals("Hank Hill", Accounts.find("hank").fields.get("realName"));
        assertEquals("Hank Hill", org.robolectric.Shadows.shadowOf((Activity) activity).getResultIntent().getStringExtra("EXTRA_MODIFY_RESULT"));
        // Besides the server field and the result extra, the saved full name is also written to
        // the local account row.
        assertEquals("Hank Hill", com.platform.usercenter.support.db.NewDBHandlerHelper.findByName("hank").nearmeName);
    }
}
