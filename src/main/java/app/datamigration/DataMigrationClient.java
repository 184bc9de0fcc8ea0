/*
 * Answers file queries for the calling app by asking a separate data migration provider app
 * through a bound service. Each query first checks whether the provider package is installed and
 * enabled, then makes sure the IDataShared binder is connected, and only then makes the remote
 * call; if any step fails, the query returns false or null. Binding starts in bindService2 and
 * completes when MigrationConnection stores the service and notifies the shared lock, on which the
 * calling thread waits up to three seconds. unbind drops the binding, so the next query binds
 * again.
 */
package app.datamigration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.heytap.datashared.IDataShared;

import java.io.File;

class DataMigrationClient implements MigrationApi {
    /**
     * Written by MigrationConnection and by unbind, but read without the lock by every query
     * method, so it must be volatile for those reads to see the latest value.
     */
    volatile IDataShared service;
    static final String TAG = "dmg_sdk_Wrapper";
    private ServiceConnection connection = new MigrationConnection(this);
    /**
     * True from a successful bindService call until a connection callback arrives; while it is
     * set, no second bind is started.
     */
    volatile boolean binding;
    /**
     * Guards starting a bind and is the monitor for wait/notifyAll between bindService2 and
     * MigrationConnection.
     */
    Object lock = new Object();

    /**
     * Null until the first check, then the cached install result for the rest of this instance's
     * life.
     */
    private Boolean available;
    private String version;

    private void checkContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null");
        }
    }

    private boolean isProviderInstalled(Context context) {

        // Checked once: a provider installed or enabled after the first call is not seen by this
        // instance.
        if (available == null) {
            synchronized (DataMigrationClient.class) {
                if (available == null) {
                    try {
                        PackageInfo info = context.getPackageManager()
                        .getPackageInfo(PROVIDER_PAKCAGE_NAME, PackageManager.GET_META_DATA);
                        // True only if the package is found, has application info and is enabled;
                        // a missing package lands in the catch as false.
                        available = info != null && info.applicationInfo != null && info.applicationInfo.enabled;
                        if(available){
                            version = info.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        available = false;
                    }
                }
            }
        }

        return available;
    }

    private void bindService2(Context context) {
        // The same test is repeated inside the lock so two threads passing the outer test cannot
        // both start a bind.
        if (service == null && !binding) {
            synchronized (lock) {
                if (service == null && !binding) {
                    binding = true;
                    Intent intent = new Intent(PROVIDER_SERVICE_ACTION);
                    intent.setComponent(new ComponentName(PROVIDER_PAKCAGE_NAME, PROVIDER_SERVICE_NAME));
                    DmgLog.log(TAG, "bind service start");
                    try {
                        // unbind calls unbindService on the same application context, which must
                        // match the one the binding was made with.
                        boolean bound = context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
                        DmgLog.log(TAG, "bind service result:%s", bound);
                        // A false result means no connection callback will come, so the flag is
                        // cleared and the wait below is skipped.
                        if (!bound) {
                            binding = false;
                        }
                    } catch (Throwable e) {
                        // If bindService throws, binding is reset so a later call can bind again.
                        DmgLog.log(TAG, "bind service error: %s", e.getMessage());
                        binding = false;
                    }
                }
            }
        }

        // 等待服务连接回调, 最多3秒
        if (service == null && binding) {
            // Released by notifyAll in MigrationConnection or after 3000 ms; an interrupt also
            // ends the wait. Service may still be null afterwards, and the caller then returns its
            // default.
            synchronized (lock) {
                try {
                    lock.wait(3000);
                } catch (InterruptedException ignore) {
                }
                DmgLog.log(TAG, "bind service exit wait");
            }
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param context  调用上下文
     * @param fileName 文件名,相对数据迁移存储目录的相对路径,
     *                如存储图片的文件名为images.zip,则参数为"images.zip",
     *                存储图片的文件名为download/cfg.sql,则参数为"download/cfg.sql"
     * @return 文件是否存在
     */
    public boolean isFileExists(Context context, String fileName) {
        checkContext(context);
        // The path is validated before the install check, so a bad path throws even when the
        // provider is absent.
        checkPath(fileName);
        if (!isProviderInstalled(context)) {
            return false;
        }
        bindService2(context);
        if (service != null) {
            try {
                // The caller's package name travels with the relative path on every remote call.
                return service.isFileExists(context.getPackageName(), fileName);
            } catch (Throwable e) {
                DmgLog.log(TAG, "isFileExists error: %s", e.getMessage());
            }
        }
        return false;
    }

    private void checkPath(String fileName) {
        if (fileName == null) {
            throw new IllegalArgumentException("path can't be null");
        }
        // For example "images.zip" and "download/cfg.sql" pass, while "/sdcard/a", ".hidden" and
        // "../a" throw.
        if (fileName.startsWith(File.separator)) {
            throw new IllegalArgumentException("path shouldn't startwith '/'");
        }
        if (fileName.startsWith(".")) {
            throw new IllegalArgumentException("path shouldn't startwith '.'");
        }
    }

    /**
     * 获取文件路径
     *
     * @param context  调用上下文
     * @param fileName 文件名,相对数据迁移存储目录的相对路径,
     *                如存储图片的文件名为images.zip,则参数为"images.zip",
     *                存储图片的文件名为download/cfg.sql,则参数为"download/cfg.sql"
     * @return 文件路径path
     */
    public Uri getFilePath(Context context, String fileName) {
        checkContext(context);
        checkPath(fileName);
        if (!isProviderInstalled(context)) {
            return null;
        }
        bindService2(context);
        if (service != null) {
            try {
                return service.getFilePath(context.getPackageName(), fileName);
            } catch (Throwable e) {
                DmgLog.log(TAG, "getFilePath error: %s", e.getMessage());
            }
        }
        return null;
    }

    /**
     * 解绑数据迁移服务
     *
     * @param context 调用上下文
     */
    public void unbind(Context context) {
        checkContext(context);
        // Does nothing when no service is held, for example after a disconnect or a bind that
        // timed out.
        if (service != null) {
            synchronized (lock) {
                if (service != null) {
                    try {
                        DmgLog.log(TAG, "Unbind Service");
                        context.getApplicationContext().unbindService(connection);
                    } catch (Throwable e) {
                        DmgLog.log(TAG, "Unbind Service error: %s", e.getMessage());
                    }
                    // Cleared even when unbindService throws, so the next query starts a fresh
                    // bind.
                    service = null;
                }
            }
        }
    }

    public void setLogEnabled(boolean logEnabled){
        // A static flag, so it switches logging for every DmgLog caller in the process.
        DmgLog.enabled = logEnabled;
    }

    public void setRemoteDebug(Context context,boolean debug){
        checkContext(context);
        if(!isProviderInstalled(context)){
            return;
        }
        bindService2(context);
        if(service != null){
            try {
                service.setDebug(context.getPackageName(),debug);
            } catch (Throwable e) {
                DmgLog.log(TAG, "setRemoteDebug error: %s", e.getMessage());
            }
        }
    }

}
