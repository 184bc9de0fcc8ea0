/*
 * Abstract base screen that puts every subclass layout inside a shared toolbar layout and offers a
 * shared loading spinner and fragment swapping. onCreate fixes the order: set the base layout,
 * look up the toolbar, container and app bar, adjust the status bar and pad the app bar below it,
 * read the push flag from the intent, then inflate getLayoutResId() into the container. A posted
 * ContentPaddingRunnable later pads the content by the measured app bar height. Subclasses supply
 * the blur view and layout and may override onDividerReady and onHomeKeyPress.
 */
package com.platform.usercenter.presentation.mvp.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.UiModeUtil;

/**
 * @Description 基类Activity类
 */
public abstract class BaseActivity extends AppCompatActivity implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {
    /**
     * Created by the first showLoading call and reused afterwards; null until then, which the hide
     * methods check.
     */
    private Dialog loadingDialog;
    protected NearAppBarLayout appBarLayout;
    public Context activityContext;
    protected FrameLayout contentContainer;
    protected Toolbar toolbar;
    /**
     * True when the launching intent carries the push extra as true or uses the push action; set
     * in onCreate.
     */
    protected boolean fromPush = false;


    /**
     * Must run after setContentView, because every view it looks up lives in the base layout;
     * getSupportActionBar is expected to be non-null here because the toolbar was just installed
     * as the action bar.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        setToolbarTitle(getTitleText());
        contentContainer = findViewById(R.id.container);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // Posted so the padding is computed after the app bar has been measured; a direct call
        // would read a measured height of zero.
        appBarLayout.post(new ContentPaddingRunnable(BaseActivity.this));
        // A subclass blur view takes precedence and the content container is the fallback, the
        // same choice ContentPaddingRunnable makes when padding.
        if (getBlurView() != null) {
            appBarLayout.setBlurView(getBlurView());
        } else {
            appBarLayout.setBlurView(contentContainer);
        }
        toolbar.a();
    }

    /**
     * Uses appBarLayout from initToolbar, so it must run after it. When Version.hasL() is true the
     * layout draws under a transparent status bar and the app bar is pushed down by the status bar
     * height; the icon tint follows night mode in every case.
     */
    private void initSystemBar() {
        Window window = getWindow();
        if ( Version.hasL()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            appBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        StatusBarUtil.setStatusBarIconTint(window, UiModeUtil.isNightMode(activityContext));
    }

    private void initFromPush() {
        // Either signal is enough: a true boolean extra, or an intent action equal to that same
        // key string.
        fromPush = getIntent().getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)
                || "com.usercenter.action.activity.FROM_PUSH".equals(getIntent().getAction());
    }

    /**
     * Return a view to blur and pad below the app bar, or null to use the content container for
     * both.
     */
    protected abstract ViewGroup getBlurView();

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 获取被系统解析后的当前标题名称
     */
    protected String getTitleText() {
        CharSequence title = getTitle();
        // A null or empty title becomes an empty string, so setToolbarTitle always gets a non-null
        // value.
        return TextUtils.isEmpty(title) ? "" : title.toString();
    }

    /**
     * Does nothing for a null fragment. A container of 0 means the base content container.
     * isReplace only decides whether the transaction joins the back stack; both branches replace.
     * Commits allow state loss and exceptions are only logged, so a failed swap is silent to the
     * caller.
     */
    public void replaceFragment(int container, Fragment fragment, boolean isAnim, boolean isReplace, Bundle argus) {
        if (fragment != null) {
            if (argus != null) {
                fragment.setArguments(argus);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            try {
                if (isAnim) {
                    transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out);
                }
                if (container == 0) {
                    container = R.id.container;
                }
                if (isReplace) {
                    transaction.replace(container, fragment).addToBackStack(null);
                } else {
                    transaction.replace(container, fragment);
                }
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates into contentContainer; nothing happens if initToolbar has not set it.
     */
    protected void inflateContent(int resId) {
        if (contentContainer != null) {
            getLayoutInflater().inflate(resId, contentContainer);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same as hideLoading but logs exceptions from dismiss instead of throwing; onDestroy uses
     * this variant.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass, so fragments added to the back
        // stack by replaceFragment are not popped one by one.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        this.activityContext = this;
        initToolbar();
        initSystemBar();
        initFromPush();
        inflateContent(getLayoutResId());
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity, and the item is still passed to the superclass, whose
            // return value is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also forwarded to the shared PermissionManager singleton.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    public void showLoading() {
        showLoading(R.string.color_loading_view_access_string, null);
    }

    /**
     * Nothing happens once the activity is finishing. A resId of 0 or below keeps the current
     * title, the cancel listener is replaced on every call so null clears an earlier one, and a
     * dialog already showing is only updated, not shown again.
     */
    public void showLoading(int resId, DialogInterface.OnCancelListener onCancelListener) {
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new NearRotatingSpinnerDialog(BaseActivity.this);
            }
            if (resId > 0) {
                loadingDialog.setTitle(getString(resId));
            }
            loadingDialog.setOnCancelListener(onCancelListener);
            if (!loadingDialog.isShowing() && !isFinishing()) {
                try {
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
        if (!TextUtils.isEmpty(title)) {
            // The divider drawable reaches subclasses only when a non-empty title is set.
            onDividerReady(getResources().getDrawable(R.drawable.navigation_linear_divider));
        }
    }

    /**
     * Empty hook; override to use the divider once a title is present.
     */
    protected void onDividerReady(Drawable divider) {
    }

    @Override
    public void onHomeKeyPress() {
    }
}
