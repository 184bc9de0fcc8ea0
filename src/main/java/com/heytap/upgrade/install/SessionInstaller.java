/*
 * Installs an APK through the platform PackageInstaller session API and reports the outcome to a
 * legacy IPackageInstallObserver. installViaSession reserves an id from InstallEventReceiver and
 * registers an InstallResultObserver under it, copies the file into a new install session, then
 * commits with a broadcast PendingIntent that carries that id. InstallEventReceiver listens for
 * the commit action, which is built from the app's package name, and is registered only when the
 * app holds INSTALL_PACKAGES. Errors while writing the session are reported to the observer
 * directly instead of through the broadcast.
 */
package com.heytap.upgrade.install;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.heytap.upgrade.util.ReflectUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 安装软件包的工具类
 */
public class SessionInstaller {

    /**
     * Null until the first check on API 28 or later, then the cached result; filled once under the
     * class lock by double-checked locking.
     */
    private static Boolean hasInstallPermissionCache = null;

    public static boolean hasInstallPermission(Context context) {
        // Below API 28 this returns false without checking or caching anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }

        if (hasInstallPermissionCache == null) {
            synchronized (SessionInstaller.class) {
                if (hasInstallPermissionCache == null) {
                    hasInstallPermissionCache =
                            context.checkSelfPermission("android.permission.INSTALL_PACKAGES")
                                    == PackageManager.PERMISSION_GRANTED ? true : false;
                }
            }
        }

        return hasInstallPermissionCache;
    }

    private static String getInstallAction(Context context) {
        // Example: package app.pkg gives app.pkg.installer.ACTION_INSTALL_COMMIT; the receiver
        // filter and the commit intent both come from here, so they always match.
        return context.getPackageName() + ".installer.ACTION_INSTALL_COMMIT";
    }

    private static void registerInstallReceiver(Context context) {
        if (hasInstallPermission(context)) {
            IntentFilter intentFilter = new IntentFilter(getInstallAction(context));
            // The broadcast must come from a holder of INSTALL_PACKAGES; each call registers a new
            // receiver instance, and all of them share the static manager.
            context.registerReceiver(new InstallEventReceiver(), intentFilter, "android.permission.INSTALL_PACKAGES", null);
        }
    }

    private static void applyInternalFlags(PackageInstaller.SessionParams params) {
        // Looked up and invoked by name through ReflectUtils instead of being called directly.
        ReflectUtils.invokeMethod(params, "setInstallFlagsInternal", null, null);
    }

    private static void applyExternalFlags(PackageInstaller.SessionParams params) {
        ReflectUtils.invokeMethod(params, "setInstallFlagsExternal", null, null);
    }

    /**
     * Only reserving the id or registering the callback can throw out of here; failures inside the
     * session work are caught and reported to the observer as -20000.
     */
    @TargetApi(28)
    public static void installViaSession(Context context, File apkFile, IPackageInstallObserver.Stub observer, int installFlags) throws InstallSessionManager.InstallException {
        // If apkFile is null the id and callback are still registered, but no session is created
        // and the observer is not called.
        int sessionId = InstallEventReceiver.createSessionId();
        InstallEventReceiver.registerCallback(context, sessionId, new InstallResultObserver(observer, apkFile));
        if (apkFile != null) {
            PackageInstaller.SessionParams params =
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // Tells the installer the expected total size up front.
            params.setSize(apkFile.length());

            // Bit 0x10 wins over bit 8: flags 0x18 apply internal flags only, 0x08 applies
            // external flags, and 0 applies neither.
            if ((installFlags & 0x10) != 0) {
                applyInternalFlags(params);
            } else if ((installFlags & 8) != 0) {
                applyExternalFlags(params);
            }

            PackageInstaller.Session session = null;
            OutputStream out = null;
            FileInputStream in = null;
            try {
                // This platform session id is separate from sessionId; it is used only to open or
                // abandon this session, while sessionId keys the callback and the PendingIntent.
                int installSessionId = context.getPackageManager().getPackageInstaller().createSession(params);
                Log.w("upgrade_install", "apk " + apkFile.getAbsolutePath() + " sessionId : " + installSessionId);
                session = context.getPackageManager().getPackageInstaller().openSession(installSessionId);

                if (session == null) {
                    // Abandon the session and report failure at once; the finally block still runs
                    // but has no streams to close.
                    context.getPackageManager().getPackageInstaller().abandonSession(installSessionId);
                    observer.packageInstalled("", -20000);
                    return;
                }

                in = new FileInputStream(apkFile);
                // Writes the whole file as one entry named "PackageInstaller", starting at offset
                // 0 and declaring its full length.
                out = session.openWrite("PackageInstaller", 0L, apkFile.length());

                byte[] buffer = new byte[1024 * 1024];
                int c;
                // Copies in 1 MiB chunks; a short read writes only the c bytes it returned.
                while ((c = in.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                }
                // Forces the written bytes to storage before the session can be committed.
                session.fsync(out);
            } catch (Exception e) {
                Log.w("upgrade_install", "installViaPackageSession error : " + e);
                // Clearing session here makes the commit step below skip this install.
                if (session != null) {
                    session.abandon();
                    session.close();
                    session = null;
                }
                try {
                    observer.packageInstalled("", -20000);
                } catch (RemoteException re) {
                    Log.w("upgrade_install", "notify install result error : " + re);
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Log.w("upgrade_install", "close output stream error : " + e);
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Log.w("upgrade_install", "close input stream error : " + e);
                    }
                }
            }

            // A non-null session here means the copy finished without an exception.
            if (session != null) {
                registerInstallReceiver(context);

                Intent intent = new Intent(getInstallAction(context));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(context.getPackageName());
                // Carries sessionId, the key the callback was registered under, not the platform's
                // installSessionId.
                intent.putExtra("EventResultDispatcher.EXTRA_ID", sessionId);
                // Using our session id as request code keeps pending intents distinct per install;
                // FLAG_UPDATE_CURRENT replaces the extras of a matching intent.
                PendingIntent statusReceiver = PendingIntent.getBroadcast(context, sessionId,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Commit returns at once; the final status comes later as a broadcast of the
                // intent above.
                session.commit(statusReceiver.getIntentSender());
            }
        }
    }

}
