/*
 * Converts login results between LoginResult, which the account database is written from, and
 * UserInfo, which the screens use, and reads the login names remembered in app preferences. The
 * two converters copy the same sixteen fields one by one, so a field added to only one of them is
 * lost on a round trip.
 */
package com.platform.usercenter.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.preference.AppPreferences;

import java.util.ArrayList;

/**
 * The device's own account data for the login screens: the accounts signed in with before (newest
 * first) and the login result in the two forms the app keeps it in.
 */
public class AccountRepository2 {
    private final Context context;

    public AccountRepository2(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * loginResult must not be null. Only the listed fields travel, and secondaryTokenMap is the
     * same map object on both sides, so changing it through one changes the other.
     */
    public UserInfo toUserInfo(LoginResult loginResult) {
        UserInfo info = new UserInfo();
        info.accountName = loginResult.accountName;
        info.userFullName = loginResult.userFullName;
        info.avatarUrl = loginResult.avatarUrl;
        info.loginUsername = loginResult.loginUsername;
        info.firstName = loginResult.firstName;
        info.lastName = loginResult.lastName;
        info.country = loginResult.country;
        info.userToken = loginResult.token;
        info.refreshTicket = loginResult.refreshTicket;
        info.primaryToken = loginResult.primaryToken;
        info.deviceId = loginResult.deviceId;
        info.userName = loginResult.userName;
        info.ssoid = loginResult.ssoid;
        info.needBind = loginResult.isNeedBind;
        info.nameModified = loginResult.isNameModified;
        info.secondaryTokenMap = loginResult.secondaryTokenMap;
        return info;
    }

    /** The form the account database is written from. */
    public static LoginResult toLoginResult(UserInfo info) {
        LoginResult result = new LoginResult();
        result.accountName = info.accountName;
        result.userFullName = info.userFullName;
        result.avatarUrl = info.avatarUrl;
        result.loginUsername = info.loginUsername;
        result.firstName = info.firstName;
        result.lastName = info.lastName;
        result.country = info.country;
        // The token is named token here and userToken on UserInfo, and the two flags below are
        // isNeedBind and isNameModified here but needBind and nameModified there.
        result.token = info.userToken;
        result.refreshTicket = info.refreshTicket;
        result.primaryToken = info.primaryToken;
        result.deviceId = info.deviceId;
        result.userName = info.userName;
        result.ssoid = info.ssoid;
        result.isNeedBind = info.needBind;
        result.isNameModified = info.nameModified;
        result.secondaryTokenMap = info.secondaryTokenMap;
        return result;
    }

    /** The login names used on this device, newest first. */
    public LiveData<AccountList> getAccountList() {
        // A new LiveData holding a list read once at this call; it does not change when the
        // remembered accounts change later.
        return new MutableLiveData<>(AppPreferences.getMemoryLoginAccount(context));
    }

    /** Phone numbers with their calling codes: the login result stores none, so the list is empty. */
    public LiveData<AccountPhoneList> getAccountPhoneList() {
        return new MutableLiveData<>(new AccountPhoneList(new ArrayList<>()));
    }
}
