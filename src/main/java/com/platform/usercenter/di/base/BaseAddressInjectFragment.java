/*
 * Base class for fragments that need address-module dependencies. onAttach hands the fragment to
 * the shared FragmentInjector before the framework attach runs. reportEvent gives subclasses a
 * single route to the TraceManager upload.
 */
package com.platform.usercenter.di.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.inject.FragmentInjector;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.BaseFragment;

import java.util.Map;

/**
 * 在fragment onAttach方法中进行地址模块的依赖注入
 */
public abstract class BaseAddressInjectFragment extends BaseFragment {

    /**
     * 子类中使用的上报方法
     */
    protected void reportEvent(Map<String, String> params) {
        TraceManager.getInstance().upload(params);
    }

    /**
     * 先完成注入，再执行父类的onAttach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
