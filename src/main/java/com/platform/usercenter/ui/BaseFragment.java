/*
 * Gives the account module's fragments a Navigator bound to themselves, built anew on each call.
 */
package com.platform.usercenter.ui;

import androidx.fragment.app.Fragment;

/** Base of the account module's fragments shown in a navigation graph. */
public abstract class BaseFragment extends Fragment {

    /** Moves this fragment's navigation graph. */
    protected Navigator getNavigator() {
        return new Navigator(this);
    }
}
