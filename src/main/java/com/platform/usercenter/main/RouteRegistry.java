/*
 * For each listed module, loads the generated root and provider classes by name and hands their
 * route groups to LogisticsCenter one by one. The providers go into ARouter's Warehouse index
 * through reflection. After that, one fragment route is added for each entry of
 * ANDROIDX_FRAGMENTS. Every failure is logged and skipped, so the remaining modules and fragments
 * still register. Navigation by these paths or provider types works only after register has run.
 */
package com.platform.usercenter.main;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.address.api.router.AddressRouter;
import com.platform.usercenter.credits.ui.CreditMarketFragment;
import com.platform.usercenter.tripartite.login.account.view.AccountThirdPartyFragment;
import com.platform.usercenter.tripartite.login.account.view.OneKeyAuthFragment;
import com.platform.usercenter.ui.AddressEditFragment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the route tables of the modules in this build with ARouter. An APK build registers them
 * through ARouter's build plugin or its dex scan; neither is there when the classes run on the JVM, so
 * each module's generated {@code ARouter$$Root$$<module>} and {@code ARouter$$Providers$$<module>} classes
 * are loaded here by name. The build
 * compiles every screen and provider as one module, "app" (AROUTER_MODULE_NAME in the pom);
 * "arouterapi" is the router's own module (its interceptor service).
 */
final class RouteRegistry {
    /**
     * The module name is appended, so ROUTE_ROOT + "app" names the app module's root class;
     * PROVIDERS works the same way.
     */
    static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$";
    static final String PROVIDERS = "com.alibaba.android.arouter.routes.ARouter$$Providers$$";
    /**
     * Each module is tried on its own; one that has no generated classes is logged and skipped.
     */
    static final String[] MODULES = {"app", "arouterapi"};
    /**
     * The androidx fragments the program navigates to by path: arouter-compiler 1.5.2 takes only
     * android.app and support-library fragments, so these are registered here.
     */
    static final Map<String, Class<?>> ANDROIDX_FRAGMENTS = Map.of(
            AddressRouter.HOME, AddressEditFragment.class,
            "/third_login/third_fragment", AccountThirdPartyFragment.class,
            "/third_login/third_one_key_fragment", OneKeyAuthFragment.class,
            "/Credit/homeTab", CreditMarketFragment.class);

    /**
     * No instances are made; register is the only entry point.
     */
    private RouteRegistry() {
    }

    static void register() {
        for (String module : MODULES) {
            try {
                // A missing class ends up in the ClassNotFoundException branch, and a missing
                // constructor in the broader catch.
                IRouteRoot root = (IRouteRoot) Class.forName(ROUTE_ROOT + module).getConstructor().newInstance();
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                // The root fills in group name → group class; the groups' routes are loaded only
                // in the loop below.
                root.loadInto(groups);
                // ARouter's own addRouteGroup refuses the processor's tables of a mixed-case group
                // (their metas hold the lower-cased path), so each group is handed to the registry
                // under its name from the root.
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
                // The providers' index, which lookups by type (navigation(Class)) read.
                IProviderGroup providers = (IProviderGroup) Class.forName(PROVIDERS + module).getConstructor().newInstance();
                // providersIndex is static, hence get(null) once setAccessible has been called.
                // The provider group then writes straight into that shared map, so later lookups
                // by type see these entries.
                Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
                index.setAccessible(true);
                @SuppressWarnings("unchecked")
                Map<String, RouteMeta> providersIndex = (Map<String, RouteMeta>) index.get(null);
                providers.loadInto(providersIndex);
            } catch (ClassNotFoundException e) {
                Logger2.info("RouteRegistry", "no routes for module " + module);
            } catch (ReflectiveOperationException e) {
                Logger2.info("RouteRegistry", "routes of " + module + " not loaded: " + e);
            }
        }
        // Runs after the module loop, whatever happened there.
        for (Map.Entry<String, Class<?>> fragment : ANDROIDX_FRAGMENTS.entrySet()) {
            String path = fragment.getKey();
            // The group is the first path segment: "/Credit/homeTab" gives "Credit" and
            // "/third_login/third_fragment" gives "third_login". Each path needs a second '/',
            // since indexOf would return -1 and substring would throw.
            String group = path.substring(1, path.indexOf('/', 1));
            try {
                // Each fragment gets its own group loader that puts one FRAGMENT RouteMeta under
                // its path. The group name keeps its case, as the mixed-case "Credit" shows.
                LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                        RouteMeta.build(RouteType.FRAGMENT, fragment.getValue(), path, group, null, -1, Integer.MIN_VALUE)));
            } catch (ReflectiveOperationException e) {
                // A failed path is logged and the rest still register.
                Logger2.info("RouteRegistry", "route " + path + " not registered: " + e);
            }
        }
    }
}
