/*
 * Process-wide singleton holding one in-memory auto-fill flag. The flag starts false, and nothing
 * here persists it across process restarts.
 */
package com.platform.usercenter.account.store;

/**
 * 描述: 自动填充标识
 */
public class AutoFillSettings {

    private static final AutoFillSettings INSTANCE = new AutoFillSettings();

    public static AutoFillSettings getInstance() {
        return INSTANCE;
    }

    private boolean autoFillEnabled;

    public boolean getAutoFillEnabled() {
        return autoFillEnabled;
    }

    public void setAutoFillEnabled(boolean autoFillEnabled) {
        this.autoFillEnabled = autoFillEnabled;
    }
}
