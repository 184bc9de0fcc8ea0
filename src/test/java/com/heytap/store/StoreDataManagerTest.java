/*
 * Exercises the SDK's StoreDataManager against the stub server, without the store UI. startSdk
 * repeats the SDK setup of context, HTTP client and login bridge, and syncs login from sToken, so
 * a test sets the token and then calls startSdk again to change who is signed in. Calls report
 * through IStoreDataCallBack: into puts a result, a failure or a null marker into one
 * AtomicReference, and await idles the main looper until that reference is filled. The order-link
 * test polls for a started intent instead.
 */
package com.heytap.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.heytap.http.RetrofitManager;
import com.heytap.store.config.CodeConstants;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.entity.CouponsBean;
import com.heytap.store.http.StoreHttpClient;
import com.heytap.store.sdk.service.IStoreDataCallBack;
import com.heytap.store.sdk.service.StoreDataManager;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.IHeyTapLoginCallback;
import com.heytap.store.usercenter.login.ILoginCallback;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.StoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The store data SDK's coupon count, recommended products and order link, from the server. */
@RunWith(RobolectricTestRunner.class)
public class StoreDataManagerTest {
    /**
     * Returned by the login bridge's getToken, where null means signed out. It is static so that
     * the anonymous callback in startSdk sees later changes.
     */
    private static String sToken;

    @BeforeClass
    public static void pointAtServer() {
        // Starts the stub server once per class and points the host property at the address it
        // returns. This must run before startSdk builds the HTTP client.
        System.setProperty(EnvConfig.PROPERTY_HOST, StoreEndpoints.install());
    }

    /** What OStore.init and registerUserCenter set up: context, HTTP client and the login callback. */
    private static Application startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        ContextGetter.init(app);
        RetrofitManager.initialize(StoreHttpClient.createClient());
        // goToLogin always reports failure, so any flow that needs a sign-in ends without one
        // instead of waiting on a login screen.
        UserCenterProxy.getInstance().registerOpenSDK(new IHeyTapLoginCallback() {
            @Override
            public void goToLogin(ILoginCallback loginCallback) {
                loginCallback.onLoginFailed();
            }

            @Override
            public String getToken() {
                return sToken;
            }
        });
        // The token is read here, so a later change to sToken takes effect only when startSdk runs
        // again.
        UserCenterProxy.getInstance().syncLoginStatus();
        return app;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * time so that posted callbacks run. A Throwable is rethrown as an AssertionError. A timeout
     * returns null, and because the cast is unchecked, a wrong type fails only where the caller
     * uses the value.
     */
    private static <T> T await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    private static <T> IStoreDataCallBack<T> into(AtomicReference<Object> result, Object whenNull) {
        return new IStoreDataCallBack<T>() {
            @Override
            public void onResponse(T t) {
                // A null response is replaced by whenNull, because await stops only on a non-null
                // value. This lets the test tell an empty answer from no answer.
                result.set(t == null ? whenNull : t);
            }

            @Override
            public void onFailure(Throwable throwable) {
                result.set(throwable);
            }
        };
    }

    @Test
    public void couponCountIsTheSignedInAccountsUnusedCoupons() throws Exception {
        Accounts.Account account = Accounts.create("store_dora", "13800007001", "pw");
        StoreEndpoints.giveCoupon(account, 1);
        StoreEndpoints.giveCoupon(account, 1);
        StoreEndpoints.giveCoupon(account, 2);

        // a mistake first: asking before signing in
        sToken = null;
        startSdk();
        AtomicReference<Object> result = new AtomicReference<>();
        StoreDataManager.getInstance().getCouponsData(into(result, "null"));
        CouponsBean loggedOut = await(result);
        assertEquals("3040", loggedOut.getCode());
        assertNull(loggedOut.getmCouponsDetail());

        sToken = Accounts.issueToken(account);
        startSdk();
        // Reset so that await waits for the new answer and does not return the first one.
        result.set(null);
        StoreDataManager.getInstance().getCouponsData(into(result, "null"));
        CouponsBean coupons = await(result);
        assertEquals("200", coupons.getCode());
        // Three coupons were given, but the expected count is 2: the two given with 1 as
        // giveCoupon's second argument.
        assertEquals(Long.valueOf(2), coupons.getmCouponsDetail().count);
    }

    @Test
    public void recommendedProductsComeFromTheirCode() throws Exception {
        // Filing order is list order: index 0 is 501 and index 1 is 502.
        StoreEndpoints.fileProduct(CodeConstants.SDK_MODEL_RECOMMEND, 501L, "Phone case", "store://product/501");
        StoreEndpoints.fileProduct(CodeConstants.SDK_MODEL_RECOMMEND, 502L, "Charger", "store://product/502");
        startSdk();
        AtomicReference<Object> result = new AtomicReference<>();
        StoreDataManager.getInstance().getModelRecommendProducts(into(result, "none"));
        List<ProductDetailsBean> products = await(result);
        assertEquals(2, products.size());
        assertEquals("Phone case", products.get(0).name);
        assertEquals(Long.valueOf(502), products.get(1).id);

        // a code with nothing filed answers no list
        result.set(null);
        // The marker shows that onResponse was called with null, not with an empty list or a
        // failure.
        StoreDataManager.getInstance().getNewRecommendProducts(into(result, "none"));
        assertEquals("none", await(result));
    }

    @Test
    public void orderPageOpensTheServersOrderLink() throws Exception {
        // The link is built on the host that EnvConfig resolved from the property, which is the
        // stub server's address.
        String link = EnvConfig.get().HOST() + "/app/order/list";
        StoreEndpoints.configureIcon(CodeConstants.SDK_ORDER_LINK, link);
        Application app = startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreDataManager.getInstance().startOrderPageActivity(activity);
        Intent opened = null;
        // The same 500 by 10 ms polling as await, but on the started-intent queue, because this
        // call reports by starting an activity, not through a callback.
        for (int i = 0; i < 500 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            opened = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
        // One more idle lets any posted preference write finish before the stored link is read.
        ShadowLooper.idleMainLooper();
        // The link is also kept in the store_sp preferences under order_page_link.
        assertEquals(link, app.getSharedPreferences("store_sp", Context.MODE_PRIVATE).getString("order_page_link", null));
    }
}
