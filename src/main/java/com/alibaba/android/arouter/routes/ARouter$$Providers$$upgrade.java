package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.platform.usercenter.support.upgrade.UpgradeHelper;

import java.util.Map;

/**
 * Providers of the upgrade module by type, as ARouter's annotation processor writes them.
 */
public class ARouter$$Providers$$upgrade implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.platform.usercenter.support.upgrade.UpgradeHelper", RouteMeta.build(RouteType.PROVIDER,
                UpgradeHelper.class, "/Upgrade/upgradeHelper", "Upgrade", null, -1, -2147483648));
    }
}
