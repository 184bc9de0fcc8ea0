/*
 * With install permission, installApk commits the file through SessionInstaller and falls back to
 * the installer screen when the session reports a failure or throws; without permission, the
 * screen opens at once. notifyForeground uses the same permission test, so the home screen is
 * shown only when a silent install is the route. Icon and full-screen helpers sit alongside.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageInstallObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.heytap.upgrade.install.SessionInstaller;

import java.io.File;

import upgrade.log2.UpgradeLog;

/**
 * Installs a downloaded, verified package: silently through a package session when the app may
 * install packages, otherwise through the system installer screen.
 */
public class SafeVerificationCallback {

    private static final String TAG = "upgrade_install";
    private static final String APK_MIME = "application/vnd.android.package-archive";
    private static final int INSTALL_FLAGS = 2;

    /**
     * A silent install replaces the app under a user who is looking at it, so they are taken to the
     * home screen first.
     */
    public static void notifyForeground(Context context) {
        if (SessionInstaller.hasInstallPermission(context)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void installApk(final Context context, final File apkFile) {
        if (SessionInstaller.hasInstallPermission(context)) {
            UpgradeLog.warn(TAG, "start auto install " + apkFile.getAbsolutePath());
            try {
                SessionInstaller.installViaSession(context, apkFile, new IPackageInstallObserver.Stub() {
                    @Override
                    public void packageInstalled(String packageName, int returnCode) {
                        // Any code other than 1 sends the same file to the installer screen, so
                        // the user can still finish the install by hand.
                        if (returnCode != 1) {
                            UpgradeLog.warn(TAG, "auto install failed ,code : " + returnCode);
                            startInstallPage(context, apkFile);
                        }
                    }
                }, INSTALL_FLAGS);
                // Returns once the session is started; any fallback comes later from the observer.
                return;
            } catch (Exception e) {
                // A thrown exception falls through to the installer screen below.
                UpgradeLog.warn(TAG, "auto install exception : " + e);
            }
        }
        startInstallPage(context, apkFile);
    }

    /**
     * Hands the package to the system installer; from API 24 on it goes through the app's file
     * provider as a content uri.
     */
    static void startInstallPage(Context context, File apkFile) {
        UpgradeLog.warn(TAG, "start manual install");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags clears any earlier flags before NEW_TASK is added, which a non-activity context
        // needs to start an activity.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // The authority is the package name plus .fileprovider, so the manifest must declare a
            // provider with that exact authority, e.g. com.a.fileprovider for package com.a.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }

    /**
     * The app icon as a bitmap drawable, as notifications take it.
     */
    public static Drawable getAppIcon(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // Bitmap icons are returned as they are; others, such as vector or adaptive icons, are
        // drawn into a new bitmap.
        if (icon instanceof BitmapDrawable) {
            return icon;
        }
        // Icons without an intrinsic size report -1, so each side is clamped to 1 pixel, since
        // createBitmap rejects sizes of 0 or less.
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, width, height);
        icon.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Drawing behind the status bar needs the translucent bar colours of API 21.
     */
    public static boolean isFullScreenSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
