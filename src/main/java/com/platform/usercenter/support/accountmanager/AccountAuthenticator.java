/*
 * Answers the system account manager for this app's account type from the app's own account
 * database. Token and sign-in checks read that database through NewDBHandlerHelper. Adding or
 * updating an account does no work here: it returns an intent into the app's sign-in screen. The
 * account manager calls these methods, and none keeps state beyond the context used to address
 * that intent.
 */
package com.platform.usercenter.support.accountmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.platform.usercenter.support.db.NewDBHandlerHelper;

/**
 * The system account manager's view of the accounts this app keeps in its own account database:
 * tokens come from that database, and adding an account opens the app's sign-in.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Used only to restrict the sign-in intent to this app's package.
     */
    private final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        // The account manager starts this intent. Passing the response along lets the sign-in
        // screen report its outcome back to whoever asked for the account.
        Intent intent = new Intent("com.usercenter.action.activity.open.interface").setPackage(context.getPackageName());
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        Bundle result = new Bundle();
        // True only when the database counts the account name as logged in; no password is asked
        // for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, NewDBHandlerHelper.isUserLogin(account.name));
        return result;
    }

    /** The token the app holds for the account; an account the app does not hold is refused. */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        Bundle result = new Bundle();
        String token = NewDBHandlerHelper.getTokenByName(account.name);
        // An empty or null token gets the account manager's bad-authentication error code instead,
        // so callers see a failure rather than an empty token.
        if (TextUtils.isEmpty(token)) {
            result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, "not signed in: " + account.name);
            return result;
        }
        // On success the bundle carries the account name, type and token, the keys the account
        // manager expects back from getAuthToken.
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // There is no separate label: the token type text is shown as its own label.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        // Updating credentials is treated as signing in again, so the same sign-in intent is
        // returned, with no required features.
        return addAccount(response, account.type, authTokenType, null, options);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // No feature is reported for any account, whatever list is asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
