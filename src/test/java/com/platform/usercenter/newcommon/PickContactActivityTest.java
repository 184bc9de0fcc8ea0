/*
 * Covers the contact picker on two routes. The direct route uses a host activity that starts the
 * picker with a callback collecting the JSON it hands back. The other route goes through a web
 * page whose prompt call reaches LoanMarketNativeMethod. A content provider registered under the
 * contacts authority answers every query with a number and a display-name column, with a row only
 * for id 7. The result intents here therefore point at that id. Robolectric's activity shadows
 * capture started intents and let the test deliver results and permission answers by hand. Each
 * step runs in order: start, read the next started intent, deliver its result.
 */
package com.platform.usercenter.newcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.platform.usercenter.loanmarket.LoanMarketNativeMethod;
import com.platform.usercenter.loanmarket.WebActivity;
import com.platform.usercenter.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The contact picker (PickContactActivity.start) opens the phone's contact list and hands the
 * picked contact's name and number to the caller; a cancelled pick hands nothing. Refusing the contacts
 * permission ends the picker with a tip.
 */
@RunWith(RobolectricTestRunner.class)
public class PickContactActivityTest {

    /** The phone's contacts, holding one number (the system app is absent under Robolectric). */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor always has the number and display-name columns. It gets a row only when
            // the URI's last path segment is "7", so any other id yields an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            if (uri.getLastPathSegment().equals("7")) cursor.addRow(new Object[]{"13900007777", "Kim Lee"});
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

    /**
     * Starts the picker from a plain host activity with picked::add as the callback. The picker is
     * then built from the intent the host tried to start, since Robolectric records starts instead
     * of launching them.
     */
    private static PickContactActivity pick(Application app, List<JSONObject> picked) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PickContactActivity.start(host, picked::add);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PickContactActivity.class, started).setup().get();
    }

    @Test
    public void pickedContactIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted beforehand, the picker's next started intent is the contact
        // list, not a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers PhoneContacts under the "com.android.contacts" authority, which
        // ContactsContract URIs use, so the picker's lookup of the returned URI reaches it.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        List<JSONObject> picked = new ArrayList<>();

        PickContactActivity cancelled = pick(app, picked);
        Intent list = shadowOf(cancelled).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, list.getAction());
        // A cancelled result must finish the picker without invoking the callback. picked
        // therefore stays empty, and the same list is reused for the second pick.
        shadowOf(cancelled).receiveResult(list, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertTrue(picked.isEmpty());

        PickContactActivity activity = pick(app, picked);
        list = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        assertEquals(1, picked.size());
        assertEquals("Kim Lee", picked.get(0).getString("name"));
        assertEquals("13900007777", picked.get(0).getString("tel"));
    }

    @Test
    public void refusedPermissionEndsThePickerWithATip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No permission is granted in this test, so the picker has to ask for it.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        StubServer.start();
        String page = StubServer.baseUrl() + "/loan/market";
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", page)
                .putStringArrayListExtra("method_class_names", new ArrayList<>(Collections.singletonList(LoanMarketNativeMethod.class.getName())));
        WebActivity market = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The web view is taken as the first child of the content frame.
        WebView web = (WebView) ((ViewGroup) market.findViewById(android.R.id.content)).getChildAt(0);

        // the page asks for a contact and the user refuses the contacts permission
        shadowOf(web).getWebChromeClient().onJsPrompt(web, page, "rainbow://LoanMarketNativeMethod:4/pickContact?{}", "", new JsPromptResult(r -> { }));
        // The bridge starts the picker from the Application, not from an activity, so the started
        // intent is read from the Application's shadow.
        PickContactActivity refused = Robolectric.buildActivity(PickContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // Answering the recorded request with DENIED must show the request_contact_failed toast
        // and finish the picker.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.request_contact_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // asked again, the user allows it and picks a contact, which the page gets
        shadowOf(web).getWebChromeClient().onJsPrompt(web, page, "rainbow://LoanMarketNativeMethod:5/pickContact?{}", "", new JsPromptResult(r -> { }));
        PickContactActivity picker = Robolectric.buildActivity(PickContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        request = shadowOf(picker).getLastRequestedPermission();
        // The grant is recorded before the answer is delivered, so a permission check made after
        // the callback also sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent list = shadowOf(picker).getNextStartedActivity();
        shadowOf(picker).receiveResult(list, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        // Idling runs the posted work that loads the answer into the web view.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(web).getLastLoadedUrl();
        // The answer is a javascript: URL calling RainbowBridge.onComplete with the id the second
        // prompt carried, 5, and it must include the picked number.
        assertTrue(answer, answer.startsWith("javascript:RainbowBridge.onComplete(\"5\"") && answer.contains("13900007777"));
    }
}
