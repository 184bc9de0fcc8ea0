/*
 * Routed entry point for address management; init calls FragmentInjector.getInstance first, then
 * injects this provider through the component returned by getComponent.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.address.api.IAddressProvider;
import com.platform.usercenter.inject.FragmentInjector;

@Route(path = "/address/address_provider", name = "地址管理对外接口")
public class AddressProvider implements IAddressProvider {

    @Override
    public void init(Context context) {
        FragmentInjector.getInstance();
        FragmentInjector.getComponent().inject(this);
    }
}
