/*
 * Wraps one fragment and forwards each navigation call to the NavController found for it at that
 * moment. Several method names map to the same navigate(int) call.
 */
package com.platform.usercenter.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Moves a fragment's navigation graph: the controller of the nav host the fragment (or a fragment
 * above it) is shown in, looked up at each call.
 */
public class Navigator {
    /**
     * The fragment whose nav host is looked up; it is held for as long as this Navigator lives.
     */
    private final Fragment fragment;

    public Navigator(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Looked up on every call rather than cached, so the lookup follows the fragment's current
     * host. It throws IllegalStateException when there is none.
     */
    private NavController controller() {
        return NavHostFragment.findNavController(fragment);
    }

    public void navigate(@NonNull NavDirections directions) {
        controller().navigate(directions);
    }

    public void navigate(@NonNull NavDirections directions, androidx.navigation.NavOptions options) {
        controller().navigate(directions, options);
    }

    /**
     * Args may be null for no arguments, and options may be null for the defaults.
     */
    public void navigate(int resId, android.os.Bundle args, androidx.navigation.NavOptions options) {
        controller().navigate(resId, args, options);
    }

    /** Follows the action (or goes to the destination) with this id. */
    public void navigate(int resId) {
        controller().navigate(resId);
    }

    /**
     * Same as navigate(int); navigateTo below is another alias.
     */
    public void navigateToId(int resId) {
        controller().navigate(resId);
    }

    public void navigateTo(int resId) {
        controller().navigate(resId);
    }

    /** Pops the current destination; false when there is none below it. */
    public boolean popBackStack() {
        return controller().popBackStack();
    }

    /** Pops back to the destination with this id; false when it is not on the back stack. */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        return controller().popBackStack(destinationId, inclusive);
    }

    /** Goes up one destination; false when there is none to go up to. */
    public boolean navigateUp() {
        return controller().navigateUp();
    }
}
