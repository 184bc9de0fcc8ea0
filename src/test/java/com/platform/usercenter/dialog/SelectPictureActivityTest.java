package com.platform.usercenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * PRO-5: /user_info/picture offers camera or gallery; the picture the gallery hands back is uploaded
 * as the account's avatar (kept on the server, shown by the launcher header's picture and kept on the
 * phone) and returned to the caller; leaving
 * the gallery without a picture ends the page with no result.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {

    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
    }

    /** The avatar page as the personal center opens it, up to the gallery the user picks from. */
    private static SelectPictureActivity openGallery(Activity caller) {
        ARouter.getInstance().build("/user_info/picture").withString("origin", "personal_center").navigation(caller, 7);
        Intent page = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) dialog).getListView();
        items.performItemClick(null, 1, 1);
        return activity;
    }

    private static ShadowActivity.IntentForResult galleryRequest(SelectPictureActivity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        return request;
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "vera");
        // the phone's gallery app
        PackageInfo gallery = new PackageInfo();
        gallery.packageName = AppEnvUtil.decode("kge&gxxg&oiddmzq;l");
        gallery.applicationInfo = new ApplicationInfo();
        gallery.applicationInfo.packageName = gallery.packageName;
        gallery.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(gallery);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // the user leaves the gallery without a picture: the page ends with nothing
        SelectPictureActivity first = openGallery(caller);
        ShadowActivity.IntentForResult cancelled = galleryRequest(first);
        shadowOf(first).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());

        // a picture from a file the gallery hands back
        File file = new File(app.getCacheDir(), "portrait.png");
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap picture;
        try (InputStream in = app.getContentResolver().openInputStream(Uri.fromFile(file))) {
            picture = BitmapFactory.decodeStream(in);
        }

        SelectPictureActivity activity = openGallery(caller);
        ShadowActivity.IntentForResult pick = galleryRequest(activity);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        ProfileTestSupport.waitFor("the avatar upload", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String avatar = shadowOf(activity).getResultIntent().getStringExtra("avatarBytes");
        assertNotNull(avatar);
        Bitmap uploaded = BitmapFactory.decodeByteArray(Base64.decode(avatar, Base64.DEFAULT), 0, Base64.decode(avatar, Base64.DEFAULT).length);
        assertEquals(Color.rgb(30, 120, 200), uploaded.getPixel(4, 4));
        assertEquals(avatar, Accounts.byToken(account.authToken).fields.get("avatar"));
        assertEquals(avatar, NewDBHandlerHelper.getDefaultAccount().avatar);
        // the launcher header's avatar picture is now the upload
        String host = System.getProperty(EnvConfig.PROPERTY_HOST);
        URL avatarUrl = new URL(host + (host.endsWith("/") ? "" : "/") + "launcher/img/avatar_" + account.ssoid + ".png");
        try (InputStream in = avatarUrl.openStream()) {
            assertEquals(Color.rgb(30, 120, 200), BitmapFactory.decodeStream(in).getPixel(4, 4));
        }
    }
}
