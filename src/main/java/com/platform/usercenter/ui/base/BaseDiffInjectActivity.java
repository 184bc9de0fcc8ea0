/*
 * Activity base that calls DiffInjector.init() and passes the activity to DiffInjector.inject.
 * Both happen before super.onCreate, so they run ahead of any onCreate logic in
 * BaseAccountActivity and its subclasses.
 */
package com.platform.usercenter.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.platform.usercenter.DiffInjector;
import com.platform.usercenter.ui.BaseAccountActivity;

public class BaseDiffInjectActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DiffInjector.init();
        DiffInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

}
