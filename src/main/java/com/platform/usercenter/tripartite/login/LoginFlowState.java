/*
 * Holds the current step of the third-party flow and the account name in static fields, shared by
 * every screen in the process. A flow should start with init, which resets the step and reads the
 * phone's default account. Screens then move the step with setState and read it back, or read its
 * flow through getFlowType. Clear empties both fields when the flow ends.
 */
package com.platform.usercenter.tripartite.login;

import android.content.Context;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * The step of the third-party flow the user is in, shared by its screens: 100 bind a phone, 200
 * register, 300 log in by code, and the steps that follow them (301 set a password, 302 change the
 * binding, 303 confirm the identity, 304 check the password, 305 register after confirming). The
 * hundreds give the flow a code page serves.
 */
public final class LoginFlowState {
    private static int state;
    private static String accountName = "";

    private LoginFlowState() {
    }

    /** A new flow: no step yet; the account name is the one signed in on the phone, if any. */
    public static void init(Context context) {
        // The step is reset before the account is read, so a restarted flow never keeps the
        // previous flow's step.
        state = 0;
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        // A missing default account and a null name both leave an empty string, so getAccountName
        // never returns null.
        accountName = account == null || account.accountName == null ? "" : account.accountName;
    }

    /**
     * Any value is accepted; getFlowType maps only the codes listed above to a flow.
     */
    public static void setState(int newState) {
        state = newState;
    }

    public static int getState() {
        return state;
    }

    /** The flow of the current step: 100, 200 or 300. */
    public static int getFlowType() {
        // Integer division drops the last two digits: 304 / 100 = 3, and 3 * 100 = 300. A step of
        // 0, before any step is set, gives 0.
        return state / 100 * 100;
    }

    public static String getAccountName() {
        return accountName;
    }

    public static void clear() {
        state = 0;
        accountName = "";
    }
}
