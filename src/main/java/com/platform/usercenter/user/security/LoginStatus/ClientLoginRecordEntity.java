/*
 * Row model for the client login list, pairing a LoginRecordEntity with its icon, display name and
 * red-dot flag.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.graphics.drawable.Drawable;

import com.platform.usercenter.annotation.Keep;

/**
 * 展示在客户端的列表实体，设备名称、最后登录时间及登录的app
 */
@Keep
public class ClientLoginRecordEntity {

    public LoginRecordEntity loginRecordEntity;
    public Drawable appIcon;
    public String showName;
    public boolean isShowRedDot;
}
