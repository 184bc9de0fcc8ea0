package com.platform.usercenter.support.db.model;

/** Binding facts of the default account. */
public class AccountResult {
    private boolean needBind;
    private String accountName;
    private String oldUserName;
    private boolean nameModified;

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
