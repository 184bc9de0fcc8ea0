/*
 * Fragment base that calls ApkInjector.init() and injects itself in onAttach, before
 * BaseFragment's attach logic runs.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.ApkInjector;
import com.platform.usercenter.ui.BaseFragment;

public class BaseApkInjectFragment extends BaseFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        ApkInjector.init();
        ApkInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
