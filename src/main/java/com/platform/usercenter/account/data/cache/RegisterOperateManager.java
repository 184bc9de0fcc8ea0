/*
 * Keeps two process-wide flags on one eagerly created instance. The getters and setters are plain
 * field accesses, so each flag stays as last set until someone sets it again.
 */
package com.platform.usercenter.account.data.cache;

/**
 * Process-wide holder of what the login/register flow must do at its end: hand a result back to the
 * caller that asked for one, and show the login record.
 */
public class RegisterOperateManager {

    /**
     * The instance is created at class initialisation, so getInstance never returns null and needs
     * no locking.
     */
    private static final RegisterOperateManager INSTANCE = new RegisterOperateManager();

    /**
     * Both flags start false until a setter changes them.
     */
    private boolean needForResult;
    private boolean needShowLoginRecord;

    public static RegisterOperateManager getInstance() {
        return INSTANCE;
    }

    public boolean isNeedForResult() {
        return needForResult;
    }

    public void setNeedForResult(boolean needForResult) {
        this.needForResult = needForResult;
    }

    public boolean isNeedShowLoginRecord() {
        return needShowLoginRecord;
    }

    public void setNeedShowLoginRecord(boolean needShowLoginRecord) {
        this.needShowLoginRecord = needShowLoginRecord;
    }

    private RegisterOperateManager() {
    }
}
