/*
 * Keeps each account's last credit balance in a private preferences file keyed by ssoid, so it
 * survives restarts, and asks the credit repository for fresh sign-in info. refreshSignIn watches
 * the repository's LiveData until the first result that is not loading, then detaches. openUrl
 * turns the market address into the expiring-credits page for one account.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;

/**
 * The credit balance each account last had (kept in preferences, so it is there at the next start)
 * and the refresh of it from the credit server.
 */
public final class CreditHelper {
    private static final String PREFS = "credits_balance";

    private CreditHelper() {
    }

    public static int getCreditBalance(Context context, String ssoid) {
        // Gives 0 when nothing is saved for this ssoid.
        return prefs(context).getInt(ssoid, 0);
    }

    public static void saveCreditBalance(String ssoid, int balance) {
        // Does nothing when the ssoid is null or before AppContext.context is set. apply writes to
        // disk asynchronously.
        if (ssoid != null && AppContext.context != null) {
            prefs(AppContext.context).edit().putInt(ssoid, balance).apply();
        }
    }

    /** Asks the server again for the account's sign-in state; the reply updates the cached balance. */
    public static void refreshSignIn(Context context, String ssoid) {
        LiveData<Resource<CreditSignInBean>> signInfo = CreditComponentHolder.getInstance().getComponent()
                .creditRepository().getSignInfo(new GetSignInfoRequest(context.getPackageName()));
        // observeForever has no lifecycle owner, so the observer must remove itself. It must also
        // be called on the main thread, because LiveData checks for it.
        signInfo.observeForever(new Observer<Resource<CreditSignInBean>>() {
            @Override
            public void onChanged(Resource<CreditSignInBean> resource) {
                if (resource.status != ResultStatus.LOADING) {
                    // Detaches on the first status other than LOADING. Without this, the anonymous
                    // observer would stay registered for the life of the LiveData. In this method
                    // the observer only detaches.
                    signInfo.removeObserver(this);
                }
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so that a passed Activity is never held by the preferences.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Opens the account's page of credits about to expire in the credit market. */
    public static void openUrl(Context context, String accountId) {
        android.content.Intent intent = new android.content.Intent(context,
                com.platform.usercenter.credits.ui.CreditMarketNewActivity.class);
        // Replaces every "index.html" in the market URL and escapes the id. For example,
        // ".../index.html" with account "a b" becomes ".../expiring.html?account=a%20b". If the
        // URL has no "index.html", it is used unchanged and carries no account.
        intent.putExtra("url", com.platform.usercenter.credits.config.CreditUrls.marketUrl()
                .replace("index.html", "expiring.html?account=" + android.net.Uri.encode(accountId)));
        // Unlike CreditWebLauncher.openWebPage, no NEW_TASK flag is added here, so the context
        // passed in should be an Activity.
        context.startActivity(intent);
    }
}
