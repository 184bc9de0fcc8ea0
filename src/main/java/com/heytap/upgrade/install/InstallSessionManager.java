/*
 * A caller takes an id from newSessionId and registers its callback under that id with
 * addCallback. The result broadcast carries the id in EXTRA_ID and goes to handleEvent, which
 * takes the callback out and calls it once. The counter and the map share this object's lock, and
 * callbacks run outside it.
 */
package com.heytap.upgrade.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.SparseArray;

import upgrade.log2.UpgradeLog;

/**
 * Issues the ids that tie an install commit to its result broadcast, and hands each result to the
 * callback registered for its id.
 */
public class InstallSessionManager {

    /**
     * An intent without this extra gives -1, which never matches an issued id, since ids start at
     * 1.
     */
    static final String EXTRA_ID = "EventResultDispatcher.EXTRA_ID";
    private static final String EXTRA_LEGACY_STATUS = "android.content.pm.extra.LEGACY_STATUS";

    public interface InstallCallback {
        void onInstallResult(int status, int legacyStatus, String message);
    }

    public static class InstallException extends Exception {
        public InstallException(String message) {
            super(message);
        }
    }

    private final SparseArray<InstallCallback> callbacks = new SparseArray<>();
    private int lastId = 0;

    synchronized int newSessionId() throws InstallException {
        // Ids run 1, 2, 3 and never wrap: once lastId reaches Integer.MAX_VALUE, every further
        // call throws.
        if (lastId == Integer.MAX_VALUE) {
            throw new InstallException("no session id left");
        }
        return ++lastId;
    }

    synchronized int addCallback(int sessionId, InstallCallback callback) throws InstallException {
        // An id is free again only after handleEvent has removed its callback.
        if (callbacks.get(sessionId) != null) {
            throw new InstallException("session " + sessionId + " already has a callback");
        }
        callbacks.put(sessionId, callback);
        return sessionId;
    }

    /**
     * A result that needs the user's confirmation opens the installer's confirm screen and keeps the
     * callback for the final result.
     */
    void handleEvent(Context context, Intent intent) {
        int id = intent.getIntExtra(EXTRA_ID, -1);
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        int legacyStatus = intent.getIntExtra(EXTRA_LEGACY_STATUS, 0);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        UpgradeLog.warn("upgrade_install", "install event id : " + id + " status : " + status);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (confirm != null) {
                // Needed because the context passed in need not be an activity.
                confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(confirm);
            }
            return;
        }
        InstallCallback callback;
        // Get and remove happen under one lock, so two broadcasts for the same id can't both run
        // its callback.
        synchronized (this) {
            callback = callbacks.get(id);
            callbacks.remove(id);
        }
        if (callback != null) {
            callback.onInstallResult(status, legacyStatus, message);
        }
    }
}
