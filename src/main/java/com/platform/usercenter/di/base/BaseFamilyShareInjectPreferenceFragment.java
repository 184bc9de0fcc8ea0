/*
 * PreferenceFragment base class for family-share screens. onAttach injects through the
 * FamilyShareInjector singleton before super.onAttach, and reportEvent forwards event maps to the
 * trace reporter.
 */
package com.platform.usercenter.di.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.inject.FamilyShareInjector;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.ui.BasePreferenceFragment;

import java.util.Map;

/**
 * 在PreferenceFragment onAttach方法中进行家庭共享模块的依赖注入
 */
public abstract class BaseFamilyShareInjectPreferenceFragment extends BasePreferenceFragment {

    /**
     * 子类中使用的上报方法
     */
    protected void reportEvent(Map<String, String> params) {
        // The map is handed over untouched, so subclasses can report events without reaching the
        // reporter singleton themselves.
        TraceReporter.Companion.get().upload(params);
    }

    /**
     * 先完成注入，再执行父类的onAttach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        FamilyShareInjector.getInstance().inject(this);
        super.onAttach(context);
    }

}
