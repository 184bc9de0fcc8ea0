// Stand-in: the component library's service registry (the luojilab component library is served by no registry).
package com.luojilab.component.componentlib.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Services that components register under a key and look up from other components. */
public final class Router {
    private static final Router INSTANCE = new Router();
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public synchronized void addService(String serviceName, Object serviceImpl) {
        if (serviceName != null && serviceImpl != null) {
            services.put(serviceName, serviceImpl);
        }
    }

    public synchronized Object getService(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    public synchronized void removeService(String serviceName) {
        if (serviceName != null) {
            services.remove(serviceName);
        }
    }
}
