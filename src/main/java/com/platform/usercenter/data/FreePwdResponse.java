/*
 * Pairs a UserInfo login state with a nested page config. Both of the config's booleans default to
 * false.
 */
package com.platform.usercenter.data;

public class FreePwdResponse {

    // 登录态信息
    public UserInfo loginResp;
    // 是否显示设置密码界面的配置
    public SetPwdPageConfig setPwdPageConfig;

    public static class SetPwdPageConfig {
        // 是否显示设置密码界面 true:显示设置密码界面 false:不显示设置密码界面
        public boolean showSetPwdPage;
        /*是否显示跳过按钮*/
        public boolean showSkipBtn;
    }

}
