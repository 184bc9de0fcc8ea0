/*
 * Answers other modules' questions about the signed-in account by reading the default account from
 * the account database on every call, never caching it. Each answer is wrapped in a LiveData that
 * already holds its value, so observers get it at once and it never changes afterwards; a caller
 * must ask again to see a later login or logout. init must run first, because the preference read
 * and the lock-screen check need the stored context and fall back when it is null. Saving a login
 * result writes through LoginResultSaver and then reads the database back to confirm it.
 */
package com.platform.usercenter.provider;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.observer.SelectCountryH5Observer;
import com.platform.usercenter.account.ultro.operation.LoginResultSaver;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.network.ApiUrls;

/**
 * The account module's provider to the other modules: the signed-in account of the app's account
 * database (its name, token and login state), signing it out, and the business pages it opens.
 */
@Route(path = "/user_info/account_provider")
public class UserAccountProvider implements IAccountProvider {
    private Context context;

    @Override
    public void init(Context context) {
        // Only the application context is kept, so no activity handed in is held by this object.
        this.context = context.getApplicationContext();
    }

    /**
     * MutableLiveData.setValue throws when called off the main thread, so every method that
     * answers through this helper must be called on the main thread.
     */
    private static <T> LiveData<T> value(T value) {
        MutableLiveData<T> data = new MutableLiveData<>();
        data.setValue(value);
        return data;
    }

    /**
     * Gives "" rather than null both when nobody is signed in and when the account has no token,
     * so callers need no null check.
     */
    private static String token() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        return account == null || account.authToken == null ? "" : account.authToken;
    }

    @Override
    public LiveData<String> observeCurrentAccount() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // Signed out gives an empty name; otherwise the stored name is handed on as it is.
        return value(account == null ? "" : account.accountName);
    }

    @Override
    public LiveData<Boolean> observeLoginState(String appid) {
        return value(hasAccount(appid));
    }

    @Override
    public LiveData<String> observeToken(String appid) {
        return value(token());
    }

    @Override
    public SelectCountryH5Observer selectCountry(@NonNull FragmentActivity activity, @NonNull EventCallback<Country> callback) {
        return new SelectCountryH5Observer(activity, callback);
    }

    @Override
    public boolean hasAccount(String appid) {
        // Signed in means only that the database returns a default account.
        return NewDBHandlerHelper.getDefaultAccount() != null;
    }

    /** Removes the signed-in account from this phone. */
    @Override
    public void logout() {
        // When nobody is signed in this does nothing; otherwise the account is deleted by its
        // name.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null) {
            NewDBHandlerHelper.delAccountByName(account.accountName);
        }
    }

    @Override
    public long getLongByKey(String key, boolean fromSp) {
        // Before init there is no context to read preferences from, so 0 is returned, the same
        // answer as a missing key.
        if (context == null) {
            return 0;
        }
        // A missing key also reads as 0, so a caller cannot tell an unset value from a stored 0.
        SharedPreferences preferences = context.getSharedPreferences("account_provider", Context.MODE_PRIVATE);
        return preferences.getLong(key, 0);
    }

    /** The signed-in account as JSON (name, ssoid, nickname, country); an error when signed out. */
    @Override
    public LiveData<Resource<String>> fetchAccountInfo(String appid) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null) {
            // Code -1 with no data is how callers see the signed-out case.
            return value(Resource.error(-1, "no account", null));
        }
        JsonObject json = new JsonObject();
        json.addProperty("accountName", account.accountName);
        json.addProperty("ssoid", account.ssoid);
        json.addProperty("userName", account.showUserName);
        json.addProperty("country", account.country);
        return value(Resource.success(json.toString()));
    }

    @Override
    public void reset() {
    }

    @Override
    public LiveData<Resource<String>> queryAccountInfo(String appid) {
        return fetchAccountInfo(appid);
    }

    @Override
    public LiveData<String> queryCountry() {
        return value(token());
    }

    /** The help page on the server, per country. */
    @Override
    public LiveData<String> getHelpUrl(String country) {
        // An empty or null country falls back to CN: for "" the result is the mobile base URL
        // followed by "help?country=CN", and for "ID" it ends in "help?country=ID".
        return value(ApiUrls.getMobileBaseUrl() + "help?country=" + (TextUtils.isEmpty(country) ? "CN" : country));
    }

    @Override
    public LiveData<String> getAuthToken() {
        return value(token());
    }

    @Override
    public LiveData<Resource<String>> getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return value(Resource.error(-1, "no url", null));
        }
        JsonObject json = new JsonObject();
        json.addProperty("requestUrl", url);
        json.addProperty("type", url);
        return value(Resource.success(json.toString()));
    }

    /** "binded" when the phone has a lock-screen password, else "unbind". */
    @Override
    public LiveData<Resource<String>> checkBindScreenPass(String type) {
        // Without a context the keyguard is null and the answer is "unbind", the same as a phone
        // with no lock; isDeviceSecure counts a PIN, pattern or password.
        KeyguardManager keyguard = context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        JsonObject json = new JsonObject();
        json.addProperty("binded", keyguard != null && keyguard.isDeviceSecure() ? "binded" : "unbind");
        return value(Resource.success(json.toString()));
    }

    @Override
    public LiveData<Boolean> saveLoginResult(String json) {
        // A string that parses to null saves nothing, and the method then answers false.
        LoginResult result = JsonUtils.fromJson(json, LoginResult.class);
        if (result != null) {
            LoginResultSaver.getInstance().saveLoginResult(context, result, null);
        }
        DBAccountEntity saved = NewDBHandlerHelper.getDefaultAccount();
        // True only when a default account exists after the save and its token equals the parsed
        // one, so a save that did not reach the database, or left another account as the default,
        // reads as false.
        return value(result != null && saved != null && TextUtils.equals(saved.authToken, result.token));
    }
}
