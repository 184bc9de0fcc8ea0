package com.platform.usercenter.vip;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.main.MainApplication;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application, started the way a phone starts it, with two things a test sets before the
 * start: the VIP module's routes (in the app the route tables that ARouter's annotation processor
 * writes from the {@code @Route} annotations; no processor runs in this build yet), and, when
 * asked, a returning VIP user whose cloud config is older than a day.
 */
public class VipTestApplication extends MainApplication {
    /** Each routed class with the path of its {@code @Route} (the annotation is not kept at run time). */
    static final Object[][] ROUTED = {
            {com.platform.usercenter.vip.provider.VipProviderImpl.class, "/Vip/vip_provider"},
            {com.platform.usercenter.diff.UcLocationUtil.class, "/location/location_position"},
    };
    static boolean returningVipUser;

    @Override
    public void onCreate() {
        registerRoutes();
        if (returningVipUser) {
            SPreferenceCommonHelper.setBoolean(this, "privacy_startup_tip_nomore2", true);
            PreferenceUtil.setLong(this, "cloud_config_update_timestamp", System.currentTimeMillis() - 2 * 86400000L);
        }
        super.onCreate();
    }

    private static void registerRoutes() {
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        for (Object[] routed : ROUTED) {
            Class<?> type = (Class<?>) routed[0];
            String path = (String) routed[1];
            String group = path.split("/")[1];
            RouteType kind = IProvider.class.isAssignableFrom(type) ? RouteType.PROVIDER
                    : Activity.class.isAssignableFrom(type) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
            groups.computeIfAbsent(group, g -> new HashMap<>())
                    .put(path, RouteMeta.build(kind, type, path, group, null, -1, Integer.MIN_VALUE));
        }
        for (Map<String, RouteMeta> routes : groups.values()) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.putAll(routes));
        }
    }
}
