/*
 * Activity base that calls ApkInjector.init() and passes the activity to ApkInjector.inject. Both
 * happen before super.onCreate, so they run ahead of any onCreate logic in BaseAccountActivity and
 * its subclasses.
 */
package com.platform.usercenter.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.platform.usercenter.ApkInjector;
import com.platform.usercenter.ui.BaseAccountActivity;

public class BaseApkInjectActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ApkInjector.init();
        ApkInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

}
