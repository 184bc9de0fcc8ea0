/*
 * Preference-list activity that places a toolbar and app bar above the list. onCreate sets the
 * layout from getLayoutId. When useActionBar is true, it installs the toolbar as the action bar
 * with the window title. Once the list view exists, onCreateFragmentViewForActivity pads the list
 * by the measured app bar height and then calls onListReady.
 */
package com.platform.usercenter.ac.support.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.ac.support.eventbus.AcNetStatusErrorView;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.tools.ui.ViewFinder;

public class UCBasePreferenceToolbarActivity extends UCBasePreferenceActivity {


    protected NearToolbar toolbar;
    protected NearAppBarLayout appBarLayout;
    protected AcNetStatusErrorView errorView;
    protected RecyclerView listView;

    protected void initToolbar() {
        toolbar.hideDivider();
    }

    /**
     * An overriding layout must keep the error_loading_view, toolbar and abl ids, since onCreate
     * looks them up and uses the toolbar without a null check.
     */
    protected int getLayoutId() {
        return R.layout.preference_ac_list_toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        errorView = (AcNetStatusErrorView) ViewFinder.findView(this, R.id.error_loading_view);
        toolbar = (NearToolbar) findViewById(R.id.toolbar);
        appBarLayout = (NearAppBarLayout) findViewById(R.id.abl);

        if (useActionBar()) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle(getWindowTitle());
        }

        initToolbar();
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        listView = getListView();
        ViewCompat.setNestedScrollingEnabled(getListView(), true);
        // This is posted so the app bar is measured. It reads getListViewV2 again inside the
        // runnable rather than using listView. Padding is skipped when that list is null, but
        // onListReady runs either way.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int mBarHeight = appBarLayout.getMeasuredHeight();
                RecyclerView lv = getListViewV2();
                if (lv != null) {
                    lv.setPadding(0, mBarHeight, 0, 0);
                    lv.setClipToPadding(false);
                }
                onListReady();
            }
        });


        // This runs at once, before the posted runnable.
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 有一些操作会修改listview, 通过此方法来询问调用方何时可以获取被修改后的listview.
     */
    protected void onListReady() {

    }

    /**
     * Returning false leaves the toolbar as a plain view with no title set by onCreate.
     */
    protected boolean useActionBar() {
        return true;
    }

}
