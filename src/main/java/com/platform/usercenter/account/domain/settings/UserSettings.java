package com.platform.usercenter.account.domain.settings;

import com.platform.usercenter.account2.AccountDataSource;
import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * Account settings source exposing login state, session token, user id and per-account feature
 * flags.
 */
public interface UserSettings extends AccountDataSource{
    // ----------  Getters and Setters  -------------------

    public void setDeviceId(String deviceId);

    public void setAutoLogin(boolean autoLogin);

    public boolean isAutoLogin();

    public void setBiometricEnabled(boolean enabled);

    public boolean isBiometricEnabled();

    public void setNotificationsEnabled(boolean enabled);

    public void setDataSync(boolean dataSync);

    public boolean isDataSync();

    void setRemembered(boolean remembered);

    boolean isRemembered();

    void setVerified(boolean verified);

    boolean isVerified();

    void setLocked(boolean locked);

    boolean isLocked();

    /**
     * Session token of the current account; its null or empty meaning is left to implementations.
     */
    public String getSessionToken();

    public boolean isLoggedIn();

    public String getUserId();

    /** The signed-in account, or null. */
    DBAccountEntity getAccountEntity();

    String getDeviceId();

    /** Started by a caller that waits for the result through a messenger. */
    boolean isMessengerMode();

    void setFromGuide(boolean fromGuide);

    void setStartFromGuide(boolean startFromGuide);

    void setFromOutApp(boolean fromOutApp);

    void setFromSdk(boolean fromSdk);

    void setFromVipAction(boolean fromVip);

    /** The page to go on to after a boot-guide registration. */
    void setNextPage(String nextPage);

}
