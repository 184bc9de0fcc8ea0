/*
 * Holds login-mode flags in memory for the process in one eager singleton. Setting password, SMS,
 * SSO or third-party login to true clears the other three and the one-key flag. Because of that,
 * at most one of those modes is true at a time. Guest mode is independent of them all.
 */
package com.platform.usercenter.account.store;

/**
 * 描述: 登录后的状态标识
 */
public class LoginModeFlags {

    private static final LoginModeFlags INSTANCE = new LoginModeFlags();

    public static LoginModeFlags getInstance() {
        return INSTANCE;
    }

    private boolean guestMode;
    private boolean passwordLogin;
    private boolean smsLogin;
    private boolean oneKeyLogin;
    private boolean thirdPartyLogin;
    private boolean ssoLogin;


    public boolean getSmsLogin() {
        return smsLogin;
    }

    /**
     * For example, with SMS login true, setPasswordLogin(true) makes SMS login false. Passing
     * false clears only the password flag and leaves the others as they were.
     */
    public void setPasswordLogin(boolean passwordLogin) {
        this.passwordLogin = passwordLogin;
        if (passwordLogin) {
            oneKeyLogin = false;
            smsLogin = false;
            thirdPartyLogin = false;
            ssoLogin = false;
        }
    }

    public boolean getGuestMode() {
        return guestMode;
    }

    public boolean getPasswordLogin() {
        return passwordLogin;
    }

    public boolean getSsoLogin() {
        return ssoLogin;
    }

    /**
     * Passing false clears only this flag and does not restore any previous mode.
     */
    public void setSmsLogin(boolean smsLogin) {
        this.smsLogin = smsLogin;
        if (smsLogin) {
            passwordLogin = false;
            oneKeyLogin = false;
            thirdPartyLogin = false;
            ssoLogin = false;
        }
    }

    /**
     * Guest mode neither clears nor is cleared by the login-mode setters.
     */
    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    /**
     * Passing true clears the SMS flag that DefaultAccountState.setLocked writes.
     */
    public void setSsoLogin(boolean ssoLogin) {
        this.ssoLogin = ssoLogin;
        if (ssoLogin) {
            smsLogin = false;
            passwordLogin = false;
            thirdPartyLogin = false;
            oneKeyLogin = false;
        }
    }

    public void setThirdPartyLogin(boolean thirdPartyLogin) {
        this.thirdPartyLogin = thirdPartyLogin;
        if (thirdPartyLogin) {
            smsLogin = false;
            passwordLogin = false;
            oneKeyLogin = false;
            ssoLogin = false;
        }
    }

    public boolean getThirdPartyLogin() {
        return thirdPartyLogin;
    }
}
