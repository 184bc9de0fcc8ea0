/*
 * A mutable holder with public fields and no logic; its fields stay null or false until the list
 * code fills them.
 */
package com.dormefen.usercenter.account.userinfo.login.security.LoginStatus;

import android.graphics.drawable.Drawable;

/**
 * A row of the login records list: the record with its app's icon and name, and whether it is new
 * since the user last looked.
 */
public class ClientLoginRecordEntity {
    public LoginRecordEntity loginRecordEntity;
    public Drawable appIcon;
    public String showName;
    public boolean isShowRedDot;
}
