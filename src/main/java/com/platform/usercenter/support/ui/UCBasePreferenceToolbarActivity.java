/*
 * Base preference screen that inflates a layout holding a toolbar, an app bar and an error view,
 * then pads the preference list so its rows start below the app bar. onCreate binds the views and,
 * unless a subclass turns the toolbar off, installs the toolbar as the action bar.
 * onCreateFragmentViewForActivity runs once the list exists, waits for the app bar to be measured,
 * applies the padding, then calls the onAfterListLayout hook.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.oppo.usercenter.R;
import com.platform.usercenter.ac.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.tools.ui.ViewFinder;

public class UCBasePreferenceToolbarActivity extends UCBasePreferenceActivity {


    protected NetStatusErrorView errorLoadingView;

    protected NearToolbar toolbar;
    protected NearAppBarLayout appBarLayout;
    protected RecyclerView listView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before the lookups below, which search the layout getLayoutId
        // returns, so an overriding layout has to keep these ids.
        setContentView(getLayoutId());
        errorLoadingView = ViewFinder.findView(this, R.id.error_loading_view);
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.abl);

        if (isToolbarEnabled()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle(getWindowTitle());
        }
        hideToolbarDivider();
    }

    protected int getLayoutId() {
        return R.layout.uc_preference_list_toolbar;
    }

    protected void hideToolbarDivider() {
        toolbar.hideDivider();
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        listView = this.getListView();
        ViewCompat.setNestedScrollingEnabled(getListView(), true);
        // Posting defers the read until after layout, when getMeasuredHeight gives the app bar's
        // real height instead of zero; turning off clipToPadding lets rows scroll up under the
        // bar.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = appBarLayout.getMeasuredHeight();
                RecyclerView recyclerView = getListViewV2();
                if (recyclerView != null) {
                    recyclerView.setPadding(0, measuredHeight, 0, 0);
                    recyclerView.setClipToPadding(false);
                }
                onAfterListLayout();
            }
        });
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected void onAfterListLayout(){

    }

    protected boolean isToolbarEnabled() {
        return true;
    }


}
