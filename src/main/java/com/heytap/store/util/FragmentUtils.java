package com.heytap.store.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Puts a fragment into a container of an activity, optionally on the back stack. */
public class FragmentUtils {

    public static void addFragment(AppCompatActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        commit(activity, fragment, addToBackStack, activity == null ? null
                : activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment));
    }

    public static void replaceFragment(AppCompatActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        commit(activity, fragment, addToBackStack, activity == null ? null
                : activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment));
    }

    private static void commit(AppCompatActivity activity, Fragment fragment, boolean addToBackStack, FragmentTransaction transaction) {
        if (transaction == null || fragment == null || activity.isFinishing()) {
            return;
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        } else {
            // at once, so the caller can hand the fragment its data right after (its view exists)
            transaction.commitNowAllowingStateLoss();
        }
    }
}
