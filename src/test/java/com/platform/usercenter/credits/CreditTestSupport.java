/*
 * Helpers that the credit tests call in a set order: pointAtServer once per class, signInOnPhone
 * before startCreditModule so the module finds the account, and forgetCreditAccount after each
 * test. await turns an asynchronous LiveData reply into a plain return value for tests running on
 * a paused looper.
 */
package com.platform.usercenter.credits;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.stubserver.CreditsEndpoints;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the credit tests share: the server stand-in, an account signed in on the phone, the credit
 * module started as the system starts it (its content provider), and waiting for a server reply.
 */
final class CreditTestSupport {
    private CreditTestSupport() {
    }

    static void pointAtServer() {
        LauncherEndpoints.install();
        // install returns the address of the credit endpoints, which becomes the host the app's
        // environment config reads.
        System.setProperty(EnvConfig.PROPERTY_HOST, CreditsEndpoints.install());
    }

    /** The account row a sign-in leaves in the app's account database, holding the given token. */
    static void signInOnPhone(Context app, String userName, String token) {
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
    }

    /** For @After: the credit module's account is process state; the next test starts without it. */
    static void forgetCreditAccount() {
        CreditAccount.getInstance().setAccount(null);
    }

    static void startCreditModule() {
        // setupContentProvider creates the provider under this authority and runs its onCreate,
        // which is where the module starts and reads the phone's account.
        Robolectric.setupContentProvider(CreditContentProvider.class, "com.oppo.usercenter.credits.CreditContentProvider");
    }

    /** The first value that is not LOADING. */
    static <T> Resource<T> await(LiveData<Resource<T>> data) throws InterruptedException {
        // A one-slot array lets the observer lambda hand each emitted value back to the loop.
        Object[] last = new Object[1];
        Observer<Resource<T>> observer = value -> last[0] = value;
        // observeForever needs no lifecycle owner, and the observer is removed as soon as a final
        // value arrives.
        data.observeForever(observer);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, give
        // replies from background threads time to post back. A LOADING value is skipped and the
        // next one awaited.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            @SuppressWarnings("unchecked") Resource<T> value = (Resource<T>) last[0];
            if (value != null && value.status != ResultStatus.LOADING) {
                data.removeObserver(observer);
                return value;
            }
            Thread.sleep(10);
        }
        // Five seconds with nothing but null or LOADING values fails the test.
        throw new AssertionError("no reply from the server");
    }
}
