/*
 * Shows RefreshTokenDispatchFragment directly in a bare AppCompatActivity, with a Messenger in its
 * arguments, and records every message code the fragment sends back. The shared AccountSession is
 * given app info before each dispatch and cleared after each test, so no session carries over. The
 * one test runs two rounds in order, an expired stored token and then a fresh sign-in, checking
 * the phone's stored token and the server's token records after each.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SessionEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The token refresh's dispatch page (RefreshTokenDispatchFragment; nothing in the app opens it, so the
 * test shows it over a plain screen with the arguments a validating caller hands it): a token the
 * server no longer accepts is refused and the page closes without telling the caller it succeeded; a
 * valid token is refreshed, the phone keeps the new one, and the caller hears 30001001.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RefreshTokenDispatchTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
        // Adds the session endpoints on top of the common server setup, once for the whole class.
        SessionEndpoints.install();
    }

    @After
    public void endSession() {
        // AccountSession is a shared instance; clearing it stops the app info set in dispatch from
        // reaching another test.
        AccountSession.getInstance().clear();
    }

    /**
     * Builds one dispatch round and returns its host screen so the caller can wait for it to
     * finish; every message the fragment sends lands in validatorHeard.
     */
    private static AppCompatActivity dispatch(List<Integer> validatorHeard) {
        // The app info carries this app's package name, with empty strings and 0 for its other
        // fields.
        AccountSession.getInstance().setAppInfo(new AppInfo("", "",
                RuntimeEnvironment.getApplication().getPackageName(), 0));
        Bundle args = new Bundle();
        // The handler is bound to the main looper, so in paused mode codes are added to the list
        // only when that looper runs; returning add's result marks each message as handled.
        args.putParcelable("extra_request_type_validate_messenger_key",
                new Messenger(new Handler(Looper.getMainLooper(), msg -> validatorHeard.add(msg.what))));
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RefreshTokenDispatchFragment page = new RefreshTokenDispatchFragment();
        page.setArguments(args);
        // commitNow adds the fragment synchronously, so it is attached before dispatch returns the
        // screen.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return screen;
    }

    @Test
    public void refusedTokenClosesThePageThenAValidOneIsRefreshed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The suffix is always four digits, 1000 to 9999, keeping names and phones distinct
        // between runs; for example nanoTime 123456 gives 123456 % 9000 = 6456, plus 1000 = 7456,
        // and the phone 13800727456.
        String suffix = String.valueOf(System.nanoTime() % 9000 + 1000);

        // the stored token ran out on the server: the refresh is refused, the caller hears no success
        String expired = SecurityTestSupport.signIn(app, "rena_" + suffix, "1380072" + suffix, "pass1234");
        // Only the server side expires; the token stored on the phone stays as it was, which the
        // check below relies on.
        Accounts.expire(expired);
        List<Integer> heard = new ArrayList<>();
        AppCompatActivity refused = dispatch(heard);
        SecurityTestSupport.waitFor(refused::isFinishing);
        // Refused: 30001001 is never heard, and the phone still holds the expired token.
        assertFalse(heard.contains(30001001));
        assertEquals(expired, NewDBHandlerHelper.getDefaultAccount().authToken);

        // signed in again: the refresh is accepted, the phone keeps the new token and the caller hears it
        String name = "renb_" + suffix;
        // This second sign-in becomes the default account read back below.
        String token = SecurityTestSupport.signIn(app, name, "1380073" + suffix, "pass1234");
        List<Integer> heardAgain = new ArrayList<>();
        AppCompatActivity accepted = dispatch(heardAgain);
        SecurityTestSupport.waitFor(() -> heardAgain.contains(30001001) && accepted.isFinishing());
        String stored = NewDBHandlerHelper.getDefaultAccount().authToken;
        // The stored token changed, it maps to the same server account, the old token is no longer
        // known, and the account is still stored on the phone under its name.
        assertNotEquals(token, stored);
        assertEquals(Accounts.find(name), Accounts.byToken(stored));
        assertNull(Accounts.byToken(token));
        assertNotNull(NewDBHandlerHelper.findByName(name));
    }
}
