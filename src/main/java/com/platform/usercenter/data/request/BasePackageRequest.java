/*
 * Base for new-style signed requests that carry package names from the diff provider, falling back
 * to locally supported login packages.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.PackageUtil;

public class BasePackageRequest<T extends BaseRequestBean<T>> extends BaseRequestBean<T> {

    private String[] packages;


    /**
     * Unlike the old-style base, any failure in the fallback is caught and dropped, which leaves
     * packages null.
     */
    protected BasePackageRequest() {
        try {
            IDiffProvider diffProvider = HtClient.get().getComponentService().getProvider(IDiffProvider.class);
            packages = diffProvider.getRequiredPermissions();
        } catch (Exception e) {
            try {
                Logger2.logError(e.getMessage());
                packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
            } catch (Throwable ex) {
            }
        }
    }
}
