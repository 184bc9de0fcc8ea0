/*
 * Routed screen that reads the launch intent and hosts ActionProductListFragment in its container,
 * passing the whole intent extras bundle as the fragment's arguments. The toolbar setup hides the
 * base constraint layout and pads the container below the toolbar, adding the status bar height in
 * night mode.
 */
package com.heytap.store.action.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.store.app.BaseActivity;
import com.heytap.store.home.R;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.FragmentUtils;
import com.heytap.store.util.navigationbar.SystemUiHelper;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/product_pager")
public class ActionProductListActivity extends BaseActivity {
    private static String TAG = ActionProductListActivity.class.getSimpleName();
    private Bundle extras;
    private String title;

    private void parseIntent() {
        Intent intent = getIntent();
        this.title = intent.getStringExtra("title");
        Bundle intentExtras = intent.getExtras();
        this.extras = intentExtras;
        // Falls back to an empty Bundle because the fragment factory rejects a null bundle.
        if (intentExtras == null) {
            this.extras = new Bundle();
        }
    }

    private void showProductFragment() {
        ActionProductListFragment fragment = ActionProductListFragment.newInstance(this.extras);
        FragmentUtils.replaceFragment(this, R.id.action_product_parent_layout, fragment, false);
    }

    @Override
    protected boolean isNeedColorAppBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the fragment is placed into action_product_parent_layout,
        // and parseIntent must run first so that extras is non-null.
        setContentView(R.layout.home_action_product_list_activity);
        parseIntent();
        showProductFragment();
    }

    @Override
    protected void onInitToolBar(NearAppBarLayout nearAppBarLayout, NearToolbar nearToolbar) {
        super.onInitToolBar(nearAppBarLayout, nearToolbar);
        if (getConstraintLayout() != null) {
            getConstraintLayout().setVisibility(View.GONE);
        }
        View findViewById = findViewById(R.id.action_product_parent_layout);
        if (NearDarkModeUtil.isNightMode(this)) {
            int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
            // This branch runs only in night mode, so true ^ isNightMode yields false here.
            SystemUiHelper.setStatusBarDarkMode(true ^ NearDarkModeUtil.isNightMode(this), this);
            // Top padding is the toolbar's measured height plus the status bar height; e.g. 56 px
            // and 24 px give 80 px.
            findViewById.setPadding(findViewById.getPaddingLeft(), mToolbar.getMeasuredHeight() + statusBarHeight, findViewById.getPaddingRight(), findViewById.getPaddingBottom());
        } else {
            if (getAppBar() != null) {
                getAppBar().setPadding(0, 0, 0, 0);
            }
            // In day mode only the toolbar's current height is used, and the other sides are reset
            // to 0.
            findViewById.setPadding(0, nearToolbar.getHeight(), 0, 0);
        }
        if (getToolbarTitle() != null) {
            // A null or empty title shows as an empty string.
            getToolbarTitle().setText(TextUtils.isEmpty(this.title) ? "" : this.title);
            getToolbarTitle().getPaint().setFakeBoldText(false);
        }
    }
}
