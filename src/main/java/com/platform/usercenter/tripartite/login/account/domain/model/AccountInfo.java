/*
 * A plain holder with public fields and no checks; a field the server leaves out keeps its Java
 * default.
 */
package com.platform.usercenter.tripartite.login.account.domain.model;

/** A third-party account as the server lists it for the signed-in account: its service, id, name and whether it is bound. */
public class AccountInfo {
    public String type;
    public String id;
    public String accountName;
    /** True while the service is not bound to the account. */
    public boolean unbind;
    public String platformName;
    public int iconResId;
}
