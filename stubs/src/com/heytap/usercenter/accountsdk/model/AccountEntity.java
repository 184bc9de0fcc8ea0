/*
 * Stand-in for the account SDK's model com.heytap.usercenter.accountsdk.model.AccountEntity (a maker SDK
 * that no registry serves): the signed-in account; only the read fields.
 */
package com.heytap.usercenter.accountsdk.model;

public class AccountEntity {
    public String authToken;
    public String ssoid;
    public String accountName;
}
