package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.oppo.usercenter.R;

/**
 * A fragment page with its own toolbar: the toolbar becomes the activity's action bar, titled with
 * getDefaultTitle(), and subclasses put their content into container (below the bar when
 * needsAppBarPadding() says so).
 */
public abstract class BaseToolbarFragment extends BaseCommonFragment {

    public NearAppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected ViewGroup container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_toolbar, parent, false);
        appBarLayout = root.findViewById(R.id.abl);
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.fragment_container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(getDefaultTitle());
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        if (needsAppBarPadding()) {
            appBarLayout.post(() -> container.setPadding(0, appBarLayout.getMeasuredHeight(), 0, 0));
        }
    }

    protected String getDefaultTitle() {
        return "";
    }

    protected boolean needsAppBarPadding() {
        return true;
    }

    protected ActionBar getToolbarActionBar() {
        return getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    protected void setDisplayHomeAsUp(boolean show) {
        ActionBar actionBar = getToolbarActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    @Override
    protected String currentPageId() {
        return null;
    }
}
