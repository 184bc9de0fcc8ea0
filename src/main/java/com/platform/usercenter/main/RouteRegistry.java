package com.platform.usercenter.main;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.ui.AddressEditFragment;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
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
    static final String ROUTE_ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$";
    static final String PROVIDERS = "com.alibaba.android.arouter.routes.ARouter$$Providers$$";
    static final String[] MODULES = {"app", "arouterapi"};
    /**
     * The routed androidx fragments: arouter-compiler 1.5.2 takes only android.app and support-library
     * fragments, so these are compiled outside its reach and registered here from their {@code @Route}.
     */
    static final Class<?>[] ANDROIDX_FRAGMENTS = {AddressEditFragment.class};

    private RouteRegistry() {
    }

    static void register() {
        for (String module : MODULES) {
            try {
                IRouteRoot root = (IRouteRoot) Class.forName(ROUTE_ROOT + module).getConstructor().newInstance();
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                root.loadInto(groups);
                // ARouter's own addRouteGroup refuses the processor's tables of a mixed-case group
                // (their metas hold the lower-cased path), so each group is handed to the registry
                // under its name from the root.
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
                // The providers' index, which lookups by type (navigation(Class)) read.
                IProviderGroup providers = (IProviderGroup) Class.forName(PROVIDERS + module).getConstructor().newInstance();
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
        for (Class<?> fragment : ANDROIDX_FRAGMENTS) {
            try {
                String path = routePath(fragment);
                String group = path.substring(1, path.indexOf('/', 1));
                LogisticsCenter.addRouteGroupDynamic(group,
                        atlas -> atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, fragment, path, group, null, -1, Integer.MIN_VALUE)));
            } catch (IOException | ReflectiveOperationException | RuntimeException e) {
                Logger2.info("RouteRegistry", "route of " + fragment.getName() + " not registered: " + e);
            }
        }
    }

    /**
     * The path of the class's {@code @Route}. The annotation is kept in the class file only (CLASS
     * retention), so it is read from there: the constant pool, then the class's invisible annotations.
     */
    static String routePath(Class<?> type) throws IOException {
        String name = type.getName();
        try (InputStream stream = type.getResourceAsStream(name.substring(name.lastIndexOf('.') + 1) + ".class");
             DataInputStream in = new DataInputStream(stream)) {
            in.skipBytes(8);
            Object[] pool = new Object[in.readUnsignedShort()];
            for (int i = 1; i < pool.length; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) pool[i] = in.readUTF();
                else if (tag == 5 || tag == 6) {
                    in.skipBytes(8);
                    i++;
                }
                else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) in.skipBytes(2);
                else in.skipBytes(tag == 15 ? 3 : 4);
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    for (int a = in.readUnsignedShort(); a > 0; a--) {
                        in.skipBytes(2);
                        in.skipBytes(in.readInt());
                    }
                }
            }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                Object attribute = pool[in.readUnsignedShort()];
                int length = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(attribute)) {
                    in.skipBytes(length);
                    continue;
                }
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    boolean route = "Lcom/alibaba/android/arouter/facade/annotation/Route;".equals(pool[in.readUnsignedShort()]);
                    for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                        Object key = pool[in.readUnsignedShort()];
                        // a constant value: its tag and its index (@Route's values are strings and ints;
                        // the listed fragments carry no other class-file annotation)
                        in.skipBytes(1);
                        Object value = pool[in.readUnsignedShort()];
                        if (route && "path".equals(key)) return (String) value;
                    }
                }
            }
        }
        throw new IOException("no @Route on " + name);
    }
}
