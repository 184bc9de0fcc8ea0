/*
 * PreferenceFragment counterpart of the address base class. onAttach passes this fragment to the
 * shared FragmentInjector and only then calls super.onAttach, so injected members are set before
 * any attach-time work in BasePreferenceFragment.
 */
package com.platform.usercenter.di.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.inject.FragmentInjector;
import com.platform.usercenter.ui.BasePreferenceFragment;

/**
 * 在PreferenceFragment onAttach方法中进行地址模块的依赖注入
 */
public abstract class BaseAddressInjectPreferenceFragment extends BasePreferenceFragment {
    /**
     * 先完成注入，再执行父类的onAttach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
