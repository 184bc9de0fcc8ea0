/*
 * Toolbar activity that sets a fixed layout in onCreate and then fills its toolbar, content
 * container and app-bar fields from it. initToolbar optionally turns the toolbar into the action
 * bar and applies its style. setContentLayout adds a subclass layout into the container, stretched
 * to fill it. App-bar padding and visibility changes go through tasks posted to the app bar, so
 * they run after the view is attached.
 */
package com.platform.usercenter.support.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.data.R;
import com.platform.usercenter.utils.StatusBarUtil;

/**
 * 带toolbar布局
 */
public class BaseToolbarActivity extends BaseCommonActivity {

    /**
     * These fields hide the same-named ones in BaseCommonActivity, whose setToolBar and
     * setToolBarColor use their own copies.
     */
    protected Toolbar mToolbar;
    protected ConstraintLayout contentLayout;
    protected NearAppBarLayout mColorAppBarLayout;

    protected void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        contentLayout = (ConstraintLayout) findViewById(R.id.container);
        mColorAppBarLayout = findViewById(R.id.abl);
        // Posted so the padding task runs after the app bar has been laid out.
        mColorAppBarLayout.post(new ActivityAppBarPaddingTask(this));
        if (isActionBarEnabled()) {
            //使toolbar成为actionbar
            setSupportActionBar(mToolbar);
            //展示Home图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //去掉系统标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setToolbarTitle(getToolbarTitle());

            // Top padding for the status bar is added only in translucent mode on API 22 and
            // later.
            if (mIsNeedRedrawTranslucentBar && Version.hasL_MR1()) {
                // 沉浸式模式下为状态栏留出顶部间距
                mColorAppBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            }
        }

        applyToolbarStyle();
    }

    protected String getToolbarTitle() {
        CharSequence title = getTitle();
        // A null or empty window title gives "" instead of null.
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title.toString();
    }

    protected boolean isActionBarEnabled() {
        return true;
    }

    protected void applyToolbarStyle() {
        mToolbar.a();
    }

    /** A transparent app bar lets the page's own background show through; otherwise the theme's stays. */
    protected void setToolbarTransparent(boolean transparent) {
        // Passing false changes nothing; it does not restore a background that was made
        // transparent earlier.
        if (transparent && mColorAppBarLayout != null) {
            mColorAppBarLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    protected void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
        // Only a non-empty title fires the onNavigationIconSet hook with the divider drawable; the
        // hook does nothing by default.
        if (!TextUtils.isEmpty(title)) {
            onNavigationIconSet(this.getResources().getDrawable(R.drawable.navigation_linear_divider));
        }
    }

    protected void setContentLayout(@LayoutRes int layoutResID) {
        // With the container present, the layout is added at full width and height inside it;
        // without it, the whole window content is replaced.
        if (contentLayout != null) {
            View content = LayoutInflater.from(this).inflate(layoutResID, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            contentLayout.addView(content, layoutParams);
        } else {
            setContentView(layoutResID);
        }
    }

    public void setNavigationIcon(Drawable drawable) {
        mToolbar.setNavigationIcon(drawable);
    }

    protected void onNavigationIconSet(Drawable drawable) {
    }

    public void setNavigationIconRes(int drawable) {
        mToolbar.setNavigationIcon(drawable);
    }

    protected void setHomeAsUpEnabled(boolean isEnabled) {
        // Guarded because no support action bar exists when isActionBarEnabled returns false.
        if (isActionBarEnabled()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isEnabled);
        }
    }

    public void setTitleCentered(boolean isCenter) {
        mToolbar.setIsTitleCenterStyle(isCenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initToolbar, which looks its views up by id.
        setContentView(R.layout.activity_fragment_toolbar);
        initToolbar();
    }


    public void setAppBarVisibility(int visibility) {
        UCLogUtil.d("appbarLayout set visibility:" + visibility);
        // Logs and stops when either view is missing, which happens if this is called before
        // initToolbar.
        if (mColorAppBarLayout == null || contentLayout == null) {
            UCLogUtil.d("appbarLayout or contentLayout is null");
            return;
        }
        mColorAppBarLayout.setVisibility(visibility);
        mColorAppBarLayout.post(new ActivityAppBarVisibilityTask(this, visibility));
    }
}
