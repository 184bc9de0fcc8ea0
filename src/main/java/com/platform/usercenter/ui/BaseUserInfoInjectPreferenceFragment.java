/*
 * A preference-screen base whose fields FragmentInjector fills on attach, before super.onAttach
 * runs; it also reaches the enclosing navigation controller directly.
 */
package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.inject.FragmentInjector;

/**
 * Base of the user-info preference screens: the module's objects are handed in when the screen is
 * attached.
 */
public abstract class BaseUserInfoInjectPreferenceFragment extends BasePreferenceFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }

    /** The controller of the navigation graph this screen is shown in. */
    protected NavController getNavController() {
        // Throws IllegalStateException when the screen is not inside a NavHostFragment.
        return NavHostFragment.findNavController(this);
    }
}
