/*
 * Implements UserSettings by mapping each setting onto process-wide singletons and static
 * constants whose own names often differ from the interface's. Several interface methods share one
 * backing value. setBiometricEnabled, setFromVipAction and isBiometricEnabled share
 * LoginSourceManager's vip flag. setRemembered, setFromSdk, isRemembered and isMessengerMode share
 * its SDK flag. setVerified, setFromOutApp and isVerified share its out-app flag, and
 * setFromGuide, setStartFromGuide and isLoggedIn share its boot-guide flag. setNextPage and
 * getUserId share the boot register page in AppConstants. setLocked writes LoginModeFlags' SMS
 * flag, while isLocked is computed from region configuration. Because LoginModeFlags clears its
 * other modes when one is set true, setAutoLogin(true) resets what setLocked(true) wrote, and the
 * reverse also holds.
 */
package com.platform.usercenter.account.state.local;

import com.platform.usercenter.account.data.cache.LoginSourceManager;
import com.platform.usercenter.account.domain.settings.UserSettings;
import com.platform.usercenter.account.store.AutoFillSettings;
import com.platform.usercenter.account.store.LoginModeFlags;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * 描述: UserSettings的实现方式
 */
public class DefaultAccountState implements UserSettings {

    /**
     * Eagerly created, so getInstance never returns null and needs no locking.
     */
    private static final DefaultAccountState INSTANCE = new DefaultAccountState();

    private DefaultAccountState() {
    }

    public static DefaultAccountState getInstance() {
        return INSTANCE;
    }

    @Override
    public DBAccountEntity getDefaultAccount() {
        // Read from NewDBHandlerHelper on each call. Nothing is cached here.
        return NewDBHandlerHelper.getDefaultAccount();
    }

    @Override
    public boolean hasAccount() {
        // Any non-null default account counts as having an account.
        return getDefaultAccount() != null;
    }

    @Override
    public void setBiometricEnabled(boolean biometricEnabled) {
        LoginSourceManager.getInstance().setFromVip(biometricEnabled);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        AppConstants.setNotificationsEnabled(enabled);
    }

    @Override
    public void setDataSync(boolean dataSync) {
        AutoFillSettings.getInstance().setAutoFillEnabled(dataSync);
    }

    @Override
    public void setRemembered(boolean remembered) {
        LoginSourceManager.getInstance().setFromSDK(remembered);
    }

    @Override
    public boolean isVerified() {
        return LoginSourceManager.getInstance().isFromOutApp();
    }

    @Override
    public void setDeviceId(String deviceId) {
        AppConstants.setDeviceId(deviceId);
    }

    @Override
    public void setLocked(boolean locked) {
        // Setting true also clears the password, one-key, third-party and SSO flags in
        // LoginModeFlags.
        LoginModeFlags.getInstance().setSmsLogin(locked);
    }

    @Override
    public String getSessionToken() {
        // Returns the current region string from UCDeviceInfoUtil, which isLocked also passes to
        // the register configuration.
        return UCDeviceInfoUtil.getCurRegion();
    }

    @Override
    public boolean isLoggedIn() {
        return LoginSourceManager.getInstance().isFromBootGuide();
    }

    @Override
    public String getUserId() {
        return AppConstants.getBootRegisterPage();
    }

    @Override
    public boolean isAutoLogin() {
        // Reads the SSO flag that setAutoLogin writes. It turns false whenever another login mode
        // in LoginModeFlags is set true.
        return LoginModeFlags.getInstance().getSsoLogin();
    }

    @Override
    public boolean isBiometricEnabled() {
        return LoginSourceManager.getInstance().isFromVip();
    }

    @Override
    public boolean isDataSync() {
        return AutoFillSettings.getInstance().getAutoFillEnabled();
    }

    @Override
    public boolean isRemembered() {
        return LoginSourceManager.getInstance().isFromSDK();
    }

    @Override
    public void setVerified(boolean verified) {
        LoginSourceManager.getInstance().setFromOutApp(verified);
    }

    @Override
    public boolean isLocked() {
        // Outside overseas regions the register configuration is never fetched and the result is
        // false.
        if (RegionConfig.isOverseas) {
            RegisterConfigurationsProtocol.RegisterConfigResult result = RegisterConfigurationsProtocol.getRegisterConfig();
            // True only when a configuration was returned and it asks for instruction tips for the
            // current region. For example, an overseas build with a null configuration returns
            // false.
            if (result != null && result.needInstructionsTips(getSessionToken())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        // Setting true clears the SMS flag, so isAutoLogin becomes true and any earlier
        // setLocked(true) value is lost.
        LoginModeFlags.getInstance().setSsoLogin(autoLogin);
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        return getDefaultAccount();
    }

    @Override
    public String getDeviceId() {
        return AppConstants.getDeviceId();
    }

    /** A caller through the SDK waits for the result through a messenger. */
    @Override
    public boolean isMessengerMode() {
        return LoginSourceManager.getInstance().isFromSDK();
    }

    @Override
    public void setFromGuide(boolean fromGuide) {
        // Writes the same flag as setStartFromGuide, so the later of the two calls wins.
        LoginSourceManager.getInstance().setFromBootGuide(fromGuide);
    }

    @Override
    public void setStartFromGuide(boolean startFromGuide) {
        LoginSourceManager.getInstance().setFromBootGuide(startFromGuide);
    }

    @Override
    public void setFromOutApp(boolean fromOutApp) {
        LoginSourceManager.getInstance().setFromOutApp(fromOutApp);
    }

    @Override
    public void setFromSdk(boolean fromSdk) {
        LoginSourceManager.getInstance().setFromSDK(fromSdk);
    }

    @Override
    public void setFromVipAction(boolean fromVip) {
        LoginSourceManager.getInstance().setFromVip(fromVip);
    }

    /** The boot-guide registration reads it back as its next page. */
    @Override
    public void setNextPage(String nextPage) {
        AppConstants.setBootRegisterPage(nextPage);
    }

}
