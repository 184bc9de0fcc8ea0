/*
 * Stand-in for the data-migration host app's shared-file service (com.heytap.datamigration, another
 * program on the device). It serves the files it was given with share(): a caller package sees only
 * the files shared for it, by their path relative to the migration store.
 */
package com.heytap.datamigration;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.heytap.datashared.IDataShared;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DataSharedService extends Service {
    private static final String TAG = "DataSharedService";
    private static final Map<String, File> FILES = new ConcurrentHashMap<>();
    private static final Set<String> DEBUG_PACKAGES = ConcurrentHashMap.newKeySet();

    /**
     * Hands a migrated file to the store for the given package.
     */
    public static void share(String packageName, String path, File file) {
        FILES.put(packageName + "/" + path, file);
    }

    private final IDataShared.Stub binder = new IDataShared.Stub() {
        @Override
        public boolean isFileExists(String packageName, String path) {
            File file = FILES.get(packageName + "/" + path);
            boolean exists = file != null && file.isFile();
            if (DEBUG_PACKAGES.contains(packageName)) {
                Log.d(TAG, packageName + " isFileExists " + path + " = " + exists);
            }
            return exists;
        }

        @Override
        public Uri getFilePath(String packageName, String path) {
            return isFileExists(packageName, path) ? Uri.fromFile(FILES.get(packageName + "/" + path)) : null;
        }

        @Override
        public void setDebug(String packageName, boolean debug) {
            if (debug) {
                DEBUG_PACKAGES.add(packageName);
            } else {
                DEBUG_PACKAGES.remove(packageName);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
