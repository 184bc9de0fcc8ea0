/*
 * An activity base that has FragmentInjector fill its fields before creation and finds its
 * fragments by tag.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.inject.FragmentInjector;

/**
 * Base of the user-info screens: the module's objects are handed in before the screen is created.
 */
public class BaseUserInfoInjectActivity extends BaseAccountActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so fields are set before fragments restored during it are
        // created.
        FragmentInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /** The fragment shown under this tag, or null. */
    protected Fragment findFragment(String tag) {
        // Looks only in the activity's own fragment manager, not in child managers.
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
