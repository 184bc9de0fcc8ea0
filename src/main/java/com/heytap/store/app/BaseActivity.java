/*
 * A base activity that, once a page sets its layout, wraps it with an app bar and toolbar through
 * ActionBarToolBarMaintainer and paints that bar white unless the page opts out. The toolbar
 * arrives later through a callback, which stores it in mToolbar and hands it to onInitToolBar. The
 * bar getters read the maintainer, so they return null until setContentView has run.
 */
package com.heytap.store.app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.store.base.R;
import com.heytap.store.util.ActionBarToolBarMaintainer;
import com.heytap.store.util.SystemBarTintManager;

/**
 * The store pages' base: the page's layout under an app bar that {@link ActionBarToolBarMaintainer}
 * adds; the page sets up its toolbar in {@link #onInitToolBar}, called on the bar's first layout.
 */
public class BaseActivity extends AppCompatActivity {
    private ActionBarToolBarMaintainer toolBarMaintainer;
    protected NearToolbar mToolbar;
    /** The status bar's tint of a translucent page (made by the page that needs it). */
    protected SystemBarTintManager mSystemBarTintManager;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // A new maintainer is made on every call, after super.setContentView so the page's views
        // already exist; the getters below always read the latest one.
        toolBarMaintainer = new ActionBarToolBarMaintainer(this);
        toolBarMaintainer.dynamicSetToolBarIntoActionBar((appBarLayout, toolbar) -> {
            // mToolbar is null until this callback runs, so subclasses should not read it before
            // onInitToolBar is called.
            mToolbar = toolbar;
            onInitToolBar(appBarLayout, toolbar);
        });
        // getAppBar() is not null-checked here, so the maintainer must already hold its bar when
        // dynamicSetToolBarIntoActionBar returns.
        if (!isNeedColorAppBar()) {
            getAppBar().setBackgroundColor(getResources().getColor(R.color.heytap_store_base_white));
        }
    }

    protected void onInitToolBar(NearAppBarLayout appBarLayout, NearToolbar toolbar) {
        // An override that still wants the page title in the bar must call super;
        // getToolbarTitle() can be null, which leaves the title unset.
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(getTitle());
        }
    }

    /** Whether the page colours its app bar itself (true) or keeps the plain white one. */
    protected boolean isNeedColorAppBar() {
        return false;
    }

    protected void setStatusBarDarkMode() {
        // setSystemUiVisibility sets the whole flag value, so any other system-UI flags on the
        // decor view are cleared by this call.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public NearAppBarLayout getAppBar() {
        return toolBarMaintainer == null ? null : toolBarMaintainer.getAppBar();
    }

    /** The title row of the app bar. */
    public ConstraintLayout getConstraintLayout() {
        return getAppBar() == null ? null : getAppBar().findViewById(R.id.store_toolbar_title_row);
    }

    public TextView getToolbarTitle() {
        return toolBarMaintainer == null ? null : toolBarMaintainer.getTitleView();
    }
}
