/*
 * ARouter service-provider interface for address features, adding no methods beyond IProvider.
 */
package com.platform.usercenter.address.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAddressProvider extends IProvider {

}
