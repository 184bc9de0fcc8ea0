package com.platform.usercenter.ac.diff.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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

    /** Whether the account pages may run now (true) or must close (false), for the page's lifetime. */
    LiveData<Boolean> observeAvailability(LifecycleOwner owner);
}
