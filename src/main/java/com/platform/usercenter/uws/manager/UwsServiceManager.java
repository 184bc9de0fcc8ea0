/*
 * Holds one reference per service in volatile fields, so a service set on one thread is seen by
 * executors on another; setting a service again replaces it.
 */
package com.platform.usercenter.uws.manager;

import com.platform.usercenter.uws.service.account.IUwsAccountService;
import com.platform.usercenter.uws.service.api.IUwsBasicInfoService;
import com.platform.usercenter.uws.service.api.IUwsDeviceService;
import com.platform.usercenter.uws.service.api.UwsSpService;

/**
 * The services UWS executors work through. UwsInitializer.init sets the device and preference
 * services; the account and basic-info services are the host app's and stay null until it
 * registers them.
 */
public final class UwsServiceManager {
    private static final UwsServiceManager INSTANCE = new UwsServiceManager();

    private volatile IUwsDeviceService deviceService;
    private volatile UwsSpService spService;
    private volatile IUwsAccountService accountService;
    private volatile IUwsBasicInfoService basicInfoService;

    private UwsServiceManager() {
    }

    public static UwsServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null before UwsInitializer.init, so callers must check.
     */
    public IUwsDeviceService getDeviceService() {
        return deviceService;
    }

    public void setDeviceService(IUwsDeviceService deviceService) {
        this.deviceService = deviceService;
    }

    public UwsSpService getSpService() {
        return spService;
    }

    public void setSpService(UwsSpService spService) {
        this.spService = spService;
    }

    /**
     * Null until the host registers one, so account executors must handle its absence.
     */
    public IUwsAccountService getAccountService() {
        return accountService;
    }

    public void setAccountService(IUwsAccountService accountService) {
        this.accountService = accountService;
    }

    public IUwsBasicInfoService getBasicInfoService() {
        return basicInfoService;
    }

    public void setBasicInfoService(IUwsBasicInfoService basicInfoService) {
        this.basicInfoService = basicInfoService;
    }
}
