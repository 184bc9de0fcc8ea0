/*
 * Contract for the login session's state. Paired getters and setters cover flags about how the
 * login screens were entered (boot guide, another app, VIP, one-key register) and what to do when
 * the flow ends. Read-only methods give the region, the stored account and its token. The
 * interface fixes neither the storage nor an order of calls.
 */
package com.platform.usercenter.account.domain.repository;

import com.platform.usercenter.support.db.model.DBAccountEntity;

/**
 * The account data source that {@link com.platform.usercenter.ac.ui.api.IHeytapProvider} hands out:
 * where the login screens were opened from and what the flow has to do at its end.
 */
public interface AccountDataSource {

    String getBootGuideNextAction();

    String getCurRegion();

    boolean getOnlyShowOneKeyLogin();

    boolean isBootGuideAlterExecRoad();

    boolean isFromBootGuide();

    /** Whether the login screens were opened by another app (which then hears of a cancel). */
    boolean isFromOutApp();

    boolean isFromVip();

    boolean isNeedForResult();

    boolean isNeedToShowLoginRecord();

    boolean isOneKeyRegister();

    boolean isWesternEurope();

    void setBootGuideNextAction(String action);

    void setFromBootGuide(boolean fromBootGuide);

    void setFromOutApp(boolean fromOutApp);

    void setFromVip(boolean fromVip);

    void setNeedForResult(boolean needForResult);

    /**
     * Its getter is isNeedToShowLoginRecord; the setter's parameter keeps the same "is" name.
     */
    void setNeedToShowLoginRecord(boolean isNeedToShowLoginRecord);

    void setOneKeyRegister(boolean oneKeyRegister);

    void setBootGuideAlterExecRoad(boolean bootGuideAlterExecRoad);

    void setOnlyShowOneKeyLogin(boolean onlyShowOneKeyLogin);

    /**
     * Has no setter; it reports state that the stored account determines, alongside
     * getAccountEntity and getToken.
     */
    boolean checkHasAccount();

    DBAccountEntity getAccountEntity();

    String getToken();
}
