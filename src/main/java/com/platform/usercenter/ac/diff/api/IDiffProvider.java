/*
 * ARouter provider through which the account pages reach the settings of the edition they run in:
 * the region, the packages to name, the page after a failed refresh, and whether the pages may
 * run. prepare and setDebug have empty defaults, so an edition overrides only what it needs.
 */
package com.platform.usercenter.ac.diff.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider of the settings that differ between app editions (ARouter provider).
 */
public interface IDiffProvider extends IProvider {
    /**
     * The basic parameters are read through this object, and an implementation may compute them on
     * each call rather than keep them.
     */
    BasicParams getBasicParams();

    /**
     * Prepares the edition's settings again (after the server no longer knows the account); an
     * edition that reads its settings on each call keeps nothing to prepare.
     */
    default void prepare(android.content.Context context, boolean force) {
    }

    /**
     * Turns the edition's debug reporting on or off (after a token refresh); an edition without
     * debug reporting has nothing to turn.
     */
    default void setDebug(boolean debug) {
    }

    /** The edition's basic parameters. */
    interface BasicParams {
        /** The region code the edition serves, e.g. "CN". */
        String getCurrentArea();
    }

    /** The packages whose sign-ins the requests name. */
    String[] getRequiredPermissions();

    /** Opens the page that follows when the signed-in account's token can't be refreshed. */
    void onPostActivity(android.app.Activity activity, android.os.Bundle extras);

    /** Whether the account pages may run now (true) or must close (false), for the page's lifetime. */
    LiveData<Boolean> observeAvailability(LifecycleOwner owner);
}
