/*
 * Builds OkHttp clients that attach the account token to each request when the user is signed in.
 */
package com.heytap.store.http;

import android.text.TextUtils;

import com.heytap.store.usercenter.UserCenterProxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The store's HTTP client: a logged-in user's requests carry the account token in the TOKEN header. */
public class StoreHttpClient {
    /**
     * Request.Builder.header replaces any earlier TOKEN value, so a request never carries two of
     * them.
     */
    public static final String HEADER_TOKEN = "TOKEN";

    /**
     * Each call builds a separate client, so callers that want a shared connection pool must keep
     * and reuse one.
     */
    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Checked for each request as it is sent, so a client created before sign-in still
            // adds the token afterwards. With no sign-in or an empty token, the request goes out
            // unchanged.
            if (UserCenterProxy.getInstance().isLogin(false, null)) {
                String token = UserCenterProxy.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header(HEADER_TOKEN, token).build();
                }
            }
            return chain.proceed(request);
        }).build();
    }
}
