/*
 * Adds a toolbar inside an app bar drawn over the list of the base preference activity. onCreate
 * inflates the layout, finds the views, draws behind the status bar on API 21 and up, and after
 * the first layout pads the list by the app bar height before calling onLayoutReady. The title,
 * subtitle and home-button helpers all act on the toolbar found in onCreate, so onCreate must have
 * run first.
 */
package com.platform.usercenter.newcommon.preference;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.widget.NearListView;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.UiModeUtil;

public class UCBasePreferenceToolbarActivity extends UCBasePreferenceActivity{

    protected Toolbar mToolbar;

    protected NearAppBarLayout mColorAppBarLayout;

    protected NearListView mContentLayout;
    protected boolean mIsNeedRedrawTranslucentBar;

    /**
     * 网络加载框架
     */
    protected NetStatusErrorView mErrorView;


    protected int getContentResource() {
        // Override to use another layout; it must still hold the toolbar, app bar, list and error
        // view ids looked up in onCreate.
        return R.layout.preference_list_toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getContentResource());
        mErrorView = Views.findViewById(this, R.id.error_loading_view);
        mToolbar = findViewById(R.id.toolbar);
        mContentLayout = findViewById(android.R.id.list);
        mColorAppBarLayout = findViewById(R.id.abl);
        // Lets the list report nested scrolls, so the app bar it sits under can react to them.
        ViewCompat.setNestedScrollingEnabled(getListView(), true);

        // Posted so it runs after layout, when the app bar's measured height is known; the list is
        // padded by that height so its first row starts below the bar on top of it, and clipping
        // off lets rows scroll underneath it.
        mColorAppBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int appbarHeight = mColorAppBarLayout.getMeasuredHeight();
                getListView().setPadding(0, appbarHeight, 0, 0);
                getListView().setClipToPadding(false);
                // Subclass hook, called once the padding is in place.
                onLayoutReady();
            }
        });
        Window window = getWindow();
        if (Version.hasL()) {
            // Content extends under a transparent status bar, so the app bar is padded by the
            // status bar height to keep the toolbar below it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            mColorAppBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        // Dark or light status bar icons are chosen from the current UI mode.
        StatusBarUtil.setStatusBarIconTint(window, UiModeUtil.isLightMode(this));
        if (supportToolBarAsActionBar()) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The action bar's own title is hidden and the text is set on the toolbar instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setTitle(getWindowTitle());

        }

        mColorAppBarLayout.setBlurView(getListView());
        hideDivider();
    }

    protected void onLayoutReady() {

    }


    /**
     * 去除toolbar 分割线
     */
    protected void hideDivider() {
        mToolbar.a();
    }

    protected boolean supportToolBarAsActionBar() {
        return true;
    }


    protected void setDisplayHomeAsUpEnabled(boolean isShow) {
        if (supportToolBarAsActionBar()) {
            // Acts only when the toolbar was installed as the action bar in onCreate.
            getSupportActionBar().setDisplayHomeAsUpEnabled(isShow);
        }
    }

    public void setSubtitle(String subTitle) {
        mToolbar.setSubtitle(subTitle);
    }

    /**
     * 设置是否居中的风格
     * <p>
     *
     * @param isCenter true 居中, false  居左
     */
    public void setIsTitleCenterStyle(boolean isCenter) {
        mToolbar.setIsTitleCenterStyle(isCenter);
    }
    protected void setTitle(String title) {
        // Writes straight to the toolbar, so the toolbar must already have been found in onCreate.
        mToolbar.setTitle(title);
    }
}
