/*
 * Stand-in for the maker's VIP SDK (no registry serves it): the account the VIP card shows.
 */
package com.heytap.vip.sdk.mvvm.model.data;

public class VIPAccount {
    /** An account is signed in on the phone. */
    public boolean isLogin;
    public String accountName;
}
