/*
 * Combines two sources behind one AccountDataSource. The account data, meaning whether an account
 * exists, the stored account entity and the token, comes from the DataRepository. Every other read
 * and write is passed to the local source: the entry-source flags, the boot guide next action, the
 * region and the registration options. Neither path adds caching or logic, so each method returns
 * or forwards exactly what the chosen source does. One instance is shared across the process
 * through getInstance.
 */
package com.platform.usercenter.account.data.repository;

import com.platform.usercenter.account.domain.repository.AccountDataSource;
import com.platform.usercenter.datasource.repository.DataRepository;
import com.platform.usercenter.support.db.model.DBAccountEntity;

public class AccountRepository implements AccountDataSource {

    /**
     * Set by the first getInstance call and never replaced afterwards.
     */
    private static AccountRepository INSTANCE;

    private final AccountDataSource mLocalDataSource;
    private final DataRepository mDataRepository;

    private AccountRepository(AccountDataSource tasksLocalDataSource,
                              DataRepository dataRepository) {
        mLocalDataSource = tasksLocalDataSource;
        mDataRepository = dataRepository;
    }

    /**
     * Only the arguments of the first call are used. Later calls return the existing instance and
     * ignore what they pass, so the sources cannot be swapped afterwards. The outer null check
     * skips the lock once the instance exists, and the inner check stops two threads that both saw
     * null from each building an instance.
     */
    public static AccountRepository getInstance(AccountDataSource tasksLocalDataSource,DataRepository dataRepository) {
        if (INSTANCE == null) {
            synchronized (AccountRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountRepository(tasksLocalDataSource,dataRepository);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * This read, along with getAccountEntity and getToken, goes to the data repository rather than
     * the local source.
     */
    @Override
    public boolean checkHasAccount() {
        return mDataRepository.checkHasAccount();
    }

    @Override
    public DBAccountEntity getAccountEntity() {
        return mDataRepository.getAccountEntity();
    }

    @Override
    public String getBootGuideNextAction() {
        return mLocalDataSource.getBootGuideNextAction();
    }

    @Override
    public String getCurRegion() {
        return mLocalDataSource.getCurRegion();
    }

    @Override
    public boolean getOnlyShowOneKeyLogin() {
        return mLocalDataSource.getOnlyShowOneKeyLogin();
    }

    @Override
    public String getToken() {
        return mDataRepository.getToken();
    }

    @Override
    public boolean isBootGuideAlterExecRoad() {
        return mLocalDataSource.isBootGuideAlterExecRoad();
    }

    @Override
    public boolean isFromBootGuide() {
        return mLocalDataSource.isFromBootGuide();
    }

    @Override
    public boolean isFromOutApp() {
        return mLocalDataSource.isFromOutApp();
    }

    @Override
    public boolean isFromVip() {
        return mLocalDataSource.isFromVip();
    }

    @Override
    public boolean isNeedForResult() {
        return mLocalDataSource.isNeedForResult();
    }

    @Override
    public boolean isNeedToShowLoginRecord() {
        return mLocalDataSource.isNeedToShowLoginRecord();
    }

    @Override
    public boolean isOneKeyRegister() {
        return mLocalDataSource.isOneKeyRegister();
    }

    @Override
    public boolean isWesternEurope() {
        return mLocalDataSource.isWesternEurope();
    }

    /**
     * Writes also go to the local source. When that source is AccountLocalDataSource, setting an
     * entry flag to true there also clears the other entry flags in LoginSourceManager.
     */
    @Override
    public void setBootGuideAlterExecRoad(boolean bootGuideAlterExecRoad) {
        mLocalDataSource.setBootGuideAlterExecRoad(bootGuideAlterExecRoad);
    }

    @Override
    public void setBootGuideNextAction(String action) {
        mLocalDataSource.setBootGuideNextAction(action);
    }

    @Override
    public void setFromBootGuide(boolean fromBootGuide) {
        mLocalDataSource.setFromBootGuide(fromBootGuide);
    }

    @Override
    public void setFromOutApp(boolean fromOutApp) {
        mLocalDataSource.setFromOutApp(fromOutApp);
    }

    @Override
    public void setFromVip(boolean fromVip) {
        mLocalDataSource.setFromVip(fromVip);
    }

    @Override
    public void setNeedForResult(boolean needForResult) {
        mLocalDataSource.setNeedForResult(needForResult);
    }

    @Override
    public void setNeedToShowLoginRecord(boolean isNeedToShowLoginRecord) {
        mLocalDataSource.setNeedToShowLoginRecord(isNeedToShowLoginRecord);
    }

    @Override
    public void setOneKeyRegister(boolean oneKeyRegister) {
        mLocalDataSource.setOneKeyRegister(oneKeyRegister);
    }

    @Override
    public void setOnlyShowOneKeyLogin(boolean onlyShowOneKeyLogin) {
        mLocalDataSource.setOnlyShowOneKeyLogin(onlyShowOneKeyLogin);
    }

}
