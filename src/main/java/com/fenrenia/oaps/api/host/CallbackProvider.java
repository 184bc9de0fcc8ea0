/*
 * Content provider that keeps a registry of host callbacks and lets a small set of allowed caller
 * packages add, remove or fire them through call(). Each request first resolves the calling
 * package from the Binder pid and uid, then dispatches on the method name, using the "ckey" extra
 * as the registry key. Entries are weak references, so a callback whose object has been collected
 * silently stops firing. The table operations are inert; call() is the only entry point that does
 * anything.
 */
package com.fenrenia.oaps.api.host;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;

import com.fenrenia.oaps.HostAppInfo;
import com.fenrenia.oaps.api.host.callback.IHostCallback;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackProvider extends ContentProvider {
    /**
     * Keyed by "ckey"; concurrent because call() can run on several Binder threads at once.
     */
    private Map<String, WeakReference<IHostCallback>> mHostCallbacks = new ConcurrentHashMap<String, WeakReference<IHostCallback>>();

    /**
     * Finds the caller's package name, or null if none can be found.
     */
    @SuppressLint("NewApi")
    private String getCallingPackages(Context context, long pid, long uid) {
        String callingPackage = null;
        // KitKat and later ask the provider directly; older releases scan running processes for
        // one whose pid and uid both match and take the first package listed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            callingPackage = getCallingPackage();
        } else {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context
                    .getSystemService("activity")).getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                if (runningAppProcessInfo != null && runningAppProcessInfo.pid == pid
                        && runningAppProcessInfo.uid == uid) {
                    if (runningAppProcessInfo.pkgList != null) {
                        callingPackage = runningAppProcessInfo.pkgList[0];
                    }
                    break;
                }
            }
        }
        return callingPackage;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        long pid = Binder.getCallingPid();
        long uid = Binder.getCallingUid();
        String callingPackages = getCallingPackages(getContext(), pid, uid);
        String thisPackage = getContext() != null ? getContext().getPackageName() : null;
        // Only the provider's own package, the host package and two fixed package names get past
        // this check; anything else falls through to return null.
        if ((thisPackage != null && (thisPackage.equals(callingPackages)))
                || (HostAppInfo.getHostPackageName().equals(callingPackages))
                || ("com.heytap.market").equals(callingPackages)
                || ("com.nearme.gamecenter".equals(callingPackages))) {
            // A null or empty extras bundle is ignored, since every action needs at least "ckey".
            if (extras != null && !extras.isEmpty()) {
                String ckey = extras.getString("ckey");
                // Registration is accepted only from this app's own package, and only if "cb"
                // deserializes as an IHostCallback.
                if ("add".equals(method) && (thisPackage != null && thisPackage.equals(callingPackages))) {
                    Serializable cb = extras.getSerializable("cb");
                    if (cb instanceof IHostCallback) {
                        mHostCallbacks.put(ckey, new WeakReference<>((IHostCallback) cb));
                    }
                } else if ("delete".equals(method)) {
                    // Any allowed caller may remove an entry; removing an unknown key does
                    // nothing.
                    mHostCallbacks.remove(ckey);
                } else if ("invoke".equals(method) && mHostCallbacks.get(ckey) != null) {
                    // The weak referent can already be cleared, so it is checked before the
                    // callback receives the full extras bundle.
                    IHostCallback callback = mHostCallbacks.get(ckey).get();
                    if (callback != null) {
                        callback.callback(getContext(), extras);
                    }
                }
            }
        }
        // call() never returns a result bundle; outcomes reach the callback, not the caller.
        return null;
    }

    @Override
    public int delete(Uri arg0, String arg1, String[] arg2) {
        return 0;
    }

    @Override
    public String getType(Uri arg0) {
        return null;
    }

    @Override
    public Uri insert(Uri arg0, ContentValues arg1) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri arg0, String[] arg1, String arg2, String[] arg3, String arg4) {
        return null;
    }

    @Override
    public int update(Uri arg0, ContentValues arg1, String arg2, String[] arg3) {
        return 0;
    }

}
