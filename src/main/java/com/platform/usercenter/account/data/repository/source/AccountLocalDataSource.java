/*
 * Implements AccountDataSource by reading and writing shared state instead of storing anything
 * itself. Entry-source and one-key flags go to the LoginSourceManager singleton, and the result
 * and login-record flags go to RegisterOperateManager. The boot guide next action goes to
 * AppConstants, and the region comes from DeviceUtils2. Because these are shared singletons, a
 * value set here is seen by any other code that uses the same managers, and the reverse holds too.
 * The Western Europe check combines the overseas build flag, the fetched register configuration
 * and the current region, and the account queries return fixed empty results.
 */
package com.platform.usercenter.account.data.repository.source;

import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.account.data.cache.LoginSourceManager;
import com.platform.usercenter.account.data.cache.RegisterOperateManager;
import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.tools.device.DeviceUtils2;

public class AccountLocalDataSource implements AccountDataSource {

    /**
     * Built eagerly, and the private constructor keeps this the only instance.
     */
    private static final AccountLocalDataSource INSTANCE = new AccountLocalDataSource();

    public static AccountLocalDataSource getInstance() {
        return INSTANCE;
    }

    @Override
    public String getBootGuideNextAction() {
        return AppConstants.getBootRegisterPage();
    }

    @Override
    public String getCurRegion() {
        return DeviceUtils2.getRegion();
    }

    @Override
    public boolean getOnlyShowOneKeyLogin() {
        return LoginSourceManager.getInstance().getOnlyShowOneKeyLogin();
    }

    @Override
    public boolean isBootGuideAlterExecRoad() {
        return LoginSourceManager.getInstance().isBootGuideAlterExecRoad();
    }

    @Override
    public boolean isFromBootGuide() {
        return LoginSourceManager.getInstance().isFromBootGuide();
    }

    @Override
    public boolean isFromOutApp() {
        return LoginSourceManager.getInstance().isFromOutApp();
    }

    @Override
    public boolean isFromVip() {
        return LoginSourceManager.getInstance().isFromVip();
    }

    @Override
    public boolean isNeedForResult() {
        return RegisterOperateManager.getInstance().isNeedForResult();
    }

    /**
     * Names differ from the managers' own. isNeedToShowLoginRecord maps to isNeedShowLoginRecord,
     * and isOneKeyRegister below maps to the fromOneKeyRegister flag.
     */
    @Override
    public boolean isNeedToShowLoginRecord() {
        return RegisterOperateManager.getInstance().isNeedShowLoginRecord();
    }

    @Override
    public boolean isOneKeyRegister() {
        return LoginSourceManager.getInstance().isFromOneKeyRegister();
    }

    @Override
    public boolean isWesternEurope() {
        // The configuration is fetched before the overseas check, so it is looked up even on
        // builds that are not overseas.
        RegisterConfigEntity.RegisterConfigResult registerConfig = RegisterConfigurationsProtocol.getRegisterConfig();
        // Returns true only when all three conditions hold. A null configuration gives false
        // rather than an exception, and getCurRegion runs last, only once the first two pass.
        return AndroidVersion.isOverseas && registerConfig != null
                && registerConfig.needInstructionsTips(getCurRegion());
    }

    @Override
    public void setBootGuideNextAction(String action) {
        AppConstants.setBootRegisterPage(action);
    }

    @Override
    public void setFromBootGuide(boolean fromBootGuide) {
        // Passing true clears the other entry-source flags in the manager, while false changes
        // only this flag.
        LoginSourceManager.getInstance().setFromBootGuide(fromBootGuide);
    }

    @Override
    public void setFromOutApp(boolean fromOutApp) {
        LoginSourceManager.getInstance().setFromOutApp(fromOutApp);
    }

    @Override
    public void setFromVip(boolean fromVip) {
        LoginSourceManager.getInstance().setFromVip(fromVip);
    }

    @Override
    public void setNeedForResult(boolean needForResult) {
        RegisterOperateManager.getInstance().setNeedForResult(needForResult);
    }

    @Override
    public void setNeedToShowLoginRecord(boolean isNeedToShowLoginRecord) {
        RegisterOperateManager.getInstance().setNeedShowLoginRecord(isNeedToShowLoginRecord);
    }

    @Override
    public void setOneKeyRegister(boolean oneKeyRegister) {
        LoginSourceManager.getInstance().setFromOneKeyRegister(oneKeyRegister);
    }

    @Override
    public void setBootGuideAlterExecRoad(boolean bootGuideAlterExecRoad) {
        LoginSourceManager.getInstance().setBootGuideAlterExecRoad(bootGuideAlterExecRoad);
    }

    @Override
    public void setOnlyShowOneKeyLogin(boolean onlyShowOneKeyLogin) {
        LoginSourceManager.getInstance().setOnlyShowOneKeyLogin(onlyShowOneKeyLogin);
    }

    // The local source holds no account data; those come from the data repository.
    @Override
    public boolean checkHasAccount() {
        return false;
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        // Returns null rather than an empty entity, so a caller that reaches this source directly
        // has to check for null before use.
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    private AccountLocalDataSource() {
    }

}
