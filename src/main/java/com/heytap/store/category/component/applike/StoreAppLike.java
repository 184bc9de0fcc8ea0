/*
 * Component lifecycle hook: onCreate registers the "shop" UI host with the UI router and publishes
 * a StoreServiceImpl in the service router, and onStop undoes both registrations.
 */
package com.heytap.store.category.component.applike;

import com.heytap.store.category.component.service.StoreServiceImpl;
import com.heytap.store.component.service.IStoreService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class StoreAppLike implements IApplicationLike {

    private final Router router;
    private final UIRouter uiRouter;
    private static final String COMPONENT_HOST = "shop";

    public StoreAppLike() {
        this.router = Router.getInstance();
        this.uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI(COMPONENT_HOST);
        // The service key is the interface's simple name, so removeService in onStop must build
        // the same key to remove this entry.
        router.addService(IStoreService.class.getSimpleName(), new StoreServiceImpl());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI(COMPONENT_HOST);
        router.removeService(IStoreService.class.getSimpleName());
    }
}
