/*
 * Checks the user-info editors against the stub account server: a nickname editor reached by deep
 * link, and the gender, birthday and real-name entries under My information. Each change is driven
 * through the real dialogs or edit page. It is then confirmed twice, once in the stub account's
 * fields and once in the text the screens show. The test polls for both, because loading and
 * saving finish after the click returns.
 */
package com.platform.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal center's nickname editor (opened by the center's deep link
 * dl_name=/user_info/modify/name) refuses a name of digits only, saves a real one on the server, and
 * the new nickname then shows in the personal center's header and the launcher's header.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoEditTest {

    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
    }

    @Test
    public void nicknameEditShowsInTheCenterAndTheLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "nora");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // ARouter starts the page through the caller, so the intent is taken from the caller's
        // shadow and built into a SettingGuildActivity by hand.
        ARouter.getInstance().build("/user_info/home").withString("dl_name", "/user_info/modify/name").navigation(caller);
        Intent page = shadowOf(caller).getNextStartedActivity();
        SettingGuildActivity editor = Robolectric.buildActivity(SettingGuildActivity.class, page).setup().get();
        // The editor counts as loaded once its field shows the current nickname, which for this
        // fresh account equals the sign-in name nora.
        ProfileTestSupport.waitFor("the nickname to edit",
                () -> editor.findViewById(R.id.edit_input_content) != null
                        && "nora".equals(((EditText) editor.findViewById(R.id.edit_input_content)).getText().toString()));
        EditText input = editor.findViewById(R.id.edit_input_content);

        // a mistake first: digits only are refused before anything is sent
        input.setText("20261214");
        editor.findViewById(R.id.fragment_operate_btn).performClick();
        // The toast is already there right after the click, and the still-empty nickName field
        // shows that no request reached the server.
        assertEquals(app.getString(R.string.activity_register_username_pure_no_error), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertNull(Accounts.find("nora").fields.get("nickName"));

        input.setText("Nora Lake");
        editor.findViewById(R.id.fragment_operate_btn).performClick();
        // The editor finishing signals a successful save.
        ProfileTestSupport.waitFor("the saved nickname", editor::isFinishing);
        assertEquals("Nora Lake", Accounts.find("nora").fields.get("nickName"));

        // the personal center's header
        SettingGuildActivity center = PersonalCenterTest.open(caller);
        ProfileTestSupport.waitFor("the center's nickname", () -> ProfileTestSupport.texts(center).contains("Nora Lake"));

        // the launcher's header
        ProfileTestSupport.statementsAccepted(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "com.platform.usercenter.vip.UCVIPMainActivity");
        Activity home = Robolectric.buildActivity(com.platform.usercenter.vip.UCVIPMainActivity.class, launcher).setup().get();
        ProfileTestSupport.waitFor("the launcher's nickname", () -> ProfileTestSupport.texts(home).contains("Nora Lake"));
    }

    @Test
    public void genderBirthdayAndNameFromMyInformation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "pia");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SettingGuildActivity center = PersonalCenterTest.open(caller);
        ProfileTestSupport.waitFor("the entries", () -> ProfileTestSupport.texts(center).contains("My information"));
        ProfileTestSupport.click(center, "My information");
        ProfileTestSupport.waitFor("the basic info", () -> ProfileTestSupport.texts(center).contains("pia")
                && ProfileTestSupport.texts(center).contains("Gender"));

        // gender: female picked in the dialog and saved
        ProfileTestSupport.click(center, "Gender");
        AlertDialog genderDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second entry. After confirming, the stub account must hold sex 0 and the
        // screen must read Female.
        genderDialog.getListView().performItemClick(null, 1, 1);
        genderDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProfileTestSupport.waitFor("the saved gender", () -> "0".equals(Accounts.find("pia").fields.get("sex")));
        ProfileTestSupport.waitFor("the gender shown", () -> ProfileTestSupport.texts(center).contains("Female"));

        // birthday: a date picked in the dialog and saved
        ProfileTestSupport.click(center, "Birthday");
        AlertDialog dateDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dateDialog.getWindow().getDecorView());
        // DatePicker months count from 0, so month 4 is May, and the date saved and shown must be
        // 1994-05-09.
        picker.updateDate(1994, 4, 9);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProfileTestSupport.waitFor("the saved birthday", () -> "1994-05-09".equals(Accounts.find("pia").fields.get("birthday")));
        ProfileTestSupport.waitFor("the birthday shown", () -> ProfileTestSupport.texts(center).contains("1994-05-09"));

        // name: the editor refuses an empty name, then saves one and goes back to the basic info
        ProfileTestSupport.click(center, app.getString(R.string.activity_show_user_profile_usertab_real_name));
        ProfileTestSupport.waitFor("the name editor", () -> center.findViewById(R.id.edit_input_content_1) != null);
        EditText name = center.findViewById(R.id.edit_input_content);
        name.setText("");
        center.findViewById(R.id.fragment_operate_btn).performClick();
        // The empty name is refused with a toast right after the click, before any save.
        assertEquals(app.getString(R.string.user_profile_modify_error_empty_formatargs_realname), ShadowToast.getTextOfLatestToast());
        name.setText("Pia Holm");
        center.findViewById(R.id.fragment_operate_btn).performClick();
        ProfileTestSupport.waitFor("the saved name", () -> "Pia Holm".equals(Accounts.find("pia").fields.get("realName")));
        ProfileTestSupport.waitFor("the name shown", () -> ProfileTestSupport.texts(center).contains("Pia Holm"));
    }

    private static DatePicker find(View view) {
        // Searches the dialog's view tree depth-first and returns the first DatePicker, or null.
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
