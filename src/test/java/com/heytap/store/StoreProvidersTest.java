/*
 * Drives two providers through the application's ContentResolver: a table provider goes through a
 * full insert, query, update and delete cycle, and a FileProvider is asked for a URI and the
 * metadata of a cached file. The first test's steps share one table, so each count depends on the
 * rows the earlier steps left behind. The notices helper builds the only column ever written.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** The store's content provider (CRUD on last_user_signin) and its file provider. */
@RunWith(RobolectricTestRunner.class)
public class StoreProvidersTest {
    /**
     * Directory URI of the table; a row URI is this plus an id, as insert returns it.
     */
    private static final Uri TABLE = Uri.parse("content://com.heytap.store.provider.forum2/last_user_signin");

    @Test
    public void rowsAreWrittenReadUpdatedAndDeletedThroughTheProvider() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // a mistake first: a table the provider doesn't serve
        assertNull(resolver.insert(Uri.parse("content://com.heytap.store.provider.forum2/users"), notices(1)));
        // The directory URI gets the dir MIME type, while a row URI gets the item type checked
        // below.
        assertEquals("vnd.oppo.cursor.dir/LAST_USER_SIGNIN", resolver.getType(TABLE));

        // Two rows go in, one with show_notices 1 and one with 0; insert answers with the table
        // URI plus the new id, which parseId reads back.
        Uri shown = resolver.insert(TABLE, notices(1));
        Uri hidden = resolver.insert(TABLE, notices(0));
        assertEquals("vnd.oppo.cursor.item/LAST_USER_SIGNIN", resolver.getType(shown));
        // only rows with show_notices = 1 come back
        try (Cursor all = resolver.query(TABLE, null, null, null, null)) {
            // Two rows exist but the count is 1, because the hidden row is filtered out.
            assertEquals(1, all.getCount());
            assertTrue(all.moveToFirst());
            assertEquals(ContentUris.parseId(shown), all.getLong(all.getColumnIndexOrThrow("_id")));
        }
        try (Cursor one = resolver.query(hidden, null, null, null, null)) {
            // Querying the hidden row by its own URI applies the same filter, so the cursor is
            // empty.
            assertFalse(one.moveToFirst());
        }

        // Setting show_notices to 1 on the hidden row reports one changed row and makes it visible
        // from then on.
        assertEquals(1, resolver.update(hidden, notices(1), null, null));
        try (Cursor one = resolver.query(hidden, null, null, null, null)) {
            assertEquals(1, one.getCount());
        }
        // Deleting by row URI removes only the first row, which leaves the formerly hidden one as
        // the single visible row.
        assertEquals(1, resolver.delete(shown, null, null));
        try (Cursor all = resolver.query(TABLE, null, null, null, null)) {
            assertEquals(1, all.getCount());
        }
        // A delete on the directory URI removes every remaining row, here just one, leaving the
        // table empty.
        assertEquals(1, resolver.delete(TABLE, null, null));
    }

    @Test
    public void sharedFileIsReadBackThroughItsUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "share.txt");
        byte[] content = "store share".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // The cache dir lies under a folder this authority shares, so a content URI comes back
        // instead of an exception.
        Uri uri = FileProvider.getUriForFile(app, "com.oppo.usercenter.store.fileprovider", file);
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // FileProvider answers queries with OpenableColumns: the display name is the file
            // name, and SIZE is the byte length, 11 for the UTF-8 text written above.
            assertEquals("share.txt", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(content.length, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
        // a file outside the shared folders gets no URI
        try {
            // getUriForFile throws IllegalArgumentException for a path under no configured root;
            // reaching fail() would mean a URI was issued.
            FileProvider.getUriForFile(app, "com.oppo.usercenter.store.fileprovider", new File("/proc/version"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Builds the only column the test writes: 1 makes a row visible to table queries, 0 keeps it
     * out.
     */
    private static ContentValues notices(int show) {
        ContentValues values = new ContentValues();
        values.put("show_notices", show);
        return values;
    }
}
