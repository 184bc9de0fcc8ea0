/*
 * Base preference screen that routes its lifecycle through an ActivityDelegate. The defaults are
 * status type 1, home-as-up, trimmed titles and menu descriptions; subclasses may override them.
 * It stays registered with EventBus from its first onStart until onDestroy, not just while
 * visible. On destroy it cancels HTTP requests keyed by its own hashCode.
 */
package com.platform.usercenter.support.color.preference;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.heytap.nearx.theme1.color.support.v7.app.AppCompatPreferenceActivity;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.net.core.HttpClientHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePreferenceActivity extends AppCompatPreferenceActivity implements ActivityDisplayOptions {

    protected static final boolean DBG = true;

    private ActivityDelegate mActivityDelegate = null;

    /**
     * Cancels any request the shared HTTP client holds under the boxed id.
     */
    protected void cancleRequestById(int id) {
        HttpClientHolder.getHttpClient().cancel(Integer.valueOf(id));
    }

    @Override
    public int getStatusType() {
        return 1;
    }

    @Override
    public boolean isShowMenuDescription() {
        return true;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public boolean isTitleNeedUpdate() {
        return true;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // This dereferences the delegate, so the delegate must exist before any content view is
        // set.
        mActivityDelegate.applyStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so onContentChanged finds the delegate even if the parent
        // sets content during its own onCreate. It also lets the translucent flag be added early.
        mActivityDelegate = new ActivityDelegate(this);
        super.onCreate(savedInstanceState);
        if (Version.hasL_MR1()) {
            // The window must draw its own system bar backgrounds for setNavigationBarColor to
            // take effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
        }
        getListView().setBackgroundColor(getResources().getColor(R.color.activity_bg));
        // Runs after super.onCreate, once the compat delegate can return the action bar.
        mActivityDelegate.setupActionBar(getDelegate());
    }

    protected ActionBar onGetActionBar() {
        return getSupportActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        mActivityDelegate.handleMenuItem(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps a repeated onDestroy from failing after the delegate has been
        // released.
        if (mActivityDelegate != null) {
            mActivityDelegate.release();
            mActivityDelegate = null;
        }
        // Cancels requests keyed by this activity's hashCode, matching what cancleRequestById
        // expects.
        cancleRequestById(hashCode());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so this check keeps repeated
        // onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baseEvent(Object o) {

    }
}
