/*
 * Shared contract for bottom panels: choose a style, bind data of type T with a page tag, and pass
 * the login state.
 */
package com.heytap.vip.widget.bottomview;

public interface IPlateBottomView<T> {
    void initView(int style);

    void setData(T t, String pageTag);

    void setVisibility(int visibility);

    /**
     * 是否已经登陆
     *
     * @param isLogin 是否登陆
     */
    void setIsLogin(boolean isLogin);
}
