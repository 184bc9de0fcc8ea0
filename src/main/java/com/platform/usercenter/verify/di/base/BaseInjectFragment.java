/*
 * Base fragment that takes its dependencies from the shared VerifyComponent when attached. It also
 * keeps a cache of child views by id, which is emptied when its view is destroyed.
 */
package com.platform.usercenter.verify.di.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.verify.component.VerifyComponent;

import dagger.android.AndroidInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class BaseInjectFragment extends Fragment {

    public final Fragment findChildFragment(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AndroidInjector<Object> injector;
        VerifyComponent component = VerifyComponent.holder.getComponent();
        // Injection runs before super.onAttach, so fields of subclasses are set before their
        // onCreate reads them. With no component or no injector, those fields stay null.
        if (component != null && (injector = component.androidInjector()) != null) {
            injector.inject(this);
        }
        super.onAttach(context);
    }

    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /** A view of this fragment's view by id, kept until the view is destroyed (null without a view). */
    @SuppressWarnings("unchecked")
    public <T extends View> T _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // A miss, including an id stored with a null view, falls through to a fresh lookup.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return (T) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views of a destroyed hierarchy from being returned after the view is
        // created again.
        _$_clearFindViewByIdCache();
    }
}
