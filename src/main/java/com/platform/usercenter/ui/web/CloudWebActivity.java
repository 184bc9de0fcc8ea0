/*
 * Activity that hosts CloudAgreementWebFragment under a toolbar. Its two static starters put
 * either url_operation or new_url in the intent. onCreate sets the layout and the toolbar, then
 * builds the fragment from those extras. The back key, the home button and the cancel item all end
 * in finish, which adds a fixed exit animation.
 */
package com.platform.usercenter.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.utils.UiModeUtil;

/**
 * 用于展示表外协议
 */
public class CloudWebActivity extends AppCompatActivity {
    private NearToolbar toolbar;

    /**
     * The title starts empty because the fragment sets it later from the page title, and the
     * status bar style follows night mode.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }
        boolean darkModeEnable = UiModeUtil.isNightMode(AppContext.context);
        StatusBarUtils.setStatusBarStyle(getWindow(), darkModeEnable);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a non-activity context such
     * as the application context.
     */
    public static void startWithOperation(Context context, int urlOperation) {
        Intent intent = new Intent(context, CloudWebActivity.class);
        intent.putExtra("url_operation", urlOperation);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The fragment calls this for links marked new_open.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, CloudWebActivity.class);
        intent.putExtra("new_url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish, so every exit path uses these
        // animations.
        overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_web);
        initToolbar();
        initFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Cancel and home both finish; any other item returns false so it can be handled
        // elsewhere.
        if (menuItemId == R.id.action_cancel || menuItemId == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    protected void initFragment() {
        // Missing extras fall back to operation 0 and a null url, and then the fragment takes the
        // DNS path.
        CloudAgreementWebFragment fragment = CloudAgreementWebFragment.newInstance(getIntent().getIntExtra("url_operation", 0), getIntent().getStringExtra("new_url"));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment replaces the frame's content and is pushed on the back stack;
        // commitAllowingStateLoss lets the commit go through even after state is saved.
        transaction.replace(R.id.activity_fragment_frame_layout, fragment).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Called by the back handling and shares finish's exit animation.
     */
    protected void closeActivity() {
        finish();
    }

}
