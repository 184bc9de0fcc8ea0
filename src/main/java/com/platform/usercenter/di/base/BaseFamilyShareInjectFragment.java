package com.platform.usercenter.di.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.inject.FamilyShareInjector;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.ui.BaseFragment;

import java.util.Map;

/**
 * 在fragment onAttach方法中进行家庭共享模块的依赖注入
 */
public abstract class BaseFamilyShareInjectFragment extends BaseFragment {

    /**
     * 子类中使用的上报方法
     */
    protected void reportEvent(Map<String, String> params) {
        // Forwards the map unchanged to the shared trace upload, so subclasses need no direct
        // access to TraceReporter.
        TraceReporter.Companion.get().upload(params);
    }

    /**
     * 先完成注入，再执行父类的onAttach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // The family share injector fills the fields before super.onAttach, so they are ready for
        // the base class and for every later lifecycle callback.
        FamilyShareInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
