/*
 * Fragments extending this take the member module's shared factory for every ViewModelProvider
 * that gets no explicit factory. Navigator wraps the NavController of the nearest NavHostFragment.
 * finishActivity closes the hosting activity when there is one.
 */
package com.platform.usercenter.member.core.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.member.MemberAppHolder;
import android.os.Bundle;

/**
 * Base of the member pages: their view models come from the member module's factory, and they move
 * between pages through the member navigation graph.
 */
public class MemberBaseInjectFragment extends Fragment {

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every member page gets the same factory instance, and through it the same repository.
        return MemberAppHolder.getViewModelFactory();
    }

    protected Navigator getNavigator() {
        // A new wrapper is made on each call. findNavController throws IllegalStateException when
        // the fragment is not inside a NavHostFragment.
        return new Navigator(NavHostFragment.findNavController(this));
    }

    protected void finishActivity() {
        Activity activity = getActivity();
        // The activity is null once the fragment is detached, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }

    /** Moves between the member pages of the navigation graph. */
    public static class Navigator {
        private final NavController controller;

        Navigator(NavController controller) {
            this.controller = controller;
        }

        public void navigate(int actionId) {
            controller.navigate(actionId);
        }

        public void navigate(int actionId, Bundle args) {
            // args become the arguments of the action's destination.
            controller.navigate(actionId, args);
        }

        public boolean navigateUp() {
            // navigateUp follows the graph's parent, while navigateBack pops the back stack. Both
            // return false when nothing could be done.
            return controller.navigateUp();
        }

        /** Back to the page before this one. */
        public boolean navigateBack() {
            return controller.popBackStack();
        }
    }
}
