/*
 * A fragment base whose fields FragmentInjector fills on attach, before super.onAttach, with
 * navigation under a second name.
 */
package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.inject.FragmentInjector;

/**
 * Base of the user-info fragments: the module's objects are handed in when the fragment is attached,
 * before its own onCreate reads them.
 */
public class BaseUserInfoInjectFragment extends BaseFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }

    /** Moves this fragment's navigation graph. */
    protected Navigator getNavActions() {
        // Alias of getNavigator, so it also returns a new Navigator on each call.
        return getNavigator();
    }
}
