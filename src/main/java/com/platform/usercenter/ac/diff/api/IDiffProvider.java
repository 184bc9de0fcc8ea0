package com.platform.usercenter.ac.diff.api;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider of the settings that differ between app editions (ARouter provider).
 */
public interface IDiffProvider extends IProvider {
    BasicParams getBasicParams();

    /** The edition's basic parameters. */
    interface BasicParams {
        /** The region code the edition serves, e.g. "CN". */
        String getCurrentArea();
    }

    /** The packages whose sign-ins the requests name. */
    String[] getRequiredPermissions();

    /** Prepares the edition's settings again (after the server no longer knows the account). */
    void prepare(android.content.Context context, boolean force);

    /** Turns the edition's debug reporting on or off (after a token refresh). */
    void setDebug(boolean debug);
}
