/*
 * Base class for one flow step. onAttach keeps the host screen, and onCreateView inflates
 * getLayoutId into rootView. onViewCreated sets the menu flag and then calls init, so init sees
 * both the view and the activity. addChildFragment swaps the next step into the host's container
 * with a back stack entry.
 */
package com.platform.usercenter.ac.presentation.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;

/**
 * One step of an account flow inside a {@link BaseActivity}: its layout is inflated into
 * {@link #rootView}, then {@link #init} sets it up; the next step replaces it in the screen.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    /**
     * Set in onAttach and never cleared.
     */
    protected BaseActivity activity;

    public abstract int getLayoutId();

    protected void init() {
    }

    /** Whether the step adds items to the toolbar menu. */
    protected boolean showsOptionsMenu() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        activity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu flag is set before init, so a step that shows a menu receives its menu
        // callbacks.
        setHasOptionsMenu(showsOptionsMenu());
        init();
    }

    /** Shows the next step in this step's place; back returns here. */
    protected void addChildFragment(Fragment fragment) {
        // The parent fragment manager and R.id.container belong to the host screen, so the next
        // step replaces this one instead of nesting inside it. Back pops the entry and shows this
        // step again.
        getParentFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commitAllowingStateLoss();
    }
}
