/*
 * Base class for the account flow screens. onCreate sets the shared layout and toolbar, then calls
 * init, where a subclass shows its first step with showFragment. Steps replace one another in
 * R.id.container. The loading dialog is a tagged RotatingFragment, so showLoading and hideLoading
 * find it through the fragment manager rather than a field.
 */
package com.platform.usercenter.ac.presentation.mvp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.oppo.usercenter.R;
import com.platform.usercenter.dialog.RotatingFragment;
import com.platform.usercenter.tools.ui.ToastUtils;

/**
 * A screen of the account flows: a toolbar over one container that shows one step (a
 * {@link BaseFragment}) at a time, with the flow's loading spinner and network-error toast.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The tag the loading dialog is added under, and by which it is found again.
     */
    private static final String LOADING_TAG = "BaseActivity.loading";
    protected Toolbar toolbar;

    /** Runs once the toolbar and container are in place. */
    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.toolbar and R.id.container: the toolbar is looked up here,
        // and steps go into the container.
        setContentView(R.layout.activity_third_base);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // init runs last, so the toolbar is already the action bar when a subclass sets titles or
        // shows steps.
        init();
    }

    /** Shows the step in the container, with the arguments given; a later step goes back to it. */
    public void showFragment(Fragment fragment, Bundle arguments) {
        if (fragment == null) {
            return;
        }
        // Arguments already set on the fragment win, and the given ones are dropped.
        if (arguments != null && fragment.getArguments() == null) {
            fragment.setArguments(arguments);
        }
        // No back stack entry is added here, so back from this first step leaves the screen.
        // commitAllowingStateLoss lets the replace run even after the state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    public void setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    public void showLoading() {
        // A second call while the dialog exists adds no other, and a finishing screen shows none.
        if (getSupportFragmentManager().findFragmentByTag(LOADING_TAG) == null && !isFinishing()) {
            RotatingFragment.newInstance(R.string.loading, false).show(getSupportFragmentManager(), LOADING_TAG);
        }
    }

    public void hideLoading() {
        Fragment loading = getSupportFragmentManager().findFragmentByTag(LOADING_TAG);
        // instanceof also covers the case of no dialog, so hiding with nothing shown does nothing.
        if (loading instanceof RotatingFragment) {
            ((RotatingFragment) loading).dismissAllowingStateLoss();
        }
    }

    public void showNetErrorToast() {
        ToastUtils.showToast(this, R.string.network_status_tips_no_connect);
    }
}
