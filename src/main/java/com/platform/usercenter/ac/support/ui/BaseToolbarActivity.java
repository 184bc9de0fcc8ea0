/*
 * Activity base that inflates a shared toolbar layout in onCreate and offers a container that
 * subclasses fill through setContentLayout. initViews finds the toolbar, title view, container,
 * app bar and error view. It pads the container once the app bar is measured. When
 * useSupportActionBar returns true, it installs the toolbar as the action bar, titled from
 * getTitle. The toolbar helpers all act on toolbar2, so they need initViews to have run first.
 */
package com.platform.usercenter.ac.support.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.ac.support.CountryResources;
import com.platform.usercenter.support.StatusBarUtils;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;

public class BaseToolbarActivity extends BaseCommonActivity {

    protected NearToolbar toolbar2;
    protected NearAppBarLayout appBarLayout2;
    protected ConstraintLayout contentContainer;
    protected View errorLoadingView;
    private View emptySettingButton;

    protected String getTitleText() {
        // A null or empty title becomes "", so setToolbarTitle never receives null from here.
        CharSequence title = getTitle();
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            return title.toString();
        }
    }

    protected void hideToolbarDivider() {
        toolbar2.hideDivider();
    }

    protected void initViews() {
        toolbar2 = (NearToolbar) findViewById(R.id.toolbar);
        ((TextView)findViewById(R.id.toolbar_title)).setText(getResources().getString(CountryResources.getTitleResId()));
        contentContainer = (ConstraintLayout) findViewById(R.id.container);
        appBarLayout2 = (NearAppBarLayout) findViewById(R.id.abl);
        errorLoadingView = findViewById(R.id.error_loading_view);
        // The error view must be in the layout, because its child is looked up on it directly.
        emptySettingButton = errorLoadingView.findViewById(R.id.empty_setting_btn);

        // This is posted so it runs after layout, once the app bar has a measured height.
        // clipToPadding false lets content scroll under the bar.
        appBarLayout2.post(new Runnable() {
            @Override
            public void run() {
                Logger2.debug("contentLayout add appbarLayout height top padding");
                int mBarHeight = appBarLayout2.getMeasuredHeight();
                contentContainer.setPadding(
                        0, mBarHeight, 0, 0);
                contentContainer.setClipToPadding(false);
            }
        });

        if (useSupportActionBar()) {
            setSupportActionBar(toolbar2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setToolbarTitle(getTitleText());
            // The extra status-bar-height padding applies only in action-bar mode.
            if (mIsNeedRedrawTranslucentBar && DeviceUtils3.supportsTransparentBars()) {
                appBarLayout2.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            }
        }

        hideToolbarDivider();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, which finds its views. Subclasses call
        // setContentLayout after super.onCreate.
        setContentView(R.layout.activity_ac_fragment_toolbar);
        initViews();
    }

    protected void setContentLayout(@LayoutRes int layoutRes) {
        if (contentContainer != null) {
            // Inflating with a null root drops the XML root's layout params, so match-parent
            // params are supplied when adding. The view then fills the already padded container.
            View v = LayoutInflater.from(this).inflate(layoutRes, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            contentContainer.addView(v, params);
        } else {
            // Without a container, the inflated layout replaces the whole content view and gets no
            // toolbar.
            setContentView(layoutRes);
        }
    }

    protected void setHomeAsUpEnabled(boolean enabled) {
        // getSupportActionBar is set only in action-bar mode, so the guard avoids calling it when
        // no action bar was installed.
        if (useSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setTitleCenter(boolean isCenter) {
        toolbar2.setIsTitleCenterStyle(isCenter);

    }

    public void setNavigationIcon(int resId) {
        toolbar2.setNavigationIcon(resId);
    }

    /**
     * An empty hook; setToolbarTitle calls it with a divider drawable whenever the title is
     * non-empty.
     */
    protected void setToolbarDivider(Drawable dra) {

    }

    protected void setToolbarTitle(String title) {
        toolbar2.setTitle(title);
        if (!TextUtils.isEmpty(title)) {
            setToolbarDivider(getResources().getDrawable(R.drawable.nx_navigation_linear_divider));
        }
    }

    /**
     * Read in both initViews and setHomeAsUpEnabled, so an override must return the same value
     * from onCreate on.
     */
    protected boolean useSupportActionBar() {
        return true;
    }
}
