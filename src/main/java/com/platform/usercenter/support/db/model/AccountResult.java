/*
 * Carries a result code and message together with the default account's binding facts, and turns
 * the whole object into JSON with Gson for a caller.
 */
package com.platform.usercenter.support.db.model;

/** Binding facts of the default account. */
public class AccountResult {
    private int resultCode;
    private String resultMsg;
    private boolean needBind;
    private String accountName;
    private String oldUserName;
    private boolean nameModified;

    public AccountResult() {
    }

    /** A result for a caller: its code and message with the account's binding facts. */
    public AccountResult(int resultCode, String resultMsg, AccountResult bindInfo) {
        // Only the binding facts are taken from bindInfo; its code and message are replaced by the
        // ones given. A null bindInfo leaves needBind and nameModified false and both names null.
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        if (bindInfo != null) {
            needBind = bindInfo.needBind;
            accountName = bindInfo.accountName;
            oldUserName = bindInfo.oldUserName;
            nameModified = bindInfo.nameModified;
        }
    }

    public static String toJson(AccountResult result) {
        // Gson writes the fields by their names, so resultCode and resultMsg appear in the JSON
        // even though they have no getters.
        return new com.google.gson.Gson().toJson(result);
    }

    public boolean isNeedBind() {
        return needBind;
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public boolean isNameModified() {
        return nameModified;
    }

    public void setNameModified(boolean nameModified) {
        this.nameModified = nameModified;
    }
}
