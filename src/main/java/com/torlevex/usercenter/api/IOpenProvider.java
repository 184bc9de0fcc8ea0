package com.torlevex.usercenter.api;

import android.content.Context;
import android.os.Message;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service interface looked up through ARouter as an IProvider; the methods only declare the
 * contract, so what each does on null or empty input is decided by the implementation.
 */
public interface IOpenProvider extends IProvider {

    /**
     * 客户端暴露的消息通道
     * @param message
     * @param context
     */
    void dispatchMessage(Message message, Context context);

    /**
     * 打开web页面
     *
     * @param context
     * @param url
     * @param jumpCode
     */
    void openAccountPage(Context context, String url, String jumpCode);

    /**
     * 退出登录
     *
     * @param context  Context
     */
    void logout(Context context);


    /**
     * 客户端请求获取pushId
     *
     * @return pushId
     */
    String getRegisterID();

    /**
     * 登录sdk版本号
     *
     * @return sdk版本
     */
    String instantVerson();

    /**
     * 绑定推送
     *
     * @param context Context
     * @param account 手机号/邮箱
     */
    void bindAccount(Context context, String account);

    /**
     * 设置调试模式
     *
     * @param isDebug
     *            是否调试模式
     */
    void setDebugEnabled(Context ct, boolean isDebug);

    /**
     * 同步用户信息
     * @param context
     */
    void syncUserInfo(Context context);
}
