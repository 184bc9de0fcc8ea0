/*
 * Drives the avatar page from an ARouter navigation through the camera-or-gallery chooser. Results
 * are fed back with ShadowActivity.receiveResult, and the test waits for the upload to finish the
 * page. choose builds the page from the intent the route started and taps a chooser item;
 * galleryRequest takes the pick request the page started. The outcome is checked in several
 * places: the Base64 avatarBytes extra, the account on the stub server, the phone's default
 * account, and, in the gallery test, the avatar image the launcher serves. The camera path also
 * goes through a FileProvider URI and a crop request on the same file.
 */
package com.platform.usercenter.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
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

import org.junit.Before;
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * The avatar page /user_info/picture offers camera or gallery; the picture the gallery hands back
 * is uploaded as the account's avatar (kept on the server, shown by the launcher header's picture and
 * kept on the phone) and returned to the caller; leaving
 * the gallery without a picture ends the page with no result. A photo taken with the camera is cropped
 * in its file and uploaded the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once per class, so profile requests go to the stub server.
        ProfileTestSupport.pointAtServer();
    }

    @Before
    public void newDataFolder() throws Exception {
        // Clears the FileProvider paths the test support holds before each test, so each test gets
        // a new data folder.
        ProfileTestSupport.forgetFileProviderPaths();
    }

    /** The avatar page as the personal center opens it, up to the gallery the user picks from. */
    private static SelectPictureActivity openGallery(Activity caller) {
        return choose(caller, 1);
    }

    /** The avatar page as the personal center opens it, with the choice tapped (0 camera, 1 gallery). */
    private static SelectPictureActivity choose(Activity caller, int item) {
        // The page is started for a result with request code 7; the origin extra says it comes
        // from the personal center.
        ARouter.getInstance().build("/user_info/picture").withString("origin", "personal_center").navigation(caller, 7);
        // The page is built from the intent the route started for a result.
        Intent page = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectPictureActivity activity = Robolectric.buildActivity(SelectPictureActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The chooser is an AlertDialog list; clicking with position and id equal to item picks
        // the camera (0) or the gallery (1).
        ListView items = ((AlertDialog) dialog).getListView();
        items.performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ShadowActivity.IntentForResult galleryRequest(SelectPictureActivity activity) {
        // Takes the next request the page started and fails unless it is a pick request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        return request;
    }

    /** The phone's gallery app, which the page needs enabled. */
    private static void installGallery(Context app) {
        PackageInfo gallery = new PackageInfo();
        gallery.packageName = AppEnvUtil.decode("kge&gxxg&oiddmzq;l");
        gallery.applicationInfo = new ApplicationInfo();
        gallery.applicationInfo.packageName = gallery.packageName;
        gallery.applicationInfo.enabled = true;
        // Installing the package into the shadow package manager lets the page's lookup find the
        // gallery.
        shadowOf(app.getPackageManager()).installPackage(gallery);
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "vera");
        installGallery(app);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // the user leaves the gallery without a picture: the page ends with nothing
        SelectPictureActivity first = openGallery(caller);
        ShadowActivity.IntentForResult cancelled = galleryRequest(first);
        // A cancelled result with no data: the page finishes and passes RESULT_CANCELED back.
        shadowOf(first).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());

        // a picture from a file the gallery hands back
        File file = new File(app.getCacheDir(), "portrait.png");
        // An 8 x 8 square in one colour, so any pixel, such as (4, 4), identifies the picture
        // after it is uploaded and decoded.
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap picture;
        // Read back through the content resolver from a file URI, so the bitmap is what the file
        // decodes to.
        try (InputStream in = app.getContentResolver().openInputStream(Uri.fromFile(file))) {
            picture = BitmapFactory.decodeStream(in);
        }

        SelectPictureActivity activity = openGallery(caller);
        ShadowActivity.IntentForResult pick = galleryRequest(activity);
        // The gallery's answer carries the picture as a Bitmap in the data extra.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // The upload runs asynchronously, and the page finishes only once it completes.
        ProfileTestSupport.waitFor("the avatar upload", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String avatar = shadowOf(activity).getResultIntent().getStringExtra("avatarBytes");
        assertNotNull(avatar);
        // avatarBytes is the uploaded image in Base64; both decode calls give the same bytes, one
        // for the array and one for its length.
        Bitmap uploaded = BitmapFactory.decodeByteArray(Base64.decode(avatar, Base64.DEFAULT), 0, Base64.decode(avatar, Base64.DEFAULT).length);
        assertEquals(Color.rgb(30, 120, 200), uploaded.getPixel(4, 4));
        assertEquals(avatar, Accounts.byToken(account.authToken).fields.get("avatar"));
        assertEquals(avatar, NewDBHandlerHelper.getDefaultAccount().avatar);
        // the launcher header's avatar picture is now the upload
        String host = System.getProperty(EnvConfig.PROPERTY_HOST);
        // A slash is added only when the host lacks one, so the path always joins as
        // launcher/img/avatar_ followed by the ssoid and .png.
        URL avatarUrl = new URL(host + (host.endsWith("/") ? "" : "/") + "launcher/img/avatar_" + account.ssoid + ".png");
        try (InputStream in = avatarUrl.openStream()) {
            assertEquals(Color.rgb(30, 120, 200), BitmapFactory.decodeStream(in).getPixel(4, 4));
        }
    }

    @Test
    public void photoTakenIsCroppedIntoTheAvatar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DBAccountEntity account = ProfileTestSupport.signIn(app, "walt");
        installGallery(app);
        // The camera choice is tested with the camera permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // the user backs out of the camera: the page ends with nothing
        SelectPictureActivity first = choose(caller, 0);
        ShadowActivity.IntentForResult backed = shadowOf(first).getNextStartedActivityForResult();
        // Choosing item 0 must start an image-capture request.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, backed.intent.getAction());
        shadowOf(first).receiveResult(backed.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());

        // the camera writes its photo to the file behind the URI it is handed
        SelectPictureActivity activity = choose(caller, 0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is served by the app's FileProvider, whose authority is the package
        // name plus .fileprovider.
        assertEquals(app.getPackageName() + ".fileprovider", photo.getAuthority());
        // new.jpg in the files folder is the file behind that URI; the query below confirms it by
        // size.
        File file = new File(app.getFilesDir(), "new.jpg");
        // The camera's photo is written as a 64 x 64 red square.
        write(file, Color.rgb(200, 40, 40), 64);
        try (Cursor served = app.getContentResolver().query(photo, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            // Matching sizes show that the provider URI maps onto this file.
            assertEquals(file.length(), served.getLong(served.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        // Robolectric's file descriptors need java.io opened to the class path: the file is read as a plain stream
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The capture result carries no data; the page reads the photo from the URI it handed out.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        // the gallery crops that file in place to 200 x 200
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(photo, crop.intent.getData());
        // Input and output are the same URI, so the crop writes over the photo in place.
        assertEquals(photo, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // Acts as the crop: the file is rewritten at 200 x 200 in the colour read from the photo's
        // pixel (10, 10).
        write(file, BitmapFactory.decodeFile(file.getPath()).getPixel(10, 10), 200);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        ProfileTestSupport.waitFor("the avatar upload", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String avatar = shadowOf(activity).getResultIntent().getStringExtra("avatarBytes");
        byte[] bytes = Base64.decode(avatar, Base64.DEFAULT);
        Bitmap uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Width 200 and red at (100, 100) show that the upload used the cropped file, not the 64 x
        // 64 photo.
        assertEquals(200, uploaded.getWidth());
        assertEquals(Color.rgb(200, 40, 40), uploaded.getPixel(100, 100));
        assertEquals(avatar, Accounts.byToken(account.authToken).fields.get("avatar"));
    }

    /**
     * Replaces the file's content with a size x size square in one colour, as a lossless PNG.
     */
    private static void write(File file, int color, int size) throws IOException {
        Bitmap drawn = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
