/*
 * Base for old-style signed requests that also carry package names from the diff provider, with a
 * local fallback.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.PackageUtil;

public abstract class BaseOldPackageRequest<T extends BaseOldRequestBean<T>> extends BaseOldRequestBean<T> {

    private String[] packages;

    /**
     * If the provider lookup throws, the error is logged and the local login package list is used;
     * a throw from that fallback leaves the constructor.
     */
    protected BaseOldPackageRequest() {
        try {
            IDiffProvider diffProvider = HtClient.get().getComponentService().getProvider(IDiffProvider.class);
            packages = diffProvider.getRequiredPermissions();
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
            // fall back to the locally known login packages
            packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
        }
    }


}
