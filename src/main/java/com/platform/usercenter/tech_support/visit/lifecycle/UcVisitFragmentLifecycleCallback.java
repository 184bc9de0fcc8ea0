/*
 * Forwards a FragmentManager's lifecycle events to a FragmentVisitor. Pre-creation and resume are
 * passed on with the fragment after the base method runs. Pause only runs the base method and
 * reaches no visitor.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class UcVisitFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks{
    /**
     * Set once in the constructor. A null visitor would throw a NullPointerException on the first
     * forwarded event.
     */
    private FragmentVisitor visitor;

    public UcVisitFragmentLifecycleCallback(FragmentVisitor visitor){
        this.visitor = visitor;
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
    }

    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentPreCreated(fm, f, savedInstanceState);
        visitor.onFragmentPreCreated(f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        visitor.onFragmentResumed(f);
    }
}
