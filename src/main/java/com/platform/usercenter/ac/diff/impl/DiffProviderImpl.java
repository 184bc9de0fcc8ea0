/*
 * Gives this edition's answers to IDiffProvider. Every method reads the current state from system
 * or app utilities on each call, so the provider caches nothing and init has nothing to set up.
 */
package com.platform.usercenter.ac.diff.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.main.MainConstants;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.tools.storage.PreferenceUtil;
import com.platform.usercenter.utils.PackageUtil;

/**
 * This edition's settings for the account pages: the region is the system's, and the pages are
 * available once the user has accepted the app's statement at its first start.
 */
@Route(path = "/diff/provider", name = "版本差异")
public class DiffProviderImpl implements IDiffProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public BasicParams getBasicParams() {
        // A method reference serves as the one-method BasicParams. Every getCurrentArea call
        // therefore reads the region afresh, not the value from when getBasicParams ran.
        return UCDeviceInfoUtil::getCurRegion;
    }

    @Override
    public String[] getRequiredPermissions() {
        // The package list comes from PackageUtil on each call, never from a copy held here.
        return PackageUtil.getSupportLoginPkgs(AppContext.context);
    }

    @Override
    public void onPostActivity(Activity activity, Bundle extras) {
        // the account must sign in again: the app's sign-in page
        ImagePickerUtil.openLoginPage(activity, null);
    }

    /**
     * The LiveData holds the preference as read at this call and is never updated afterwards.
     * Seeing a later change needs another call. The owner is not read.
     */
    @Override
    public LiveData<Boolean> observeAvailability(LifecycleOwner owner) {
        // The running application's settings: the router keeps this provider for the process.
        return new MutableLiveData<>(PreferenceUtil.getBoolean(AppContext.context, MainConstants.KEY_STARTUP_TIP_NO_MORE));
    }
}
