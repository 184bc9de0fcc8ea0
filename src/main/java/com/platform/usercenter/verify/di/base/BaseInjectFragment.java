package com.platform.usercenter.verify.di.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.verify.component.VerifyComponent;

import dagger.android.b;

import h.e0.d.n;

import java.util.HashMap;

public class BaseInjectFragment extends Fragment {

    public final <T extends Fragment> Fragment findChildFragment(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onAttach(Context context) {
        // Fails fast on a null context before injection runs.
        n.g(context, "context");
        b<Object> injector;
        VerifyComponent component = VerifyComponent.holder.getComponent();
        // Injection is skipped when the component is not yet initialised, so injected fields stay
        // null until the provider's init has run.
        if (component != null && (injector = component.androidInjector()) != null) {
            injector.inject(this);
        }
        // Injection happens before super.onAttach so fields are ready before any child fragment
        // restore that the superclass may trigger.
        super.onAttach(context);
    }

    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
