/*
 * Hosts the member module's pages as an ARouter route. It supplies the module's ViewModel factory
 * to its fragments and serves density-adjusted resources. Permission results are forwarded to the
 * shared PermissionChecker. On the city-select page it closes on release of the back key. The page
 * is chosen by the page_type extra in the launching intent.
 */
package com.platform.usercenter.member.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.member.MemberAppHolder;
import com.platform.usercenter.member.R;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.support.permission.PermissionChecker;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * Desc  base activity
 */

@Route(path = "/Member/main_activity")
public class MemberActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_main);
        // Fills any @Autowired route parameters from the intent; it runs after setContentView, and
        // fragments created by the layout see the injected values only afterwards.
        ARouter.getInstance().inject(this);
        // The status bar style follows the current dark mode setting each time the activity is
        // created.
        StatusBarUtils.setStatusBarStyle(getWindow(), DensityUtils.isDarkMode(this));
    }


    /** The member pages' view models come from the member module's factory. */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return MemberAppHolder.getViewModelFactory();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup, including layout inflation, goes through the density adjustment.
        return DensityUtils.adjustResources(this, super.getResources());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base call keeps fragment delivery intact, and the shared checker then receives the
        // same result for whatever request it is tracking.
        PermissionChecker.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the page type PAGE_CITY_SELECT handles the back key here; its release finishes the
        // activity at once and consumes the event, while other keys and pages fall through to the
        // default handling.
        if (getPageType().equals("PAGE_CITY_SELECT")) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    finish();
                    return true;
                }
                default: {
                    break;
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returns the empty string when the intent has no extras or lacks page_type, so the comparison
     * above fails and the default key handling applies.
     */
    private String getPageType() {
        String pageType = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return pageType;
        }
        if (bundle.containsKey("page_type")) {
            pageType = bundle.getString("page_type");
        }
        return pageType;
    }
}
