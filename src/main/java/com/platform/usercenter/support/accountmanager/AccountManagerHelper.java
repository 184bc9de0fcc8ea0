/*
 * Reads and stores the signed-in account's primary token directly in the account database.
 * AccountAuthenticator also answers from that database, so a token set here is the one the account
 * manager later hands out. Both methods are static, and both work on the row the database gives as
 * default when no name is given.
 */
package com.platform.usercenter.support.accountmanager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * The signed-in account's primary token as the system account manager hands it out: the
 * {@link AccountAuthenticator} answers with the token of the app's account database, so that
 * database is where it is read and kept.
 */
public final class AccountManagerHelper {

    /** Receives the primary token (null without a signed-in account). */
    public interface TokenCallback {
        void onToken(String token);
    }

    private AccountManagerHelper() {
    }

    /** Hands the token to the callback, on the handler's thread when one is given. */
    public static void getToken(Context context, Handler handler, TokenCallback callback) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // The token is read now, before any posting, so a handler receives the value as it was at
        // call time.
        String token = account == null ? null : account.authToken;
        // Without a handler, the callback runs on the caller's thread before getToken returns.
        if (handler == null) {
            callback.onToken(token);
        } else {
            handler.post(() -> callback.onToken(token));
        }
    }

    /** Keeps a new primary token for the named account (the signed-in one when no name is given). */
    public static void setPrimaryToken(Context context, String accountName, String accountType, Handler handler,
                                       String primaryToken) {
        // An empty name picks the default account. A name the database does not hold gives null,
        // and nothing is written.
        DBAccountEntity account = TextUtils.isEmpty(accountName) ? NewDBHandlerHelper.getDefaultAccount()
                : NewDBHandlerHelper.findByName(accountName);
        // An empty token never overwrites a stored one.
        if (account != null && !TextUtils.isEmpty(primaryToken)) {
            account.authToken = primaryToken;
            NewDBHandlerHelper.updateAccountEntity(account);
        }
    }
}
