/*
 * Activity that hosts one CreditMarketFragment and records every live instance in the static
 * activityStack, pushing itself in onCreate and removing itself in onDestroy. Fragments walk,
 * trim, clear and flag this stack. The fragment is attached only after the VIP-status check
 * passes; otherwise the activity finishes. setNeedRelaunch and setNeedReload forward flags to the
 * fragment and do nothing while it does not yet exist.
 */
package com.platform.usercenter.credits.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.webview.extension.theme.H5ThemeHelper;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.analytics.track.EventId;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.core.base.CreditNewBaseActivity;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.webview.WebViewHelper;

import java.util.Stack;

@PageId(ignore = true)
@Route(path = "/Credit/creditMarket")
public class CreditMarketNewActivity extends CreditNewBaseActivity {

    /**
     * Index 0 holds the oldest, or root, instance and the top holds the newest. The field stays
     * null until the first onCreate.
     */
    public static Stack<CreditMarketNewActivity> activityStack;
    /**
     * Used as both request code and result code; CreditMarketFragment.onActivityResult acts only
     * when the two match.
     */
    public static int resultCode = 100;
    CreditMarketFragment marketFragment = null;

    private void initFragment() {
        // After recreation the fragment manager may already hold the tagged fragment; reusing it
        // avoids adding a second copy.
        marketFragment = (CreditMarketFragment) getSupportFragmentManager()
                .findFragmentByTag("CreditMarketFragment");
        if (marketFragment == null) {
            marketFragment = CreditMarketFragment.newInstance2(getIntent().getExtras());
        }
        if (!marketFragment.isAdded()) {
            // commitAllowingStateLoss allows the commit even if it runs, through the VIP observer,
            // after state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, marketFragment, "CreditMarketFragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Only empties the stack; the activities in it are not finished.
     */
    public static void clearStack() {
        Stack<CreditMarketNewActivity> stack = CreditMarketNewActivity.activityStack;
        if (stack == null) {
            return;
        }

        stack.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.getInstance().trackEvent(EventId.BACK);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        H5ThemeHelper.notifyThemeChanged(this, newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        WebViewHelper.init(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Pushed before the VIP check, so instances still waiting for it are already on the stack.
        activityStack.push(this);

        IVipProvider vipProvider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        if (!vipProvider.isVip()) {
            vipProvider.observeVipStatus(getSupportFragmentManager()).observe(this, granted -> {
                if (granted) {
                    initFragment();
                } else {
                    Logger2.error("CreditMarketNewActivity checkCTAAndLoad # onDenied:");
                    finish();
                }
            });
        } else {
            initFragment();
        }
    }

    @Override
    public void onDestroy() {
        Stack<CreditMarketNewActivity> stack = CreditMarketNewActivity.activityStack;
        if (stack != null) {
            // Does nothing if the entry was already popped by finishExtraActivities or cleared by
            // clearStack.
            stack.remove(this);
        }
        super.onDestroy();
    }


    public void setNeedRelaunch(boolean needRelaunch) {
        // No effect before initFragment has run, for example while VIP status is still pending.
        if (marketFragment != null) {
            marketFragment.needRelaunch = needRelaunch;
        }
    }

    public void setNeedReload(boolean needReload) {
        if (marketFragment != null) {
            marketFragment.needReload = needReload;
        }
    }

}
