package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.platform.usercenter.support.upgrade.UpgradeHelper;

import java.util.Map;

/**
 * Routes of group "Upgrade", as ARouter's annotation processor writes them for the @Route classes
 * of the upgrade module.
 */
public class ARouter$$Group$$Upgrade implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Upgrade/upgradeHelper", RouteMeta.build(RouteType.PROVIDER, UpgradeHelper.class,
                "/Upgrade/upgradeHelper", "Upgrade", null, -1, -2147483648));
    }
}
