package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.credits.data.entity.CreditAccountEntity;
import com.platform.usercenter.credits.util.CreditAccount;

/**
 * Sets up the credits module at app start (from CreditContentProvider): keeps the application
 * context and starts with no account until the account side hands one over.
 */
public class CreditsInitializer {
    private static final CreditsInitializer INSTANCE = new CreditsInitializer();

    private Context context;

    public static CreditsInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        CreditAccount.getInstance().setAccount((CreditAccountEntity) null);
    }

    public Context getContext() {
        return context;
    }
}
