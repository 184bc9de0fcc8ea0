package com.platform.usercenter.account.domain.repository;

/**
 * The account data source that {@link com.platform.usercenter.ac.ui.api.IHeytapProvider} hands out.
 */
public interface AccountDataSource {
}
