/*
 * Abstract fragment that inflates getLayoutResId() without attaching it to the container and keeps
 * its host as a BaseActivity, whose loading spinner it shows and hides. Hosts must extend
 * BaseActivity, since onAttach casts to it; before attachment both loading calls do nothing.
 */
package com.platform.usercenter.presentation.mvp.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public BaseActivity activity;
    protected View rootView;

    public abstract int getLayoutResId();

    public void hideLoading() {
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    public void showLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            activity.showLoading();
        }
    }
}
