package com.platform.oms;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.stubserver.OAuthEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.tools.handler.WeakHandler2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Points the app at the OAuth server stand-in (its pages on the JS domain white list) and signs a user in through the
 * account layer.
 */
public final class OAuthTestSupport {

    private OAuthTestSupport() {
    }

    /** Signs "user-1" in on the server and keeps the account in the app's account store; returns its token. */
    public static String signIn(Context context) {
        EnvConfig.get().setHost(OAuthEndpoints.register());
        SPreferenceCommonHelper.setStringSet(context, "CONFIG_JS_DOMAIN_WHITELIST",
                Collections.singleton(Uri.parse(EnvConfig.get().HOST()).getHost()));
        String token = OAuthEndpoints.signIn("user-1");
        DBAccountEntity account = new DBAccountEntity();
        account.accountName = "alice";
        account.authToken = token;
        account.ssoid = "user-1";
        NewDBHandlerHelper.addAccount(account);
        return token;
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A calling app's handler that keeps every result message. */
    public static final class Results extends WeakHandler2<Object> {
        public final List<Message> messages = new ArrayList<>();
        private final Object owner;

        public Results() {
            this(new Object());
        }

        private Results(Object owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        protected void handleMessage(Message msg, Object owner) {
            Message copy = Message.obtain();
            copy.copyFrom(msg);
            messages.add(copy);
        }
    }
}
