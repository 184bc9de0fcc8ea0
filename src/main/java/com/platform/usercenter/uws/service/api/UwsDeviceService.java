/*
 * Implements each device call on the stored application context or the caller's context.
 * Permission and network calls go through the host handlers when they are present, and otherwise
 * fall back to direct checks or empty results.
 */
package com.platform.usercenter.uws.service.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.PermissionResult;
import com.platform.usercenter.uws.init.IUwsNetworkHandler;
import com.platform.usercenter.uws.init.IUwsPermissionHandler;

import org.json.JSONObject;

/**
 * The device service on the application context; permissions and network go through the handlers
 * the app set in UwsInitializer.
 */
public class UwsDeviceService implements IUwsDeviceService {
    private final Context context;
    private final IUwsPermissionHandler permissionHandler;
    private final IUwsNetworkHandler networkHandler;

    public UwsDeviceService(Context context, IUwsPermissionHandler permissionHandler, IUwsNetworkHandler networkHandler) {
        this.context = context;
        this.permissionHandler = permissionHandler;
        this.networkHandler = networkHandler;
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra details; any installed package of that name counts, and
            // NameNotFoundException means it is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void copyToClipboard(Context context, String content) {
        // Uses the caller's context, not the stored one; the clip carries no label.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    @Override
    public void makeToast(String content) {
        // Uses the application context; Toast.makeText needs a thread with a Looper, so call this
        // on the main thread.
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty object when the app set no network handler.
     */
    @Override
    public JSONObject getNetworkInfo() {
        return networkHandler != null ? networkHandler.getNetworkInfo(context) : new JSONObject();
    }

    /**
     * Without a permission handler, each permission is checked directly.
     */
    @Override
    public boolean checkPermissions(Context context, String[] permissions) {
        if (permissionHandler != null) {
            return permissionHandler.hasPermissions(context, permissions);
        }
        // The fallback returns false at the first permission not granted; an empty array returns
        // true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public LiveData<PermissionResult> requestPermissions(FragmentActivity activity, String[] permissions) {
        // Null when there is no handler, so callers must check before observing.
        return permissionHandler != null ? permissionHandler.requestPermissions(activity, permissions) : null;
    }
}
