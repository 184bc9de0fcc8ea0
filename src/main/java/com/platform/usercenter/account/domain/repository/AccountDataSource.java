package com.platform.usercenter.account.domain.repository;

/**
 * The account data source that {@link com.platform.usercenter.ac.ui.api.IHeytapProvider} hands out.
 */
public interface AccountDataSource {

    /** Whether the login screens were opened by another app (which then hears of a cancel). */
    boolean isFromOutApp();

    void setFromOutApp(boolean fromOutApp);
}
