/*
 * Turns extras on the main screen's intent into navigation. A warranty-card flag is posted as a
 * jump-tab event for the after-sales tab, and TabController picks it up from the main channel. A
 * linkedUrl is wrapped in a LinkInfo and opened against the main screen, which is held weakly.
 * Every entry point returns quietly on a null intent, a missing extra or a collected screen.
 */
package com.platform.usercenter.vip.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.check.CheckManager;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.eventbus.HomeJumpTabEvent;
import com.platform.usercenter.vip.net.entity.configs.AppConfigResult;
import com.platform.usercenter.vip.ui.main.ActivityRefHelper;
import com.platform.usercenter.vip.ui.main.VipMainActivity;
import com.torlevex.usercenter.api.constant.EventKeys;

import java.lang.ref.WeakReference;

/**
 * The jumps the VIP main screen is started or resumed with: a link to open (the push's linkedUrl) or
 * the warranty card, which lives in the after-sales tab.
 */
public final class JumpHandler {
    public static final String KEY_LINKED_URL = "linkedUrl";
    public static final String KEY_JUMP_WARRANTY_CARD = "jump_warranty_card";

    private JumpHandler() {
    }

    /** A warranty-card jump selects the after-sales tab (through the main channel). */
    public static void handleWarrantyCard(Intent intent) {
        if (intent == null || !intent.getBooleanExtra(KEY_JUMP_WARRANTY_CARD, false)) {
            return;
        }
        // Sent through the main channel, so whichever screen observes it applies the tab once its
        // tabs are loaded.
        LiveEventBus.with(EventKeys.MAIN_CHANNEL, ActivityRefHelper.MainEventBusKey.class)
                .post(new ActivityRefHelper.HomeJumpTabEventWrapper(new HomeJumpTabEvent(AppConfigResult.TAB_SALE_SERVICE)));
    }

    /** Opens the link the screen was started with: a web page, or a native intent URI. */
    public static void handleJump(Intent intent, WeakReference<VipMainActivity> activityRef) {
        String url = intent == null ? null : intent.getStringExtra(KEY_LINKED_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LinkInfo.Builder builder = new LinkInfo.Builder().setUri(url);
        builder.setType(url.startsWith("http://") || url.startsWith("https://") ? LinkInfo.TYPE_WEB : LinkInfo.TYPE_NATIVE);
        jumpLink(builder.build(), activityRef);
    }

    /** Back on the screen: the checks that are due run. */
    public static void handleResume(WeakReference<VipMainActivity> activityRef) {
        VipMainActivity activity = activityRef == null ? null : activityRef.get();
        if (activity != null) {
            // CheckManager receives the screen itself, and only while it is still alive.
            CheckManager.getInstance().onActivityResumed(activity);
        }
    }

    public static void jumpLink(LinkInfo link, WeakReference<VipMainActivity> activityRef) {
        VipMainActivity activity = activityRef == null ? null : activityRef.get();
        // A null link or a collected screen opens nothing.
        if (link != null && activity != null) {
            link.open(activity);
        }
    }
}
