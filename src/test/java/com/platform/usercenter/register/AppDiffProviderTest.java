/*
 * Drives the diff provider as the old app would: looks it up through the router by path, calls
 * startAppDiff with an empty and then an encoded link, and reads what the old app's activity was
 * asked to start. The callback's getToken reads the phone's default account token, and
 * onDiffFinished only counts calls. LoginInterceptor is then run with a continuation that records
 * whether it proceeded. Login broadcasts are sent directly, and with the main looper paused they
 * reach their receivers only when the looper is idled, which is why each broadcast is followed by
 * an idle.
 */
package com.platform.usercenter.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.store.deeplink.interceptor.LoginInterceptor;
import com.heytap.store.usercenter.UserCenterProxy;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.LauncherEndpoints;
import com.platform.usercenter.stubserver.StoreEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.utils.LoginBroadcastSender;
import com.platform.usercenter.vip.LauncherStartup;
import com.torlevex.usercenter.api.provider.IAppDiffProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The old app reaches the diff provider through the router (`/AppDiff/Provider`); its link is
 * handed to the store, the store asks the old app's token, a signed-out user is sent back to the old
 * app (the diff is finished), and the store goes on once the login result broadcast arrives.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppDiffProviderTest {

    @BeforeClass
    public static void pointAtServer() {
        // Stubs the launcher's endpoints before any test runs.
        LauncherEndpoints.install();
        // The store stub returns its host, which is set as the system property EnvConfig reads.
        // HOST() then points at the stub, as the link built below relies on.
        System.setProperty(EnvConfig.PROPERTY_HOST, StoreEndpoints.install());
    }

    @Test
    public void oldAppLinkOpensInTheStoreAndLoginComesBackThroughTheBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartup.ensure(app);
        // the router's context-less calls start from this test's application
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private, so access must be granted. set(null, app) writes it as a static
        // field.
        routerContext.setAccessible(true);
        routerContext.set(null, app);

        // navigation() with no context returns the provider registered at this path; the cast
        // assumes it implements IAppDiffProvider.
        IAppDiffProvider diff = (IAppDiffProvider) ARouter.getInstance().build("/AppDiff/Provider").navigation();
        // setup() brings a plain activity to resumed, so its shadow records what the provider
        // starts from it.
        Activity oldApp = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger finished = new AtomicInteger();
        IAppDiffProvider.DiffCallback callback = new IAppDiffProvider.DiffCallback() {
            @Override
            public String getToken() {
                // No default account yields a null token, which is how the signed-out user is
                // modelled here.
                DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
                return account == null ? null : account.authToken;
            }

            @Override
            public void onDiffFinished() {
                // Counting rather than flagging lets the test assert exactly one finish.
                finished.incrementAndGet();
            }
        };

        // the old app first passes no link: the store starts, nothing opens
        diff.startAppDiff(oldApp, "", callback);
        // The empty link leaves the old app's start queue empty.
        assertNull(shadowOf(oldApp).getNextStartedActivity());

        // The link contains a space, and Uri.encode escapes it. The assertion below compares
        // against the unencoded link, so the provider must decode it before opening.
        String link = EnvConfig.get().HOST() + "/app/goods?skuId=4410&from=old app";
        diff.startAppDiff(oldApp, Uri.encode(link), callback);
        // getNextStartedActivity consumes the recorded start, so a later check would not see it
        // again.
        Intent opened = shadowOf(oldApp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());

        // signed out: a store page that needs login sends the user back to the old app
        assertTrue(TextUtils.isEmpty(UserCenterProxy.getInstance().getToken()));
        AtomicBoolean proceeded = new AtomicBoolean();
        // The continuation only sets the flag; proceeding is observed through it.
        new LoginInterceptor().intercept(() -> proceeded.set(true));
        // The one finish comes from the interceptor. The two startAppDiff calls did not count.
        assertEquals(1, finished.get());
        assertFalse(proceeded.get());

        // a cancelled login is no sign-in: the page still waits
        LoginBroadcastSender.sendLoginFailBroadcast(app, app.getPackageName(), 30001004, "cancel");
        // With the looper paused, the fail broadcast is delivered only now. Idling before the
        // assertion ensures the cancel was actually received, not merely still pending.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(proceeded.get());

        // the user signs in; the login result broadcast lets the store page go on with the new token
        Accounts.Account account = Accounts.create("diff-user", "13912058804", "Diff-pass1");
        String token = Accounts.issueToken(account);
        // The token is stored on the phone before the broadcast, so getToken afterwards reads the
        // new account.
        RegisterTestSupport.signedInOnPhone(app, "diff-user", token);
        LoginBroadcastSender.sendLoginResult(app, app.getPackageName(), new UserEntity(30001001, "success", "diff-user", token));
        // Idles the looper repeatedly until the held continuation has run, since the broadcast and
        // the token lookup are asynchronous.
        RegisterTestSupport.idleUntil(proceeded::get);
        // The proxy now returns the token from the login result.
        assertEquals(token, UserCenterProxy.getInstance().getToken());
        assertTrue(UserCenterProxy.getInstance().isLogin(false, null));
    }
}
