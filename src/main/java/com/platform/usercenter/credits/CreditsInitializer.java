/*
 * Runs at start to store the application context, seed CreditAccount with a copy of the database's
 * signed-in account, and then register the page APIs. getContext returns null until init has run.
 * The account is copied field by field into a CreditAccountEntity, with this app's device id and
 * package added.
 */
package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.credits.data.entity.CreditAccountEntity;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.vip.LauncherStartup;

/**
 * Sets up the credits module at app start (from CreditContentProvider): keeps the application
 * context, hands the credit module the account signed in on the phone (none when no one is) and
 * registers the module's page APIs.
 */
public class CreditsInitializer {
    private static final CreditsInitializer INSTANCE = new CreditsInitializer();

    private Context context;

    public static CreditsInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so the long-lived singleton doesn't hold whatever context
        // the caller passed.
        this.context = context.getApplicationContext();
        CreditAccount.getInstance().setAccount(signedInAccount(this.context));
        GeneratedRegister.init();
    }

    /** The signed-in account of the app's account database, or null when no one is signed in. */
    private static CreditAccountEntity signedInAccount(Context context) {
        LauncherStartup.ensure(context);
        DBAccountEntity signedIn = NewDBHandlerHelper.getDefaultAccount();
        // An account row without an auth token counts as signed out, so the module gets null
        // instead of a half-filled account.
        if (signedIn == null || signedIn.authToken == null || signedIn.authToken.isEmpty()) {
            return null;
        }
        CreditAccountEntity account = new CreditAccountEntity();
        account.ssoid = signedIn.ssoid;
        account.authToken = signedIn.authToken;
        account.accountName = signedIn.accountName;
        account.showUserName = signedIn.showUserName;
        account.country = signedIn.country;
        account.avatar = signedIn.avatar;
        // Read once at init; a later change of device id is not passed on here.
        account.deviceId = DeviceUtils2.getDeviceId();
        // This app's own package, not that of any calling app.
        account.pkgName = context.getPackageName();
        return account;
    }

    public Context getContext() {
        return context;
    }
}
