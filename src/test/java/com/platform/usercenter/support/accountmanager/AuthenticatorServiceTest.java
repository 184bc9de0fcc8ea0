/*
 * AuthenticatorService is driven through its AIDL interface, the way the account manager uses it.
 * The service is created with Robolectric, and its onBind binder is wrapped with
 * IAccountAuthenticator.Stub.asInterface. getAuthToken is called twice with the same Account: once
 * before and once after a matching row is added through NewDBHandlerHelper. Each call gets its own
 * Answer, so the two replies cannot mix.
 */
package com.platform.usercenter.support.accountmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account manager binds the authenticator and asks it for a signed-in account's token. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {

    /** What the account manager hands the authenticator to hear its answer. */
    private static final class Answer extends IAccountAuthenticatorResponse.Stub {
        /**
         * Set when the authenticator replies with a bundle; stays null if it reports through
         * onError instead.
         */
        Bundle result;
        /**
         * Stays 0 unless onError is called.
         */
        int errorCode;

        @Override
        public void onResult(Bundle value) {
            result = value;
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int code, String message) {
            errorCode = code;
        }
    }

    @Test
    public void boundAuthenticatorGivesTheTokenOfTheSignedInAccountOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application before the service is built, so the permission is already
        // held when getAuthToken runs.
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setClass(app, AuthenticatorService.class);
        // onBind is called directly on the created service. Each Answer is read right after its
        // call returns, so the test relies on the reply being given before getAuthToken returns.
        IBinder binder = Robolectric.buildService(AuthenticatorService.class, bind).create().get().onBind(bind);
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(binder);
        Account account = new Account("acct-user", "com.oppo.usercenter");

        // not signed in on this phone: refused
        Answer refused = new Answer();
        authenticator.getAuthToken(refused, account, "token", new Bundle());
        // A refusal can come either as a result bundle carrying KEY_ERROR_CODE or through onError,
        // so the code is read from whichever one was used.
        int code = refused.result != null ? refused.result.getInt(AccountManager.KEY_ERROR_CODE) : refused.errorCode;
        assertEquals(AccountManager.ERROR_CODE_BAD_AUTHENTICATION, code);

        DBAccountEntity entity = new DBAccountEntity();
        entity.accountName = "acct-user";
        entity.authToken = "acct-token";
        entity.ssoid = "5";
        // The stored accountName matches the Account's name, which is what lets the second call
        // find the row and return its token.
        NewDBHandlerHelper.addAccount(entity);
        Answer answer = new Answer();
        authenticator.getAuthToken(answer, account, "token", new Bundle());
        assertEquals("acct-token", answer.result.getString(AccountManager.KEY_AUTHTOKEN));
        assertEquals("acct-user", answer.result.getString(AccountManager.KEY_ACCOUNT_NAME));
    }
}
