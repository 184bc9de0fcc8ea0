/*
 * Combines two sources behind UserSettings. hasAccount, getDefaultAccount and getAccountEntity
 * query the AccountDataSource, and every other method forwards unchanged to the UserSettings
 * delegate. No results are stored in this class, so each call reads the current value from its
 * source. A single process-wide instance is created lazily on the first getInstance call and keeps
 * the delegate and repository it was given then.
 */
package com.platform.usercenter.account.state;

import com.platform.usercenter.account.domain.settings.UserSettings;
import com.platform.usercenter.account2.AccountDataSource;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * 描述: 用户账户状态代理,含数据提供层帮助读取用户账户数据
 */
public class CachedAccountState implements UserSettings {

    /**
     * Receives all flag, token, id and navigation calls. It is fixed at construction.
     */
    private final UserSettings stateDelegate;

    /**
     * Answers only the account existence and default-account lookups.
     */
    private final AccountDataSource repository;

    /**
     * Set once by the first getInstance call and never replaced.
     */
    private static CachedAccountState INSTANCE;

    private CachedAccountState(final UserSettings delegate, final AccountDataSource repository) {
        this.stateDelegate = delegate;
        this.repository = repository;
    }

    /**
     * Arguments matter only on the first call. After that the existing instance is returned and
     * the new delegate and repository are dropped.
     */
    public static CachedAccountState getInstance(final UserSettings delegate, final AccountDataSource repository) {
        // The unlocked check skips synchronization once the instance exists.
        if (INSTANCE == null) {
            synchronized (CachedAccountState.class) {
                // A second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new CachedAccountState(delegate, repository);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void setBiometricEnabled(final boolean biometricEnabled) {
        stateDelegate.setBiometricEnabled(biometricEnabled);
    }

    @Override
    public void setNotificationsEnabled(final boolean enabled) {
        stateDelegate.setNotificationsEnabled(enabled);
    }

    @Override
    public void setDataSync(final boolean dataSync) {
        stateDelegate.setDataSync(dataSync);
    }

    @Override
    public void setRemembered(final boolean remembered) {
        stateDelegate.setRemembered(remembered);
    }

    @Override
    public boolean isVerified() {
        return stateDelegate.isVerified();
    }

    @Override
    public void setLocked(final boolean locked) {
        stateDelegate.setLocked(locked);
    }

    @Override
    public String getSessionToken() {
        return stateDelegate.getSessionToken();
    }

    @Override
    public boolean hasAccount() {
        // Existence comes from the repository, not from the delegate's own hasAccount.
        return repository.hasAccount();
    }

    @Override
    public boolean isLoggedIn() {
        return stateDelegate.isLoggedIn();
    }

    @Override
    public String getUserId() {
        return stateDelegate.getUserId();
    }

    @Override
    public boolean isBiometricEnabled() {
        return stateDelegate.isBiometricEnabled();
    }

    @Override
    public DBAccountEntity getDefaultAccount() {
        return repository.getDefaultAccount();
    }

    @Override
    public boolean isDataSync() {
        return stateDelegate.isDataSync();
    }

    @Override
    public boolean isRemembered() {
        return stateDelegate.isRemembered();
    }

    @Override
    public void setVerified(boolean verified) {
        stateDelegate.setVerified(verified);
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        stateDelegate.setAutoLogin(autoLogin);
    }

    @Override
    public void setDeviceId(String deviceId) {
        stateDelegate.setDeviceId(deviceId);
    }

    @Override
    public boolean isAutoLogin() {
        return stateDelegate.isAutoLogin();
    }

    @Override
    public boolean isLocked() {
        return stateDelegate.isLocked();
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        // Reads the same repository call as getDefaultAccount, so both methods return the same
        // entity.
        return repository.getDefaultAccount();
    }

    @Override
    public String getDeviceId() {
        return stateDelegate.getDeviceId();
    }

    @Override
    public boolean isMessengerMode() {
        return stateDelegate.isMessengerMode();
    }

    @Override
    public void setFromGuide(boolean fromGuide) {
        stateDelegate.setFromGuide(fromGuide);
    }

    @Override
    public void setStartFromGuide(boolean startFromGuide) {
        stateDelegate.setStartFromGuide(startFromGuide);
    }

    @Override
    public void setFromOutApp(boolean fromOutApp) {
        stateDelegate.setFromOutApp(fromOutApp);
    }

    @Override
    public void setFromSdk(boolean fromSdk) {
        stateDelegate.setFromSdk(fromSdk);
    }

    @Override
    public void setFromVipAction(boolean fromVip) {
        stateDelegate.setFromVipAction(fromVip);
    }

    @Override
    public void setNextPage(String nextPage) {
        stateDelegate.setNextPage(nextPage);
    }

}
