/*
 * Extends the signed base request with a packages array taken from PackageUtil. Subclasses sign
 * after their own fields are set, and this array is already filled by then.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.PackageUtil;

@Keep
public class BaseThirdPackageRequest<T extends BaseThirdRequestBean<T>> extends BaseThirdRequestBean<T> {
    /**
     * Field initializers here run before any subclass constructor body. The array is therefore set
     * when the subclass calls sign(this).
     */
    private String[] packages = PackageUtil.getSupportLoginPkgs(AppContext.context);

    protected BaseThirdPackageRequest() {
    }
}
