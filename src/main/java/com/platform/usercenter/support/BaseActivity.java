/*
 * Base activity that gives subclasses a shared loading dialog, fragment navigation and common
 * window setup. onCreate colours the navigation bar, and both the back key and the toolbar home
 * item finish the activity. Permission results are passed on to the PermissionManager singleton
 * after the superclass has seen them. showLoading creates one dialog per activity on first use and
 * reuses it, and hideLoading dismisses it only while it is showing.
 */
package com.platform.usercenter.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.permission.PermissionManager;

public class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until the first showLoading call and is reused after that; hideLoading checks for
     * null before dismissing.
     */
    private Dialog mLoadingDialog;

    public void hideLoading() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Finishes at once instead of running the default handling, so fragments that showNewFragment
     * put on the back stack are not popped by the back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag lets the window draw the system bar backgrounds, which
        // setNavigationBarColor needs to take effect; the inner check guards that call, which
        // exists from Lollipop on.
        if (Version.hasL_MR1()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes the activity but still passes the item to the superclass and returns its
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called after the superclass, so the permission manager receives the same permissions and
        // grant arrays the framework reported.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    public void showLoading() {
        // Uses the default loading text and no cancel listener.
        showLoading(R.string.color_loading_view_access_string, null);
    }

    /**
     * Returns without doing anything for a null fragment. A non-null bundle becomes the fragment's
     * arguments, the fragment replaces whatever is in the container layoutId, and the transaction
     * goes on the back stack so it can be popped later.
     */
    public void showNewFragment(Fragment fragment, int layoutId, Bundle bundle, boolean anim) {
        if (null == fragment) {
            return;
        }

        if (null != bundle) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        try {
            if (anim) {
                // The four resources are the enter, exit, pop-enter and pop-exit animations, so
                // the slide also runs in reverse when the transaction is popped.
                transaction.setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out,
                        R.anim.push_right_in,
                        R.anim.push_right_out);
            }
            transaction.replace(layoutId, fragment)
                    .addToBackStack(null);
            // Commits even after the activity state has been saved, at the cost of losing the
            // change if that state is restored; any exception thrown while building or committing
            // is only printed.
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stringId of zero or less keeps the dialog's current title. The listener is set on every
     * call, so passing null removes a listener set by an earlier call.
     */
    public void showLoading(final int stringId, final DialogInterface.OnCancelListener onCancelListener) {
        if (!isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new NearRotatingSpinnerDialog(this);
            }
            if (stringId > 0) {
                mLoadingDialog.setTitle(getString(stringId));
            }
            mLoadingDialog.setOnCancelListener(onCancelListener);
            // isFinishing is checked again right before show; an exception from show is swallowed,
            // so the caller gets no sign that the dialog did not appear.
            if (!mLoadingDialog.isShowing() && !isFinishing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                    //ignore exception
                }

            }
        }
    }

}
