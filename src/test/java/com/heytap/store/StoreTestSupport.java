/*
 * Brings the store up in a test the way the host app does and opens its pages through the
 * component router. Tests call pointAtServer first, then startStore, which sets the context, the
 * HTTP client, the login callback and the components in that order; open then routes a URI from a
 * throwaway activity and builds the page the router started. await pumps the main looper until a
 * condition holds, and shown walks a view tree for visible texts. The two static fields are read
 * by the login callback and keep their values across tests.
 */
package com.heytap.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.http.RetrofitManager;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.http.StoreHttpClient;
import com.heytap.store.category.component.applike.StoreAppLike;
import com.heytap.store.home.component.applike.HomeAppLike;
import com.heytap.store.pay.component.applike.PayAppLike;
import com.heytap.store.search.component.applike.SearchAppLike;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.IHeyTapLoginCallback;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the store as OStore.init does (context, HTTP client, login callback, components) and opens its pages by router URI. */
final class StoreTestSupport {
    /**
     * Handed to the store whenever it asks for a token; null unless a test sets it.
     */
    static String token;
    /** How often the store asked the host app to sign in. */
    static int loginRequests;

    private StoreTestSupport() {
    }

    static void pointAtServer() {
        // Installs the stub server and publishes the address it returns through the host system
        // property.
        System.setProperty(EnvConfig.PROPERTY_HOST, StoreEndpoints.install());
    }

    static void startStore() {
        // The context goes in before the HTTP client is created and before any component starts.
        ContextGetter.init(RuntimeEnvironment.getApplication());
        RetrofitManager.initialize(StoreHttpClient.createClient());
        UserCenterProxy.getInstance().registerOpenSDK(new IHeyTapLoginCallback() {
            @Override
            public void goToLogin(ILoginCallback loginCallback) {
                // Every sign-in request is counted and answered at once with a failure, so no page
                // is left waiting for a login.
                loginRequests++;
                loginCallback.onLoginFailed();
            }

            @Override
            public String getToken() {
                return token;
            }
        });
        UserCenterProxy.getInstance().syncLoginStatus();
        // Fresh component instances are created on every call, and each onCreate runs for the
        // store, pay, search and home components.
        new StoreAppLike().onCreate();
        new PayAppLike().onCreate();
        new SearchAppLike().onCreate();
        new HomeAppLike().onCreate();
    }

    /** Opens {@code JIMU://<host><path>} from a page of the app and builds the page it starts. */
    static <T extends Activity> ActivityController<T> open(String uri, Bundle extras, Class<T> page) {
        // The router needs a started source activity; the page it launches is recorded on this
        // activity's shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // openUri returns false when no page is registered for the URI, which fails the test
        // naming that URI.
        if (!UIRouter.getInstance().openUri(from, uri, extras)) {
            throw new AssertionError("no page under " + uri);
        }
        Intent started = shadowOf(from).getNextStartedActivity();
        // Built from the exact intent the router started, so the page sees the extras; visible()
        // attaches the window so views can report isShown.
        return Robolectric.buildActivity(page, started).setup().visible();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, roughly five seconds; a timeout is not an
        // error here, the caller's assertions report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle runs work posted at the moment the condition became true.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown text views with this id under the view, in layout order. */
    static List<String> shown(View view, int id) {
        List<String> found = new ArrayList<>();
        collect(view, id, found);
        return found;
    }

    /**
     * Depth-first, parent before children, which gives layout order; groups are searched even when
     * hidden, but isShown drops texts under a hidden ancestor.
     */
    private static void collect(View view, int id, List<String> into) {
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
