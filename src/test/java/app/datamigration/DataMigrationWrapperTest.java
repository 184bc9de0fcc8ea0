/*
 * Robolectric tests for DataMigrationWrapper, which binds the provider app's data-sharing service
 * to learn whether a file was shared and to get a content Uri for it. Each test installs the
 * provider package and registers the service's binder for the bind intent. It then shares a file
 * and calls the wrapper from a worker thread while idling the main looper, so the bind's
 * connection callback can arrive. The tests cover lookup and reading, a retry after a refused
 * bind, and refusal of main-thread calls and of paths outside the store.
 */
package app.datamigration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.heytap.datamigration.DataSharedService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class DataMigrationWrapperTest {

    /** Runs the call on a worker, as the program does, while the main looper delivers the bind. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // Calling get at once would leave the main looper unidled, and a bind callback queued
        // there would never run. The loop instead idles the looper every 5 ms until the worker
        // finishes.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A failure of the call comes back from get as an ExecutionException, which the last test
        // unwraps.
        return result.get();
    }

    /** Installs the provider app with its data-sharing service. */
    private static void installProvider(Application app) {
        PackageInfo host = new PackageInfo();
        host.packageName = MigrationApi.PROVIDER_PAKCAGE_NAME;
        host.applicationInfo = new ApplicationInfo();
        host.applicationInfo.packageName = host.packageName;
        host.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(host);
        ComponentName name = new ComponentName(host.packageName, MigrationApi.PROVIDER_SERVICE_NAME);
        Intent bind = new Intent(MigrationApi.PROVIDER_SERVICE_ACTION).setComponent(name);
        // Robolectric answers a bindService with this exact intent by connecting to the named
        // component with the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name,
                Robolectric.setupService(DataSharedService.class).onBind(bind));
    }

    @Test
    public void migratedFileIsFoundAndReadThroughTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProvider(app);
        File db = new File(app.getFilesDir(), "usercenter.db");
        Files.write(db.toPath(), new byte[]{1, 2, 3});
        // Shares the file under the name the wrapper will ask for. images.zip is never shared, so
        // it serves as the missing case.
        DataSharedService.share(app.getPackageName(), "usercenter.db", db);

        DataMigrationWrapper wrapper = DataMigrationWrapper.getInstance();
        assertTrue(offMain(() -> wrapper.isFileExists(app, "usercenter.db")));
        assertFalse(offMain(() -> wrapper.isFileExists(app, "images.zip")));
        assertNull(offMain(() -> wrapper.getFilePath(app, "images.zip")));
        Uri uri = offMain(() -> wrapper.getFilePath(app, "usercenter.db"));
        // The Uri must open through the app's content resolver and give back the three bytes
        // written above.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        // Four calls made only one service connection, so the wrapper reuses its binding across
        // calls.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        wrapper.unbind(app);
        // unbind releases that single connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    /** A bind the provider refuses once is tried again by the next call. */
    @Test
    public void aFailedBindIsTriedAgainByTheNextCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProvider(app);
        File db = new File(app.getFilesDir(), "usercenter.db");
        Files.write(db.toPath(), new byte[]{1});
        DataSharedService.share(app.getPackageName(), "usercenter.db", db);
        DataMigrationWrapper wrapper = DataMigrationWrapper.getInstance();

        // The first bind throws, and the call reports false instead of throwing. Clearing the
        // failure lets the next call bind afresh, which shows a failed bind is not kept.
        shadowOf(app).setThrowInBindService(new SecurityException("provider not ready"));
        assertFalse(offMain(() -> wrapper.isFileExists(app, "usercenter.db")));
        shadowOf(app).setThrowInBindService(null);
        assertTrue(offMain(() -> wrapper.isFileExists(app, "usercenter.db")));
        wrapper.unbind(app);
    }

    @Test
    public void refusesMainThreadAndPathsOutsideTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataMigrationWrapper wrapper = DataMigrationWrapper.getInstance();
        // This call runs directly on the test's main thread, which the wrapper refuses with a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> wrapper.isFileExists(app, "usercenter.db"));
        // One absolute path and one that climbs out with "..", both of which must be refused.
        for (String path : new String[]{"/data/usercenter.db", "../usercenter.db"}) {
            assertThrows(IllegalArgumentException.class, () -> {
                try {
                    offMain(() -> wrapper.getFilePath(app, path));
                } catch (java.util.concurrent.ExecutionException e) {
                    // Unwraps the worker's failure so assertThrows sees the
                    // IllegalArgumentException itself.
                    throw e.getCause();
                }
            });
        }
    }
}
