/*
 * Builds the launch URL for an online customer-service chat and hands it to a listener. One
 * eagerly created instance caches the token, user id string and base URL from the last successful
 * server reply, and it reuses them while the cached token still matches the user center's current
 * token. Otherwise it fetches a UserToken from ProductDetailApi on the io scheduler and handles
 * the reply on the main thread. filterOnLineUrl stores the fields on a 200 reply, and filterParams
 * then appends the query parameters and optional card fields to the cached URL.
 */
package com.heytap.store.util;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.api.ProductDetailApi;
import com.heytap.store.bean.OnLineCustomServiceBean;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.listener.IOnLineCustomServiceListener;
import com.heytap.store.protobuf.UserToken;
import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.ILoginCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OnLineCustomServiceProxy {
    private static final String TAG = "OnLineCustomServiceProxy";
    /**
     * Built when the class loads, so every caller of getInstance shares the same cached token,
     * user id and URL.
     */
    private static final OnLineCustomServiceProxy instance = new OnLineCustomServiceProxy();

    /**
     * Key names used inside the JSON "params" value that filterParams builds, not top-level query
     * names.
     */
    private String TOKEN = "token";
    private String SSOID = "ssoid";
    private String CUST_SOURCE = "cust_source";
    private String CUST_MEDIUM = "cust_medium";
    public static final String CUST_ON_LINE_URL = "oppo.soboten.com";

    public static final String CUST_MEDIUM_VALUE1 = "shangxiangye";
    public static final String CUST_MEDIUM_VALUE2 = "fuwuye";
    public static final String CUST_MEDIUM_VALUE3 = "gerenzhongxin";
    public static final String CUST_MEDIUM_VALUE4 = "jimu";
    public static final String CUST_MEDIUM_VALUE5 = "dingdanxiangqing";
    public static final String CUST_MEDIUM_VALUE6 = "shouye";

    public static final String CUST_SOURCE_VALUE1 = "oppostore";
    public static final String CUST_SOURCE_VALUE2 = "sdk";

    /**
     * These stay empty until the first reply with code 200 stores them. An empty token forces a
     * network fetch on the next open call.
     */
    private String zhiChiUrl = "";
    private String userIdStr = "";
    private String token = "";

    private OnLineCustomServiceProxy() {
    }

    public static OnLineCustomServiceProxy getInstance() {
        return instance;
    }

    public void openOnLineCustomService(String source, String medium, IOnLineCustomServiceListener onLineCustomServiceListener) {
        // Passing a null bean means filterParams adds no card_* parameters.
        openOnLineCustomService(source, medium, null, onLineCustomServiceListener);
    }

    public void openOnLineCustomService(String source, String medium, OnLineCustomServiceBean bean, IOnLineCustomServiceListener onLineCustomServiceListener) {
        getOnLineServiceData(source, medium, bean, onLineCustomServiceListener);
    }

    private void getOnLineServiceData(String source, String medium, OnLineCustomServiceBean bean, IOnLineCustomServiceListener onLineCustomServiceListener) {
        // A fetch happens when nothing is cached or the user center's token has changed since the
        // last fetch, for example after switching accounts. Otherwise the cached URL is rebuilt
        // with the new source and medium without a request.
        if (TextUtils.isEmpty(token) || !TextUtils.equals(UserCenterProxy.getInstance().getToken(), token)) {
            RetrofitManager.getInstance().getApiService(ProductDetailApi.class)
                    .getOnLineServiceData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpResultSubscriber<UserToken>() {
                        @Override
                        protected void onSuccess(UserToken data) {
                            // Runs on the main thread because of observeOn, so the cached fields
                            // are written there.
                            filterOnLineUrl(source, medium, bean, data, onLineCustomServiceListener);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            super.onFailure(e);
                            if (onLineCustomServiceListener != null) {
                                // Transport or parse failures reach the listener as code 0 with an
                                // empty message, the same as a reply whose code is neither 200 nor
                                // 403.
                                onLineCustomServiceListener.onFaile(0, "");
                            }
                        }
                    });
        } else {
            if (onLineCustomServiceListener != null) {
                onLineCustomServiceListener.onSuccess(filterParams(zhiChiUrl, source, medium, bean));
            }
        }

    }

    private void filterOnLineUrl(String source, String medium, OnLineCustomServiceBean bean, UserToken data, IOnLineCustomServiceListener onLineCustomServiceListener) {
        if (data != null && data.meta != null) {
            // Only a 200 reply overwrites the cache. A 403 or other code leaves the earlier values
            // in place, so a later open call may still take the cached branch if the tokens match.
            if (data.meta.code == 200) {
                token = data.token;
                userIdStr = data.userIdStr;
                zhiChiUrl = data.zhiChiUrl;
                if (onLineCustomServiceListener != null) {
                    onLineCustomServiceListener.onSuccess(filterParams(zhiChiUrl, source, medium, bean));
                }
            } else if (data.meta.code == 403) {
                if (onLineCustomServiceListener != null) {
                    // The listener hears about the failure before the login check starts, and it
                    // gets no further call from that check.
                    onLineCustomServiceListener.onFaile(403, "登录态失效");
                }
                // Both login callbacks are empty, so the result of this call is not passed back to
                // the caller. It only calls isLogin with true and the shown code passes nothing
                // else.
                UserCenterProxy.getInstance().isLogin(true, new ILoginCallback() {
                    @Override
                    public void onLoginSuccessed(Object o) {

                    }

                    @Override
                    public void onLoginFailed() {

                    }
                });
            } else {
                if (onLineCustomServiceListener != null) {
                    onLineCustomServiceListener.onFaile(0, "");
                }
            }
        } else {
            if (onLineCustomServiceListener != null) {
                onLineCustomServiceListener.onFaile(0, "");
            }
        }
    }

    /**
     * The zhiChiUrl parameter shadows the field of the same name, while token and userIdStr are
     * still read from the fields. An empty URL returns "", and the listener's onSuccess receives
     * that empty string.
     */
    private String filterParams(String zhiChiUrl, String source, String medium, OnLineCustomServiceBean bean) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(zhiChiUrl)) {
            sb.append(zhiChiUrl);
            // Gson's JsonObject keeps insertion order. With token "t", id "u", source "sdk" and
            // medium "jimu", the result is
            // {"token":"t","ssoid":"u","cust_source":"sdk","cust_medium":"jimu","appPackage":<package>}.
            JsonObject infoJson = new JsonObject();

            if (!TextUtils.isEmpty(token)) {
                infoJson.addProperty(TOKEN, token);
            }
            if (!TextUtils.isEmpty(userIdStr)) {
                infoJson.addProperty(SSOID, userIdStr);
            }
            if (!TextUtils.isEmpty(source)) {
                infoJson.addProperty(CUST_SOURCE, source);
            }
            if (!TextUtils.isEmpty(medium)) {
                infoJson.addProperty(CUST_MEDIUM, medium);
            }
            // appPackage is added every time, even when all the other fields are empty.
            infoJson.addProperty("appPackage", ContextGetter.getContext().getPackageName());

            if (!TextUtils.isEmpty(userIdStr)) {
                // Parameters are joined with a leading "&" and no "?" is ever added, so the cached
                // URL must already carry a query part for the result to parse as parameters.
                sb.append("&" + "partnerid" + "=" + userIdStr);
            }
            if (!TextUtils.isEmpty(infoJson.toString())) {
                // The JSON text is appended as-is, without Uri.encode, unlike card_desc,
                // card_picture and card_url below.
                sb.append("&" + "params" + "=" + infoJson.toString());
            }
            if (null != bean) {
                // card_title and card_note go in unencoded through string concatenation, so a null
                // getter result appears as the text "null".
                sb.append("&" + "card_title" + "=" + bean.getCard_title());
                // The key is always written. An empty or null description leaves "&card_desc="
                // with no value, and the same holds for card_picture and card_url.
                sb.append("&" + "card_desc" + "=");
                if (!TextUtils.isEmpty(bean.getCard_desc())) {
                    sb.append(Uri.encode(bean.getCard_desc()));
                }
                sb.append("&" + "card_note" + "=" + bean.getCard_note());
                sb.append("&" + "card_picture" + "=");
                if (!TextUtils.isEmpty(bean.getCard_picture())) {
                    sb.append(Uri.encode(bean.getCard_picture()));
                }
                sb.append("&" + "card_url" + "=");
                if (!TextUtils.isEmpty(bean.getCard_url())) {
                    sb.append(Uri.encode(bean.getCard_url()));
                }
            }
        }
        return sb.toString();
    }
}
