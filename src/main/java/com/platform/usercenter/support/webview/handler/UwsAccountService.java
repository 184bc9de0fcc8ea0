/*
 * Answers UWS account requests synchronously. getAccountInfo reads the default account once,
 * builds a JSON object and wraps it in a LiveData that already holds the value, so observers get
 * it at once. A user counts as signed in only with a default account and a non-empty auth token;
 * otherwise every field is an empty string, never missing. reLogin and startLogin open the same
 * login page.
 */
package com.platform.usercenter.support.webview.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.uws.core.UwsResult;
import com.platform.usercenter.uws.service.account.IUwsAccountService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in account as UWS pages see it: the default account of the app's account database
 * (empty fields when no one is signed in); signing in opens the app's login page.
 */
public class UwsAccountService implements IUwsAccountService {

    @Override
    public LiveData<UwsResult> getAccountInfo(Context context) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        boolean signedIn = account != null && !TextUtils.isEmpty(account.authToken);
        JSONObject data = new JSONObject();
        try {
            // secondaryToken and authToken carry the same token. A null ssoid, name or country
            // becomes an empty string, so pages always see every key.
            data.put("secondaryToken", signedIn ? account.authToken : "")
                    .put("authToken", signedIn ? account.authToken : "")
                    .put("ssoid", signedIn && account.ssoid != null ? account.ssoid : "")
                    .put("accountName", signedIn && account.accountName != null ? account.accountName : "")
                    .put("country", signedIn && account.country != null ? account.country : "");
        } catch (JSONException e) {
            // A JSON failure comes back as an unsuccessful result with its message instead of
            // being thrown.
            return new MutableLiveData<>(new UwsResult(false, null, e.getMessage()));
        }
        return new MutableLiveData<>(new UwsResult(true, data, null));
    }

    @Override
    public void reLogin(Activity activity) {
        ImagePickerUtil.openLoginPage(activity, null);
    }

    @Override
    public void startLogin(Activity activity) {
        ImagePickerUtil.openLoginPage(activity, null);
    }
}
