/*
 * Uses the account database through the content resolver as another app would. It covers type
 * lookups, queries, inserts, updates and deletes on table and item URIs, and the rejection of an
 * unknown table. It also checks an applyBatch in which one failing operation undoes the whole
 * batch. A restore-complete broadcast is sent to the app's own package, and the remembered-login
 * list in preferences is checked. Finally a database file is written at one schema version below
 * the current one, and the rows must survive the provider opening it. ProfileTestSupport points
 * the app at the test server once per class and signs accounts in, which puts them in the account
 * table the provider serves.
 */
package com.platform.usercenter.newcommon.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.Gson;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.DBProvider;
import com.platform.usercenter.support.dbwrapper.util.DBTableBuilder;
import com.platform.usercenter.support.preference.AppPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

/**
 * Other apps read and write the account database through the open provider
 * (content://com.oppo.usercenter.provider.open/&lt;table&gt;[/id]); the restore broadcast brings
 * back the remembered accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterContentProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        ProfileTestSupport.pointAtServer();
    }

    @Test
    public void signedInAccountIsReadAndTablesTakeCrudThroughTheOpenProvider() {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "carol");
        ContentResolver resolver = app.getContentResolver();

        // The table URI reports TYPE_DIRS, while the item URI below reports TYPE_ITEM, so the type
        // follows whether an id is appended.
        assertEquals(DBProvider.AccountTable.TYPE_DIRS, resolver.getType(DBProvider.AccountTable.CONTENT_URI));
        try (Cursor accounts = resolver.query(DBProvider.AccountTable.CONTENT_URI, null, "accountName=?",
                new String[]{"carol"}, null)) {
            assertTrue(accounts.moveToFirst());
            // The sign-in stored a token beginning with TOKEN_; only the prefix is checked.
            assertTrue(accounts.getString(accounts.getColumnIndexOrThrow("authToken")).startsWith("TOKEN_"));
        }

        // a mistake first: a table the provider doesn't serve
        try {
            // An unknown table reaches the caller as IllegalStateException; fail() runs only if
            // the insert returns normally.
            resolver.insert(Uri.parse("content://" + DBProvider.AUTHORITY + "/NoSuchTable"), new ContentValues());
            fail("unknown table accepted");
        } catch (IllegalStateException expected) {
        }

        ContentValues remind = new ContentValues();
        remind.put("accountName", "carol");
        remind.put("remindType", "bind_phone");
        remind.put("remindTime", 1000L);
        // Inserting on the table URI returns the item URI with the new row id appended, which
        // parseId reads back.
        Uri row = resolver.insert(DBProvider.RemindTable.CONTENT_URI, remind);
        long id = ContentUris.parseId(row);
        assertTrue(id > 0);
        assertEquals(DBProvider.RemindTable.TYPE_ITEM, resolver.getType(row));

        ContentValues later = new ContentValues();
        later.put("remindTime", 2000L);
        // the item URI narrows the caller's selection to its row
        assertEquals(0, resolver.update(row, later, "accountName=?", new String[]{"dave"}));
        assertEquals(1, resolver.update(row, later, "accountName=?", new String[]{"carol"}));
        // Querying the item URI returns only that row, projected to remindTime.
        try (Cursor c = resolver.query(row, new String[]{"remindTime"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2000L, c.getLong(0));
        }
        // Deleting by item URI with no selection removes exactly that row, after which the table
        // query counts 0.
        assertEquals(1, resolver.delete(row, null, null));
        try (Cursor c = resolver.query(DBProvider.RemindTable.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void batchCommitsAllOrNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProfileTestSupport.signIn(app, "erin");
        ContentResolver resolver = app.getContentResolver();
        Uri status = DBProvider.AccountStatusTable.CONTENT_URI;

        ArrayList<ContentProviderOperation> failing = new ArrayList<>();
        // The insert would succeed alone, but the update expects 1 matching row and no row has
        // primaryKey "nobody". applyBatch therefore throws.
        failing.add(ContentProviderOperation.newInsert(status).withValue("primaryKey", "erin").withValue("accountStatus", 1).build());
        failing.add(ContentProviderOperation.newUpdate(status).withValue("accountStatus", 2)
                .withSelection("primaryKey=?", new String[]{"nobody"}).withExpectedCount(1).build());
        try {
            resolver.applyBatch(DBProvider.AUTHORITY, failing);
            fail("a batch whose update misses went through");
        } catch (OperationApplicationException expected) {
        }
        // The table is still empty afterwards, so the insert was undone together with the failed
        // update instead of kept.
        try (Cursor c = resolver.query(status, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }

        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        batch.add(ContentProviderOperation.newInsert(status).withValue("primaryKey", "erin").withValue("accountStatus", 1).build());
        batch.add(ContentProviderOperation.newUpdate(status).withValue("accountStatus", 2)
                .withSelection("primaryKey=?", new String[]{"erin"}).withExpectedCount(1).build());
        // Operations apply in order, so the update finds the row the same batch just inserted.
        // Both succeed and two results come back.
        assertEquals(2, resolver.applyBatch(DBProvider.AUTHORITY, batch).length);
        try (Cursor c = resolver.query(status, new String[]{"accountStatus"}, "primaryKey=?", new String[]{"erin"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2, c.getInt(0));
        }
    }

    @Test
    public void restoreBroadcastBringsBackRememberedAccounts() {
        Context app = RuntimeEnvironment.getApplication();
        String action = "com.usercenter.action.receiver.action_restore_complete_OS3_0";
        // a restore that carries no record leaves the list alone
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        // Serialising with Gson lets the check search for names in whatever getMemoryLoginAccount
        // returns.
        assertFalse(new Gson().toJson(AppPreferences.getMemoryLoginAccount(app)).contains("frank"));

        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra("extra_key_account_record", "{\"accounts\":[\"frank\",\"13800000001\"]}"));
        ShadowLooper.idleMainLooper();
        String restored = new Gson().toJson(AppPreferences.getMemoryLoginAccount(app));
        assertNotNull(restored);
        assertTrue(restored, restored.contains("frank") && restored.contains("13800000001"));
    }

    /** After an update, the account database the version before left keeps the apps signed in with its account. */
    @Test
    public void anUpdateKeepsTheAppsSignedInWithTheAccount() {
        Context app = RuntimeEnvironment.getApplication();
        // The file is written before anything touches the resolver, so the provider's first open
        // finds this schema and these rows.
        File file = app.getDatabasePath("usercenter.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // The table SQL comes from DBTableBuilder for the entity classes, so the old file has
            // the columns those entities declare.
            old.execSQL(DBTableBuilder.createSQLStatement(new DBAccountEntity()));
            old.execSQL(DBTableBuilder.createSQLStatement(new DBLoginEntity()));
            ContentValues account = new ContentValues();
            account.put("ssoid", "7001");
            account.put("accountName", "gina");
            account.put("authToken", "TOKEN_gina");
            old.insert(DBProvider.AccountTable.TABLE_NAME, null, account);
            ContentValues login = new ContentValues();
            login.put("accountName", "gina");
            login.put("loginPackageName", "com.example.game");
            login.put("loginAppCode", "3012");
            old.insert(DBProvider.LoginTable.TABLE_NAME, null, login);
            // Setting the version one below DATABASE_VERSION makes the provider's open treat the
            // file as one to upgrade.
            old.setVersion(AccountDbManagerFactory.DATABASE_VERSION - 1);
        }

        // Both queries must still find the rows written above, so the upgrade keeps the account
        // and login rows.
        ContentResolver resolver = app.getContentResolver();
        try (Cursor accounts = resolver.query(DBProvider.AccountTable.CONTENT_URI, null, "accountName=?",
                new String[]{"gina"}, null)) {
            assertTrue(accounts.moveToFirst());
        }
        try (Cursor logins = resolver.query(DBProvider.LoginTable.CONTENT_URI, null, "accountName=?",
                new String[]{"gina"}, null)) {
            assertTrue(logins.moveToFirst());
            assertEquals("com.example.game", logins.getString(logins.getColumnIndexOrThrow("loginPackageName")));
        }
    }
}
