/*
 * Opens the credit screens. launch goes through ARouter to the "/Credit/sign" route, with the
 * asking package and source page as string extras. openWebPage starts the market activity with the
 * address in its "url" extra.
 */
package com.platform.usercenter.credits.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;

/**
 * Opens the credit pages: the daily sign-in page, and web pages of the credit market.
 */
public final class CreditWebLauncher {
    private CreditWebLauncher() {
    }

    /** The sign-in page, told which package asked for it and from which page. */
    public static void launch(Context context, String fromPackage, String fromType) {
        ARouter.getInstance().build("/Credit/sign")
                .withString("pkg", fromPackage)
                .withString("from_type", fromType)
                .navigation(context);
    }

    /** A web page in a new credit market screen. */
    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, CreditMarketNewActivity.class);
        intent.putExtra("url", url);
        // A context that is not an Activity, such as the application, can only start an activity
        // with FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
