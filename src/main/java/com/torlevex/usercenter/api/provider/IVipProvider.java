package com.torlevex.usercenter.api.provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The VIP page, refresh and reset calls take no Context, unlike checkVipPermission.
 */
public interface IVipProvider extends IProvider {
    /**
     * 打开会员相关页面
     */
    void openVipPage();

    /**
     * 上个界面设置过来缓存VIP
     * @param vipInfoUpdate 设置过来的对象 UserInfo
     */
    void onVipChanged(Object vipInfoUpdate);


    /**
     * 监听VIP开通
     * @param fragmentManager FragmentManager
     * @return 注册监听LIVEDATA
     */
    LiveData<Boolean> observeVipStatus(FragmentManager fragmentManager);

    /**
     * 判断非会员页面是否拥有权限
     * @param context 打开用app
     * @param key 打开页面的key
     * @return true:有权限 false：无权限
     */
    boolean checkVipPermission(Context context, String key);

    /**
     * 刷新VIP
     */
    void refreshVip();

    /**
     * 根据缓存中
     * 用户是否VIP
     * @return true：VIP false:非VIP
     */
    boolean isVip();

    /**
     * 重置VIP
     */
    void reset();

    /**
     * 获取VIP信息
     * @return useinfojson 返回userinfo json对象
     */
    String getVipInfo(String key);

    /**
     * 获取整数的Vip Points
     * @return 整数的Vip Points
     */
    int getVipPoints();

    /**
     * 获取VipLevel
     * @return VipLevel
     */
    String getVipLevel();

    /**
     * Looks up a VIP url by key, in the same way getVipInfo looks up info by key.
     */
    String getVipUrl(String key);


}
