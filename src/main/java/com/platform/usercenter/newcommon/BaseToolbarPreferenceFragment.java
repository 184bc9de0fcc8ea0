/*
 * Preference fragment that brings its own layout: a toolbar installed as the host's action bar, a
 * blur-capable app bar over the list, and an invisible header row. After layout, ListHeaderSizer
 * sets the header's height to the app bar's measured height, so the first real row starts below
 * the bar. The host is cast in onCreate and used in onCreateView, so that order is required.
 */
package com.platform.usercenter.newcommon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public abstract class BaseToolbarPreferenceFragment extends BaseCommonPreferenceFragment {

    protected NetStatusErrorView loadingErrorView;
    protected TextView footerText;
    NearAppBarLayout appBarLayout;
    View headerView;
    private Toolbar toolbar;
    private ListView listView;
    private BaseCommonActivity activity;

    /**
     * Returns the support action bar of the host activity.
     */
    public ActionBar getActionBarCompat() {
        // Valid only after onCreate has stored the host activity.
        return activity.getSupportActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseCommonActivity, or this cast throws ClassCastException.
        activity = (BaseCommonActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent's onCreateView is not called here, so its list styling does not apply to this
        // layout.
        View default_root_view = inflater.inflate(R.layout.preference_list_toolbar, container, false);
        loadingErrorView = default_root_view.findViewById(R.id.error_loading_view);
        footerText = default_root_view.findViewById(R.id.text_foot);
        toolbar = default_root_view.findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before getActionBarCompat() is used on the
        // next lines.
        activity.setSupportActionBar(toolbar);
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        getActionBarCompat().setDisplayShowTitleEnabled(false);
        // setTitle writes to the toolbar, so it needs the toolbar found above.
        setTitle(getTitleText());

        listView = default_root_view.findViewById(android.R.id.list);
        // Invisible but laid out, the header reserves space under the app bar.
        headerView = new View(activity);
        headerView.setVisibility(View.INVISIBLE);
        listView.addHeaderView(headerView);
        ViewCompat.setNestedScrollingEnabled(listView, true);

        appBarLayout = default_root_view.findViewById(R.id.abl);
        // Posted so it runs after layout, when the app bar's measured height is known rather than
        // zero.
        appBarLayout.post(new ListHeaderSizer(this));
        appBarLayout.setBlurView(listView);
        return default_root_view;
    }

    @Override
    public void onDestroy() {
        appBarLayout.a();
        super.onDestroy();
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * Subclasses override to supply the toolbar title shown on creation.
     */
    protected String getTitleText() {
        return "";
    }

}
