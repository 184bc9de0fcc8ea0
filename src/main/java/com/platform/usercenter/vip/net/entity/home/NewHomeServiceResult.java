package com.platform.usercenter.vip.net.entity.home;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

/**
 * The home page's service data: the sync token it belongs to and its modules, handed to the home page's
 * dynamic view as JSON together with the loading status.
 */
@Keep
public class NewHomeServiceResult {
    private String keyToken;
    private List<Object> modules;
    private String loadingStatus;

    public String getKeyToken() {
        return keyToken;
    }

    public List<Object> getModules() {
        return modules;
    }

    public void setLoadingStatus(String loadingStatus) {
        this.loadingStatus = loadingStatus;
    }
}
