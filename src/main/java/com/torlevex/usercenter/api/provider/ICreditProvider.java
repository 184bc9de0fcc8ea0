package com.torlevex.usercenter.api.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torlevex.usercenter.api.credit.entity.CreditSignInBean;
import com.platform.usercenter.basic.core.mvvm.Resource;

/**
 * The sign-in query and the credit balance are returned as LiveData, so callers observe results
 * instead of receiving them synchronously.
 */
public interface ICreditProvider extends IProvider {
    /**
     * 查询签到信息
     * @param context
     * @param countryCode
     * @return
     */
    LiveData<Resource<CreditSignInBean>> getSignInInfo(Context context, String countryCode);

    /**
     * 进行签到操作
     * @param context
     * @param countryCode
     * @param token
     */
    void signIn(Context context, @NonNull String countryCode, String token);

    /**
     * 打开积分页面（默认入口）
     * @param context
     * @param tabName
     * @param showGiftStatus
     */
    void openPage(Context context, String tabName, boolean showGiftStatus);

    /**
     * 强制刷新签到数据
     *
     * @param context
     */
    void refreshSignIn(Context context);

    /**
     * 打开积分页面
     * @param context
     * @param url
     * @param auth
     * @param openMode
     * @param animation
     */
    void openCreditPage(Context context, String url, boolean auth, String openMode, boolean animation);

    /**
     * 获取缓存的用户积分
     * @param applicationContext
     * @return 当前积分
     */
    LiveData<Integer> getCreditBalance(Context applicationContext);

}
