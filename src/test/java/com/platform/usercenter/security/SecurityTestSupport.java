/*
 * Shared setup and polling helpers for the security tests, all static. pointAtServer must run in
 * @BeforeClass, before the Application exists, because it sets the host system property the app
 * reads at start. signIn needs that Application and the running stub server: it creates the server
 * account, signs in on the server for a token, and writes the token into the local account DB.
 * waitFor drives the paused main looper until a condition holds, and await and the text collectors
 * are built on top of it.
 */
package com.platform.usercenter.security;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.SecurityEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the security tests share: the server stand-in (the app's host points at it before the
 * Application is built) and a user signed in on the server and on the phone (LauncherTestSupport's way).
 */
final class SecurityTestSupport {
    private SecurityTestSupport() {
    }

    /** For @BeforeClass: the host setting the Application reads at start. */
    static void pointAtServer() {
        // The launcher endpoints are installed first. SecurityEndpoints.install() returns the host
        // that the property then points at.
        LauncherEndpoints.install();
        System.setProperty(EnvConfig.PROPERTY_HOST, SecurityEndpoints.install());
    }

    /** Registers the account on the server and leaves the sign-in's row, with its token, in the account DB. */
    static String signIn(Context app, String userName, String phone, String password) {
        Accounts.Account account = Accounts.create(userName, phone, password);
        // The device session is backdated by 60 000 ms, so it is already a minute old when the
        // test starts.
        String token = SecurityEndpoints.signInOnDevice(userName, "My phone", "PHONE-X1", app.getPackageName(),
                "Shenzhen", System.currentTimeMillis() - 60_000);
        // Runs the launcher start-up before the DB write, so the account DB is ready for the new
        // row.
        LauncherStartup.ensure(app);
        DBAccountEntity entity = new DBAccountEntity();
        entity.accountName = userName;
        entity.authToken = token;
        entity.ssoid = account.ssoid;
        // The entity carries only name, token and ssoid, and later reads through getDefaultAccount
        // see this row.
        NewDBHandlerHelper.addAccount(entity);
        return token;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives a 10 s budget measured on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            // In PAUSED looper mode nothing posted to the main thread runs until it is idled, so
            // callbacks from network threads are only handled here.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            // Sleeps so the background threads can progress. Over 10 s that is at most about 200
            // polls, and then the loop throws.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Observes the LiveData until it holds a result that is no longer loading. */
    static <R extends Resource<?>> R await(LiveData<R> data) throws InterruptedException {
        // Uses a one-element array because the lambda can only capture effectively final locals.
        Object[] last = new Object[1];
        Observer<R> observer = value -> last[0] = value;
        data.observeForever(observer);
        try {
            // Returns on the first value whose status is not LOADING, so either success or error
            // ends the wait.
            waitFor(() -> last[0] != null && ((Resource<?>) last[0]).status != ResultStatus.LOADING);
        } finally {
            // Removes the observer even when waitFor throws, so that a forever-observer does not
            // leak into later tests.
            data.removeObserver(observer);
        }
        @SuppressWarnings("unchecked") R value = (R) last[0];
        return value;
    }

    /**
     * Collects from the window's decor view, so that text in the whole window counts, not only the
     * content view.
     */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped with its whole
     * subtree, so hidden or gone text never appears in the list.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
