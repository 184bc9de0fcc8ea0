package com.platform.usercenter.register;

import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.LauncherStartup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** What the register/logout tests share: an account signed in on the phone, and the broadcasts sent. */
final class RegisterTestSupport {
    static final String LOGOUT_ACTION = "com.usercenter.action.receive.account_logout";

    private RegisterTestSupport() {
    }

    /** The account row a sign-in leaves in the app's account database. */
    static void signedInOnPhone(Context app, String userName, String token) {
        LauncherStartup.ensure(app);
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = userName;
        account.authToken = token;
        account.ssoid = "0";
        NewDBHandlerHelper.addAccount(account);
    }

    /** Runs the main looper (and lets the server answer) until the condition holds, at most 10 s. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    static List<String> broadcastActions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }
}
