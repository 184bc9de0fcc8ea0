/*
 * Keeps one shared set of flags that record how the user center was entered and which login
 * options apply. Five of them, boot guide, out app, settings, VIP and SDK, act as exclusive entry
 * sources. Setting any one of them to true clears the other four, while setting one to false
 * leaves the rest as they were. The one-key register, only-show-one-key-login and boot-guide-alter
 * flags stand apart and change only through their own setters. Callers that go through getInstance
 * all share the same flags.
 */
package com.platform.usercenter.account.data.cache;

public class LoginSourceManager {

    /**
     * 从ota启动或设置页面拉起uc
     */
    private boolean isFromBootGuide;
    /**
     * 从引导页被弹回uc
     */
    private boolean isFromOutApp;
    /**
     * 从引导页跳转的其它页面被弹回uc
     */
    private boolean isFromSettings;
    /**
     * 标识引导页是否被重置
     */
    private boolean isBootGuideAlterExecRoad;
    /**
     * 是否从vip中被拉起uc
     */
    private boolean isFromVip;
    /**
     * 是否是从输入手机号界面进行的一键注册
     */
    private boolean isFromOneKeyRegister;
    /**
     * isOnlyShowOneKeyLogin stands apart from the source flags, while isFromSDK is one of the five
     * exclusive sources and is cleared whenever another source is set to true.
     */
    private boolean isOnlyShowOneKeyLogin;
    private boolean isFromSDK;

    public boolean getOnlyShowOneKeyLogin() {
        return isOnlyShowOneKeyLogin;
    }

    public boolean isBootGuideAlterExecRoad() {
        return isBootGuideAlterExecRoad;
    }

    public boolean isFromBootGuide() {
        return isFromBootGuide;
    }

    public boolean isFromOneKeyRegister() {
        return isFromOneKeyRegister;
    }

    public boolean isFromOutApp() {
        return isFromOutApp;
    }

    public boolean isFromSDK() {
        return isFromSDK;
    }

    public boolean isFromSettings() {
        return isFromSettings;
    }

    public boolean isFromVip() {
        return isFromVip;
    }

    public void setBootGuideAlterExecRoad(boolean bootGuideAlterExecRoad) {
        isBootGuideAlterExecRoad = bootGuideAlterExecRoad;
    }

    public void setFromBootGuide(boolean fromBootGuide) {
        isFromBootGuide = fromBootGuide;
        // Clearing happens only on true, so through these setters at most one source is ever true.
        // For example, setFromBootGuide(false) after setFromVip(true) leaves isFromVip true, and
        // all five can end up false.
        if (fromBootGuide) {
            isFromOutApp = false;
            isFromSettings = false;
            isFromVip = false;
            isFromSDK = false;
        }
    }

    public void setFromOneKeyRegister(boolean fromOneKeyRegister) {
        isFromOneKeyRegister = fromOneKeyRegister;
    }

    public void setFromOutApp(boolean fromOutApp) {
        isFromOutApp = fromOutApp;
        if (fromOutApp) {
            isFromSettings = false;
            isFromBootGuide = false;
            isFromVip = false;
            isFromSDK = false;
        }
    }

    public void setFromSDK(boolean fromSDK) {
        isFromSDK = fromSDK;
        if (fromSDK) {
            isFromBootGuide = false;
            isFromOutApp = false;
            isFromVip = false;
            isFromSettings = false;
        }
    }

    public void setFromSettings(boolean fromSettings) {
        isFromSettings = fromSettings;
        if (fromSettings) {
            isFromBootGuide = false;
            isFromOutApp = false;
            isFromVip = false;
            isFromSDK = false;
        }
    }

    public void setFromVip(boolean fromVip) {
        isFromVip = fromVip;
        if (fromVip) {
            isFromBootGuide = false;
            isFromOutApp = false;
            isFromSettings = false;
            isFromSDK = false;
        }
    }

    public void setOnlyShowOneKeyLogin(boolean onlyShowOneKeyLogin) {
        isOnlyShowOneKeyLogin = onlyShowOneKeyLogin;
    }

    /**
     * Built eagerly when the class loads, so getInstance needs no locking and never returns null.
     */
    private static final LoginSourceManager INSTANCE = new LoginSourceManager();

    public static LoginSourceManager getInstance(){
        return INSTANCE;
    }
}
